package com.jallavan.storagecleaner.cachecleaner.Ads;

import android.app.Activity;
import android.content.IntentSender;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.jallavan.storagecleaner.cachecleaner.R;

import unnamed.ClickDispatcher;

/**
 * Play in-app updates in the flexible mode: the update downloads in the background and is
 * installed once it is ready.
 */
public final class InAppUpdate {
    private static final int UPDATE_REQUEST_CODE = 200;
    private static AppUpdateManager listenerManager;
    private static InstallStateUpdatedListener installListener;

    private InAppUpdate() {
    }

    public static void setFlexibleUpdate(AppUpdateManager appUpdateManager, Activity activity) {
        if (installListener != null) {
            listenerManager.unregisterListener(installListener);
        }
        installListener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                showCompleteUpdate(appUpdateManager, activity);
            }
        };
        listenerManager = appUpdateManager;
        appUpdateManager.registerListener(installListener);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, UPDATE_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    e.getMessage();
                }
            }
        });
    }

    public static void setFlexibleUpdateOnResume(AppUpdateManager appUpdateManager, Activity activity) {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                showCompleteUpdate(appUpdateManager, activity);
            }
        });
    }

    /** A downloaded update waits for the user: the snackbar's action installs it. */
    private static void showCompleteUpdate(AppUpdateManager appUpdateManager, Activity activity) {
        Snackbar.make(activity.findViewById(android.R.id.content), R.string.in_app_snack_bar_message,
                        Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.in_app_snack_bar_action_title, new ClickDispatcher(appUpdateManager, 18))
                .setActionTextColor(ContextCompat.getColor(activity, R.color.in_app_snack_bar_text_color))
                .show();
    }

    public static void onViewClicked(AppUpdateManager appUpdateManager, View view) {
        appUpdateManager.completeUpdate();
    }
}
