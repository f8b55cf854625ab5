package unnamed;

public final class ViewState {
    public boolean isPending;
    public boolean hasChanged;
    public boolean isEnabled;
    public int index;

    public ViewState() {
        // -1 is the default index. The int constructor leaves index at 0.
        index = -1;
    }

    public ViewState(int ignored) {}

}
