package com.jallavan.storagecleaner.cachecleaner.ImageComprose;

import static com.jallavan.storagecleaner.cachecleaner.ImageComprose.ImageTestSupport.idle;
import static com.jallavan.storagecleaner.cachecleaner.ImageComprose.ImageTestSupport.pictures;
import static com.jallavan.storagecleaner.cachecleaner.ImageComprose.ImageTestSupport.writeImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.jallavan.storagecleaner.cachecleaner.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropImageActivityTest {

    @Test
    public void returnsCroppedCopyOfTheSelection() throws Exception {
        File image = writeImage(new File(pictures("Camera"), "wide.png"), 200, 100, Color.MAGENTA, Bitmap.CompressFormat.PNG);
        Intent intent = new Intent().putExtra("imagePath", image.getAbsolutePath());
        CropImageActivity activity = Robolectric.buildActivity(CropImageActivity.class, intent).setup().get();
        idle();
        activity.findViewById(R.id.btnCrop).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String cropped = shadowOf(activity).getResultIntent().getStringExtra("croppedImagePath");
        Bitmap bitmap = BitmapFactory.decodeFile(cropped);
        // the first selection leaves a margin of a tenth of the shorter side all round
        assertEquals(180, bitmap.getWidth(), 2);
        assertEquals(80, bitmap.getHeight(), 2);
    }

    @Test
    public void finishesWithoutImage() {
        CropImageActivity activity = Robolectric.buildActivity(CropImageActivity.class, new Intent()).setup().get();
        assertTrue(activity.isFinishing());
    }
}
