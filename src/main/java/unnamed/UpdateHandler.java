package unnamed;

/**
 * Reacts to the in-app update check of the main screen.
 */
public final class UpdateHandler {
    private UpdateHandler() {
    }

    /** An available update is already taken by InAppUpdate's flexible flow; nothing more to start. */
    public static void onUpdateAvailable(int updateType) {
    }
}
