/*
 * Shows one image file full screen and lets the user rotate, filter, adjust, crop, share, delete,
 * inspect, favourite or set it as wallpaper. The path from the launching intent is decoded,
 * downsampled and turned upright using its EXIF orientation into originalBitmap. currentBitmap is
 * the working copy that rotate, crop, share and wallpaper use. Filters, slider adjustments and
 * resets are rebuilt from originalBitmap, so they start from the loaded image rather than from
 * currentBitmap. All buttons except Back and Info go through loadInterstitialAdAndShow, which runs
 * the chosen action once the interstitial closes, fails or is skipped. A single tap toggles the
 * bars, which also hide on their own five seconds after they appear.
 */
package com.jallavan.storagecleaner.cachecleaner.ImageComprose;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.AdRequestFactory;

public class FullImageActivity extends AppCompatActivity implements ZoomableImageView.OnImageViewListener {

    private static final String TAG = "FullImageActivity";
    private static final String PREFS_NAME = "MyAppPrefs";
    private static final String ADS_ENABLED_KEY = "ads_enabled";
    /**
     * Request code passed to the crop screen; onActivityResult matches it to recognise that
     * screen's result.
     */
    private static final int REQUEST_CROP = 1001;

    private ZoomableImageView fullImageView;
    private ImageView buttonBack;
    private ImageButton buttonShare, buttonEdit, buttonDelete, buttonInfo;
    private ImageButton buttonRotate, buttonCrop, buttonFilter;
    private ImageButton buttonSlideshow, buttonWallpaper, buttonFavorite;
    private TextView imageNameTextView;

    private FrameLayout adContainerView;
    private AdView adView;
    private AdLoadingDialog adLoadingDialog;
    private InterstitialAd mInterstitialAd;
    private RequestQueue requestQueue;
    private SharedPreferences sharedPreferences;
    private boolean adIsLoading;
    private LinearLayout topBar;
    private LinearLayout buttonsLayout;
    private boolean isFullscreen = false;

    private String imagePath;
    /**
     * Decoded image after downsampling and EXIF rotation; filters, slider adjustments and resets
     * all rebuild from it, and no code here replaces it after loading.
     */
    private Bitmap originalBitmap;
    /**
     * Image that share, wallpaper and rotate act on; filter Apply, edit Apply, reset and crop
     * results replace it.
     */
    private Bitmap currentBitmap;
    private boolean isFavorite = false;

    // Auto-hide controls
    private Handler hideControlsHandler = new Handler();
    private Runnable hideControlsRunnable;

    // Current transformations
    private float currentRotation = 0;
    /**
     * These codes are positions in the filters array of showAdvancedFilterDialog, so the two
     * orders must stay in step.
     */
    private int currentFilter = 0; // 0: none, 1: grayscale, 2: sepia, 3: negative, 4: vintage
    /**
     * Neutral values are brightness 0 and contrast and saturation 1.0; applyImageAdjustments skips
     * any setting left at its neutral value.
     */
    private float brightness = 0;
    private float contrast = 1.0f;
    private float saturation = 1.0f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ic_activity_full_image);

        // Views must be bound before setupImageDisplay writes into fullImageView and
        // imageNameTextView; sharedPreferences is set in initializeAds, which click handlers read
        // only later, on a tap.
        initializeViews();
        setupImageDisplay();
        setupClickListeners();
        setupAutoHideControls();
        initializeAds();
    }

    private void initializeViews() {
        fullImageView = findViewById(R.id.fullImageView);
        buttonBack = findViewById(R.id.goBackIcon);
        buttonShare = findViewById(R.id.buttonShare);
        buttonEdit = findViewById(R.id.buttonEdit);
        buttonDelete = findViewById(R.id.buttonDelete);
        buttonInfo = findViewById(R.id.buttonInfo);
        buttonRotate = findViewById(R.id.buttonRotate);
        buttonCrop = findViewById(R.id.buttonCrop);
        buttonFilter = findViewById(R.id.buttonFilter);
        buttonSlideshow = findViewById(R.id.buttonSlideshow);
        buttonWallpaper = findViewById(R.id.buttonWallpaper);
        buttonFavorite = findViewById(R.id.buttonFavorite);
        imageNameTextView = findViewById(R.id.imageNameTextView);

        topBar = findViewById(R.id.topBar);
        buttonsLayout = findViewById(R.id.buttonsLayout);

        // Set the listener for the full image view
        fullImageView.setOnImageViewListener(this);
    }

    /**
     * With no "imagePath" extra, nothing is decoded and both bitmaps stay null; most actions check
     * for null before acting.
     */
    private void setupImageDisplay() {
        imagePath = getIntent().getStringExtra("imagePath");
        if (imagePath != null) {
            loadImageWithOrientation(imagePath);
            // Set the image name
            File file = new File(imagePath);
            String fileName = file.getName();
            imageNameTextView.setText(fileName);
        }
    }

    /**
     * On an IOException from reading EXIF, the catch block decodes the file again at full
     * resolution, with no downsampling and no rotation.
     */
    private void loadImageWithOrientation(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            BitmapFactory.Options options = new BitmapFactory.Options();
            // The sample size is a power of two chosen so that the decoded image stays at or a
            // little above 2048 pixels on each side, which limits memory use for large photos.
            options.inSampleSize = calculateInSampleSize(path, 2048, 2048);
            originalBitmap = BitmapFactory.decodeFile(path, options);
            if (originalBitmap == null) {
                Toast.makeText(this, "Failed to load image.", Toast.LENGTH_SHORT).show();
                return;
            }

            Matrix matrix = new Matrix();
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrix.postRotate(270);
                    break;
            }
            // Any value other than NORMAL makes a new bitmap, including orientations with no
            // matching case; the matrix is then the identity, so the result is an unrotated copy.
            if (orientation != ExifInterface.ORIENTATION_NORMAL) {
                originalBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
            }

            // A mutable copy keeps currentBitmap a separate object, so edits to it leave
            // originalBitmap as the base for filters.
            currentBitmap = originalBitmap.copy(originalBitmap.getConfig(), true);
            fullImageView.setImageBitmap(currentBitmap);

        } catch (IOException e) {
            e.printStackTrace();
            originalBitmap = BitmapFactory.decodeFile(path);
            if (originalBitmap != null) {
                currentBitmap = originalBitmap.copy(originalBitmap.getConfig(), true);
                fullImageView.setImageBitmap(currentBitmap);
            } else {
                Toast.makeText(this, "Failed to load image.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reads only the header (inJustDecodeBounds) and doubles the factor while both halved sides,
     * divided by it, still reach the target. For 8192×6144 with a 2048 target the halves are
     * 4096×3072: factor 1 passes, factor 2 gives 2048×1536 and fails on height, so it returns 2.
     * If the size cannot be read, outWidth and outHeight are -1 and it returns 1.
     */
    private int calculateInSampleSize(String imagePath, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Each click handler plays the press animation before acting; only Back and Info act at once.
     */
    private void setupClickListeners() {
        buttonBack.setOnClickListener(v -> {
            animateButtonClick(v);
            finish();
        });
        buttonShare.setOnClickListener(v -> {
            animateButtonClick(v);
            loadInterstitialAdAndShow(this::shareImage);
        });
        buttonEdit.setOnClickListener(v -> {
            animateButtonClick(v);
            loadInterstitialAdAndShow(this::showAdvancedEditDialog);
        });
        buttonDelete.setOnClickListener(v -> {
            animateButtonClick(v);
            loadInterstitialAdAndShow(this::showDeleteConfirmation);
        });
        buttonInfo.setOnClickListener(v -> {
            animateButtonClick(v);
            // Shows the detailed info dialog without an ad
            showDetailedImageInfo();
        });
        buttonRotate.setOnClickListener(v -> {
            animateButtonClick(v);
            loadInterstitialAdAndShow(this::rotateImage);
        });
        buttonCrop.setOnClickListener(v -> {
            animateButtonClick(v);
            loadInterstitialAdAndShow(this::openCropActivity);
        });
        buttonFilter.setOnClickListener(v -> {
            animateButtonClick(v);
            loadInterstitialAdAndShow(this::showAdvancedFilterDialog);
        });
        buttonSlideshow.setOnClickListener(v -> {
            animateButtonClick(v);
            loadInterstitialAdAndShow(this::startSlideshow);
        });
        buttonWallpaper.setOnClickListener(v -> {
            animateButtonClick(v);
            loadInterstitialAdAndShow(this::setAsWallpaper);
        });
        buttonFavorite.setOnClickListener(v -> {
            animateButtonClick(v);
            loadInterstitialAdAndShow(this::toggleFavorite);
        });
    }

    /**
     * Called by ZoomableImageView through the listener registered in initializeViews.
     */
    @Override
    public void onSingleTap() {
        toggleFullscreen();
    }

    @Override
    public void onDoubleTap() {
    }

    /**
     * The runnable only hides the bars, never shows them; it is first posted here and again each
     * time toggleFullscreen shows the bars.
     */
    private void setupAutoHideControls() {
        hideControlsRunnable = () -> {
            if (!isFullscreen) {
                toggleFullscreen();
            }
        };
        resetAutoHideTimer();
    }

    private void resetAutoHideTimer() {
        // Removing before posting keeps at most one hide pending, so each reveal restarts the full
        // 5000 ms wait.
        hideControlsHandler.removeCallbacks(hideControlsRunnable);
        hideControlsHandler.postDelayed(hideControlsRunnable, 5000);
    }

    private void animateButtonClick(View button) {
        Animation buttonScale = AnimationUtils.loadAnimation(this, R.anim.button_scale);
        button.startAnimation(buttonScale);
    }

    /**
     * Each call makes a new bitmap turned a further 90 degrees and swaps width and height.
     * currentRotation wraps from 360 back to 0. originalBitmap is not rotated, so a later filter,
     * adjustment or reset starts from the unrotated image.
     */
    private void rotateImage() {
        if (currentBitmap == null) return;
        currentRotation += 90;
        if (currentRotation >= 360) {
            currentRotation = 0;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        currentBitmap = Bitmap.createBitmap(currentBitmap, 0, 0,
                currentBitmap.getWidth(), currentBitmap.getHeight(), matrix, true);
        fullImageView.setImageBitmap(currentBitmap);
        Toast.makeText(this, "Image rotated", Toast.LENGTH_SHORT).show();
    }

    private void showAdvancedFilterDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_filter_preview, null);
        String[] filters = {"Original", "Grayscale", "Sepia", "Negative", "Vintage"};
        // Filter picked in the list, previewed until applied
        int[] selectedFilter = {currentFilter};
        builder.setView(dialogView);
        builder.setTitle("Choose Filter");
        builder.setSingleChoiceItems(filters, currentFilter, (dialog, which) -> {
            selectedFilter[0] = which;
            // Tapping a list item only previews the filter (commit false); currentBitmap and
            // currentFilter stay unchanged until Apply.
            applyFilter(which, false);
        });
        builder.setPositiveButton("Apply", (dialog, which) -> {
            applyFilter(selectedFilter[0], true);
            Toast.makeText(this, "Filter applied", Toast.LENGTH_SHORT).show();
        });
        // Cancel goes back to no filter at all, not to the filter that was active before the
        // dialog opened.
        builder.setNegativeButton("Cancel", (dialog, which) -> {
            currentFilter = 0;
            applyFilter(0, true);
        });
        builder.show();
    }

    /**
     * Always filters originalBitmap, so filters replace one another instead of stacking. With
     * commit false, only the display changes. The default branch covers 0 and any unknown code by
     * showing a plain copy of the original.
     */
    private void applyFilter(int filterType, boolean commit) {
        if (originalBitmap == null) return;
        Bitmap resultBitmap;
        switch (filterType) {
            case 1: // Grayscale
                resultBitmap = FilterUtils.applyGrayscaleFilter(originalBitmap);
                break;
            case 2: // Sepia
                resultBitmap = FilterUtils.applySepiaFilter(originalBitmap);
                break;
            case 3: // Negative
                resultBitmap = FilterUtils.applyNegativeFilter(originalBitmap);
                break;
            case 4: // Vintage
                resultBitmap = FilterUtils.applyVintageFilter(originalBitmap);
                break;
            default: // None - back to original
                resultBitmap = originalBitmap.copy(originalBitmap.getConfig(), true);
                break;
        }
        if (commit) {
            currentBitmap = resultBitmap;
            currentFilter = filterType;
        }
        fullImageView.setImageBitmap(resultBitmap);
    }

    private void shareImage() {
        if (currentBitmap == null) {
            Toast.makeText(this, "Image not available for sharing.", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // The file is saved under the app's external cache as images/shared_image.jpg,
            // overwritten on every share and written as JPEG at quality 90.
            File cachePath = new File(getExternalCacheDir(), "images/");
            cachePath.mkdirs();
            File imageFile = new File(cachePath, "shared_image.jpg");
            FileOutputStream fos = new FileOutputStream(imageFile);
            currentBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
            // The authority string must match a FileProvider declared for the app, or
            // getUriForFile throws and the catch shows the failure toast.
            Uri imageUri = FileProvider.getUriForFile(this,
                    "com.jallavan.storagecleaner.cachecleaner.fileprovider", imageFile);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            // Grants the receiving app read access to the content URI; without it, the receiver
            // cannot open the file.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Share image using"));
        } catch (Exception e) {
            Toast.makeText(this, "Failed to share image. See logs for details.", Toast.LENGTH_LONG).show();
        }
    }

    private void showAdvancedEditDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_edit_image, null);
        SeekBar brightnessSeekBar = dialogView.findViewById(R.id.brightnessSeekBar);
        SeekBar contrastSeekBar = dialogView.findViewById(R.id.contrastSeekBar);
        SeekBar saturationSeekBar = dialogView.findViewById(R.id.saturationSeekBar);
        TextView brightnessValue = dialogView.findViewById(R.id.brightnessValue);
        TextView contrastValue = dialogView.findViewById(R.id.contrastValue);
        TextView saturationValue = dialogView.findViewById(R.id.saturationValue);
        // Progress maps as brightness + 50 and as contrast or saturation × 50, so progress 50 is
        // neutral for all three. These values are set before the listeners are attached, so
        // opening the dialog does not trigger applyImageAdjustments.
        brightnessSeekBar.setProgress((int) (brightness + 50));
        contrastSeekBar.setProgress((int) (contrast * 50));
        saturationSeekBar.setProgress((int) (saturation * 50));
        brightnessValue.setText(String.valueOf((int) brightness));
        contrastValue.setText(String.format(Locale.US, "%.1f", contrast));
        saturationValue.setText(String.format(Locale.US, "%.1f", saturation));
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 30 gives brightness -20, and progress 80 gives +30.
                brightness = progress - 50;
                brightnessValue.setText(String.valueOf((int) brightness));
                applyImageAdjustments();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        contrastSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 75 gives contrast 1.5, shown as "1.5"; progress 0 gives 0.0.
                contrast = progress / 50.0f;
                contrastValue.setText(String.format(Locale.US, "%.1f", contrast));
                applyImageAdjustments();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        saturationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                saturation = progress / 50.0f;
                saturationValue.setText(String.format(Locale.US, "%.1f", saturation));
                applyImageAdjustments();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        builder.setView(dialogView);
        builder.setTitle("Advanced Image Editing");
        builder.setPositiveButton("Apply", (dialog, which) -> {
            // Keeps whatever bitmap the view now shows, which is the last slider preview. If no
            // slider moved, it is the image already on screen.
            currentBitmap = ((BitmapDrawable) fullImageView.getDrawable()).getBitmap();
            Toast.makeText(this, "Edits applied", Toast.LENGTH_SHORT).show();
        });
        // Reset and Cancel do the same thing: they zero the adjustments and rebuild currentBitmap
        // from originalBitmap.
        builder.setNegativeButton("Reset", (dialog, which) -> {
            resetImageAdjustments();
        });
        builder.setNeutralButton("Cancel", (dialog, which) -> {
            resetImageAdjustments();
        });
        builder.show();
    }

    /**
     * Applies brightness, then contrast, then saturation, skipping each one at its neutral value.
     * Starting from originalBitmap keeps adjustments from compounding across slider moves. The
     * result is displayed; the edit dialog's Apply keeps it as currentBitmap.
     */
    private void applyImageAdjustments() {
        if (originalBitmap == null) return;
        Bitmap resultBitmap = originalBitmap.copy(originalBitmap.getConfig(), true);
        if (brightness != 0) {
            resultBitmap = FilterUtils.adjustBrightness(resultBitmap, brightness);
        }
        if (contrast != 1.0f) {
            resultBitmap = FilterUtils.adjustContrast(resultBitmap, contrast);
        }
        if (saturation != 1.0f) {
            resultBitmap = FilterUtils.adjustSaturation(resultBitmap, saturation);
        }
        // Only the display changes; the fields keep the slider values, so the sliders reopen at
        // these positions.
        fullImageView.setImageBitmap(resultBitmap);
    }

    /**
     * Copying originalBitmap also drops any committed filter, rotation or crop held in
     * currentBitmap.
     */
    private void resetImageAdjustments() {
        brightness = 0;
        contrast = 1.0f;
        saturation = 1.0f;
        currentBitmap = originalBitmap.copy(originalBitmap.getConfig(), true);
        fullImageView.setImageBitmap(currentBitmap);
    }

    private void startSlideshow() {
        Intent intent = new Intent(this, SlideshowActivity.class);
        // Passes the file path, so the slideshow gets the image on disk and not the edited bitmap.
        intent.putExtra("imagePath", imagePath);
        startActivity(intent);
    }

    private void setAsWallpaper() {
        // With no bitmap loaded, this does nothing and shows no message.
        // WallpaperManager.setBitmap needs the SET_WALLPAPER permission, and any exception becomes
        // the failure toast.
        if (currentBitmap != null) {
            try {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
                wallpaperManager.setBitmap(currentBitmap);
                Toast.makeText(this, "Wallpaper set successfully", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(this, "Failed to set wallpaper", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The favourite flag lives only in this field and the button icon; nothing here saves it, so
     * it starts as false each time the activity is created.
     */
    private void toggleFavorite() {
        isFavorite = !isFavorite;
        if (isFavorite) {
            buttonFavorite.setImageResource(R.drawable.ic_favorite_filled);
            Toast.makeText(this, "Added to favorites", Toast.LENGTH_SHORT).show();
        } else {
            buttonFavorite.setImageResource(R.drawable.ic_favorite_border);
            Toast.makeText(this, "Removed from favorites", Toast.LENGTH_SHORT).show();
        }
    }

    private void showDeleteConfirmation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Delete Image");
        builder.setMessage("Are you sure you want to delete this image? This action cannot be undone.");
        builder.setPositiveButton("Delete", (dialog, which) -> {
            deleteImage();
        });
        builder.setNegativeButton("Cancel", null);
        builder.setIcon(R.drawable.ic_warning);
        builder.show();
    }

    private void deleteImage() {
        if (imagePath != null) {
            File file = new File(imagePath);
            // The MediaStore row whose DATA column equals the path is removed only after the file
            // itself is deleted. RESULT_OK then tells the caller that the image is gone.
            if (file.delete()) {
                getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media.DATA + "=?", new String[]{imagePath});
                Toast.makeText(this, "Image deleted successfully", Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            } else {
                Toast.makeText(this, "Failed to delete image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void showDetailedImageInfo() {
        if (imagePath != null) {
            File file = new File(imagePath);
            String fileName = file.getName();
            String fileSize = formatFileSize(file.length());
            Date lastModified = new Date(file.lastModified());
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
            String dateTime = sdf.format(lastModified);

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // Bounds-only decode: width and height are those of the stored file, before EXIF
            // rotation and before any edits. If the file cannot be decoded, they are -1 and the
            // format is null.
            BitmapFactory.decodeFile(imagePath, options);
            int width = options.outWidth;
            int height = options.outHeight;
            String mimeType = options.outMimeType;

            String info = "📁 Name: " + fileName + "\n\n" +
                    "📏 Dimensions: " + width + "×" + height + "\n\n" +
                    "💾 Size: " + fileSize + "\n\n" +
                    "📅 Modified: " + dateTime + "\n\n" +
                    "🎨 Format: " + mimeType + "\n\n" +
                    "📂 Path: " + file.getAbsolutePath();

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Image Information");
            builder.setMessage(info);
            builder.setPositiveButton("OK", null);
            builder.setIcon(R.drawable.ic_info);
            builder.create().show();
        }
    }

    /**
     * The unit is the power of 1024 given by the base-1024 logarithm, rounded down. For 1536 bytes
     * that is 1, so the result is 1536 / 1024 = "1.50 KB". Zero or negative sizes return "0 B".
     */
    private String formatFileSize(long bytes) {
        if (bytes <= 0) return "0 B";
        String[] units = {"B", "KB", "MB", "GB"};
        int digitGroups = (int) (Math.log10(bytes) / Math.log10(1024));
        return String.format(Locale.US, "%.2f %s", bytes / Math.pow(1024, digitGroups), units[digitGroups]);
    }

    private void openCropActivity() {
        Intent intent = new Intent(this, CropImageActivity.class);
        intent.putExtra("imagePath", imagePath);
        startActivityForResult(intent, REQUEST_CROP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cropped file only replaces currentBitmap, decoded at full size without EXIF
        // handling. originalBitmap stays uncropped, so a later filter or reset brings back the
        // full image.
        if (requestCode == REQUEST_CROP && resultCode == RESULT_OK) {
            String croppedImagePath = data.getStringExtra("croppedImagePath");
            if (croppedImagePath != null) {
                currentBitmap = BitmapFactory.decodeFile(croppedImagePath);
                fullImageView.setImageBitmap(currentBitmap);
                Toast.makeText(this, "Image cropped successfully", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * When hiding, the fade-out starts and the views go GONE at once. When showing, views are made
     * VISIBLE before the fade-in so the animation can be seen, and only showing restarts the
     * auto-hide timer.
     */
    private void toggleFullscreen() {
        isFullscreen = !isFullscreen;
        Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        if (isFullscreen) {
            topBar.startAnimation(fadeOut);
            buttonsLayout.startAnimation(fadeOut);
            topBar.setVisibility(View.GONE);
            buttonsLayout.setVisibility(View.GONE);
            // adContainerView stays null until initializeAds runs, so the check covers any toggle
            // before that.
            if (adContainerView != null) {
                adContainerView.setVisibility(View.GONE);
            }
        } else {
            topBar.setVisibility(View.VISIBLE);
            buttonsLayout.setVisibility(View.VISIBLE);
            if (adContainerView != null) {
                adContainerView.setVisibility(View.VISIBLE);
            }
            topBar.startAnimation(fadeIn);
            buttonsLayout.startAnimation(fadeIn);
            resetAutoHideTimer();
        }
    }

    private void initializeAds() {
        // Initialize the Mobile Ads SDK and load Banner
        MobileAds.initialize(this, initializationStatus -> {
        });
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(AdsUnits.banner);
        adView.setAdSize(AdSize.BANNER);
        // Clears the container before AdRequestFactory attaches the new banner view.
        adContainerView.removeAllViews();
        AdRequest adRequest = AdRequestFactory.attachAndCreateRequest(adContainerView, adView);
        adView.loadAd(adRequest);

        // Initialize other ad-related objects
        requestQueue = Volley.newRequestQueue(this);
        // This must be assigned before any tap reaches loadInterstitialAdAndShow, which reads it
        // without a null check.
        sharedPreferences = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        adLoadingDialog = new AdLoadingDialog();
    }

    private void loadInterstitialAdAndShow(Runnable functionToExecute) {
        // A missing key counts as enabled; only a stored false skips the ad and runs the action at
        // once.
        boolean adMobEnabled = sharedPreferences.getBoolean(ADS_ENABLED_KEY, true);
        if (!adMobEnabled) {
            functionToExecute.run();
            return;
        }

        // The loading dialog is shown only if it is not already added or visible and the activity
        // is not finishing; a show that fails with IllegalStateException is ignored.
        if (adLoadingDialog != null && !adLoadingDialog.isAdded() && !adLoadingDialog.isVisible() && !isFinishing()) {
            try {
                adLoadingDialog.show(getSupportFragmentManager(), "AdLoadingDialogTag");
            } catch (IllegalStateException e) {
                e.getMessage();
            }
        }

        String adUnitId = AdsUnits.iteminterstitialAdUnitId;
        AdRequest adRequest = new AdRequest.Builder().build();

        // Each call starts a new load and never reuses mInterstitialAd, so two quick taps start
        // two loads and run the action twice.
        InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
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

                // The action runs after the ad closes or fails to show, so its result appears only
                // once the full-screen ad is gone.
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

                // If the activity is finishing or destroyed when the ad arrives, the ad is not
                // shown and the action runs straight away.
                if (!isFinishing() && !isDestroyed()) {
                    mInterstitialAd.show(FullImageActivity.this);
                } else {
                    functionToExecute.run();
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                loadAdError.getMessage();
                mInterstitialAd = null;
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

    @Override
    public void onDestroy() {
        // Removing the pending hide stops toggleFullscreen from running against a destroyed
        // activity.
        hideControlsHandler.removeCallbacks(hideControlsRunnable);
        if (mInterstitialAd != null) {
            mInterstitialAd = null;
        }
        if (adView != null) {
            // Destroying the banner AdView is required by the ads SDK to release its resources
            // when the screen goes away.
            adView.destroy();
        }
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
