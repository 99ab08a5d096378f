/*
 * Passes open-helper calls to another SqlOpenHelper held in the public delegate field, and returns
 * that helper through OpenHelperProvider; getWritableDatabase and close do not reach the delegate.
 */
package app.database;

import java.util.ArrayList;

import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;
import sqlite.SqlStatement;

public final class DelegatingOpenHelper implements SqlOpenHelper, OpenHelperProvider {

    /**
     * Must be assigned before getDatabaseName or setWriteAheadLoggingEnabled is called, as both
     * dereference it directly.
     */
    public SqlOpenHelper delegate;
    public DatabaseStub database;

    @Override
    public SqlOpenHelper getOpenHelper() {
        return delegate;
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SqlDatabase getWritableDatabase() {
        // The stub database offers nothing to open.
        throw null;
    }

    @Override
    public void close() {
        // The stub database offers nothing to close.
        throw null;
    }

    /**
     * Carries an SQL string and its bind arguments as public fields.
     */
    public static class SimpleQuery implements SqlStatement {
        public String sql;
        public ArrayList<Object> bindArgs;
    }

    public static final class DatabaseStub implements SqlDatabase {
    }
}
