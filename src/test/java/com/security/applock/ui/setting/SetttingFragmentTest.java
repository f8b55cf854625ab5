package com.security.applock.ui.setting;

import static com.security.applock.AppLockSandbox.choiceList;
import static com.security.applock.AppLockSandbox.idle;
import static com.security.applock.AppLockSandbox.lockSetUp;
import static com.security.applock.AppLockSandbox.nextStarted;
import static com.security.applock.AppLockSandbox.openSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.security.applock.AppLockSandbox;
import com.security.applock.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppLockUtils;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class SetttingFragmentTest {

    @Before
    public void setUp() {
        AppLockSandbox.reset();
        lockSetUp("0125");
    }

    private static SwitchCompat switchOf(MainActivity screen, int row) {
        return screen.findViewById(row).findViewById(ViewIds.sw_select);
    }

    private static RadioGroup radioGroup(View view) {
        if (view instanceof RadioGroup) {
            return (RadioGroup) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            RadioGroup found = radioGroup(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theSwitchesPersist() {
        shadowOf(AppLockSandbox.app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity settings = openSettings();
        for (int row : new int[]{ViewIds.func_hide_pattern, ViewIds.func_lock_new_app, ViewIds.func_fingerprint,
                ViewIds.func_intruder_selfie}) {
            switchOf(settings, row).performClick();
        }
        idle();
        assertTrue(AppLockUtils.prefs.getBoolean("hide pattern ", false));
        assertTrue(AppLockUtils.prefs.getBoolean("setting value new app lock", false));
        assertTrue(AppLockUtils.prefs.getBoolean("fingerprint unlock", false));
        assertTrue(AppLockUtils.prefs.getBoolean("intruder selfie ", false));

        MainActivity again = openSettings();
        for (int row : new int[]{ViewIds.func_hide_pattern, ViewIds.func_lock_new_app, ViewIds.func_fingerprint,
                ViewIds.func_intruder_selfie}) {
            assertTrue(switchOf(again, row).isChecked());
        }
    }

    @Test
    public void theLockTimeChoicePersists() {
        MainActivity settings = openSettings();
        settings.findViewById(ViewIds.func_limit_time).performClick();
        idle();
        RecyclerView options = choiceList();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RadioButton fiveMinutes = (RadioButton) options.getChildAt(1);
        assertEquals("Lock again after 5 minutes", fiveMinutes.getText().toString());
        fiveMinutes.performClick();
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(2, AppLockUtils.prefs.getInt("setting value time lock", 1));
    }

    @Test
    public void aLanguageChoiceRelaunchesTheLock() {
        MainActivity settings = openSettings();
        settings.findViewById(ViewIds.func_language).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RadioGroup languages = radioGroup(dialog.getWindow().getDecorView());
        ((RadioButton) languages.getChildAt(1)).performClick();
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("vi", AppLockUtils.prefs.getString("language", ""));
        assertTrue(settings.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
