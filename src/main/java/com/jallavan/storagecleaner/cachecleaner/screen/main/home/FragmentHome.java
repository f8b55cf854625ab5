/*
 * Drives a home screen that shows RAM and external-storage usage on two circular indicators, with
 * "used GB / total GB" text under each, and lists function shortcuts in two RecyclerViews that
 * open screens only after an interstitial ad step. Once the view exists, a main-thread Handler
 * re-posts one Runnable every two seconds while three flags (refresh active, fragment visible,
 * view created) are all true. Each tick hands work to a two-thread pool, which samples usage,
 * throttles by elapsed time and size of change, posts UI updates back to the main thread and
 * appends to bounded histories. Lifecycle callbacks, visibility hints and observer events start
 * and stop that loop. A shortcut tap shows a loading dialog and loads an interstitial, and
 * MainActivity opens the function once the ad is dismissed, fails, or is skipped.
 */
package com.jallavan.storagecleaner.cachecleaner.screen.main.home;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.jallavan.storagecleaner.cachecleaner.Ads.AdLoadingDialog;
import com.jallavan.storagecleaner.cachecleaner.Ads.AdsUnits;
import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.Themes.Constant;
import com.jallavan.storagecleaner.cachecleaner.adapter.FunctionAdapter;
import com.jallavan.storagecleaner.cachecleaner.data.TotalMemoryStorageTask;
import com.jallavan.storagecleaner.cachecleaner.data.TotalRamTask;
import com.jallavan.storagecleaner.cachecleaner.listener.ObserverPartener.ObserverInterface;
import com.jallavan.storagecleaner.cachecleaner.listener.ObserverPartener.ObserverUtils;
import com.jallavan.storagecleaner.cachecleaner.listener.ObserverPartener.eventModel.EvbOnResumeAct;
import com.jallavan.storagecleaner.cachecleaner.screen.BaseFragment;
import com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;
import com.jallavan.storagecleaner.cachecleaner.widget.circularprogressindicator.CircularProgressIndicator;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AdInitCompleteListener;
import unnamed.AdRequestFactory;
import unnamed.MemoryTaskListener;

/**
 * Implements the adapter click listener so taps in both lists arrive here, and the observer
 * interface so EvbOnResumeAct events reach notifyAction.
 */
public class FragmentHome extends BaseFragment implements FunctionAdapter.ClickItemListener, ObserverInterface {

    private static final String TAG = "FragmentHome";
    private static final int REQUEST_CODE_CUSTOM_TAB = 1001;
    private View mView;
    private RecyclerView rcvHorizontal;
    private RecyclerView rcvVertical;
    private FunctionAdapter mFunctionAdapterVertical, mFunctionAdapterHorizontal;
    private CircularProgressIndicator prgStorageUsed, prgMemoryUsed;
    private TextView tvMemoryUsed, tvStorageUsed;
    private LinearLayout adContainer;
    private Config.FUNCTION pendingFunction;
    private InterstitialAd interstitialAd;
    /**
     * Holds the loaded interstitial until it is dismissed or fails to show; it is set to null on
     * load failure, dismissal and show failure.
     */
    private InterstitialAd mInterstitialAd;
    private RequestQueue requestQueue;
    private SharedPreferences sharedPreferences; // To check if ads are enabled
    private static final String PREFS_NAME = "MyAppPrefs";
    private static final String ADS_ENABLED_KEY = "ads_enabled";
    /**
     * Created in initializeAds and null before that; while it is null, loadInterstitialAdAndShow
     * skips showing a dialog.
     */
    private AdLoadingDialog adLoadingDialog;
    private TextView ramUsageTextView;
    private TextView storageUsageTextView;

    private ExecutorService executorService;
    /**
     * Synchronized lists of sampled percentages, written from pool threads and read by the public
     * getters. They are capped at HISTORY_SIZE, oldest first out, so at one sample per 2 s tick
     * they span about a minute.
     */
    private List<Float> ramUsageHistory;
    private List<Float> storageUsageHistory;

    private static final int HISTORY_SIZE = 30;


    /**
     * Created once and reused, so that removeCallbacks in stopMemoryRefresh can match and drop
     * queued posts of this same instance.
     */
    private Runnable memoryRefreshRunnable;
    private Handler memoryRefreshHandler;
    private static final long REFRESH_INTERVAL_MS = 2000L;
    /**
     * The Runnable returns without rescheduling as soon as any of these three flags is false, so
     * clearing one of them ends the loop even if a post is already queued.
     */
    private boolean isRefreshActive = false;
    private boolean isFragmentVisible = false;
    private boolean isViewCreated = false;

    // Animation
    private Animation blinkAnimation;
    private boolean isAnimationEnabled = true;

    /**
     * Throttle baselines; -1 means no accepted sample yet, and a zero timestamp lets the first
     * sample pass the time check.
     */
    private long lastRamUpdate = 0;
    private long lastStorageUpdate = 0;
    private float lastRamPercentage = -1;
    private float lastStoragePercentage = -1;
    private static final long MIN_UPDATE_INTERVAL = 500; // Tối thiểu 500ms
    private static final float MIN_CHANGE_THRESHOLD = 0.5f; // Thay đổi tối thiểu 0.5%
    private AdView adView;
    private FrameLayout adContainerView;
    private boolean adIsLoading;
    private int retryAttempt;
    private boolean adShown = false;


    /**
     * Moves the indicator toward targetProgress in at most ten steps, each posted to the main
     * looper, spread across about 500 ms in total.
     */
    private void animateProgressChange(CircularProgressIndicator progressView, int targetProgress) {
        if (progressView == null) return;

        int currentProgress = progressView.getCurrentProgress();
        int difference = targetProgress - currentProgress;

        // Changes of one point or less are applied at once; this also keeps steps from being zero
        // in the divisions below.
        if (Math.abs(difference) <= 1) {
            progressView.setCurrentProgress(targetProgress);
            return;
        }

        // Tạo hiệu ứng animation mượt mà
        Handler handler = new Handler(Looper.getMainLooper());
        // Example: current 40, target 65 gives difference 25, steps 10, stepSize 2 and
        // delayPerStep 50 ms, so the indicator shows 42, 44 … 58 and then jumps to 65 instead of
        // 60 on the last step. The truncated remainder lands at the end, and a negative difference
        // steps downward the same way.
        int steps = Math.min(Math.abs(difference), 10); // Tối đa 10 bước
        int stepSize = difference / steps;
        long delayPerStep = 500 / steps; // 500ms tổng cộng

        for (int i = 1; i <= steps; i++) {
            final int progress = currentProgress + (stepSize * i);
            final boolean isLastStep = (i == steps);

            // Each step is its own delayed post on a fresh Handler; nothing here cancels steps
            // left over from an earlier call.
            handler.postDelayed(() -> {
                if (progressView != null) {
                    progressView.setCurrentProgress(isLastStep ? targetProgress : progress);
                }
            }, delayPerStep * i);
        }
    }

    /**
     * Uses (totalMem - availMem) / totalMem × 100; for example 6 GiB used of 8 GiB gives 75.0.
     * Returns 0 when there is no activity, when the total is zero, or on any exception.
     */
    private float calculateRamUsagePercentage() {
        try {
            if (getActivity() == null) return 0;

            long totalRam = getTotalRamSize(getActivity());
            long usedRam = getUsedRamSize(getActivity());

            if (totalRam > 0) {
                return (float) usedRam / totalRam * 100f;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return 0f;
    }


    /**
     * Reads StatFs for the external storage root, where used space is total blocks minus blocks
     * available to the app, times block size. Writes "used / total" text and does nothing unless
     * the storage is mounted. It touches a TextView, so it must run on the main thread.
     */
    private void calculateStorageMemory() {
        if (isExternalStorageAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());

            long blockSize = stat.getBlockSizeLong();
            long totalBlocks = stat.getBlockCountLong();
            long availableBlocks = stat.getAvailableBlocksLong();

            long totalBytes = totalBlocks * blockSize;   // Tổng dung lượng
            long usedBytes = (totalBlocks - availableBlocks) * blockSize;  // Dung lượng đã sử dụng

            String storageUsageData = formatSize(usedBytes) + " / " + formatSize(totalBytes);

            // Update TextView with storage data
            if (storageUsageTextView != null) {
                storageUsageTextView.setText(storageUsageData);
            }
        }
    }


    /**
     * Uses a block ratio, so block size cancels out; for example 1,000,000 total and 250,000
     * available blocks give 75.0. Returns 0 when not mounted, when there are no blocks, or on
     * exception.
     */
    private float calculateStorageUsagePercentage() {
        try {
            if (isExternalStorageAvailable()) {
                File path = Environment.getExternalStorageDirectory();
                StatFs stat = new StatFs(path.getPath());

                long totalBlocks = stat.getBlockCountLong();
                long availableBlocks = stat.getAvailableBlocksLong();

                if (totalBlocks > 0) {
                    long usedBlocks = totalBlocks - availableBlocks;
                    return (float) usedBlocks / totalBlocks * 100f;
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return 0f;
    }


    /**
     * Divides by 1024³, which still fits in an int, then formats with two decimals. For example
     * 3,221,225,472 bytes gives "3.00GB"; DecimalFormat follows the default locale's decimal
     * separator.
     */
    private String formatSize(long bytes) {
        DecimalFormat df = new DecimalFormat("0.00");

        double gb = (double) bytes / (1024 * 1024 * 1024);
        return df.format(gb) + "GB";
    }


    /**
     * Same 1024³ conversion as formatSize but with a float and no unit, so callers append "GB"
     * themselves. String.format also uses the default locale.
     */
    private String formatSizeToGB(long sizeInBytes) {
        float gb = (float) sizeInBytes / (1024 * 1024 * 1024); // Chuyển byte sang GB
        return String.format("%.2f", gb);  // Định dạng kết quả chỉ có 2 chữ số sau dấu phẩy
    }


    /**
     * Accepts a sample only when at least 500 ms have passed and it differs by 0.5 points or more,
     * or when there is no baseline. Only an accepted sample moves the baseline. Example: baseline
     * 60.0 at t=1000, sample 60.3 at t=3000 is rejected; 60.6 at t=5000 is accepted and becomes
     * the baseline.
     */
    private boolean shouldUpdateRamUI(float currentPercentage, long currentTime) {
        boolean timeCondition = (currentTime - lastRamUpdate) >= MIN_UPDATE_INTERVAL;
        boolean changeCondition = Math.abs(currentPercentage - lastRamPercentage) >= MIN_CHANGE_THRESHOLD;

        if (timeCondition && (changeCondition || lastRamPercentage == -1)) {
            lastRamUpdate = currentTime;
            lastRamPercentage = currentPercentage;
            return true;
        }
        return false;
    }


    /**
     * Storage counterpart of shouldUpdateRamUI, with the same rules and its own separate baseline.
     */
    private boolean shouldUpdateStorageUI(float currentPercentage, long currentTime) {
        boolean timeCondition = (currentTime - lastStorageUpdate) >= MIN_UPDATE_INTERVAL;
        boolean changeCondition = Math.abs(currentPercentage - lastStoragePercentage) >= MIN_CHANGE_THRESHOLD;

        if (timeCondition && (changeCondition || lastStoragePercentage == -1)) {
            lastStorageUpdate = currentTime;
            lastStoragePercentage = currentPercentage;
            return true;
        }
        return false;
    }

    /**
     * Runs on the main thread and updates only the halves whose flag is set. The indicator gets
     * the truncated integer and the label one decimal, and the GB text is re-read at this moment
     * rather than taken from the sample.
     */
    private void updateMemoryUI(float ramPercentage, float storagePercentage,
                                boolean updateRam, boolean updateStorage) {
        try {
            if (updateRam && prgMemoryUsed != null && tvMemoryUsed != null) {
                // Smooth animation cho RAM
                animateProgressChange(prgMemoryUsed, (int) ramPercentage);

                // Update text
                tvMemoryUsed.setText(String.format("%.1f", ramPercentage));
                updateRamUsageText();

                // Hiệu ứng nhấp nháy nếu memory cao
                if (ramPercentage > 80 && isAnimationEnabled) {
                    if (prgMemoryUsed.getAnimation() == null) {
                        prgMemoryUsed.startAnimation(blinkAnimation);
                    }
                } else {
                    prgMemoryUsed.clearAnimation();
                }
            }

            if (updateStorage && prgStorageUsed != null && tvStorageUsed != null) {
                // Smooth animation cho Storage
                animateProgressChange(prgStorageUsed, (int) storagePercentage);

                // Update text
                tvStorageUsed.setText(String.format("%.1f", storagePercentage));
                updateStorageUsageText();

                // Hiệu ứng nhấp nháy nếu storage cao
                if (storagePercentage > 80 && isAnimationEnabled) {
                    if (prgStorageUsed.getAnimation() == null) {
                        prgStorageUsed.startAnimation(blinkAnimation);
                    }
                } else {
                    prgStorageUsed.clearAnimation();
                }
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }


    /**
     * Takes its own fresh RAM reading and writes it as "x.xxGB / y.yyGB" in the same format used
     * in onCreateView.
     */
    private void updateRamUsageText() {
        try {
            if (getActivity() != null && ramUsageTextView != null) {
                long totalRam = getTotalRamSize(getActivity());
                long usedRam = getUsedRamSize(getActivity());

                String usedRamFormatted = formatSizeToGB(usedRam);
                String totalRamFormatted = formatSizeToGB(totalRam);

                ramUsageTextView.setText(usedRamFormatted + "GB / " + totalRamFormatted + "GB");
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * calculateStorageMemory writes the text itself; the null check only skips the StatFs work
     * when there is no view.
     */
    private void updateStorageUsageText() {
        try {
            if (storageUsageTextView != null) {
                calculateStorageMemory(); // Gọi method này sẽ tự update text
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }


    /**
     * Called on every tick whether or not the UI was updated. Holding each list's lock makes the
     * add and the trim of the oldest entry one step for readers.
     */
    private void updateUsageHistory(float ramPercentage, float storagePercentage) {
        // Update RAM history
        if (ramUsageHistory != null) {
            synchronized (ramUsageHistory) {
                ramUsageHistory.add(ramPercentage);
                if (ramUsageHistory.size() > HISTORY_SIZE) {
                    ramUsageHistory.remove(0);
                }
            }
        }

        // Update Storage history
        if (storageUsageHistory != null) {
            synchronized (storageUsageHistory) {
                storageUsageHistory.add(storagePercentage);
                if (storageUsageHistory.size() > HISTORY_SIZE) {
                    storageUsageHistory.remove(0);
                }
            }
        }
    }

    /**
     * Averages up to 30 samples and returns 0 when there are none, for example [50, 60, 70] gives
     * 60. The lock must be held while iterating a synchronized list.
     */
    public float getAverageRamUsage() {
        if (ramUsageHistory == null) return 0f;

        synchronized (ramUsageHistory) {
            if (ramUsageHistory.isEmpty()) return 0f;

            float sum = 0f;
            for (float value : ramUsageHistory) {
                sum += value;
            }
            return sum / ramUsageHistory.size();
        }
    }


    public float getAverageStorageUsage() {
        if (storageUsageHistory == null) return 0f;

        synchronized (storageUsageHistory) {
            if (storageUsageHistory.isEmpty()) return 0f;

            float sum = 0f;
            for (float value : storageUsageHistory) {
                sum += value;
            }
            return sum / storageUsageHistory.size();
        }
    }

    /**
     * Checks for an empty list first because Collections.max throws on an empty collection.
     */
    public float getPeakRamUsage() {
        if (ramUsageHistory == null) return 0f;

        synchronized (ramUsageHistory) {
            if (ramUsageHistory.isEmpty()) return 0f;
            return Collections.max(ramUsageHistory);
        }
    }


    public float getPeakStorageUsage() {
        if (storageUsageHistory == null) return 0f;

        synchronized (storageUsageHistory) {
            if (storageUsageHistory.isEmpty()) return 0f;
            return Collections.max(storageUsageHistory);
        }
    }

    /**
     * Fades alpha from 0.3 to 1.0 over one second and back, repeating forever. It is built in
     * onCreateView, before onViewCreated opens the gates that let any tick reach updateMemoryUI.
     */
    private void setupAnimations() {
        blinkAnimation = new AlphaAnimation(0.3f, 1.0f);
        blinkAnimation.setDuration(1000);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
    }


    /**
     * Creates each part only when missing, so repeated calls keep the existing Handler, lists and
     * Runnable; the executor is rebuilt only if it was shut down. Each run only submits work, so
     * the next run comes about 2 s after the previous one.
     */
    private void initializeMemoryMonitoring() {
        // Khởi tạo Handler trước
        if (memoryRefreshHandler == null) {
            memoryRefreshHandler = new Handler(Looper.getMainLooper());
        }

        // Khởi tạo ExecutorService
        if (executorService == null || executorService.isShutdown()) {
            executorService = Executors.newFixedThreadPool(2);
        }

        // Khởi tạo lịch sử
        if (ramUsageHistory == null) {
            ramUsageHistory = Collections.synchronizedList(new ArrayList<>());
        }
        if (storageUsageHistory == null) {
            storageUsageHistory = Collections.synchronizedList(new ArrayList<>());
        }

        // Khởi tạo Runnable với tần suất thấp
        if (memoryRefreshRunnable == null) {
            memoryRefreshRunnable = new Runnable() {
                @Override
                public void run() {
                    // Kiểm tra trạng thái trước khi chạy
                    if (!isRefreshActive || !isFragmentVisible || !isViewCreated) {
                        return;
                    }

                    refreshMemoryData();

                    // Schedule tiếp theo với tần suất 2 giây
                    if (memoryRefreshHandler != null) {
                        memoryRefreshHandler.postDelayed(this, 2000);
                    }
                }
            };
        }
    }

    public static void onAdsInitialized(InitializationStatus initializationStatus) {
    }

    private AdLoadingDialog getAdLoadingDialog() {
        return adLoadingDialog;
    }


    /**
     * Returns a new fragment with an empty argument bundle.
     */
    public static FragmentHome getInstance() {
        FragmentHome fragment = new FragmentHome();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * True only in the MEDIA_MOUNTED state; read-only or unmounted storage returns false.
     */
    private boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }


    /**
     * Returns MemoryInfo.totalMem in bytes, or 0 for a null context or a missing ActivityManager.
     */
    private long getTotalRamSize(Context context) {
        if (context == null) {
            return 0;
        }

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
            return memoryInfo.totalMem;
        }

        return 0;
    }

    /**
     * Computes used RAM as totalMem minus availMem, with the same zero fallbacks as
     * getTotalRamSize.
     */
    private long getUsedRamSize(Context context) {
        if (context == null) {
            return 0;
        }

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
            return memoryInfo.totalMem - memoryInfo.availMem;
        }

        return 0;
    }


    // Shows the used/total storage ratio as a whole percentage.
    public static void applyStorageMemoryUsage(FragmentHome fragHome, long storageMemory, long totalStorageMemory) {
        // Resets the indicator to 0 before setting the new value. Unlike updateMemoryUI, there is
        // no step animation and the label shows a whole number.
        if (fragHome.prgStorageUsed != null) {
            fragHome.prgStorageUsed.setCurrentProgress(0);
        }

        // Example: 48 GiB used of 64 GiB gives 0.75, shown as 75; the int cast truncates, so 0.759
        // also shows 75.
        float percent = (float) storageMemory / totalStorageMemory;

        if (fragHome.tvStorageUsed != null && fragHome.prgStorageUsed != null) {
            int percentInt = (int) (percent * 100);
            fragHome.tvStorageUsed.setText(String.valueOf(percentInt));
            fragHome.prgStorageUsed.setCurrentProgress(percentInt);
        }
    }


    // Shows the used/total RAM ratio as a whole percentage.
    public static void applyRamMemoryUsage(FragmentHome fragHome, long ramMemory, long totalRamMemory) {
        // RAM counterpart of applyStorageMemoryUsage: a reset to 0, then a truncated whole-number
        // percentage with no animation.
        if (fragHome.prgMemoryUsed != null) {
            fragHome.prgMemoryUsed.setCurrentProgress(0);
        }

        float percent = (float) ramMemory / totalRamMemory;

        if (fragHome.tvMemoryUsed != null && fragHome.prgMemoryUsed != null) {
            int percentInt = (int) (percent * 100);
            fragHome.tvMemoryUsed.setText(String.valueOf(percentInt));
            fragHome.prgMemoryUsed.setCurrentProgress(percentInt);
        }
    }


    /**
     * Binds the views and fills the RAM and storage text right away so it is not blank before the
     * first tick. Monitoring is initialized here, but the loop only starts once onViewCreated and
     * onResume have set their flags.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_home_new, container, false);

        rcvHorizontal = mView.findViewById(R.id.rcv_home_horizontal);
        rcvVertical = mView.findViewById(R.id.rcv_home_vertical);
        prgStorageUsed = mView.findViewById(R.id.prg_storage_used);
        prgMemoryUsed = mView.findViewById(R.id.prg_memory_used);
        tvMemoryUsed = mView.findViewById(R.id.tv_memory_used);
        tvStorageUsed = mView.findViewById(R.id.tv_storage_used);
        ramUsageTextView = mView.findViewById(R.id.ramUsageTextView);
        storageUsageTextView = mView.findViewById(R.id.storageUsageTextView);

        // Paired with removeObserver in onDestroy.
        ObserverUtils.getInstance().registerObserver(this);
        LinearLayout linearLayout = mView.findViewById(R.id.home_lini);

        if (linearLayout != null) {
            linearLayout.setBackgroundColor(Constant.color);
        }

        // Khởi tạo memory monitoring
        initializeMemoryMonitoring();

        // Get RAM data
        long totalRam = getTotalRamSize(getActivity());
        long usedRam = getUsedRamSize(getActivity());

        String usedRamFormatted = formatSizeToGB(usedRam);
        String totalRamFormatted = formatSizeToGB(totalRam);

        if (ramUsageTextView != null) {
            ramUsageTextView.setText(usedRamFormatted + "GB / " + totalRamFormatted + "GB");
        }

        // Get Storage data
        calculateStorageMemory();

        // Khởi tạo Ads
        initializeAds();

        // Khởi tạo animation
        setupAnimations();
        return mView;
    }


    /**
     * Returns early until initializeMemoryMonitoring has run, and again after onDestroy nulls the
     * handler. The isRefreshActive guard stops a second call from posting another copy of the
     * Runnable, which would double the tick rate.
     */
    public void startMemoryRefresh() {
        // Kiểm tra null safety
        if (memoryRefreshHandler == null || memoryRefreshRunnable == null) {
            return;
        }

        if (!isRefreshActive) {
            isRefreshActive = true;
            // Chạy ngay lần đầu
            memoryRefreshHandler.post(memoryRefreshRunnable);
        }
    }

    /**
     * Clears the flag and drops queued posts of the Runnable; tasks already handed to the executor
     * are not cancelled.
     */
    public void stopMemoryRefresh() {
        if (isRefreshActive) {
            isRefreshActive = false;
            if (memoryRefreshHandler != null && memoryRefreshRunnable != null) {
                memoryRefreshHandler.removeCallbacks(memoryRefreshRunnable);
            }
        }
    }

    /**
     * Returns early once the executor is shut down. Otherwise a pool thread samples RAM and then
     * storage with one shared timestamp, decides per half whether the UI should change, and always
     * records the samples in history.
     */
    private void refreshMemoryData() {
        if (executorService == null || executorService.isShutdown()) {
            return;
        }

        executorService.execute(() -> {
            try {
                long currentTime = System.currentTimeMillis();

                // Tính toán RAM trước
                float ramPercentage = calculateRamUsagePercentage();
                boolean shouldUpdateRam = shouldUpdateRamUI(ramPercentage, currentTime);

                // Tính toán Storage sau
                float storagePercentage = calculateStorageUsagePercentage();
                boolean shouldUpdateStorage = shouldUpdateStorageUI(storagePercentage, currentTime);

                // Chỉ post lên UI khi thật sự cần update
                if (shouldUpdateRam || shouldUpdateStorage) {
                    if (memoryRefreshHandler != null) {
                        memoryRefreshHandler.post(() -> {
                            updateMemoryUI(ramPercentage, storagePercentage, shouldUpdateRam, shouldUpdateStorage);
                        });
                    }
                }

                // Update history
                updateUsageHistory(ramPercentage, storagePercentage);

            } catch (Exception e) {
                e.getMessage();
            }
        });
    }

    /**
     * Sets isViewCreated before the init steps; initView and initData each call getDataRamMemory,
     * so both background tasks start twice here.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        isViewCreated = true;

        initView();
        initData();
        initControl();
    }


    /**
     * A maximum of 100 lets the progress values be used directly as percentages.
     */
    private void initView() {
        if (prgStorageUsed != null) {
            prgStorageUsed.setMaxProgress(100.0f);
        }

        if (prgMemoryUsed != null) {
            prgMemoryUsed.setMaxProgress(100.0f);
        }
        getDataRamMemory();
    }


    /**
     * Starts TotalRamTask and TotalMemoryStorageTask, each with a new MemoryTaskListener around
     * this fragment. executeOnExecutor with THREAD_POOL_EXECUTOR lets them run in parallel instead
     * of queuing on AsyncTask's default serial executor.
     */
    public void getDataRamMemory() {
        TotalRamTask task = new TotalRamTask(new MemoryTaskListener(this));
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        new TotalMemoryStorageTask(new MemoryTaskListener(this))
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Builds both adapters from the Config lists; this must come before initControl, which
     * attaches listeners to these adapters.
     */
    private void initData() {
        if (rcvHorizontal != null) {
            mFunctionAdapterHorizontal = new FunctionAdapter(Config.LST_HOME_HORIZONTAL, Config.TYPE_DISPLAY_ADAPTER.HORIZOLTAL);
            rcvHorizontal.setAdapter(mFunctionAdapterHorizontal);
        }

        if (rcvVertical != null) {
            mFunctionAdapterVertical = new FunctionAdapter(Config.LST_HOME_VERTICAL, Config.TYPE_DISPLAY_ADAPTER.VERTICAL);
            rcvVertical.setAdapter(mFunctionAdapterVertical);
        }
        getDataRamMemory();
    }


    /**
     * Routes taps from both lists to this fragment; a list whose view was not found stays without
     * a listener.
     */
    private void initControl() {
        if (mFunctionAdapterHorizontal != null) {
            mFunctionAdapterHorizontal.setClickItemListener(this);
        }
        if (mFunctionAdapterVertical != null) {
            mFunctionAdapterVertical.setClickItemListener(this);
        }
    }



    /**
     * Every selection goes through the ad flow, which opens the screen when it finishes.
     */
    @Override
    public void itemSelected(Config.FUNCTION function) {
        loadInterstitialAdAndShow(function);

    }

    /**
     * Delegates to MainActivity; nothing happens when the fragment is detached or hosted by
     * another activity.
     */
    @Override
    public void openScreenFunction(Config.FUNCTION function) {
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.openScreenFunction(function);
        }
    }

    /**
     * Opens the function directly when preferences were never loaded or when ads are turned off,
     * which defaults to enabled if the key is absent. Otherwise it shows the dialog and loads an
     * interstitial; every outcome of the load ends in openScreenFunction.
     */
    private void loadInterstitialAdAndShow(Config.FUNCTION functionToExecute) {
        if (sharedPreferences == null) {
            openScreenFunction(functionToExecute);
            return;
        }

        boolean adsEnabled = sharedPreferences.getBoolean(ADS_ENABLED_KEY, true);
        if (!adsEnabled) {
            openScreenFunction(functionToExecute);
            return;
        }

        DialogFragment dialog = getAdLoadingDialog();
        // Shows the dialog only if it is not already added or visible and the activity is not
        // finishing; an IllegalStateException from show is swallowed.
        if (dialog != null && !dialog.isAdded() && !dialog.isVisible() && !requireActivity().isFinishing()) {
            try {
                dialog.show(getParentFragmentManager(), "AdLoadingDialogTag");
            } catch (IllegalStateException e) {
                e.getMessage();
            }
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(requireContext(), AdsUnits.iteminterstitialAdUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                loadAdError.getMessage();
                mInterstitialAd = null;

                // Dismisses only a dialog that is showing; dismissAllowingStateLoss avoids the
                // exception a plain dismiss throws after state has been saved.
                if (getAdLoadingDialog() != null && getAdLoadingDialog().getDialog() != null && getAdLoadingDialog().getDialog().isShowing()) {
                    try {
                        getAdLoadingDialog().dismissAllowingStateLoss();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                openScreenFunction(functionToExecute);
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;

                if (getAdLoadingDialog() != null && getAdLoadingDialog().getDialog() != null && getAdLoadingDialog().getDialog().isShowing()) {
                    try {
                        getAdLoadingDialog().dismissAllowingStateLoss();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                // Attached before show so that both dismissal and show failure reach
                // openScreenFunction.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        mInterstitialAd = null;
                        openScreenFunction(functionToExecute);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        adError.getMessage();
                        mInterstitialAd = null;
                        openScreenFunction(functionToExecute);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }

                    @Override
                    public void onAdImpression() {
                    }
                });

                // If the activity is gone or finishing by the time the ad loads, showing is
                // skipped and the function opens directly.
                Activity activity = getActivity();
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    openScreenFunction(functionToExecute);
                } else {
                    mInterstitialAd.show(activity);
                }
            }
        });
    }


    /**
     * Returns early without a context, leaving sharedPreferences and adLoadingDialog null, so
     * later taps skip ads. Needs mView already set because it looks up the banner container inside
     * it.
     */
    private void initializeAds() {
        if (getContext() == null) {
            return;
        }

        MobileAds.initialize(requireContext(), new AdInitCompleteListener(9));
        adContainerView = mView.findViewById(R.id.ad_view_container);

        // Builds a MEDIUM_RECTANGLE (300×250 dp) banner and empties the container first, so
        // recreating the view does not stack banners. The request comes from AdRequestFactory with
        // the container and view.
        if (adContainerView != null) {
            adView = new AdView(requireContext());
            adView.setAdUnitId(AdsUnits.regtengular);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adContainerView.removeAllViews();
            AdRequest adRequest = AdRequestFactory.attachAndCreateRequest(adContainerView, adView);
            adView.loadAd(adRequest);
        }

        requestQueue = Volley.newRequestQueue(requireContext());
        sharedPreferences = requireActivity().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        adLoadingDialog = new AdLoadingDialog();
    }

    /**
     * A hint can arrive before the view exists; then only the flag is stored and onResume starts
     * the loop later.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isFragmentVisible = isVisibleToUser;

        if (isViewCreated) {
            if (isVisibleToUser) {
                startMemoryRefresh();
            } else {
                stopMemoryRefresh();
            }
        }
    }


    /**
     * Marks the fragment visible and starts the loop only if the view has been created.
     */
    @Override
    public void onResume() {
        super.onResume();
        isFragmentVisible = true;


        if (isViewCreated) {
            startMemoryRefresh();
        }

    }

    /**
     * Clearing the visibility flag also makes any queued Runnable return without rescheduling.
     */
    @Override
    public void onPause() {
        super.onPause();
        isFragmentVisible = false;
        stopMemoryRefresh();
    }


    /**
     * Destroys the banner and stops the Volley queue. The executor and handler are kept, so a
     * recreated view reuses them through initializeMemoryMonitoring.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        stopMemoryRefresh();
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    /**
     * Disabling clears any running blink at once; enabling takes effect at the next update above
     * 80 percent.
     */
    public void setAnimationEnabled(boolean enabled) {
        this.isAnimationEnabled = enabled;
        if (!enabled) {
            if (prgMemoryUsed != null) {
                prgMemoryUsed.clearAnimation();
            }
            if (prgStorageUsed != null) {
                prgStorageUsed.clearAnimation();
            }
        }
    }


    /**
     * Final teardown: stops the loop, shuts down the executor, clears animations and histories,
     * and unregisters the observer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        stopMemoryRefresh();

        // shutdown lets submitted tasks finish; refreshMemoryData checks isShutdown before
        // submitting more.
        if (executorService != null && !executorService.isShutdown()) {
            executorService.shutdown();
        }

        // Removes only messages posted through this handler; the progress steps from
        // animateProgressChange went through separate Handler instances. Nulling the handler makes
        // any later startMemoryRefresh return early.
        if (memoryRefreshHandler != null) {
            memoryRefreshHandler.removeCallbacksAndMessages(null);
            memoryRefreshHandler = null;
        }

        if (prgMemoryUsed != null) {
            prgMemoryUsed.clearAnimation();
        }
        if (prgStorageUsed != null) {
            prgStorageUsed.clearAnimation();
        }

        if (ramUsageHistory != null) {
            ramUsageHistory.clear();
        }

        if (storageUsageHistory != null) {
            storageUsageHistory.clear();
        }

        ObserverUtils.getInstance().removeObserver(this);
    }

    /**
     * On an EvbOnResumeAct event it reloads through the background tasks and restarts the loop if
     * it is stopped but all gates are open; any other data is ignored.
     */
    @Override
    public void notifyAction(Object data) {
        try {
            if (data instanceof EvbOnResumeAct) {
                getDataRamMemory();

                if (!isRefreshActive && isFragmentVisible && isViewCreated) {
                    startMemoryRefresh();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
