/*
 * Lets the user pick images, keeps each decoded bitmap and its source URI in two index-aligned
 * lists, shows them as removable grid items, and saves them as JPEG, PNG or WEBP through
 * MediaStore under Pictures/Converted Images. Each runAdBefore entry point, and
 * runAfterBatchSelectionAdTwo, passes a follow-up runnable to loadInterstitialAdAndShow, which
 * runs it after an interstitial closes, fails, or is skipped. Dialogs store watermark and resize
 * settings in fields that processImage reads later. Resize, rotate and flip replace bitmaps in
 * place, while add, remove and clear always change both lists together. Saving goes through
 * convertAndSaveImage, called on the UI thread from the quality dialog or on a worker thread for
 * batch runs, with UI work posted back via runOnUiThread.
 */
package com.jallavan.storagecleaner.cachecleaner.ImageComprose;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
import com.google.android.material.imageview.ShapeableImageView;
import com.jallavan.storagecleaner.cachecleaner.Ads.AdLoadingDialog;
import com.jallavan.storagecleaner.cachecleaner.Ads.AdsUnits;
import com.jallavan.storagecleaner.cachecleaner.R;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import unnamed.AdActionRunnable;
import unnamed.AdRequestFactory;
import unnamed.BatchProgressRunnable;
import unnamed.DialogActionListener;
import unnamed.DialogConfirmListener;
import unnamed.DispatchRunnable;
import unnamed.MainImageClickListener;
import unnamed.RemoveImageClickListener;

/**
 * Several public methods here are not called from inside the class itself; the listener and
 * runnable objects built here with this activity and an integer code keep the reference back to
 * it.
 */
public class MainImageActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";
    /**
     * Request code checked in onRequestPermissionsResult; results under any other code go only to
     * super.
     */
    private static final int STORAGE_PERMISSION_CODE = 100;
    /**
     * Request code passed to the picker launch and checked in onActivityResult, so results from
     * any other launch are ignored.
     */
    private static final int PICK_IMAGE_REQUEST = 1;

    // UI Elements
    private ImageButton buttonGoBack;
    private LinearLayout gallry, btnImagePick, btnJpgConverter, btnPngConverter, btnWebpConverter;
    /**
     * Holds one inflated item view per selected image, appended in the same order as the entries
     * in the two lists.
     */
    private GridLayout imageContainer;

    // UI elements for advanced features
    private LinearLayout btnBatchConverter, btnImageEditor, btnWatermarkTool, btnBulkResize;

    // Data
    private final ArrayList<Bitmap> selectedImages = new ArrayList<>();
    /**
     * Parallel to selectedImages: index i in both lists is the same picked image. The URI is kept
     * so the original display name can be looked up when a converted copy is saved.
     */
    private final ArrayList<Uri> imageUris = new ArrayList<>();

    // Settings
    private boolean isWatermarkEnabled = false;
    /**
     * Set by applyWatermarkSettings; processImage draws it only when it is non-empty and the
     * quality dialog's watermark box is checked.
     */
    private String watermarkText = "";
    /**
     * Zero means no resize target yet; processImage skips resizing unless both this and
     * resizeHeight are positive.
     */
    private int resizeWidth = 0;
    private int resizeHeight = 0;
    private boolean maintainAspectRatio = true;

    /**
     * Preference read by loadInterstitialAdAndShow; a missing key reads as true, so ads are on
     * until the preference is set to false.
     */
    private static final String ADS_ENABLED_KEY = "ads_enabled";
    private static final String PREFS_NAME = "MyAppPrefs";
    /**
     * Holds an interstitial only from a successful load until it is dismissed or fails to show; it
     * is reset to null in those callbacks and on load failure.
     */
    private InterstitialAd mInterstitialAd;
    private RequestQueue requestQueue;
    private SharedPreferences sharedPreferences;
    private AdLoadingDialog adLoadingDialog;

    // Banner Ads
    private AdView adView;
    private FrameLayout adContainerView;
    private boolean adIsLoading;


    /**
     * Starts the ads library, builds a standard-size banner and loads it, then creates the request
     * queue, the preferences handle and the loading dialog. loadInterstitialAdAndShow reads
     * sharedPreferences directly, so this must run before any ad-gated action; onCreate calls it
     * last, after the views and listeners exist.
     */
    private void initializeAds() {
        MobileAds.initialize(this, MainImageActivity::onAdsInitialized);

        // Initialize banner ads
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(AdsUnits.banner);
        adView.setAdSize(AdSize.BANNER);

        // Clear container and load ad
        adContainerView.removeAllViews();
        // The helper receives the container and the banner and returns the request that the banner
        // then loads.
        AdRequest adRequest = AdRequestFactory.attachAndCreateRequest(adContainerView, adView);
        adView.loadAd(adRequest);
        requestQueue = Volley.newRequestQueue(this);
        sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        adLoadingDialog = new AdLoadingDialog();
    }
    /**
     * Initialization callback with no body; the banner request above is issued right away rather
     * than waiting for it.
     */
    private static void onAdsInitialized(@NonNull InitializationStatus initializationStatus) {
    }
    /**
     * Gates an action behind an interstitial. Each path ends by running functionToExecute: at once
     * when ads are disabled, after the ad is dismissed or fails to show, after a failed load, or
     * straight after loading when the activity is finishing or destroyed. A loading dialog covers
     * the screen while the ad is loading.
     */
    private void loadInterstitialAdAndShow(final Runnable functionToExecute) {
        if (!sharedPreferences.getBoolean(ADS_ENABLED_KEY, true)) {
            functionToExecute.run();
            return;
        }

        // The dialog is shown only when it is not already attached or visible and the activity is
        // alive. Showing a dialog fragment after state is saved throws IllegalStateException; it
        // is caught here so the ad load still goes ahead.
        if (adLoadingDialog != null && !adLoadingDialog.isAdded() && !adLoadingDialog.isVisible() && !isFinishing()) {
            try {
                adLoadingDialog.show(getSupportFragmentManager(), "AdLoadingDialogTag");
            } catch (IllegalStateException e) {
                e.getMessage();
            }
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AdsUnits.iteminterstitialAdUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        // The loading dialog is closed before the ad appears.
                        // dismissAllowingStateLoss avoids the exception that a normal dismiss
                        // throws if this callback arrives after state is saved.
                        if (adLoadingDialog != null && adLoadingDialog.getDialog() != null && adLoadingDialog.getDialog().isShowing()) {
                            try {
                                adLoadingDialog.dismissAllowingStateLoss();
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }

                        // The callback must be attached before show, because dismissal and show
                        // failure are the only points where the pending action resumes.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // An interstitial is shown once, so the reference is dropped
                                // before the action runs.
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

                        // When the activity is going away the ad is not shown, but the action
                        // still runs, so the caller's step is not lost.
                        if (!isFinishing() && !isDestroyed()) {
                            mInterstitialAd.show(MainImageActivity.this);
                        } else {
                            functionToExecute.run();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        loadAdError.getMessage();
                        mInterstitialAd = null;

                        // Same dismissal as on a successful load, then the action runs without an
                        // ad.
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

    /**
     * Order matters: the views must be found before listeners are attached, and initializeAds
     * needs the layout set because it looks up the banner container.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ic_activity_main_image);

        initializeViews();
        setupClickListeners();
        requestPermissions();
        initializeAds();
    }

    /**
     * Stores view references. The five views checked at the end are required, and a missing one
     * stops creation with an exception. The four advanced buttons may be null and are skipped by
     * setupClickListeners. The back button and gallery row are not checked here but are used
     * without a check when listeners are set.
     */
    private void initializeViews() {
        // Basic views
        btnJpgConverter = findViewById(R.id.btnJpgConverter);
        btnPngConverter = findViewById(R.id.btnPngConverter);
        btnWebpConverter = findViewById(R.id.btnWebpConverter);
        btnImagePick = findViewById(R.id.btnImagePick);
        imageContainer = findViewById(R.id.imageContainer);
        gallry = findViewById(R.id.mygallary);
        buttonGoBack = findViewById(R.id.goBackButton);

        // Advanced feature views (may be absent from the layout)
        btnBatchConverter = findViewById(R.id.btnBatchConverter);
        btnImageEditor = findViewById(R.id.btnImageEditor);
        btnWatermarkTool = findViewById(R.id.btnWatermarkTool);
        btnBulkResize = findViewById(R.id.btnBulkResize);

        if (btnJpgConverter == null || btnPngConverter == null || btnWebpConverter == null || btnImagePick == null || imageContainer == null) {
            throw new NullPointerException("One of the views is null. Check your layout file and IDs.");
        }
    }

    /**
     * Every listener gets this activity and its own integer code. Only the advanced buttons are
     * null-checked, so the other six views must be present in the layout.
     */
    private void setupClickListeners() {
        buttonGoBack.setOnClickListener(new MainImageClickListener(this, 4));
        gallry.setOnClickListener(new MainImageClickListener(this, 5));
        btnImagePick.setOnClickListener(new MainImageClickListener(this, 6));
        btnJpgConverter.setOnClickListener(new MainImageClickListener(this, 7));
        btnPngConverter.setOnClickListener(new MainImageClickListener(this, 8));
        btnWebpConverter.setOnClickListener(new MainImageClickListener(this, 9));

        // Optional advanced feature buttons
        if (btnBatchConverter != null) {
            btnBatchConverter.setOnClickListener(new MainImageClickListener(this, 10));
        }
        if (btnImageEditor != null) {
            btnImageEditor.setOnClickListener(new MainImageClickListener(this, 11));
        }
        if (btnWatermarkTool != null) {
            btnWatermarkTool.setOnClickListener(new MainImageClickListener(this, 0));
        }
        if (btnBulkResize != null) {
            btnBulkResize.setOnClickListener(new MainImageClickListener(this, 1));
        }
    }

    /**
     * Asks for read and write storage together when either one is not granted. The answer comes
     * back to onRequestPermissionsResult under STORAGE_PERMISSION_CODE.
     */
    private void requestPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    },
                    STORAGE_PERMISSION_CODE);
        }
    }

    /**
     * Opens a chooser whose main target is the media gallery, with the document picker added as an
     * extra choice. Both allow multiple selection, and the result returns to onActivityResult
     * under PICK_IMAGE_REQUEST.
     */
    private void pickImagesFromGallery() {
        // Picks from the MediaStore gallery.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        // Picks from document providers.
        Intent otherFilesIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        otherFilesIntent.setType("image/*");
        otherFilesIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        otherFilesIntent.addCategory(Intent.CATEGORY_OPENABLE);

        // This will create a chooser dialog that includes both of the intents
        Intent chooserIntent = Intent.createChooser(galleryIntent, "Select Image Source");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{otherFilesIntent});

        startActivityForResult(chooserIntent, PICK_IMAGE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A multiple selection arrives as ClipData, while a single pick may only set getData, so
        // ClipData is checked first. Each URI is decoded and appended in order; three picked
        // images add three grid items.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null) {
            if (data.getClipData() != null) {
                int count = data.getClipData().getItemCount();
                for (int i = 0; i < count; i++) {
                    Uri imageUri = data.getClipData().getItemAt(i).getUri();
                    addImageToGrid(imageUri);
                }
            } else if (data.getData() != null) {
                Uri imageUri = data.getData();
                addImageToGrid(imageUri);
            }
        }
    }

    /**
     * Decodes the whole image from its content URI, then appends the bitmap, the URI and a new
     * grid item. A stream or decode failure throws before either list is touched, so nothing is
     * added and a toast is shown instead.
     */
    private void addImageToGrid(Uri imageUri) {
        try {
            Bitmap bitmap;
            // try-with-resources closes the stream even when decoding throws.
            try (InputStream inputStream = getContentResolver().openInputStream(imageUri)) {
                bitmap = BitmapFactory.decodeStream(inputStream);
            }
            if (bitmap == null) {
                throw new IllegalArgumentException("Image could not be decoded");
            }
            selectedImages.add(bitmap);
            imageUris.add(imageUri);

            LayoutInflater inflater = LayoutInflater.from(this);
            View imageItemView = inflater.inflate(R.layout.ic_image_view_item, imageContainer, false);

            ShapeableImageView imageView = imageItemView.findViewById(R.id.imageViewItem);
            ImageButton removeButton = imageItemView.findViewById(R.id.btnRemove);

            imageView.setImageBitmap(bitmap);

            // The listener keeps this item view and URI so the entry can be found again when the
            // remove button is tapped.
            removeButton.setOnClickListener(new RemoveImageClickListener(this, imageItemView, imageUri, 1));

            imageContainer.addView(imageItemView);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Failed to load image", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Removes by URI rather than by stored position, so earlier removals do not shift which entry
     * goes. indexOf returns the first equal URI, so if one image was picked twice, the first
     * copy's bitmap and URI are removed. When the URI is not found, only the view is removed and
     * the lists are left unchanged.
     */
    public void removeImageFromGrid(View itemView, Uri imageUri, View view) {
        imageContainer.removeView(itemView);
        int position = imageUris.indexOf(imageUri);
        if (position != -1) {
            selectedImages.remove(position);
            imageUris.remove(position);
        }
    }
    /**
     * Shows a toast and stops when nothing is selected; otherwise passes a follow-up with code 5
     * to the ad step.
     */
    public void runAdBeforeJpegConvert(View view) {
        if (selectedImages == null || selectedImages.isEmpty()) {
            Toast.makeText(this, "Please select an image first", Toast.LENGTH_SHORT).show();
            return;
        }

        loadInterstitialAdAndShow(new AdActionRunnable(this,5));
    }
    /**
     * Supplies the JPEG format together with the MIME type and extension used for the saved
     * record.
     */
    public void showJpegQualityDialog() {
        showAdvancedQualityDialog(Bitmap.CompressFormat.JPEG, "image/jpeg", "jpg");
    }

    public void runAdBeforePngConvert(View view) {
        if (selectedImages == null || selectedImages.isEmpty()) {
            Toast.makeText(this, "Please select an image first", Toast.LENGTH_SHORT).show();
            return;
        }

        loadInterstitialAdAndShow(new AdActionRunnable(this,6));
    }
    /**
     * Same flow as the JPEG dialog, but PNG is lossless, so the chosen quality has no effect on
     * the output.
     */
    public void showPngQualityDialog() {
        showAdvancedQualityDialog(Bitmap.CompressFormat.PNG, "image/png", "png");
    }

    public void runAdBeforeWebpConvert(View view) {
        if (selectedImages == null || selectedImages.isEmpty()) {
            Toast.makeText(this, "Please select an image first", Toast.LENGTH_SHORT).show();
            return;
        }

        loadInterstitialAdAndShow(new AdActionRunnable(this,4));
    }
    /**
     * Same flow as the JPEG dialog, with the WEBP format and extension.
     */
    public void showWebpQualityDialog() {
        showAdvancedQualityDialog(Bitmap.CompressFormat.WEBP, "image/webp", "webp");
    }

    /**
     * Builds the quality dialog. On confirm it processes and saves each selected image in list
     * order on the UI thread, closes the dialog and clears the selection. Each output takes its
     * file name from the URI at the same index, which is why the two lists must stay aligned.
     */
    private void showAdvancedQualityDialog(Bitmap.CompressFormat format, String mimeType, String extension) {
        if (selectedImages.isEmpty()) {
            Toast.makeText(this, "Please select images first", Toast.LENGTH_SHORT).show();
            return;
        }

        View dialogView = getLayoutInflater().inflate(R.layout.ic_advanced_quality_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        RadioGroup qualityRadioGroup = dialogView.findViewById(R.id.radioGroupQuality);
        SeekBar customQualitySeekBar = dialogView.findViewById(R.id.seekBarCustomQuality);
        TextView customQualityText = dialogView.findViewById(R.id.textCustomQuality);
        CheckBox watermarkCheckBox = dialogView.findViewById(R.id.checkWatermark);
        CheckBox resizeCheckBox = dialogView.findViewById(R.id.checkResize);
        CheckBox filtersCheckBox = dialogView.findViewById(R.id.checkApplyFilters);
        Button confirmButton = dialogView.findViewById(R.id.btnConfirm);

        customQualitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label follows the bar only after it moves; until then it shows the text from
                // the layout.
                customQualityText.setText("Custom Quality: " + progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        AlertDialog dialog = builder.create();
        dialog.show();

        confirmButton.setOnClickListener(v -> {
            // Both checkboxes need saved settings to have an effect: processImage also requires
            // non-empty watermarkText for the watermark and positive resize dimensions for
            // resizing.
            int quality = getSelectedQuality(qualityRadioGroup, customQualitySeekBar);
            boolean addWatermark = watermarkCheckBox.isChecked();
            boolean resizeImages = resizeCheckBox.isChecked();
            boolean applyFilters = filtersCheckBox.isChecked();

            for (int i = 0; i < selectedImages.size(); i++) {
                Uri imageUri = imageUris.get(i);
                Bitmap processedBitmap = processImage(selectedImages.get(i), addWatermark, resizeImages, applyFilters);
                convertAndSaveImage(processedBitmap, format, mimeType, extension, quality, imageUri);
            }

            dialog.dismiss();
            // Clearing after the save loop means the next conversion starts from an empty
            // selection and an empty grid.
            clearImageList();
        });
    }

    /**
     * Maps the preset buttons to 25, 50, 75 and 100, and custom to the seek bar's current value.
     * When no button is checked the result is 100. For example, custom with the bar at 60 passes
     * 60 to Bitmap.compress.
     */
    private int getSelectedQuality(RadioGroup radioGroup, SeekBar customSeekBar) {
        int selectedId = radioGroup.getCheckedRadioButtonId();
        if (selectedId == R.id.radioveryLow) return 25;
        if (selectedId == R.id.radioLow) return 50;
        if (selectedId == R.id.radioMedium) return 75;
        if (selectedId == R.id.radioHigh) return 100;
        if (selectedId == R.id.radioCustom) return customSeekBar.getProgress();
        return 100;
    }

    /**
     * Works on a mutable copy, so the bitmap held in selectedImages is not changed. Steps run in
     * the order resize, filters, watermark, so the text size follows the resized width: a 2000 px
     * wide image resized to 1000 px gets 50 px text, not 100 px.
     */
    private Bitmap processImage(Bitmap original, boolean addWatermark, boolean resize, boolean applyFilters) {
        Bitmap result = original.copy(original.getConfig(), true);

        if (resize && resizeWidth > 0 && resizeHeight > 0) {
            result = resizeBitmap(result, resizeWidth, resizeHeight, maintainAspectRatio);
        }

        if (applyFilters) {
            result = applyImageFilters(result);
        }

        if (addWatermark && !watermarkText.isEmpty()) {
            result = addWatermark(result, watermarkText);
        }

        return result;
    }

    /**
     * With maintainRatio, the image fits inside width by height and keeps its shape. For example,
     * 4000×3000 (ratio 1.333) into 800×800 gives 800/1.333 = 600 ≤ 800, so the result is 800×600.
     * A 3000×4000 image (ratio 0.75) gives 1066 > 800, so the width becomes 800×0.75 = 600 and the
     * result is 600×800. Without the flag the image is stretched to exactly width by height. The
     * casts round the derived side down.
     */
    private Bitmap resizeBitmap(Bitmap bitmap, int width, int height, boolean maintainRatio) {
        int targetWidth = width;
        int targetHeight = height;

        if (maintainRatio) {
            float aspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
            if (width / aspectRatio <= height) {
                targetHeight = (int) (width / aspectRatio);
            } else {
                targetWidth = (int) (height * aspectRatio);
            }
        }

        return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
    }

    /**
     * Applies a 1.2 saturation and a 1.1 contrast in a single color-matrix draw. The contrast
     * offset is (-0.5×1.1+0.5)×255 = -12.75, which keeps mid-grey in place: 128 becomes
     * 128×1.1-12.75 ≈ 128, while 200 becomes about 207. Alpha passes through unchanged.
     */
    private Bitmap applyImageFilters(Bitmap bitmap) {
        Bitmap filteredBitmap = bitmap.copy(bitmap.getConfig(), true);
        Canvas canvas = new Canvas(filteredBitmap);
        Paint paint = new Paint();

        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(1.2f);

        // Contrast matrix, applied after the saturation set above
        float contrast = 1.1f;
        float translate = (-.5f * contrast + .5f) * 255.f;
        colorMatrix.postConcat(new ColorMatrix(new float[] {
                contrast, 0, 0, 0, translate,
                0, contrast, 0, 0, translate,
                0, 0, contrast, 0, translate,
                0, 0, 0, 1, 0
        }));

        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        // The original is drawn through the filter at the origin onto a copy of the same size and
        // config, so opaque pixels are fully replaced by their filtered colors.
        canvas.drawBitmap(bitmap, 0, 0, paint);

        return filteredBitmap;
    }

    /**
     * Draws white text with a black shadow near the bottom-right corner, 20 px in from the right
     * and bottom edges. The text size is 5% of the width, so a 1000 px wide image gets 50 px text.
     * y is the text baseline, so descenders sit below it. Text wider than the image starts at a
     * negative x and is clipped on the left.
     */
    private Bitmap addWatermark(Bitmap original, String watermarkText) {
        Bitmap watermarkedBitmap = original.copy(original.getConfig(), true);
        Canvas canvas = new Canvas(watermarkedBitmap);

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(original.getWidth() * 0.05f);
        paint.setAntiAlias(true);
        paint.setShadowLayer(5.0f, 2.0f, 2.0f, Color.BLACK);

        float textWidth = paint.measureText(watermarkText);
        float x = original.getWidth() - textWidth - 20;
        float y = original.getHeight() - 20;

        canvas.drawText(watermarkText, x, y, paint);

        return watermarkedBitmap;
    }

    /**
     * The spinner labels are the exact strings that startBatchConversion switches on. Any label
     * other than PNG or WEBP converts to JPEG.
     */
    public void openBatchConversionDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.ic_batch_conversion_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        builder.setTitle("Batch Conversion Settings");

        Spinner formatSpinner = dialogView.findViewById(R.id.spinnerFormat);
        SeekBar qualitySeekBar = dialogView.findViewById(R.id.seekBarQuality);
        TextView qualityText = dialogView.findViewById(R.id.textQuality);
        Button selectImagesButton = dialogView.findViewById(R.id.btnSelectImages);
        Button startConversionButton = dialogView.findViewById(R.id.btnStartConversion);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, new String[]{"JPG", "PNG", "WEBP"});
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        formatSpinner.setAdapter(adapter);

        qualitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                qualityText.setText("Quality: " + progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        AlertDialog dialog = builder.create();
        dialog.show();

        selectImagesButton.setOnClickListener(new DialogActionListener(this, dialog, 0));
        startConversionButton.setOnClickListener(new DialogConfirmListener(this, formatSpinner, qualitySeekBar, dialog, 1));
    }

    /**
     * Converts copies of both lists on a worker thread, so later changes to the selection do not
     * change which files are written. Progress and completion are posted to the UI thread.
     * processImage is not called, so the watermark and filter options are not applied here;
     * bitmaps already changed in place by resize, rotate or flip keep those edits.
     */
    private void startBatchConversion(String format, int qualityProgress) {
        if (selectedImages.isEmpty()) return;

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Converting Images");
        progressDialog.setMessage("Please wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The maximum equals the image count, and each progress update sets index+1, so the bar
        // reaches its maximum on the last image.
        progressDialog.setMax(selectedImages.size());
        progressDialog.show();

        // Snapshots taken on the UI thread before the worker starts; the worker reads only these
        // copies.
        final ArrayList<Bitmap> batchImages = new ArrayList<>(selectedImages);
        final ArrayList<Uri> batchUris = new ArrayList<>(imageUris);

        new Thread(() -> {
            Bitmap.CompressFormat compressFormat;
            String mimeType;
            String extension;

            switch (format) {
                case "PNG":
                    compressFormat = Bitmap.CompressFormat.PNG;
                    mimeType = "image/png";
                    extension = "png";
                    break;
                case "WEBP":
                    compressFormat = Bitmap.CompressFormat.WEBP;
                    mimeType = "image/webp";
                    extension = "webp";
                    break;
                default:
                    compressFormat = Bitmap.CompressFormat.JPEG;
                    mimeType = "image/jpeg";
                    extension = "jpg";
                    break;
            }

            for (int i = 0; i < batchImages.size(); i++) {
                // Progress is posted before the save, so "image 1 of N" shows while the first file
                // is being written.
                final int progress = i;
                runOnUiThread(new BatchProgressRunnable(this, progressDialog, progress));

                Uri uri = batchUris.get(i);
                convertAndSaveImage(batchImages.get(i), compressFormat, mimeType, extension,
                        qualityProgress, uri);

                // Waits 100 ms between files; an interrupt is printed and the loop carries on.
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // Posted after the last save, once the loop has finished.
            runOnUiThread(new DispatchRunnable(17, this, progressDialog));
        }).start();
    }

    /**
     * Parses both dimensions and stores them with the ratio flag for later processImage calls,
     * then resizes every selected bitmap at once. Empty or non-numeric input shows a toast and
     * leaves the dialog open. The width is assigned before the height is parsed, so if only the
     * height fails, resizeWidth already holds the new value.
     */
    public void openBulkResizeDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.ic_bulk_resize_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        builder.setTitle("Bulk Resize Settings");

        TextView widthEditText = dialogView.findViewById(R.id.editWidth);
        TextView heightEditText = dialogView.findViewById(R.id.editHeight);
        CheckBox maintainRatioCheckBox = dialogView.findViewById(R.id.checkMaintainRatio);
        Button applyResizeButton = dialogView.findViewById(R.id.btnApplyResize);

        AlertDialog dialog = builder.create();
        dialog.show();

        applyResizeButton.setOnClickListener(v -> {
            try {
                resizeWidth = Integer.parseInt(widthEditText.getText().toString());
                resizeHeight = Integer.parseInt(heightEditText.getText().toString());
                maintainAspectRatio = maintainRatioCheckBox.isChecked();

                // The resize replaces entries in place, so a second resize starts from the already
                // resized bitmaps, not the originals.
                for (int i = 0; i < selectedImages.size(); i++) {
                    Bitmap resized = resizeBitmap(selectedImages.get(i), resizeWidth, resizeHeight, maintainAspectRatio);
                    selectedImages.set(i, resized);
                }

                // Rebuilds the grid so the item views show the new bitmaps.
                updateImageGrid();
                Toast.makeText(this, "Images resized to " + resizeWidth + "x" + resizeHeight,
                        Toast.LENGTH_SHORT).show();
                dialog.dismiss();

            } catch (NumberFormatException e) {
                Toast.makeText(this, "Please enter valid dimensions", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void openImageEditorDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.ic_image_editor_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        builder.setTitle("Image Editor");

        Button rotateButton = dialogView.findViewById(R.id.btnRotate);
        Button flipButton = dialogView.findViewById(R.id.btnFlip);
        Button cropButton = dialogView.findViewById(R.id.btnCrop);
        Button brightnessButton = dialogView.findViewById(R.id.btnBrightness);
        Button contrastButton = dialogView.findViewById(R.id.btnContrast);
        Button applyChangesButton = dialogView.findViewById(R.id.btnApplyChanges);

        AlertDialog dialog = builder.create();
        dialog.show();

        rotateButton.setOnClickListener(new MainImageClickListener(this, 2));
        flipButton.setOnClickListener(new MainImageClickListener(this, 3));
        applyChangesButton.setOnClickListener(new DialogActionListener(this, dialog, 1));
    }

    /**
     * Each call turns every bitmap 90° clockwise and swaps its sides, so 800×600 becomes 600×800;
     * four calls return to the starting orientation. The URIs are left alone, so saved files still
     * take the original names.
     */
    public void rotateAllImages(View view) {
        for (int i = 0; i < selectedImages.size(); i++) {
            Bitmap rotated = rotateBitmap(selectedImages.get(i), 90);
            selectedImages.set(i, rotated);
        }
        updateImageGrid();
        Toast.makeText(this, "Images rotated 90\u00b0", Toast.LENGTH_SHORT).show();
    }

    /**
     * Mirrors each bitmap left to right without changing its size; two calls cancel each other
     * out.
     */
    public void flipAllImages(View view) {
        for (int i = 0; i < selectedImages.size(); i++) {
            Bitmap flipped = flipBitmap(selectedImages.get(i));
            selectedImages.set(i, flipped);
        }
        updateImageGrid();
        Toast.makeText(this, "Images flipped horizontally", Toast.LENGTH_SHORT).show();
    }
    /**
     * rotateAllImages and flipAllImages change the selection as soon as they run, so this step
     * only reports the count and closes the dialog.
     */
    public void applyEditorChanges(AlertDialog dialog, View view) {
        Toast.makeText(this, "Changes applied to " + selectedImages.size() + " images",
                Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    /**
     * Settings are stored only when the save button's listener runs; closing the dialog any other
     * way keeps the previous values.
     */
    public void openWatermarkDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.ic_watermark_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        builder.setTitle("Watermark Settings");

        TextView watermarkEditText = dialogView.findViewById(R.id.editWatermarkText);
        CheckBox enableWatermarkCheckBox = dialogView.findViewById(R.id.checkEnableWatermark);
        Button saveSettingsButton = dialogView.findViewById(R.id.btnSaveSettings);

        AlertDialog dialog = builder.create();
        dialog.show();

        saveSettingsButton.setOnClickListener(new DialogConfirmListener(this, enableWatermarkCheckBox, watermarkEditText, dialog, 0));
    }



    /**
     * Stores the checkbox state and the text even when the box is unchecked, so the text is kept
     * for next time. processImage reads only watermarkText, together with the quality dialog's own
     * checkbox.
     */
    public void applyWatermarkSettings(CheckBox enableCheckBox, TextView textEditText,
                                        AlertDialog dialog, View view) {
        isWatermarkEnabled = enableCheckBox.isChecked();
        watermarkText = textEditText.getText().toString();

        String message = isWatermarkEnabled ? "Watermark enabled: " + watermarkText : "Watermark disabled";
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    /**
     * createBitmap applies the matrix and sizes the output to the rotated bounds; passing true
     * smooths the resampling.
     */
    private Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private Bitmap flipBitmap(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // Scaling x by -1 mirrors around the left edge; createBitmap shifts the result back into
        // view, so the output keeps the same width and height.
        matrix.preScale(-1.0f, 1.0f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Rebuilds every item view from selectedImages. Each remove button captures its index at build
     * time, and every removal triggers a full rebuild so the remaining buttons get fresh indexes.
     * For example, removing index 1 of three makes the old index 2 item index 1.
     */
    private void updateImageGrid() {
        imageContainer.removeAllViews();
        for (int i = 0; i < selectedImages.size(); i++) {
            Bitmap bitmap = selectedImages.get(i);
            LayoutInflater inflater = LayoutInflater.from(this);
            View imageItemView = inflater.inflate(R.layout.ic_image_view_item, imageContainer, false);

            ShapeableImageView imageView = imageItemView.findViewById(R.id.imageViewItem);
            ImageButton removeButton = imageItemView.findViewById(R.id.btnRemove);
            imageView.setImageBitmap(bitmap);
            int position = i;
            removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageContainer.removeView(imageItemView);
                    selectedImages.remove(position);
                    imageUris.remove(position);
                    updateImageGrid();
                }
            });
            imageContainer.addView(imageItemView);
        }
    }

    /**
     * Saves one bitmap as a new MediaStore image, named after the source with the new extension.
     * It can run on the batch worker thread, so every toast is posted with runOnUiThread. A
     * missing name stops before any record is created, and a null insert result or a failed write
     * ends with a failure toast.
     */
    private void convertAndSaveImage(Bitmap bitmap, Bitmap.CompressFormat format, String mimeType, String extension, int quality, Uri imageUri) {
        String originalImageName = getOriginalImageName(imageUri);

        // Handle the case where the originalImageName is null or empty
        if (originalImageName == null || originalImageName.isEmpty()) {
            runOnUiThread(() -> Toast.makeText(this, "Unable to retrieve original image name", Toast.LENGTH_SHORT).show());
            return;
        }
        // Drops only the last extension. For example, "photo.final.png" saved as JPEG becomes
        // "photo.final.jpg". A name with no dot is kept whole.
        String fileName = originalImageName.replaceFirst("\\.[^.]*$", "") + "." + extension;
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);

        // From API level 29 (Q) the folder is given as RELATIVE_PATH and MediaStore places the
        // file there. Older versions need an absolute path in DATA, and the folder is created here
        // first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Converted Images");
        } else {
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/Converted Images";
            File file = new File(path);
            if (!file.exists()) file.mkdirs();
            contentValues.put(MediaStore.MediaColumns.DATA, path + "/" + fileName);
        }

        // insert returns null when the record cannot be created, which leads to the toast in the
        // else branch.
        Uri newImageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (newImageUri != null) {
            try (OutputStream outputStream = getContentResolver().openOutputStream(newImageUri)) {
                if (outputStream != null) {
                    bitmap.compress(format, quality, outputStream);
                    runOnUiThread(new DispatchRunnable(15, this, fileName));
                } else {
                    throw new Exception("Output stream is null");
                }
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(new DispatchRunnable(16, this, e));
            }
        } else {
            runOnUiThread(() -> Toast.makeText(this, "Failed to create new MediaStore record.", Toast.LENGTH_SHORT).show());
        }
    }
    /**
     * Returns DISPLAY_NAME from the first row of a query on the URI, or null for a null URI, a
     * null cursor or an empty cursor. A result with no such column makes getColumnIndexOrThrow
     * throw IllegalArgumentException, which is not caught here or in convertAndSaveImage.
     */
    private String getOriginalImageName(Uri imageUri) {
        if (imageUri != null) {
            try (Cursor cursor = getContentResolver().query(imageUri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
                    String displayName = cursor.getString(nameIndex);
                    return displayName;
                }
            }
        }
        return null;
    }

    /**
     * Closes the progress dialog and clears the selection, so the grid is empty after a batch run.
     */
    public void finishBatchConversion(ProgressDialog progressDialog) {
        progressDialog.dismiss();
        Toast.makeText(this, "Batch conversion completed!", Toast.LENGTH_LONG).show();
        clearImageList();
    }

    /**
     * Empties both lists and the grid together, so all three stay aligned.
     */
    private void clearImageList() {
        selectedImages.clear();
        imageUris.clear();
        imageContainer.removeAllViews();
    }

    public void closeScreen(View view) {
        finish();
    }
    public void openGalleryActivity(View view) {
        startActivity(new Intent(this, GalleryActivity.class));}
    /**
     * Unlike the conversion entry points, this does not check the selection first, so its
     * follow-up runs even when no images are selected.
     */
    public void runAdBeforeImageAction(View view) {
        loadInterstitialAdAndShow(new AdActionRunnable(this,2));
    }
    public void onPickImagesClicked(View view) {
        pickImagesFromGallery();
    }

    /**
     * Also has no selection check, so watermark settings can be changed before any image is
     * picked.
     */
    public void runAdBeforeWatermarkTool(View view) {
        loadInterstitialAdAndShow(new AdActionRunnable(this,3));
    }
    /**
     * Requires a selection, because the resize applies to the current bitmaps at once.
     */
    public void runAdBeforeBulkResize(View view) {
        if (selectedImages == null || selectedImages.isEmpty()) {
            Toast.makeText(this, "Please select an image first", Toast.LENGTH_SHORT).show();
            return;
        }

        loadInterstitialAdAndShow(new AdActionRunnable(this,1));
    }
    /**
     * Reads the spinner label and the seek-bar value, starts the batch, then closes the dialog.
     * With no images, only the toast is shown and the dialog stays open.
     */
    public void startBatchFromDialog(Spinner formatSpinner, SeekBar qualitySeekBar,
                                      AlertDialog dialog, View view) {
        if (selectedImages.isEmpty()) {
            Toast.makeText(this, "Please select images first", Toast.LENGTH_SHORT).show();
            return;
        }

        String format = formatSpinner.getSelectedItem().toString();
        int quality = qualitySeekBar.getProgress();
        startBatchConversion(format, quality);
        dialog.dismiss();
    }

    /**
     * Closes the dialog before opening the picker. Picked images join the selection, and the batch
     * dialog has to be opened again to start.
     */
    public void dismissAndPickImages(AlertDialog dialog, View view) {
        dialog.dismiss();
        pickImagesFromGallery();
    }
    /**
     * The path in the message matches the folder that convertAndSaveImage sets.
     */
    public void showSavedToast(String fileName) {
        Toast.makeText(this, "Image saved to Pictures/Converted Images/" + fileName, Toast.LENGTH_SHORT).show();
    }
    public void showSaveFailedToast(Exception e) {
        Toast.makeText(this, "Failed to save image: " + e.getMessage(), Toast.LENGTH_LONG).show();
    }
    /**
     * Converts the zero-based index into a one-based count, so index 0 of three shows "Converting
     * image 1 of 3" and fills a third of the bar. The total is read from selectedImages when this
     * runs, not from the batch snapshot.
     */
    public void updateBatchProgress(ProgressDialog progressDialog, int progress) {
        progressDialog.setProgress(progress + 1);
        progressDialog.setMessage("Converting image " + (progress + 1) + " of " + selectedImages.size());
    }

    /**
     * Shows a toast and stops when nothing is selected; otherwise passes a follow-up with code 0
     * to the ad step.
     */
    public void runAfterBatchSelectionAdTwo(View view) {
        if (selectedImages == null || selectedImages.isEmpty()) {
            Toast.makeText(this, "Please select an image first", Toast.LENGTH_SHORT).show();
            return;
        }

        loadInterstitialAdAndShow(new AdActionRunnable(this,0));
    }

    /**
     * Releases the banner, stops the request queue and drops any held interstitial.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mInterstitialAd != null) {
            mInterstitialAd = null;
        }
        if (adView != null) {
            adView.destroy();
        }
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    /**
     * Only the first result is checked, and that is READ_EXTERNAL_STORAGE because it comes first
     * in the request. An empty result array, as in a cancelled request, counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
