/*
 * Chains two lookups: when the DIDs fetch succeeds, it asks the owner's fetcher for the profile
 * filter of the owner's spDid. It hands on the fetched DIDs in a ProfileFilterCallback, and a
 * fetch failure goes straight to the owner's profile callback.
 */
package com.dalleria.omnione.core.key;

import com.dalleria.omnione.core.data.did.DIDs;
import com.dalleria.omnione.core.exception.IWException;

class ProfileFilterDidsCallback implements BCFetchInterface.DIDsCallBack {
  ProfileFilterDidsCallback(DidRegistrationCheckHandler owner) {
    this.owner = owner;
  }

  final DidRegistrationCheckHandler owner;

  @Override
  public void success(DIDs dids) throws IWException {
    this.owner.fetcher.getProfileFilter(this.owner.spDid, new ProfileFilterCallback(this, dids));
  }

  @Override
  public void failure(String errorCode) {
    this.owner.profileCallback.failure(errorCode);
  }
}
