package unnamed;

/**
 * Click on a menu row's switch, with the state it now shows.
 */
public interface OnMenuCheckedListener {
    void onCheckedChanged(boolean checked);
}
