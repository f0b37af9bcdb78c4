/*
 * Wraps the "listitem" SQLite table, reading and writing ManagerListItemSettings records. A caller
 * must call open() before any query or write, because open() builds the helper and the writable
 * database that every other method uses; close() releases it afterward. Reads project ten columns
 * and turn each cursor row into a settings object through addListItemToResult. Writes turn a
 * settings object into ContentValues through generateContentValues. updateListItem works as an
 * upsert: it updates the row with the given id if one exists, or inserts a new row and returns the
 * new id.
 */
package com.lormezo.manager.core.backend;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lormezo.manager.data.ManagerListItemSettings;

import java.util.ArrayList;

public class ManagerDBAdapter {
    /**
     * Kept only so open() can build the helper; dbHelper and database stay null until open() runs.
     */
    private final Context context;
    private ManagerDBHelper dbHelper;
    private SQLiteDatabase database;

    public ManagerDBAdapter(Context context) {
        this.context = context;
    }

    /**
     * Looks each column up by name, so the cursor must project all ten columns that selectAllRows
     * and selectSomeItems request; the create_date value goes to the object's date field.
     */
    private void addListItemToResult(Cursor c, ArrayList<ManagerListItemSettings> rgItemSettings) {
        ManagerListItemSettings itemS = new ManagerListItemSettings(c.getInt(c.getColumnIndex("_id")), c.getInt(c.getColumnIndex("item_type")), c.getString(c.getColumnIndex("name")), c.getInt(c.getColumnIndex("vnc_type")), c.getInt(c.getColumnIndex("os_type")), c.getString(c.getColumnIndex("host")), c.getInt(c.getColumnIndex("port")), c.getString(c.getColumnIndex("password")), c.getString(c.getColumnIndex("create_date")), c.getInt(c.getColumnIndex("group_fk")));
        rgItemSettings.add(itemS);
    }

    /**
     * Returns true when the query finds at least one row; the id is written into the where clause
     * as text, so it must be a numeric string such as "7".
     */
    private boolean checkIdForExistence(String id) {
        Cursor cursor = this.database.query("listitem", new String[]{"item_type"}, "_id" + " = " + id, null, null, null, null, null);
        boolean result = cursor.moveToFirst();
        cursor.close();
        return result;
    }

    public void close() {
        this.dbHelper.close();
    }

    /**
     * Leaves out _id and create_date, so on insert the table's autoincrement and CURRENT_DATE
     * default fill them, and on update they keep their stored values. Port is put as text; the
     * integer column affinity stores numeric text like "5900" as the number 5900.
     */
    public ContentValues generateContentValues(ManagerListItemSettings listItem) {
        ContentValues result = new ContentValues();
        result.put("item_type", listItem.getItem_type());
        result.put("name", listItem.getName());
        result.put("vnc_type", listItem.getVnc_type());
        result.put("os_type", listItem.getOs_type());
        result.put("host", listItem.getHost());
        result.put("port", listItem.getPort() + "");
        result.put("password", listItem.getPassword());
        result.put("group_fk", listItem.getGroup_fk());
        return result;
    }

    /**
     * SQLiteDatabase.insert returns -1 when the row cannot be inserted, so the caller then gets
     * the string "-1".
     */
    public String insertListItem(ContentValues cv) {
        long id = this.database.insert("listitem", null, cv);
        return id + "";
    }

    public ManagerDBAdapter open() {
        this.dbHelper = new ManagerDBHelper(this.context);
        this.database = this.dbHelper.getWritableDatabase();
        return this;
    }

    /**
     * Deletes the row first, then every row with item_type 1 whose group_fk equals this id.
     * Example: removing "5" deletes row 5 and each item_type 1 row with group_fk 5.
     */
    public void removeListItem(String id) {
        this.database.delete("listitem", "_id" + "=" + id, null);
        this.database.delete("listitem", "group_fk" + "=" + id + " and " + "item_type" + "=1", null);
    }

    /**
     * Rows come back in ascending create_date order; an empty table gives an empty list.
     */
    public ArrayList<ManagerListItemSettings> selectAllRows() {
        ArrayList<ManagerListItemSettings> itemList = new ArrayList<>();
        Cursor mCursor = this.database.query("listitem", new String[]{"_id", "item_type", "name", "vnc_type", "os_type", "host", "port", "password", "create_date", "group_fk"}, null, null, null, null, "create_date", null);

        // moveToFirst returns false on an empty result, so the loop only advances after the first
        // row has been added.
        if (mCursor.moveToFirst()) {
            addListItemToResult(mCursor, itemList);
            while (mCursor.moveToNext()) {
                addListItemToResult(mCursor, itemList);
            }
        }

        mCursor.close();
        return itemList;
    }

    /**
     * selectColumn is written into the clause as a column name, so it must be one of the table's
     * columns; results are newest create_date first.
     */
    public ArrayList<ManagerListItemSettings> selectSomeItems(String selectColumn, String value) {
        ArrayList<ManagerListItemSettings> itemList = new ArrayList<>();
        // the value is bound as an argument so quotes in it cannot alter the query
        Cursor mCursor = this.database.query("listitem", new String[]{"_id", "item_type", "name", "vnc_type", "os_type", "host", "port", "password", "create_date", "group_fk"}, selectColumn + " = ?", new String[]{String.valueOf(value)}, null, null, "create_date" + " DESC", null);

        if (mCursor.moveToFirst()) {
            addListItemToResult(mCursor, itemList);
            while (mCursor.moveToNext()) {
                addListItemToResult(mCursor, itemList);
            }
        }

        mCursor.close();
        return itemList;
    }

    /**
     * Example: for id "7" with no row 7, a new row is inserted and its id, such as "12", is
     * returned; a failed insert returns "-1". If update throws, the error is logged and the given
     * id is returned unchanged.
     */
    public String updateListItem(String id, ManagerListItemSettings listItem) {

        // The existence check runs before anything is written, so it decides between update and
        // insert.
        boolean isExistence = checkIdForExistence(id);
        ContentValues newValues = generateContentValues(listItem);

        try {
            if (isExistence) {
                this.database.update("listitem", newValues, "_id" + " = " + id, null);
            } else {
                long checkId = this.database.insert("listitem", null, newValues);
                id = checkId + "";
            }
        } catch (Exception e) {
            Log.e("Harlow", "Could update connection with item! Check updateListItem(...) method!");
        }

        return id;
    }
}
