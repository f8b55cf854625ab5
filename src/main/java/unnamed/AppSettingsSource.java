/*
 * Joins BaseSettings and Persistable and exposes ChannelDefaults.INSTANCE as a constant.
 */
package unnamed;

public interface AppSettingsSource extends BaseSettings, Persistable {
    public static ChannelDefaults defaultInstance = ChannelDefaults.INSTANCE;
}
