/*
 * Room database over the Subscription table that exposes the DAO and the migrations bringing files
 * from version 1 up to version 3. Each migration adds columns with ALTER TABLE and gives every
 * column a default, so existing rows get a value.
 */
package com.mivenix.favourites.room;

import android.database.SQLException;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import favourites.storage.SubscriptionDao;

public abstract class SubscriptionDatabase extends RoomDatabase {
    public abstract SubscriptionDao subscriptionDao();

    /**
     * Version 1 to 2 adds delete_after_send and sets it to 0 on existing rows.
     */
    public static Migration migration1To2 = new Migration( 1, 2 ) {
        @Override
        public void migrate( SupportSQLiteDatabase database ) {
            try {
                database.execSQL( "ALTER TABLE Subscription ADD COLUMN delete_after_send INTEGER NOT NULL DEFAULT '0'" );
            } catch ( SQLException e ) { e.printStackTrace(); }
        }
    };

    /**
     * Version 2 to 3 adds position with 0 and favourite with 1, so rows that already existed count
     * as favourites.
     */
    public static Migration migration2To3 = new Migration( 2, 3 ) {
        @Override
        public void migrate( SupportSQLiteDatabase database ) {
            try {
                database.execSQL( "ALTER TABLE Subscription ADD COLUMN position INTEGER NOT NULL DEFAULT '0'" );
            } catch ( SQLException e ) { e.printStackTrace(); }
            // Each ALTER has its own try, so an SQLException from the first is printed and the
            // second still runs.
            try {
                database.execSQL( "ALTER TABLE Subscription ADD COLUMN favourite INTEGER NOT NULL DEFAULT '1'" );
            } catch ( SQLException e ) { e.printStackTrace(); }
        }
    };
}
