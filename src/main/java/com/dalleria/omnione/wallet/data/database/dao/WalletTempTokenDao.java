/*
 * Declares the temporary token store: listing all tokens, fetching one by token type and device
 * id, and inserting one.
 */
package com.dalleria.omnione.wallet.data.database.dao;

import com.dalleria.omnione.wallet.data.database.entity.WalletTempTokenEntity;

import java.util.List;

public interface WalletTempTokenDao {

    List<WalletTempTokenEntity> getAllTempToken();

    WalletTempTokenEntity getTempToken(int tokenType, String deviceTid);

    void insertTempToken(WalletTempTokenEntity walletTempTokenEntity);
}
