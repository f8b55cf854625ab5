/*
 * Abstract base for database lifecycle callbacks tied to a fixed schema version. Subclasses supply
 * table creation and dropping, create and open hooks, pre- and post-migration steps, and schema
 * validation that returns a TextFlag.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public abstract class DatabaseMigrationCallback {
    public final int version;

    public DatabaseMigrationCallback(int version) {
        this.version = version;
    }

    /**
     * Rejects a null db first, then always throws UnsupportedOperationException unless a subclass
     * overrides it.
     */
    public void validateMigration(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        throw new UnsupportedOperationException("validateMigration is deprecated");
    }

    public abstract void createAllTables(SupportSQLiteDatabase db);

    public abstract void dropAllTables(SupportSQLiteDatabase db);

    public abstract void onCreate(SupportSQLiteDatabase db);

    public abstract void onOpen(SupportSQLiteDatabase db);

    public abstract void onPostMigrate(SupportSQLiteDatabase db);

    public abstract void onPreMigrate(SupportSQLiteDatabase db);

    public abstract TextFlag onValidateSchema(SupportSQLiteDatabase db);
}
