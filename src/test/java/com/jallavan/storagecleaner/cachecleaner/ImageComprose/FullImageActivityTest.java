package com.jallavan.storagecleaner.cachecleaner.ImageComprose;

import static com.jallavan.storagecleaner.cachecleaner.ImageComprose.ImageTestSupport.idle;
import static com.jallavan.storagecleaner.cachecleaner.ImageComprose.ImageTestSupport.pictures;
import static com.jallavan.storagecleaner.cachecleaner.ImageComprose.ImageTestSupport.writeImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jallavan.storagecleaner.cachecleaner.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FullImageActivityTest {
    private static final int COLOR = Color.rgb(150, 60, 60);
    private File image;
    private FullImageActivity activity;

    @Before
    public void setUp() throws Exception {
        ImageTestSupport.MediaStoreProvider.install();
        image = writeImage(new File(pictures("Camera"), "photo.png"), 40, 20, COLOR, Bitmap.CompressFormat.PNG);
        Intent intent = new Intent().putExtra("imagePath", image.getAbsolutePath()).putExtra("fileName", image.getAbsolutePath());
        activity = Robolectric.buildActivity(FullImageActivity.class, intent).setup().get();
    }

    private void press(int buttonId) {
        activity.findViewById(buttonId).performClick();
        idle();
    }

    private Bitmap shown() {
        ZoomableImageView view = activity.findViewById(R.id.fullImageView);
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void undecodableFileShowsMessage() throws Exception {
        File broken = new File(pictures("Camera"), "broken.png");
        Files.write(broken.toPath(), new byte[] {1, 2, 3, 4});
        Robolectric.buildActivity(FullImageActivity.class, new Intent().putExtra("imagePath", broken.getAbsolutePath())).setup();
        assertEquals("Failed to load image.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsImageAndRotatesIt() {
        assertEquals("photo.png", ((TextView) activity.findViewById(R.id.imageNameTextView)).getText().toString());
        assertEquals(40, shown().getWidth());
        press(R.id.buttonRotate);
        assertEquals(20, shown().getWidth());
        assertEquals(40, shown().getHeight());
    }

    @Test
    public void appliesChosenFilter() {
        press(R.id.buttonFilter);
        dialog().getListView().performItemClick(null, 1, 1);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        int pixel = shown().getPixel(5, 5);
        assertEquals(Color.red(pixel), Color.green(pixel), 1);
        assertEquals(Color.red(pixel), Color.blue(pixel), 1);
    }

    @Test
    public void editSlidersAdjustBrightness() {
        press(R.id.buttonEdit);
        ((SeekBar) dialog().findViewById(R.id.brightnessSeekBar)).setProgress(100);
        assertEquals("50", ((TextView) dialog().findViewById(R.id.brightnessValue)).getText().toString());
        assertEquals(200, Color.red(shown().getPixel(5, 5)), 2);
        assertEquals(110, Color.green(shown().getPixel(5, 5)), 2);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        press(R.id.buttonRotate);
        assertEquals(200, Color.red(shown().getPixel(5, 5)), 2);
    }

    @Test
    public void deletesImageAfterConfirmation() {
        press(R.id.buttonDelete);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(image.exists());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void showsImageInformation() {
        press(R.id.buttonInfo);
        String info = ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
        assertTrue(info, info.contains("Dimensions: 40×20") && info.contains("Name: photo.png"));
    }

    @Test
    public void showsCroppedImageFromCropScreen() throws Exception {
        press(R.id.buttonCrop);
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(image.getAbsolutePath(), crop.getStringExtra("imagePath"));
        File cropped = writeImage(new File(pictures("Camera"), "cropped.jpg"), 12, 8, COLOR, Bitmap.CompressFormat.JPEG);
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("croppedImagePath", cropped.getPath()));
        assertEquals(12, shown().getWidth());
    }

    @Test
    public void startsSlideshowAndShares() {
        press(R.id.buttonSlideshow);
        Intent slideshow = shadowOf(activity).getNextStartedActivity();
        assertEquals(SlideshowActivity.class.getName(), slideshow.getComponent().getClassName());
        assertEquals(image.getAbsolutePath(), slideshow.getStringExtra("imagePath"));

        press(R.id.buttonShare);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.jallavan.storagecleaner.cachecleaner.fileprovider", stream.getAuthority());
        assertTrue(new File(activity.getExternalCacheDir(), "images/shared_image.jpg").length() > 0);
    }

    @Test
    public void togglesFavourite() {
        press(R.id.buttonFavorite);
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        press(R.id.buttonFavorite);
        assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void doubleTapZoomsAndSingleTapHidesBars() {
        ZoomableImageView view = activity.findViewById(R.id.fullImageView);
        float[] fitted = new float[9];
        view.getImageMatrix().getValues(fitted);
        touch(view, MotionEvent.ACTION_DOWN, 50);
        touch(view, MotionEvent.ACTION_UP, 100);
        touch(view, MotionEvent.ACTION_DOWN, 50);
        touch(view, MotionEvent.ACTION_UP, 400);
        float[] zoomed = new float[9];
        view.getImageMatrix().getValues(zoomed);
        assertEquals(2.5f * fitted[Matrix.MSCALE_X], zoomed[Matrix.MSCALE_X], 0.01f);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.topBar).getVisibility());

        touch(view, MotionEvent.ACTION_DOWN, 50);
        touch(view, MotionEvent.ACTION_UP, 400);
        assertEquals(View.GONE, activity.findViewById(R.id.topBar).getVisibility());
    }

    private void touch(View view, int action, long thenIdleMs) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100, 100, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(thenIdleMs));
    }
}
