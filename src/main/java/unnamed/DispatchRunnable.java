/*
 * Wraps one of several screen or receiver actions as a Runnable, so a caller can post it and have
 * it run later. The kind picks the action, target is the object acted on, and argument is the
 * single value passed to it. Both are stored as Object and cast only when run executes. So if the
 * types of target or argument don't match the kind, the ClassCastException appears when the action
 * runs, not when it is built.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.jallavan.storagecleaner.cachecleaner.ImageComprose.GalleryActivity;
import com.jallavan.storagecleaner.cachecleaner.ImageComprose.MainImageActivity;
import com.jallavan.storagecleaner.cachecleaner.deviceinfo.fragments.AppManeger.BaseAppsFragment;
import com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.DuplicateActivity;
import com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.MainActivity;
import com.jallavan.storagecleaner.cachecleaner.receiver.AlarmReceiver;
import com.jallavan.storagecleaner.cachecleaner.screen.AppUninstaller.AppUninstallerActivity;
import com.security.applock.ui.password.PatternCodeFragment;
import com.security.applock.ui.password.PinCodeFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DispatchRunnable
        implements Runnable {
    /**
     * Fixed at construction; the kinds with an action are 0, 2, 3, 4, 11 to 17, 19 and 20.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Nothing is checked here, so the caller must pair each kind with the matching target and
     * argument types.
     */
    public DispatchRunnable(int i, Object object, Object object2) {
        this.kind = i;
        this.target = object;
        this.argument = object2;
    }

    // Runs the action selected by kind on target with argument.
    @Override
    public final void run() {
        // Other kinds do nothing.
        switch (this.kind) {
            // Passes both the receiver and its context to a static method on AlarmReceiver rather
            // than calling an instance method.
            case 0: {
                AlarmReceiver.startServiceOnReceiver((AlarmReceiver) this.target, (Context) this.argument);
                return;
            }
            case 2: {
                ((AppUninstallerActivity) this.target).handleAppsLoaded((List) this.argument);
                return;
            }
            case 3: {
                ArrayList arrayList = (ArrayList) this.argument;
                BaseAppsFragment.showApps((BaseAppsFragment) this.target, arrayList);
                return;
            }
            // This BaseAppsFragment is a different class from the one in case 3, from the
            // appmanager package, so kinds 3 and 4 are not interchangeable.
            case 4: {
                ArrayList arrayList = (ArrayList) this.argument;
                ((com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.BaseAppsFragment) this.target)
                        .updateListFromBackground(arrayList);
                return;
            }
            case 11: {
                ((DuplicateActivity) this.target).runDeletion((ArrayList) this.argument);
                return;
            }
            case 12: {
                ((GalleryActivity) this.target).launchFullImage((String) this.argument);
                return;
            }
            case 13: {
                File file = (File) this.argument;
                ((MainActivity) this.target).showScanningPath(file);
                return;
            }
            case 14: {
                Intent intent = (Intent) this.argument;
                com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity mainActivity =
                        (com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity) this.target;
                mainActivity.stopServiceSafelyTask(intent);
                return;
            }
            case 15: {
                ((MainImageActivity) this.target).showSavedToast((String) this.argument);
                return;
            }
            case 16: {
                Exception exception = (Exception) this.argument;
                MainImageActivity mainImageActivity = (MainImageActivity) this.target;
                mainImageActivity.showSaveFailedToast(exception);
                return;
            }
            case 17: {
                ((MainImageActivity) this.target).finishBatchConversion((ProgressDialog) this.argument);
                return;
            }
            // Kinds 19 and 20 differ only in the fragment type and its camera field; both capture
            // with the fragment's current context and the string argument.
            case 19: {
                PatternCodeFragment patternCodeFragment = (PatternCodeFragment) this.target;
                patternCodeFragment.cameraController.capture(patternCodeFragment.getContext(), (String) this.argument);
                return;
            }
            case 20: {
                PinCodeFragment pinCodeFragment = (PinCodeFragment) this.target;
                pinCodeFragment.cameraHelper.capture(pinCodeFragment.getContext(), (String) this.argument);
                return;
            }
        }
    }
}
