/*
 * Shows a three-column grid of image file paths read from MediaStore: either every image on the
 * device or only those under Pictures/Converted Images, depending on the checkbox. Loading first
 * checks the read permission for the Android version (READ_MEDIA_IMAGES on 13 and later,
 * READ_EXTERNAL_STORAGE before). The scan then runs on a single background thread and posts its
 * results to the main thread. Those results are copied into the list that the adapter shares. A
 * banner ad is loaded at start. An interstitial helper runs a given action after the ad closes,
 * after it fails, or right away when ads are turned off. onDestroy releases the ad view, the
 * Volley queue and the executor.
 */
package com.jallavan.storagecleaner.cachecleaner.ImageComprose;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.jallavan.storagecleaner.cachecleaner.ImageComprose.adapters.GalleryAdapter;
import com.jallavan.storagecleaner.cachecleaner.R;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AdRequestFactory;

public class GalleryActivity extends AppCompatActivity {

    private static final String TAG = "GalleryActivity";
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult acts only on results
     * carrying this value.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 101;
    private RecyclerView recyclerView;
    private GalleryAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so it is updated in place and never
     * reassigned; a new list would leave the adapter showing the old data.
     */
    private ArrayList<String> imagePaths;
    private ProgressBar loadingProgressBar;
    /**
     * Single thread, so scans run one after another in the order they were submitted, and each
     * posts its own result to the UI.
     */
    private ExecutorService executorService;
    private ImageButton buttonGoBack;
    private CheckBox showAllImagesCheckBox;
    private AdView adView;
    private RequestQueue requestQueue;
    private FrameLayout adContainerView;
    private SharedPreferences sharedPreferences;
    private static final String PREFS_NAME = "MyAppPrefs";
    /**
     * Read with a default of true, so ads stay on until something stores false under this key.
     */
    private static final String ADS_ENABLED_KEY = "ads_enabled";
    private boolean adIsLoading;
    private InterstitialAd mInterstitialAd;
    private AdLoadingDialog adLoadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The executor and imagePaths must exist before checkAndRequestPermissions, because it can
        // call loadImages right away when the permission is already held.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ic_activity_gallery);

        executorService = Executors.newSingleThreadExecutor();
        recyclerView = findViewById(R.id.recyclerView);
        loadingProgressBar = findViewById(R.id.loading_progressBar);
        buttonGoBack = findViewById(R.id.goBackButton);
        showAllImagesCheckBox = findViewById(R.id.showAllImagesCheckBox);

        imagePaths = new ArrayList<>();

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new GalleryAdapter(this, imagePaths);

        // The adapter calls back here after it changes an image, so the grid is rescanned from
        // MediaStore rather than patched.
        adapter.setOnImageUpdatedListener(() -> refreshGallery());
        recyclerView.setAdapter(adapter);

        buttonGoBack.setOnClickListener(v -> closeGallery(v));
        // Each toggle starts a new scan with the new filter; the previous contents stay in the
        // list until that scan posts its result.
        showAllImagesCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> reloadImages(isChecked));

        checkAndRequestPermissions();
        // sharedPreferences and adLoadingDialog are created only here, so
        // loadInterstitialAdAndShow depends on this having run first.
        initializeAds();
    }

    private void checkAndRequestPermissions() {
        String permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = android.Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = android.Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        // When the permission is already held, images load now; otherwise the system dialog
        // answers later through onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadImages(showAllImagesCheckBox.isChecked());
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_CODE_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // Only one permission is requested, so only the first result is checked; an empty
            // array, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadImages(showAllImagesCheckBox.isChecked());
            } else {
                Toast.makeText(this, "Permission denied. Cannot load images.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void loadImages(boolean imgFlag) {
        // The spinner stays up and the grid stays hidden until showLoadedImages reverses both.
        loadingProgressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        // The handler is bound to the main looper, so the result that the background scan posts
        // runs on the UI thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());

        executorService.execute(() -> scanImagesInBackground(imgFlag, mainHandler));
    }

    private void initializeAds() {
        MobileAds.initialize(this, GalleryActivity::onAdsInitialized);
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(AdsUnits.banner);
        adView.setAdSize(AdSize.BANNER);
        // Clears the container before the new banner is attached to it.
        adContainerView.removeAllViews();
        AdRequest adRequest = AdRequestFactory.attachAndCreateRequest(adContainerView, adView);
        adView.loadAd(adRequest);
        // The queue is stopped in onDestroy.
        requestQueue = Volley.newRequestQueue(this);
        sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        adLoadingDialog = new AdLoadingDialog();
    }

    /**
     * functionToExecute is run in every path: ads off, ad load failed, ad dismissed, ad failed to
     * show, or the activity already finishing when the ad arrives.
     */
    private void loadInterstitialAdAndShow(final Runnable functionToExecute) {
        // 1. First, check if ads are enabled via SharedPreferences.
        if (!sharedPreferences.getBoolean(ADS_ENABLED_KEY, true)) {
            functionToExecute.run(); // Ads are disabled, so just run the function.
            return; // Exit the method.
        }

        // 2. If ads are enabled, show the loading dialog.
        if (adLoadingDialog != null && !adLoadingDialog.isAdded() && !adLoadingDialog.isVisible() && !isFinishing()) {
            try {
                adLoadingDialog.show(getSupportFragmentManager(), "AdLoadingDialogTag");
            } catch (IllegalStateException e) {
                e.getMessage();
            }
        }

        // 3. Load the ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AdsUnits.iteminterstitialAdUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                // Dismiss the loading dialog
                if (adLoadingDialog != null && adLoadingDialog.getDialog() != null && adLoadingDialog.getDialog().isShowing()) {
                    try {
                        // Allowing state loss lets the dialog close even if the activity state has
                        // already been saved.
                        adLoadingDialog.dismissAllowingStateLoss();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        mInterstitialAd = null;
                        functionToExecute.run();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        adError.getMessage();
                        mInterstitialAd = null;
                        functionToExecute.run();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }

                    @Override
                    public void onAdImpression() {
                    }
                });

                // Now try to show the ad
                if (!isFinishing() && !isDestroyed()) {
                    mInterstitialAd.show(GalleryActivity.this);
                } else {
                    functionToExecute.run();
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                loadAdError.getMessage();
                mInterstitialAd = null;
                // Dismiss the loading dialog
                if (adLoadingDialog != null && adLoadingDialog.getDialog() != null && adLoadingDialog.getDialog().isShowing()) {
                    try {
                        adLoadingDialog.dismissAllowingStateLoss();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                functionToExecute.run();
            }
        });
    }

    private void onImageClicked(String imagePath) {
        // The full image opens only after the interstitial flow finishes.
        loadInterstitialAdAndShow(() -> launchFullImage(imagePath));
    }

    public void launchFullImage(String imagePath) {
        Intent fullscreenIntent = new Intent(GalleryActivity.this, FullImageActivity.class);
        // The path is passed under the "imagePath" extra key.
        fullscreenIntent.putExtra("imagePath", imagePath);
        startActivity(fullscreenIntent);
    }

    public void closeGallery(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void reloadImages(boolean showAll) {
        loadImages(showAll);
    }

    @Override
    public void onDestroy() {
        if (mInterstitialAd != null) {
            mInterstitialAd = null;
        }
        if (adView != null) {
            adView.destroy();
        }
        if (requestQueue != null) {
            requestQueue.stop();
        }
        // shutdown stops new scans from being accepted; a task that was already submitted still
        // runs to completion.
        if (executorService != null && !executorService.isShutdown()) {
            executorService.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Unlike checkAndRequestPermissions, this never asks for the permission; without it, the call
     * does nothing.
     */
    public void refreshGallery() {
        String permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = android.Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = android.Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadImages(showAllImagesCheckBox.isChecked());
        }
    }

    /**
     * Empty callback; the banner request in initializeAds does not wait for it.
     */
    private static void onAdsInitialized(InitializationStatus initializationStatus) {
    }

    private void showLoadedImages(ArrayList<String> loadedImagePaths, boolean showAll) {
        // Clearing and refilling keeps the list reference that the adapter holds.
        imagePaths.clear();
        imagePaths.addAll(loadedImagePaths);
        adapter.notifyDataSetChanged();
        loadingProgressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        if (imagePaths.isEmpty()) {
            // The message depends on which filter produced the empty result.
            String message = showAll ? "No images found on device."
                    : "No images found in Converted Images folder.";
            Toast.makeText(GalleryActivity.this, message, Toast.LENGTH_SHORT).show();
        }
        imagePaths.size();
    }

    private void scanImagesInBackground(boolean shomAllImages, Handler mainHandler) {
        ArrayList<String> loadedImagePaths = new ArrayList<>();
        Cursor cursor = null;
        // Only the file path column is read; rows are ordered newest-modified first.
        String[] projection = {MediaStore.Images.Media.DATA};
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String selection = null;
        String[] selectionArgs = null;
        String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC";

        try {
            if (!shomAllImages) {
                File convertedImagesDir = new File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        "Converted Images");
                // If the folder does not exist, the filter matches no image.
                selection = MediaStore.Images.Media.DATA + " LIKE ?";
                // The pattern is the folder path followed by "/%". For example
                // "/storage/emulated/0/Pictures/Converted Images/%" matches files in that folder
                // and its subfolders, but not a sibling folder such as "Converted Images2".
                selectionArgs = new String[]{convertedImagesDir.getAbsolutePath() + "/%"};
            }

            cursor = getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
            if (cursor != null) {
                int dataColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                while (cursor.moveToNext()) {
                    String imagePath = cursor.getString(dataColumnIndex);
                    // MediaStore can list entries whose files are gone, so only paths that exist
                    // on disk are kept.
                    if (imagePath != null && new File(imagePath).exists()) {
                        loadedImagePaths.add(imagePath);
                    }
                }
            }
        } catch (Exception e) {
            // Keep whatever was collected before the failure.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The post is made even after an exception, so the spinner is always hidden and any paths
        // collected so far are shown.
        mainHandler.post(() -> showLoadedImages(loadedImagePaths, shomAllImages));
    }
}
