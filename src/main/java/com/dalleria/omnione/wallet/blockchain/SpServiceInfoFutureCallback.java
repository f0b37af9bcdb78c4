/*
 * Turns the SP service-info fetch callback into a CompletableFuture result, completing it with the
 * IWSPServiceInfo on success or with a WalletException wrapping the error text on failure.
 */
package com.dalleria.omnione.wallet.blockchain;

import com.dalleria.omnione.core.data.did.IWSPServiceInfo;
import com.dalleria.omnione.core.key.BCFetchInterface;
import com.dalleria.omnione.wallet.exception.WalletException;

import java.util.concurrent.CompletableFuture;

class SpServiceInfoFutureCallback implements BCFetchInterface.SPServiceInfoCallBack {
    SpServiceInfoFutureCallback(BlockchainClient blockchainClient, CompletableFuture future) {
        owner = blockchainClient;
        this.future = future;
    }

    @Override
    public void failure(String error) {
        this.future.completeExceptionally(new WalletException(error));
    }

    @Override
    public void success(IWSPServiceInfo IWSPServiceInfo) {
        // The value is passed through as given, so a null IWSPServiceInfo completes the future
        // normally with null.
        this.future.complete(IWSPServiceInfo);
    }

    final BlockchainClient owner;
    final CompletableFuture future;
}
