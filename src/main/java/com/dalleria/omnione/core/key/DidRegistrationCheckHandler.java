/*
 * Handles the answer to a DID registration check that is part of a profile lookup. When the DID is
 * registered, it calls getDIDs on the stored fetcher for the stored did, with a follow-up callback
 * built on this handler. When it is not registered, or the check itself fails, it reports the
 * failure to the stored profile callback.
 */
package com.dalleria.omnione.core.key;

import com.dalleria.omnione.core.exception.IWErrorCode;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.util.DateFormatChecker;

class DidRegistrationCheckHandler implements BCFetchInterface.DIDRegistrationCheckCallBack {
   final String spDid;
   final BCFetch fetcher;
   final String did;
   final BCFetchInterface.ProfileCallBack profileCallback;
   final ZkpRequest didInfo;

   DidRegistrationCheckHandler(BCFetch fetch, String did, String spDid, ZkpRequest didInfo, BCFetchInterface.ProfileCallBack callback) {
      this.fetcher = fetch;
      this.did = did;
      this.spDid = spDid;
      this.didInfo = didInfo;
      this.profileCallback = callback;
   }

   @Override
   public void failure(String message) {
      this.profileCallback.failure(message);
   }

   @Override
   public void success(boolean registered) throws IWException {
      if (registered) {
         // The follow-up callback gets this handler, whose package-visible fields hold the rest of
         // the lookup state.
         this.fetcher.getDIDs(this.did, new ProfileFilterDidsCallback(this));
      } else {
         IWException exception = new IWException(IWErrorCode.ERR_CODE_BCFETCH_UNREGISTERED_SP_DID);
         // The exception is never thrown: it is built only to supply the error code and error text
         // that go into the failure message.
         this.profileCallback.failure(DateFormatChecker.decode("") + exception.getErrorCode() + ProofHelper.xorDecode("") + exception.getErrorMsg());
      }

   }
}
