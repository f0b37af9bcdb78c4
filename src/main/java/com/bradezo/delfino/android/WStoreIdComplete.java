/*
 * Callback pair: complete receives a StoreIdResponse, fail receives a WCryptoException.
 */
package com.bradezo.delfino.android;

import com.bradezo.delfino.android.certpin.StoreIdResponse;

/**
 * @exclude
 */
public interface WStoreIdComplete {

    public void complete(StoreIdResponse storeIdResponse);
    public void fail(WCryptoException e);
}
