/*
 * Holds the Room query callback that the transaction-start runnables report to.
 */
package app.database;

public final class SqliteDatabaseWrapper {
    public androidx.room.RoomDatabase.QueryCallback database;
}
