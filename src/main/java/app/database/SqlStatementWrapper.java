/*
 * Holds SQL text and its bind arguments together with the callback that receives them.
 */
package app.database;

import java.util.List;

public final class SqlStatementWrapper {
    public List<Object> bindArgs;
    public androidx.room.RoomDatabase.QueryCallback database;
    public String sql;
}
