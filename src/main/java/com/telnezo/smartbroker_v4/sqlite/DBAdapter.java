/*
 * Stores push messages in an on-device SQLite database, with one table per login user named "tb_"
 * plus a cleaned form of that user's id. open must run first: it records the id in a static field,
 * gets the database from a shared DatabaseHelper that is created on first use, and creates the
 * user's table if it is missing. The other methods build SQL against that table from the static
 * id. They turn MSGVo objects into ContentValues for insert, replace and update, and read Cursor
 * rows back into MSGVo lists for the sender, task, paging and unread views. The helper holds the
 * schema version and adds later columns to the current user's table when it upgrades.
 */
package com.telnezo.smartbroker_v4.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.telnezo.smartbroker_v4.common.LogFile;
import com.telnezo.smartbroker_v4.inter.MSGVo;

import java.util.ArrayList;
import java.util.List;

public class DBAdapter {
	private String TAG = "DBAdapter";
	/**
	 * Column names shared by the CREATE TABLE text, the ContentValues keys and the cursor lookups,
	 * so that these three agree; renaming one here renames it everywhere except the literal column
	 * names written inside the grouped and sender/task queries.
	 */
	private final String uniseqColumn = "uniseq";
	private final String seqColumn = "seq";
	private final String timestampColumn = "timestamp";
	private final String datetimeColumn = "datetime";
	private final String readYnColumn = "readYn";
	private final String receiverColumn = "receiver";
	private final String senderColumn = "sender";
	private final String titleColumn = "title";
	private final String msgTypeColumn = "msgType";
	private final String contentColumn = "content";
	private final String urlColumn = "url";
	private final String attachfileCntColumn = "attachfilecnt";
	private final String attachfileColumn = "attachfile";
	private final String downfilePathColumn = "downfilePath";
	private final String notiTypeColumn = "notiType";
	private final String taskNameColumn = "taskName";
	private final String receiveTimeColumn = "receiveTime";
	private final String reserved1Column = "reserved1";
	private final String notioptionColumn = "notioption";

	/**
	 * Passed to SQLiteOpenHelper as the schema version; a device holding a lower stored version
	 * runs onUpgrade on the next getWritableDatabase call.
	 */
	private static final int DATABASE_VERSION = 3;
	private static final int PREV_DATABASE_VERSION = 2;
	/**
	 * Used as the database file name given to SQLiteOpenHelper, not as a table name; the per-user
	 * table name comes from getTable_NAME.
	 */
	private static final String Table_NAME = "push.db";

	/**
	 * Set by open; every query method uses it without a null check, so calling any of them before
	 * open fails.
	 */
	private SQLiteDatabase mDb;
	public DatabaseHelper mDbHelper;
	private Context context;
	/**
	 * Static, so it is shared by every DBAdapter instance and by DatabaseHelper.onUpgrade; each
	 * open call replaces it, and from then on all adapters address the newest user's table.
	 */
	private static String LOGINID;
	
	/**
	 * Returns null on every path, so callers keep their own reference to the adapter; a null or
	 * empty userid leaves the database unopened and LOGINID unchanged.
	 */
	public DBAdapter open(Context context, String userid) throws SQLException {
		if (userid == null || userid.equals("")) {
			LogFile.log(TAG, 0, "open userid NULL");
			return null;
		}
		// The trimmed id becomes part of an unquoted table name, so characters that are not valid
		// there are rewritten below; only '-' and '.' are handled.
		LOGINID=userid.trim();
		
		if (LOGINID.contains("-")){
			// Example: "kim.lee-1" becomes "kim.lee__0x011" here and then "kim__0x02lee__0x011" at
			// the next step, giving table tb_kim__0x02lee__0x011.
			LOGINID = LOGINID.replaceAll("-","__0x01");
		}
		
		if (LOGINID.contains(".")){
			// The dot is escaped because replaceAll takes a regular expression, in which an
			// unescaped '.' would match and replace every character.
			LOGINID = LOGINID.replaceAll("\\.","__0x02");
		}
		
		
		// LOGINID must be set before getWritableDatabase, because an upgrade triggered by that
		// call runs onUpgrade, which alters "tb_" + LOGINID.
		mDbHelper = DatabaseHelper.getInstance(context);
		mDb = mDbHelper.getWritableDatabase();
		mDbHelper.onCreate(mDb);
		// IF NOT EXISTS in createTableByID makes repeated open calls for the same user harmless,
		// and existing rows are kept.
		createTableByID();
		return null;
	}
	
	/**
	 * uniseq is the primary key, so a second row with the same uniseq is refused by plain inserts
	 * and replaces the old row under CONFLICT_REPLACE. The defaults here ('N' unread, title
	 * '제목없음', msgType 'T', taskName '일반', notiType '0', attachfilecnt 0) fill every column that
	 * the insert methods leave out of their ContentValues.
	 */
	public void createTableByID() {
		String createStr = "tb_" + LOGINID + " ("
				+ uniseqColumn + " text NOT NULL, "
				+ seqColumn + " text NOT NULL,"
				+ timestampColumn + " text NOT NULL,"
				+ datetimeColumn + " text, "
				+ readYnColumn + " text DEFAULT 'N',"
				+ receiverColumn + " text,"
				+ senderColumn + " text,"
				+ titleColumn + " text DEFAULT '제목없음',"
				+ msgTypeColumn + " text DEFAULT 'T', "
				+ contentColumn + " text, "
				+ urlColumn + " text, "
				+ attachfileCntColumn + " integer DEFAULT '0', "
				+ attachfileColumn + " text,"
				+ downfilePathColumn + " text,"
				+ notiTypeColumn + " text DEFAULT '0',"
				+ taskNameColumn + " text DEFAULT '일반',"
				+ receiveTimeColumn + " text, "
				+ reserved1Column + " text,"
				+ notioptionColumn + " text, "
				+ "PRIMARY KEY (" + uniseqColumn + ")" + ")" + ";";

		LogFile.log(TAG, 1, "createTable by User + [" + LOGINID + "]");
		if (LOGINID != null)
			mDb.execSQL("CREATE TABLE IF NOT EXISTS " + createStr);
		
	}
	

	/**
	 * The sender value is bound as a ? argument rather than concatenated; String.valueOf turns a
	 * null argument into the text "null", which only matches rows whose sender holds that exact
	 * text.
	 */
	public void removeSenderListItem(String sender) {
		String query = "delete from tb_" + LOGINID + " where " + senderColumn + "=?";
		mDb.execSQL(query, new Object[]{String.valueOf(sender)});
	}
	
	/**
	 * Deletes every row in the current user's table whose taskName equals the argument, with the
	 * same null handling as removeSenderListItem.
	 */
	public void removeTaskListItem(String taskname) {
		String query = "delete from tb_" + LOGINID + " where " + taskNameColumn + "=?";
		mDb.execSQL(query, new Object[]{String.valueOf(taskname)});
	}	
	
	/**
	 * Removes at most one row, since uniseq is the primary key.
	 */
	public void removeForSeqItem(String uniseq) {
		String query = "delete from tb_" + LOGINID + " where " + uniseqColumn + "=?";
		mDb.execSQL(query, new Object[]{String.valueOf(uniseq)});
	}

	/**
	 * Marks one message read; failures are only logged, so the caller cannot tell a failed update
	 * from a uniseq that matched no row.
	 */
	public void updateMsgReading(String uniseq) {
		String query = "update tb_" + LOGINID + " set " + readYnColumn + " = 'Y'" + " where " + uniseqColumn + "=?";
		try {
			mDb.execSQL(query, new Object[]{String.valueOf(uniseq)});
		}catch (Exception e) {
			Log.e(TAG,"DB UpdateError : updateMsgReading");
		}
	}
	
	/**
	 * Returns the number of rows changed, which is 0 when no row has that uniseq and at most 1
	 * otherwise. Columns guarded by a condition are left out when the condition fails, so they
	 * keep their stored values: msgType only changes to "H", an empty or null title keeps the old
	 * one. content, attachfilecnt, receiver, receiveTime, notiType, reserved1 and notioption are
	 * always written, so a null in msg clears them.
	 */
	public long updateMsg2(MSGVo msg) {

		ContentValues values = new ContentValues();
		String[] whereArgs = {msg.getUniqSeq()};

		if(msg.getMsgType() != null && msg.getMsgType().equals("H"))
			values.put(msgTypeColumn, msg.getMsgType());
		
		if(msg.getTitle() != null && !msg.getTitle().equals(""))
			values.put(titleColumn, msg.getTitle());
		
		values.put(contentColumn, msg.getContent());
		
		if(msg.getUrl() != null)
			values.put(urlColumn, msg.getUrl());

		if(msg.getSender() != null)
			values.put(senderColumn, msg.getSender());
		
		values.put(attachfileCntColumn, msg.getAttachfileCnt());
		
		if(msg.getAttachfileCnt() > 0 && msg.getAttachfile() != null)
			values.put(attachfileColumn, msg.getAttachfile());
		
		if(msg.getDownfilePath() != null)
			values.put(downfilePathColumn, msg.getDownfilePath());
		
		// Writes the default back into the caller's MSGVo as well as into the row.
		if(msg.getTaskName() == null)
			msg.setTaskName("일반");
		values.put(taskNameColumn, msg.getTaskName());
		
		values.put(receiverColumn, msg.getReceiver());
		values.put(receiveTimeColumn, msg.getReceiveTime());
		// SQLite column names are case-insensitive, so the key "notitype" fills the notiType
		// column.
		values.put("notitype", msg.getNotiType());
		values.put(reserved1Column, msg.getParam());
		values.put(notioptionColumn, msg.getNotiOption());

		return mDb.update("tb_" + LOGINID, values, uniseqColumn + "=?", whereArgs);
	}
	
	
	
	
	/**
	 * Returns "" when no row has that uniseq or the read fails, otherwise the stored readYn value;
	 * since uniseq is unique, the loop reads at most one row.
	 */
	public String getMsgRead(String uniseq) {
		String readYN = "";
		String query = "select " + readYnColumn + " from " + "tb_" + LOGINID + " where "
				+ uniseqColumn + "=?";

		Cursor mCursor = mDb.rawQuery(query, new String[]{String.valueOf(uniseq)});
        if (mCursor != null)
        {
        	try
			{
				if (mCursor.moveToFirst())
				{
					do
					{
						readYN = mCursor.getString(0);
					} while (mCursor.moveToNext());
				}
			}
			catch (Exception e)
			{
				LogFile.log(TAG, 0, "DB Select Error : getMsgRead");
			} finally {
        		if(!mCursor.isClosed()) {
        			mCursor.close();
        		}
        	}
        }
        return readYN;
	
	}
	
	
	/**
	 * Builds one entry per distinct sender, with newMsg counting that sender's unread rows through
	 * the correlated subquery on alias ia. The other columns are bare in a GROUP BY, so SQLite
	 * takes them from some row of each group and this query does not fix which one. Groups are
	 * then ordered by timestamp and seq, newest first. Returns null, not an empty list, when the
	 * table has no rows.
	 */
	public ArrayList<MSGVo> selectSenderGroupCurruntMsg() {
		String query = "select seq, uniseq, "
				+ "(select count(*) as newMsg from tb_" + LOGINID
				+ " where readYn='N' and sender = ia.sender) as newMsg,"
				+ "timestamp, sender, url, datetime, content,"
				+ "taskName, title from tb_" + LOGINID
				+ " ia group by sender order by timestamp desc,seq desc;";

		Cursor mCursor = mDb.rawQuery(query, null);

		ArrayList<MSGVo> list_person_sender = null;

		if (mCursor.getCount() >= 1) {
			try {
				list_person_sender = new ArrayList<MSGVo>();

				if (mCursor.moveToFirst()) {
					do {
						MSGVo msgVo = new MSGVo();
						msgVo.setSender(mCursor.getString(mCursor.getColumnIndex("sender")));

						// count(*) is read through getString, so the MSGVo holds the count as
						// text, for example "3".
						msgVo.setNewMsgCnt(mCursor.getString(mCursor.getColumnIndex("newMsg")));
						msgVo.setContent(mCursor.getString(mCursor.getColumnIndex("content")));
						msgVo.setTimeStamp(mCursor.getString(mCursor.getColumnIndex("timestamp")));
						msgVo.setDate(mCursor.getString(mCursor.getColumnIndex("datetime")));
						msgVo.setUniqSeq(mCursor.getString(mCursor.getColumnIndex("uniseq")));
						msgVo.setTaskName(mCursor.getString(mCursor.getColumnIndex("taskName")));
						msgVo.setTitle(mCursor.getString(mCursor.getColumnIndex("title")));

						list_person_sender.add(msgVo);
					} while (mCursor.moveToNext());
				}
			} catch (Exception e) {
				Log.e(TAG, "DB Select Error : selectSenderGroupCurruntMsg");
			} finally {
				if (mCursor !=null) {
					if (!mCursor.isClosed()) {
						mCursor.close();
					}
				}				
			}
		} else {
			mCursor.close();
		}
		return list_person_sender;
	}
	
	
	/**
	 * Returns 1 after clearing the current user's table and -1 if the DELETE throws; the table
	 * itself is kept.
	 */
	public int deleteAllMsg() {
		String query = "delete from tb_" + LOGINID;
		
		try {
			mDb.execSQL(query);
			return 1;
		} catch (SQLException e) {
			LogFile.log(TAG, 0, "DB delete Error : deleteAllMSG");
			return -1;
		}
	}
	
	/**
	 * count(*) always yields exactly one row, so the result is the unread total, or 0 when the
	 * query cannot be run and rawQuery throws a NullPointerException.
	 */
	public int selectNewMsgCount() {
		int msgCount = 0;
		String query = "select count(*) as newMsg from tb_" + LOGINID
				+ " where readYn='N'";

		Cursor mCursor = null;
		try {
			mCursor = mDb.rawQuery(query, null);
		} catch (NullPointerException e) {
		}
		if (mCursor == null) {
			return 0;
		}
		if (mCursor.getCount() >= 1) {
			try {
				if (mCursor.moveToFirst()) {
					msgCount = mCursor.getInt(0);
				}
			} catch (SQLException e) {
				Log.e(TAG, "DB select Error : selectNewMsgCount");
			} finally {
				if (mCursor !=null) {
					if (!mCursor.isClosed()) {
						mCursor.close();
					}
				}				
			}
		}
		return msgCount;
	}
	
	
	/**
	 * Pages backwards through the messages: with an anchor uniseq it returns up to count rows that
	 * sort strictly after the anchor in the order (timestamp desc, seq desc), and without one it
	 * returns the newest count rows. Returns an empty list when nothing matches, and also when the
	 * anchor uniseq is not in the table, because the subqueries then yield NULL and no comparison
	 * holds.
	 */
	public List<MSGVo> selectLimitMessage(String uniseq, int count) {
		
		String query = "";
		String[] queryArgs = null;
		
		if(uniseq !=null && !uniseq.isEmpty()) {
			
			query = "select * from tb_"
					+ LOGINID + " where " + timestampColumn + " < (select " +timestampColumn +" from tb_"+LOGINID +" where " +uniseqColumn + " =?)" + 
					" OR (" + timestampColumn+ " = (select " +timestampColumn +" from tb_"+LOGINID+" where " + uniseqColumn + " =?) AND " + seqColumn + " <  (select "+seqColumn + 
							" from tb_"+LOGINID +" where " +uniseqColumn + " =?))";
			// The query has three placeholders and each one takes the same anchor uniseq.
			queryArgs = new String[]{uniseq, uniseq, uniseq};
			
		} else {
			query = "select * from tb_" + LOGINID + " ";
		}
		
		// count is put straight into the SQL; SQLite treats a negative LIMIT as no limit.
		String limitQuery = " limit " + count +";";
		query += " order by "+ timestampColumn +" desc," + seqColumn + " desc" +limitQuery;
		
		List<MSGVo> messageList = new ArrayList<MSGVo>();		
		
		Cursor cursor = mDb.rawQuery(query,queryArgs);
		try {
			if(cursor.getCount() >= 1) {
				LogFile.log(TAG, 2, "selectLimitMessage  query Count = " +cursor.getCount());
				if(cursor.moveToFirst()) {
					do {
						MSGVo message = new MSGVo();
						message.setUniqSeq(cursor.getString(cursor.getColumnIndex(uniseqColumn)));
						message.setSeq(cursor.getString(cursor.getColumnIndex(seqColumn)));
						message.setTimeStamp(cursor.getString(cursor.getColumnIndex(timestampColumn)));
						message.setDate(cursor.getString(cursor.getColumnIndex(datetimeColumn)));
						message.setReadYN(cursor.getString(cursor.getColumnIndex(readYnColumn)));
						message.setReceiver(cursor.getString(cursor.getColumnIndex(receiverColumn)));
						message.setSender(cursor.getString(cursor.getColumnIndex(senderColumn)));
						message.setTitle(cursor.getString(cursor.getColumnIndex(titleColumn)));
						message.setMsgType(cursor.getString(cursor.getColumnIndex(msgTypeColumn)));
						message.setContent(cursor.getString(cursor.getColumnIndex(contentColumn)));
						message.setUrl(cursor.getString(cursor.getColumnIndex(urlColumn)));
						message.setAttachfileCnt(cursor.getInt(cursor.getColumnIndex(attachfileCntColumn)));
						message.setAttachfile(cursor.getString(cursor.getColumnIndex(attachfileColumn)));
						message.setDownfilePath(cursor.getString(cursor.getColumnIndex(downfilePathColumn)));
						message.setNotiType(cursor.getString(cursor.getColumnIndex(notiTypeColumn)));
						message.setTaskName(cursor.getString(cursor.getColumnIndex(taskNameColumn)));
						message.setReceiveTime(cursor.getString(cursor.getColumnIndex(receiveTimeColumn)));
						message.setParam(cursor.getString(cursor.getColumnIndex(reserved1Column)));
						message.setNotiOption(cursor.getString(cursor.getColumnIndex(notioptionColumn)));
						messageList.add(message);
					}while(cursor.moveToNext());
				}
			}
		} catch (SQLException e) {
			LogFile.log(TAG, 1, "selectLimitMessage SQLException\n["+ e.getMessage() +"]");
		} catch (Exception e) {			
			messageList = null;
		}finally {
			if(cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
		
		return messageList;
	}	
	
	/**
	 * Works like selectSenderGroupCurruntMsg but groups by taskName, so newMsg is the unread count
	 * per task. Returns null both when rawQuery fails with a NullPointerException and when the
	 * table is empty.
	 */
	public ArrayList<MSGVo> selectTaskGroupCurruntMsg() {
		String query = "select seq, uniseq, "
				+ "(select count(*) as newMsg from tb_" + LOGINID
				+ " where readYn='N' and taskName = ia.taskName) as newMsg,"
				+ "timestamp, sender, url, datetime, content,"
				+ "taskName, title from tb_" + LOGINID
				+ " ia group by taskName order by timestamp desc,seq desc;";

		Cursor mCursor = null;
		try {
			mCursor = mDb.rawQuery(query, null);
		} catch (NullPointerException e) {
			LogFile.log(TAG, 0, "selectTaskGroupCurruntMsg: "+e.getMessage() );
		}
		if (mCursor == null) {
			return null;
		}
		ArrayList<MSGVo> list_task = null;

		if (mCursor.getCount() >= 1) {
			try {
				list_task = new ArrayList<MSGVo>();

				if (mCursor.moveToFirst()) {
					do {
						MSGVo msgVo = new MSGVo();

						msgVo.setSender(mCursor.getString(mCursor.getColumnIndex("sender")));
						
						msgVo.setNewMsgCnt(mCursor.getString(mCursor.getColumnIndex("newMsg")));
						msgVo.setContent(mCursor.getString(mCursor.getColumnIndex("content")));
						msgVo.setTimeStamp(mCursor.getString(mCursor.getColumnIndex("timestamp")));
						msgVo.setDate(mCursor.getString(mCursor.getColumnIndex("datetime")));
						msgVo.setUniqSeq(mCursor.getString(mCursor.getColumnIndex("uniseq")));
						msgVo.setTaskName(mCursor.getString(mCursor.getColumnIndex("taskName")));
						msgVo.setTitle(mCursor.getString(mCursor.getColumnIndex("title")));

						list_task.add(msgVo);
					} while (mCursor.moveToNext());
				}
			} catch (Exception e) {
				Log.e(TAG, "DB select Error : selectTaskGroupCurruntMsg");
			} finally {
				if (mCursor !=null) {
					if (!mCursor.isClosed()) {
						mCursor.close();
					}
				}				
			}
		} else {
			mCursor.close();
		}
		return list_task;
	}
	
	
	/**
	 * Returns the full stored message for one uniseq, or null if there is none; receiver and
	 * receiveTime are not copied into the result.
	 */
	public MSGVo selectUnicseq(String uniseq) {
		
		MSGVo vo_uniseq = null;
		String query = "select * from tb_" + LOGINID +" where " + uniseqColumn + " =?";

		Cursor mCursor = mDb.rawQuery(query, new String[]{String.valueOf(uniseq)});

		if (mCursor.getCount() >= 1) {
			try {
				if (mCursor.moveToFirst()) {
					vo_uniseq = new MSGVo(); 
					vo_uniseq.setUniqSeq(mCursor.getString(mCursor.getColumnIndex(uniseqColumn)));
					vo_uniseq.setSeq(mCursor.getString(mCursor.getColumnIndex(seqColumn)));
					vo_uniseq.setReadYN(mCursor.getString(mCursor.getColumnIndex(readYnColumn)));

					vo_uniseq.setTimeStamp(mCursor.getString(mCursor.getColumnIndex(timestampColumn)));
					vo_uniseq.setMsgType(mCursor.getString(mCursor.getColumnIndex(msgTypeColumn)));
					vo_uniseq.setContent(mCursor.getString(mCursor.getColumnIndex(contentColumn)));
					vo_uniseq.setTitle(mCursor.getString(mCursor.getColumnIndex(titleColumn)));
					vo_uniseq.setUrl(mCursor.getString(mCursor.getColumnIndex(urlColumn)));
					vo_uniseq.setDate(mCursor.getString(mCursor.getColumnIndex(datetimeColumn)));
            	
					vo_uniseq.setSender(mCursor.getString(mCursor.getColumnIndex(senderColumn)));
					vo_uniseq.setAttachfileCnt(mCursor.getInt(mCursor.getColumnIndex(attachfileCntColumn)));
					vo_uniseq.setAttachfile(mCursor.getString(mCursor.getColumnIndex(attachfileColumn)));
					vo_uniseq.setDownfilePath(mCursor.getString(mCursor.getColumnIndex(downfilePathColumn)));
					vo_uniseq.setTaskName(mCursor.getString(mCursor.getColumnIndex(taskNameColumn)));
					vo_uniseq.setParam(mCursor.getString(mCursor.getColumnIndex(reserved1Column)));
					vo_uniseq.setNotiOption(mCursor.getString(mCursor.getColumnIndex(notioptionColumn)));

				}
			} catch (SQLException e) {
				LogFile.log(TAG, 0, "DB select Error : selectUnicseq");
			} finally {
				if (mCursor !=null) {
					if (!mCursor.isClosed()) {
						mCursor.close();
					}
				}				
			}
		}
		return vo_uniseq;		
	}
	
	
	
	
	/**
	 * Looks only at unread rows that share the largest unread timestamp. The loop overwrites the
	 * same MSGVo for every such row, so the result holds the last row visited under "uniseq desc",
	 * which is the smallest uniseq in text order. Returns null when nothing is unread.
	 */
	public MSGVo selectCurrentPush() {
		MSGVo msgVo = null;
		String query = "select uniseq,title,content,sender,timestamp,receiveTime, msgType" + " from"
				+ " (select * from tb_" + LOGINID
				+ " where readYn='N') as ai" + " where ai.timestamp=(select max(timestamp) from" + " tb_"
				+ LOGINID + " where readYn='N')  order by uniseq desc";

		Cursor mCursor = mDb.rawQuery(query, null);

		if (mCursor.getCount() >= 1) {
			try {
				msgVo = new MSGVo();
				if (mCursor.moveToFirst()) {
					do {
						msgVo.setUniqSeq(mCursor.getString(mCursor
								.getColumnIndex("uniseq")));
						msgVo.setSender(mCursor.getString(mCursor
								.getColumnIndex("sender")));
						msgVo.setTitle(mCursor.getString(mCursor
								.getColumnIndex("title")));
						String content = mCursor.getString(mCursor.getColumnIndex("content"));
            msgVo.setMsgType(mCursor.getString(mCursor.getColumnIndex("msgType")));
						msgVo.setContent(content);
						msgVo.setTimeStamp(mCursor.getString(mCursor
								.getColumnIndex("timestamp")));
						msgVo.setReceiveTime(mCursor.getString(mCursor
								.getColumnIndex("receiveTime")));

					} while (mCursor.moveToNext());
				}
			} catch (Exception e) {
				Log.e(TAG, "DB select Error : selectCurrentPush");
			} finally {
				if (mCursor !=null) {
					if (!mCursor.isClosed()) {
						mCursor.close();
					}
				}				
			}
		}

		return msgVo;
	}
	
	/**
	 * Returns a list holding only uniseq, datetime and seq of each unread row: empty when nothing
	 * is unread, and null if reading a row fails.
	 */
	public List<MSGVo> selectAllReadCheck() {
		List<MSGVo> allList = null;
		String query = "select * from tb_" + LOGINID + " where "+ readYnColumn + " = 'N'";

		Cursor mCursor = mDb.rawQuery(query, null);
		allList = new ArrayList<MSGVo>();

		if (mCursor.getCount() >= 1) {
			try {
				if (mCursor.moveToFirst()) {
					do {
						MSGVo vo = new MSGVo();
						
						String uniseq = mCursor.getString(mCursor.getColumnIndex(uniseqColumn));
						String date = mCursor.getString(mCursor.getColumnIndex(datetimeColumn));
						String seq = mCursor.getString(mCursor.getColumnIndex(seqColumn));
						
						vo.setUniqSeq(uniseq);
						vo.setDate(date);
						vo.setSeq(seq);
						allList.add(vo);
					} while (mCursor.moveToNext());
				}
			} catch (Exception e) {
				LogFile.log(TAG, 0, "DB select Error : selectSenderId" + e.getMessage());
				e.printStackTrace();
				allList = null;
			} finally {
				if (mCursor !=null) {
					if (!mCursor.isClosed()) {
						mCursor.close();
					}
				}				
			}
		} else {
			mCursor.close();
		}
		return allList;
	}
		
	/**
	 * Lists one sender's messages newest first by (timestamp, seq); returns null, not an empty
	 * list, when the sender has no rows.
	 */
	public List<MSGVo> selectSenderId(String sender) {
		List<MSGVo> sender_id = null;

		String query = "select seq, uniseq, readYn,"
				+ "timestamp, sender, url, datetime, content, title from"
				+ " (select * from tb_" + LOGINID + " where sender = ?"
				+ ") as temp order by timestamp desc,seq desc";

		Cursor mCursor = mDb.rawQuery(query, new String[]{String.valueOf(sender)});

		if (mCursor.getCount() >= 1) {
			try {
				sender_id = new ArrayList<MSGVo>();

				if (mCursor.moveToFirst()) {
					do {
						MSGVo vo = new MSGVo();
						
						vo.setUniqSeq(mCursor.getString(mCursor
								.getColumnIndex("uniseq")));
						vo.setSender(mCursor.getString(mCursor
								.getColumnIndex("sender")));
						vo.setReadYN(mCursor.getString(mCursor
								.getColumnIndex("readYn")));
						vo.setTitle(mCursor.getString(mCursor
								.getColumnIndex("title")));
						vo.setContent(mCursor.getString(mCursor
								.getColumnIndex("content")));
						vo.setTimeStamp(mCursor.getString(mCursor
								.getColumnIndex("timestamp")));
						vo.setDate(mCursor.getString(mCursor
								.getColumnIndex("datetime")));
						sender_id.add(vo);
					} while (mCursor.moveToNext());
				}
			} catch (Exception e) {
				LogFile.log(TAG, 0, "DB select Error : selectSenderId");
			} finally {
				if (mCursor !=null) {
					if (!mCursor.isClosed()) {
						mCursor.close();
					}
				}				
			}
		} else {
			mCursor.close();
		}
		return sender_id;
	}
	

	/**
	 * Same as selectSenderId but filters by taskName; the list is returned as a raw List of MSGVo.
	 */
	public List selectTaskId(String taskname) {
		List<MSGVo> task_id = null;

		String query = "select seq, uniseq, readYn,"
				+ "timestamp, sender, url, datetime, content, title from"
				+ " (select * from tb_" + LOGINID + " where taskName = ?"
				+ ") as temp order by timestamp desc,seq desc";

		Cursor mCursor = mDb.rawQuery(query, new String[]{String.valueOf(taskname)});

		if (mCursor.getCount() >= 1) {
			try {
				task_id = new ArrayList<MSGVo>();
				
				if (mCursor.moveToFirst()) {
					do {
						MSGVo vo = new MSGVo();
						vo.setSender(mCursor.getString(mCursor
								.getColumnIndex("sender")));
						vo.setReadYN(mCursor.getString(mCursor
								.getColumnIndex("readYn")));
						vo.setTitle(mCursor.getString(mCursor
								.getColumnIndex("title")));
						vo.setContent(mCursor.getString(mCursor
								.getColumnIndex("content")));
						vo.setTimeStamp(mCursor.getString(mCursor
								.getColumnIndex("timestamp")));
						vo.setDate(mCursor.getString(mCursor
								.getColumnIndex("datetime")));
						vo.setUniqSeq(mCursor.getString(mCursor
								.getColumnIndex("uniseq")));
						task_id.add(vo);
					} while (mCursor.moveToNext());
				}
			} catch (Exception e) {
				Log.e(TAG, "DB select Error : selectTaskId");
			} finally {
				if (mCursor !=null) {
					if (!mCursor.isClosed()) {
						mCursor.close();
					}
				}				
			}
		} else {
			mCursor.close();
		}
		return task_id;
	}
	
	/**
	 * The helper is a shared singleton, so this closes the database object that every adapter got
	 * through getInstance, not just this one's.
	 */
	public void close() {
		mDbHelper.close();
	}

	/**
	 * Returns -1 without touching the database when uniseq is null; otherwise returns the new row
	 * id. insertOrThrow throws SQLException when a row with the same uniseq already exists. readYn
	 * is stored as "Y" only for an exact "Y" and as "N" for anything else, including null.
	 */
	public long insertMsg2(MSGVo msg) {


		if (msg.getUniqSeq() == null) {
			return -1;
		}

		ContentValues values = new ContentValues();
		values.put(uniseqColumn, msg.getUniqSeq());
		values.put(seqColumn, msg.getSeq());

		if (msg.getReadYN() != null && msg.getReadYN().equals("Y")) {
			values.put(readYnColumn, msg.getReadYN());
		}else{
			values.put(readYnColumn, "N");
		}
		
		values.put(timestampColumn, msg.getTimeStamp());
		values.put(senderColumn, msg.getSender());
    
		// A msgType other than "H" is left out of values, so the column default 'T' applies; an
		// empty or null title likewise takes the column default.
		if(msg.getMsgType() != null && msg.getMsgType().equals("H"))
			values.put(msgTypeColumn, msg.getMsgType());
		
		if(msg.getTitle()!= null && !msg.getTitle().equals(""))
			values.put(titleColumn, msg.getTitle());
		
		values.put(contentColumn, msg.getContent());
		if(msg.getUrl() != null)
			values.put(urlColumn, msg.getUrl());

		if(msg.getDate() != null)
			values.put(datetimeColumn, msg.getDate());

		if(msg.getSender() != null)
			values.put(senderColumn, msg.getSender()); 
		
		values.put(attachfileCntColumn, msg.getAttachfileCnt());

		// attachfile is only stored when the count is positive, so a file name with a count of 0
		// is dropped.
		if(msg.getAttachfileCnt() > 0 && msg.getAttachfile() != null)
			values.put(attachfileColumn, msg.getAttachfile());

		if(msg.getDownfilePath() != null)
			values.put(downfilePathColumn, msg.getDownfilePath());
		
        if(msg.getTaskName() == null)
        	msg.setTaskName("일반");
        values.put(taskNameColumn, msg.getTaskName());
        
        values.put(receiveTimeColumn, msg.getReceiveTime());
        values.put("notitype", msg.getNotiType());
        values.put(receiverColumn, msg.getReceiver());
        values.put(reserved1Column, msg.getParam());
        values.put(notioptionColumn, msg.getNotiOption());
        
		return mDb.insertOrThrow("tb_" + LOGINID, null, values);
	}
	
	
	/**
	 * Builds the same values as insertMsg2, but on a uniseq conflict SQLite deletes the old row
	 * and inserts this one. Columns left out of values therefore revert to their defaults, unlike
	 * updateMsg2: a stored title is replaced by '제목없음' if msg has no title, and msgType returns to
	 * 'T' unless msg says "H". Returns the row id, or -1 if the insert fails.
	 */
	public long insertMsgOrUpdate(MSGVo msg) {

		if (msg.getUniqSeq() == null) {
			return -1;
		}

		ContentValues values = new ContentValues();
		values.put(uniseqColumn, msg.getUniqSeq());
		values.put(seqColumn, msg.getSeq());

		if (msg.getReadYN() != null && msg.getReadYN().equals("Y")) {
			values.put(readYnColumn, msg.getReadYN());
		}else{
			values.put(readYnColumn, "N");
		}
		
		values.put(timestampColumn, msg.getTimeStamp());
		values.put(senderColumn, msg.getSender());

		if(msg.getMsgType() != null && msg.getMsgType().equals("H"))
			values.put(msgTypeColumn, msg.getMsgType());
		
		if(msg.getTitle()!= null && !msg.getTitle().equals(""))
			values.put(titleColumn, msg.getTitle());
		
		values.put(contentColumn, msg.getContent());
		if(msg.getUrl() != null)
			values.put(urlColumn, msg.getUrl());

		if(msg.getDate() != null)
			values.put(datetimeColumn, msg.getDate());

		if(msg.getSender() != null)
			values.put(senderColumn, msg.getSender()); 
		
		values.put(attachfileCntColumn, msg.getAttachfileCnt());

		if(msg.getAttachfileCnt() > 0 && msg.getAttachfile() != null)
			values.put(attachfileColumn, msg.getAttachfile());

		if(msg.getDownfilePath() != null)
			values.put(downfilePathColumn, msg.getDownfilePath());
		
        if(msg.getTaskName() == null)
        	msg.setTaskName("일반");
        values.put(taskNameColumn, msg.getTaskName());
        
        values.put(receiveTimeColumn, msg.getReceiveTime());
        values.put("notitype", msg.getNotiType());
        values.put(receiverColumn, msg.getReceiver());
        values.put(reserved1Column, msg.getParam());
        values.put(notioptionColumn, msg.getNotiOption());
        
        return mDb.insertWithOnConflict("tb_"+LOGINID, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
	

	/**
	 * Applies the same column rules as insertMsg2 and, like it, throws SQLException on a duplicate
	 * uniseq and returns -1 for a null uniseq.
	 */
	public long legacyMessageInsert(MSGVo msg) {

		
		if (msg.getUniqSeq() == null) {
			return -1;
		}
		ContentValues values = new ContentValues();
		values.put(uniseqColumn, msg.getUniqSeq());

		
		values.put(seqColumn, msg.getSeq());

		if (msg.getReadYN() != null && msg.getReadYN().equals("Y")) {
			values.put(readYnColumn, msg.getReadYN());
		}else{
			values.put(readYnColumn, "N");
		}
		
		values.put(timestampColumn, msg.getTimeStamp());
		values.put(senderColumn, msg.getSender());  
		
		if(msg.getMsgType() != null && msg.getMsgType().equals("H"))
			values.put(msgTypeColumn, msg.getMsgType());
		
		if(msg.getTitle()!= null && !msg.getTitle().equals(""))
			values.put(titleColumn, msg.getTitle());

		values.put(contentColumn, msg.getContent());

		if(msg.getUrl() != null)
			values.put(urlColumn, msg.getUrl());
		if(msg.getDate() != null)
			values.put(datetimeColumn, msg.getDate());
		if (msg.getSender() != null)
			values.put(senderColumn, msg.getSender());

		values.put(attachfileCntColumn, msg.getAttachfileCnt());

		if(msg.getAttachfileCnt() > 0 && msg.getAttachfile() != null)
			values.put(attachfileColumn, msg.getAttachfile());
		
        if(msg.getDownfilePath() != null)
        	values.put(downfilePathColumn, msg.getDownfilePath());
        
        if(msg.getTaskName() == null)
        	msg.setTaskName("일반");
        values.put(taskNameColumn, msg.getTaskName());
        values.put(receiveTimeColumn, msg.getReceiveTime());
        values.put(receiverColumn, msg.getReceiver());
        values.put("notitype", msg.getNotiType());
        values.put(reserved1Column, msg.getParam());
        values.put(notioptionColumn, msg.getNotiOption());
        
		return mDb.insertOrThrow("tb_" + LOGINID, null, values);
	}
	
	/**
	 * Reads the whole current-user table newest first; getTable_NAME gives "tb_" + LOGINID, not
	 * the database file name. Returns null when the table is empty.
	 */
	public List<MSGVo> getAllMsg() {

		List<MSGVo> list = null;
		
		String query = "select * from " + DBAdapter.getTable_NAME() + " order by timestamp desc, seq desc";

		Cursor mCursor = mDb.rawQuery(query, null);

		if (mCursor.getCount() >= 1) {
			try {
				list = new ArrayList<MSGVo>();

				if (mCursor.moveToFirst()) {
					do {
						MSGVo msgVo = new MSGVo();
						msgVo.setSender(mCursor.getString(mCursor.getColumnIndex(senderColumn)));
						
						msgVo.setReadYN(mCursor.getString(mCursor.getColumnIndex(readYnColumn)));
						msgVo.setTitle(mCursor.getString(mCursor.getColumnIndex(titleColumn)));
						msgVo.setContent(mCursor.getString(mCursor.getColumnIndex(contentColumn)));
						msgVo.setTimeStamp(mCursor.getString(mCursor.getColumnIndex(timestampColumn)));
						msgVo.setDate(mCursor.getString(mCursor.getColumnIndex(datetimeColumn)));
						msgVo.setUniqSeq(mCursor.getString(mCursor.getColumnIndex(uniseqColumn)));
						msgVo.setParam(mCursor.getString(mCursor.getColumnIndex(reserved1Column)));
						msgVo.setNotiOption(mCursor.getString(mCursor.getColumnIndex(notioptionColumn)));
						msgVo.setReceiver(mCursor.getString(mCursor.getColumnIndex(receiverColumn)));
						
						list.add(msgVo);
					} while (mCursor.moveToNext());
				}
			} catch (Exception e) {
				LogFile.log(TAG, 0, "DB select Error : getAllMsg");
			} finally {
				if (mCursor !=null) {
					if (!mCursor.isClosed()) {
						mCursor.close();
					}
				}				
			}
		} else {
			mCursor.close();
		}
		return list;

	}


    /**
     * Keeps the newest count rows in (timestamp desc, seq desc) order and deletes the rest. The
     * repeated subquery with OFFSET count picks the first row to drop. Example: with 150 rows and
     * count 100, the pivot is the 101st newest row, and it and the 49 rows after it are deleted,
     * leaving 100. With count rows or fewer the subqueries give NULL and nothing is deleted; count
     * 0 empties the table.
     */
    public int deleteMessageExceedCount(int count) {
		String deleteQuery = "delete from tb_" + LOGINID +" where " + timestampColumn + " < (select " +timestampColumn +" from tb_"+LOGINID +" order by timestamp desc, seq desc limit 1 offset " + count +")" +
								" OR (" + timestampColumn+ " = (select " +timestampColumn +" from tb_"+LOGINID+" order by timestamp desc, seq desc limit 1 offset " + count +") AND " + seqColumn +
								" <=  (select "+seqColumn + " from tb_"+LOGINID +" order by timestamp desc, seq desc limit 1 offset " + count + "))";
        try {
        	
			LogFile.log(TAG, 2, "query = offset "+count);
        	
			mDb.execSQL(deleteQuery);
           
        } catch (Exception e) {
			LogFile.log(TAG, 2, "deleteMessageExceedCount"+e.getMessage());
            // -1 means the DELETE failed; otherwise the method goes on to return how many rows
            // remain.
            return -1;
        }

		String countQuery = "select count(*) from tb_" + LOGINID;
		Cursor cursor = null;
		try {
			cursor = mDb.rawQuery(countQuery,null);
		} catch (NullPointerException e) {

		}
		// Starts at 1 and only changes if the count row is read; since count(*) always returns a
		// row, this is normally the remaining row count.
		int count1 = 1;
		if (cursor.getCount() >= 1) {
			try {
				if (cursor.moveToFirst()) {
					count1 = cursor.getInt(0);
				}
			} catch (SQLException e) {
				Log.e(TAG, "DB select Error2 : deleteMessageExceedCount");
			} finally {
				if (cursor !=null) {
					if (!cursor.isClosed()) {
						cursor.close();
					}
				}
			}
		}
		return count1;
    }
    
    /**
     * Single shared helper for the push database file; the adapter relies on it for the connection
     * and for schema upgrades, while the tables themselves are created per user by
     * createTableByID.
     */
    public static class DatabaseHelper extends SQLiteOpenHelper {

		public static DatabaseHelper databaseHelper = null;

		/**
		 * Creates the helper on first call and returns the same instance afterwards, so the first
		 * Context passed is the one kept.
		 */
		public static DatabaseHelper getInstance(Context context) {
			if (databaseHelper == null) {
				databaseHelper = new DatabaseHelper(context);
			}
			return databaseHelper;
		}

		public DatabaseHelper(Context context) {
			super(context, DBAdapter.Table_NAME, null, DBAdapter.DATABASE_VERSION);
			LogFile.log("DBHelper", 2, "DatabaseHelper + " + context.getDatabasePath(DBAdapter.Table_NAME));
		}

		/**
		 * Left empty because no fixed table exists; each user's table is created by
		 * createTableByID after open.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {

		}
		
		/**
		 * Adds the column that the target version introduced to the current user's table. Errors
		 * are swallowed because the table may not exist yet, in which case createTableByID later
		 * creates it with every column, or it may already have the column. Only the branch
		 * matching newVersion runs.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

			if (newVersion > oldVersion) {
				switch (newVersion) {
					case 2:
						try {
							db.execSQL("ALTER TABLE tb_" + LOGINID + " ADD COLUMN reserved1 text");
						} catch (SQLException e) {
						}
						break;
					case 3:
						try {
							db.execSQL("ALTER TABLE tb_" + LOGINID + " ADD COLUMN notioption text");
						} catch (SQLException e) {
						}
						break;
				}
			}

		}

		@Override
		public SQLiteDatabase getWritableDatabase() {
			return super.getWritableDatabase();
		}

		@Override
		public SQLiteDatabase getReadableDatabase() {
			return super.getReadableDatabase();
		}
	}
    
    public DatabaseHelper getmDbHelper() {
		return mDbHelper;
	}
    
    /**
     * Static, so it names the table of whichever user was opened most recently on any adapter.
     */
    public static String getTable_NAME()
	{
		return ("tb_" + LOGINID);
	}
}
