/*
 * Implements the subscription store on a Room database with hand-bound SQLite statements. The
 * constructor builds one insertion adapter and two reusable update statements on the same
 * database. Each write method binds its arguments, runs inside a transaction that commits only if
 * execution returns, and then releases any shared statement. Each read method acquires a pooled
 * query, binds its filters with booleans as 1 or 0, walks the cursor into a list, and always
 * closes the cursor and releases the query. Column positions in the insert and column names in the
 * reads must match the Subscription table.
 */
package favourites.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mivenix.favourites.model.core.Subscription;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionDaoImpl implements SubscriptionDao {
    /**
     * Database that every statement and query in this class runs against, and whose transactions
     * wrap the writes.
     */
    public final RoomDatabase __db;
    /**
     * Writes whole Subscription rows with INSERT OR REPLACE; it is created once in the constructor
     * and reused by insertSubscriptions.
     */
    public final EntityInsertionAdapter<Subscription> __insertionAdapterOfSubscription;
    /**
     * Reusable statement that sets the push-server flag on all rows; it is acquired before each
     * use and released afterwards.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateAllSetOnPushServer;
    /**
     * Reusable statement that sets the push-server flag on the rows whose uuid matches its second
     * argument.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateSetOnPushServerByUuid;

    public SubscriptionDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSubscription = new EntityInsertionAdapter<Subscription>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert that clashes with a unique constraint, such as a
                // primary key, delete the old row and write the new one instead of failing. The
                // twelve placeholders are filled by bind in this same column order.
                return "INSERT OR REPLACE INTO `Subscription` (`uuid`,`platform`,`itemId`,`sport`,`type`,`settings`,`enabled`,`favourite`,`timestamp`,`set_on_push_server`,`delete_after_send`,`position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds one Subscription into the insert. Indexes are 1-based and must line up with
            // the column list, so index 7 is enabled and index 12 is position; reordering either
            // side silently stores values in the wrong columns.
            @Override
            public void bind(SupportSQLiteStatement stmt, Subscription value) {
                // uuid and itemId may be null and are then stored as SQL NULL rather than as text.
                if (value.uuid == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.uuid);
                }
                stmt.bindLong(2, value.platform);
                if (value.itemId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.itemId);
                }
                stmt.bindLong(4, value.sport);
                stmt.bindLong(5, value.type);
                stmt.bindLong(6, value.settings);
                // SQLite has no boolean type, so enabled, favourite, set_on_push_server and
                // delete_after_send are stored as 1 for true and 0 for false. The reads turn any
                // non-zero value back into true.
                final int _tmp = value.enabled ? 1 : 0;
                stmt.bindLong(7, _tmp);
                final int _tmp_1 = value.favourite ? 1 : 0;
                stmt.bindLong(8, _tmp_1);
                // timestamp is bound with bindLong and read back with getLong, so its full 64-bit
                // range round-trips.
                stmt.bindLong(9, value.timestamp);
                final int _tmp_2 = value.setOnPushServer ? 1 : 0;
                stmt.bindLong(10, _tmp_2);
                final int _tmp_3 = value.deleteAfterSend ? 1 : 0;
                stmt.bindLong(11, _tmp_3);
                stmt.bindLong(12, value.position);
            }
        };
        this.__preparedStmtOfUpdateSetOnPushServerByUuid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Argument 1 is the new flag as 1 or 0, and argument 2 is the uuid to match.
                final String _query = "UPDATE Subscription SET set_on_push_server = ? WHERE uuid = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateAllSetOnPushServer = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row in the table gets the same flag.
                final String _query = "UPDATE Subscription SET set_on_push_server = ?";
                return _query;
            }
        };
    }

    /**
     * Inserts all given rows in one transaction, so either every row is written or, if any insert
     * throws, none are. An empty array begins and commits a transaction that changes nothing.
     */
    @Override
    public void insertSubscriptions(final Subscription... subscriptions) {
        // Checks that the caller is not inside a suspending transaction before doing this blocking
        // work.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSubscription.insert(subscriptions);
            // Success is marked only after insert returns. If insert throws, this line is skipped
            // and endTransaction rolls back the whole batch.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Sets the push-server flag on the rows whose uuid equals the given one. A null uuid is bound
     * as NULL, and because uuid = NULL is never true in SQL, no row changes. An unknown uuid also
     * changes nothing, without error.
     */
    @Override
    public void updateSetOnPushServerByUuid(final String uuid, final boolean setOnPush) {
        __db.assertNotSuspendingTransaction();
        // Takes the shared statement, which must be released in the finally block below so later
        // calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSetOnPushServerByUuid.acquire();
        int _argIndex = 1;
        final int _tmp = setOnPush ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (uuid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, uuid);
        }
        // Binding happens before the transaction begins; only the execution runs inside it.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released after the transaction ends, whether the update succeeded
            // or threw.
            __preparedStmtOfUpdateSetOnPushServerByUuid.release(_stmt);
        }
    }

    /**
     * Sets the push-server flag to one value on every stored subscription. For example, passing
     * false on all rows makes getSubscriptionsBySetOnPushServer(false) return the whole table.
     */
    @Override
    public void updateAllSetOnPushServer(final boolean setOnPush) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllSetOnPushServer.acquire();
        int _argIndex = 1;
        final int _tmp = setOnPush ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        __db.beginTransaction();
        try {
            // The count of changed rows that this returns is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateAllSetOnPushServer.release(_stmt);
        }
    }

    /**
     * Returns the itemId of each row with the given sport and type whose enabled flag equals
     * value; with value false it lists the disabled ones. Rows with a NULL itemId give null
     * entries, and no match gives an empty list, not null.
     */
    @Override
    public List<String> getEnabledItemIds(final int sport, final int type, final boolean value) {
        // The 3 reserves three argument slots in a pooled query object, which release in the
        // finally block returns to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT itemId FROM Subscription WHERE sport = ? AND type = ? AND enabled = ?", 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sport);
        _argIndex = 2;
        _statement.bindLong(_argIndex, type);
        _argIndex = 3;
        final int _tmp = value ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        __db.assertNotSuspendingTransaction();
        // Runs the single query without an explicit transaction and with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The row count only sizes the list. Rows are then read one by one from column 0, the
            // single selected itemId.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor before releasing the query frees database resources even when
            // reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Works like getEnabledItemIds but filters on the favourite flag. For example,
     * getFavouriteItemIds(1, 2, true) returns the itemIds of favourite rows with sport 1 and type
     * 2.
     */
    @Override
    public List<String> getFavouriteItemIds(final int sport, final int type, final boolean value) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT itemId FROM Subscription WHERE sport = ? AND type = ? AND favourite = ?", 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sport);
        _argIndex = 2;
        _statement.bindLong(_argIndex, type);
        _argIndex = 3;
        final int _tmp = value ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads full Subscription objects for the given sport and type whose favourite flag equals
     * value. The same row mapping appears in getAllSubscriptions and
     * getSubscriptionsBySetOnPushServer, so a column change must be made in all three.
     */
    @Override
    public List<Subscription> getFavouriteSubscriptions(final int sport, final int type, final boolean value) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Subscription WHERE sport = ? AND type = ? AND favourite = ?", 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sport);
        _argIndex = 2;
        _statement.bindLong(_argIndex, type);
        _argIndex = 3;
        final int _tmp = value ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name once per query, so the mapping does not depend on the
            // order in which SELECT * returns them.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
            final int _cursorIndexOfPlatform = CursorUtil.getColumnIndex(_cursor, "platform");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndex(_cursor, "itemId");
            final int _cursorIndexOfSport = CursorUtil.getColumnIndex(_cursor, "sport");
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfSettings = CursorUtil.getColumnIndex(_cursor, "settings");
            final int _cursorIndexOfEnabled = CursorUtil.getColumnIndex(_cursor, "enabled");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndex(_cursor, "favourite");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, "timestamp");
            final int _cursorIndexOfSetOnPushServer = CursorUtil.getColumnIndex(_cursor, "set_on_push_server");
            final int _cursorIndexOfDeleteAfterSend = CursorUtil.getColumnIndex(_cursor, "delete_after_send");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
            // An empty result gives an empty list; otherwise the capacity is presized from the row
            // count.
            final List<Subscription> _result = new ArrayList<Subscription>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Subscription _item;
                final String _tmpUuid;
                // A NULL uuid or itemId becomes a Java null instead of a string.
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final String _tmpItemId;
                if (_cursor.isNull(_cursorIndexOfItemId)) {
                    _tmpItemId = null;
                } else {
                    _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                }
                final int _tmpSport;
                _tmpSport = _cursor.getInt(_cursorIndexOfSport);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpSettings;
                _tmpSettings = _cursor.getInt(_cursorIndexOfSettings);
                final boolean _tmpEnabled;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
                // Any non-zero stored value counts as true, so stored 1 and 2 both give enabled
                // true, and only 0 gives false.
                _tmpEnabled = _tmp_1 != 0;
                final boolean _tmpFavourite;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
                _tmpFavourite = _tmp_2 != 0;
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final boolean _tmpSetOnPushServer;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfSetOnPushServer);
                _tmpSetOnPushServer = _tmp_3 != 0;
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                // The constructor takes ten values. platform and delete_after_send are not among
                // them, so they are assigned to the fields right after construction.
                _item = new Subscription(_tmpUuid,_tmpItemId,_tmpSport,_tmpType,_tmpSettings,_tmpEnabled,_tmpFavourite,_tmpTimestamp,_tmpSetOnPushServer,_tmpPosition);
                _item.platform = _cursor.getInt(_cursorIndexOfPlatform);
                final boolean _tmpDeleteAfterSend;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfDeleteAfterSend);
                _tmpDeleteAfterSend = _tmp_4 != 0;
                _item.deleteAfterSend = _tmpDeleteAfterSend;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Subscription> getAllSubscriptions() {
        // Reads every row with no filter. SQLite table names are case-insensitive, so subscription
        // here names the same table as Subscription elsewhere, and the 0 means no arguments are
        // bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM subscription", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
            final int _cursorIndexOfPlatform = CursorUtil.getColumnIndex(_cursor, "platform");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndex(_cursor, "itemId");
            final int _cursorIndexOfSport = CursorUtil.getColumnIndex(_cursor, "sport");
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfSettings = CursorUtil.getColumnIndex(_cursor, "settings");
            final int _cursorIndexOfEnabled = CursorUtil.getColumnIndex(_cursor, "enabled");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndex(_cursor, "favourite");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, "timestamp");
            final int _cursorIndexOfSetOnPushServer = CursorUtil.getColumnIndex(_cursor, "set_on_push_server");
            final int _cursorIndexOfDeleteAfterSend = CursorUtil.getColumnIndex(_cursor, "delete_after_send");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
            // An empty table gives an empty list.
            final List<Subscription> _result = new ArrayList<Subscription>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Subscription _item;
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final String _tmpItemId;
                if (_cursor.isNull(_cursorIndexOfItemId)) {
                    _tmpItemId = null;
                } else {
                    _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                }
                final int _tmpSport;
                _tmpSport = _cursor.getInt(_cursorIndexOfSport);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpSettings;
                _tmpSettings = _cursor.getInt(_cursorIndexOfSettings);
                final boolean _tmpEnabled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfEnabled);
                _tmpEnabled = _tmp != 0;
                final boolean _tmpFavourite;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                _tmpFavourite = _tmp_1 != 0;
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final boolean _tmpSetOnPushServer;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfSetOnPushServer);
                _tmpSetOnPushServer = _tmp_2 != 0;
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                // Built as in getFavouriteSubscriptions, with platform and deleteAfterSend filled
                // in after construction.
                _item = new Subscription(_tmpUuid,_tmpItemId,_tmpSport,_tmpType,_tmpSettings,_tmpEnabled,_tmpFavourite,_tmpTimestamp,_tmpSetOnPushServer,_tmpPosition);
                _item.platform = _cursor.getInt(_cursorIndexOfPlatform);
                final boolean _tmpDeleteAfterSend;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfDeleteAfterSend);
                _tmpDeleteAfterSend = _tmp_3 != 0;
                _item.deleteAfterSend = _tmpDeleteAfterSend;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns full rows whose set_on_push_server flag equals value, with true bound as 1 and false
     * as 0. For example, after updateSetOnPushServerByUuid(u, true), the row with uuid u appears
     * in the result for true and not in the one for false.
     */
    @Override
    public List<Subscription> getSubscriptionsBySetOnPushServer(final boolean value) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Subscription WHERE set_on_push_server = ?", 1);
        int _argIndex = 1;
        final int _tmp = value ? 1 : 0;
        // Only one argument slot exists, matching the single placeholder in the query.
        _statement.bindLong(_argIndex, _tmp);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
            final int _cursorIndexOfPlatform = CursorUtil.getColumnIndex(_cursor, "platform");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndex(_cursor, "itemId");
            final int _cursorIndexOfSport = CursorUtil.getColumnIndex(_cursor, "sport");
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfSettings = CursorUtil.getColumnIndex(_cursor, "settings");
            final int _cursorIndexOfEnabled = CursorUtil.getColumnIndex(_cursor, "enabled");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndex(_cursor, "favourite");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, "timestamp");
            final int _cursorIndexOfSetOnPushServer = CursorUtil.getColumnIndex(_cursor, "set_on_push_server");
            final int _cursorIndexOfDeleteAfterSend = CursorUtil.getColumnIndex(_cursor, "delete_after_send");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
            final List<Subscription> _result = new ArrayList<Subscription>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Subscription _item;
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final String _tmpItemId;
                if (_cursor.isNull(_cursorIndexOfItemId)) {
                    _tmpItemId = null;
                } else {
                    _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                }
                final int _tmpSport;
                _tmpSport = _cursor.getInt(_cursorIndexOfSport);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final int _tmpSettings;
                _tmpSettings = _cursor.getInt(_cursorIndexOfSettings);
                final boolean _tmpEnabled;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
                _tmpEnabled = _tmp_1 != 0;
                final boolean _tmpFavourite;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
                _tmpFavourite = _tmp_2 != 0;
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final boolean _tmpSetOnPushServer;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfSetOnPushServer);
                _tmpSetOnPushServer = _tmp_3 != 0;
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                // The object is built the same way as in the other full-row reads, so both the
                // constructor order and the two later field assignments must stay in step with
                // them.
                _item = new Subscription(_tmpUuid,_tmpItemId,_tmpSport,_tmpType,_tmpSettings,_tmpEnabled,_tmpFavourite,_tmpTimestamp,_tmpSetOnPushServer,_tmpPosition);
                _item.platform = _cursor.getInt(_cursorIndexOfPlatform);
                final boolean _tmpDeleteAfterSend;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfDeleteAfterSend);
                _tmpDeleteAfterSend = _tmp_4 != 0;
                _item.deleteAfterSend = _tmpDeleteAfterSend;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The query object goes back to the pool after the cursor is closed, even if mapping a
            // row threw.
            _statement.release();
        }
    }
}
