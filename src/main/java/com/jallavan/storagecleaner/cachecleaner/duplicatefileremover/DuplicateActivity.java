package com.jallavan.storagecleaner.cachecleaner.duplicatefileremover;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.Model.DataModel;
import com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.Model.Duplicate;
import com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.adapter.SectionRecyclerViewAdapter;
import com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.utilts.DuplicateFileRepository;
import com.jallavan.storagecleaner.cachecleaner.duplicatefileremover.utilts.FileDeletionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ActionModeHost;
import unnamed.CollectionCompat;
import unnamed.LaunchResult;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.StyledDialog;
import unnamed.StyledDialogBuilder;

@RequiresApi(api = Build.VERSION_CODES.N)
public class DuplicateActivity extends ActionModeHost {

    /**
     * A single worker runs deletions one at a time, off the main thread. A second confirmed batch
     * queues behind the first.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * All view and dialog work from the worker or the callbacks is posted here so it runs on the
     * main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecyclerView recyclerView;
    private SectionRecyclerViewAdapter adapter;
    private StyledDialog progressDialog;
    private TextView tvProgressText;

    // Activity result launchers
    private final ResultLauncher sdCardPermissionLauncher = registerForActivityResult(
            new ResultContract(2),
            this::handleSdCardPermissionResult);
    private final ResultLauncher deleteRequestLauncher = registerForActivityResult(
            new ResultContract(3),
            this::handleDeleteResult);

    private SharedPreferences sharedPreferences;
    private FileDeletionManager fileDeletionManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dup_activity_duplicate);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        fileDeletionManager = new FileDeletionManager(this);

        initToolbar();
        initViews();
        populateRecyclerView();
        setupProgressDialog();
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        String title = getIntent().getStringExtra("title_tool_bar");
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().p(true);
            getSupportActionBar().r(true);
        }
        toolbar.setNavigationOnClickListener(v -> handleNavigationClick(v));
    }

    private void handleNavigationClick(View v) {
        onBackPressed();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        FloatingActionButton fabDelete = findViewById(R.id.fab_delete);
        fabDelete.setOnClickListener(v -> handleFabClick(v));
    }

    private void handleFabClick(View v) {
        showDeleteConfirmationDialog();
    }

    private void populateRecyclerView() {
        // With nothing to show, the screen closes before an adapter is set, so adapter stays null
        // on that path.
        final ArrayList<DataModel> duplicateElements = DuplicateFileRepository.getInstance().getDuplicateGroups();
        if (duplicateElements == null || duplicateElements.isEmpty()) {
            Toast.makeText(this, "No duplicate files found.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        adapter = new SectionRecyclerViewAdapter(this, duplicateElements);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The persistable grant keeps tree access after restarts. The URI is stored under "sdCardUri"
     * and the confirmation reopens, so the same selection can be retried.
     */
    private void handleSdCardPermissionResult(LaunchResult result) {
        if (result.resultCode == RESULT_OK && result.intent != null) {
            Uri treeUri = result.intent.getData();
            if (treeUri != null) {
                final int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
                getContentResolver().takePersistableUriPermission(treeUri, takeFlags);
                sharedPreferences.edit().putString("sdCardUri", treeUri.toString()).apply();
                Toast.makeText(this, "SD Card access granted!", Toast.LENGTH_SHORT).show();


                showDeleteConfirmationDialog();
            }
        } else {
            Toast.makeText(this, "SD Card permission denied.", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * This result comes back only through deleteRequestLauncher. On failure only the progress
     * dialog is closed and the list is left as it was.
     */
    private void handleDeleteResult(LaunchResult result) {

        if (result.resultCode == RESULT_OK) {
            handler.post(this::refreshAfterDeletion);
        } else {
            Toast.makeText(this, "Couldn't delete some files.", Toast.LENGTH_SHORT).show();
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

        }
    }

    private void showDeleteConfirmationDialog() {
        ArrayList<File> selectedFiles = getSelectedFiles();
        if (selectedFiles.isEmpty()) {
            Toast.makeText(this, "No files selected for deletion.", Toast.LENGTH_SHORT).show();
            return;
        }

        StyledDialogBuilder builder = new StyledDialogBuilder(this);
        builder.params.title = "Confirm Deletion";
        builder.params.message = "Are you sure you want to delete " + selectedFiles.size() + " selected files? This action cannot be undone.";
        // The file list is captured when the dialog is built, so the count in the message matches
        // what gets deleted.
        builder.setPositiveButton("Delete", (dialog, which) -> handleDeleteConfirmed(selectedFiles, dialog, which));
        builder.setCancelButton();
        builder.show();
    }

    private void handleDeleteConfirmed(ArrayList<File> filesToDelete, DialogInterface dialog, int which) {

        startDeletionProcess(filesToDelete);
    }

    private void setupProgressDialog() {
        StyledDialogBuilder builder = new StyledDialogBuilder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dup_dialog_deleting, null);
        builder.params.customView = dialogView;
        // The dialog cannot be dismissed by the user. Only the completion, failure and permission
        // paths close it.
        builder.params.cancelable = false; // Not cancellable
        tvProgressText = dialogView.findViewById(R.id.tvProgressText);
        progressDialog = builder.create();
    }

    private void startDeletionProcess(ArrayList<File> filesToDelete) {
        // The dialog is shown before the work is queued, so it is already up when the first
        // progress update arrives.
        progressDialog.show();
        executor.execute(() -> {

            try {
                fileDeletionManager.deleteFiles(filesToDelete, deleteRequestLauncher,
                        new FileDeletionManager.DeletionProgressListener() {
                            @Override
                            public void onProgress(int progress, int total) {
                                // The callback may arrive on the worker thread, so the text update
                                // is posted to the main thread.
                                handler.post(() -> {
                                    String preparingText = "Preparing to delete...";
                                    String progressText = "Deleting " + progress + " of " + total + " files...";

                                    // On Android 11 and later, a progress of 0 shows the preparing
                                    // text instead of "Deleting 0 of N".
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && progress == 0) {
                                        progressText = preparingText;
                                    }
                                    tvProgressText.setText(progressText);
                                });
                            }

                            @Override
                            public void onComplete(boolean success, int deletedCount) {
                                // Below Android 11 completion is handled here. On 11 and later
                                // this callback does nothing, and the dialog is closed through
                                // handleDeleteResult instead.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                    handler.post(() -> {
                                        if (progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                        if (success) {
                                            refreshAfterDeletion();
                                        }
                                    });
                                }

                            }
                        });
            } catch (FileDeletionManager.SdCardPermissionException e) {
                // The exception is thrown on the worker, so the dialog close and the permission
                // prompt are posted to the main thread.
                handler.post(() -> {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    promptForSdCardPermission();
                });
            }
        });
    }

    private void promptForSdCardPermission() {
        StyledDialogBuilder builder = new StyledDialogBuilder(this);
        builder.params.title = "SD Card Permission Needed";
        builder.params.message = "To delete files on your SD card, you need to grant access to its root folder.";
        builder.setPositiveButton("Grant", (dialog, which) -> {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            sdCardPermissionLauncher.launch(intent);
        });
        builder.setCancelButton();
        builder.show();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void refreshAfterDeletion() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ArrayList<DataModel> duplicateGroups = DuplicateFileRepository.getInstance().getDuplicateGroups();
        // Drop deleted files, then drop groups that no longer hold duplicates
        CollectionCompat.removeIfMatching(duplicateGroups, dataModel -> {
            CollectionCompat.removeIf(dataModel.getListDuplicate(), duplicate -> !duplicate.getFile().exists());
            // A group is kept only while at least two copies remain. For example, a group of 3
            // with 2 files deleted keeps 1 file and is removed.
            return dataModel.getListDuplicate().size() < 2;
        });
        adapter.notifyDataSetChanged();
        Toast.makeText(this, "Deletion process finished.", Toast.LENGTH_LONG).show();
        // The repository is read again after the removal, so an empty result means every group was
        // resolved.
        if (DuplicateFileRepository.getInstance().getDuplicateGroups().isEmpty()) {
            Toast.makeText(this, "All duplicates have been cleaned!", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Checked files are gathered from every group, in group order. One group may contribute all of
     * its files.
     */
    private ArrayList<File> getSelectedFiles() {
        ArrayList<File> selectedFiles = new ArrayList<>();
        ArrayList<DataModel> data = DuplicateFileRepository.getInstance().getDuplicateGroups();
        for (DataModel dataModel : data) {
            for (Duplicate d : dataModel.getListDuplicate()) {
                if (d.isChecked()) {
                    selectedFiles.add(d.getFile());
                }
            }
        }
        return selectedFiles;
    }

    @Override
    public void onBackPressed() {
        DuplicateFileRepository.getInstance().clearAll();
        super.onBackPressed();
    }

}
