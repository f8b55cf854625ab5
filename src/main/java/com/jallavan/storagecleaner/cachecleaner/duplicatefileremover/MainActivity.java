/*
 * Scans device storage for files of one chosen category and finds duplicates by file size and then
 * by MD5 content hash. It stores each duplicate group in DuplicateFileRepository and opens
 * DuplicateActivity when any group is found. Tapping a category card sets pendingScanType, then
 * either starts the scan at once (when ads are switched off in preferences) or first loads an
 * interstitial; every ad outcome ends in startScan. startScan runs on a single background thread:
 * scanDeviceForFiles fills allFilesContent, keyed by extension, and findDuplicates reads a subset
 * of it through getMediaGroup. All view updates are posted to the main-thread handler, and
 * isScanning rejects new taps from the first tap until the completion runnable runs.
 */
package com.jallavan.storagecleaner.cachecleaner.duplicatefileremover;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.jallavan.storagecleaner.cachecleaner.Ads.AdLoadingDialog;
import com.jallavan.storagecleaner.cachecleaner.Ads.AdsUnits;
import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.Model.DataModel;
import com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.Model.Duplicate;
import com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.Model.TypeFile;
import com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.utilts.DuplicateFileRepository;
import com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.utilts.Utils;
import com.skyfishjy.library.RippleBackground;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AdRequestFactory;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "MainActivity";
    /**
     * Request code passed to requestPermissions and checked again in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSIONS = 100;

    // Views
    private Toolbar toolbar;
    private ImageButton btnScan;
    private TextView tvScanStatus;
    private TextView tvScanningPath;

    private LottieAnimationView lottieAnimationView;
    private FrameLayout adContainerView;
    private RippleBackground rippleBackground;

    private CardView cvImage;
    private CardView cvAudio;
    private CardView cvVideo;
    private CardView cvDoc;
    private CardView cvOther;

    // State
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper so the background scan can hand view updates to the UI thread;
     * views must not be touched from the executor thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set true in loadInterstitialAdAndShow before any ad or scan work begins, and cleared only in
     * the runnable posted when a scan completes.
     */
    private boolean isScanning = false;

    // Data
    private final HashMap<String, ArrayList<File>> allFilesContent = new HashMap<>();

    private static final String PREFS_NAME = "MyAppPrefs";
    /**
     * Read with a default of true, so ads are shown unless this key has been stored as false.
     */
    private static final String ADS_ENABLED_KEY = "ads_enabled";
    private SharedPreferences sharedPreferences;

    private InterstitialAd mInterstitialAd;
    /**
     * Scan category chosen by the last card tap: 1 image, 2 video, 3 audio, 4 document, 5 other.
     * It stays -1 until a card is tapped and is read later by the ad callbacks.
     */
    private int pendingScanType = -1;

    private AdView adView;
    private AdLoadingDialog adLoadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the layout is inflated after the locale call has taken
        // effect.
        Utils.setLocale(MainActivity.this);
        setContentView(R.layout.dup_activity_dupicate_main);
        // initViews must run first because the toolbar, listener and ad setup below all read the
        // view fields it assigns.
        initViews();
        initToolbar();
        initListeners();
        initializeAds();
        // The boolean result is not used here, and no scan is started or blocked based on it.
        checkAndRequestPermissions();
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        btnScan = findViewById(R.id.btnScan);
        tvScanStatus = findViewById(R.id.tvScanStatus);
        tvScanningPath = findViewById(R.id.tvScanningPath);
        lottieAnimationView = findViewById(R.id.lottieAnimationView);
        adContainerView = findViewById(R.id.ad_view_container);
        // Allows the animation to render merge paths, which Lottie ignores unless this is enabled.
        lottieAnimationView.enableMergePathsForKitKatAndAbove(true);
        rippleBackground = findViewById(R.id.im_scan_bg);
        cvImage = findViewById(R.id.cvImage);
        cvAudio = findViewById(R.id.cvAudio);
        cvVideo = findViewById(R.id.cvVideo);
        cvDoc = findViewById(R.id.cvDoc);
        cvOther = findViewById(R.id.cvOther);

    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.deep_clean));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The toolbar's up arrow behaves the same as the system back action.
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    public void onNavigationClick(View v) {
        onBackPressed();
    }

    private void initListeners() {
        btnScan.setOnClickListener(this);
        cvImage.setOnClickListener(this);
        cvAudio.setOnClickListener(this);
        cvVideo.setOnClickListener(this);
        cvDoc.setOnClickListener(this);
        cvOther.setOnClickListener(this);
    }

    private void initializeAds() {
        // The initialization callback is empty, and the banner below is loaded without waiting for
        // it.
        MobileAds.initialize(this, initializationStatus -> {

        });
        adView = new AdView(this);
        adView.setAdUnitId(AdsUnits.regtengular);
        adView.setAdSize(AdSize.BANNER);
        // Clears the container so that repeated setup leaves only the new banner inside it.
        adContainerView.removeAllViews();
        // The factory is given both the container and the banner and returns the request used to
        // load the banner.
        AdRequest adRequest = AdRequestFactory.attachAndCreateRequest(adContainerView, adView);
        // Start loading the ads in the background.
        adView.loadAd(adRequest);
        // Must be assigned before any card tap, because loadInterstitialAdAndShow reads these
        // preferences straight away.
        sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        adLoadingDialog=new AdLoadingDialog();

    }


    private boolean checkAndRequestPermissions() {
        List<String> permissions = new ArrayList<>();
        // Write access is requested only below Android 11 (API 30); read access is checked on
        // every version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (!permissions.isEmpty()) {
            // Returns false as soon as a request is issued; the user's answer arrives later in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), REQUEST_PERMISSIONS);
            return false;
        }

        return true;
    }

    @Override
    public void onClick(View v) {
        // Rejects every tap while a scan or its preceding ad is still in progress.
        if (isScanning) {
            Toast.makeText(this, getString(R.string.scan_wait), Toast.LENGTH_SHORT).show();
            return;
        }

        int id = v.getId();
        if (id == R.id.cvImage) {
            // Each card's code must match the cases in getMediaGroup and getTitleToolBar; audio is
            // 3 and video is 2.
            pendingScanType = 1;
            loadInterstitialAdAndShow();

        } else if (id == R.id.cvAudio) {
            pendingScanType = 3;
            loadInterstitialAdAndShow();
        } else if (id == R.id.cvVideo) {
            pendingScanType = 2;
            loadInterstitialAdAndShow();
        } else if (id == R.id.cvDoc) {
            pendingScanType = 4;
            loadInterstitialAdAndShow();
        } else if (id == R.id.cvOther) {
            pendingScanType = 5;
            loadInterstitialAdAndShow();
        } else if (id == R.id.btnScan) {
            // The scan button only shows a hint; scans start only from the category cards.
            Toast.makeText(this, "Please select a file type to scan", Toast.LENGTH_SHORT).show();
        }
    }


    private void loadInterstitialAdAndShow() {
        // Set before the ad path so that a second tap during ad loading is rejected, not queued.
        isScanning = true;
        // When ads are disabled the scan starts immediately, and no dialog or ad request is made.
        if (!sharedPreferences.getBoolean(ADS_ENABLED_KEY, true)) {
            startScan(pendingScanType);
            return;
        }

        // Shows the dialog only if it is not already added or visible and the activity is not
        // finishing. An IllegalStateException thrown by show, for example after state has been
        // saved, is caught.
        if (adLoadingDialog != null && !adLoadingDialog.isAdded() && !adLoadingDialog.isVisible() && !isFinishing()) {
            try {
                adLoadingDialog.show(getSupportFragmentManager(), "AdLoadingDialogTag");
            } catch (IllegalStateException e) {
                e.getMessage();


            }
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        // On load failure the scan starts directly. On success the ad is shown and the scan starts
        // when it is dismissed or fails to show, or starts at once if the activity is gone.
        InterstitialAd.load(this, AdsUnits.iteminterstitialAdUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                loadAdError.getMessage();
                mInterstitialAd = null;
                // Dismisses the dialog only when it is actually showing. The state-loss variant
                // avoids an exception if the activity state was already saved.
                if (adLoadingDialog != null && adLoadingDialog.getDialog() != null && adLoadingDialog.getDialog().isShowing()) {
                    try {
                        adLoadingDialog.dismissAllowingStateLoss();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                // Proceed with the scan if the ad fails to load
                startScan(pendingScanType);
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                if (adLoadingDialog != null && adLoadingDialog.getDialog() != null && adLoadingDialog.getDialog().isShowing()) {
                    try {
                        adLoadingDialog.dismissAllowingStateLoss();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                // The callback is registered before show, so the dismissal event that triggers the
                // scan is not missed.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The shown ad is released, because an interstitial object is used for a
                        // single showing.
                        mInterstitialAd = null;
                        // Ad is dismissed, now start the scan
                        startScan(pendingScanType);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        adError.getMessage();
                        mInterstitialAd = null;
                        // Failed to show ad, proceed with scan
                        startScan(pendingScanType);
                    }

                    @Override
                    public void onAdImpression() {

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                    }
                });

                // The ad is shown only to a live activity; otherwise the scan still runs, so
                // isScanning is reset by its completion runnable.
                if (!isFinishing() && !isDestroyed()) {
                    mInterstitialAd.show(MainActivity.this);
                } else {
                    startScan(pendingScanType);
                }
            }
        });
    }

    /**
     * Initiates the scanning process. The UI is updated to show scanning status,
     * and a background thread is started to perform the file scan.
     */
    private void startScan(int scanType) {
        // Runs on the main thread before the work is queued, so the emptiness check at the end
        // reflects only this scan's groups.
        DuplicateFileRepository.getInstance().clearAll();
        // The single-thread executor runs scans one after another, so allFilesContent is only
        // touched from that one worker thread.
        executor.execute(() -> {
            handler.post(this::showScanStarted);
            scanDeviceForFiles();
            findDuplicates(scanType);
            // Posted after findDuplicates returns. The handler runs messages in order, so every
            // earlier path and group-count update is applied before this one.
            handler.post(() -> {
                isScanning = false;
                lottieAnimationView.pauseAnimation();
                lottieAnimationView.setProgress(0f);
                // Stop the ripple animation if it is running
                if (this.rippleBackground.isRippleAnimationRunning()) {
                    this.rippleBackground.stopRippleAnimation();
                }
                tvScanStatus.setText(getString(R.string.scan_completed));
                tvScanningPath.setVisibility(View.GONE);
                // DuplicateActivity opens only if at least one group was stored; otherwise a toast
                // reports that nothing was found.
                if (!DuplicateFileRepository.getInstance().getDuplicateGroups().isEmpty()) {
                    Intent intent = new Intent(getApplicationContext(), DuplicateActivity.class);
                    intent.putExtra("title_tool_bar", getTitleToolBar(scanType));
                    startActivity(intent);
                } else {
                    Toast.makeText(this, getString(R.string.no_file_found), Toast.LENGTH_LONG).show();
                }
            });
        });
    }

    public void showScanStarted() {
        tvScanStatus.setText(getString(R.string.analyzing));
        tvScanningPath.setVisibility(View.VISIBLE);
        // Clears any path left over from a previous scan until the first new path is posted.
        tvScanningPath.setText("");
        lottieAnimationView.playAnimation();
        // Start the ripple animation unless it is already running
        if (!this.rippleBackground.isRippleAnimationRunning()) {
            this.rippleBackground.startRippleAnimation();
        }
    }

    public void showScanningPath(File file) {
        // Called through handler posts from the scan thread with each file or directory it visits.
        tvScanningPath.setText(file.getPath());
    }

    /**
     * Initializes the map to hold lists for all required file types.
     */
    private void collectRequiredFileTypes() {
        // Every entry becomes a map key. detectFileTypeAndAdd looks up lowercase suffixes that
        // include the dot, such as ".jpg", so only entries in that form ever collect files.
        String[] fileExtensions = getResources().getStringArray(R.array.file_extensions);
        for (String extension : fileExtensions) {
            ArrayList<File> files = new ArrayList<>();
            allFilesContent.put(extension, files);
        }
    }

    /**
     * Recursively scans a directory for files and populates the allFilesContent map.
     * The scanning is skipped for directories containing "android" in their name.
     *
     * @param directory The directory to start the scan from.
     */
    private void recursivelyScanDirectory(File directory) {
        // listFiles returns null for unreadable paths and for non-directories. The interrupt check
        // lets shutdownNow in onDestroy stop the recursion at the next directory.
        File[] fileList = directory.listFiles();
        if (fileList == null || Thread.currentThread().isInterrupted()) {
            return;
        }
        for (File file : fileList) {

            if (file != null) {
                // One UI post is made for every entry, directories included.
                handler.post(() -> showScanningPath(file));
                if (file.isDirectory()) {
                    // Skips any directory whose lowercased name contains "android", for example
                    // "Android" and also "MyAndroidBackup".
                    if (!file.getName().toLowerCase().contains("android")) {
                        recursivelyScanDirectory(file);
                    }
                } else if (file.length() > 0) {
                    detectFileTypeAndAdd(file);
                }
            }
        }
    }

    /**
     * Detects the file type based on its extension and adds it to the corresponding list in allFilesContent.
     *
     * @param file The file to be checked and added.
     */
    private void detectFileTypeAndAdd(File file) {
        String fileName = file.getName().toLowerCase();
        // Example: "Photo.JPG" becomes "photo.jpg" with the last dot at index 5, giving ".jpg".
        // ".nomedia" has its dot at index 0 and is skipped. "a.tar.gz" yields ".gz".
        int lastIndexOf = fileName.lastIndexOf(".");
        if (lastIndexOf > 0) {
            String extension = fileName.substring(lastIndexOf);
            // Files whose extension is not a key from the resource array are ignored.
            if (allFilesContent.containsKey(extension)) {
                allFilesContent.get(extension).add(file);
            }
        }
    }

    /**
     * Starts the directory scanning process from the primary external and removable storage locations.
     */
    private void scanDeviceForFiles() {
        // Rebuilt on every scan so lists from an earlier scan do not carry over.
        allFilesContent.clear();
        collectRequiredFileTypes();
        ArrayList<File> directories = new ArrayList<>();
        directories.add(Environment.getExternalStorageDirectory());
        // Adds the root of each removable volume to the primary external storage root.
        directories.addAll(Arrays.asList(getExternalStorageDirectories()));
        for (File directory : directories) {
            recursivelyScanDirectory(directory);
        }
    }

    /**
     * Compares lists of files to find and identify duplicate files using their size and content hash.
     * Identified duplicate groups are added to the DuplicateFileRepository for later display.
     */
    private void findDuplicates(int scanType) {
        // Numbers groups across all extensions within this one scan, starting at 1.
        int groupCounter = 0;
        for (Map.Entry<String, ArrayList<File>> entry : getMediaGroup(scanType).entrySet()) {
            // Lists are compared only within one extension, so identical files named a.jpg and
            // a.jpeg never land in the same group.
            if (entry.getValue() != null && entry.getValue().size() >= 2) {
                // Grouping by size first limits hashing to files that share a size. For example,
                // .jpg files of 1000, 1000 and 2000 bytes lead to only the two 1000-byte files
                // being hashed.
                HashMap<Long, ArrayList<File>> sameSizeFiles = new HashMap<>();
                for (File file2 : entry.getValue()) {
                    if (!sameSizeFiles.containsKey(file2.length())) {
                        sameSizeFiles.put(file2.length(), new ArrayList<>());
                    }
                    sameSizeFiles.get(file2.length()).add(file2);
                }
                for (ArrayList<File> fileListBySize : sameSizeFiles.values()) {
                    if (fileListBySize.size() >= 2) {
                        HashMap<String, ArrayList<File>> sameHashFiles = new HashMap<>();
                        for (File file : fileListBySize) {
                            String hash = calculateMD5(file);
                            // A file whose hash could not be computed is left out of every group.
                            if (hash != null) {
                                if (!sameHashFiles.containsKey(hash)) {
                                    sameHashFiles.put(hash, new ArrayList<>());
                                }
                                sameHashFiles.get(hash).add(file);
                            }
                        }
                        for (ArrayList<File> duplicateGroup : sameHashFiles.values()) {
                            if (duplicateGroup.size() > 1) {
                                groupCounter++;
                                DataModel dataModel = new DataModel();
                                dataModel.setTitleGroup("Group: " + groupCounter);
                                ArrayList<Duplicate> duplicates = new ArrayList<>();
                                for (int j = 0; j < duplicateGroup.size(); j++) {
                                    Duplicate duplicate = new Duplicate();
                                    duplicate.setFile(duplicateGroup.get(j));
                                    duplicate.setTypeFile(TypeFile.getType(duplicateGroup.get(j).getPath()));
                                    // The first file of each group stays unchecked and every other
                                    // copy starts checked.
                                    duplicate.setChecked(j != 0);
                                    duplicates.add(duplicate);
                                }
                                dataModel.setListDuplicate(duplicates);
                                DuplicateFileRepository.getInstance().addDuplicateGroup(dataModel);
                                // The lambda needs an effectively final copy because groupCounter
                                // keeps changing.
                                final int finalGroupCounter = groupCounter;
                                handler.post(() -> tvScanStatus.setText(getString(R.string.found_groups, finalGroupCounter)));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Calculates the MD5 hash for a given file. This hash is a fingerprint
     * used to identify files with identical content.
     *
     * @param updateFile The file for which to calculate the hash.
     * @return The MD5 hash as a string, or null if an error occurs.
     */
    public String calculateMD5(File updateFile) {
        // The stream is closed by try-with-resources on both the success path and the error path.
        try (InputStream is = new FileInputStream(updateFile)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of stream; this loop also stops on a zero-byte read.
            while ((read = is.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            byte[] md5sum = digest.digest();
            // Signum 1 makes the digest read as a positive number. toString(16) drops leading
            // zeros, so a digest starting with "0f" yields 31 digits, and the format pads it back
            // to 32 with a leading zero.
            BigInteger bigInt = new BigInteger(1, md5sum);
            return String.format("%32s", bigInt.toString(16)).replace(' ', '0');
        } catch (IOException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    public File[] getExternalStorageDirectories() {
        ArrayList<File> results = new ArrayList<>();
        int i = 0;
        // Returns one app-specific directory per storage volume; an entry is null when its volume
        // is unavailable.
        File[] externalDirs = getExternalFilesDirs(null);
        int length = externalDirs.length;
        while (i < length) {
            File externalDir = externalDirs[i];
            if (externalDir != null) {
                // Keeps the part before "/Android", turning
                // "/storage/sdcard1/Android/data/pkg/files" into the volume root
                // "/storage/sdcard1".
                String path = externalDir.getPath().split("/Android")[0];
                // Only removable volumes are returned; the primary root is added separately in
                // scanDeviceForFiles.
                boolean isRemovable = Environment.isExternalStorageRemovable(externalDir);
                if (isRemovable) {
                    results.add(new File(path));
                }
            }
            i++;
        }
        return (File[]) results.toArray(new File[0]);
    }

    /**
     * For ids 1 to 5, builds a new map whose values are the same list objects held in
     * allFilesContent. Any other id returns allFilesContent itself.
     */
    private HashMap<String,ArrayList<File>> getMediaGroup(int id) {
        HashMap<String,ArrayList<File>> sub = new HashMap<>();
        String[] dup_arrayTypeFile;
        switch (id) {
            case 1:
                dup_arrayTypeFile = new String[]{".jpg", ".jpeg", ".png", ".bmp", ".gif", ".webp"};
                break;
            case 2:
                dup_arrayTypeFile = new String[]{".3gp", ".mp4", ".mkv", ".webm", ".avi"};
                break;
            case 3:
                dup_arrayTypeFile = new String[]{".mp3", ".aac", ".amr", ".m4a", ".ogg", ".wav", ".flac"};
                break;
            case 4:
                dup_arrayTypeFile = new String[] {".doc", ".docx", ".html", ".pdf", ".txt", ".xml", ".xlsx", ".ppt", ".pptx"};
                break;
            case 5:
                dup_arrayTypeFile = new String[]{".zip",".apk",".vcf",".rar"};
                break;
            default:
                return allFilesContent;
        }
        for (String ext : dup_arrayTypeFile){
            // Extensions missing from the resource array are left out, so the sub-map can hold
            // fewer entries than the array here.
            if (allFilesContent.containsKey(ext)) {
                sub.put(ext, allFilesContent.get(ext));
            }
        }
        return sub;
    }

    /**
     * Uses the same 1 to 5 codes as the card taps, falling back to the app name for any other
     * value.
     */
    public String getTitleToolBar(int type) {
        switch (type) {
            case 1:
                return getString(R.string.scan_image_file);
            case 2:
                return getString(R.string.scan_video_file);
            case 3:
                return getString(R.string.scan_audio_file);
            case 4:
                return getString(R.string.scan_doc_file);
            case 5:
                return getString(R.string.scan_other_files);
        }
        return getString(R.string.app_name);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // No action is taken on either grant or denial.
        if (requestCode == REQUEST_PERMISSIONS && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any interstitial that was loaded but not yet dismissed.
        if (mInterstitialAd != null) {
            mInterstitialAd = null;
        }
        if (adView != null) {
            adView.destroy();
        }
        // Interrupts a running scan, which the recursion checks at each directory. Removing queued
        // callbacks keeps posted UI updates from running after destruction.
        executor.shutdownNow();
        handler.removeCallbacksAndMessages(null);
    }
}
