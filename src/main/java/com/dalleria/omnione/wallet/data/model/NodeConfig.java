/*
 * Describes one node as a URL plus request headers, given either as a fixed map or through a
 * provider that builds them when called.
 */
package com.dalleria.omnione.wallet.data.model;

import java.util.HashMap;
import java.util.Map;

public class NodeConfig {
    public String url;
    /**
     * Starts as an empty map, so the URL-only and provider constructors leave headers non-null.
     * The map constructor replaces it with the caller's own map.
     */
    public Map<String, String> headers = new HashMap<>();
    public HeadersProvider headersProvider;

    public NodeConfig(String url) {
        this.url = url;
    }

    public NodeConfig(String url, HeadersProvider headersProvider) {
        this.url = url;
        this.headersProvider = headersProvider;
    }

    public NodeConfig(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    /**
     * Callback that returns a header map each time provide() is invoked.
     */
    public interface HeadersProvider {
        Map<String,String> provide();
    }
}
