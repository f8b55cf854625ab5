package unnamed;

/**
 * A message with its buttons.
 */
public class ConfirmDialogFragment extends PermissionDialog {
    public ConfirmDialogFragment(DialogArgs args) {
        super(args);
    }
}
