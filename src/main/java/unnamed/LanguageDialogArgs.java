package unnamed;

/**
 * Arguments of the lock's language and confirmation dialogs.
 */
public class LanguageDialogArgs extends DialogArgs {
}
