package unnamed;

/**
 * The app's one notification channel, shared by ServiceManager and NotificationUtil.
 */
public final class ChannelSetup {
    public static final String CHANNEL_ID = "my_channel_id";
    public static final String CHANNEL_NAME = "My Notification Channel";
    static String channelName = CHANNEL_NAME;

    private ChannelSetup() {
    }

    /** Resets the name of the channel that Api26Compat.createChannel builds. */
    public static void prepare() {
        channelName = CHANNEL_NAME;
    }
}
