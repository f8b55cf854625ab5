package unnamed;

/**
 * Pairs an active flag with the time it was recorded.
 */
public final class TimestampedState {
    public boolean isActive;
    public long timestamp;
}
