/*
 * Computes the default channel buffer capacity once, during class initialization.
 */
package unnamed;

public final class ChannelDefaults
{
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();

    public static final int DEFAULT_BUFFER_CAPACITY;

    static {
        // The long returned by readLongProperty is narrowed to int by the cast.
        DEFAULT_BUFFER_CAPACITY = (int) ResourceDrawables.readLongProperty(64, 1, 2147483646, "kotlinx.coroutines.channels.defaultBuffer");
    }
}
