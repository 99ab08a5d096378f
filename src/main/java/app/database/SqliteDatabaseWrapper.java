package app.database;

/**
 * Holds the query callback that transaction statements are sent to.
 */
public final class SqliteDatabaseWrapper implements sqlite.Database {
    public QueryDatabase.QueryCallback database;
}
