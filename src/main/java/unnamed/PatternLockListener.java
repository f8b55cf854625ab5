package unnamed;

/**
 * Result of a lock overlay: 0 the right code, 1 the user left (home or forgot password), 2 a
 * wrong code (message holds it).
 */
public interface PatternLockListener {
    void onLockResult(int state, String message);
}
