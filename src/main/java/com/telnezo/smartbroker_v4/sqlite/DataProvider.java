/*
 * Serves per-user SQLite data through Android's ContentProvider interface. Each query, delete and
 * update first reads USER_ID from the "SmartBroker" shared data and stops with an error value when
 * it is empty, otherwise opens a new DBAdapter for that user and runs the operation on its
 * helper's database. Query takes its table from selection and update from a "TableName" entry in
 * the values, while delete always uses DBAdapter's table name. Delete and update call
 * selectNewMsgCount on the adapter afterwards; insert and getType do no work.
 */
package com.telnezo.smartbroker_v4.sqlite;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import com.telnezo.smartbroker_v4.common.LogFile;
import com.telnezo.smartbroker_v4.common.SharedData;

public class DataProvider extends ContentProvider {

	private final String TAG = "DataProvider"; 

	/**
	 * Overwritten by every call with that call's database, so nothing carries over between calls.
	 */
	private SQLiteDatabase dbhelper;

	private String table = "push.db";

	private static String authoritis = "com.telnezo.smartbroker.dataprovider.TSB"; 
	public static Uri CONTENT_URI = Uri.parse("content://"+authoritis);

	@Override
	public boolean onCreate() {
		authoritis = getContext().getPackageName()  + ".TSB";
		CONTENT_URI = Uri.parse("content://"+authoritis);
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) 
	{		
		String user_id = SharedData.getSharedData(getContext(), "SmartBroker", "USER_ID");

		// An empty id ends the query with null before any database is opened.
		if(user_id.isEmpty())
		{
			LogFile.log(TAG, 0, "cannot execute function / empty user");
			return null;
		}


		DBAdapter adapter = new DBAdapter();
		adapter.open(getContext(), user_id);

		dbhelper = adapter.mDbHelper.getReadableDatabase(); 
		Cursor cursor = null;

		try 
		{
			// the selection argument is used as the table name
			cursor = dbhelper.query(true, selection, projection, null, selectionArgs, null, null, sortOrder, null);
		}
		catch (Exception e) {
			// Any failure in the query is logged and turned into null, the same result an empty
			// user gives.
			LogFile.log(TAG, 0, "Query Exe \n[" + e.getMessage()+"]");
			return null;
		}

		return cursor;	
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs)
	{
		String user_id = SharedData.getSharedData(getContext(), "SmartBroker", "USER_ID");
		int delrow = 0;

		if(user_id.isEmpty())
		{
			Log.e(TAG, "cannot execute function / empty user");
			// -1 lets a caller tell a missing user from 0 rows deleted; this path logs through
			// Log.e rather than LogFile.
			return -1;
		}

		DBAdapter adapter = new DBAdapter();
		adapter.open(getContext(), user_id);

		dbhelper = adapter.mDbHelper.getWritableDatabase();

		// The table is fixed, and selection with selectionArgs forms only the WHERE clause.
		delrow = dbhelper.delete(DBAdapter.getTable_NAME(), selection, selectionArgs);
		// Called only after the delete has finished.
		adapter.selectNewMsgCount();
		return delrow;
	}

	@Override
	public String getType(Uri arg0) {


		return null;
	}

	@Override
	public Uri insert(Uri arg0, ContentValues arg1) {
		// The values are ignored and null is returned, so no row URI is ever produced.
		return null;
	}  

	@Override
	public int update(Uri uri, ContentValues contentvalues, String s, String[] as) 
	{  
 		String user_id = SharedData.getSharedData(getContext(), "SmartBroker", "USER_ID");

		if(user_id.isEmpty())
		{
			LogFile.log(TAG, 0, "cannot execute function / empty user");
			return -1;
		}
		
		int updaterow = 0; 
		
		DBAdapter adapter = new DBAdapter();
		adapter.open(getContext(), user_id);
		
        // the target table name is passed in the values under "TableName"
        String tableName = (String) contentvalues.get("TableName");
        // Taken out so it is not written as a column by the update below.
        contentvalues.remove("TableName");	        
        dbhelper = adapter.mDbHelper.getWritableDatabase();  
        // s and as form the WHERE clause; the return is the number of rows changed.
        updaterow = dbhelper.update(tableName, contentvalues, s, as);  
        
        adapter.selectNewMsgCount();
        return updaterow; 

	}
}
