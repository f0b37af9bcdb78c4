/*
 * Declares the insert, lookups and delete of capacity VC rows. Each row is found by its vcId and
 * tied to an identity VC through identityVcId.
 */
package com.dalleria.omnione.wallet.data.database.dao;

import com.dalleria.omnione.wallet.data.database.entity.CapacityVcBasicInfoEntity;

import java.util.List;

public interface CapacityVcBasicInfoDao {
  void insert(CapacityVcBasicInfoEntity capacityVcBasicInfoEntity);

  CapacityVcBasicInfoEntity getCapacityVcBasicInfoEntity(String vcId);

  List<CapacityVcBasicInfoEntity> getCapacityVcBasicInfoEntityForIdentity(String identityVcId);

  void deleteCapacityVcBasicInfoEntity(String vcId);
}
