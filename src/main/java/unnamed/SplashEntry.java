package unnamed;

/**
 * One look of the app's launcher entry: its icon, the activity-alias that shows it and its name.
 */
public final class SplashEntry {
    public final int id;
    public final int iconRes;
    public final String className;
    public final String name;

    public SplashEntry(int id, int iconRes, String className, String name) {
        this.id = id;
        this.iconRes = iconRes;
        this.className = className;
        this.name = name;
    }
}
