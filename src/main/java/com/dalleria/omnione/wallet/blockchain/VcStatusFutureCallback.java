/*
 * Adapts the credential status callback to the CompletableFuture that BlockchainClient.getVcStatus
 * waits on, completing it with the raw status or, on failure, with a WalletException.
 */
package com.dalleria.omnione.wallet.blockchain;

import com.dalleria.omnione.core.key.BCFetchInterface;
import com.dalleria.omnione.wallet.exception.WalletException;

import java.util.concurrent.CompletableFuture;

class VcStatusFutureCallback implements BCFetchInterface.VCStatusAndMemoCallBack {
    final BlockchainClient client;
    final CompletableFuture future;
    VcStatusFutureCallback(BlockchainClient client, CompletableFuture future) {
        this.client = client;
        this.future = future;
    }

    @Override
    public void failure(String s) {
        this.future.completeExceptionally(new WalletException(s));
    }

    @Override
    public void success(BCFetchInterface.VCStatus vcStatus, String s) {
        // The memo string passed along with the status is not kept; only the status reaches the
        // future.
        this.future.complete(vcStatus);
    }
}
