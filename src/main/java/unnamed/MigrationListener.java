package unnamed;

/**
 * Receives the database after migration; implementations must not assume anything else is done.
 */
public interface MigrationListener
{
    void onPostMigrate(SupportDatabase db);
}
