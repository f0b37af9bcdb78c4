/*
 * Middle step once the SP DID is known to be registered. It receives the DIDs, requests the
 * profile filter for the registration callback's requestKey, and hands the DIDs forward to
 * ProfileFilterResultCallback. Failures go straight to the original profile callback.
 */
package com.dalleria.omnione.core.key;

import com.dalleria.omnione.core.data.did.DIDs;
import com.dalleria.omnione.core.exception.IWException;

class ProfileLookupCallback implements BCFetchInterface.DIDsCallBack {
	final DIDRegistrationCallback parent;

	ProfileLookupCallback(DIDRegistrationCallback parent) {
		this.parent = parent;
	}

	@Override
    public void success(DIDs dids) throws IWException {
        parent.fetch.getProfileFilter(parent.requestKey,
                new com.dalleria.omnione.core.key.ProfileFilterResultCallback(this, dids));
    }

    @Override
    public void failure(String str) {
        parent.callback.failure(str);
    }
}
