package com.security.applock.service;

import static com.security.applock.AppLockSandbox.app;
import static com.security.applock.AppLockSandbox.draw;
import static com.security.applock.AppLockSandbox.idle;
import static com.security.applock.AppLockSandbox.idleUntil;
import static com.security.applock.AppLockSandbox.installApp;
import static com.security.applock.AppLockSandbox.lockSetUp;
import static com.security.applock.AppLockSandbox.typePin;
import static com.security.applock.AppLockSandbox.windows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;

import com.security.applock.AppLockSandbox;
import com.security.applock.SandboxCamera;
import com.security.applock.service.jobScheduler.JobSchedulerService;
import com.security.applock.service.receiver.RestarterBroadcastReceiver;
import com.security.applock.service.receiver.WatchmenReceiver;
import com.security.applock.service.receiver.WidgetReceiver;
import com.security.applock.widget.PatternLockLayout;
import com.security.applock.widget.PinCodeLayout;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowFingerprintManager;

import unnamed.AppLockUtils;
import unnamed.KeepAliveManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SandboxCamera.Session.class, SandboxCamera.Reader.class})
public class AntiTheftServiceTest {

    @Before
    public void setUp() {
        AppLockSandbox.reset();
        lockSetUp("0125");
        installApp("com.example.game", "Game");
        installApp("com.example.notes", "Notes");
        AppLockUtils.saveKidZoneApps(Arrays.asList("com.example.game"));
        AppLockUtils.putBooleanPref("enable kidzone", true);
        AppLockSandbox.usageAccess(true);
    }

    /** The lock is on: KeepAliveManager starts the service, as the lock's screens do. */
    private static AntiTheftService startService() {
        shadowOf(app()).clearStartedServices();
        KeepAliveManager.getInstance(app()).start();
        Intent intent = shadowOf(app()).getNextStartedService();
        return Robolectric.buildService(AntiTheftService.class, intent).create().startCommand(0, 1).get();
    }

    /** The app comes to the foreground; the service's poll sees it. */
    private static void bringToFront(String packageName) {
        shadowOf(app().getSystemService(UsageStatsManager.class)).addEvent(packageName, System.currentTimeMillis(),
                UsageEvents.Event.MOVE_TO_FOREGROUND);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static View overlay() {
        return windows().stream().filter(v -> v instanceof PatternLockLayout || v instanceof PinCodeLayout)
                .findFirst().orElse(null);
    }

    @Test
    public void aLockedAppIsCoveredUntilTheRightPatternAndWrongOnesTakeASelfie() throws InterruptedException {
        AppLockUtils.putBooleanPref("intruder selfie ", true);
        AppLockUtils.putIntPref("intruder selfie entries", 3);
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        ((ShadowCameraCharacteristics) Shadow.extract(front)).set(CameraCharacteristics.LENS_FACING,
                CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf(app().getSystemService(CameraManager.class)).addCamera("1", front);
        startService();

        bringToFront("com.example.game");
        PatternLockLayout lock = (PatternLockLayout) overlay();
        assertEquals("Game", lock.headerBinding.titleView.getText().toString());
        draw(lock.binding.patternCodeDefault, "0124");
        draw(lock.binding.patternCodeDefault, "0124");
        assertTrue(windows().contains(lock));
        File selfies = new File(app().getFilesDir(), "intruder_selfie");
        assertNull(selfies.list());
        draw(lock.binding.patternCodeDefault, "0124");
        idleUntil(() -> selfies.list() != null && selfies.list().length > 0);
        assertEquals(1, selfies.list().length);

        draw(lock.binding.patternCodeDefault, "0125");
        assertNull(overlay());
    }

    @Test
    public void aPinLockTakesThePin() {
        AppLockUtils.prefs.edit().putString("pin code", "1234").putString("pattern code", "").apply();
        startService();
        bringToFront("com.example.game");
        PinCodeLayout lock = (PinCodeLayout) overlay();
        typePin(lock, "1111");
        assertTrue(windows().contains(lock));
        typePin(lock, "1234");
        assertNull(overlay());
    }

    @Test
    public void unlockedAppsStayUncoveredAndTheTimeLockDecidesWhenToLockAgain() {
        AppLockUtils.putIntPref("setting value time lock", 3);
        AntiTheftService service = startService();
        bringToFront("com.example.notes");
        assertNull(overlay());

        bringToFront("com.example.game");
        draw(((PatternLockLayout) overlay()).binding.patternCodeDefault, "0125");
        bringToFront("com.example.notes");
        bringToFront("com.example.game");
        assertNull(overlay());
        // "until the screen goes off"
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle();
        bringToFront("com.example.notes");
        bringToFront("com.example.game");
        assertTrue(overlay() instanceof PatternLockLayout);

        // "always lock": every return to the app asks again; home takes the lock away
        draw(((PatternLockLayout) overlay()).binding.patternCodeDefault, "0125");
        AppLockUtils.putIntPref("setting value time lock", 1);
        service.startService(new Intent(service, AntiTheftService.class).setAction("set time lock"));
        bringToFront("com.example.notes");
        bringToFront("com.example.game");
        assertTrue(overlay() instanceof PatternLockLayout);
        app().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idle();
        assertNull(overlay());
    }

    @Test
    public void theBlurThemeBlursTheAppIconBehindTheLock() {
        AppLockUtils.putIntPref("setting value theme", unnamed.DrawableIds2.bg_theme_blur);
        startService();
        bringToFront("com.example.game");
        // drawn once: the blur ran before the first frame
        PatternLockLayout lock = (PatternLockLayout) overlay();
        Bitmap blurred = ((BitmapDrawable) lock.binding.imBackground.getBackground()).getBitmap();
        assertEquals(lock.binding.imBackground.getWidth(), blurred.getWidth());
        assertEquals(0xFF2D9CFF, blurred.getPixel(blurred.getWidth() / 2, blurred.getHeight() / 2));
    }

    @Test
    public void theChosenThemeIsTheOverlaysBackground() {
        AppLockUtils.putIntPref("setting value theme", unnamed.DrawableIds2.bg_theme_2);
        startService();
        bringToFront("com.example.game");
        PatternLockLayout lock = (PatternLockLayout) overlay();
        assertEquals(View.VISIBLE, lock.binding.imBackground.getVisibility());
        assertEquals(View.VISIBLE, lock.binding.patternCodeWhite.getVisibility());
        assertEquals(View.GONE, lock.binding.patternCodeDefault.getVisibility());
        assertEquals(app().getDrawable(unnamed.DrawableIds2.bg_theme_2).getConstantState(),
                lock.binding.imBackground.getBackground().getConstantState());
    }

    /** The keep-alive parts each check on the service; returns how many started it again. */
    private static int keepAliveRestarts() {
        shadowOf(app()).clearStartedServices();
        app().sendBroadcast(new Intent(app(), WatchmenReceiver.class));
        app().sendBroadcast(new Intent(app(), RestarterBroadcastReceiver.class)
                .putExtra("type alarm manager", "start service FromAM"));
        app().sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app(), WidgetReceiver.class));
        Robolectric.buildService(JobSchedulerService.class).create().get().onStartJob(null);
        Robolectric.buildIntentService(KeepLiveService.class, new Intent()).create().startCommand(0, 1);
        idle();
        int restarts = 0;
        for (Intent started; (started = shadowOf(app()).getNextStartedService()) != null; ) {
            restarts += started.getComponent().getClassName().equals(AntiTheftService.class.getName()) ? 1 : 0;
        }
        return restarts;
    }

    @Test
    public void theKeepAlivePartsRestartTheServiceOnlyWhileTheLockIsOn() {
        shadowOf(app()).clearStartedServices();
        KeepAliveManager.getInstance(app()).start();
        ServiceController<AntiTheftService> service = Robolectric.buildService(AntiTheftService.class,
                shadowOf(app()).getNextStartedService()).create().startCommand(0, 1);
        assertTrue(keepAliveRestarts() >= 5);

        // the user stops the lock (the lock's switch turned off)
        AppLockUtils.putBooleanPref("enable kidzone", false);
        service.withIntent(new Intent(app(), AntiTheftService.class).setAction("force stop service")).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertEquals(0, keepAliveRestarts());
    }

    @Test
    public void hidePatternAndFingerprintTakeEffectOnTheOverlay() {
        AppLockUtils.putBooleanPref("hide pattern ", true);
        AppLockUtils.putBooleanPref("fingerprint unlock", true);
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(app().getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        startService();
        bringToFront("com.example.game");
        PatternLockLayout lock = (PatternLockLayout) overlay();
        assertNull(lock.binding.patternCodeDefault.normalStateImage);
        assertEquals(0, lock.binding.patternCodeDefault.selectedStateColor);

        fingerprints.authenticationSucceeds();
        idle();
        assertNull(overlay());
    }
}
