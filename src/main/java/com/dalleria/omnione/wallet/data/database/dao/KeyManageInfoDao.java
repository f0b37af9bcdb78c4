/*
 * Declares reading all key management records and saving one, carried out by KeyManageInfoDao_Impl
 * against Room.
 */
package com.dalleria.omnione.wallet.data.database.dao;

import com.dalleria.omnione.wallet.data.database.entity.KeyManageInfoEntity;

import java.util.List;

public interface KeyManageInfoDao {

    List<KeyManageInfoEntity> getKeyManageInfo();

    void saveKeyManageInfo(KeyManageInfoEntity keyManageInfoEntity);
}
