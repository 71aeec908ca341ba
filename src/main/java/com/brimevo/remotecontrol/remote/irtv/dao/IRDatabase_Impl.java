/*
 * Supplies what Room needs from a generated subclass: an open helper whose onCreate makes and
 * seeds tv_brand, an invalidation tracker on that table, table clearing, and the ChannelDao. The
 * DAO is a single lambda that reads brand names through this database's query method.
 */
package com.brimevo.remotecontrol.remote.irtv.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brimevo.remotecontrol.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChannelDao;

/**
 * The IR TV database as Room's builder finds it (IRDatabase + "_Impl"); written by hand, as the
 * build runs no Room annotation processor. One table of TV brands, filled from the
 * ir_tv_brands array when the database is created.
 */
public final class IRDatabase_Impl extends IRDatabase {
    /**
     * ChannelDao is used as a functional interface here; the lambda's one method returns every
     * brand name in sorted order.
     */
    private final ChannelDao channelDao = () -> {
        List<String> names = new ArrayList<>();
        // ORDER BY uses SQLite's default BINARY collation, so upper-case names sort before
        // lower-case ones.
        Cursor cursor = query("SELECT name FROM tv_brand ORDER BY name", null);
        try {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        } finally {
            // Closed in finally so a failing read does not leak the cursor.
            cursor.close();
        }
        return names;
    };

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // Schema version 1 goes to the open helper, which calls onCreate only when the database
        // file does not exist yet.
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // IF NOT EXISTS keeps the statement harmless if the table is already there, and
                // name as PRIMARY KEY makes each brand unique.
                db.execSQL("CREATE TABLE IF NOT EXISTS tv_brand (name TEXT NOT NULL PRIMARY KEY)");
                // The seed list is read from resources only at creation, so a later change to the
                // array does not reach an existing database.
                for (String name : config.context.getResources().getStringArray(R.array.ir_tv_brands)) {
                    ContentValues row = new ContentValues();
                    row.put("name", name);
                    // CONFLICT_IGNORE drops a repeated name instead of failing the seed: two array
                    // entries "X" and "X" leave one row.
                    db.insert("tv_brand", SQLiteDatabase.CONFLICT_IGNORE, row);
                }
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // Builds the helper with the factory from Room's configuration, so Room's set-up decides
        // which helper implementation is used.
        return config.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration.Builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Registers tv_brand with Room's invalidation tracking so observers are told about writes
        // to it.
        return new InvalidationTracker(this, "tv_brand");
    }

    @Override
    public void clearAllTables() {
        // Deletes the rows but keeps the table, so the seed does not return until the database
        // file is created again.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM tv_brand");
    }

    @Override
    public ChannelDao channelDao() {
        return channelDao;
    }
}
