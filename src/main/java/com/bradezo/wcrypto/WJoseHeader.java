package com.bradezo.wcrypto;

import org.jose4j.jwx.Headers;

/**
 * JOSE header view over the headers of a jose4j structure; changes go straight into them.
 */
public class WJoseHeader
{
    private final Headers headers;

    public WJoseHeader(Headers headers) {
        this.headers = headers;
    }

    public WJoseHeader set(String name, Object value) {
        headers.setObjectHeaderValue(name, value);
        return this;
    }

    public Object get(String name) {
        return headers.getObjectHeaderValue(name);
    }

    public Headers getJoseHeaders() {
        return headers;
    }
}
