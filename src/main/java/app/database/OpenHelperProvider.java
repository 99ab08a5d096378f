/*
 * Lets callers reach the SqlOpenHelper an object holds, as DelegatingOpenHelper does with its
 * delegate.
 */
package app.database;

import sqlite.SqlOpenHelper;

public interface OpenHelperProvider {
    SqlOpenHelper getOpenHelper();
}
