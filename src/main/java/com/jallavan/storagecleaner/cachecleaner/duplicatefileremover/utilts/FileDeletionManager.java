/*
 * Deletes a batch of files and reports a running count and one final result through a listener,
 * choosing a route for each file. From API 30, files under the removable volume root go through a
 * stored document-tree grant, files with a MediaStore row are gathered into one system delete
 * request launched through the caller's launcher, and the rest are deleted directly. When a
 * request is launched, the batch finishes only when the caller passes the dialog result to
 * handleMediaStoreDeleteResult. Below API 30, non-SD files are deleted directly and SD files
 * through the tree. deletedCount is reset by each deleteFiles call and added to by every route.
 */
package com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.utilts;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.BaseColumns;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.annotation.RequiresApi;
import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileDeletionManager {

    private final Context context;
    private final SharedPreferences sharedPreferences;
    /**
     * Running total for the current batch: SD results, direct deletes and the confirmed MediaStore
     * count all add to it.
     */
    private int deletedCount = 0;
    /** The number of files the pending MediaStore delete request covers. */
    public int mediaStoreRequestCount = 0;

    /**
     * Preference key holding the SD card tree URI string; a missing or empty value makes SD
     * deletion throw.
     */
    public static final String SD_CARD_URI_KEY = "sdCardUri";

    /**
     * Progress counts are measured against the whole batch size, and onComplete carries the final
     * total for the batch.
     */
    public interface DeletionProgressListener {
        void onProgress(int deletedCount, int totalCount);
        void onComplete(boolean success, int deletedCount);
    }

    /**
     * Raised when the stored tree URI is absent or does not allow writing or deleting, so the
     * caller can ask for the grant again.
     */
    public static class SdCardPermissionException extends Exception {
        public SdCardPermissionException(String message) {
            super(message);
        }
    }

    public FileDeletionManager(Context context) {
        this.context = context;
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * May throw when the batch holds SD card files and the stored tree grant is missing or
     * insufficient.
     */
    public void deleteFiles(List<File> files, ActivityResultLauncher<IntentSenderRequest> launcher, DeletionProgressListener listener) throws SdCardPermissionException {
        deletedCount = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            deleteFilesForApi30AndAbove(files, launcher, listener);
        } else {
            deleteFilesForApiBelow30(files, listener);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private void deleteFilesForApi30AndAbove(List<File> files, ActivityResultLauncher<IntentSenderRequest> launcher, DeletionProgressListener listener) throws SdCardPermissionException {
        ArrayList<Uri> mediaStoreUrisToDelete = new ArrayList<>();
        List<File> sdCardFiles = new ArrayList<>();
        List<File> regularFiles = new ArrayList<>();

        for (File file : files) {
            // The SD check runs first, so SD files never get a MediaStore lookup.
            if (isFromSDCard(file.getAbsolutePath())) {
                sdCardFiles.add(file);
            } else {
                Uri mediaStoreUri = getMediaStoreUriFromFile(file);
                if (mediaStoreUri != null) {
                    mediaStoreUrisToDelete.add(mediaStoreUri);
                } else {
                    regularFiles.add(file);
                }
            }
        }

        if (!mediaStoreUrisToDelete.isEmpty()) {
                if (!sdCardFiles.isEmpty()) {
                    // SD card files go in the same batch too, before the request; only the
                    // MediaStore result completes it.
                    deleteFilesFromSdCard(sdCardFiles, new DeletionProgressListener() {
                        @Override
                        public void onProgress(int current, int total) {
                            // Adds the count from earlier routes so progress is reported against
                            // the whole batch, not just the SD subset.
                            listener.onProgress(deletedCount + current, files.size());
                        }

                        @Override
                        public void onComplete(boolean success, int countfromSdCard) {
                            // The SD count is only added here, so the later total from
                            // handleMediaStoreDeleteResult includes it.
                            deletedCount += countfromSdCard;
                        }
                    });
                }
                try {
                    listener.onProgress(deletedCount, files.size());
                    // This only builds a PendingIntent for user confirmation; no MediaStore row is
                    // deleted until the launched dialog is accepted.
                    PendingIntent pendingIntent = MediaStore.createDeleteRequest(context.getContentResolver(), mediaStoreUrisToDelete);
                    // Files without a MediaStore row go in the same batch, before the request.
                    for (File file : regularFiles) {
                        if (file.delete()) {
                            deletedCount++;
                        }
                    }
                    // Set just before launching so the result handler can read how many files the
                    // request covered.
                    mediaStoreRequestCount = mediaStoreUrisToDelete.size();
                    launcher.launch(new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build());
                    // Returning here skips the fallback branches below and leaves completion to
                    // handleMediaStoreDeleteResult.
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    for (File file : files) {
                        if (!isFromSDCard(file.getAbsolutePath())) {
                            regularFiles.add(file);
                        }
                    }
                }
        }
        // Reached when there were no MediaStore files or the request failed. SD deletion runs
        // first, and its completion either finishes the batch or hands off to direct deletion,
        // which reports onComplete itself.
        if (!sdCardFiles.isEmpty()) {
            deleteFilesFromSdCard(sdCardFiles, new DeletionProgressListener() {
                @Override
                public void onProgress(int current, int total) {
                    listener.onProgress(deletedCount + current, files.size());
                }

                @Override
                public void onComplete(boolean success, int countfromSdCard) {
                    deletedCount += countfromSdCard;
                    if (regularFiles.isEmpty()) {
                        listener.onComplete(success, deletedCount);
                    } else {
                        deleteRegularFiles(regularFiles, listener, files.size());

                    }
                }
            });
        } else if (!regularFiles.isEmpty()) {
            deleteRegularFiles(regularFiles, listener, files.size());
        } else if (mediaStoreUrisToDelete.isEmpty()) {
            listener.onComplete(true, 0);
        }
    }

    /**
     * Call this after the system delete dialog returns. The MediaStore count is added only on
     * success, and the total already includes SD and direct deletions: two direct deletes plus
     * three confirmed give onComplete(true, 5), and a declined dialog gives onComplete(false, 2).
     */
    public void handleMediaStoreDeleteResult(boolean isSuccess, int deletedCountFromMediaStore, DeletionProgressListener listener) {
        if (isSuccess) {
            this.deletedCount += deletedCountFromMediaStore;
        }
        listener.onComplete(isSuccess, this.deletedCount);
    }

    /**
     * Files that fail to delete are skipped without error, so the final count can be lower than
     * the batch size.
     */
    private void deleteFilesForApiBelow30(List<File> files, DeletionProgressListener listener) throws SdCardPermissionException {
        List<File> sdCardFiles = new ArrayList<>();
        List<File> regularFiles = new ArrayList<>();

        for (File file : files) {
            if (isFromSDCard(file.getAbsolutePath())) {
                sdCardFiles.add(file);
            } else {
                regularFiles.add(file);
            }
        }

        int totalToDelete = files.size();
        for (File file : regularFiles) {
            if (file.delete()) {
                deletedCount++;
                listener.onProgress(deletedCount, totalToDelete);
            }
        }

        if (!sdCardFiles.isEmpty()) {
            deleteFilesFromSdCard(sdCardFiles, new DeletionProgressListener() {
                @Override
                public void onProgress(int current, int total) {
                    // Offsets the SD-only count by the direct deletes already counted.
                    listener.onProgress(deletedCount + current, totalToDelete);
                }

                @Override
                public void onComplete(boolean success, int count) {
                    deletedCount += count;
                    listener.onComplete(success, deletedCount);
                }
            });
        } else {
            listener.onComplete(true, deletedCount);
        }
    }

    /**
     * Progress is reported only for successful deletes, and the method always ends with
     * onComplete(true, ...) even if some deletes failed.
     */
    private void deleteRegularFiles(List<File> files, DeletionProgressListener listener, int totalCount) {
        for (File file : files) {
            if (file.delete()) {
                deletedCount++;
                listener.onProgress(deletedCount, totalCount);
            }
        }
        listener.onComplete(true, deletedCount);
    }

    /**
     * Resolves the stored grant to a root DocumentFile and checks that it allows changes. It then
     * finds each file by walking its path below the SD volume root, name by name from that tree
     * root. Progress and the final count cover only this call, and callers add the offset.
     */
    private void deleteFilesFromSdCard(List<File> files, DeletionProgressListener listener) throws SdCardPermissionException {
        String treeUriStr = sharedPreferences.getString(SD_CARD_URI_KEY, "");
        if (treeUriStr.isEmpty()) {
            throw new SdCardPermissionException("SD Card URI not found.");
        }

        Uri treeUri = Uri.parse(treeUriStr);
        String treeDocumentId = DocumentsContract.getTreeDocumentId(treeUri);
        // Use the document id if the stored URI already points at a document
        String documentId = DocumentsContract.isDocumentUri(context, treeUri) ? DocumentsContract.getDocumentId(treeUri) : treeDocumentId;
        Uri docUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
        DocumentFile root = DocumentFile.fromTreeUri(context, docUri);

        if (context.checkCallingOrSelfUriPermission(docUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
            throw new SdCardPermissionException("No write access to SD Card URI.");
        }

        String mimeType = root.isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR : root.getType();
        int flags = 0;
        ContentResolver contentResolver = context.getContentResolver();
        Cursor c = null;
        try {
            // If the query fails or the column is null, flags stays 0, which makes canDelete false
            // and throws below.
            c = contentResolver.query(docUri, new String[]{DocumentsContract.Document.COLUMN_FLAGS}, null, null, null /* sortOrder */);
            // Use moveToFirst() and check column nullity
            if (c.moveToFirst() && !c.isNull(0)) {
                flags = (int) c.getLong(0);
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        // The root qualifies only if it has a MIME type and advertises delete support, write
        // support, or create support for a directory.
        boolean canDelete = !TextUtils.isEmpty(mimeType) && ((flags & DocumentsContract.Document.FLAG_SUPPORTS_DELETE) != 0 ||
                (DocumentsContract.Document.MIME_TYPE_DIR.equals(mimeType) && (flags & DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE) != 0) ||
                (!TextUtils.isEmpty(mimeType) && (flags & DocumentsContract.Document.FLAG_SUPPORTS_WRITE) != 0));
        if (!canDelete) {
            throw new SdCardPermissionException("No write access to SD Card URI.");
        }

        // Without a removable volume path no relative path can be built, so the SD part ends with
        // failure and a count of 0.
        String sdCardPath = getSdCardPath();
        if (sdCardPath == null) {
            listener.onComplete(false, 0);
            return;
        }

        int sdCardDeletedCount = 0;
        int totalSdCardFiles = files.size();
        listener.onProgress(0, totalSdCardFiles);

        for (File fileToDelete : files) {
            try {
                // Example: root /storage/ABCD-1234 and file /storage/ABCD-1234/DCIM/a.jpg give
                // relativePath DCIM/a.jpg and segments [DCIM, a.jpg], with the +1 dropping the
                // separator.
                String relativePath = fileToDelete.getAbsolutePath().substring(sdCardPath.length() + 1);
                String[] pathSegments = relativePath.split("/");
                DocumentFile currentDir = root;

                // Navigate to the parent directory of the file
                for (int i = 0; i < pathSegments.length - 1 && currentDir != null; i++) {
                    String segment = pathSegments[i];
                    DocumentFile foundDir = null;
                    for (DocumentFile child : currentDir.listFiles()) {
                        if (segment.equals(child.getName())) {
                            foundDir = child;
                            break;
                        }
                    }
                    currentDir = foundDir;
                }

                if (currentDir != null) {
                    String fileName = pathSegments[pathSegments.length - 1];
                    DocumentFile documentFile = null;
                    for (DocumentFile child : currentDir.listFiles()) {
                        if (fileName.equals(child.getName())) {
                            documentFile = child;
                            break;
                        }
                    }

                    // Only successful deletes are counted, and each file's errors are caught so
                    // one failure does not stop the rest.
                    if (documentFile != null && documentFile.exists() && documentFile.delete()) {
                        sdCardDeletedCount++;
                        listener.onProgress(sdCardDeletedCount, totalSdCardFiles);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Return the count found from the SD card specifically.
        listener.onComplete(true, sdCardDeletedCount);
    }


    /**
     * Takes the first removable app-specific directory and cuts it at "/Android", e.g.
     * /storage/ABCD-1234/Android/data/pkg/files becomes /storage/ABCD-1234; returns null if no
     * removable directory exists.
     */
    private String getSdCardPath() {
        for (File file : context.getExternalFilesDirs(null)) {
            if (file != null && Environment.isExternalStorageRemovable(file)) {
                return file.getPath().split("/Android")[0];
            }
        }
        return null;
    }

    /**
     * A plain prefix test against that root, which is recomputed on each call.
     */
    private boolean isFromSDCard(String path) {
        String sdCardPath = getSdCardPath();
        return sdCardPath != null && path.startsWith(sdCardPath);
    }

    /**
     * Picks a MediaStore table by extension and looks up the row whose DATA column equals the
     * absolute path. Returns the table URI with the row id appended, or null when no row is found,
     * the query fails, or the type is not media below API 29.
     */
    private Uri getMediaStoreUriFromFile(File file) {
        String filePath = file.getAbsolutePath();
        String fileExt = getFileExtension(file.getName()).toLowerCase();

        Uri contentUri;
        String projection[];
        String selection;

        // "3gp" appears in both the video and audio lists; the video check runs first, so such
        // files are always looked up as video.
        if (isImageFile(fileExt)) {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            projection = new String[]{MediaStore.Images.Media._ID};
            selection = MediaStore.Images.Media.DATA + "=?";
        } else if (isVideoFile(fileExt)) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            projection = new String[]{MediaStore.Video.Media._ID};
            selection = MediaStore.Video.Media.DATA + "=?";
        } else if (isAudioFile(fileExt)) {
            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            projection = new String[]{MediaStore.Audio.Media._ID};
            selection = MediaStore.Audio.Media.DATA + "=?";
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentUri = MediaStore.Files.getContentUri("external");
                projection = new String[]{MediaStore.Files.FileColumns._ID};
                selection = MediaStore.Files.FileColumns.DATA + "=?";
            } else {
                return null;
            }
        }

        if (contentUri == null) {
            return null;
        }

        String[] selectionArgs = {filePath};
        try (Cursor cursor = context.getContentResolver().query(contentUri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int idColumn = cursor.getColumnIndexOrThrow(BaseColumns._ID);
                long id = cursor.getLong(idColumn);
                return Uri.withAppendedPath(contentUri, String.valueOf(id));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the text after the last dot, or "" when there is no dot or the dot is first or last,
     * e.g. ".nomedia" or "a.".
     */
    private String getFileExtension(String fileName) {
        int dotIndex = fileName.lastIndexOf('.');
        if (dotIndex > 0 && dotIndex < fileName.length() - 1) {
            return fileName.substring(dotIndex + 1);
        }
        return "";
    }

    /**
     * matches needs the whole string to equal one alternative, and the caller lowercases first, so
     * "JPG" passes but "jpgx" does not.
     */
    private boolean isImageFile(String extension) {
        return extension.matches("jpg|jpeg|png|bmp|gif|webp");
    }

    private boolean isVideoFile(String extension) {
        return extension.matches("3gp|mp4|mkv|webm|avi|mov|wmv|flv|m4v");
    }

    private boolean isAudioFile(String extension) {
        return extension.matches("mp3|aac|amr|m4a|ogg|wav|flac|wma|3gp");
    }
}
