package com.security.applock.ui.intruderSelfie;

import static com.security.applock.AppLockSandbox.app;
import static com.security.applock.AppLockSandbox.choiceList;
import static com.security.applock.AppLockSandbox.idle;
import static com.security.applock.AppLockSandbox.lockSetUp;
import static com.security.applock.AppLockSandbox.openSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.security.applock.AppLockSandbox;
import com.security.applock.ui.main.MainActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppLockUtils;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class IntruderSelfieFragmentTest {

    @Before
    public void setUp() {
        AppLockSandbox.reset();
        lockSetUp("0125");
    }

    private static File selfie(String name, long time) throws IOException {
        File dir = new File(app().getFilesDir(), "intruder_selfie");
        dir.mkdirs();
        File file = new File(dir, name);
        file.createNewFile();
        file.setLastModified(time);
        return file;
    }

    @Test
    public void theSelfiesShowNewestFirstAndCanBeEmptied() throws IOException {
        File older = selfie("a.jpg", 1_000_000L);
        File newer = selfie("b.jpg", 2_000_000L);
        AppLockUtils.putBooleanPref("intruder selfie ", true);
        MainActivity lockMain = openSettings();
        lockMain.findViewById(ViewIds.func_intruder_selfie).performClick();
        idle();
        IntruderSelfieFragment fragment = (IntruderSelfieFragment) lockMain.getSupportFragmentManager()
                .findFragmentById(ViewIds.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(List.of(newer, older), new ArrayList<>(fragment.selfieFiles));

        shadowOf(lockMain).clickMenuItem(ViewIds.action_incorrect_password);
        idle();
        RecyclerView counts = choiceList();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RadioButton) counts.getChildAt(2)).performClick();
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(5, AppLockUtils.prefs.getInt("intruder selfie entries", 3));

        shadowOf(lockMain).clickMenuItem(ViewIds.action_empty);
        assertTrue(!older.exists() && !newer.exists());
        assertEquals(View.VISIBLE, lockMain.findViewById(ViewIds.tv_nodata).getVisibility());

        // Recreated with the dialog open (a rotation), the screen comes back without the dialog.
        shadowOf(lockMain).clickMenuItem(ViewIds.action_incorrect_password);
        idle();
        lockMain.recreate();
        idle();
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
