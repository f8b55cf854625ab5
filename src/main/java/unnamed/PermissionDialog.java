package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.HashMap;

/**
 * The lock's dialog: title, message, an optional content view and two buttons whose listeners get
 * the dialog and the values it collected (a button without a listener closes the dialog).
 */
public class PermissionDialog extends DialogFragment {
    /** Listener of a dialog button. */
    public interface OnActionListener {
        void onDialogAction(PermissionDialog dialog, HashMap data);
    }

    public final DialogArgs args;

    public PermissionDialog(DialogArgs args) {
        this.args = args;
    }

    /** For the fragment manager when it recreates the dialog; without its listeners it closes. */
    public PermissionDialog() {
        this(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (args == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    /** The view shown under the message; none here. */
    public View createContentView() {
        return null;
    }

    /** Puts the values the dialog collected into data. */
    public void putResult(HashMap data) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(args.title).setMessage(args.message).setView(createContentView());
        if (args.positiveText != null) {
            builder.setPositiveButton(args.positiveText, null);
        }
        if (args.negativeText != null) {
            builder.setNegativeButton(args.negativeText, null);
        }
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(d -> {
            if (args.positiveText != null) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> onButton(args.positiveListener));
            }
            if (args.negativeText != null) {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> onButton(args.negativeListener));
            }
        });
        return dialog;
    }

    public void onButton(OnActionListener listener) {
        if (listener == null) {
            dismiss();
            return;
        }
        HashMap data = new HashMap();
        putResult(data);
        listener.onDialogAction(this, data);
    }
}
