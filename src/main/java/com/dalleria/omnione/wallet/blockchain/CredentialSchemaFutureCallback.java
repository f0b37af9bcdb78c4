/*
 * Bridges the callback that delivers a ZKP credential schema to a CompletableFuture: success
 * completes it with the CredentialSchema, and failure completes it exceptionally with a
 * WalletException.
 */
package com.dalleria.omnione.wallet.blockchain;

import com.dalleria.omnione.core.key.BCFetchInterface;
import com.dalleria.omnione.core.zkp.data.schema.CredentialSchema;
import com.dalleria.omnione.wallet.exception.WalletException;

import java.util.concurrent.CompletableFuture;

class CredentialSchemaFutureCallback implements BCFetchInterface.ZkpCredentialSchemaCallBack {
    CredentialSchemaFutureCallback(BlockchainClient blockchainClient, CompletableFuture future) {
        owner = blockchainClient;
        this.future = future;
    }

    @Override
    public void failure(String error) {
        // Only the first completion of a CompletableFuture takes effect, so any success or failure
        // call after this one leaves the future unchanged.
        this.future.completeExceptionally(new WalletException(error));
    }

    @Override
    public void success(CredentialSchema credentialSchema) {
        this.future.complete(credentialSchema);
    }

    final BlockchainClient owner;
    final CompletableFuture future;
}
