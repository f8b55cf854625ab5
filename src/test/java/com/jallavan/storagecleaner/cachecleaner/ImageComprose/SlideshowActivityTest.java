package com.jallavan.storagecleaner.cachecleaner.ImageComprose;

import static com.jallavan.storagecleaner.cachecleaner.ImageComprose.ImageTestSupport.pictures;
import static com.jallavan.storagecleaner.cachecleaner.ImageComprose.ImageTestSupport.writeImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallavan.storagecleaner.cachecleaner.R;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlideshowActivityTest {

    @Test
    public void cyclesImagesOfTheFolder() throws Exception {
        File folder = pictures("Trip");
        for (String name : new String[]{"a.png", "b.jpg", "c.webp"}) {
            writeImage(new File(folder, name), 8, 8, Color.CYAN, Bitmap.CompressFormat.PNG);
        }
        new FileWriter(new File(folder, "notes.txt")).close();
        Intent intent = new Intent().putExtra("imagePath", new File(folder, "b.jpg").getAbsolutePath());
        SlideshowActivity activity = Robolectric.buildActivity(SlideshowActivity.class, intent).setup().get();
        TextView counter = activity.findViewById(R.id.imageCounter);

        assertEquals("2 / 3", counter.getText().toString());
        assertNotNull(((ImageView) activity.findViewById(R.id.slideshowImageView)).getDrawable());
        activity.findViewById(R.id.btnNext).performClick();
        activity.findViewById(R.id.btnNext).performClick();
        assertEquals("1 / 3", counter.getText().toString());
        activity.findViewById(R.id.btnPrevious).performClick();
        assertEquals("3 / 3", counter.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("1 / 3", counter.getText().toString());
        activity.findViewById(R.id.btnPause).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("1 / 3", counter.getText().toString());
        activity.findViewById(R.id.btnPlay).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("2 / 3", counter.getText().toString());
    }
}
