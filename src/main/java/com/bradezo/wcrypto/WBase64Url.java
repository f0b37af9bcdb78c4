package com.bradezo.wcrypto;

import org.jose4j.base64url.Base64Url;

/**
 * URL-safe Base64 without padding (RFC 7515 base64url) of wcrypto.
 */
public final class WBase64Url
{
    private WBase64Url() {
    }

    public static String encode(byte[] data) {
        return Base64Url.encode(data);
    }

    public static byte[] decode(String data) {
        return Base64Url.decode(data);
    }
}
