package unnamed;

/**
 * Option tables of the lock, filled from the strings when the lock's screens start.
 */
public final class AppMaskConfig {
    /** Wrong entries before an intruder selfie: code = count. */
    public static CodeMessage[] timeOptions;
    /** When an unlocked app locks again: 1 always, 2 after five minutes, 3 once the screen is off. */
    public static CodeMessage[] lockModes;
    public static SplashEntry[] splashEntries;
    public static String[] questionOptions;

    private AppMaskConfig() {
    }
}
