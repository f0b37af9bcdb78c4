/*
 * Declares the temporary token info queries: read all rows, read one by a string argument, and
 * insert one entity.
 */
package com.dalleria.omnione.wallet.data.database.dao;

import com.dalleria.omnione.wallet.data.database.entity.WalletTokenTempInfoEntity;

import java.util.List;

public interface WalletTokenTempInfoDao {
    List<WalletTokenTempInfoEntity> getAllWalletTokenTempInfo();

    WalletTokenTempInfoEntity getWalletTokenTempInfo(String str);

    void insertWalletToken(WalletTokenTempInfoEntity walletTokenTempInfoEntity);
}
