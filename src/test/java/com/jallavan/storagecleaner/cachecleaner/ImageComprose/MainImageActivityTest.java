package com.jallavan.storagecleaner.cachecleaner.ImageComprose;

import static com.jallavan.storagecleaner.cachecleaner.ImageComprose.ImageTestSupport.idle;
import static com.jallavan.storagecleaner.cachecleaner.ImageComprose.ImageTestSupport.pictures;
import static com.jallavan.storagecleaner.cachecleaner.ImageComprose.ImageTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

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
public class MainImageActivityTest {
    private Uri sunset;
    private Uri forest;
    private Uri broken;
    private Bitmap sunsetPixels;
    private MainImageActivity activity;

    @Before
    public void setUp() throws Exception {
        ImageTestSupport.MediaStoreProvider store = ImageTestSupport.MediaStoreProvider.install();
        sunsetPixels = noise(40, 30);
        File sunsetFile = new File(pictures("Camera"), "sunset.png");
        try (FileOutputStream out = new FileOutputStream(sunsetFile)) {
            sunsetPixels.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        sunset = store.add(sunsetFile);
        forest = store.add(ImageTestSupport.writeImage(new File(pictures("Camera"), "forest.v2.jpg"), 20, 10,
                Color.rgb(150, 60, 60), Bitmap.CompressFormat.JPEG));
        File brokenFile = new File(pictures("Camera"), "broken.png");
        try (FileOutputStream out = new FileOutputStream(brokenFile)) {
            out.write(new byte[] {1, 2, 3, 4});
        }
        broken = store.add(brokenFile);
        activity = Robolectric.buildActivity(MainImageActivity.class).setup().get();
    }

    private static Bitmap noise(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Random random = new Random(7);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bitmap.setPixel(x, y, 0xFF000000 | random.nextInt(0xFFFFFF));
            }
        }
        return bitmap;
    }

    private void pick(Uri... uris) {
        press(R.id.btnImagePick);
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent data = new Intent();
        if (uris.length == 1) {
            data.setData(uris[0]);
        } else {
            ClipData clip = ClipData.newRawUri("images", uris[0]);
            for (int i = 1; i < uris.length; i++) {
                clip.addItem(new ClipData.Item(uris[i]));
            }
            data.setClipData(clip);
        }
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, data);
    }

    private void press(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private GridLayout grid() {
        return activity.findViewById(R.id.imageContainer);
    }

    private Bitmap gridImage(int index) {
        ImageView view = grid().getChildAt(index).findViewById(R.id.imageViewItem);
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private File converted(String name) {
        return new File(pictures("Converted Images"), name);
    }

    /** Picks sunset, opens the converter and confirms with the given quality choice and options. */
    private void convert(int converterId, int qualityId, int... optionIds) {
        pick(sunset);
        press(converterId);
        ((RadioGroup) dialog().findViewById(R.id.radioGroupQuality)).check(qualityId);
        for (int option : optionIds) {
            ((CheckBox) dialog().findViewById(option)).setChecked(true);
        }
        dialog().findViewById(R.id.btnConfirm).performClick();
        idle();
        assertEquals(0, grid().getChildCount());
    }

    @Test
    public void routeOpensImageTool() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openScreenFunction(Config.FUNCTION.Image_Tool);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MainImageActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void picksImagesAndRemovesOne() {
        pick(broken);
        assertEquals("Failed to load image", ShadowToast.getTextOfLatestToast());
        assertEquals(0, grid().getChildCount());
        pick(sunset, forest);
        assertEquals(2, grid().getChildCount());
        grid().getChildAt(0).findViewById(R.id.btnRemove).performClick();
        assertEquals(1, grid().getChildCount());
        assertEquals(20, gridImage(0).getWidth());
    }

    @Test
    public void convertsToJpgOfChosenQuality() throws Exception {
        convert(R.id.btnJpgConverter, R.id.radioLow);
        File jpg = converted("sunset.jpg");
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        sunsetPixels.compress(Bitmap.CompressFormat.JPEG, 50, expected);
        assertEquals(expected.size(), jpg.length());
        assertEquals("Image saved to Pictures/Converted Images/sunset.jpg", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void convertsToWebpWithFilters() {
        convert(R.id.btnWebpConverter, R.id.radioHigh, R.id.checkApplyFilters);
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap webp = BitmapFactory.decodeFile(converted("sunset.webp").getPath(), options);
        assertEquals("image/webp", options.outMimeType);
        int source = sunsetPixels.getPixel(3, 10);
        // saturation 1.2, then contrast 1.1 around mid-grey
        double grey = 0.213 * Color.red(source) + 0.715 * Color.green(source) + 0.072 * Color.blue(source);
        assertEquals(1.1 * (1.2 * Color.red(source) - 0.2 * grey) - 12.75, Color.red(webp.getPixel(3, 10)), 12);
    }

    @Test
    public void resizesAndWatermarksPngOutput() {
        press(R.id.btnWatermarkTool);
        ((EditText) dialog().findViewById(R.id.editWatermarkText)).setText("Demo");
        ((CheckBox) dialog().findViewById(R.id.checkEnableWatermark)).setChecked(true);
        dialog().findViewById(R.id.btnSaveSettings).performClick();
        assertEquals("Watermark enabled: Demo", ShadowToast.getTextOfLatestToast());

        pick(forest);
        press(R.id.btnBulkResize);
        ((EditText) dialog().findViewById(R.id.editWidth)).setText("200");
        ((EditText) dialog().findViewById(R.id.editHeight)).setText("200");
        dialog().findViewById(R.id.btnApplyResize).performClick();
        assertEquals(100, gridImage(0).getHeight());
        grid().getChildAt(0).findViewById(R.id.btnRemove).performClick();

        convert(R.id.btnPngConverter, R.id.radioHigh, R.id.checkResize, R.id.checkWatermark);
        Bitmap png = BitmapFactory.decodeFile(converted("sunset.png").getPath());
        assertEquals(200, png.getWidth());
        assertEquals(150, png.getHeight());
        // white text, 10 px high, ending 20 px from the right and bottom edges
        int white = 0;
        for (int x = 100; x < 180; x++) {
            for (int y = 115; y < 131; y++) {
                int pixel = png.getPixel(x, y);
                white += Math.min(Color.red(pixel), Math.min(Color.green(pixel), Color.blue(pixel))) >= 220 ? 1 : 0;
            }
        }
        assertTrue(white > 10);
    }

    @Test
    public void batchConvertsAllPickedImages() throws Exception {
        pick(sunset, forest);
        press(R.id.btnBatchConverter);
        ((Spinner) dialog().findViewById(R.id.spinnerFormat)).setSelection(1);
        ((SeekBar) dialog().findViewById(R.id.seekBarQuality)).setProgress(80);
        dialog().findViewById(R.id.btnStartConversion).performClick();
        waitFor(() -> "Batch conversion completed!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(40, BitmapFactory.decodeFile(converted("sunset.png").getPath()).getWidth());
        assertEquals(20, BitmapFactory.decodeFile(converted("forest.v2.png").getPath()).getWidth());
        assertEquals(0, grid().getChildCount());
    }

    @Test
    public void editorRotatesAndFlips() {
        pick(sunset);
        press(R.id.btnImageEditor);
        dialog().findViewById(R.id.btnRotate).performClick();
        assertEquals(30, gridImage(0).getWidth());
        dialog().findViewById(R.id.btnFlip).performClick();
        Bitmap edited = gridImage(0);
        // rotated clockwise then mirrored: source (x, y) lands on (y, x)
        assertEquals(sunsetPixels.getPixel(3, 7), edited.getPixel(7, 3));
        dialog().findViewById(R.id.btnApplyChanges).performClick();
        assertEquals("Changes applied to 1 images", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opensGalleryAndGoesBack() {
        press(R.id.mygallary);
        assertEquals(GalleryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        press(R.id.goBackButton);
        assertTrue(activity.isFinishing());
    }
}
