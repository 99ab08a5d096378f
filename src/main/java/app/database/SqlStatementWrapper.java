package app.database;

import java.util.List;

/**
 * One SQL string with its bind arguments and the callback that runs them.
 */
public final class SqlStatementWrapper implements sqlite.Statement {
    public List<Object> bindArgs;
    public QueryDatabase.QueryCallback database;
    public String sql;
}
