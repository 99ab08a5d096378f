/*
 * Concrete Room database for SubscriptionDatabase. createOpenHelper builds the SQLite helper whose
 * callback creates the Subscription table at schema version 3, checks after migrations that the
 * table has exactly the expected columns, and hooks up the invalidation tracker when the file
 * opens. clearAllTables empties the table off the main thread, and subscriptionDao lazily builds
 * one SubscriptionDaoImpl that every caller shares.
 */
package com.mivenix.favourites.room;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import favourites.storage.SubscriptionDao;
import favourites.storage.SubscriptionDaoImpl;

public final class SubscriptionDatabase_Impl extends SubscriptionDatabase {
  /**
   * Volatile, so the unlocked null check in subscriptionDao sees a fully built DAO published by
   * another thread.
   */
  public volatile SubscriptionDao _subscriptionDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 3 must match the last migration, migration2To3; Room runs the registered migrations
    // on older files and then calls onValidateSchema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // uuid is the primary key and itemId is the only nullable column; this must stay in step
        // with the column list checked in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Subscription` (`uuid` TEXT NOT NULL, `platform` INTEGER NOT NULL, `itemId` TEXT, `sport` INTEGER NOT NULL, `type` INTEGER NOT NULL, `settings` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `set_on_push_server` INTEGER NOT NULL, `delete_after_send` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row, so re-running creation overwrites the identity hash;
        // the same string is passed to RoomOpenHelper below, so both must change together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '70f3c4c958dec5a3129a586af90dfd0b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room falls back to a destructive migration; after the drop, each registered
        // callback gets onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `Subscription`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a new file and forwards to the callbacks given in the
        // database configuration.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker initialised before user callbacks run, so
        // queries issued from an onOpen callback find the database ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops full-text-search sync triggers before migrations change tables; this schema
        // declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Expected shape of Subscription: twelve columns, each with its SQL type, not-null flag
        // and primary-key position (1 for uuid, 0 for the rest), with no foreign keys and no
        // indices.
        final HashMap<String, TableInfo.Column> _columnsSubscription = new HashMap<String, TableInfo.Column>(12);
        _columnsSubscription.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("platform", new TableInfo.Column("platform", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("itemId", new TableInfo.Column("itemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("sport", new TableInfo.Column("sport", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("settings", new TableInfo.Column("settings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("set_on_push_server", new TableInfo.Column("set_on_push_server", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("delete_after_send", new TableInfo.Column("delete_after_send", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscription.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscription = new TableInfo("Subscription", _columnsSubscription, _foreignKeysSubscription, _indicesSubscription);
        // TableInfo.read inspects the real table, so a column left missing, mistyped or with the
        // wrong nullability by a migration makes the comparison fail.
        final TableInfo _existingSubscription = TableInfo.read(_db, "Subscription");
        if (! _infoSubscription.equals(_existingSubscription)) {
          // A false result makes Room throw on open, with this message showing the expected and
          // found descriptions side by side.
          return new RoomOpenHelper.ValidationResult(false, "Subscription(com.mivenix.favourites.model.core.Subscription).\n"
                  + " Expected:\n" + _infoSubscription + "\n"
                  + " Found:\n" + _existingSubscription);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "70f3c4c958dec5a3129a586af90dfd0b", "46d121d18b7f5d38a913d331833f0fa5");
    // The helper takes the database name and factory from the caller's configuration and uses the
    // callback above for create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, so it either completes fully or leaves the table
      // unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Subscription`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the full WAL checkpoint happens even if the delete threw.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow tables or views, observers are told only about changes to Subscription.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Subscription");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // SubscriptionDao needs no type converters, so its list is empty.
    _typeConvertersMap.put(SubscriptionDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public SubscriptionDao subscriptionDao() {
    // The fast path returns the cached DAO without locking, and the synchronized re-check stops
    // two threads from each building one.
    if (_subscriptionDao != null) {
      return _subscriptionDao;
    } else {
      synchronized(this) {
        if(_subscriptionDao == null) {
          _subscriptionDao = new SubscriptionDaoImpl(this);
        }
        return _subscriptionDao;
      }
    }
  }
}
