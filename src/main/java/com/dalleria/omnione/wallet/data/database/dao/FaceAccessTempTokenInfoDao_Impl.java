/*
 * Persists face-access temporary token records through a Room database. insert writes one
 * FaceAccessTempTokenInfoEntity, deleteAll clears the stored rows, and getFaceAccessTokenTempInfo
 * reads every row back as a list. The constructor builds the insertion adapter and the shared
 * delete statement once, and each write runs them inside its own transaction on the same __db.
 * Reads run a query with no arguments and turn each cursor row into an entity through
 * mapCursorToEntity, which finds columns by name, so a missing column gives a null field instead
 * of an error.
 */
package com.dalleria.omnione.wallet.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalleria.omnione.wallet.data.database.entity.FaceAccessTempTokenInfoEntity;
import com.dalleria.omnione.wallet.data.database.entity.FaceRegisterTempTokenInfoEntity;
import com.dalleria.omnione.wallet.data.http.request.RequestStartVcQr;
import com.dalleria.omnione.wallet.data.model.UserPrivacyInfo;
import com.dalleria.omnione.wallet.data.model.wallet.TempToken;

import java.util.ArrayList;
import java.util.List;

public final class FaceAccessTempTokenInfoDao_Impl implements FaceAccessTempTokenInfoDao {
  private final RoomDatabase __db;

  /**
   * Holds the insert statement text and the binding of entity fields to it, and Room reuses the
   * compiled statement across insert calls.
   */
  private final EntityInsertionAdapter<FaceAccessTempTokenInfoEntity> __insertionAdapterOfFaceAccessTempTokenInfoEntity;

  /**
   * Reusable delete statement that is handed out by acquire and must be given back with release
   * before it can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FaceAccessTempTokenInfoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaceAccessTempTokenInfoEntity = new EntityInsertionAdapter<FaceAccessTempTokenInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return RequestStartVcQr.decodeString("");
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final FaceAccessTempTokenInfoEntity entity) {
        // Positions 1 to 5 take createdTime, nonce, tempPrivKey, walletId and hSelfi in that
        // order, so they must match the placeholder order of the insert statement. A null field is
        // bound as SQL NULL rather than passed to bindString.
        if (entity.createdTime == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.createdTime);
        }
        if (entity.nonce == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.nonce);
        }
        if (entity.tempPrivKey == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.tempPrivKey);
        }
        if (entity.walletId == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.walletId);
        }
        if (entity.hSelfi == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.hSelfi);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        TempToken.decodeText("");
        final String _query = FaceRegisterTempTokenInfoEntity.xorDecode("");
        return _query;
      }
    };
  }

  @Override
  public void insert(final FaceAccessTempTokenInfoEntity faceAccessTempTokenInfoEntity) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFaceAccessTempTokenInfoEntity.insert(faceAccessTempTokenInfoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction begins and released only after
    // endTransaction in the finally block, so it returns for reuse even when the delete throws.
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
  public List<FaceAccessTempTokenInfoEntity> getFaceAccessTokenTempInfo() {
    TempToken.decodeText("");
    final String _sql = UserPrivacyInfo.unscramble("");
    // The query has zero bind arguments. The pooled query object and the cursor are both released
    // in the finally block, even if mapping a row throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Sized to the cursor's row count, so an empty table gives an empty list, never null.
      final List<FaceAccessTempTokenInfoEntity> _result = new ArrayList<FaceAccessTempTokenInfoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FaceAccessTempTokenInfoEntity _item = mapCursorToEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * getColumnIndex returns -1 when the result set lacks a column, and that field then stays null.
   * The constructor takes createdTime, nonce, tempPrivKey, walletId and hSelfi in this order, so
   * swapping arguments would silently swap values between fields.
   */
  private FaceAccessTempTokenInfoEntity mapCursorToEntity(final Cursor _cursor) {
    final String _tmpTempCreatedTime;
    final int _cursorIndexOfTempCreatedTime = _cursor.getColumnIndex(TempToken.decodeText(""));
    if (_cursorIndexOfTempCreatedTime == -1) {
      _tmpTempCreatedTime = null;
    } else {
      _tmpTempCreatedTime = _cursor.getString(_cursorIndexOfTempCreatedTime);
    }
    final String _tmpNonce;
    final int _cursorIndexOfNonce = _cursor.getColumnIndex(UserPrivacyInfo.unscramble(""));
    if (_cursorIndexOfNonce == -1) {
      _tmpNonce = null;
    } else {
      _tmpNonce = _cursor.getString(_cursorIndexOfNonce);
    }
    final String _tmpTempPrivKey;
    final int _cursorIndexOfTempPrivKey = _cursor.getColumnIndex(TempToken.decodeText(""));
    if (_cursorIndexOfTempPrivKey == -1) {
      _tmpTempPrivKey = null;
    } else {
      _tmpTempPrivKey = _cursor.getString(_cursorIndexOfTempPrivKey);
    }
    final String _tmpWalletId;
    final int _cursorIndexOfWalletId = _cursor.getColumnIndex(UserPrivacyInfo.unscramble(""));
    if (_cursorIndexOfWalletId == -1) {
      _tmpWalletId = null;
    } else {
      _tmpWalletId = _cursor.getString(_cursorIndexOfWalletId);
    }
    final String _tmpHSelfi;
    final int _cursorIndexOfHSelfi = _cursor.getColumnIndex(TempToken.decodeText(""));
    if (_cursorIndexOfHSelfi == -1) {
      _tmpHSelfi = null;
    } else {
      _tmpHSelfi = _cursor.getString(_cursorIndexOfHSelfi);
    }
    final FaceAccessTempTokenInfoEntity _result = new FaceAccessTempTokenInfoEntity(_tmpTempCreatedTime,_tmpNonce,_tmpTempPrivKey,_tmpWalletId,_tmpHSelfi);
    return _result;
  }
}
