package unnamed;

import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.DispatchQueue;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.jallavan.storagecleaner.cachecleaner.ImageComprose.GalleryActivity;
import com.jallavan.storagecleaner.cachecleaner.ImageComprose.MainImageActivity;
import com.jallavan.storagecleaner.cachecleaner.deviceinfo.fragments.AppManeger.BaseAppsFragment;
import com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.DuplicateActivity;
import com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.MainActivity;
import com.jallavan.storagecleaner.cachecleaner.lock.utils.NotificationUtil;
import com.jallavan.storagecleaner.cachecleaner.receiver.AlarmReceiver;
import com.jallavan.storagecleaner.cachecleaner.screen.AppUninstaller.AppUninstallerActivity;
import com.security.applock.ui.password.PatternCodeFragment;
import com.security.applock.ui.password.PinCodeFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One Runnable type that dispatches on kind; target and argument must match the types that kind
 * casts them to.
 */
public final class DispatchRunnable
        implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Nothing is checked here, so a mismatched target or argument only fails with
     * ClassCastException when run executes.
     */
    public DispatchRunnable(int i, Object object, Object object2) {
        this.kind = i;
        this.target = object;
        this.argument = object2;
    }

    // Runs the action selected by kind on target with argument.
    @Override
    public final void run() {
        // Kinds 0 to 25 are matched below; any other value, including a negative one, falls
        // through to the WorkerWrapper action.
        switch (this.kind) {
            case 0: {
                AlarmReceiver.startServiceOnReceiver((AlarmReceiver) this.target, (Context) this.argument);
                return;
            }
            case 1: {
                Runnable runnable = (Runnable) this.argument;
                ReleasableLock releasableLock = (ReleasableLock) this.target;
                // The lock is released even if the runnable throws, and the exception still
                // propagates after release.
                try {
                    runnable.run();
                } finally {
                    releasableLock.release();
                }
                return;
            }
            case 2: {
                AppUninstallerActivity.handleAppsLoaded((AppUninstallerActivity) this.target, (List) this.argument);
                return;
            }
            case 3: {
                ArrayList arrayList = (ArrayList) this.argument;
                BaseAppsFragment.showApps((BaseAppsFragment) this.target, arrayList);
                return;
            }
            case 4: {
                ArrayList arrayList = (ArrayList) this.argument;
                com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.BaseAppsFragment.updateListFromBackground(
                        (com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.BaseAppsFragment) this.target,
                        arrayList);
                return;
            }
            case 5: {
                BackInvokerHost host = (BackInvokerHost) this.target;
                // A null target or argument throws here, before any work starts.
                Intrinsics.checkNotNullParameter(host, "this$0");
                BackDispatcher dispatcher = (BackDispatcher) this.argument;
                Intrinsics.checkNotNullParameter(dispatcher, "$dispatcher");
                BackInvokerHost._access$addObserverForBackInvoker(host, dispatcher);
                return;
            }
            case 6: {
                ConstraintTracker.a((List) this.target, (ConstraintTracker) this.argument);
                return;
            }
            case 7: {
                ListenableWorkerResult result = (ListenableWorkerResult) this.argument;
                ConstraintTrackingWorker.b((ConstraintTrackingWorker) this.target, result);
                return;
            }
            case 8: {
                ViewRectHelper.applyRect((Rect) this.argument, (View) this.target);
                return;
            }
            case 9: {
                androidx.fragment.app.e transitionInfo = (TransitionInfo) this.target;
                Intrinsics.checkNotNullParameter(transitionInfo, "$transitionInfo");
                androidx.fragment.app.D operation = (androidx.fragment.app.D) this.argument;
                Intrinsics.checkNotNullParameter(operation, "$operation");
                transitionInfo.a();
                // Level 2 is VERBOSE, so the rest runs only when FragmentManager verbose logging
                // is enabled.
                if (!Log.isLoggable("FragmentManager", 2)) return;
                operation.toString();
                return;
            }
            case 10: {
                DispatchQueue.a((DispatchQueue) this.target, (Runnable) this.argument);
                return;
            }
            case 11: {
                DuplicateActivity.runDeletion((DuplicateActivity) this.target, (ArrayList) this.argument);
                return;
            }
            case 12: {
                ((GalleryActivity) this.target).launchFullImage((String) this.argument);
                return;
            }
            case 13: {
                File file = (File) this.argument;
                MainActivity.showScanningPath((MainActivity) this.target, file);
                return;
            }
            case 14: {
                Intent intent = (Intent) this.argument;
                com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity mainActivity =
                        (com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity) this.target;
                com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity.stopServiceRunnable(mainActivity, intent);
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
            case 18: {
                NotificationUtil.postServiceNotification((NotificationManager) this.target, (Service) this.argument);
                return;
            }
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
            case 21: {
                TypefaceCallback typefaceCallback = (TypefaceCallback) this.target;
                typefaceCallback.onTypefaceLoaded((Typeface) this.argument);
                return;
            }
            case 22: {
                androidx.fragment.app.f controller = (androidx.fragment.app.f) this.target;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                androidx.fragment.app.D operation = (androidx.fragment.app.D) this.argument;
                // The same operation is dropped from both collections; removing one that is absent
                // from either changes nothing.
                controller.b.remove(operation);
                controller.c.remove(operation);
                return;
            }
            case 23: {
                // Roles are swapped compared with kind 1: here target is the runnable and argument
                // is the lock.
                Runnable command = (Runnable) this.target;
                Intrinsics.checkNotNullParameter(command, "$command");
                ReleasableLock releasableLock = (ReleasableLock) this.argument;
                Intrinsics.checkNotNullParameter(releasableLock, "this$0");
                try {
                    command.run();
                } finally {
                    releasableLock.release();
                }
                return;
            }
            case 24: {
                ViewTagger viewTagger = (ViewTagger) this.target;
                int timestampTag = viewTagger.timestampTagId;
                View[] viewArray = (View[]) this.argument;
                int i = 0;
                // A tag id of -1 turns off that pass; if both ids are -1, the view array is never
                // read.
                if (timestampTag != -1) {
                    for (View view : viewArray) {
                        // Each view gets its own nanoTime reading, so stamps within one batch may
                        // differ slightly; values are monotonic, not wall-clock time.
                        view.setTag(viewTagger.timestampTagId, Long.valueOf(System.nanoTime()));
                    }
                }
                // The clearing pass runs after stamping, so if both ids are equal, every view ends
                // with that tag set to null.
                if (viewTagger.clearTagId != -1) {
                    int length = viewArray.length;
                    for (; i < length; i++) {
                        viewArray[i].setTag(viewTagger.clearTagId, null);
                    }
                }
                return;
            }
            case 25: {
                WorkForegroundRunnable.a((WorkForegroundRunnable) this.target, (SettableFuture) this.argument);
                return;
            }
        }
        // This is the default path for unmatched kinds; target must be a WorkerWrapper and
        // argument a ListenableWorkerResult.
        Object object = this.target;
        WorkerWrapper workerWrapper = (WorkerWrapper) object;
        Object object2 = this.argument;
        WorkerWrapper.a(workerWrapper, (ListenableWorkerResult) object2);
    }

    // Variant for the rect/view action; the helper instance is not kept.
    public DispatchRunnable(ViewRectHelper viewRectHelper, View view, Rect rect) {
        // Kind is fixed at 8 and the view and rect are stored in the positions that case 8 casts.
        this.kind = 8;
        this.target = view;
        this.argument = rect;
    }
}
