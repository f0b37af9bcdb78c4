/*
 * Declares the read-all, insert and delete-all operations for FaceRegisterTempTokenInfoEntity
 * rows, which FaceRegisterTempTokenInfoDao_Impl carries out over Room.
 */
package com.dalleria.omnione.wallet.data.database.dao;

import com.dalleria.omnione.wallet.data.database.entity.FaceRegisterTempTokenInfoEntity;

import java.util.List;

public interface FaceRegisterTempTokenInfoDao {
  List<FaceRegisterTempTokenInfoEntity> getFaceRegisterTokenTempInfo();

  void insert(FaceRegisterTempTokenInfoEntity faceRegisterTempTokenInfoEntity);

  void deleteAll();
}
