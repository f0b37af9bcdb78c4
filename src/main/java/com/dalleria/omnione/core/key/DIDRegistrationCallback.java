/*
 * Handles the result of checking whether an SP DID is registered. When it is registered, the DIDs
 * for spDid are fetched and the flow continues through ProfileLookupCallback, which later reads
 * requestKey, profileRequest and callback from this object. Otherwise a failure string goes to the
 * profile callback, and errors from the check itself are passed straight through.
 */
package com.dalleria.omnione.core.key;

import com.dalleria.omnione.core.exception.IWErrorCode;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.util.json.GsonWrapper;

class DIDRegistrationCallback implements BCFetchInterface.DIDRegistrationCheckCallBack {
    final BCFetchInterface.ProfileCallBack callback;

    final BCFetch fetch;
    final String requestKey;
    final ZkpRequest profileRequest;
    final String spDid;
    @Override
    public void success(boolean z) throws IWException {
        if (z) {
            fetch.getDIDs(spDid, new ProfileLookupCallback(this));
            return;
        }
        // The exception is created only to supply its code and message to the failure text; it is
        // never thrown.
        IWException iWException = new IWException(IWErrorCode.ERR_CODE_BCFETCH_UNREGISTERED_SP_DID);
        // The message joins two decoded labels with the unregistered-SP-DID error code and its
        // message.
        callback.failure(new StringBuilder().insert(0, TextCodec.decode((Object) "")).append(iWException.getErrorCode())
                .append(GsonWrapper.decode("")).append(iWException.getErrorMsg()).toString());
    }

    DIDRegistrationCallback(BCFetch fetch, String spDid, String requestKey, ZkpRequest profileRequest, BCFetchInterface.ProfileCallBack callback) {
        this.fetch = fetch;
        this.spDid = spDid;
        this.requestKey = requestKey;
        this.profileRequest = profileRequest;
        this.callback = callback;
    }

    @Override
    public void failure(String str) {
        this.callback.failure(str);
    }
}
