/*
 * Adapts the CA-info fetch callback to a CompletableFuture, so a caller can wait on or chain the
 * IWCaInfo result instead of handling the callback itself.
 */
package com.dalleria.omnione.wallet.blockchain;

import com.dalleria.omnione.core.key.BCFetchInterface;
import com.dalleria.omnione.core.key.data.IWCaInfo;
import com.dalleria.omnione.wallet.exception.WalletException;

import java.util.concurrent.CompletableFuture;

class CaInfoFutureCallback implements BCFetchInterface.CAInfoCallBack {
    CaInfoFutureCallback(BlockchainClient blockchainClient, CompletableFuture future) {
        owner = blockchainClient;
        this.future = future;
    }

    @Override
    public void failure(String error) {
        // Callers see the error text as the message of a WalletException, which get or join wrap
        // once more in their own exception type.
        this.future.completeExceptionally(new WalletException(error));
    }

    @Override
    public void success(IWCaInfo caInfo) {
        this.future.complete(caInfo);
    }

    final BlockchainClient owner;
    final CompletableFuture future;
}
