package unnamed;

/**
 * Click on a menu row.
 */
public interface OnMenuActionListener {
    void onAction();
}
