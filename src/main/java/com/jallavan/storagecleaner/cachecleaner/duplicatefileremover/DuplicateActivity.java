/*
 * Lists the duplicate groups held by the shared DuplicateFileRepository, lets the user check
 * files, and deletes the checked ones on a single worker thread. The delete button leads to a
 * confirmation dialog, then startDeletionProcess shows a progress dialog and runs
 * FileDeletionManager.deleteFiles on the executor, with progress and completion posted back to the
 * main thread through a listener. If the manager throws SdCardPermissionException, the user is
 * asked to pick a document tree; the granted URI is persisted, saved under "sdCardUri" and the
 * confirmation is shown again. A MediaStore delete request returns through deleteRequestLauncher
 * to handleDeleteResult, which hands it back to the manager with the stored listener. Each
 * finished batch prunes the groups, and when none remain the main screen is opened.
 */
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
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

@RequiresApi(api = Build.VERSION_CODES.N)
public class DuplicateActivity extends AppCompatActivity {

    /**
     * One thread means batches run one after another, never at the same time.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Posts work onto the main thread, the only thread allowed to touch the views and dialogs.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecyclerView recyclerView;
    private SectionRecyclerViewAdapter adapter;
    private AlertDialog progressDialog;
    private TextView tvProgressText;

    // Activity result launchers
    private final ActivityResultLauncher<Intent> sdCardPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::handleSdCardPermissionResult);
    /**
     * Launchers are registered as field initializers so registration happens before the activity
     * starts, which registerForActivityResult requires.
     */
    private final ActivityResultLauncher<IntentSenderRequest> deleteRequestLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            this::handleDeleteResult);

    private SharedPreferences sharedPreferences;
    private FileDeletionManager fileDeletionManager;
    /** The listener of the running batch; the MediaStore request's result completes it. */
    private FileDeletionManager.DeletionProgressListener deletionListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dup_activity_duplicate);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        fileDeletionManager = new FileDeletionManager(this);

        initToolbar();
        initViews();
        // When the repository is empty this calls finish and returns, yet setupProgressDialog
        // below still runs.
        populateRecyclerView();
        setupProgressDialog();
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Null when the extra is missing, which leaves the toolbar without a title.
        String title = getIntent().getStringExtra("title_tool_bar");
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> handleNavigationClick(v));
    }

    private void handleNavigationClick(View v) {
        // Goes through onBackPressed so the repository is cleared on this route too.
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
        // refreshAfterDeletion later prunes the repository's groups and only notifies this
        // adapter, so the adapter is created once here.
        final ArrayList<DataModel> duplicateElements = DuplicateFileRepository.getInstance().getDuplicateGroups();
        // A null or empty repository closes the screen immediately with a short message.
        if (duplicateElements == null || duplicateElements.isEmpty()) {
            Toast.makeText(this, "No duplicate files found.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        adapter = new SectionRecyclerViewAdapter(this, duplicateElements);
        recyclerView.setAdapter(adapter);
    }

    private void handleSdCardPermissionResult(ActivityResult result) {
        // Only an OK result carrying data is accepted; a null tree URI is ignored without any
        // message.
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            Uri treeUri = result.getData().getData();
            if (treeUri != null) {
                final int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
                // Takes a persistable grant so access to the chosen tree outlasts this process.
                getContentResolver().takePersistableUriPermission(treeUri, takeFlags);
                sharedPreferences.edit().putString("sdCardUri", treeUri.toString()).apply();
                Toast.makeText(this, "SD Card access granted!", Toast.LENGTH_SHORT).show();


                // Reopening the confirmation re-reads the current selection, so the user confirms
                // again before the retry.
                showDeleteConfirmationDialog();
            }
        } else {
            // Also reached for an OK result whose data intent is null.
            Toast.makeText(this, "SD Card permission denied.", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * This result comes back only through deleteRequestLauncher. It completes the batch through
     * the deletion listener, which closes the progress dialog and refreshes the list.
     */
    private void handleDeleteResult(ActivityResult result) {

        // Any code other than RESULT_OK, including the user cancelling the system prompt, counts
        // as failure.
        boolean success = result.getResultCode() == RESULT_OK;
        if (!success) {
            Toast.makeText(this, "Couldn't delete some files.", Toast.LENGTH_SHORT).show();
        }
        // Passes the manager's own request count and the listener saved by runDeletion, so the
        // same onComplete as the other routes closes the batch.
        fileDeletionManager.handleMediaStoreDeleteResult(success, fileDeletionManager.mediaStoreRequestCount, deletionListener);
    }

    private void showDeleteConfirmationDialog() {
        ArrayList<File> selectedFiles = getSelectedFiles();
        // With nothing checked, no dialog appears and nothing is deleted.
        if (selectedFiles.isEmpty()) {
            Toast.makeText(this, "No files selected for deletion.", Toast.LENGTH_SHORT).show();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirm Deletion");
        // For example, with 3 checked files the message reads "delete 3 selected files".
        builder.setMessage("Are you sure you want to delete " + selectedFiles.size() + " selected files? This action cannot be undone.");
        builder.setPositiveButton("Delete", (dialog, which) -> handleDeleteConfirmed(selectedFiles, dialog, which));
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    private void handleDeleteConfirmed(ArrayList<File> filesToDelete, DialogInterface dialog, int which) {

        startDeletionProcess(filesToDelete);
    }

    private void setupProgressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dup_dialog_deleting, null);
        builder.setView(dialogView);
        // Back cannot close it while the worker runs; only onComplete, refreshAfterDeletion or the
        // SD card exception dismiss it.
        builder.setCancelable(false); // Not cancellable
        tvProgressText = dialogView.findViewById(R.id.tvProgressText);
        progressDialog = builder.create();
    }

    private void startDeletionProcess(ArrayList<File> filesToDelete) {
        // Shown on the main thread before the work is handed to the executor.
        progressDialog.show();
        executor.execute(() -> runDeletion(filesToDelete));
    }

    /** Runs on the worker: deletes the batch and reports progress and completion to the screen. */
    public void runDeletion(ArrayList<File> filesToDelete) {

            try {
                // The listener is stored in the field while the arguments are built, before
                // deleteFiles runs, so handleDeleteResult can find it when the MediaStore request
                // returns later.
                fileDeletionManager.deleteFiles(filesToDelete, deleteRequestLauncher,
                        deletionListener = new FileDeletionManager.DeletionProgressListener() {
                            @Override
                            public void onProgress(int progress, int total) {
                                // Callbacks made during deleteFiles arrive on the worker thread,
                                // so the text change is posted to the main thread.
                                handler.post(() -> {
                                    String preparingText = "Preparing to delete...";
                                    String progressText = "Deleting " + progress + " of " + total + " files...";

                                    // On API 30 and above a progress of 0 shows "Preparing to
                                    // delete..." instead; for example 0 of 5 shows that text on
                                    // API 30 but "Deleting 0 of 5 files..." on API 29.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && progress == 0) {
                                        progressText = preparingText;
                                    }
                                    tvProgressText.setText(progressText);
                                });
                            }

                            @Override
                            public void onComplete(boolean success, int deletedCount) {
                                // Every route ends here (the MediaStore request through
                                // handleDeleteResult). Files deleted before a failure are dropped
                                // from the list as well.
                                handler.post(() -> {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    // Runs whether or not the batch succeeded, so the list always
                                    // matches what is still on disk.
                                    refreshAfterDeletion();
                                });
                            }
                        });
            } catch (FileDeletionManager.SdCardPermissionException e) {
                // The permission path closes the progress dialog and asks for SD card access but
                // does not refresh the list.
                handler.post(() -> {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    promptForSdCardPermission();
                });
            }
    }

    private void promptForSdCardPermission() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("SD Card Permission Needed");
        builder.setMessage("To delete files on your SD card, you need to grant access to its root folder.");
        builder.setPositiveButton("Grant", (dialog, which) -> {
            // Lets the user choose a folder tree; the answer comes back in
            // handleSdCardPermissionResult.
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            sdCardPermissionLauncher.launch(intent);
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void refreshAfterDeletion() {
        // onComplete may already have closed the dialog, so it is dismissed only if still showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ArrayList<DataModel> duplicateGroups = DuplicateFileRepository.getInstance().getDuplicateGroups();
        // Drop deleted files, then drop groups that no longer hold duplicates
        duplicateGroups.removeIf(dataModel -> {
            // Drops every entry whose file is gone from disk, whether or not this batch deleted
            // it.
            dataModel.getListDuplicate().removeIf(duplicate -> !duplicate.getFile().exists());
            // A group left with fewer than two files is removed; for example a group of 3 with 2
            // deleted keeps 1 file and disappears.
            return dataModel.getListDuplicate().size() < 2;
        });
        adapter.notifyDataSetChanged();
        Toast.makeText(this, "Deletion process finished.", Toast.LENGTH_LONG).show();
        // With no groups left the screen returns to the main activity instead of showing an empty
        // list.
        if (DuplicateFileRepository.getInstance().getDuplicateGroups().isEmpty()) {
            Toast.makeText(this, "All duplicates have been cleaned!", Toast.LENGTH_LONG).show();
            // The main screen opens the deep clean result for this extra.
            Intent intent = new Intent(this, com.jallavan.storagecleaner.cachecleaner.screen.main.MainActivity.class);
            intent.putExtra("result deep clean data", true);
            // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the back stack, clearing
            // the activities above it and delivering this intent to that instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Collects checked files from every group in list order; a group may contribute all of its
     * copies if all are checked.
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
        // Empties the shared repository before leaving, so the groups are not kept after a back
        // exit; finishing after a deletion does not clear it.
        DuplicateFileRepository.getInstance().clearAll();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // shutdown lets a running batch finish but accepts no new tasks.
        executor.shutdown();
        super.onDestroy();
    }

}
