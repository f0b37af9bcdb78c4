/*
 * Implements the user privacy record store on Room. An insertion adapter binds encCi and encHpNo,
 * an update adapter binds both fields plus encCi again, and a read maps every row through the
 * private converter. upsert overrides the interface default only to wrap it in one transaction, so
 * the insert attempt and any following update commit or roll back together.
 */
package com.dalleria.omnione.wallet.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalleria.omnione.wallet.data.database.entity.FaceRegisterTempTokenInfoEntity;
import com.dalleria.omnione.wallet.data.database.entity.UserPrivacyInfoEntity;
import com.dalleria.omnione.wallet.data.http.request.RequestStartVcQr;
import com.dalleria.omnione.wallet.data.http.response.ResponseIsUsableWallet;
import com.dalleria.omnione.wallet.data.model.vc.qr.QrText;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserPrivacyInfoDao_Impl implements UserPrivacyInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUserPrivacyInfoEntity;

  // Applies an update statement per entity through handle, reusing its compiled statement across
  // calls.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUserPrivacyInfoEntity;

  public UserPrivacyInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserPrivacyInfoEntity = new EntityInsertionAdapter<UserPrivacyInfoEntity>(__db) {
      public String createQuery() {
        final String _query = FaceRegisterTempTokenInfoEntity.xorDecode("");
        return _query;
      }

      public void bind(SupportSQLiteStatement stmt, UserPrivacyInfoEntity value) {
        if (value.encCi == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.encCi);
        }
        if (value.encHpNo == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.encHpNo);
        }
      }
    };
    this.__updateAdapterOfUserPrivacyInfoEntity = new EntityDeletionOrUpdateAdapter<UserPrivacyInfoEntity>(__db) {
      public String createQuery() {
        final String _query = ResponseIsUsableWallet.decodeString("");
        return _query;
      }

      // Positions 1 and 2 carry the new values, and position 3 repeats encCi as the value Room's
      // update adapter uses to select the row. This means an update cannot change encCi itself.
      public void bind(SupportSQLiteStatement stmt, UserPrivacyInfoEntity value) {
        if (value.encCi == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.encCi);
        }
        if (value.encHpNo == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.encHpNo);
        }
        if (value.encCi == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.encCi);
        }
      }
    };
  }

  private UserPrivacyInfoEntity __entityCursorConverter_comDalleriaOmniOneWalletDataDatabaseEntityUserPrivacyInfoEntity(
      Cursor cursor) {
    // Both columns are found by name, and one absent from the result leaves its field null.
    final int _cursorIndexOfEncCi = cursor.getColumnIndex(RequestStartVcQr.decodeString(""));
    final int _cursorIndexOfEncHpNo = cursor.getColumnIndex(QrText.decodeXorString(""));
    final String _tmpEncCi;
    if (_cursorIndexOfEncCi == -1) {
      _tmpEncCi = null;
    } else {
      _tmpEncCi = cursor.getString(_cursorIndexOfEncCi);
    }
    final String _tmpEncHpNo;
    if (_cursorIndexOfEncHpNo == -1) {
      _tmpEncHpNo = null;
    } else {
      _tmpEncHpNo = cursor.getString(_cursorIndexOfEncHpNo);
    }
    return new UserPrivacyInfoEntity(_tmpEncCi,_tmpEncHpNo);
  }

  @Override
  public long insert(final UserPrivacyInfoEntity userPrivacyInfoEntity) {
    long _result;
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the new row id, or -1 when no row was inserted; upsert depends on
      // that -1.
      _result = __insertionAdapterOfUserPrivacyInfoEntity.insertAndReturnId(userPrivacyInfoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public void update(final UserPrivacyInfoEntity userPrivacyInfoEntity) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here.
      __updateAdapterOfUserPrivacyInfoEntity.handle(userPrivacyInfoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UserPrivacyInfoEntity> getUserPrivacyInfo() {
    RequestStartVcQr.decodeString("");
    final String _statement = QrText.decodeXorString("");
    final int _argCount = 0;
    final RoomSQLiteQuery _statementWrapper = RoomSQLiteQuery.acquire(_statement, _argCount);
    final Cursor _cursor = __db.query(_statementWrapper);
    try {
      // Empty list, never null, when the table has no rows.
      final List<UserPrivacyInfoEntity> _result = new ArrayList<UserPrivacyInfoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserPrivacyInfoEntity _item;
        _item = __entityCursorConverter_comDalleriaOmniOneWalletDataDatabaseEntityUserPrivacyInfoEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statementWrapper.release();
    }
  }

  @Override
  public void upsert(final UserPrivacyInfoEntity userPrivacyInfoEntity) {
    // The insert and update called inside begin their own transactions, which nest in this one. If
    // either one ends without success, the outer transaction does not commit either.
    __db.beginTransaction();
    try {
      // The interface default is called explicitly; calling upsert here would recurse into this
      // override.
      UserPrivacyInfoDao.super.upsert(userPrivacyInfoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
