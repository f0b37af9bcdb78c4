package com.bradezo.wcrypto;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * X.509 certificate of wcrypto, made from its DER encoding or from an X509Certificate.
 */
public class WCertificate
{
    private final X509Certificate certificate;

    public WCertificate(byte[] der) throws WCryptoException {
        try {
            certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(der));
        } catch (CertificateException | IllegalArgumentException e) {
            throw new WCryptoException("invalid certificate", e);
        }
    }

    public WCertificate(X509Certificate certificate) {
        this.certificate = certificate;
    }

    public X509Certificate x509Certificate() {
        return certificate;
    }

    /** Subject DN in RFC 2253 form. */
    public String subject() {
        return certificate.getSubjectX500Principal().getName();
    }

    public byte[] encoded() throws WCryptoException {
        try {
            return certificate.getEncoded();
        } catch (CertificateException e) {
            throw new WCryptoException(e);
        }
    }
}
