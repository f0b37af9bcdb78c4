/*
 * Stores and reads key management records through Room. A save runs the insertion adapter inside a
 * transaction, binding the id, the expiry date and three generation counters. The read runs a
 * query with no arguments and turns each cursor row into an entity via the private converter,
 * which builds it through the five-argument constructor. Numeric columns are read back as boxed
 * Integers, so SQL NULL and absent columns both come back as null instead of zero.
 */
package com.dalleria.omnione.wallet.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalleria.omnione.wallet.data.database.entity.KeyManageInfoEntity;
import com.dalleria.omnione.wallet.data.http.request.RequestStartVcQr;
import com.dalleria.omnione.wallet.data.http.request.RequestUpdateDidDoc;
import com.dalleria.omnione.wallet.data.model.UserPrivacyInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KeyManageInfoDao_Impl implements KeyManageInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfKeyManageInfoEntity;

  public KeyManageInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyManageInfoEntity = new EntityInsertionAdapter<KeyManageInfoEntity>(__db) {
      public String createQuery() {
        final String _query = RequestStartVcQr.decodeString("");
        return _query;
      }

      // Positions run id, expiryDate, pinGeneration, bioGeneration, faceGeneration and must match
      // the placeholder order of the insert text; Integer fields are unboxed to long and null ones
      // bound as NULL.
      public void bind(SupportSQLiteStatement stmt, KeyManageInfoEntity value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.expiryDate == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.expiryDate);
        }
        if (value.pinGeneration == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.pinGeneration);
        }
        if (value.bioGeneration == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.bioGeneration);
        }
        if (value.faceGeneration == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.faceGeneration);
        }
      }
    };
  }

  // Columns are found by name; -1 means the column is absent from the result set.
  private KeyManageInfoEntity __entityCursorConverter_comDalleriaOmniOneWalletDataDatabaseEntityKeyManageInfoEntity(
      Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex(UserPrivacyInfo.unscramble(""));
    final int _cursorIndexOfExpiryDate = cursor.getColumnIndex(RequestUpdateDidDoc.decodeString(""));
    final int _cursorIndexOfPinGeneration = cursor.getColumnIndex(UserPrivacyInfo.unscramble(""));
    final int _cursorIndexOfBioGeneration = cursor.getColumnIndex(RequestUpdateDidDoc.decodeString(""));
    final int _cursorIndexOfFaceGeneration = cursor.getColumnIndex(UserPrivacyInfo.unscramble(""));
    final Integer _tmpId;
    // The isNull check is needed because getInt returns 0 for NULL, so a NULL id would otherwise
    // read back as a real id of 0.
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = Integer.valueOf(cursor.getInt(_cursorIndexOfId));
    }
    final String _tmpExpiryDate;
    // Strings need no isNull check, since getString already yields null for NULL.
    if (_cursorIndexOfExpiryDate == -1) {
      _tmpExpiryDate = null;
    } else {
      _tmpExpiryDate = cursor.getString(_cursorIndexOfExpiryDate);
    }
    final Integer _tmpPinGeneration;
    if (_cursorIndexOfPinGeneration == -1 || cursor.isNull(_cursorIndexOfPinGeneration)) {
      _tmpPinGeneration = null;
    } else {
      _tmpPinGeneration = Integer.valueOf(cursor.getInt(_cursorIndexOfPinGeneration));
    }
    final Integer _tmpBioGeneration;
    if (_cursorIndexOfBioGeneration == -1 || cursor.isNull(_cursorIndexOfBioGeneration)) {
      _tmpBioGeneration = null;
    } else {
      _tmpBioGeneration = Integer.valueOf(cursor.getInt(_cursorIndexOfBioGeneration));
    }
    final Integer _tmpFaceGeneration;
    if (_cursorIndexOfFaceGeneration == -1 || cursor.isNull(_cursorIndexOfFaceGeneration)) {
      _tmpFaceGeneration = null;
    } else {
      _tmpFaceGeneration = Integer.valueOf(cursor.getInt(_cursorIndexOfFaceGeneration));
    }
    // Values pass in the constructor's parameter order. Four of them are Integer, so swapping two
    // would compile and silently mix up the counters.
    return new KeyManageInfoEntity(_tmpId,_tmpExpiryDate,_tmpPinGeneration,_tmpBioGeneration,_tmpFaceGeneration);
  }

  @Override
  public void saveKeyManageInfo(final KeyManageInfoEntity keyManageInfoEntity) {
    __db.beginTransaction();
    try {
      // If insert throws, the transaction is not marked successful and endTransaction rolls it
      // back.
      __insertionAdapterOfKeyManageInfoEntity.insert(keyManageInfoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<KeyManageInfoEntity> getKeyManageInfo() {
    UserPrivacyInfo.unscramble("");
    final String _statement = RequestUpdateDidDoc.decodeString("");
    final int _argCount = 0;
    final RoomSQLiteQuery _statementWrapper = RoomSQLiteQuery.acquire(_statement, _argCount);
    final Cursor _cursor = __db.query(_statementWrapper);
    try {
      // Returns every row in cursor order; an empty table gives an empty list.
      final List<KeyManageInfoEntity> _result = new ArrayList<KeyManageInfoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KeyManageInfoEntity _item;
        _item = __entityCursorConverter_comDalleriaOmniOneWalletDataDatabaseEntityKeyManageInfoEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statementWrapper.release();
    }
  }
}
