package unnamed;

import android.view.View;

import com.jallavan.storagecleaner.cachecleaner.ImageComprose.MainImageActivity;

public final class MainImageClickListener implements View.OnClickListener
{
    public final int action;
    public final MainImageActivity activity;

    public MainImageClickListener(final MainImageActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            default: {
                MainImageActivity.runAdBeforeBulkResize(this.activity, view);
                break;
            }
            case 10: {
                MainImageActivity.runAdBeforeImageAction(this.activity, view);
                break;
            }
            case 9: {
                MainImageActivity.runAfterBatchSelectionAd(this.activity, view);
                break;
            }
            case 8: {
                MainImageActivity.runAfterSelectionAdTwo(this.activity, view);
                break;
            }
            case 7: {
                MainImageActivity.runAfterSelectionAd(this.activity, view);
                break;
            }
            case 6: {
                MainImageActivity.onPickImagesClicked(this.activity, view);
                break;
            }
            case 5: {
                MainImageActivity.openGalleryActivity(this.activity, view);
                break;
            }
            case 4: {
                MainImageActivity.closeScreen(this.activity, view);
                break;
            }
            case 3: {
                MainImageActivity.flipAllImages(this.activity, view);
                break;
            }
            case 2: {
                MainImageActivity.rotateAllImages(this.activity, view);
                break;
            }
            case 1: {
                MainImageActivity.runAdBeforeJpegConvert(this.activity, view);
                break;
            }
            case 0: {
                MainImageActivity.runAdBeforeWatermarkTool(this.activity, view);
                break;
            }
        }
    }
}
