package com.jallavan.storagecleaner.cachecleaner.ImageComprose;

import static com.jallavan.storagecleaner.cachecleaner.ImageComprose.ImageTestSupport.pictures;
import static com.jallavan.storagecleaner.cachecleaner.ImageComprose.ImageTestSupport.writeImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.view.View;
import android.widget.TextView;

import com.jallavan.storagecleaner.cachecleaner.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageMetadataActivityTest {

    private ImageMetadataActivity open(File file) {
        Intent intent = new Intent().putExtra("imagePath", file.getAbsolutePath());
        return Robolectric.buildActivity(ImageMetadataActivity.class, intent).setup().get();
    }

    private static String text(ImageMetadataActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsFileDetailsAndExif() throws Exception {
        File photo = writeImage(new File(pictures("Camera"), "shot.jpg"), 64, 48, Color.GREEN, Bitmap.CompressFormat.JPEG);
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_MAKE, "Canon");
        exif.setAttribute(ExifInterface.TAG_MODEL, "EOS 5D");
        exif.setAttribute(ExifInterface.TAG_APERTURE_VALUE, "4/1");
        exif.setAttribute(ExifInterface.TAG_EXPOSURE_TIME, "0.008");
        exif.setAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS, "200");
        exif.setAttribute(ExifInterface.TAG_FOCAL_LENGTH, "50/1");
        exif.setAttribute(ExifInterface.TAG_FLASH, "1");
        exif.setAttribute(ExifInterface.TAG_DATETIME, "2021:07:04 10:30:00");
        exif.saveAttributes();

        ImageMetadataActivity activity = open(photo);
        assertEquals("shot.jpg", text(activity, R.id.fileName));
        assertEquals("JPG", text(activity, R.id.format));
        assertEquals("64 × 48 pixels", text(activity, R.id.dimensions));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.exifCard).getVisibility());
        assertEquals("Canon EOS 5D", text(activity, R.id.cameraModel));
        assertEquals("f/4.0", text(activity, R.id.aperture));
        assertEquals("1/125 sec", text(activity, R.id.shutterSpeed));
        assertEquals("ISO 200", text(activity, R.id.iso));
        assertEquals("50 mm", text(activity, R.id.focalLength));
        assertEquals("Yes", text(activity, R.id.flash));
        assertEquals("Jul 04, 2021 at 10:30", text(activity, R.id.dateCreated));

        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hidesExifCardWithoutCameraData() throws Exception {
        File png = writeImage(new File(pictures("Camera"), "plain.png"), 10, 10, Color.GREEN, Bitmap.CompressFormat.PNG);
        ImageMetadataActivity activity = open(png);
        assertEquals("PNG", text(activity, R.id.format));
        assertEquals(View.GONE, activity.findViewById(R.id.exifCard).getVisibility());
    }
}
