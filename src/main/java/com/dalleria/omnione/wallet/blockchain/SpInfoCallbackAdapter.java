/*
 * Turns the SP info fetch callback into a CompletableFuture so a caller can wait on it or chain
 * from it. A success completes the future with the returned IWSPInfo. A failure completes it
 * exceptionally with a WalletException built from the error text.
 */
package com.dalleria.omnione.wallet.blockchain;

import com.dalleria.omnione.core.data.did.IWSPInfo;
import com.dalleria.omnione.core.key.BCFetchInterface;
import com.dalleria.omnione.wallet.exception.WalletException;

import java.util.concurrent.CompletableFuture;

class SpInfoCallbackAdapter implements BCFetchInterface.SPInfoCallBack {
    final BlockchainClient owner;
    final CompletableFuture future;
    SpInfoCallbackAdapter(BlockchainClient owner, CompletableFuture future) {
        this.owner = owner;
        this.future = future;
    }

    @Override
    public void failure(String error) {
        var exception = new WalletException(error);
        future.completeExceptionally(exception);
    }

    @Override
    public void success(IWSPInfo spInfo) {
        future.complete(spInfo);
    }
}
