/*
 * Holds a server URL plus request headers, given either as a fixed map or as a provider asked for
 * them on demand; each constructor sets only one of the two and leaves the other null.
 */
package com.dalleria.omnione.core.key.data;

import java.util.Map;

public class IWBCServerInfo {
    public String url;
    public HeadersProvider headersProvider;
    public Map<String, String> headers;
    public IWBCServerInfo(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public IWBCServerInfo(String url, HeadersProvider headersProvider) {
        this.url = url;
        this.headersProvider = headersProvider;
    }

    /**
     * Callback form of the headers, so they can be produced at the moment they are needed.
     */
    public interface HeadersProvider {
        public Map<String, String> provide();
    }
}
