package com.jallavan.storagecleaner.cachecleaner.duplicatefileremover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.BaseColumns;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.Model.DataModel;
import com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.Model.Duplicate;
import com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.utilts.DuplicateFileRepository;
import com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.utilts.FileDeletionManager;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeepCleanTest {
    private File photo1;
    private File photo2;
    private File photo3;
    private File doc1;
    private File doc2;

    @Before
    public void placeFiles() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        photo1 = write(new File(root, "DCIM/a.jpg"), "same picture");
        photo2 = write(new File(root, "Pictures/b.jpg"), "same picture");
        photo3 = write(new File(root, "Pictures/c.jpg"), "other pictur");
        doc1 = write(new File(root, "Documents/x.txt"), "same text");
        doc2 = write(new File(root, "Download/y.txt"), "same text");
    }

    @Test
    public void imageScanFindsOneGroupAndDeletesTheCheckedCopy() {
        MainActivity scanner = openDeepClean();
        scan(scanner, R.id.cvImage);
        Intent review = shadowOf(scanner).getNextStartedActivity();
        assertEquals(DuplicateActivity.class.getName(), review.getComponent().getClassName());
        ArrayList<DataModel> groups = DuplicateFileRepository.getInstance().getDuplicateGroups();
        assertEquals(1, groups.size());
        ArrayList<Duplicate> copies = groups.get(0).getListDuplicate();
        assertEquals(2, copies.size());
        assertFalse(copies.get(0).isChecked());
        assertTrue(copies.get(1).isChecked());
        File kept = copies.get(0).getFile();
        File removed = copies.get(1).getFile();
        assertTrue(kept.equals(photo1) || kept.equals(photo2));

        DuplicateActivity activity = Robolectric.buildActivity(DuplicateActivity.class, review).setup().get();
        activity.findViewById(R.id.fab_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        assertTrue(kept.exists());
        assertFalse(removed.exists());
        assertTrue(photo3.exists() && doc1.exists() && doc2.exists());
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertTrue(result.getBooleanExtra("result deep clean data", false));
    }

    @Test
    public void mediaFileGoesThroughTheDeleteRequestAndTheOthersInTheSameBatch() throws Exception {
        write(new File(Environment.getExternalStorageDirectory(), "Movies/d.jpg"), "same picture");
        // one more copy on an SD card whose tree the user gave the app
        File sdCopy = write(new File(grantSdCard(), "DCIM/e.jpg"), "same picture");
        MainActivity scanner = openDeepClean();
        scan(scanner, R.id.cvImage);
        ArrayList<Duplicate> copies = DuplicateFileRepository.getInstance().getDuplicateGroups().get(0).getListDuplicate();
        assertEquals(4, copies.size());
        MediaStandIn.indexed = copies.get(1).getFile().getAbsolutePath();
        Robolectric.setupContentProvider(MediaStandIn.class, MediaStore.AUTHORITY);

        DuplicateActivity activity = Robolectric.buildActivity(DuplicateActivity.class,
                shadowOf(scanner).getNextStartedActivity()).setup().get();
        activity.findViewById(R.id.fab_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(activity).getLastIntentSenderRequest() != null);
        // the files without a MediaStore row, on the device and on the SD card, are already gone;
        // the user then allows the request
        assertFalse(copies.get(2).getFile().exists());
        assertFalse(sdCopy.exists());
        assertFalse(activity.isFinishing());
        new File(MediaStandIn.indexed).delete();
        shadowOf(activity).callOnActivityResult(shadowOf(activity).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
        waitFor(activity::isFinishing);
        assertTrue(copies.get(0).getFile().exists());
    }

    @Test
    public void sdCardBatchIsDeletedThroughTheGrantedTree() throws Exception {
        photo2.delete();
        File sdCard = grantSdCard();
        write(new File(sdCard, "DCIM/e.jpg"), "sd picture");
        write(new File(sdCard, "Pictures/f.jpg"), "sd picture");
        MainActivity scanner = openDeepClean();
        scan(scanner, R.id.cvImage);
        ArrayList<Duplicate> copies = DuplicateFileRepository.getInstance().getDuplicateGroups().get(0).getListDuplicate();
        assertEquals(2, copies.size());
        File kept = copies.get(0).getFile();
        File removed = copies.get(1).getFile();

        DuplicateActivity activity = Robolectric.buildActivity(DuplicateActivity.class,
                shadowOf(scanner).getNextStartedActivity()).setup().get();
        activity.findViewById(R.id.fab_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        assertTrue(kept.exists());
        assertFalse(removed.exists());
    }

    /** An SD card whose root document tree the user granted; returns its folder. */
    private static File grantSdCard() {
        MediaStandIn.sdCard = RuntimeEnvironment.getTempDirectory().create("sdcard").toFile();
        ShadowEnvironment.setExternalStoragePublicDirectory(MediaStandIn.sdCard.toPath());
        ShadowEnvironment.setExternalStorageRemovable(RuntimeEnvironment.getApplication().getExternalFilesDir(null), true);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(
                FileDeletionManager.SD_CARD_URI_KEY, DocumentsContract.buildTreeDocumentUri(SD_DOCUMENTS, "sd:").toString()).apply();
        Robolectric.setupContentProvider(MediaStandIn.class, SD_DOCUMENTS);
        return MediaStandIn.sdCard;
    }

    private static final String SD_DOCUMENTS = "com.android.externalstorage.documents";

    /**
     * Stands in for the system's media provider (one indexed file and the delete request) and for
     * the SD card's documents provider (documents "sd:" + the path below the card).
     */
    public static class MediaStandIn extends ContentProvider {
        static String indexed;
        static File sdCard;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            if (uri.getAuthority().equals(SD_DOCUMENTS)) {
                File file = new File(sdCard, DocumentsContract.getDocumentId(uri).substring(3));
                MatrixCursor cursor = new MatrixCursor(projection);
                for (File row : uri.getPathSegments().size() > 4 ? file.listFiles() : file.exists() ? new File[]{file} : new File[0]) {
                    Map<String, Object> values = Map.of(Document.COLUMN_DOCUMENT_ID, "sd:" + sdCard.toPath().relativize(row.toPath()),
                            Document.COLUMN_DISPLAY_NAME, row.getName(), Document.COLUMN_MIME_TYPE, row.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream",
                            Document.COLUMN_FLAGS, Document.FLAG_SUPPORTS_DELETE);
                    cursor.addRow(Arrays.stream(projection).map(values::get).toArray());
                }
                return cursor;
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{BaseColumns._ID});
            if (args != null && args[0].equals(indexed)) {
                cursor.addRow(new Object[]{7L});
            }
            return cursor;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            if (method.equals("android:deleteDocument")) {
                new File(sdCard, DocumentsContract.getDocumentId(extras.getParcelable("uri", Uri.class)).substring(3)).delete();
                return null;
            }
            Bundle result = new Bundle();
            result.putParcelable(MediaStore.EXTRA_RESULT, PendingIntent.getActivity(getContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void documentScanGroupsOnlyDocuments() {
        MainActivity scanner = openDeepClean();
        scan(scanner, R.id.cvDoc);
        assertNotNull(shadowOf(scanner).getNextStartedActivity());
        ArrayList<DataModel> groups = DuplicateFileRepository.getInstance().getDuplicateGroups();
        assertEquals(1, groups.size());
        ArrayList<Duplicate> copies = groups.get(0).getListDuplicate();
        assertEquals(2, copies.size());
        assertTrue(copies.get(0).getFile().getName().endsWith(".txt"));
        assertTrue(copies.get(1).getFile().getName().endsWith(".txt"));
    }

    @Test
    public void emptyTypeReportsNoFile() {
        MainActivity scanner = openDeepClean();
        scan(scanner, R.id.cvVideo);
        assertNull(shadowOf(scanner).getNextStartedActivity());
        assertEquals(scanner.getString(R.string.no_file_found), ShadowToast.getTextOfLatestToast());
    }

    private MainActivity openDeepClean() {
        com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity main =
                Robolectric.buildActivity(com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity.class).setup().get();
        main.openScreenFunction(Config.FUNCTION.DEEP_CLEAN);
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Taps the type card and waits until the scan is over (its status is shown). */
    private void scan(MainActivity scanner, int card) {
        shadowOf(scanner).clearNextStartedActivities();
        scanner.findViewById(card).performClick();
        android.widget.TextView status = scanner.findViewById(R.id.tvScanStatus);
        waitFor(() -> scanner.getString(R.string.scan_completed).contentEquals(status.getText()));
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private static File write(File file, String content) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes());
        return file;
    }
}
