package com.bradezo.wcrypto;

import java.net.URL;
import java.util.Map;

/**
 * HTTP transport that wcrypto's CMP and OCSP clients post their requests through.
 */
public interface WHttpClient
{
    byte[] post(URL url, byte[] req, String contentType, String expectedContentType) throws WHttpClientException;

    byte[] post(URL url, Map<String, String> header, byte[] req, String expectedContentType) throws WHttpClientException;
}
