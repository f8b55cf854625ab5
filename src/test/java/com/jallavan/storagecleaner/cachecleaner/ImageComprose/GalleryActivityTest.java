package com.jallavan.storagecleaner.cachecleaner.ImageComprose;

import static com.jallavan.storagecleaner.cachecleaner.ImageComprose.ImageTestSupport.idle;
import static com.jallavan.storagecleaner.cachecleaner.ImageComprose.ImageTestSupport.pictures;
import static com.jallavan.storagecleaner.cachecleaner.ImageComprose.ImageTestSupport.waitFor;
import static com.jallavan.storagecleaner.cachecleaner.ImageComprose.ImageTestSupport.writeImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.jallavan.storagecleaner.cachecleaner.ImageComprose.adapters.GalleryAdapter;
import com.jallavan.storagecleaner.cachecleaner.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryActivityTest {
    private File photo;
    private File converted;
    private GalleryActivity activity;

    @Before
    public void setUp() throws Exception {
        ImageTestSupport.MediaStoreProvider store = ImageTestSupport.MediaStoreProvider.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        photo = writeImage(new File(pictures("Camera"), "photo.png"), 40, 30, Color.RED, Bitmap.CompressFormat.PNG);
        converted = writeImage(new File(pictures("Converted Images"), "old.jpg"), 20, 20, Color.BLUE, Bitmap.CompressFormat.JPEG);
        store.add(photo);
        store.add(converted);
        activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        waitFor(() -> List.of("old.jpg").equals(names()));
    }

    private RecyclerView grid() {
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        grid.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 540, 960);
        return grid;
    }

    private GalleryAdapter.ViewHolder holder(int position) {
        return (GalleryAdapter.ViewHolder) grid().findViewHolderForAdapterPosition(position);
    }

    /** The names the grid shows, or null while it loads. */
    private List<String> names() {
        if (activity.findViewById(R.id.loading_progressBar).getVisibility() != View.GONE) {
            return null;
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid().getAdapter().getItemCount(); i++) {
            names.add(holder(i).imageName.getText().toString());
        }
        return names;
    }

    private void showAll() throws Exception {
        ((CheckBox) activity.findViewById(R.id.showAllImagesCheckBox)).setChecked(true);
        waitFor(() -> names() != null && names().size() == 2);
    }

    private void menuAction(String name, int itemId) {
        holder(names().indexOf(name)).btnOptions.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    @Test
    public void showsConvertedImagesOrAllImages() throws Exception {
        showAll();
        assertTrue(names().containsAll(List.of("photo.png", "old.jpg")));
        // without the Converted Images folder the default view lists none
        assertTrue(converted.delete() && converted.getParentFile().delete());
        ((CheckBox) activity.findViewById(R.id.showAllImagesCheckBox)).setChecked(false);
        waitFor(() -> List.of().equals(names()));
        assertEquals("No images found in Converted Images folder.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapOpensFullView() throws Exception {
        holder(0).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(converted.getAbsolutePath(), started.getStringExtra("imagePath"));
    }

    private void rename(String name, String newName) {
        menuAction(name, R.id.action_rename);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(newName);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void renamesImage() throws Exception {
        File taken = writeImage(new File(photo.getParent(), "taken.png"), 10, 10, Color.BLUE, Bitmap.CompressFormat.PNG);
        long takenLength = taken.length();
        showAll();
        rename("photo.png", "taken.png");
        // another image's name is refused, so that image is kept
        assertEquals("Rename failed", ShadowToast.getTextOfLatestToast());
        assertEquals(takenLength, taken.length());
        rename("photo.png", "holiday.png");
        assertFalse(photo.exists());
        assertTrue(new File(photo.getParent(), "holiday.png").exists());
        assertTrue(names().contains("holiday.png"));
    }

    @Test
    public void deletesImage() throws Exception {
        menuAction("old.jpg", R.id.action_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(converted.exists());
        waitFor(() -> List.of().equals(names()));
    }

    @Test
    public void duplicatesImage() throws Exception {
        menuAction("old.jpg", R.id.action_duplicate);
        File[] copies = converted.getParentFile().listFiles((dir, name) -> name.startsWith("old_copy_") && name.endsWith(".jpg"));
        assertEquals(1, copies.length);
        assertEquals(converted.length(), copies[0].length());
        waitFor(() -> names() != null);
    }

    @Test
    public void movesImageToConvertedFolder() throws Exception {
        showAll();
        menuAction("photo.png", R.id.action_move_to_converted);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(photo.exists());
        assertTrue(new File(pictures("Converted Images"), "photo.png").exists());
    }

    @Test
    public void convertsImageToWebp() throws Exception {
        showAll();
        menuAction("photo.png", R.id.action_convert);
        View dialogView = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        ((Spinner) dialogView.findViewById(R.id.formatSpinner)).setSelection(2);
        dialogView.findViewById(R.id.btnConvert).performClick();
        File folder = pictures("Converted Images");
        waitFor(() -> "Image converted to WEBP successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, folder.list((dir, name) -> name.startsWith("photo_converted_")).length);
        File webp = folder.listFiles((dir, name) -> name.endsWith(".webp"))[0];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(webp.getPath(), options);
        assertEquals("image/webp", options.outMimeType);
        assertEquals(40, options.outWidth);
    }

    @Test
    public void opensPropertiesAndShares() throws Exception {
        menuAction("old.jpg", R.id.action_properties);
        Intent properties = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageMetadataActivity.class.getName(), properties.getComponent().getClassName());
        assertEquals(converted.getAbsolutePath(), properties.getStringExtra("imagePath"));

        menuAction("old.jpg", R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.jallavan.storagecleaner.cachecleaner.fileprovider", stream.getAuthority());
        idle();
    }
}
