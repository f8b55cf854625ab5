/*
 * Lets the user crop an image file and returns the result to the caller. The path comes from the
 * "imagePath" extra and is decoded into a bitmap. After the image view is laid out, the rectangle
 * the bitmap occupies on screen is handed to CropOverlayView, which limits the crop frame to it.
 * On crop, the overlay's view-space rectangle is mapped back to bitmap pixels, clamped, and cut
 * out. The cut is saved as a JPEG under the app's external files "cropped" folder, and its path is
 * returned as "croppedImagePath" with RESULT_OK. Cancel, or a missing or undecodable image,
 * finishes without setting a result.
 */
package com.jallavan.storagecleaner.cachecleaner.ImageComprose;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jallavan.storagecleaner.cachecleaner.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CropImageActivity
extends AppCompatActivity {
    private ImageView cropImageView;
    private CropOverlayView cropOverlay;
    private RelativeLayout cropContainer;
    private ImageButton btnCrop;
    private ImageButton btnCancel;
    private Bitmap originalBitmap;
    private String imagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_crop_image);
        this.initViews();
        this.loadImage();
        this.setupClickListeners();
    }

    private void initViews() {
        this.cropImageView = (ImageView)this.findViewById(R.id.cropImageView);
        this.btnCrop = (ImageButton)this.findViewById(R.id.btnCrop);
        this.btnCancel = (ImageButton)this.findViewById(R.id.btnCancel);
        this.cropOverlay = (CropOverlayView)this.findViewById(R.id.cropOverlay);
        this.cropContainer = (RelativeLayout)this.findViewById(R.id.cropContainer);
    }

    private void loadImage() {
        boolean isImageLoaded;
        this.imagePath = this.getIntent().getStringExtra("imagePath");
        if (this.imagePath != null) {
            this.originalBitmap = BitmapFactory.decodeFile(this.imagePath);
            isImageLoaded = this.originalBitmap != null;
        } else {
            isImageLoaded = false;
        }
        if (isImageLoaded) {
            this.cropImageView.setImageBitmap(this.originalBitmap);
            // Overlay bounds depend on the laid-out image view size
            this.cropImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){

                @Override
                public void onGlobalLayout() {
                    // Removing the listener at once makes the overlay set up only once.
                    // setImageBounds resets the crop frame, so any later relayout would otherwise
                    // throw away the user's selection.
                    CropImageActivity.this.cropImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    CropImageActivity.this.setupCropOverlay();
                }
            });
        } else {
            // Either failure closes the activity before the click listeners can matter.
            String errorMessage = this.imagePath == null ? "No image path provided" : "Failed to load image";
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
            this.finish();
        }
    }

    private void setupCropOverlay() {
        RectF imageBounds = this.getImageBounds();
        this.cropOverlay.setImageBounds(imageBounds);
    }

    /**
     * Works out where a fit-centered bitmap sits inside the view, using the smaller scale and
     * centring the leftover space. For example, a 2000x1000 bitmap in a 1000x800 view gives scale
     * min(0.5, 0.8) = 0.5, a size of 1000x500, and bounds (0, 150, 1000, 650). Before layout the
     * view size is 0, so the bounds come out empty.
     */
    private RectF getImageBounds() {
        if (this.originalBitmap == null) {
            return new RectF();
        }
        int bitmapWidth = this.originalBitmap.getWidth();
        int bitmapHeight = this.originalBitmap.getHeight();
        int viewWidth = this.cropImageView.getWidth();
        int viewHeight = this.cropImageView.getHeight();
        float scaleX = (float)viewWidth / (float)bitmapWidth;
        float scaleY = (float)viewHeight / (float)bitmapHeight;
        float scaleFactor = Math.min(scaleX, scaleY);
        float scaledBitmapWidth = (float)bitmapWidth * scaleFactor;
        float scaledBitmapHeight = (float)bitmapHeight * scaleFactor;
        float left = ((float)viewWidth - scaledBitmapWidth) / 2.0f;
        float top = ((float)viewHeight - scaledBitmapHeight) / 2.0f;
        float right = left + scaledBitmapWidth;
        float bottom = top + scaledBitmapHeight;
        return new RectF(left, top, right, bottom);
    }

    private void setupClickListeners() {
        this.btnCrop.setOnClickListener(view -> this.onCropClick(view));
        this.btnCancel.setOnClickListener(view -> this.onCancelClick(view));
    }

    private void onCropClick(View view) {
        this.cropImage();
    }

    private void onCancelClick(View view) {
        this.finish();
    }

    private void cropImage() {
        if (this.originalBitmap == null) {
            Toast.makeText(this, "No image to crop", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            Rect overlayCropRect = this.cropOverlay.getCropRect();
            if (overlayCropRect.isEmpty()) {
                Toast.makeText(this, "Please select an area to crop", Toast.LENGTH_SHORT).show();
                return;
            }
            // Before the clamp, rounding in the conversion can put an edge a pixel or so past the
            // bitmap. Bitmap.createBitmap rejects a region outside the source, so the four clamps
            // keep it inside.
            Rect bitmapCropRect = this.convertToBitmapCoordinates(overlayCropRect);
            if (bitmapCropRect.left < 0) {
                bitmapCropRect.left = 0;
            }
            if (bitmapCropRect.top < 0) {
                bitmapCropRect.top = 0;
            }
            if (bitmapCropRect.right > this.originalBitmap.getWidth()) {
                bitmapCropRect.right = this.originalBitmap.getWidth();
            }
            if (bitmapCropRect.bottom > this.originalBitmap.getHeight()) {
                bitmapCropRect.bottom = this.originalBitmap.getHeight();
            }
            // Also catches the empty Rect that convertToBitmapCoordinates returns for zero-size
            // bounds.
            if (bitmapCropRect.width() <= 0 || bitmapCropRect.height() <= 0) {
                Toast.makeText(this, "Invalid crop area", Toast.LENGTH_SHORT).show();
                return;
            }
            Bitmap croppedBitmap = Bitmap.createBitmap(this.originalBitmap, bitmapCropRect.left, bitmapCropRect.top, bitmapCropRect.width(), bitmapCropRect.height());
            String croppedImagePath = this.saveCroppedImage(croppedBitmap);
            Intent resultIntent = new Intent();
            resultIntent.putExtra("croppedImagePath", croppedImagePath);
            this.setResult(RESULT_OK, resultIntent);
            this.finish();
        }
        catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Failed to crop image: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reverses the fit-centre scaling. Continuing the 2000x1000 example with bounds (0, 150, 1000,
     * 650), both scales are 2. A view rect of (100, 250, 600, 550) then maps to bitmap pixels
     * (200, 200, 1200, 800).
     */
    private Rect convertToBitmapCoordinates(Rect viewRect) {
        RectF imageBounds = this.getImageBounds();
        if (imageBounds.width() == 0.0f || imageBounds.height() == 0.0f) {
            return new Rect();
        }
        float scaleX = (float)this.originalBitmap.getWidth() / imageBounds.width();
        float scaleY = (float)this.originalBitmap.getHeight() / imageBounds.height();
        int left = Math.round((viewRect.left - imageBounds.left) * scaleX);
        int top = Math.round((viewRect.top - imageBounds.top) * scaleY);
        int right = Math.round((viewRect.right - imageBounds.left) * scaleX);
        int bottom = Math.round((viewRect.bottom - imageBounds.top) * scaleY);
        return new Rect(left, top, right, bottom);
    }

    private String saveCroppedImage(Bitmap croppedBitmap) throws IOException {
        File outputDir = new File(this.getExternalFilesDir(null), "cropped");
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        // The millisecond timestamp gives each save its own file name, so earlier crops are not
        // overwritten. JPEG quality is 90 of 100.
        File outputFile = new File(outputDir, "cropped_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = new FileOutputStream(outputFile);
        croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        fos.close();
        return outputFile.getAbsolutePath();
    }
}
