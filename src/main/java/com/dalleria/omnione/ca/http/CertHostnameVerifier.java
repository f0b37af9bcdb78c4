package com.dalleria.omnione.ca.http;

import java.security.cert.Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

/**
 * Verifies if this CERT is issued for the hostname
 *
 */

class CertHostnameVerifier implements HostnameVerifier {

    final HttpFetcher fetcher;

    CertHostnameVerifier(HttpFetcher fetcher) {
        this.fetcher = fetcher;
    }

    /**
     * Verifies if this certificate is issued for provided hostname
     *
     * @param hostname hostname
     * @param session  session
     * @return true if the certificate is issued for the hostname
     */
    @Override
    public boolean verify(String hostname, SSLSession session) {
        try {
            Certificate[] certificates = session.getPeerCertificates();
            if (certificates == null || certificates.length == 0)
                return false;
            Certificate certificate = certificates[0];
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        } catch (SSLException ignored) {
        }
        return false;
    }
}
