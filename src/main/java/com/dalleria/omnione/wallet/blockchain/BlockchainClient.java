/*
 * Wraps an asynchronous blockchain fetcher in blocking lookups for DID documents, service provider
 * and service info, CA info, ZKP credential definitions and schemas, and credential status. The
 * constructor turns the node list of a BCServerInfo into IWBCServerInfo entries and builds one
 * BCFetch for the EOS network from them. Each lookup rebuilds serverInfos and applies the
 * configured timeout to the shared BCFetch. It then starts the request with a small callback
 * adapter that completes a CompletableFuture, blocks on that future, and rethrows failures as a
 * WalletException.
 */
package com.dalleria.omnione.wallet.blockchain;

import com.dalleria.omnione.core.data.did.DIDs;
import com.dalleria.omnione.core.data.did.IWSPInfo;
import com.dalleria.omnione.core.data.did.IWSPServiceInfo;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.key.BCFetch;
import com.dalleria.omnione.core.key.BCFetchInterface;
import com.dalleria.omnione.core.key.data.IWBCNetwork;
import com.dalleria.omnione.core.key.data.IWBCServerInfo;
import com.dalleria.omnione.core.key.data.IWCaInfo;
import com.dalleria.omnione.core.zkp.data.CredentialDefinition;
import com.dalleria.omnione.core.zkp.data.schema.CredentialSchema;
import com.dalleria.omnione.wallet.data.http.response.ResponseIsUsableWallet;
import com.dalleria.omnione.wallet.data.model.BCServerInfo;
import com.dalleria.omnione.wallet.data.model.NodeConfig;
import com.dalleria.omnione.wallet.data.model.UserPrivacyInfo;
import com.dalleria.omnione.wallet.data.model.vc.VcStatus;
import com.dalleria.omnione.wallet.exception.WalletException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

public class BlockchainClient {
    private final static String tag = UserPrivacyInfo.unscramble("");
    /**
     * Reassigned by refreshServerInfos at the start of each lookup; the constructor hands its
     * first value to BCFetch.fromConfigs.
     */
    private List<IWBCServerInfo> serverInfos;
    /**
     * When this is -1, bcFetch is left with whatever timeout it already has; any other value is
     * set on bcFetch before each request.
     */
    private final int timeout;
    private final BCFetch bcFetch;
    private final BCServerInfo serverInfo;

    public BlockchainClient(BCServerInfo bcServerInfo) {
        this.serverInfo = bcServerInfo;
        // serverInfos has to be built before bcFetch, because BCFetch.fromConfigs takes that list.
        this.serverInfos = buildServerInfos(bcServerInfo);
        this.timeout = bcServerInfo.timeout;
        this.bcFetch = BCFetch.fromConfigs(serverInfos, IWBCNetwork.EOS);
    }

    /**
     * Maps each node to one IWBCServerInfo in node order, and an empty node list gives an empty
     * list. A node with a headersProvider gets a lambda, so provide() runs only when
     * IWBCServerInfo calls it rather than here; otherwise the node's fixed headers are passed as
     * they are.
     */
    private List<IWBCServerInfo> buildServerInfos(BCServerInfo serverInfo) {
        final List<IWBCServerInfo> result = new ArrayList<>();

        for (NodeConfig node : serverInfo.nodes) {
            String url = node.url;

            IWBCServerInfo info;
            if (node.headersProvider != null) {
                info = new IWBCServerInfo(
                        url,
                        () -> node.headersProvider.provide()
                );
            } else {
                info = new IWBCServerInfo(
                        url,
                        node.headers
                );
            }

            result.add(info);
        }

        return result;
    }

    private void refreshServerInfos() {
        this.serverInfos = buildServerInfos(this.serverInfo);
    }

    /**
     * All lookups share this shape. An IWException thrown while starting the request becomes a
     * WalletException at once, while a failure reported later through the callback reaches
     * future.get() as an ExecutionException. future.get() has no time limit of its own and blocks
     * the calling thread until the callback completes the future.
     */
    public DIDs getDIDs(String did) throws WalletException {
        refreshServerInfos();
        var future = new CompletableFuture<DIDs>();
        if( timeout != -1 ) {
            bcFetch.setTimeout(timeout);
        }
        try {
            bcFetch.getDIDsV2(did, new DidsFutureCallback(this, future));
        } catch (IWException e) {
            throw new WalletException(e.getMessage());
        }
        try {
            return future.get();
        } catch (ExecutionException e) {
            throw new WalletException(e.getMessage());
        } catch (InterruptedException ex) {
            // future.get() clears the interrupt flag before throwing, so it is set again here to
            // let callers up the stack still see the interruption.
            Thread.currentThread().interrupt();
            throw new WalletException(ex.getMessage());
        }
    }

    public IWSPInfo getSPInfo(String spId) throws WalletException {
        refreshServerInfos();
        var future = new CompletableFuture<IWSPInfo>();
        try{
            if( timeout != -1 ) {
                bcFetch.setTimeout(timeout);
            }
            bcFetch.getSPInfo(spId, new SpInfoCallbackAdapter(this, future));
        } catch (IWException e) {
            // Unlike the DID lookup, this keeps the IWException error code alongside its message.
            throw new WalletException(e.getErrorCode(), e.getMessage());
        }
        try {
            final IWSPInfo iwspInfo = future.get();
            return iwspInfo;
        } catch (ExecutionException e) {
            throw new WalletException(e.getMessage());
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            throw new WalletException(ex.getMessage());
        }
    }

    public IWSPServiceInfo getSPServiceInfo(String serviceId) throws WalletException {
        refreshServerInfos();
        var future = new CompletableFuture<IWSPServiceInfo>();
        if(timeout != -1) {
            bcFetch.setTimeout(timeout);
        }

        try {
            bcFetch.getSPServiceInfo(serviceId, new SpServiceInfoFutureCallback(this, future));
        } catch (IWException e) {
            throw new WalletException(e.getMessage());
        }
        try {
            return future.get();
        } catch (ExecutionException e) {
            throw new WalletException(e.getMessage());
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            throw new WalletException(ex.getMessage());
        }
    }

    public IWCaInfo getCAInfo(String caId) throws WalletException {
        refreshServerInfos();
        final var future = new CompletableFuture<IWCaInfo>();
        if( timeout != -1 ) {
            bcFetch.setTimeout(timeout);
        }
        try {
            bcFetch.getCAInfo(caId, new CaInfoFutureCallback(this, future));
        } catch (IWException e) {
            // Keeps the error code and takes the text from getErrorMsg rather than getMessage.
            throw new WalletException(e.getErrorCode(), e.getErrorMsg());
        }
        try {
            return future.get();
        } catch (ExecutionException e) {
            throw new WalletException(e.getMessage());
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            throw new WalletException(ex.getMessage());
        }
    }

    public CredentialDefinition getZkpCredentialDefinition(String id) throws WalletException {
        refreshServerInfos();
        final var future = new CompletableFuture<CredentialDefinition>();
        if( timeout != -1 ) {
            bcFetch.setTimeout(timeout);
        }
        try {
            bcFetch.getZkpCredentialDefinition(id, new CredentialDefinitionFutureCallback(this, future));
        } catch (IWException e) {
            // The IWException's own message is not passed on; a fixed message takes its place.
            throw new WalletException(ResponseIsUsableWallet.decodeString(""));
        }
        try {
            return future.get();
        } catch (ExecutionException e) {
            throw new WalletException(e.getMessage());
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            throw new WalletException(ex.getMessage());
        }
    }

    public CredentialSchema getZkpCredentialSchema(String id) throws WalletException {
        refreshServerInfos();
        final var future = new CompletableFuture<CredentialSchema>();
        if( timeout != -1 ) {
            bcFetch.setTimeout(timeout);
        }
        try {
            bcFetch.getZkpCredentialSchema(id, new CredentialSchemaFutureCallback(this, future));
        } catch (IWException e) {
            // As with credential definitions, a fixed message replaces the IWException's text.
            throw new WalletException(UserPrivacyInfo.unscramble(""));
        }
        try {
            return future.get();
        } catch (ExecutionException e) {
            throw new WalletException(e.getMessage());
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            throw new WalletException(ex.getMessage());
        }
    }

    public BCServerInfo getServerInfo() {
        return serverInfo;
    }

    public VcStatus getVcStatus(String id) throws WalletException {
        refreshServerInfos();
        // The future holds the raw BCFetchInterface.VCStatus; the memo string that arrives with it
        // is dropped by VcStatusFutureCallback.
        CompletableFuture<BCFetchInterface.VCStatus> future = new CompletableFuture<>();
        try {
            if ( timeout != -1 ) {
                bcFetch.setTimeout(timeout);
            }
            bcFetch.getVCStatusAndMemo(id, new VcStatusFutureCallback(this, future));
        } catch (IWException e) {
            throw new WalletException(e.getMessage());
        }
        try {
            // VcStatus.from maps the raw value to the wallet's VcStatus. An empty result throws a
            // WalletException straight out of this method, because the catch blocks below only
            // handle ExecutionException and InterruptedException.
            final var vcStatus =  VcStatus.from(future.get().getValue()).orElseThrow(() -> new WalletException(ResponseIsUsableWallet.decodeString("")));
            return vcStatus;
        } catch (ExecutionException e) {
            throw new WalletException(e.getMessage());
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            throw new WalletException(ex.getMessage());
        }
    }

    /**
     * Hands out serverInfo's own node list, so changes made through it show up in the next
     * buildServerInfos.
     */
    public List<NodeConfig> getNodes() {
        return serverInfo.nodes;
    }
}
