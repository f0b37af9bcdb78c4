/*
 * Bridges the callback-style credential definition fetch to the CompletableFuture that
 * BlockchainClient.getZkpCredentialDefinition blocks on: success completes it with the definition,
 * failure completes it exceptionally.
 */
package com.dalleria.omnione.wallet.blockchain;

import com.dalleria.omnione.core.key.BCFetchInterface;
import com.dalleria.omnione.core.zkp.data.CredentialDefinition;
import com.dalleria.omnione.wallet.exception.WalletException;

import java.util.concurrent.CompletableFuture;

class CredentialDefinitionFutureCallback implements BCFetchInterface.ZkpCredentialDefinitionCallBack {
    final BlockchainClient client;
    final CompletableFuture future;

    CredentialDefinitionFutureCallback(BlockchainClient client, CompletableFuture future) {
        this.client = client;
        this.future = future;
    }

    @Override
    public void failure(String s) {
        // The caller of future.get() then gets an ExecutionException whose cause is this
        // WalletException.
        this.future.completeExceptionally(new WalletException(s));
    }

    @Override
    public void success(CredentialDefinition credentialDefinition) {
        this.future.complete(credentialDefinition);
    }
}
