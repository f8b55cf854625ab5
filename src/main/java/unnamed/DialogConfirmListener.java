package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jallavan.storagecleaner.cachecleaner.ImageComprose.MainImageActivity;

/**
 * The confirm button of an image-tool dialog that reads two of its fields: kind 0 saves the
 * watermark settings (check box, text), kind 1 starts the batch conversion (format, quality).
 */
public final class DialogConfirmListener implements View.OnClickListener {
    public final MainImageActivity activity;
    public final View first;
    public final View second;
    public final AlertDialog dialog;
    public final int kind;

    public DialogConfirmListener(MainImageActivity activity, View first, View second, AlertDialog dialog, int kind) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.applyWatermarkSettings((CheckBox) first, (TextView) second, dialog, view);
        } else {
            activity.startBatchFromDialog((Spinner) first, (SeekBar) second, dialog, view);
        }
    }
}
