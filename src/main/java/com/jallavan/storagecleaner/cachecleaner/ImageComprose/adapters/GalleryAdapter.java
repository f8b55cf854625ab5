/*
 * Backs a grid of image files given as absolute paths, drawing a downsampled thumbnail, name and
 * size for each row and offering per-image actions from a popup menu: rename, delete, share, view
 * properties, convert, duplicate and move into a shared Pictures subfolder. Actions that change
 * files edit the paths list shared with the caller in place, then send the matching RecyclerView
 * notify call so rows rebind with current indexes. A long press starts a selection mode that
 * tracks adapter positions in a set, reports changes to an optional selection listener and
 * supports select-all and batch delete. Conversion decodes and re-encodes on a worker thread
 * behind a progress dialog and returns to the UI thread through the hosting Activity. New,
 * renamed, moved and converted files are passed to the media scanner so the device gallery can
 * index them.
 */
package com.jallavan.storagecleaner.cachecleaner.ImageComprose.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.jallavan.storagecleaner.cachecleaner.ImageComprose.FullImageActivity;
import com.jallavan.storagecleaner.cachecleaner.ImageComprose.ImageMetadataActivity;
import com.jallavan.storagecleaner.cachecleaner.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

    /**
     * Absolute folder under the public Pictures directory, ending in a slash; it is the
     * destination for conversions and moves and the substring tested to spot images already moved
     * there.
     */
    private final String CONVERTED_IMAGES_FOLDER = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES) + "/Converted Images/";
    private static final String TAG = "GalleryAdapter";
    private final Context context;
    /**
     * This is the same list object the caller passed in, not a copy, so every add, remove, set and
     * sort here is visible to the caller, and indexes into it are the adapter positions.
     */
    private final ArrayList<String> imagePaths;
    /**
     * Optional; it stays null until setOnImageUpdatedListener is called, and the action methods
     * check it before calling.
     */
    private OnImageUpdatedListener imageUpdatedListener;
    private boolean isSelectionMode = false;
    /**
     * Holds adapter positions, not paths, of checked rows, as they were when each was added.
     */
    private final Set<Integer> selectedItems = new HashSet<>();
    private OnSelectionModeListener selectionModeListener;

    public GalleryAdapter(Context context, ArrayList<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    /**
     * Ascending by last-modified time, oldest first; File.lastModified returns 0 for a missing
     * file, so such paths sort to the front.
     */
    public static int compareByDate(String path1, String path2) {
        return Long.compare(new File(path1).lastModified(), new File(path2).lastModified());
    }


    /**
     * Reverses natural Integer order, e.g. [2, 7, 4] sorts to [7, 4, 2]; batch deletion uses it to
     * remove higher indexes first.
     */
    public static int compareDescending(Integer first, Integer second) {
        return second.compareTo(first);
    }


    /**
     * Orders paths by file length in bytes, smallest first; a missing file has length 0 and sorts
     * first.
     */
    public static int comparePaths(String path1, String path2) {
        File f1 = new File(path1);
        File f2 = new File(path2);
        return Long.compare(f1.length(), f2.length());
    }

    /**
     * Compares only the final name segment, ignoring case and folder, so "b.png" in one folder
     * sorts after "A.png" in another.
     */
    public static int compareNames(String path1, String path2) {
        File f1 = new File(path1);
        File f2 = new File(path2);
        return f1.getName().compareToIgnoreCase(f2.getName());
    }

    /**
     * Calls the update listener with no null check of its own; it is only posted from
     * onImageConverted after that method has seen a listener.
     */
    public void refreshItems() {
        imageUpdatedListener.onImageUpdated();
    }

    /**
     * Matches the DialogInterface.OnClickListener shape so the Cancel button of the delete prompt
     * can close the dialog.
     */
    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private static void logScanResult(String path, Uri uri) {
        Objects.toString(uri);
    }

    /**
     * Used by the rename dialog's buttons, whose own click listeners replace the default
     * auto-dismiss, so closing has to happen here.
     */
    public static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Inserts a MediaStore row describing the file; any exception from the insert is caught and
     * the returned Uri is not kept. From Android Q the row is placed by RELATIVE_PATH, matching
     * the folder constant; earlier versions record the absolute path in the DATA column.
     * convertAndSave calls this only below Q.
     */
    private void addToMediaStore(File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, getMimeType(file.getName()));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Converted Images");
        } else {
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        }

        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Objects.toString(uri);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Shows a non-cancelable progress dialog on the calling UI thread, then decodes and writes on
     * a new thread; convertAndSave dismisses the dialog on both its success and failure paths. The
     * context must be an Activity, since the worker casts it to post results back.
     */
    private void convertImage(String imagePath, String targetFormat, int position) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Converting image...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        new Thread(() -> convertAndSave(imagePath, targetFormat, progressDialog)).start();
    }

    /**
     * Copies the bytes with a channel transfer, overwriting the destination if it exists. If the
     * destination cannot be opened, the already open input stream is closed before the exception
     * is rethrown; once both are open, the finally block closes both channels and streams whether
     * or not the transfer throws.
     */
    private void copyFile(File source, File destination) throws IOException {
        FileInputStream inputStream = new FileInputStream(source);
        FileOutputStream outputStream;
        try {
            outputStream = new FileOutputStream(destination);
        } catch (IOException e) {
            inputStream.close();
            throw e;
        }
        FileChannel inputChannel = inputStream.getChannel();
        FileChannel outputChannel = outputStream.getChannel();

        try {
            long size = inputChannel.size();
            inputChannel.transferTo(0, size, outputChannel);
        } finally {
            inputChannel.close();
            outputChannel.close();
            inputStream.close();
            outputStream.close();
        }
    }

    /**
     * Marks the pressed row as the first selection and rebinds every row with notifyDataSetChanged
     * so all checkboxes appear, then reports mode and count to the listener.
     */
    private void enterSelectionMode(int position, ViewHolder holder) {
        isSelectionMode = true;
        selectedItems.add(position);
        notifyDataSetChanged();
        updateSelectionMode();
    }

    /**
     * Picks the largest binary unit the size reaches, dividing by 1024 per step, e.g. 1536 gives
     * "1.5 KB" and 5242880 gives "5.0 MB". The 1024*1024*1024 product still fits in an int.
     * String.format uses the default locale, so the decimal separator may be a comma.
     */
    private String formatFileSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        if (size < 1024 * 1024) {
            return String.format("%.1f KB", (double) size / 1024);
        }
        if (size < 1024 * 1024 * 1024) {
            return String.format("%.1f MB", (double) size / (1024 * 1024));
        }
        return String.format("%.1f GB", (double) size / (1024 * 1024 * 1024));
    }

    private String getMimeType(String fileName) {
        String extension = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase();
        switch (extension) {
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "webp":
                return "image/webp";
            case "gif":
                return "image/gif";
            case "bmp":
                return "image/bmp";
            default:
                return "image/*";
        }
    }

    private void handleConvertAction(int position) {
        showConvertDialog(imagePaths.get(position), position);
    }

    /**
     * Asks for confirmation first, and only the Delete button touches the file. The list entry is
     * removed only when File.delete returns true, so a failed delete leaves the list and screen
     * unchanged.
     */
    private void handleDeleteAction(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Delete Image");
        builder.setMessage("Are you sure you want to delete this image? This action cannot be undone.");
        builder.setIcon(R.drawable.ic_warning);

        builder.setPositiveButton("Delete", (dialog, which) -> {
            String imagePath = imagePaths.get(position);
            if (new File(imagePath).delete()) {
                // position is an int here, so the index overload of ArrayList.remove runs, not
                // removal by value.
                imagePaths.remove(position);
                notifyItemRemoved(position);
                // Rows after the removed one now sit at new indexes, but their click listeners
                // captured the old ones at bind time; rebinding that range refreshes those
                // captured positions.
                notifyItemRangeChanged(position, imagePaths.size());
                Toast.makeText(context, "Image deleted", Toast.LENGTH_SHORT).show();
                if (imageUpdatedListener != null) {
                    imageUpdatedListener.onImageUpdated();
                }
            } else {
                Toast.makeText(context, "Delete failed", Toast.LENGTH_SHORT).show();
            }
        });

        builder.setNegativeButton("Cancel", (dialog, which) ->
                cancelDialog(dialog, which));

        AlertDialog dialog = builder.create();
        dialog.show();

        // Style the buttons
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (positiveButton != null) {
            positiveButton.setTextColor(ContextCompat.getColor(context, R.color.error_color));
        }
        if (negativeButton != null) {
            negativeButton.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
        }
    }

    /**
     * Writes a copy next to the original named stem_copy_<yyyyMMdd_HHmmss> plus the original
     * extension, e.g. cat.png becomes cat_copy_<timestamp>.png, and appends it to the end of the
     * list rather than next to its source.
     */
    private void handleDuplicateAction(int position) {
        String imagePath = imagePaths.get(position);
        File originalFile = new File(imagePath);
        String originalName = originalFile.getName();
        // The name must contain a dot: with none, lastIndexOf gives -1 and substring throws
        // StringIndexOutOfBoundsException, which the IOException handler below does not catch.
        String nameWithoutExt = originalName.substring(0, originalName.lastIndexOf('.'));
        String extension = originalName.substring(originalName.lastIndexOf('.'));

        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String duplicateName = nameWithoutExt + "_copy_" + timestamp + extension;
        File duplicateFile = new File(originalFile.getParent(), duplicateName);

        try {
            copyFile(originalFile, duplicateFile);
            imagePaths.add(duplicateFile.getAbsolutePath());
            notifyItemInserted(imagePaths.size() - 1);

            // Scan and add to MediaStore
            scanFileToMediaStore(duplicateFile);

            Toast.makeText(context, "Image duplicated successfully", Toast.LENGTH_SHORT).show();
            if (imageUpdatedListener != null) {
                imageUpdatedListener.onImageUpdated();
            }

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "Failed to duplicate image: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The folder check runs before any dialog, so an image already there gets only a toast. The
     * File is built before the prompt and is used later by the Move button's callback.
     */
    private void handleMoveToConvertedAction(final int position) {
        final String imagePath = imagePaths.get(position);
        File sourceFile = new File(imagePath);

        // Check if image is already in converted images folder
        if (imagePath.contains(CONVERTED_IMAGES_FOLDER)) {
            Toast.makeText(context, "Image is already in Converted Images folder", Toast.LENGTH_SHORT).show();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Move to Converted Images");
        builder.setMessage("Do you want to move this image to the Converted Images folder?");

        builder.setPositiveButton("Move", (dialog, which) ->
                moveImageToConvertedFolder(sourceFile, position));

        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    /**
     * Hands the path to the metadata screen under the "imagePath" extra; that screen does the
     * reading.
     */
    private void handlePropertiesAction(int position) {
        String imagePath = imagePaths.get(position);
        Intent intent = new Intent(context, ImageMetadataActivity.class);
        intent.putExtra("imagePath", imagePath);
        context.startActivity(intent);
    }

    /**
     * The EditText is prefilled with the current file name, extension included, so the user edits
     * the full name.
     */
    private void handleRenameAction(final int position) {
        final String imagePath = imagePaths.get(position);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Rename Image");

        final EditText input = new EditText(context);
        input.setText(new File(imagePath).getName());
        input.setBackground(context.getDrawable(R.drawable.edit_text_bg));
        input.setPadding(24, 24, 24, 24);
        builder.setView(input);

        builder.setPositiveButton("Rename", null); // click listener is set after show()
        builder.setNegativeButton("Cancel", null);

        AlertDialog dialog = builder.create();
        dialog.show();

        // Buttons exist only after show(). Installing a click listener directly on a button
        // replaces the dialog's automatic dismiss, so applyRename and dismissDialog close it
        // themselves.
        Button posBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (posBtn != null) {
            posBtn.setTextColor(ContextCompat.getColor(context, R.color.primary_color));
            posBtn.setOnClickListener(v -> applyRename(input, imagePath, position, dialog, v));
        }
        Button negBtn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (negBtn != null) {
            negBtn.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
            negBtn.setOnClickListener(v -> dismissDialog(dialog, v));
        }
    }

    /**
     * Returns early with a toast if there is no list or the position is past its end; a negative
     * position is not checked.
     */
    private void handleShareAction(int position) {
        if (imagePaths == null || position >= imagePaths.size()) {
            Toast.makeText(context, "Image path is null", Toast.LENGTH_SHORT).show();
            return;
        }

        String imagePath = imagePaths.get(position);
        File imageFile = new File(imagePath);

        try {
            // Use FileProvider to create a content URI
            Uri imageUri = FileProvider.getUriForFile(
                    context,
                    "com.jallavan.storagecleaner.cachecleaner.fileprovider",
                    imageFile
            );

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Shared via AI Image Converter Pro");
            // Lets the receiving app read the content Uri for this share.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            context.startActivity(Intent.createChooser(shareIntent, "Share image using"));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Failed to share image: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Moves by copying and then deleting the source. The list entry is replaced in place only
     * after the source is deleted; if that delete fails, the copy is removed again so the image
     * stays only at its original path. On a name clash the target becomes
     * stem_<yyyyMMdd_HHmmss>.ext.
     */
    private void moveImageToConvertedFolder(File sourceFile, int position) {
        try {
            File convertedFolder = new File(CONVERTED_IMAGES_FOLDER);
            // The mkdirs result is not checked; if the folder cannot be made, copyFile's
            // FileOutputStream throws and the IOException handler reports it.
            if (!convertedFolder.exists()) {
                convertedFolder.mkdirs();
            }

            String originalName = sourceFile.getName();
            File targetFile = new File(CONVERTED_IMAGES_FOLDER, originalName);

            // Handle filename conflicts
            if (targetFile.exists()) {
                // As in duplication, this needs a dot in the name, or substring throws an
                // unchecked exception that the IOException handler does not catch.
                String nameWithoutExt = originalName.substring(0, originalName.lastIndexOf('.'));
                String extension = originalName.substring(originalName.lastIndexOf('.'));
                String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                targetFile = new File(CONVERTED_IMAGES_FOLDER, nameWithoutExt + "_" + timestamp + extension);
            }

            copyFile(sourceFile, targetFile);

            if (sourceFile.delete()) {
                imagePaths.set(position, targetFile.getAbsolutePath());
                notifyItemChanged(position);

                // Scan the moved file
                scanFileToMediaStore(targetFile);

                Toast.makeText(context, "Image moved to Converted Images folder", Toast.LENGTH_SHORT).show();
                if (imageUpdatedListener != null) {
                    imageUpdatedListener.onImageUpdated();
                }
            } else {
                // Clean up if delete failed
                targetFile.delete();
                Toast.makeText(context, "Failed to move image", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "Failed to move image: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * For a blank or whitespace-only name the file is left alone, but the dialog still closes. On
     * success the list entry and row are updated and the new path is scanned; the update listener
     * is not called here.
     */
    private void applyRename(EditText input, String imagePath, int position, AlertDialog dialog, View v) {
        String newName = input.getText().toString().trim();
        if (!newName.isEmpty()) {
            File oldFile = new File(imagePath);
            // The new name is used exactly as typed and stays in the same folder. Any extension
            // change comes only from the text entered. Another file of that name is kept; a change
            // of case alone goes ahead, as shared storage ignores case.
            File newFile = new File(oldFile.getParent(), newName);
            if ((newFile.getPath().equalsIgnoreCase(oldFile.getPath()) || !newFile.exists()) && oldFile.renameTo(newFile)) {
                imagePaths.set(position, newFile.getAbsolutePath());
                notifyItemChanged(position);
                scanFileToMediaStore(newFile);
                Toast.makeText(context, "Image renamed to " + newName, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "Rename failed", Toast.LENGTH_SHORT).show();
            }
        }
        dismissDialog(dialog, v);
    }

    /**
     * Reads the spinner's current choice, one of JPG, PNG or WEBP, starts the conversion, then
     * closes the format dialog; the progress dialog opened by convertImage stays up.
     */
    private void convertFromDialog(Spinner formatSpinner, String imagePath, int position, AlertDialog dialog, View v) {
        convertImage(imagePath, formatSpinner.getSelectedItem().toString(), position);
        dialog.dismiss();
    }

    /**
     * Runs on the UI thread. The converted file is appended at the end of the list, not next to
     * its source.
     */
    private void onImageConverted(ProgressDialog progressDialog, File convertedFile, String targetFormat) {
        progressDialog.dismiss();

        // Add the converted image to the list
        imagePaths.add(convertedFile.getAbsolutePath());
        notifyItemInserted(imagePaths.size() - 1);

        Toast.makeText(context, "Image converted to " + targetFormat + " successfully", Toast.LENGTH_SHORT).show();

        // Notify the listener after a short delay
        if (imageUpdatedListener != null) {
            // The listener is reached one second later through refreshItems on the main looper,
            // not at once.
            new Handler(Looper.getMainLooper()).postDelayed(this::refreshItems, 1000);
        }
    }

    /**
     * Runs on the UI thread and leaves the list untouched; the exception's message goes into the
     * toast.
     */
    private void onConversionFailed(ProgressDialog progressDialog, Exception e) {
        progressDialog.dismiss();
        Toast.makeText(context, "Conversion failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs on the worker thread started by convertImage, so results reach views only through
     * runOnUiThread, which needs context to be an Activity. Any failure, including a null decode,
     * a false compress result or a name without a dot, ends in the catch and is reported by
     * onConversionFailed.
     */
    private void convertAndSave(String imagePath, String targetFormat, ProgressDialog progressDialog) {
        try {
            // Load the original image
            File originalFile = new File(imagePath);
            // Decodes at full size, so memory use grows with the source resolution; null means the
            // file could not be decoded as an image.
            Bitmap originalBitmap = BitmapFactory.decodeFile(imagePath);

            if (originalBitmap == null) {
                throw new Exception("Failed to load image");
            }

            // Create the converted images directory if it doesn't exist
            File convertedDir = new File(CONVERTED_IMAGES_FOLDER);
            if (!convertedDir.exists()) {
                convertedDir.mkdirs();
            }

            // Generate new filename
            String originalName = originalFile.getName();
            // Requires a dot in the name; without one this throws, and the catch below reports it
            // as a conversion failure.
            String nameWithoutExt = originalName.substring(0, originalName.lastIndexOf('.'));
            String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            // For example, beach.png converted to JPG becomes
            // beach_converted_<yyyyMMdd_HHmmss>.jpg in the Converted Images folder.
            String newFileName = nameWithoutExt + "_converted_" + timestamp + "." + targetFormat.toLowerCase();

            File convertedFile = new File(CONVERTED_IMAGES_FOLDER, newFileName);

            // Convert the bitmap
            Bitmap.CompressFormat format;
            int quality;

            // Matches the spinner labels; any other value falls back to JPEG at quality 90. PNG is
            // lossless, so Bitmap.compress ignores its quality value.
            switch (targetFormat.toUpperCase()) {
                case "JPG":
                    format = Bitmap.CompressFormat.JPEG;
                    quality = 90;
                    break;
                case "PNG":
                    format = Bitmap.CompressFormat.PNG;
                    quality = 100;
                    break;
                case "WEBP":
                    format = Bitmap.CompressFormat.WEBP;
                    quality = 90;
                    break;
                default:
                    format = Bitmap.CompressFormat.JPEG;
                    quality = 90;
            }

            FileOutputStream outputStream = new FileOutputStream(convertedFile);
            boolean compressed;
            // The stream is closed in finally even if compress throws, so the file handle is
            // released before the exception reaches the catch.
            try {
                compressed = originalBitmap.compress(format, quality, outputStream);
            } finally {
                outputStream.close();
            }
            if (!compressed) {
                throw new Exception("Failed to encode image");
            }

            convertedFile.getAbsolutePath();

            // Add to MediaStore before Android Q; from Q on the scan below registers the file
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                addToMediaStore(convertedFile);
            }

            // Scan file to make it visible in gallery
            scanFileToMediaStore(convertedFile);

            ((Activity) context).runOnUiThread(() ->
                    onImageConverted(progressDialog, convertedFile, targetFormat));

        } catch (Exception e) {
            e.printStackTrace();
            ((Activity) context).runOnUiThread(() ->
                    onConversionFailed(progressDialog, e));
        }
    }

    /**
     * Asks the media scanner to index the file with the MIME type taken from its extension; the
     * scan runs asynchronously and its completion callback goes only to logScanResult.
     */
    private void scanFileToMediaStore(File file) {
        MediaScannerConnection.scanFile(context,
                new String[]{file.getAbsolutePath()},
                new String[]{getMimeType(file.getName())},
                (path, uri) -> logScanResult(path, uri));
    }

    /**
     * The Convert button lives inside the custom layout rather than being a dialog button, so its
     * listener is attached after show and dismissal happens in convertFromDialog. The spinner's
     * labels must match the cases in convertAndSave's switch.
     */
    private void showConvertDialog(String imagePath, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Convert Image");

        // Inflate custom layout
        View dialogView = LayoutInflater.from(context).inflate(R.layout.ic_convert_dialog, null);
        builder.setView(dialogView);

        Spinner formatSpinner = dialogView.findViewById(R.id.formatSpinner);
        Button btnConvert = dialogView.findViewById(R.id.btnConvert);

        // Simple spinner adapter (array of formats)
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item,
                new String[]{"JPG", "PNG", "WEBP"});
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        formatSpinner.setAdapter(adapter);

        AlertDialog dialog = builder.create();
        dialog.show();

        btnConvert.setOnClickListener(v -> convertFromDialog(formatSpinner, imagePath, position, dialog, v));
    }

    // Show enhanced popup menu with more options
    private void showEnhancedPopupMenu(View anchor, final int position) {
        // Each action receives the position captured when the row was bound; ids not listed return
        // false so the menu does not treat them as handled.
        PopupMenu popup = new PopupMenu(context, anchor);
        popup.inflate(R.menu.enhanced_image_options_menu);
        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_rename) {
                handleRenameAction(position);
                return true;
            } else if (item.getItemId() == R.id.action_delete) {
                handleDeleteAction(position);
                return true;
            } else if (item.getItemId() == R.id.action_share) {
                handleShareAction(position);
                return true;
            } else if (item.getItemId() == R.id.action_properties) {
                handlePropertiesAction(position);
                return true;
            } else if (item.getItemId() == R.id.action_convert) {
                handleConvertAction(position);
                return true;
            } else if (item.getItemId() == R.id.action_duplicate) {
                handleDuplicateAction(position);
                return true;
            } else if (item.getItemId() == R.id.action_move_to_converted) {
                handleMoveToConvertedAction(position);
                return true;
            }
            return false;
        });
        popup.show();
    }

    /**
     * Updates the given holder directly instead of rebinding. setChecked also fires the checkbox
     * listener installed in onBindViewHolder, which makes the same set change and calls
     * updateSelectionMode too.
     */
    private void toggleSelection(final int position, ViewHolder holder) {
        if (selectedItems.contains(position)) {
            // selectedItems is a Set, so the int is boxed and removed by value.
            selectedItems.remove(position);
            holder.checkBox.setChecked(false);
            holder.selectionOverlay.setVisibility(View.GONE);
        } else {

            selectedItems.add(position);
            holder.checkBox.setChecked(true);
            holder.selectionOverlay.setVisibility(View.VISIBLE);
        }

        updateSelectionMode();
    }

    /**
     * Reports mode and count first, then the selected paths when any exist. When selection mode is
     * on but the set is empty, exitSelectionMode clears the flag and calls back here once more, so
     * the listener ends by hearing (false, 0); that second call stops because the flag is now
     * false.
     */
    private void updateSelectionMode() {
        if (selectionModeListener != null) {
            selectionModeListener.onSelectionModeChanged(isSelectionMode, selectedItems.size());

            if (isSelectionMode && !selectedItems.isEmpty()) {
                ArrayList<String> selectedPaths = getSelectedImagePaths();
                selectionModeListener.onItemsSelected(selectedPaths);
            }
        }

        if (isSelectionMode && selectedItems.isEmpty()) {
            exitSelectionMode();
        }
    }

    // Batch operations
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void deleteSelectedItems() {
        // Confirms first; on Delete, only files whose delete succeeds are dropped from the list,
        // and selection mode ends either way, so images that failed to delete simply stay visible.
        // List.sort with a method reference needs API 24.
        if (selectedItems.isEmpty()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Delete Selected Images");
        builder.setMessage("Are you sure you want to delete " + selectedItems.size() + " selected images?");

        builder.setPositiveButton("Delete", (dialog, which) -> {
            ArrayList<Integer> positions = new ArrayList<>(selectedItems);
            // Remove from the highest position down so lower indices stay valid
            positions.sort(GalleryAdapter::compareDescending);
            for (int position : positions) {
                String imagePath = imagePaths.get(position);
                if (new File(imagePath).delete()) {
                    // position is an int, so ArrayList.remove(int) removes by index.
                    imagePaths.remove(position);
                }
            }
            exitSelectionMode();
            notifyDataSetChanged();
            Toast.makeText(context, "Selected images deleted", Toast.LENGTH_SHORT).show();
            if (imageUpdatedListener != null) {
                imageUpdatedListener.onImageUpdated();
            }
        });

        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    /**
     * Fills the set with every current index, e.g. a three-image list gives {0, 1, 2}. The
     * selection flag is not changed, so called outside selection mode the listener hears (false,
     * size) and rows keep their checkboxes hidden.
     */
    public void selectAll() {
        selectedItems.clear();
        for (int i = 0; i < imagePaths.size(); i++) {
            selectedItems.add(i);
        }
        notifyDataSetChanged();
        updateSelectionMode();

    }

    /**
     * Clears the flag before the set so the following updateSelectionMode call reports (false, 0)
     * and does not recurse.
     */
    public void exitSelectionMode() {
        isSelectionMode = false;
        selectedItems.clear();
        notifyDataSetChanged();
        updateSelectionMode();
    }

    public void filterByType(String fileType) {
        // No filtering is applied; the list is only refreshed
        notifyDataSetChanged();
    }

    /**
     * Sorts the shared list in place, ascending for each key; an unknown key leaves the order as
     * it is but still rebinds every row.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void sortImages(String sortBy) {
        switch (sortBy) {
            case "size":
                imagePaths.sort(GalleryAdapter::comparePaths);
                break;
            case "date":
                imagePaths.sort(GalleryAdapter::compareByDate);
                break;
            case "name":
                imagePaths.sort(GalleryAdapter::compareNames);
                break;
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ic_enhanced_grid_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every listener set below captures this position and imagePath at bind time; they match
        // the list only until the row is rebound after a change.
        String imagePath = imagePaths.get(position);
        File file = new File(imagePath);

        // Load a downsampled thumbnail
        BitmapFactory.Options options = new BitmapFactory.Options();
        // At one quarter per side and 2 bytes per pixel, a 4000x3000 photo becomes a 1000x750
        // bitmap of about 1.5 MB instead of roughly 48 MB at full size in ARGB_8888.
        options.inSampleSize = 4;  // Scale down by 4x
        options.inPreferredConfig = Bitmap.Config.RGB_565;  // Use less memory

        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap != null) {
            holder.imageView.setImageBitmap(bitmap);
        } else {
            // Shown when the file cannot be decoded, such as a missing or non-image file.
            holder.imageView.setImageResource(R.drawable.ic_drop_of_liquid);
        }

        holder.imageName.setText(file.getName());
        // File.length returns 0 for a missing file, shown as "0 B".
        holder.imageSize.setText(formatFileSize(file.length()));

        // Handle selection mode
        holder.checkBox.setOnCheckedChangeListener(null);
        if (isSelectionMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setChecked(selectedItems.contains(position));
            holder.selectionOverlay.setVisibility(selectedItems.contains(position) ? View.VISIBLE : View.GONE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
            holder.selectionOverlay.setVisibility(View.GONE);
        }

        holder.btnOptions.setOnClickListener(v -> showEnhancedPopupMenu(v, position));

        // Handle item click
        holder.itemView.setOnClickListener(v -> {
            if (isSelectionMode) {
                toggleSelection(position, holder);
            } else {
                openFullImageActivity(imagePath);
            }
        });

        // Handle long click for selection
        holder.itemView.setOnLongClickListener(v -> {
            // Returning true consumes the long press so the ordinary click does not also fire; a
            // long press while already in selection mode does nothing.
            if (!isSelectionMode) {
                enterSelectionMode(position, holder);
            }
            return true;
        });

        // Handle checkbox selection
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Fired by user taps and by toggleSelection's setChecked; adding a position already
            // present or removing an absent one leaves the set unchanged.
            if (isChecked) {
                selectedItems.add(position);
            } else {
                selectedItems.remove(position);
            }
            holder.selectionOverlay.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            updateSelectionMode();
        });
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    /**
     * Passes both the full path and the bare file name as extras to the full-screen viewer.
     */
    private void openFullImageActivity(String imagePath) {
        Intent intent = new Intent(context, FullImageActivity.class);
        intent.putExtra("imagePath", imagePath);
        intent.putExtra("fileName", new File(imagePath).getName());
        context.startActivity(intent);
    }

    public int getSelectedCount() {
        return selectedItems.size();
    }

    // Get selected image paths for operations
    public ArrayList<String> getSelectedImagePaths() {
        // Positions at or beyond the current list end are skipped; order follows HashSet
        // iteration, not list order.
        ArrayList<String> selectedPaths = new ArrayList<>();
        for (int position : selectedItems) {
            if (position < imagePaths.size()) {
                selectedPaths.add(imagePaths.get(position));
            }
        }
        return selectedPaths;
    }

    public boolean isSelectionMode() {
        return isSelectionMode;
    }

    /**
     * Copies into the adapter's own list object, which the constructor's caller also holds.
     * newImagePaths must be a different list: passing that same object would empty it with clear
     * before addAll has anything to copy.
     */
    public void refreshData(ArrayList<String> newImagePaths) {
        this.imagePaths.clear();
        this.imagePaths.addAll(newImagePaths);
        notifyDataSetChanged();
    }

    public void setOnImageUpdatedListener(OnImageUpdatedListener listener) {
        this.imageUpdatedListener = listener;
    }

    public void setSelectionModeListener(OnSelectionModeListener listener) {
        this.selectionModeListener = listener;
    }

    /**
     * Both methods are called only from updateSelectionMode: onSelectionModeChanged on every call,
     * onItemsSelected only while in selection mode with at least one item selected.
     */
    public interface OnSelectionModeListener {
        void onItemsSelected(ArrayList<String> selectedPaths);

        void onSelectionModeChanged(boolean isSelectionMode, int selectedCount);
    }

    /**
     * Called after single delete, duplicate, move, batch delete and, one second late, conversion;
     * rename does not call it.
     */
    public interface OnImageUpdatedListener {
        void onImageUpdated();
    }

    // Enhanced ViewHolder with selection support
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ShapeableImageView imageView;
        public TextView imageName, imageSize;
        public ImageButton btnOptions;
        public CheckBox checkBox;
        public LinearLayout itemContainer;
        public View selectionOverlay;

        /**
         * Looks up each view once per inflated row; findViewById returns null for an id missing
         * from the layout.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            imageName = itemView.findViewById(R.id.imageName);
            imageSize = itemView.findViewById(R.id.imageSize);
            btnOptions = itemView.findViewById(R.id.btnOptions);
            checkBox = itemView.findViewById(R.id.checkBox);
            itemContainer = itemView.findViewById(R.id.itemContainer);
            selectionOverlay = itemView.findViewById(R.id.selectionOverlay);
        }
    }
}
