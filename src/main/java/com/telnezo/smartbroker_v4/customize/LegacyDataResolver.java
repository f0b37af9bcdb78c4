/*
 * Reads and deletes legacy message rows through a content provider at a fixed authority, using the
 * ContentResolver given to the constructor. getLegacyMessage requests every column, copies each
 * row's named columns into an MSGVo, and returns them newest first, capped by the caller's limit.
 * removeLegacyMessage deletes rows matching a uniseq value through the same URI.
 */
package com.telnezo.smartbroker_v4.customize;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;

import com.telnezo.smartbroker_v4.inter.MSGVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 레거시 메시지 데이터를 resolve 하기 위한 resolver
 **/

public class LegacyDataResolver {
    public static String authoritis = "com.telnezo.smartalimi.IMeritzService.ServiceAlimiData";
    /**
     * Built for each instance from the static authority when the object is created, so reassigning
     * authoritis later only affects instances made after that.
     */
    public Uri CONTENT_URI = Uri.parse("content://" + authoritis);
    private ContentResolver resolver;

    /**
     * <P>
     * <PRE>
     *  LegacyDataResolver
     * </PRE>
     *
     * @param resolver 조회/삭제에 사용할 ContentResolver
     */
    public LegacyDataResolver(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /**
     * <P>
     * <PRE>
     * 레거시 데이터 중 sender 기준으로 데이터를 리턴한다.
     * </PRE>
     *
     * @param sender resolver로 사용할 sender 값
     * @param limit 최대에 리턴할 데이터 수
     * @return 메시지 리스트 데이터
     */
    public List getLegacyMessage ( String sender, int limit ) {
        List DataList = new ArrayList();

        String[] projection = new String[] {"*"};
        // The provider receives "tb_" plus the sender as its selection string, with no selection
        // arguments; for sender "abc" this is "tb_abc".
        String selection = "tb_"+sender;
        // The row cap rides on the sort order; with limit 20 this reads "timestamp desc, seq desc
        // limit 20", so rows with equal timestamps are ordered by seq, highest first.
        String sortOrder = "timestamp desc, seq desc limit "+String.valueOf(limit);

        Cursor sCursor = resolver.query(CONTENT_URI,
                projection,
                selection,
                null,
                sortOrder);

        // A null or empty cursor skips the copy loop; the else branch still closes an empty
        // non-null cursor.
        if (sCursor != null && sCursor.getCount() >= 1 && sCursor.moveToFirst()) {
            try {
                do {
                    MSGVo AlimiData = new MSGVo();
                    AlimiData.setTitle(sCursor.getString(sCursor.getColumnIndex("title")));
                    AlimiData.setSender(sCursor.getString(sCursor.getColumnIndex("sender")));
                    AlimiData.setReadYn(sCursor.getString(sCursor.getColumnIndex("readYn")));
                    AlimiData.setContent(sCursor.getString(sCursor.getColumnIndex("content")));
                    AlimiData.setUrl(sCursor.getString(sCursor.getColumnIndex("url")));
                    AlimiData.setMsgType(sCursor.getString(sCursor.getColumnIndex("msgType")));
                    AlimiData.setTimeStamp(sCursor.getString(sCursor.getColumnIndex("timestamp")));
                    AlimiData.setDate(sCursor.getString(sCursor.getColumnIndex("datetime")));
                    AlimiData.setUniqSeq(sCursor.getString(sCursor.getColumnIndex("uniseq")));
                    AlimiData.setTaskName(sCursor.getString(sCursor.getColumnIndex("taskName")));
                    AlimiData.setDownfilePath(sCursor.getString(sCursor.getColumnIndex("downfilePath")));
                    AlimiData.setNotiType(sCursor.getString(sCursor.getColumnIndex("notiType")));
                    AlimiData.setSeq(sCursor.getString(sCursor.getColumnIndex("seq")));
                    AlimiData.setReceiveTime(sCursor.getString(sCursor.getColumnIndex("receiveTime")));

                    DataList.add(AlimiData);
                } while (sCursor.moveToNext());
            } catch (SQLException e) {
                // Rows copied before the failure stay in the list, which is still returned.
                e.getStackTrace();
            } finally {
                // Runs whether the loop finishes or throws, so the cursor is released in both
                // cases.
                if (!sCursor.isClosed()) {
                    sCursor.close();
                }
            }
        } else if (sCursor != null && !sCursor.isClosed()) {
            sCursor.close();
        }
        // Never null: an empty list comes back when the query finds nothing.
        return DataList;
    }

    /**
     * <P>
     * <PRE>
     * 레거시 데이터 중 특정한 데이터를 삭제한다.
     * </PRE>
     *
     * @param sender 사용되지 않는 값
     * @param uniseq 삭제할 메시지 키값
     * @return 적용 건수
     */
    public int removeLegacyMessage ( String sender, String uniseq ) {
        // The sender parameter is not used; uniseq is bound as a selection argument, and the
        // provider's count of deleted rows is returned.
        String[] args = {uniseq};
        return resolver.delete(CONTENT_URI, "uniseq=?", args);
    }
}
