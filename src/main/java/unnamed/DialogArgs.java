package unnamed;

/**
 * Texts and button listeners of a lock dialog (a null text leaves that part out).
 */
public class DialogArgs {
    public String title;
    public String message;
    public String positiveText;
    public String negativeText;
    public PermissionDialog.OnActionListener positiveListener;
    public PermissionDialog.OnActionListener negativeListener;
}
