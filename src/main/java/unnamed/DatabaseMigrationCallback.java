package unnamed;

/**
 * The schema version is fixed at construction.
 */
public abstract class DatabaseMigrationCallback {
    public final int version;

    public DatabaseMigrationCallback(int version) {
        this.version = version;
    }

    /**
     * This always throws after the null check; schema validation goes through onValidateSchema
     * instead.
     */
    public void validateMigration(SupportDatabase db) {
        NullChecks.checkNotNull(db, "db");
        throw new UnsupportedOperationException("validateMigration is deprecated");
    }

    public abstract void createAllTables(SupportDatabase db);

    public abstract void dropAllTables(SupportDatabase db);

    public abstract void onCreate(SupportDatabase db);

    public abstract void onOpen(SupportDatabase db);

    public abstract void onPostMigrate(SupportDatabase db);

    public abstract void onPreMigrate(SupportDatabase db);

    public abstract TextFlag onValidateSchema(SupportDatabase db);
}
