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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;

import com.security.applock.AppLockSandbox;
import com.security.applock.SandboxCamera;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;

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
        AppLockSandbox.grantUsageAccess();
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
        idleUntil(() -> selfies.list() != null);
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

    @Test
    public void theKeepAlivePartsRestartTheServiceOnlyWhileTheLockIsOn() {
        AntiTheftService service = startService();
        shadowOf(app()).clearStartedServices();
        app().sendBroadcast(new Intent(app(), com.security.applock.service.receiver.WatchmenReceiver.class));
        idle();
        assertEquals(AntiTheftService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());

        // the user stops the lock
        AppLockUtils.putBooleanPref("enable kidzone", false);
        service.onStartCommand(new Intent("force stop service"), 0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        shadowOf(app()).clearStartedServices();
        app().sendBroadcast(new Intent(app(), com.security.applock.service.receiver.WatchmenReceiver.class));
        app().sendBroadcast(new Intent(app(), com.security.applock.service.receiver.RestarterBroadcastReceiver.class)
                .putExtra("type alarm manager", "start service FromAM"));
        app().sendBroadcast(new Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setClass(app(), com.security.applock.service.receiver.WidgetReceiver.class));
        Robolectric.buildService(com.security.applock.service.jobScheduler.JobSchedulerService.class).create().get()
                .onStartJob(null);
        Robolectric.buildIntentService(KeepLiveService.class).create().get().onHandleIntent(null);
        idle();
        assertNull(shadowOf(app()).getNextStartedService());
        assertFalse(AppLockUtils.prefs.getBoolean("enable kidzone", true));
    }
}
