/*
 * One-method callback that receives the SupportSQLiteDatabase to act on it.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface MigrationListener
{
    void onPostMigrate(SupportSQLiteDatabase db);
}
