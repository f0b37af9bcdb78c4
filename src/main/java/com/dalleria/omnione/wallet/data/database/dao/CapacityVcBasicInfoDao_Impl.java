/*
 * Carries out CapacityVcBasicInfoDao with SQL on Room's database. Inserts go through an insertion
 * adapter that binds the three columns, deletes reuse one shared prepared statement, and both
 * lookups go through a private query helper that turns cursor rows into entities. Each write runs
 * in a transaction that is marked successful only if its statement returns without throwing, so a
 * failed write is rolled back.
 */
package com.dalleria.omnione.wallet.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalleria.omnione.wallet.data.database.entity.CapacityVcBasicInfoEntity;

import java.util.ArrayList;
import java.util.List;

public final class CapacityVcBasicInfoDao_Impl implements CapacityVcBasicInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CapacityVcBasicInfoEntity> __insertionAdapterOfCapacityVcBasicInfoEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCapacityVcBasicInfoEntity;

  public CapacityVcBasicInfoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCapacityVcBasicInfoEntity = new EntityInsertionAdapter<CapacityVcBasicInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes with an existing key replace the old row
        // instead of failing, so insert also serves as an update.
        return "INSERT OR REPLACE INTO `CapacityVcBasicInfoEntity` (`vcId`,`assertionCode`,`identityVcId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CapacityVcBasicInfoEntity entity) {
        // Null fields are bound as SQL NULL, so bindString only ever receives text. Parameter
        // numbers 1 to 3 follow the column order in the INSERT.
        if (entity.vcId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.vcId);
        }
        if (entity.assertionCode == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.assertionCode);
        }
        if (entity.identityVcId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.identityVcId);
        }
      }
    };
    // One compiled DELETE is kept for the DAO's lifetime. acquire hands it out and release gives
    // it back, so it is not compiled again on each call.
    this.__preparedStmtOfDeleteCapacityVcBasicInfoEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CapacityVcBasicInfoEntity` WHERE `vcId` = ?";
      }
    };
  }

  @Override
  public void insert(final CapacityVcBasicInfoEntity capacityVcBasicInfoEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCapacityVcBasicInfoEntity.insert(capacityVcBasicInfoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCapacityVcBasicInfoEntity(final String vcId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCapacityVcBasicInfoEntity.acquire();
    // A null vcId binds NULL. In SQL, `vcId` = NULL is never true, so that call deletes no rows.
    if (vcId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, vcId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release is in finally, after the transaction ends, so the shared statement is given
      // back even when the delete throws.
      __preparedStmtOfDeleteCapacityVcBasicInfoEntity.release(_stmt);
    }
  }

  @Override
  public CapacityVcBasicInfoEntity getCapacityVcBasicInfoEntity(final String vcId) {
    final List<CapacityVcBasicInfoEntity> _list = query("SELECT * FROM `CapacityVcBasicInfoEntity` WHERE `vcId` = ?", vcId);
    // Only the first matching row is returned, and an empty result gives null rather than an
    // exception.
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<CapacityVcBasicInfoEntity> getCapacityVcBasicInfoEntityForIdentity(final String identityVcId) {
    // Returns every capacity row linked to the identity VC, or an empty list when there are none.
    return query("SELECT * FROM `CapacityVcBasicInfoEntity` WHERE `identityVcId` = ?", identityVcId);
  }

  private List<CapacityVcBasicInfoEntity> query(final String _sql, final String arg) {
    // Each call takes a pooled query with one parameter slot. The finally block closes its cursor
    // and releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument matches no row, because a comparison with NULL is never true, so the result
    // is an empty list.
    if (arg == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, arg);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The cursor's row count sizes the list up front, and the loop then adds one entity per row
      // in cursor order.
      final List<CapacityVcBasicInfoEntity> _result = new ArrayList<CapacityVcBasicInfoEntity>(_cursor.getCount());
      final int _cursorIndexOfVcId = _cursor.getColumnIndex("vcId");
      final int _cursorIndexOfAssertionCode = _cursor.getColumnIndex("assertionCode");
      final int _cursorIndexOfIdentityVcId = _cursor.getColumnIndex("identityVcId");
      while (_cursor.moveToNext()) {
        final CapacityVcBasicInfoEntity _item = new CapacityVcBasicInfoEntity();
        // getColumnIndex gives -1 for a column absent from the result, and that field is then left
        // null rather than failing.
        _item.vcId = _cursorIndexOfVcId == -1 ? null : _cursor.getString(_cursorIndexOfVcId);
        _item.assertionCode = _cursorIndexOfAssertionCode == -1 ? null : _cursor.getString(_cursorIndexOfAssertionCode);
        _item.identityVcId = _cursorIndexOfIdentityVcId == -1 ? null : _cursor.getString(_cursorIndexOfIdentityVcId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
