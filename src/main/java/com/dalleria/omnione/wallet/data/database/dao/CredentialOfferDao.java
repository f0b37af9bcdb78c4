/*
 * Declares storing a credential offer and reading it back by its integer vcType.
 */
package com.dalleria.omnione.wallet.data.database.dao;

import com.dalleria.omnione.wallet.data.database.entity.CredentialOfferEntity;

public interface CredentialOfferDao {
  void insert(CredentialOfferEntity credentialOfferEntity);

  CredentialOfferEntity getCredentialOffer(int vcType);
}
