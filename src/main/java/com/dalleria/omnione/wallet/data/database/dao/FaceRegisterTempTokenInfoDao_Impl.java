/*
 * Stores face-register temporary token records in a Room database. insert adds one
 * FaceRegisterTempTokenInfoEntity, deleteAll removes the stored rows, and
 * getFaceRegisterTokenTempInfo returns every row as a list. The insertion adapter and the shared
 * delete statement are built once in the constructor and reused. Each write runs in its own
 * transaction on the shared __db. Reads map each cursor row through mapCursorToEntity, which finds
 * columns by name and leaves a field null when its column is absent.
 */
package com.dalleria.omnione.wallet.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalleria.omnione.wallet.data.database.entity.FaceRegisterTempTokenInfoEntity;
import com.dalleria.omnione.wallet.data.http.request.RequestStartVcQr;
import com.dalleria.omnione.wallet.data.model.UserPrivacyInfo;
import com.dalleria.omnione.wallet.data.model.vc.qr.QrText;
import com.dalleria.omnione.wallet.data.model.wallet.TempToken;

import java.util.ArrayList;
import java.util.List;

public final class FaceRegisterTempTokenInfoDao_Impl implements FaceRegisterTempTokenInfoDao {
  private final RoomDatabase __db;

  /**
   * Supplies the insert statement text and binds four entity fields to it, and Room keeps the
   * compiled statement for reuse across insert calls.
   */
  private final EntityInsertionAdapter<FaceRegisterTempTokenInfoEntity> __insertionAdapterOfFaceRegisterTempTokenInfoEntity;

  /**
   * Pooled delete statement, which deleteAll must acquire and then release so that later calls can
   * reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FaceRegisterTempTokenInfoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaceRegisterTempTokenInfoEntity = new EntityInsertionAdapter<FaceRegisterTempTokenInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return UserPrivacyInfo.unscramble("");
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final FaceRegisterTempTokenInfoEntity entity) {
        // Binding order here is nonce, createdTime, hSelfi, then tempPrivKey, which is read
        // through getTempPrivKey rather than a field. The order must match the insert statement's
        // placeholders, and a null value binds SQL NULL.
        if (entity.nonce == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.nonce);
        }
        if (entity.createdTime == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.createdTime);
        }
        if (entity.hSelfi == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.hSelfi);
        }
        if (entity.getTempPrivKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTempPrivKey());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        TempToken.decodeText("");
        final String _query = QrText.decodeXorString("");
        return _query;
      }
    };
  }

  @Override
  public void insert(final FaceRegisterTempTokenInfoEntity faceRegisterTempTokenInfoEntity) {
    // An exception from the adapter skips setTransactionSuccessful, so endTransaction discards the
    // partial write.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFaceRegisterTempTokenInfoEntity.insert(faceRegisterTempTokenInfoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Release happens after endTransaction inside finally, so a failed delete still returns the
    // statement for reuse.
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
  public List<FaceRegisterTempTokenInfoEntity> getFaceRegisterTokenTempInfo() {
    RequestStartVcQr.decodeString("");
    final String _sql = FaceRegisterTempTokenInfoEntity.xorDecode("");
    // No bind arguments are used. The cursor is closed and the pooled query released in finally,
    // even when building an entity throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // An empty result gives an empty list sized zero, never null. Rows are added in cursor
      // order.
      final List<FaceRegisterTempTokenInfoEntity> _result = new ArrayList<FaceRegisterTempTokenInfoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FaceRegisterTempTokenInfoEntity _item = mapCursorToEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Each lookup uses getColumnIndex, and -1 for an absent column leaves that value null instead of
   * throwing. Constructor arguments go in the order nonce, createdTime, hSelfi, tempPrivKey, which
   * is not the same order as the other face token entity.
   */
  private FaceRegisterTempTokenInfoEntity mapCursorToEntity(final Cursor _cursor) {
    final String _tmpNonce;
    final int _cursorIndexOfNonce = _cursor.getColumnIndex(RequestStartVcQr.decodeString(""));
    if (_cursorIndexOfNonce == -1) {
      _tmpNonce = null;
    } else {
      _tmpNonce = _cursor.getString(_cursorIndexOfNonce);
    }
    final String _tmpTempCreatedTime;
    final int _cursorIndexOfTempCreatedTime = _cursor.getColumnIndex(FaceRegisterTempTokenInfoEntity.xorDecode(""));
    if (_cursorIndexOfTempCreatedTime == -1) {
      _tmpTempCreatedTime = null;
    } else {
      _tmpTempCreatedTime = _cursor.getString(_cursorIndexOfTempCreatedTime);
    }
    final String _tmpHSelfi;
    final int _cursorIndexOfHSelfi = _cursor.getColumnIndex(RequestStartVcQr.decodeString(""));
    if (_cursorIndexOfHSelfi == -1) {
      _tmpHSelfi = null;
    } else {
      _tmpHSelfi = _cursor.getString(_cursorIndexOfHSelfi);
    }
    final String _tmpTempPrivKey;
    final int _cursorIndexOfTempPrivKey = _cursor.getColumnIndex(FaceRegisterTempTokenInfoEntity.xorDecode(""));
    if (_cursorIndexOfTempPrivKey == -1) {
      _tmpTempPrivKey = null;
    } else {
      _tmpTempPrivKey = _cursor.getString(_cursorIndexOfTempPrivKey);
    }
    final FaceRegisterTempTokenInfoEntity _result = new FaceRegisterTempTokenInfoEntity(_tmpNonce,_tmpTempCreatedTime,_tmpHSelfi,_tmpTempPrivKey);
    return _result;
  }
}
