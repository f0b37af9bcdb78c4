/*
 * Creates and migrates the SQLite database that ConnectionsDBAdapter uses, with a single
 * "connections" table. A fresh install gets the full table from one create statement. An older
 * install goes through onUpgrade, which tries to add each later column one by one. Both paths end
 * with the same columns that ConnectionsDBAdapter reads and writes.
 */
package com.lormezo.sdk.core.backend.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper {


	/**
	 * Each statement adds one column. The same list runs for every upgrade, whatever the old
	 * version was.
	 */
	private static final String[] ALTER_TABLE_WITH_VIEW_POSITION_FIELDS = {
			"alter table connections add column cursor_position_x real;",
			"alter table connections add column cursor_position_y real;",
			"alter table connections add column matrix_0 real;",
			"alter table connections add column matrix_1 real;",
			"alter table connections add column matrix_2 real;",
			"alter table connections add column matrix_3 real;",
			"alter table connections add column matrix_4 real;",
			"alter table connections add column matrix_5 real;",
			"alter table connections add column matrix_6 real;",
			"alter table connections add column matrix_7 real;",
			"alter table connections add column matrix_8 real;",
			" alter table connections add column resolution_width integer;",
			" alter table connections add column resolution_height integer;",
			" alter table connections add column ssh_host text;",
			" alter table connections add column ssh_port int default 0;",
			" alter table connections add column ssh_username text;",
			" alter table connections add column ssh_password text;",
			" alter table connections add column ssh_fingerprint text;",
			" alter table connections add column ssh_usage int default 0;"
	};

	static final String TABLE_NAME = "connections";
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on databases created with a lower
	 * number.
	 */
	private static final int DATABASE_VERSION = 11;
	private static final String DATABASE_NAME = "rippledb";
	/**
	 * Already holds every column that the upgrade list adds, so new databases never need
	 * onUpgrade. Port is text, and bpp defaults to 16 when an insert omits it.
	 */
	private static final String DATABASE_TABLE_CREATE = "create table connections (_id integer primary key autoincrement, name text not null, host text key not null, port text not null, password text, mode integer, description text not null, encoder integer, allow_jpeg integer, copy_rect integer, cursor_position_x real, cursor_position_y real, ssh_host text, ssh_port int default 0, ssh_username text, ssh_password text, ssh_fingerprint text, ssh_usage int default 0,  matrix_0 real,  matrix_1 real,  matrix_2 real,  matrix_3 real,  matrix_4 real,  matrix_5 real,  matrix_6 real,  matrix_7 real,  matrix_8 real, resolution_width integer, resolution_height integer, last_touched_date text, bpp integer not null default 16);";
	/**
	 * Matches the nine matrix_N columns; the loops in ConnectionsDBAdapter build the names
	 * matrix_0 to matrix_8 from it.
	 */
	static final int MATRIX_SIZE = 9;



	DatabaseHelper(Context context){
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}


	@Override
	public void onCreate(SQLiteDatabase database)
	{
		try {
			// A failure here is only logged, so later queries find no table.
			database.execSQL(DATABASE_TABLE_CREATE);
		} catch (SQLiteException e) {
			Log.e("SQLiteException", "Error during table creation: ", e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// Logged at warning level with both version numbers before the columns are added.
		Log.w(getClass().getName(), "Upgrade db from " + oldVersion + " to " + newVersion);

		// Columns that already exist make the statement fail; those failures are ignored.
		for (String query : ALTER_TABLE_WITH_VIEW_POSITION_FIELDS) {
			try {
				db.execSQL(query);
			} catch (Exception e2) {}
		}
	}
}
