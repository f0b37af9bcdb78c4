/*
 * Declares the queries for the wallet token basic record: a list of all rows, single-value
 * getters, insert, update, and an upsert built from insert and update.
 */
package com.dalleria.omnione.wallet.data.database.dao;

import com.dalleria.omnione.wallet.data.database.entity.WalletTokenBasicInfoEntity;

import java.util.List;

public interface WalletTokenBasicInfoDao {
    List<WalletTokenBasicInfoEntity> getAllWalletTokenBasicInfo();

    String getSha256Ci();

    String getSignedCi();

    String getUserId();

    String getWalletId();

    long insertWalletToken(WalletTokenBasicInfoEntity walletTokenBasicInfoEntity);

    void update(WalletTokenBasicInfoEntity walletTokenBasicInfoEntity);

    // Inserts the entity, falling back to an update when the insert was ignored.
    default void upsert(WalletTokenBasicInfoEntity walletTokenBasicInfoEntity) {
        // -1 is the row id an insert reports when no row was added; any other id skips the update.
        if (insertWalletToken(walletTokenBasicInfoEntity) == -1L) {
            update(walletTokenBasicInfoEntity);
        }
    }
}
