/*
 * Shows details for one image file whose path comes from the "imagePath" intent extra. It displays
 * a preview, the name, size, path, pixel dimensions, extension and last-modified time. When the
 * EXIF data names a camera make or model, it also shows a card of camera settings. onCreate first
 * binds the views and reads the path, then wires the back button, then fills the fields. The EXIF
 * part is read last. If the extra is missing or the file does not exist, filling stops early and
 * the views keep their layout defaults.
 */
package com.jallavan.storagecleaner.cachecleaner.ImageComprose;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.jallavan.storagecleaner.cachecleaner.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageMetadataActivity extends AppCompatActivity {

    private ImageView imagePreview;
    private TextView fileName, fileSize, filePath, dimensions, format;
    private TextView dateCreated, dateModified, cameraModel, aperture;
    private TextView shutterSpeed, iso, focalLength, flash;
    private CardView exifCard;
    private ImageButton btnBack;
    /**
     * Set in initializeViews from the intent; it is null when the extra is absent.
     */
    private String imagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ic_activity_image_metadata);

        // Must run first, since loadImageMetadata reads both the views and imagePath that this
        // sets.
        initializeViews();
        setupClickListeners();
        loadImageMetadata();
    }

    private void initializeViews() {
        imagePreview = findViewById(R.id.imagePreview);
        fileName = findViewById(R.id.fileName);
        fileSize = findViewById(R.id.fileSize);
        filePath = findViewById(R.id.filePath);
        dimensions = findViewById(R.id.dimensions);
        format = findViewById(R.id.format);
        dateCreated = findViewById(R.id.dateCreated);
        dateModified = findViewById(R.id.dateModified);
        cameraModel = findViewById(R.id.cameraModel);
        aperture = findViewById(R.id.aperture);
        shutterSpeed = findViewById(R.id.shutterSpeed);
        iso = findViewById(R.id.iso);
        focalLength = findViewById(R.id.focalLength);
        flash = findViewById(R.id.flash);
        exifCard = findViewById(R.id.exifCard);
        btnBack = findViewById(R.id.btnBack);

        Intent intent = getIntent();
        imagePath = intent.getStringExtra("imagePath");
    }

    private void setupClickListeners() {
        btnBack.setOnClickListener(v -> onBackClicked(v));
    }

    public void onBackClicked(View view) {
        finish();
    }

    private void loadImageMetadata() {
        if (imagePath == null) {
            return;
        }

        File imageFile = new File(imagePath);
        if (!imageFile.exists()) {
            return;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The preview is decoded at half size in each dimension. The dimensions shown are the
        // file's own, read by a bounds decode.
        options.inSampleSize = 2;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        // Dimensions are filled only when the preview decode succeeds; if it fails, the label
        // keeps its layout text.
        if (bitmap != null) {
            imagePreview.setImageBitmap(bitmap);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, no bitmap is returned; only outWidth and outHeight are
            // filled.
            BitmapFactory.decodeFile(imagePath, bounds);
            int width = bounds.outWidth;
            int height = bounds.outHeight;
            dimensions.setText(width + " \u00d7 " + height + " pixels");
        }

        fileName.setText(imageFile.getName());

        long fileSizeBytes = imageFile.length();
        fileSize.setText(formatFileSize(fileSizeBytes));

        filePath.setText(imageFile.getAbsolutePath());

        // For example "IMG.1.jpeg" gives "JPEG"; a name without a dot leaves the field empty.
        String ext = getFileExtension(imageFile.getName()).toUpperCase();
        format.setText(ext);

        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("MMM dd, yyyy 'at' HH:mm", Locale.getDefault());
        // This uses the file's timestamp, while dateCreated is filled from EXIF in loadExifData.
        dateModified.setText(sdf.format(new Date(imageFile.lastModified())));

        loadExifData();
    }

    private void loadExifData() {
        try {
            ExifInterface exif = new ExifInterface(imagePath);

            String make = exif.getAttribute(ExifInterface.TAG_MAKE);
            String model = exif.getAttribute(ExifInterface.TAG_MODEL);

            // The card is shown only when make or model exists; every other EXIF field is filled
            // only in that case. With make alone, the camera label reads "Unknown".
            if (make != null || model != null) {
                exifCard.setVisibility(View.VISIBLE);

                if (make != null && model != null) {
                    cameraModel.setText(make + " " + model);
                } else if (model != null) {
                    cameraModel.setText(model);
                } else {
                    cameraModel.setText("Unknown");
                }

                String apertureValue = exif.getAttribute(ExifInterface.TAG_APERTURE_VALUE);
                if (apertureValue != null) {
                    try {
                        double aperture_val = exif.getAttributeDouble(ExifInterface.TAG_APERTURE_VALUE, Double.NaN);
                        // The EXIF aperture is an APEX value, and the f-number is √2 raised to it.
                        // For example, 4 gives f/4.0, and about 2.97 gives f/2.8.
                        double fNumber = Math.pow(Math.sqrt(2), aperture_val);
                        aperture.setText(String.format(Locale.getDefault(), "f/%.1f", fNumber));
                    } catch (NumberFormatException e) {
                        aperture.setText("N/A");
                    }
                } else {
                    aperture.setText("N/A");
                }

                String shutter = exif.getAttribute(ExifInterface.TAG_EXPOSURE_TIME);
                if (shutter != null) {
                    try {
                        // Exposure time is in seconds. Below one second it is shown as a
                        // reciprocal: 0.004 becomes "1/250 sec". From 1 up it is shown in seconds:
                        // 2 becomes "2.00 sec".
                        double shutterVal = Double.parseDouble(shutter);
                        if (shutterVal < 1) {
                            double fraction = 1 / shutterVal;
                            shutterSpeed.setText(String.format(Locale.getDefault(), "1/%.0f sec", fraction));
                        } else {
                            shutterSpeed.setText(String.format(Locale.getDefault(), "%.2f sec", shutterVal));
                        }
                    } catch (NumberFormatException e) {
                        shutterSpeed.setText("N/A");
                    }
                } else {
                    shutterSpeed.setText("N/A");
                }

                String isoValue = exif.getAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS);
                if (isoValue != null) {
                    iso.setText("ISO " + isoValue);
                } else {
                    iso.setText("N/A");
                }

                String focal = exif.getAttribute(ExifInterface.TAG_FOCAL_LENGTH);
                if (focal != null) {
                    try {
                        double focalVal = exif.getAttributeDouble(ExifInterface.TAG_FOCAL_LENGTH, Double.NaN);
                        // Rounded to whole millimetres, so 4.25 shows as "4 mm".
                        focalLength.setText(String.format(Locale.getDefault(), "%.0f mm", focalVal));
                    } catch (NumberFormatException e) {
                        focalLength.setText("N/A");
                    }
                } else {
                    focalLength.setText("N/A");
                }

                String flashValue = exif.getAttribute(ExifInterface.TAG_FLASH);
                if (flashValue != null) {
                    try {
                        int flashInt = Integer.parseInt(flashValue);
                        // Only bit 0 is tested, and it marks that the flash fired. For example, 25
                        // (0x19) gives "Yes" and 16 gives "No".
                        String flashText = (flashInt & 0x1) == 0x1 ? "Yes" : "No";
                        flash.setText(flashText);
                    } catch (NumberFormatException e) {
                        flash.setText("N/A");
                    }
                } else {
                    flash.setText("N/A");
                }

                String dateTime = exif.getAttribute(ExifInterface.TAG_DATETIME);
                if (dateTime != null) {
                    try {
                        // EXIF stores date and time with colons in the date part; it is
                        // reformatted in the same style as dateModified.
                        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.getDefault());
                        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy 'at' HH:mm", Locale.getDefault());
                        Date date = inputFormat.parse(dateTime);
                        if (date != null) {
                            dateCreated.setText(outputFormat.format(date));
                        }
                    } catch (Exception e) {
                        dateCreated.setText("N/A");
                    }
                } else {
                    dateCreated.setText("N/A");
                }

            } else {
                exifCard.setVisibility(View.GONE);
            }

        } catch (IOException e) {
            // If the file cannot be read for EXIF, the card is hidden and no camera field is set.
            e.printStackTrace();
            exifCard.setVisibility(View.GONE);
        }
    }

    /**
     * Steps are powers of 1024, with one decimal place and the default locale's separator. For
     * example 1023 gives "1023 B", 1536 gives "1.5 KB" and 5242880 gives "5.0 MB".
     */
    private String formatFileSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        } else if (bytes < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.1f KB", bytes / 1024.0);
        } else if (bytes < 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.1f MB", bytes / (1024.0 * 1024));
        } else {
            return String.format(Locale.getDefault(), "%.1f GB", bytes / (1024.0 * 1024 * 1024));
        }
    }

    /**
     * Returns the text after the last dot: "archive.tar.gz" gives "gz". Null, no dot, or a
     * trailing dot give "".
     */
    private String getFileExtension(String filename) {
        if (filename == null || filename.lastIndexOf('.') == -1) {
            return "";
        }
        return filename.substring(filename.lastIndexOf('.') + 1);
    }
}
