/*
 * Stores and reads WalletTokenTempInfoEntity rows through Room. An insert runs the shared
 * insertion adapter inside a transaction, and the adapter binds five entity fields by position.
 * Each read acquires a RoomSQLiteQuery, runs it on the database and turns cursor rows into
 * entities through cursorToEntity. The cursor is closed and the statement released in a finally
 * block. The SQL text and column names come from decodeString helpers rather than from literals.
 */
package com.dalleria.omnione.wallet.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalleria.omnione.wallet.data.database.entity.WalletTokenTempInfoEntity;
import com.dalleria.omnione.wallet.data.http.request.RequestStartVcQr;
import com.dalleria.omnione.wallet.data.http.request.RequestUpdateDidDoc;
import com.dalleria.omnione.wallet.data.http.response.ResponseIsUsableWallet;

import java.util.ArrayList;
import java.util.List;

public final class WalletTokenTempInfoDao_Impl implements WalletTokenTempInfoDao {
  /**
   * The Room database shared by the insertion adapter and by both query methods.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor: createQuery supplies the insert statement text and bind fills
   * its placeholders for each entity.
   */
  private final EntityInsertionAdapter<WalletTokenTempInfoEntity> __insertionAdapterOfWalletTokenTempInfoEntity;

  public WalletTokenTempInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWalletTokenTempInfoEntity = new EntityInsertionAdapter<WalletTokenTempInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // The statement text comes from this helper, and bind assumes it has five placeholders in
        // the order hWalletToken, purpose, expiresIn, nonce, walletToken.
        return RequestStartVcQr.decodeString("");
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WalletTokenTempInfoEntity entity) {
        // Each nullable String field goes through bindNull when it is null, so a missing value is
        // stored as SQL NULL.
        if (entity.hWalletToken == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.hWalletToken);
        }
        // purpose is a primitive int, so it needs no null check and is always bound as a long.
        statement.bindLong(2, entity.purpose);
        if (entity.expiresIn == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.expiresIn);
        }
        if (entity.nonce == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.nonce);
        }
        if (entity.walletToken == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.walletToken);
        }
      }
    };
  }

  @Override
  public void insertWalletToken(WalletTokenTempInfoEntity walletTokenBasicInfo) {
    // If insert throws, setTransactionSuccessful is skipped and the endTransaction in finally ends
    // the transaction without committing it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWalletTokenTempInfoEntity.insert(walletTokenBasicInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public WalletTokenTempInfoEntity getWalletTokenTempInfo(String hWalletToken) {
    RequestUpdateDidDoc.decodeString("");
    final String _sql = ResponseIsUsableWallet.decodeString("");
    // Acquired with one argument slot, so the query text must contain exactly one placeholder,
    // which takes the hWalletToken key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hWalletToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hWalletToken);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Only the first matching row is mapped; with no rows the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        return cursorToEntity(_cursor);
      } else {
        return null;
      }
    } finally {
      // Runs even if mapping throws; after release the statement goes back to Room's pool and must
      // not be reused here.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WalletTokenTempInfoEntity> getAllWalletTokenTempInfo() {
    RequestUpdateDidDoc.decodeString("");
    final String _sql = ResponseIsUsableWallet.decodeString("");
    // Zero argument slots: the query takes no parameters and returns every row it selects.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is presized from the row count; with no rows the method returns an empty list,
      // not null.
      final List<WalletTokenTempInfoEntity> _result = new ArrayList<WalletTokenTempInfoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(cursorToEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps the cursor's current row and looks up column indexes by name on every call. An index of
   * -1 means the column is absent, and that field keeps its default: null for strings, 0 for
   * purpose.
   */
  private WalletTokenTempInfoEntity cursorToEntity(final Cursor cursor) {
    final int _cursorIndexOfHwallettoken = cursor.getColumnIndex(RequestUpdateDidDoc.decodeString(""));
    final int _cursorIndexOfPurpose = cursor.getColumnIndex(ResponseIsUsableWallet.decodeString(""));
    final int _cursorIndexOfExpiresin = cursor.getColumnIndex(RequestUpdateDidDoc.decodeString(""));
    final int _cursorIndexOfNonce = cursor.getColumnIndex(ResponseIsUsableWallet.decodeString(""));
    final int _cursorIndexOfWallettoken = cursor.getColumnIndex(RequestUpdateDidDoc.decodeString(""));
    final WalletTokenTempInfoEntity _item = new WalletTokenTempInfoEntity();
    if (_cursorIndexOfHwallettoken != -1) {
      _item.hWalletToken = cursor.getString(_cursorIndexOfHwallettoken);
    }
    if (_cursorIndexOfPurpose != -1) {
      _item.purpose = cursor.getInt(_cursorIndexOfPurpose);
    }
    if (_cursorIndexOfExpiresin != -1) {
      _item.expiresIn = cursor.getString(_cursorIndexOfExpiresin);
    }
    if (_cursorIndexOfNonce != -1) {
      _item.nonce = cursor.getString(_cursorIndexOfNonce);
    }
    if (_cursorIndexOfWallettoken != -1) {
      _item.walletToken = cursor.getString(_cursorIndexOfWallettoken);
    }
    return _item;
  }
}
