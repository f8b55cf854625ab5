/*
 * Routes clicks from the image screen's buttons to methods of one MainImageActivity. The method is
 * chosen by an integer code fixed when the listener is built, so a single class serves every
 * button. Each code maps to exactly one activity method, and the clicked view is passed through
 * unchanged.
 */
package unnamed;

import android.view.View;

import com.jallavan.storagecleaner.cachecleaner.ImageComprose.MainImageActivity;

public final class MainImageClickListener implements View.OnClickListener
{
    /**
     * Code fixed at construction. Values 0 to 10 each pick a dedicated method, and any other value
     * falls to the default branch.
     */
    public final int action;
    public final MainImageActivity activity;

    public MainImageClickListener(final MainImageActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            // Taken for every code outside 0 to 10, for example -1 or 11.
            default: {
                this.activity.runAdBeforeImageAction(view);
                break;
            }
            case 10: {
                this.activity.runAfterBatchSelectionAdTwo(view);
                break;
            }
            case 9: {
                this.activity.runAdBeforeWebpConvert(view);
                break;
            }
            case 8: {
                this.activity.runAdBeforePngConvert(view);
                break;
            }
            case 7: {
                this.activity.runAdBeforeJpegConvert(view);
                break;
            }
            case 6: {
                this.activity.onPickImagesClicked(view);
                break;
            }
            case 5: {
                this.activity.openGalleryActivity(view);
                break;
            }
            case 4: {
                this.activity.closeScreen(view);
                break;
            }
            case 3: {
                this.activity.flipAllImages(view);
                break;
            }
            case 2: {
                this.activity.rotateAllImages(view);
                break;
            }
            case 1: {
                this.activity.runAdBeforeBulkResize(view);
                break;
            }
            case 0: {
                this.activity.runAdBeforeWatermarkTool(view);
                break;
            }
        }
    }
}
