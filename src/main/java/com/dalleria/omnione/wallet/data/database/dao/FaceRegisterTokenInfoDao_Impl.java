/*
 * Keeps face-register token records in a Room database. Each entity holds two string values.
 * insert writes one entity in a transaction, and deleteAll runs a shared delete statement in a
 * transaction. getFaceRegisterTokenInfo reads all rows and maps each one through
 * mapCursorToEntity. The adapter and the delete statement are created once in the constructor and
 * share __db with the read path.
 */
package com.dalleria.omnione.wallet.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalleria.omnione.wallet.data.database.entity.FaceRegisterTempTokenInfoEntity;
import com.dalleria.omnione.wallet.data.database.entity.FaceRegisterTokenInfoEntity;
import com.dalleria.omnione.wallet.data.http.request.RequestStartVcQr;
import com.dalleria.omnione.wallet.data.http.response.ResponseIsUsableWallet;
import com.dalleria.omnione.wallet.data.model.UserPrivacyInfo;

import java.util.ArrayList;
import java.util.List;

public final class FaceRegisterTokenInfoDao_Impl implements FaceRegisterTokenInfoDao {
  private final RoomDatabase __db;

  /**
   * Insert statement with two bound fields, compiled once and reused by Room for each insert call.
   */
  private final EntityInsertionAdapter<FaceRegisterTokenInfoEntity> __insertionAdapterOfFaceRegisterTokenInfoEntity;

  /**
   * Shared delete statement that deleteAll must acquire and later release so it can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FaceRegisterTokenInfoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaceRegisterTokenInfoEntity = new EntityInsertionAdapter<FaceRegisterTokenInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return RequestStartVcQr.decodeString("");
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final FaceRegisterTokenInfoEntity entity) {
        // faceRegisterToken binds to position 1 and hFaceRegisterToken to position 2, matching the
        // insert statement's placeholder order. A null value binds SQL NULL.
        if (entity.faceRegisterToken == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.faceRegisterToken);
        }
        if (entity.hFaceRegisterToken == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.hFaceRegisterToken);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        UserPrivacyInfo.unscramble("");
        final String _query = FaceRegisterTempTokenInfoEntity.xorDecode("");
        return _query;
      }
    };
  }

  @Override
  public void insert(final FaceRegisterTokenInfoEntity faceRegisterTokenInfoEntity) {
    // If the insert throws, the transaction is never marked successful and endTransaction rolls it
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFaceRegisterTokenInfoEntity.insert(faceRegisterTokenInfoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Released in finally after endTransaction, so the statement goes back for reuse whether or
    // not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<FaceRegisterTokenInfoEntity> getFaceRegisterTokenInfo() {
    ResponseIsUsableWallet.decodeString("");
    final String _sql = FaceRegisterTempTokenInfoEntity.xorDecode("");
    // Zero bind arguments are used. The cursor and the pooled query are released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is presized to the row count, so no rows gives an empty list rather than null.
      final List<FaceRegisterTokenInfoEntity> _result = new ArrayList<FaceRegisterTokenInfoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FaceRegisterTokenInfoEntity _item = mapCursorToEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A column missing from the result makes getColumnIndex return -1, which leaves that token null.
   * The constructor order is faceRegisterToken, then hFaceRegisterToken.
   */
  private FaceRegisterTokenInfoEntity mapCursorToEntity(final Cursor _cursor) {
    final String _tmpFaceRegisterToken;
    final int _cursorIndexOfFaceRegisterToken = _cursor.getColumnIndex(ResponseIsUsableWallet.decodeString(""));
    if (_cursorIndexOfFaceRegisterToken == -1) {
      _tmpFaceRegisterToken = null;
    } else {
      _tmpFaceRegisterToken = _cursor.getString(_cursorIndexOfFaceRegisterToken);
    }
    final String _tmpHFaceRegisterToken;
    final int _cursorIndexOfHFaceRegisterToken = _cursor.getColumnIndex(FaceRegisterTempTokenInfoEntity.xorDecode(""));
    if (_cursorIndexOfHFaceRegisterToken == -1) {
      _tmpHFaceRegisterToken = null;
    } else {
      _tmpHFaceRegisterToken = _cursor.getString(_cursorIndexOfHFaceRegisterToken);
    }
    final FaceRegisterTokenInfoEntity _result = new FaceRegisterTokenInfoEntity(_tmpFaceRegisterToken,_tmpHFaceRegisterToken);
    return _result;
  }
}
