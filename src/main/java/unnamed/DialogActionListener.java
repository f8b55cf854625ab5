package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jallavan.storagecleaner.cachecleaner.ImageComprose.MainImageActivity;

/**
 * A button inside one of the image tool's dialogs: kind 0 closes it and picks images, kind 1
 * applies the editor's changes.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final MainImageActivity activity;
    public final AlertDialog dialog;
    public final int kind;

    public DialogActionListener(MainImageActivity activity, AlertDialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.dismissAndPickImages(dialog, view);
        } else {
            activity.applyEditorChanges(dialog, view);
        }
    }
}
