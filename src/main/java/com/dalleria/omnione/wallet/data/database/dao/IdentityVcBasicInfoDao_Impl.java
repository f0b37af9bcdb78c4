/*
 * Implements storage of identity credential basic info on a Room database. Inserts go through an
 * insertion adapter that binds eight entity fields. The update and delete run shared prepared
 * statements, and the three reads run a query, walk the cursor and map each row to an entity
 * through one private converter. Each write runs inside a transaction that is begun and ended in
 * the same method. Each acquired statement or query wrapper is released in a finally block, so
 * pooled objects go back even when execution throws.
 */
package com.dalleria.omnione.wallet.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalleria.omnione.wallet.data.database.entity.IdentityVcBasicInfoEntity;
import com.dalleria.omnione.wallet.data.http.request.RequestStartVcQr;
import com.dalleria.omnione.wallet.data.model.UserPrivacyInfo;
import com.dalleria.omnione.wallet.data.model.wallet.TempToken;
import com.dalleria.omnione.wallet.data.model.wallet.WalletToken;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IdentityVcBasicInfoDao_Impl implements IdentityVcBasicInfoDao {
  // Database used for every transaction and query here, and shared with the adapters and
  // statements built in the constructor.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call.
  private final EntityInsertionAdapter __insertionAdapterOfIdentityVcBasicInfoEntity;

  // One compiled statement reused across update calls; acquire and release must pair so the next
  // caller can get it back.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteIdentityVcBasicInfoEntity;

  public IdentityVcBasicInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIdentityVcBasicInfoEntity = new EntityInsertionAdapter<IdentityVcBasicInfoEntity>(__db) {
      public String createQuery() {
        return TempToken.decodeText("");
      }

      // Fields go to positions 1 to 8 in this fixed order, which must match the placeholder order
      // of the insert text. A null field is bound as SQL NULL rather than skipped, so every
      // placeholder gets a value: an entity with only vcId set binds NULL at 1 to 4 and 6 to 8 and
      // the id at 5.
      public void bind(SupportSQLiteStatement stmt, IdentityVcBasicInfoEntity value) {
        if (value.assertionCode == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.assertionCode);
        }
        if (value.dispOpt == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.dispOpt);
        }
        if (value.expirationDate == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.expirationDate);
        }
        if (value.officialSealImage == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.officialSealImage);
        }
        if (value.vcId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.vcId);
        }
        if (value.vcTypeCode == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.vcTypeCode);
        }
        if (value.vcTypeName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.vcTypeName);
        }
        if (value.zkpVcId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.zkpVcId);
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        UserPrivacyInfo.unscramble("");
        return WalletToken.decodeText("");
      }
    };
    this.__preparedStmtOfDeleteIdentityVcBasicInfoEntity = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        WalletToken.decodeText("");
        return RequestStartVcQr.decodeString("");
      }
    };
  }

  // Looks up each column by name, so the mapping does not depend on the query's column order. A
  // column missing from the result gives index -1, and that field keeps whatever the no-argument
  // constructor set. The order of lookups differs from the order of assignments, which has no
  // effect because each index is used only for its own field.
  private IdentityVcBasicInfoEntity __entityCursorConverter_comDalleriaOmniOneWalletDataDatabaseEntityIdentityVcBasicInfoEntity(
      Cursor cursor) {
    final int _cursorIndexOfVcId = cursor.getColumnIndex(UserPrivacyInfo.unscramble(""));
    final int _cursorIndexOfVcTypeCode = cursor.getColumnIndex(WalletToken.decodeText(""));
    final int _cursorIndexOfVcTypeName = cursor.getColumnIndex(UserPrivacyInfo.unscramble(""));
    final int _cursorIndexOfDispOpt = cursor.getColumnIndex(WalletToken.decodeText(""));
    final int _cursorIndexOfAssertionCode = cursor.getColumnIndex(UserPrivacyInfo.unscramble(""));
    final int _cursorIndexOfOfficialSealImage = cursor.getColumnIndex(WalletToken.decodeText(""));
    final int _cursorIndexOfExpirationDate = cursor.getColumnIndex(UserPrivacyInfo.unscramble(""));
    final int _cursorIndexOfZkpVcId = cursor.getColumnIndex(WalletToken.decodeText(""));
    final IdentityVcBasicInfoEntity _entity = new IdentityVcBasicInfoEntity();
    if (_cursorIndexOfAssertionCode != -1) {
      final String _tmp;
      // No isNull check is needed because getString on an SQLite cursor already yields null for a
      // NULL value.
      _tmp = cursor.getString(_cursorIndexOfAssertionCode);
      _entity.assertionCode = _tmp;
    }
    if (_cursorIndexOfDispOpt != -1) {
      final String _tmp_1;
      _tmp_1 = cursor.getString(_cursorIndexOfDispOpt);
      _entity.dispOpt = _tmp_1;
    }
    if (_cursorIndexOfExpirationDate != -1) {
      final String _tmp_2;
      _tmp_2 = cursor.getString(_cursorIndexOfExpirationDate);
      _entity.expirationDate = _tmp_2;
    }
    if (_cursorIndexOfOfficialSealImage != -1) {
      final String _tmp_3;
      _tmp_3 = cursor.getString(_cursorIndexOfOfficialSealImage);
      _entity.officialSealImage = _tmp_3;
    }
    if (_cursorIndexOfVcId != -1) {
      final String _tmp_4;
      _tmp_4 = cursor.getString(_cursorIndexOfVcId);
      _entity.vcId = _tmp_4;
    }
    if (_cursorIndexOfVcTypeCode != -1) {
      final String _tmp_5;
      _tmp_5 = cursor.getString(_cursorIndexOfVcTypeCode);
      _entity.vcTypeCode = _tmp_5;
    }
    if (_cursorIndexOfVcTypeName != -1) {
      final String _tmp_6;
      _tmp_6 = cursor.getString(_cursorIndexOfVcTypeName);
      _entity.vcTypeName = _tmp_6;
    }
    if (_cursorIndexOfZkpVcId != -1) {
      final String _tmp_7;
      _tmp_7 = cursor.getString(_cursorIndexOfZkpVcId);
      _entity.zkpVcId = _tmp_7;
    }
    return _entity;
  }

  @Override
  public void insert(final IdentityVcBasicInfoEntity entity) {
    // setTransactionSuccessful runs only if insert returns normally, so an exception makes
    // endTransaction roll back and leaves no row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfIdentityVcBasicInfoEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(String vcId, String assertionCode) {
    // Acquired before the transaction begins and released only after it ends, so the shared
    // statement is not handed out again while in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      // assertionCode is bound first although it is the second method parameter, because positions
      // follow the statement's placeholders and not the method signature.
      int _argIndex = 1;
      if (assertionCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, assertionCode);
      }
      _argIndex = 2;
      if (vcId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, vcId);
      }
      // The affected-row count is discarded, so an update that matches no row returns silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void deleteIdentityVcBasicInfoEntity(String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdentityVcBasicInfoEntity.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // As with update, the count is dropped, so deleting an id that matches nothing is not
      // reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdentityVcBasicInfoEntity.release(_stmt);
    }
  }

  @Override
  public List<IdentityVcBasicInfoEntity> getAllIdentityVcBasicInfoEntity() {
    UserPrivacyInfo.unscramble("");
    final String _statement = WalletToken.decodeText("");
    final int _argCount = 0;
    // Takes a pooled query wrapper sized for zero arguments; it is released in the finally block
    // after the cursor closes.
    final RoomSQLiteQuery _statementWrapper = RoomSQLiteQuery.acquire(_statement, _argCount);
    final Cursor _cursor = __db.query(_statementWrapper);
    try {
      // The list is presized to the row count, and an empty result returns an empty list, never
      // null.
      final List<IdentityVcBasicInfoEntity> _result = new ArrayList<IdentityVcBasicInfoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IdentityVcBasicInfoEntity _item;
        _item = __entityCursorConverter_comDalleriaOmniOneWalletDataDatabaseEntityIdentityVcBasicInfoEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statementWrapper.release();
    }
  }

  @Override
  public IdentityVcBasicInfoEntity getIdentityVcBasicInfoEntity(String vcId) {
    UserPrivacyInfo.unscramble("");
    final String _statement = WalletToken.decodeText("");
    final int _argCount = 1;
    final RoomSQLiteQuery _statementWrapper = RoomSQLiteQuery.acquire(_statement, _argCount);
    int _argIndex = 1;
    // A null vcId is bound as NULL rather than rejected.
    if (vcId == null) {
      _statementWrapper.bindNull(_argIndex);
    } else {
      _statementWrapper.bindString(_argIndex, vcId);
    }
    final Cursor _cursor = __db.query(_statementWrapper);
    try {
      final IdentityVcBasicInfoEntity _result;
      // Only the first row is mapped and any further matching rows are ignored; no rows gives
      // null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comDalleriaOmniOneWalletDataDatabaseEntityIdentityVcBasicInfoEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statementWrapper.release();
    }
  }

  @Override
  public IdentityVcBasicInfoEntity getIdentityVcBasicInfoEntity(Integer vcTypeCode) {
    UserPrivacyInfo.unscramble("");
    final String _statement = WalletToken.decodeText("");
    final int _argCount = 1;
    final RoomSQLiteQuery _statementWrapper = RoomSQLiteQuery.acquire(_statement, _argCount);
    int _argIndex = 1;
    if (vcTypeCode == null) {
      _statementWrapper.bindNull(_argIndex);
    } else {
      // The Integer is unboxed and widened to long for bindLong; a null is bound as NULL before
      // this point.
      _statementWrapper.bindLong(_argIndex, vcTypeCode);
    }
    final Cursor _cursor = __db.query(_statementWrapper);
    try {
      final IdentityVcBasicInfoEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comDalleriaOmniOneWalletDataDatabaseEntityIdentityVcBasicInfoEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statementWrapper.release();
    }
  }
}
