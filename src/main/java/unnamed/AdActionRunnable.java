package unnamed;

import com.jallavan.storagecleaner.cachecleaner.ImageComprose.MainImageActivity;

/**
 * What an image-tool button opens once its interstitial step is over; kind picks the dialog.
 */
public final class AdActionRunnable implements Runnable {
    public final MainImageActivity activity;
    public final int kind;

    public AdActionRunnable(MainImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                activity.openBatchConversionDialog();
                return;
            case 1:
                activity.openBulkResizeDialog();
                return;
            case 2:
                activity.openImageEditorDialog();
                return;
            case 3:
                activity.openWatermarkDialog();
                return;
            case 4:
                activity.showWebpQualityDialog();
                return;
            case 5:
                activity.showJpegQualityDialog();
                return;
            default:
                activity.showPngQualityDialog();
        }
    }
}
