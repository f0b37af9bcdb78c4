/*
 * Implements the wallet token basic info queries on Room. The constructor builds an insertion
 * adapter and an update adapter that bind the same six entity fields in the same order.
 * insertWalletToken, update and upsert each run inside a transaction on the shared database, and
 * upsert wraps the interface's insert-then-update fallback so both steps commit or roll back
 * together. The read methods acquire a pooled query, read from a cursor, and close and release
 * both in finally.
 */
package com.dalleria.omnione.wallet.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalleria.omnione.wallet.data.database.entity.FaceRegisterTempTokenInfoEntity;
import com.dalleria.omnione.wallet.data.database.entity.WalletTokenBasicInfoEntity;
import com.dalleria.omnione.wallet.data.http.response.ResponseIsUsableWallet;
import com.dalleria.omnione.wallet.data.model.vc.qr.QrText;

import java.util.ArrayList;
import java.util.List;

public final class WalletTokenBasicInfoDao_Impl implements WalletTokenBasicInfoDao {
    private final RoomDatabase __db;
    /**
     * Reused for every insert. insertAndReturnId on it gives the new row id, or -1 when no row was
     * added, which upsert relies on.
     */
    private final EntityInsertionAdapter __insertionAdapterOfWalletTokenBasicInfoEntity;
    /**
     * Its handle call writes one entity; bind fills seven placeholders, the six field values and
     * then walletId again.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfWalletTokenBasicInfoEntity;

    public WalletTokenBasicInfoDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfWalletTokenBasicInfoEntity = new EntityInsertionAdapter<WalletTokenBasicInfoEntity>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, WalletTokenBasicInfoEntity walletTokenBasicInfoEntity) {
                // Positions 1 to 6 follow walletId, walletAuthNo, sha256Ci, userId, signedCi and
                // encCert. The update adapter uses the same order, so a column added to one bind
                // must be added to the other at the same position.
                String str = walletTokenBasicInfoEntity.walletId;
                // Null strings use bindNull because Android's bindString rejects null.
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                String str2 = walletTokenBasicInfoEntity.walletAuthNo;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str2);
                }
                String str3 = walletTokenBasicInfoEntity.sha256Ci;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str3);
                }
                String str4 = walletTokenBasicInfoEntity.userId;
                if (str4 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, str4);
                }
                String str5 = walletTokenBasicInfoEntity.signedCi;
                if (str5 == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, str5);
                }
                String str6 = walletTokenBasicInfoEntity.encCert;
                if (str6 == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, str6);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return FaceRegisterTempTokenInfoEntity.xorDecode("");
            }
        };
        this.__updateAdapterOfWalletTokenBasicInfoEntity = new EntityDeletionOrUpdateAdapter<WalletTokenBasicInfoEntity>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, WalletTokenBasicInfoEntity walletTokenBasicInfoEntity) {
                String str = walletTokenBasicInfoEntity.walletId;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                String str2 = walletTokenBasicInfoEntity.walletAuthNo;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, str2);
                }
                String str3 = walletTokenBasicInfoEntity.sha256Ci;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str3);
                }
                String str4 = walletTokenBasicInfoEntity.userId;
                if (str4 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, str4);
                }
                String str5 = walletTokenBasicInfoEntity.signedCi;
                if (str5 == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, str5);
                }
                String str6 = walletTokenBasicInfoEntity.encCert;
                if (str6 == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, str6);
                }
                // walletId is bound a second time as placeholder 7, after all six column values.
                // The statement must therefore have exactly seven placeholders, with the last one
                // expecting the same id as the first.
                String str7 = walletTokenBasicInfoEntity.walletId;
                if (str7 == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, str7);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return QrText.decodeXorString("");
            }
        };
    }

    @Override // com.dalleria.omnione.wallet.data.database.dao.WalletTokenBasicInfoDao
    public long insertWalletToken(WalletTokenBasicInfoEntity walletTokenBasicInfoEntity) {
        long insertAndReturnId;
        // If insertAndReturnId throws, the transaction ends without being marked successful and is
        // rolled back. The id is returned only after endTransaction has run.
        this.__db.beginTransaction();
        try {
            insertAndReturnId = this.__insertionAdapterOfWalletTokenBasicInfoEntity.insertAndReturnId(walletTokenBasicInfoEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
        return insertAndReturnId;
    }

    @Override // com.dalleria.omnione.wallet.data.database.dao.WalletTokenBasicInfoDao
    public void update(WalletTokenBasicInfoEntity walletTokenBasicInfoEntity) {
        this.__db.beginTransaction();
        try {
            // handle binds the entity into the update statement and executes it. The row count it
            // returns is discarded, so callers can't tell whether any row matched.
            this.__updateAdapterOfWalletTokenBasicInfoEntity.handle(walletTokenBasicInfoEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.dalleria.omnione.wallet.data.database.dao.WalletTokenBasicInfoDao
    public void upsert(WalletTokenBasicInfoEntity walletTokenBasicInfoEntity) {
        this.__db.beginTransaction();
        try {
            // Calls the interface's default upsert, whose insert and update open their own
            // transactions nested inside this one. If either step throws, the outer transaction is
            // never marked successful and nothing from the pair is kept.
            WalletTokenBasicInfoDao.super.upsert(walletTokenBasicInfoEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.dalleria.omnione.wallet.data.database.dao.WalletTokenBasicInfoDao
    public List<WalletTokenBasicInfoEntity> getAllWalletTokenBasicInfo() {
        ResponseIsUsableWallet.decodeString("");
        // Zero argument slots: the query takes no parameters, so every call returns the same rows
        // for the same table state.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(ResponseIsUsableWallet.decodeString(""), 0);
        Cursor query = this.__db.query(acquire);
        try {
            // Presized from the row count; an empty table yields an empty list, not null.
            ArrayList<WalletTokenBasicInfoEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Each column is found by name on every row. A result of -1 means the cursor has
                // no such column, and the matching field stays as the constructor left it.
                int columnIndex = query.getColumnIndex(ResponseIsUsableWallet.decodeString(""));
                int columnIndex2 = query.getColumnIndex(ResponseIsUsableWallet.decodeString(""));
                int columnIndex3 = query.getColumnIndex(ResponseIsUsableWallet.decodeString(""));
                int columnIndex4 = query.getColumnIndex(ResponseIsUsableWallet.decodeString(""));
                int columnIndex5 = query.getColumnIndex(ResponseIsUsableWallet.decodeString(""));
                int columnIndex6 = query.getColumnIndex(ResponseIsUsableWallet.decodeString(""));
                WalletTokenBasicInfoEntity walletTokenBasicInfoEntity = new WalletTokenBasicInfoEntity();
                if (columnIndex != -1) {
                    walletTokenBasicInfoEntity.walletId = query.getString(columnIndex);
                }
                if (columnIndex2 != -1) {
                    walletTokenBasicInfoEntity.walletAuthNo = query.getString(columnIndex2);
                }
                if (columnIndex3 != -1) {
                    walletTokenBasicInfoEntity.sha256Ci = query.getString(columnIndex3);
                }
                if (columnIndex4 != -1) {
                    walletTokenBasicInfoEntity.userId = query.getString(columnIndex4);
                }
                if (columnIndex5 != -1) {
                    walletTokenBasicInfoEntity.signedCi = query.getString(columnIndex5);
                }
                if (columnIndex6 != -1) {
                    walletTokenBasicInfoEntity.encCert = query.getString(columnIndex6);
                }
                arrayList.add(walletTokenBasicInfoEntity);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.dalleria.omnione.wallet.data.database.dao.WalletTokenBasicInfoDao
    public String getWalletId() {
        ResponseIsUsableWallet.decodeString("");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(ResponseIsUsableWallet.decodeString(""), 0);
        Cursor query = this.__db.query(acquire);
        try {
            // Returns column 0 of the first row only. null comes back both when the query has no
            // rows and when that value is SQL NULL.
            return query.moveToFirst() ? query.getString(0) : null;
        } finally {
            // Closes the cursor, then returns the query object to Room's pool; it must not be used
            // after release.
            query.close();
            acquire.release();
        }
    }

    @Override // com.dalleria.omnione.wallet.data.database.dao.WalletTokenBasicInfoDao
    public String getUserId() {
        ResponseIsUsableWallet.decodeString("");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(ResponseIsUsableWallet.decodeString(""), 0);
        Cursor query = this.__db.query(acquire);
        try {
            // Same pattern as getWalletId: first row, column 0, or null when there are no rows.
            return query.moveToFirst() ? query.getString(0) : null;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.dalleria.omnione.wallet.data.database.dao.WalletTokenBasicInfoDao
    public String getSha256Ci() {
        ResponseIsUsableWallet.decodeString("");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(ResponseIsUsableWallet.decodeString(""), 0);
        Cursor query = this.__db.query(acquire);
        try {
            // Which value comes back depends only on the query text passed to acquire. The cursor
            // handling is identical to the other single-value getters.
            return query.moveToFirst() ? query.getString(0) : null;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.dalleria.omnione.wallet.data.database.dao.WalletTokenBasicInfoDao
    public String getSignedCi() {
        ResponseIsUsableWallet.decodeString("");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(ResponseIsUsableWallet.decodeString(""), 0);
        Cursor query = this.__db.query(acquire);
        try {
            // An empty result and a stored NULL both give null, so callers can't tell a missing
            // row from a missing value.
            return query.moveToFirst() ? query.getString(0) : null;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
