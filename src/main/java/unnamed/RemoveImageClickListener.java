package unnamed;

import android.net.Uri;
import android.view.View;

import com.jallavan.storagecleaner.cachecleaner.ImageComprose.MainImageActivity;

/**
 * The remove button of a picked image in the image tool's grid.
 */
public final class RemoveImageClickListener implements View.OnClickListener {
    public final MainImageActivity activity;
    public final View itemView;
    public final Uri imageUri;

    public RemoveImageClickListener(MainImageActivity activity, View itemView, Uri imageUri, int kind) {
        this.activity = activity;
        this.itemView = itemView;
        this.imageUri = imageUri;
    }

    @Override
    public void onClick(View view) {
        activity.removeImageFromGrid(itemView, imageUri, view);
    }
}
