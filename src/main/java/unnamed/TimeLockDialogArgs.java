package unnamed;

/**
 * Arguments of a choice dialog: the options and the code chosen at first.
 */
public class TimeLockDialogArgs extends DialogArgs {
    public CodeMessage[] options;
    public int selectedValue;
}
