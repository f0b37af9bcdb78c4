/*
 * Completes the CompletableFuture that BlockchainClient.getDIDs waits on, either with the fetched
 * DIDs or with a WalletException carrying the failure text.
 */
package com.dalleria.omnione.wallet.blockchain;

import com.dalleria.omnione.core.data.did.DIDs;
import com.dalleria.omnione.core.key.BCFetchInterface;
import com.dalleria.omnione.wallet.exception.WalletException;

import java.util.concurrent.CompletableFuture;

class DidsFutureCallback implements BCFetchInterface.DIDsCallBack {
    final BlockchainClient client;
    final CompletableFuture future;

    DidsFutureCallback(BlockchainClient client, CompletableFuture future) {
        this.client = client;
        this.future = future;
    }

    @Override
    public void failure(String s) {
        this.future.completeExceptionally(new WalletException(s));
    }

    @Override
    public void success(DIDs dids) {
        // Only the first completion takes effect; a later success or failure call leaves the
        // future as it is.
        this.future.complete(dids);
    }
}
