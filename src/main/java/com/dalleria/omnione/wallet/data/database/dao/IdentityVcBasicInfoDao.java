/*
 * Declares storage operations for IdentityVcBasicInfoEntity rows: list all, look up by Integer id
 * or String vcid, insert, update by vcid, delete by vcid.
 */
package com.dalleria.omnione.wallet.data.database.dao;

import com.dalleria.omnione.wallet.data.database.entity.IdentityVcBasicInfoEntity;

import java.util.List;

public interface IdentityVcBasicInfoDao {
  List<IdentityVcBasicInfoEntity> getAllIdentityVcBasicInfoEntity();

  /**
   * Both overloads take a reference type, so a call with a bare null literal is ambiguous and
   * fails to compile.
   */
  IdentityVcBasicInfoEntity getIdentityVcBasicInfoEntity(Integer id);

  IdentityVcBasicInfoEntity getIdentityVcBasicInfoEntity(String vcid);

  void insert(IdentityVcBasicInfoEntity identityVcBasicInfoEntity);

  void update(String vcid, String proof);

  void deleteIdentityVcBasicInfoEntity(String vcid);
}
