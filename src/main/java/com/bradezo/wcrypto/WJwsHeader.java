package com.bradezo.wcrypto;

import org.jose4j.base64url.Base64Url;
import org.jose4j.jwx.HeaderParameterNames;
import org.jose4j.jwx.Headers;
import org.jose4j.lang.JoseException;

/**
 * JOSE header of a WJws, kept in jose4j's Headers; the encoded form follows each change.
 */
public class WJwsHeader
{
    private Headers headers = new Headers();

    public static WJwsHeader getInstance() {
        return new WJwsHeader();
    }

    public WJwsHeader algorithm(String alg) {
        headers.setStringHeaderValue(HeaderParameterNames.ALGORITHM, alg);
        return this;
    }

    public String algorithm() {
        return headers.getStringHeaderValue(HeaderParameterNames.ALGORITHM);
    }

    public WJwsHeader contentType(String contentType) {
        headers.setStringHeaderValue(HeaderParameterNames.CONTENT_TYPE, contentType);
        return this;
    }

    public WJwsHeader set(String name, Object value) {
        headers.setObjectHeaderValue(name, value);
        return this;
    }

    public Headers getJoseHeaders() {
        return headers;
    }

    public String getEncodedHeader() {
        return headers.getEncodedHeader();
    }

    public void setEncodedHeader(String encodedHeader) throws JoseException {
        Headers parsed = new Headers();
        parsed.setFullHeaderAsJsonString(new Base64Url().base64UrlDecodeToUtf8String(encodedHeader));
        headers = parsed;
    }
}
