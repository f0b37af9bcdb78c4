/*
 * Holds a server URL, a timeout and a header map used together to describe one server endpoint.
 */
package com.dalleria.omnione.wallet.data.model;

import java.util.HashMap;
import java.util.Map;

public class ServerInfo {
    public String url;
    public int timeout;
    /**
     * Empty by default and replaced by the caller's map only in the three-argument constructor.
     */
    public Map<String, String> headers = new HashMap<>();

    public ServerInfo(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public ServerInfo(String url, int timeout, Map<String, String> headers) {
        this.url = url;
        this.timeout = timeout;
        this.headers = headers;
    }
}
