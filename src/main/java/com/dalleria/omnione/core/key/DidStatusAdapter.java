/*
 * Turns the outcome of a DIDs lookup into a DID status for a status callback. A successful lookup
 * is reported as DIDStatusIssued and a failed one as DIDStatusNone, and both go through the status
 * callback's success method.
 */
package com.dalleria.omnione.core.key;

import com.dalleria.omnione.core.data.did.DIDs;

class DidStatusAdapter implements BCFetchInterface.DIDsCallBack {
  DidStatusAdapter(BCFetch fetch, BCFetchInterface.DIDStatusCallBack callback) {
    this.fetch = fetch;
    this.statusCallback = callback;
  }

  final BCFetch fetch;

  final BCFetchInterface.DIDStatusCallBack statusCallback;

  @Override
  public void success(DIDs dids) {
    BCFetchInterface.DIDStatus result = BCFetchInterface.DIDStatus.fromValue(BCFetchInterface.DIDStatus.DIDStatusIssued.getValue());
    this.statusCallback.success(result);
  }

  @Override
  public void failure(String errorCode) {
    // The error code is not passed on, so a failed lookup reaches the caller as a status rather
    // than as an error.
    BCFetchInterface.DIDStatus result = BCFetchInterface.DIDStatus.fromValue(BCFetchInterface.DIDStatus.DIDStatusNone.getValue());
    this.statusCallback.success(result);
  }
}
