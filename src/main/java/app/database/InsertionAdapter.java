package app.database;

import sqlite.SqlStatement;

/**
 * A SQLite adapter that can insert entities in the database.
 *
 * @param <T> The type of the only entity the adapter handles.
 * @see SharedStatement
 */
public abstract class InsertionAdapter<T> extends SharedStatement {
    /**
     * Creates an insertion adapter for the `database`.
     *
     * @param database The database to insert into.
     */
    public InsertionAdapter(BaseDatabase database) {
        super(database);
    }

    /**
     * Bind the values of `entity` into the statement acquired from {@link SharedStatement}.
     *
     * @param statement The statement to bind the values on.
     * @param entity    The entity of which values are bound.
     *
     * @see #insert(Object)
     */
    public abstract void bind(SqlStatement statement, T entity);

    /**
     * Insert the given entity into the database.
     *
     * <p>The entity values will be bound to the acquired statement
     * using {@link #bind(SqlStatement, Object)}
     * and the statement will be executed.
     *
     * @param entity The entity to insert into the database.
     */
    public final void insert(T entity) {
        // The statement is released in finally, so it goes back even when bind or executeInsert
        // throws.
        final SqlStatement stmt = acquire();
        try {
            bind(stmt, entity);
            stmt.executeInsert();
        } finally {
            release(stmt);
        }
    }
}
