/*
 * Holds the settings used to open a database: the open-helper factory, name, version, query
 * executor, migration list and container, type converters and behaviour flags, all fixed at
 * construction. The constructor stores only some of its arguments and swaps a null converter list
 * for an empty one. isMigrationRequired combines three stored settings (disallowDowngrade,
 * requireMigration and the private set of exempt starting versions) to decide whether a version
 * change must go through a migration.
 */
package app.database;

import android.content.Context;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import sqlite.SqlOpenHelper;

public class DatabaseConfiguration {

    public final SqlOpenHelper.Factory openHelperFactory;
    public final Context context;
    public final String name;
    public final BaseDatabase.MigrationContainer migrationContainer;
    public final List<BaseDatabase.Migration> migrations;
    public final boolean requireMigration;
    public final int version;
    public final Executor queryExecutor;
    public final boolean multiInstance;
    public final boolean disallowDowngrade;
    public final List<Object> typeConverters;
    /**
     * Starting versions exempt from a required migration; null means no version is exempt, which
     * isMigrationRequired checks before calling contains.
     */
    private final Set<Integer> migrationsNotRequiredFrom;

    public DatabaseConfiguration(Context context,
                                 String name,
                                 SqlOpenHelper.Factory openHelperFactory,
                                 BaseDatabase.MigrationContainer migrationContainer,
                                 List migrations,
                                 boolean requireMigration,
                                 int version,
                                 Executor queryExecutor,
                                 Executor transactionExecutor,
                                 boolean allowMainThreadQueries,
                                 boolean multiInstance,
                                 boolean disallowDowngrade,
                                 Set migrationsNotRequiredFrom,
                                 String copyFromAssetPath,
                                 File copyFromFile,
                                 Callable copyFromInputStream,
                                 List typeConverters) {
        this.openHelperFactory = openHelperFactory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.migrations = migrations;
        this.requireMigration = requireMigration;
        this.version = version;
        this.queryExecutor = queryExecutor;
        this.multiInstance = multiInstance;
        this.disallowDowngrade = disallowDowngrade;
        this.migrationsNotRequiredFrom = migrationsNotRequiredFrom;
        // A null converter list becomes an empty list, so typeConverters is never null for readers
        // of this object.
        this.typeConverters = typeConverters != null ? typeConverters : Collections.emptyList();
    }

    /**
     * Returns false for a downgrade when {@link #disallowDowngrade} is set, otherwise {@link #requireMigration}
     * unless the starting version is exempt from migration.
     *
     * @param  fromVersion The starting version of the database.
     * @param  toVersion The target version of the database.
     */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        // Equal versions do not count as a downgrade. With disallowDowngrade set, 3 to 2 gives
        // false, while 2 to 3 gives requireMigration unless version 2 is exempt.
        final boolean isDowngrade = fromVersion > toVersion;
        // The downgrade check runs first, so a refused downgrade returns false whatever
        // requireMigration or the exempt set say.
        if (isDowngrade && disallowDowngrade) {
            return false;
        }
        // Example: with requireMigration true and exempt set {1}, 1 to 4 gives false and 2 to 4
        // gives true; with requireMigration false, every change that is not a refused downgrade
        // gives false.
        return requireMigration && (migrationsNotRequiredFrom == null
                || !migrationsNotRequiredFrom.contains(fromVersion));
    }
}
