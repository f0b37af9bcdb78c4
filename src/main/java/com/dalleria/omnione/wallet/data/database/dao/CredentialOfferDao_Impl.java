/*
 * Carries out CredentialOfferDao with SQL on Room's database. insert binds the entity's vcType and
 * offer text into an INSERT OR REPLACE inside a transaction, and getCredentialOffer reads the
 * first matching row back into a new entity.
 */
package com.dalleria.omnione.wallet.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalleria.omnione.wallet.data.database.entity.CredentialOfferEntity;

public final class CredentialOfferDao_Impl implements CredentialOfferDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CredentialOfferEntity> __insertionAdapterOfCredentialOfferEntity;

  public CredentialOfferDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCredentialOfferEntity = new EntityInsertionAdapter<CredentialOfferEntity>(__db) {
      @Override
      public String createQuery() {
        // A clash with an existing key replaces the stored row, so saving an offer again for the
        // same key overwrites the earlier one.
        return "INSERT OR REPLACE INTO `CredentialOfferEntity` (`vcType`,`credentialOffer`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CredentialOfferEntity entity) {
        // getVcType returns a boxed Integer, hence the null check. A present value is bound as a
        // long.
        if (entity.getVcType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getVcType());
        }
        if (entity.getCredentialOffer() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCredentialOffer());
        }
      }
    };
  }

  @Override
  public void insert(final CredentialOfferEntity credentialOfferEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCredentialOfferEntity.insert(credentialOfferEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CredentialOfferEntity getCredentialOffer(final int vcType) {
    final String _sql = "SELECT * FROM `CredentialOfferEntity` WHERE `vcType` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Here vcType is a primitive int, so there is no null case and it is bound directly.
    _statement.bindLong(1, vcType);
    final Cursor _cursor = __db.query(_statement);
    try {
      // No matching row gives null. With several matching rows, only the first is read.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final int _cursorIndexOfVcType = _cursor.getColumnIndex("vcType");
      // A missing column or a SQL NULL gives a null vcType, which is why the boxed Integer is
      // used. Otherwise getInt reads the value.
      final Integer _tmpVcType = _cursorIndexOfVcType == -1 || _cursor.isNull(_cursorIndexOfVcType) ? null : _cursor.getInt(_cursorIndexOfVcType);
      final int _cursorIndexOfCredentialOffer = _cursor.getColumnIndex("credentialOffer");
      final String _tmpCredentialOffer = _cursorIndexOfCredentialOffer == -1 ? null : _cursor.getString(_cursorIndexOfCredentialOffer);
      // The entity is built with its two-argument constructor, vcType first and the offer text
      // second.
      return new CredentialOfferEntity(_tmpVcType, _tmpCredentialOffer);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
