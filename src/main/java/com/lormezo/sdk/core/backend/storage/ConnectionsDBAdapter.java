/*
 * Reads and writes saved connections in the "connections" table created by DatabaseHelper. open()
 * must run first because it creates the helper and the writable database that every other method
 * uses. Until then those fields are null, and calls fail with a NullPointerException. Each query
 * selects a row by "_id = ?" with the id passed as a string. Full settings go through
 * generateContentValues and updateConnection, which picks update or insert. Narrow setters such as
 * saveMode, saveCursorPosition and updateImageQuality change single columns in place.
 */
package com.lormezo.sdk.core.backend.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lormezo.sdk.core.backend.ViewerMode;
import com.lormezo.sdk.core.backend.connection.ImageQuality;

public class ConnectionsDBAdapter {
	private final Context context;
	/**
	 * Both set by open() and reused until close(); close() closes only the helper.
	 */
	private DatabaseHelper dbHelper;
	private SQLiteDatabase database;

	public ConnectionsDBAdapter(Context ctx) {
		context = ctx;
	}

	// Selection arguments for the "_id = ?" clause; a null id matches no row.
	private static String[] idArgs(String connectionId) {
		return new String[] { String.valueOf(connectionId) };
	}

	/**
	 * Selects just the host column and returns true when at least one row has the id.
	 */
	private boolean checkIdForExistence(String connectionId) {
		Cursor match = database.query(DatabaseHelper.TABLE_NAME, new String[] { "host" }, "_id = ?", idArgs(connectionId), null, null, null, null);
		boolean isExist = match.moveToFirst();
		match.close();
		return isExist;
	}

	/**
	 * Port is written as text to match the text port column and is parsed back with
	 * Integer.parseInt when read. The description is rebuilt from host, port and mode rather than
	 * taken from the object. copy_rect and ssh_fingerprint are never written here.
	 */
	private ContentValues generateContentValues(ConnectionItemSettings rbsc) {
		ContentValues settings = new ContentValues();
		settings.put("name", rbsc.getName());
		settings.put("host", rbsc.getHost());
		settings.put("port", rbsc.getPort() + "");
		settings.put("password", rbsc.getPassword());
		settings.put("encoder", rbsc.getEncoder());
		settings.put("bpp", rbsc.getImageQuality().getId());
		settings.put("mode", rbsc.getMode());
		settings.put("ssh_usage", rbsc.isUseSsh() ? 1 : 0);
		String description = generateDescription(rbsc.getHost(), rbsc.getPort(), rbsc.getMode());
		settings.put("description", description);

		// SSH columns are set only when SSH is on. An update with SSH off therefore leaves the
		// row's earlier SSH values in place.
		if (rbsc.isUseSsh()) {
			settings.put("ssh_host", rbsc.getSshHostName());
			settings.put("ssh_port", rbsc.getSshPortNumber());
			settings.put("ssh_username", rbsc.getSshUserName());
			settings.put("ssh_password", rbsc.getSshPassword());
		}

		return settings;
	}

	/**
	 * Appends a bracketed note only for a non-default port or a non-zero mode. With host "pc1":
	 * port 5900 and mode 0 gives "pc1"; port 5901 and mode 0 gives "pc1 (port 5901)". A non-zero
	 * mode on port 5900 gives "pc1 (<mode text>)", and on port 5901 "pc1 (port 5901, <mode
	 * text>)".
	 */
	private String generateDescription(String host, int port, int connectionMode) {
		StringBuilder description = new StringBuilder();
		description.append(host);

		if ((port != 5900) || (connectionMode != 0)) {
			description.append(" (");

			if (port != 5900) {
				description.append("port ").append(port);
			}

			if (connectionMode != 0) {
				if (port != 5900) { description.append(", "); }
				description.append(ViewerMode.getHumanReadableMode(connectionMode));
			}

			description.append(")");
		}

		return description.toString();
	}

	/**
	 * Precondition: the id must match a row, because the cursor is read without checking what
	 * moveToFirst returned.
	 */
	private String getHostById(String connectionId) {
		Cursor match = database.query(DatabaseHelper.TABLE_NAME, new String[] { "host" }, "_id = ?", idArgs(connectionId), null, null, null, null);
		match.moveToFirst();
		String host = match.getString(match.getColumnIndex("host"));
		match.close();
		return host;
	}

	/**
	 * Same precondition as getHostById; the stored text must also parse as an int.
	 */
	private int getPortById(String connectionId) {
		Cursor match = database.query(DatabaseHelper.TABLE_NAME, new String[] { "port" }, "_id = ?", idArgs(connectionId), null, null, null, null);
		match.moveToFirst();
		int port = Integer.parseInt(match.getString(match.getColumnIndex("port")));
		match.close();
		return port;
	}

	public void close() {
		dbHelper.close();
	}

	/**
	 * Returns null when no row has the id. Columns are looked up by name, so the order in the
	 * projection does not matter.
	 */
	public ConnectionItemSettings getConnectionItemSettings(String connectionId) {
		SQLiteCursor match = (SQLiteCursor) database.query(DatabaseHelper.TABLE_NAME,
				new String[] { "_id", "host", "port", "encoder", "copy_rect", "cursor_position_x", "cursor_position_y",
						"matrix_0", "matrix_1", "matrix_2", "matrix_3", "matrix_4", "matrix_5", "matrix_6", "matrix_7",
						"matrix_8", "resolution_width", "resolution_height", "bpp", "description", "mode", "name", "password",
						"ssh_usage", "ssh_username", "ssh_host", "ssh_port", "ssh_password", "ssh_fingerprint" },
				"_id = ?", idArgs(connectionId), null, null, null, null);
		ConnectionItemSettings connectionItemSettings = null;

		if (match.moveToFirst()) {
			float[] matrixValues = new float[DatabaseHelper.MATRIX_SIZE];

			// Reads the columns matrix_0 through matrix_8 into one array, in index order.
			for (int i = 0; i < DatabaseHelper.MATRIX_SIZE; i++) {
				matrixValues[i] = match.getFloat(match.getColumnIndex(String.format("matrix_%d", i)));
			}

			CursorPosition cursorPosition = new CursorPosition(
					match.getFloat(match.getColumnIndex("cursor_position_x")),
					match.getFloat(match.getColumnIndex("cursor_position_y")),
					matrixValues,
					match.getInt(match.getColumnIndex("resolution_width")),
					match.getInt(match.getColumnIndex("resolution_height"))
					);
			connectionItemSettings = new ConnectionItemSettings(
					connectionId,
					match.getString(match.getColumnIndex("host")),
					Integer.parseInt(match.getString(match.getColumnIndex("port"))),
					match.getInt(match.getColumnIndex("encoder")),
					match.getInt(match.getColumnIndex("copy_rect")) != 0,
					ImageQuality.getById(match.getInt(match.getColumnIndex("bpp"))),
					match.getString(match.getColumnIndex("description")),
					match.getInt(match.getColumnIndex("mode")),
					match.getString(match.getColumnIndex("name")),
					match.getString(match.getColumnIndex("password")),
					cursorPosition,
					match.getInt(match.getColumnIndex("ssh_usage")) == 1 ? true : false,
					match.getString(match.getColumnIndex("ssh_username")),
					match.getString(match.getColumnIndex("ssh_host")),
					match.getInt(match.getColumnIndex("ssh_port")),
					match.getString(match.getColumnIndex("ssh_password")),
					match.getString(match.getColumnIndex("ssh_fingerprint"))
					);
		}

		match.close();
		return connectionItemSettings;
	}

	/**
	 * Returns null when no row matches or when the fingerprint column is empty.
	 */
	public String getFingerprint(String id) {
		SQLiteCursor match = (SQLiteCursor) database.query(DatabaseHelper.TABLE_NAME, new String[] { "host", "ssh_fingerprint" }, "_id = ?", idArgs(id), null, null, null, null);
		String fingerPrint = null;
		if(match.moveToFirst()) {
			fingerPrint = match.getString(match.getColumnIndex("ssh_fingerprint"));
		}
		match.close();
		return fingerPrint;
	}

	/**
	 * Falls back to the AUTO_QUALITY id when no row matches. getInt(0) works because bpp is the
	 * only column selected.
	 */
	public ImageQuality getImageQuality(String connectionId) {
		int bpp = ImageQuality.AUTO_QUALITY.getId();
		SQLiteCursor match = (SQLiteCursor) database.query(DatabaseHelper.TABLE_NAME, new String[] { "bpp" }, "_id = ?", idArgs(connectionId), null, null, null, null);

		if (match.moveToFirst()) {
			bpp = match.getInt(0);
		}

		match.close();
		return ImageQuality.getById(bpp);
	}

	/**
	 * Opening a writable database lets SQLiteOpenHelper run DatabaseHelper.onCreate or onUpgrade
	 * first when needed. Returns this so that calls can be chained.
	 */
	public ConnectionsDBAdapter open() {
		dbHelper = new DatabaseHelper(context);
		database = dbHelper.getWritableDatabase();
		return this;
	}

	public void removeAllRows() {
		// A null where clause deletes every row in the table.
		database.delete(DatabaseHelper.TABLE_NAME, null, null);
	}

	public void removeConnection(String connectionId) {
		database.delete(DatabaseHelper.TABLE_NAME, "_id=?", idArgs(connectionId));
	}

	/**
	 * Uses the object's own id. A new object with a null id therefore becomes an insert.
	 */
	public String saveConnection(ConnectionItemSettings connectionItemSettings) {
		return updateConnection(connectionItemSettings.getId(), connectionItemSettings);
	}

	/**
	 * The matrix array needs at least MATRIX_SIZE values, or the loop throws. If no row has the
	 * id, the update changes nothing.
	 */
	public void saveCursorPosition(String connectionId, CursorPosition cursorPosition) {
		ContentValues settings = new ContentValues();
		settings.put("cursor_position_x", cursorPosition.getCursorPositionX());
		settings.put("cursor_position_y", cursorPosition.getCursorPositionY());

		for (int i = 0; i < DatabaseHelper.MATRIX_SIZE; i++) {
			settings.put(String.format("matrix_%d", i), cursorPosition.getMatrixValues()[i]);
		}

		settings.put("resolution_width", cursorPosition.getResolutionWidth());
		settings.put("resolution_height", cursorPosition.getResolutionHeight());
		database.update(DatabaseHelper.TABLE_NAME, settings, "_id = ?", idArgs(connectionId));
	}

	/**
	 * Reads the stored host and port back to rebuild the description, so the row must already
	 * exist.
	 */
	public void saveMode(String connectionId, int mode) {
		ContentValues settings = new ContentValues();
		settings.put("mode", mode);
		String description = generateDescription(getHostById(connectionId), getPortById(connectionId), mode);
		settings.put("description", description);
		database.update(DatabaseHelper.TABLE_NAME, settings, "_id = ?", idArgs(connectionId));
	}

	/**
	 * Returns the id of the row written. An existing row keeps the given id; otherwise the result
	 * is the new rowid from insert as text, for example "7". insert can also return -1 on failure,
	 * giving "-1". Existence is checked and values are built outside the try block, so failures
	 * there propagate to the caller. An exception inside it returns the id that was passed in,
	 * which may be null.
	 */
	public String updateConnection(String connectionId, ConnectionItemSettings connectionItemSettings) {
		boolean isExisted = checkIdForExistence(connectionId);
		ContentValues settings = generateContentValues(connectionItemSettings);

		try {

			if(isExisted) {
				database.update(DatabaseHelper.TABLE_NAME, settings, "_id = ?", idArgs(connectionId));
				return connectionId;
			} else {
				return database.insert(DatabaseHelper.TABLE_NAME, null, settings) + "";
			}
		}
		catch (Exception e)
		{
			Log.e("ConnectionsDBAdapter", "Could update connection with host/port! Check updateConnection(...) method!");
			return connectionId;
		}
	}

	/**
	 * Changes only the name column; the description is left as stored.
	 */
	public void updateConnectionItemName(String connectionId, String connectionName) {
		try {
			ContentValues settings = new ContentValues();
			settings.put("name", connectionName);
			database.update(DatabaseHelper.TABLE_NAME, settings, "_id = ?", idArgs(connectionId));

		} catch (Exception e) {
		}
	}

	/**
	 * The image-quality int is stored as given in bpp, which is later turned back into a value
	 * through ImageQuality.getById. This is the only writer of copy_rect.
	 */
	public void updateConnectionItemSettings(String connectionId, int protocol, boolean copyRect, int imageQuality) {
		ContentValues settings = new ContentValues();
		settings.put("encoder", protocol);
		settings.put("copy_rect", copyRect ? 1 : 0);
		settings.put("bpp", imageQuality);
		database.update(DatabaseHelper.TABLE_NAME, settings, "_id = ?", idArgs(connectionId));
	}

	/**
	 * Stores the quality's id, the form that getImageQuality and getConnectionItemSettings read
	 * back.
	 */
	public void updateImageQuality(String connectionId, ImageQuality imageQuality) {
		ContentValues settings = new ContentValues();
		settings.put("bpp", imageQuality.getId());
		database.update(DatabaseHelper.TABLE_NAME, settings, "_id = ?", idArgs(connectionId));
	}
}
