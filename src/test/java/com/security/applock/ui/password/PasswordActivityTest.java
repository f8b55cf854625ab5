package com.security.applock.ui.password;

import static com.security.applock.AppLockSandbox.draw;
import static com.security.applock.AppLockSandbox.idle;
import static com.security.applock.AppLockSandbox.idleUntil;
import static com.security.applock.AppLockSandbox.lockSetUp;
import static com.security.applock.AppLockSandbox.nextStarted;
import static com.security.applock.AppLockSandbox.openAppLock;
import static com.security.applock.AppLockSandbox.openDrawerItem;
import static com.security.applock.AppLockSandbox.openSettings;
import static com.security.applock.AppLockSandbox.start;
import static com.security.applock.AppLockSandbox.title;
import static com.security.applock.AppLockSandbox.typePin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.security.applock.AppLockSandbox;
import com.security.applock.SandboxCamera;
import com.security.applock.ui.main.MainActivity;
import com.security.applock.widget.PatternLockView;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppLockUtils;
import unnamed.AppSession;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SandboxCamera.Session.class, SandboxCamera.Reader.class})
public class PasswordActivityTest {

    @Before
    public void setUp() {
        AppLockSandbox.reset();
    }

    @Test
    public void firstRunSetsThePatternAndTheQuestion() {
        openAppLock();
        Activity setup = start(nextStarted());
        assertEquals("action set up pattern code", setup.getIntent().getAction());
        View screen = setup.findViewById(ViewIds.ll_content);
        PatternLockView pad = setup.findViewById(ViewIds.pattern_code);
        draw(pad, "0125");
        assertEquals("Draw the pattern again to confirm", title(screen));
        draw(pad, "0124");
        assertEquals("Draw a new pattern", title(screen));
        draw(pad, "0125");
        draw(pad, "0125");

        setup.findViewById(ViewIds.btn_ok).performClick();
        assertEquals("Please enter your answer", ShadowToast.getTextOfLatestToast());
        setup.findViewById(ViewIds.im_menu).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(1, 0);
        ((EditText) setup.findViewById(ViewIds.edt_answer)).setText("Rex");
        setup.findViewById(ViewIds.btn_ok).performClick();

        assertEquals("0125", AppLockUtils.getPatternCode());
        assertEquals("What is the name of your first pet?-Rex", AppLockUtils.prefs.getString("question anser", ""));
        assertTrue(setup.isFinishing());
        // the lock's main screen opens without asking for the pattern just set
        start(nextStarted());
        assertNull(nextStarted());
    }

    @Test
    public void aSecondEntryLetsOnlyTheRightPatternIn() {
        lockSetUp("0125");
        openAppLock();
        start(nextStarted());
        Activity check = start(nextStarted());
        assertEquals("action check pattern code", check.getIntent().getAction());
        PatternLockView pad = check.findViewById(ViewIds.pattern_code);

        draw(pad, "0124");
        assertFalse(check.isFinishing());
        assertEquals(View.VISIBLE, check.findViewById(ViewIds.tv_forgot_password).getVisibility());
        draw(pad, "0125");
        assertTrue(check.isFinishing());
    }

    @Test
    public void switchingToAPinMakesThePinTheCode() throws InterruptedException {
        lockSetUp("0125");
        AppSession.getInstance().skipLockCheck = true;
        ActivityController<MainActivity> lock = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity lockMain = lock.get();
        openDrawerItem(lockMain, ViewIds.nav_setting);
        lockMain.findViewById(ViewIds.func_switch_password).performClick();
        ShadowActivity.IntentForResult request = shadowOf(lockMain).getNextStartedActivityForResult();
        Activity password = start(nextStarted());
        draw(password.findViewById(ViewIds.pattern_code), "0125");
        View pinScreen = password.findViewById(ViewIds.ln_number).getRootView();
        assertEquals("Enter a new PIN code", title(pinScreen));
        typePin(pinScreen, "1234");
        typePin(pinScreen, "1243");
        assertEquals("The PIN codes do not match", title(pinScreen));
        typePin(pinScreen, "1234");
        typePin(pinScreen, "1234");
        assertTrue(password.isFinishing());
        assertEquals("1234", AppLockUtils.prefs.getString("pin code", ""));
        assertTrue(AppLockUtils.getPatternCode().isEmpty());
        lock.pause();
        shadowOf(lockMain).receiveResult(request.intent, shadowOf(password).getResultCode(), null);
        lock.resume();
        assertEquals("Switch to pattern", ((TextView) lockMain.findViewById(ViewIds.func_switch_password)
                .findViewById(ViewIds.title)).getText().toString());

        // the next time the lock's main screen shows, it asks for the PIN
        lock.pause().resume();
        AppLockUtils.putBooleanPref("intruder selfie ", true);
        shadowOf(AppLockSandbox.app().getSystemService(CameraManager.class)).addCamera("1",
                ShadowCameraCharacteristics.newCameraCharacteristics());
        Activity check = start(nextStarted());
        assertEquals("action check pin code", check.getIntent().getAction());
        // one count per wrong PIN: the third of the 3 "incorrect password entries" takes the selfie
        File selfies = new File(AppLockSandbox.app().getFilesDir(), "intruder_selfie");
        typePin(check.getWindow().getDecorView(), "4321");
        typePin(check.getWindow().getDecorView(), "4321");
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertNull(selfies.list());
        typePin(check.getWindow().getDecorView(), "4321");
        idleUntil(() -> selfies.list() != null && selfies.list().length > 0);
        assertEquals(1, selfies.list().length);
        assertFalse(check.isFinishing());
        typePin(check.getWindow().getDecorView(), "1234");
        assertTrue(check.isFinishing());
    }

    @Test
    public void changingThePatternSavesTheNewOne() {
        lockSetUp("0125");
        MainActivity lockMain = openSettings();
        lockMain.findViewById(ViewIds.func_change_password).performClick();
        Activity change = start(nextStarted());
        View screen = change.findViewById(ViewIds.ll_content);
        assertEquals("Draw a new pattern", title(screen));
        PatternLockView pad = change.findViewById(ViewIds.pattern_code);
        draw(pad, "3456");
        draw(pad, "3456");
        assertEquals("3456", AppLockUtils.getPatternCode());
        assertEquals("Pattern changed", ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());
    }

    @Test
    public void aRecognisedFingerprintUnlocksWhenSwitchedOn() {
        lockSetUp("0125");
        AppLockUtils.putBooleanPref("fingerprint unlock", true);
        shadowOf(AppLockSandbox.app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(AppLockSandbox.app().getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        Activity check = start(new Intent(AppLockSandbox.app(), PasswordActivity.class).setAction("action check pattern code"));

        fingerprints.authenticationSucceeds();
        idle();
        assertTrue(check.isFinishing());
    }
}
