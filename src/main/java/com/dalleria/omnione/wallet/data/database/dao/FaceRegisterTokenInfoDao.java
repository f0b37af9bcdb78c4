/*
 * Declares read-all, insert and delete-all operations for FaceRegisterTokenInfoEntity rows, which
 * FaceRegisterTokenInfoDao_Impl carries out.
 */
package com.dalleria.omnione.wallet.data.database.dao;

import com.dalleria.omnione.wallet.data.database.entity.FaceRegisterTokenInfoEntity;

import java.util.List;

public interface FaceRegisterTokenInfoDao {
  List<FaceRegisterTokenInfoEntity> getFaceRegisterTokenInfo();

  void insert(FaceRegisterTokenInfoEntity faceRegisterTokenInfoEntity);

  void deleteAll();
}
