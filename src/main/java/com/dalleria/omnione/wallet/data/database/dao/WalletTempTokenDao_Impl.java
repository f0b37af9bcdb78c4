/*
 * Stores and reads temporary wallet tokens through Room. The constructor builds one insertion
 * adapter that binds an entity's five fields, insertTempToken runs that adapter inside a
 * transaction, and the two read methods run pooled queries and copy cursor columns back into new
 * entities. All methods share the single RoomDatabase passed to the constructor. Reads look up
 * each column by name and skip any column the cursor lacks, so a missing column leaves that field
 * unset rather than failing.
 */
package com.dalleria.omnione.wallet.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalleria.omnione.wallet.data.database.entity.FaceRegisterTempTokenInfoEntity;
import com.dalleria.omnione.wallet.data.database.entity.WalletTempTokenEntity;
import com.dalleria.omnione.wallet.data.http.request.RequestUpdateDidDoc;
import com.dalleria.omnione.wallet.data.model.wallet.TempToken;

import java.util.ArrayList;
import java.util.List;

public final class WalletTempTokenDao_Impl implements WalletTempTokenDao {
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused for every insert. Its statement text comes from
     * createQuery, and bind fills placeholders 1 to 5 for each entity.
     */
    private final EntityInsertionAdapter __insertionAdapterOfWalletTempTokenEntity;

    public WalletTempTokenDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfWalletTempTokenEntity = new EntityInsertionAdapter<WalletTempTokenEntity>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, WalletTempTokenEntity walletTempTokenEntity) {
                // Each nullable string goes through bindNull because Android's bindString does not
                // accept a null value. Positions 1 to 5 must stay in the same order as the columns
                // in the insert statement.
                String str = walletTempTokenEntity.walletId;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                String str2 = walletTempTokenEntity.userId;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str2);
                }
                // purpose is an int widened to long. It has no null branch because a primitive
                // field can't be null.
                supportSQLiteStatement.bindLong(3, walletTempTokenEntity.purpose);
                String str3 = walletTempTokenEntity.expiresIn;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, str3);
                }
                String str4 = walletTempTokenEntity.nonce;
                if (str4 == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, str4);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return RequestUpdateDidDoc.decodeString("");
            }
        };
    }

    @Override // com.dalleria.omnione.wallet.data.database.dao.WalletTempTokenDao
    public void insertTempToken(WalletTempTokenEntity walletTempTokenEntity) {
        // The steps run as begin, mark successful, then end in finally. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfWalletTempTokenEntity.insert(walletTempTokenEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.dalleria.omnione.wallet.data.database.dao.WalletTempTokenDao
    public WalletTempTokenEntity getTempToken(int i, String str) {
        WalletTempTokenEntity walletTempTokenEntity;
        FaceRegisterTempTokenInfoEntity.xorDecode("");
        // Takes a query from Room's pool with two argument slots. The finally block must release
        // it after closing the cursor so the pooled object can be reused.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(TempToken.decodeText(""), 2);
        // Slot 1 gets i and slot 2 gets str; a null str is bound as SQL NULL instead of a string.
        acquire.bindLong(1, i);
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        Cursor query = this.__db.query(acquire);
        try {
            // Only the first row is read; any later rows are ignored, and an empty result returns
            // null.
            if (query.moveToFirst()) {
                int columnIndex = query.getColumnIndex(FaceRegisterTempTokenInfoEntity.xorDecode(""));
                int columnIndex2 = query.getColumnIndex(TempToken.decodeText(""));
                int columnIndex3 = query.getColumnIndex(FaceRegisterTempTokenInfoEntity.xorDecode(""));
                int columnIndex4 = query.getColumnIndex(TempToken.decodeText(""));
                int columnIndex5 = query.getColumnIndex(FaceRegisterTempTokenInfoEntity.xorDecode(""));
                WalletTempTokenEntity walletTempTokenEntity2 = new WalletTempTokenEntity();
                // getColumnIndex yields -1 for a name the cursor lacks, so each guard leaves that
                // field at the value the entity's constructor set.
                if (columnIndex != -1) {
                    walletTempTokenEntity2.walletId = query.getString(columnIndex);
                }
                if (columnIndex2 != -1) {
                    walletTempTokenEntity2.userId = query.getString(columnIndex2);
                }
                if (columnIndex3 != -1) {
                    walletTempTokenEntity2.purpose = query.getInt(columnIndex3);
                }
                if (columnIndex4 != -1) {
                    walletTempTokenEntity2.expiresIn = query.getString(columnIndex4);
                }
                if (columnIndex5 != -1) {
                    walletTempTokenEntity2.nonce = query.getString(columnIndex5);
                }
                walletTempTokenEntity = walletTempTokenEntity2;
            } else {
                walletTempTokenEntity = null;
            }
            return walletTempTokenEntity;
        } finally {
            // Runs on both the return path and the exception path. The cursor is closed before the
            // query goes back to the pool.
            query.close();
            acquire.release();
        }
    }

    @Override // com.dalleria.omnione.wallet.data.database.dao.WalletTempTokenDao
    public List<WalletTempTokenEntity> getAllTempToken() {
        FaceRegisterTempTokenInfoEntity.xorDecode("");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(TempToken.decodeText(""), 0);
        Cursor query = this.__db.query(acquire);
        try {
            // Sized from the row count so the list need not grow. With zero rows the loop never
            // runs and an empty list is returned, never null.
            ArrayList<WalletTempTokenEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Indices are looked up again on every row. They come out the same each time,
                // since the cursor's columns don't change between rows.
                int columnIndex = query.getColumnIndex(FaceRegisterTempTokenInfoEntity.xorDecode(""));
                int columnIndex2 = query.getColumnIndex(TempToken.decodeText(""));
                int columnIndex3 = query.getColumnIndex(FaceRegisterTempTokenInfoEntity.xorDecode(""));
                int columnIndex4 = query.getColumnIndex(TempToken.decodeText(""));
                int columnIndex5 = query.getColumnIndex(FaceRegisterTempTokenInfoEntity.xorDecode(""));
                WalletTempTokenEntity walletTempTokenEntity = new WalletTempTokenEntity();
                if (columnIndex != -1) {
                    walletTempTokenEntity.walletId = query.getString(columnIndex);
                }
                if (columnIndex2 != -1) {
                    walletTempTokenEntity.userId = query.getString(columnIndex2);
                }
                if (columnIndex3 != -1) {
                    walletTempTokenEntity.purpose = query.getInt(columnIndex3);
                }
                if (columnIndex4 != -1) {
                    walletTempTokenEntity.expiresIn = query.getString(columnIndex4);
                }
                if (columnIndex5 != -1) {
                    walletTempTokenEntity.nonce = query.getString(columnIndex5);
                }
                arrayList.add(walletTempTokenEntity);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
