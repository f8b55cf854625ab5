package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.widget.FrameLayout;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.jallavan.storagecleaner.cachecleaner.Ads.OpenAds;
import com.jallavan.storagecleaner.cachecleaner.ImageComprose.adapters.GalleryAdapter;
import com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.BaseAppsFragment;
import com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.xapk.FileScannerViewModel;
import com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.xapk.InstallerUtils;
import com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.MainActivity;
import com.jallavan.storagecleaner.cachecleaner.lock.utils.NotificationUtil;
import com.jallavan.storagecleaner.cachecleaner.screen.AppUninstaller.AppUninstallerActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.cleanNotification.NotificationCleanActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.main.home.FragmentHome;
import com.jallavan.storagecleaner.cachecleaner.widget.AntivirusScanView;
import com.jallavan.storagecleaner.cachecleaner.widget.CpuScanView;
import com.jallavan.storagecleaner.cachecleaner.window.DeepboostWindowmanager;
import com.security.applock.ui.kidZone.KidZoneFragment;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;

/**
 * Runs one of many small actions chosen by opCode against target. Each case casts target to its
 * own type, so a mismatched pair fails with ClassCastException at run time.
 */
public final class DispatchRunnable2 implements Runnable {
    public final int opCode;
    public final Object target;

    /**
     * opCode picks the case in run(), and target must be of the type that case casts to.
     */
    public DispatchRunnable2(Object target, int opCode) {
        this.opCode = opCode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.opCode) {
            case 0:
                Activity activity = (Activity)this.target;
                // A finishing activity is left alone and no recreate is attempted.
                if (!activity.isFinishing()) {
                    int currentApiVersion = Build.VERSION.SDK_INT;
                    // API 28 and above always take the plain recreate() path in the else branch.
                    if (currentApiVersion < 28) {
                        Class<?> activityClass = ActivityRecreator.activityClass;
                        boolean usesLegacyRelaunch = currentApiVersion == 26 || currentApiVersion == 27;
                        Method relaunchMethod = ActivityRecreator.relaunchMethod;
                        // Falls back to recreate() when reflection setup is incomplete. On API
                        // 26–27 the relaunch method is required, and on every pre-28 level at
                        // least one activity field must be present.
                        if (usesLegacyRelaunch && relaunchMethod == null || ActivityRecreator.activityField == null && ActivityRecreator.activityFieldAlt == null) {
                            activity.recreate();
                            return;
                        }

                        // Relaunch through the activity thread; any failure falls back to a plain recreate().
                        try {
                            Object token = ActivityRecreator.tokenField.get(activity);
                            // A null token or activity thread skips the relaunch and ends in
                            // recreate() below.
                            if (token != null) {
                                Object activityThread = ActivityRecreator.activityThreadField.get(activity);
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    final ActivityReferenceCleaner cleaner = new ActivityReferenceCleaner(activity);
                                    // Registered before the relaunch so lifecycle events the
                                    // relaunch triggers reach the cleaner.
                                    application.registerActivityLifecycleCallbacks(cleaner);
                                    Handler mainHandler = ActivityRecreator.mainHandler;

                                    try {
                                        // Queued before the relaunch call, so on the main handler
                                        // it runs ahead of the action posted in the finally below.
                                        mainHandler.post(new DeferredAction(1, cleaner, token, false));
                                        boolean useLegacyRelaunch = currentApiVersion == 26 || currentApiVersion == 27;

                                        try {
                                            // Only API 26–27 use the reflective relaunch. Other
                                            // pre-28 levels call recreate() while the cleaner is
                                            // registered.
                                            if (useLegacyRelaunch) {
                                                Integer zero = 0;
                                                Boolean no = Boolean.FALSE;
                                                // The arguments must match the reflected method's
                                                // parameters exactly, or invoke throws and the catch
                                                // below falls back to recreate().
                                                relaunchMethod.invoke(activityThread, token, null, null, zero, no, null, null, no, no);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Posted in finally, so this action is queued even
                                            // when the relaunch throws.
                                            mainHandler.post(new DeferredAction(2, application, cleaner, false));
                                        }

                                        return;
                                    } catch (Throwable relaunchError) {
                                        // falls back to recreate() below
                                    }
                                }
                            }
                        } catch (Throwable lookupError) {
                            // falls back to recreate() below
                        }
                        // Reached after any lookup or relaunch failure.
                        activity.recreate();
                        return;
                    } else {
                        Class<?> activityClass = ActivityRecreator.activityClass;
                        activity.recreate();
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                AntivirusScanView.startScan((AntivirusScanView)this.target);
                return;
            case 2:
                AppUninstallerActivity.continueUninstallAfterResult((AppUninstallerActivity) this.target);
                return;
            case 3:
                BaseAppsFragment.collectInstalledApps((BaseAppsFragment) this.target);
                return;
            case 4:
                com.jallavan.storagecleaner.cachecleaner.deviceinfo.fragments.AppManeger.BaseAppsFragment.scanApps((com.jallavan.storagecleaner.cachecleaner.deviceinfo.fragments.AppManeger.BaseAppsFragment) this.target);
                return;
            case 5:
                ((CarouselLayoutManager) this.target).r0();
                return;
            case 6:
                ((ExpandableController) this.target).setExpanded(true);
                return;
            case 7:
                // The pending runnable runs before the field is cleared. If it throws, the field
                // keeps it and a later run calls it again.
                PendingRunnableHolder holder = (PendingRunnableHolder) this.target;
                Runnable pending = holder.pendingRunnable;
                if (pending != null) {
                    pending.run();
                    holder.pendingRunnable = null;
                    return;
                }

                return;
            case 8:
                ScanStateHolder.reset((ScanStateHolder) this.target);
                return;
            case 9:
                ConstraintTrackingWorker.a((ConstraintTrackingWorker) this.target);
                return;
            case 10:
                CpuScanView.startScan((CpuScanView) this.target);
                return;
            case 11:
                DeepboostWindowmanager.dismiss((DeepboostWindowmanager) this.target);
                return;
            case 12:
                ListSliceHelper.trimTo((ArrayList) this.target, 4);
                return;
            case 13:
                SearchDropdownController dropdownController = (SearchDropdownController) this.target;
                // The popup state is read once, and both the visibility call and dropdownShowing
                // use that same value.
                boolean hasSuggestions = dropdownController.dropdown.isPopupShowing();
                dropdownController.setDropdownVisible(hasSuggestions);
                dropdownController.dropdownShowing = hasSuggestions;
                return;
            case 14:
                FileScannerViewModel.runFastScan((FileScannerViewModel) this.target);
                return;
            case 15:
                FontLoader loader = (FontLoader) this.target;
                // A loader whose callback is already gone skips loading entirely.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }

                try {
                    FontFetchResult fontInfo = loader.fetchFontInfo();
                    int statusCode = fontInfo.statusCode;
                    if (statusCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }

                    // Any status other than 0 becomes an exception and is reported through
                    // onFailed.
                    if (statusCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ")");
                    }

                    EmojiMetadataStore metadata;
                    try {
                        // This section is closed in the outer finally, so it ends even when
                        // building the typeface fails.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        FontFetchResult[] fonts = new FontFetchResult[]{fontInfo};
                        TypefaceFactory factory = TypefaceHelper.factory;
                        TraceUtil.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = factory.createFromFontInfo(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }

                        MappedByteBuffer buffer = FontFileUtil.openFontBuffer(loader.context, fontInfo.uri);
                        // Either a missing buffer or a missing typeface counts as a failure and
                        // goes to onFailed.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }

                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new EmojiMetadataStore(typeface, MetadataReader.read(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }

                    // The callback is read again under the lock, so one cleared during loading is
                    // not called.
                    synchronized (loader.lock) {
                        FontLoadCallback loadedCallback = loader.callback;
                        if (loadedCallback != null) {
                            // An exception from onLoaded lands in the catch below, so the same
                            // callback may then also receive onFailed.
                            loadedCallback.onLoaded(metadata);
                        }
                    }

                    // release() runs on both the success path and the failure path.
                    loader.release();
                } catch (Throwable loadError) {
                    synchronized (loader.lock) {
                        FontLoadCallback failedCallback = loader.callback;
                        if (failedCallback != null) {
                            failedCallback.onFailed(loadError);
                        }
                    }

                    loader.release();
                }
                return;
            case 16:
                FragmentHome.runMemoryRefresh((FragmentHome) this.target);
                return;
            case 17:
                ((GalleryAdapter) this.target).refreshItems();
                return;
            case 18:
                InstallerUtils.deleteTempDirectoryDelayed((File) this.target);
                return;
            case 19:
                // Rebuilds filteredItems from allItems by case-insensitive substring match on the
                // app name.
                KidZoneFragment kidZone = (KidZoneFragment) this.target;
                String query = kidZone.searchQuery;
                ArrayList temp = kidZone.filteredItems;
                temp.clear();

                for (AppItem app : (ArrayList<AppItem>) kidZone.allItems) {
                    String str = app.getName().toLowerCase();
                    if (str.contains(query.toLowerCase())) {
                        temp.add(app);
                    }
                }

                // Paging restarts at page 0 with 15 items per page.
                kidZone.page = 0;
                kidZone.pageSize = 15;
                ArrayList visible = kidZone.visibleItems;
                visible.clear();
                // Only a result shorter than one page is copied here; for example, 14 matches are
                // added. With 15 or more, visibleItems stays empty before updatePage().
                if (temp.size() < kidZone.pageSize) {
                    visible.addAll(temp);
                }

                kidZone.adapter.notifyDataSetChanged();
                kidZone.updatePage();
                return;
            case 20:
                LottieCompositionFactory.m((JsonReader) this.target);
                return;
            case 21:
                LottieCompositionFactory.a((StreamSource) this.target);
                return;
            case 22:
                LottieCompositionFactory.r((InputStream) this.target);
                return;
            case 23:
                LottieTask.a((LottieTask) this.target);
                return;
            case 24:
                MainActivity.showScanStarted((MainActivity) this.target);
                return;
            case 25:
                com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity.resetBackState((com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity) this.target);
                return;
            case 26:
                ContainerBinding binding = (ContainerBinding)this.target;
                ContainerBinder binder = binding.binder;
                // Without a binder nothing is bound. The true flag is passed on every bind.
                if (binder != null) {
                    FrameLayout frame = binding.frame;
                    binder.bind(binding.source, frame, true);
                }

                return;
            case 27:
                NotificationCleanActivity.clearNotifications((NotificationCleanActivity) this.target);
                return;
            case 28:
                NotificationUtil.createChannels((NotificationManager)this.target);
                return;
            // Every unlisted opCode, including 29, larger values and negatives, lands here and
            // needs an Application target.
            default:
                OpenAds.initialize((Application)this.target);
        }

    }
}
