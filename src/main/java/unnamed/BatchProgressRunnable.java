package unnamed;

import android.app.ProgressDialog;

import com.jallavan.storagecleaner.cachecleaner.ImageComprose.MainImageActivity;

/**
 * Shows on the UI thread which image of a batch conversion is being saved.
 */
public final class BatchProgressRunnable implements Runnable {
    public final MainImageActivity activity;
    public final ProgressDialog progressDialog;
    public final int progress;

    public BatchProgressRunnable(MainImageActivity activity, ProgressDialog progressDialog, int progress) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.progress = progress;
    }

    @Override
    public void run() {
        activity.updateBatchProgress(progressDialog, progress);
    }
}
