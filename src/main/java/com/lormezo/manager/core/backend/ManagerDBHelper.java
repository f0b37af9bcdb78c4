/*
 * Creates and opens the SQLite database file "lmmdb" at schema version 1 and defines the one
 * listitem table that ManagerDBAdapter uses. onCreate runs only when the database file does not
 * exist yet.
 */
package com.lormezo.manager.core.backend;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class ManagerDBHelper extends SQLiteOpenHelper {

    ManagerDBHelper(Context context) {
        super(context, "lmmdb", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // The column defaults match the field defaults in ManagerListItemSettings: os_type is
            // 1, the other numbers are 0, and host and password are empty. Name is the only
            // not-null column, so an insert with a null name fails. CURRENT_DATE stores
            // 'YYYY-MM-DD' text.
            db.execSQL("create table " + "listitem" + " ("
                    + "_id" + " integer primary key autoincrement, "
                    + "item_type" + " integer default 0, "
                    + "name" + " text not null, "
                    + "vnc_type" + " integer default 0, "
                    + "os_type" + " integer default 1, "
                    + "host" + " text default '', "
                    + "port" + " integer default 0, "
                    + "password" + " text default '', "
                    + "create_date" + " date default CURRENT_DATE, "
                    + "group_fk" + " integer default 0"
                    + ")");
        } catch (SQLiteException se) {
            // The exception is logged and not rethrown, so opening still returns a database even
            // if the table was not created.
            Log.e("Harlow", "Error during table creation: ", se);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
