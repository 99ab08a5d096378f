/*
 * Declares the subscription database and the schema migrations that add columns when moving from
 * version 1 to 2 and from 2 to 3.
 */
package com.library.favourites.room;

import dao.SubscriptionDao;

import migration.Migration;

import room.RoomDatabase;

import sqlite.SupportSQLiteDatabase;

public abstract class SubscriptionDatabase extends RoomDatabase {

    /**
     * Adding delete_after_send gives every existing row the value 0, meaning false.
     */
    public static Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                database.execSQL("ALTER TABLE Subscription " + "ADD COLUMN delete_after_send INTEGER NOT NULL DEFAULT '0'");
            } catch (android.database.SQLException e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Each ALTER runs in its own try, so favourite is still added even if adding position fails.
     * Existing rows get position 0 and favourite 1, meaning true.
     */
    public static Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            try {
                database.execSQL("ALTER TABLE Subscription " + "ADD COLUMN position INTEGER NOT NULL DEFAULT '0'");
            } catch (android.database.SQLException e) {
                e.printStackTrace();
            }
            try {
                database.execSQL("ALTER TABLE Subscription " + "ADD COLUMN favourite INTEGER NOT NULL DEFAULT '1'");
            } catch (android.database.SQLException e) {
                e.printStackTrace();
            }
        }
    };

    abstract public SubscriptionDao subscriptionDao();
}
