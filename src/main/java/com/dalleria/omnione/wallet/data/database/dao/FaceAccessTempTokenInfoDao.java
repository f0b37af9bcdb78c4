/*
 * Stores temporary face-access token records: read every record, insert one, or delete all of
 * them.
 */
package com.dalleria.omnione.wallet.data.database.dao;

import com.dalleria.omnione.wallet.data.database.entity.FaceAccessTempTokenInfoEntity;

import java.util.List;

public interface FaceAccessTempTokenInfoDao {
  List<FaceAccessTempTokenInfoEntity> getFaceAccessTokenTempInfo();

  void insert(FaceAccessTempTokenInfoEntity faceAccessTempTokenInfoEntity);

  void deleteAll();
}
