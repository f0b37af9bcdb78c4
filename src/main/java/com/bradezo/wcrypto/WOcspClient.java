/*
 * Checks a certificate's revocation status over OCSP. getCertStatus builds a request for the
 * certificate's serial under its issuer and takes the responder URL from the certificate's
 * authority information access extension through ocspUrl. It posts the DER request through the
 * WHttpClient and maps the response entry that matches the request to Good, Revoked or Unknown.
 * Failures other than WCryptoException and WHttpClientException are wrapped in WCryptoException.
 */
package com.bradezo.wcrypto;

import org.bouncycastle.asn1.x509.AccessDescription;
import org.bouncycastle.asn1.x509.AuthorityInformationAccess;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.ocsp.BasicOCSPResp;
import org.bouncycastle.cert.ocsp.CertificateID;
import org.bouncycastle.cert.ocsp.OCSPReqBuilder;
import org.bouncycastle.cert.ocsp.OCSPResp;
import org.bouncycastle.cert.ocsp.RevokedStatus;
import org.bouncycastle.cert.ocsp.SingleResp;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

import java.net.URL;

/**
 * Asks the OCSP responder named in a certificate's authority information access for its status;
 * the request and response are BouncyCastle's, the transport is the given WHttpClient.
 */
public class WOcspClient
{
    public enum CertStatus { Good, Revoked, Unknown }

    private final WHttpClient httpClient;

    public WOcspClient(WHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    public CertStatus getCertStatus(WCertificate certificate, WCertificate issuer) throws WCryptoException, WHttpClientException {
        try {
            X509CertificateHolder cert = new X509CertificateHolder(certificate.x509Certificate().getEncoded());
            X509CertificateHolder ca = new X509CertificateHolder(issuer.x509Certificate().getEncoded());
            // The certificate ID hashes the issuer's name and key with SHA-1 and adds the
            // subject's serial; the same ID is compared with each response entry below.
            CertificateID id = new CertificateID(new JcaDigestCalculatorProviderBuilder().build()
                    .get(CertificateID.HASH_SHA1), ca, cert.getSerialNumber());
            byte[] req = new OCSPReqBuilder().addRequest(id).build().getEncoded();
            byte[] res = httpClient.post(ocspUrl(cert), req, "application/ocsp-request", "application/ocsp-response");
            OCSPResp resp = new OCSPResp(res);
            // A non-successful response status ends the check with an exception rather than a
            // status.
            if (resp.getStatus() != OCSPResp.SUCCESSFUL) {
                throw new WCryptoException("ocsp responder answered status " + resp.getStatus());
            }
            // Only the entry whose ID equals the request decides, and the first match returns; a
            // body that is not a BasicOCSPResp fails the cast and is wrapped below.
            for (SingleResp single : ((BasicOCSPResp) resp.getResponseObject()).getResponses()) {
                if (!single.getCertID().equals(id)) continue;
                Object status = single.getCertStatus();
                // BouncyCastle's CertificateStatus.GOOD is null, hence the identity test; any
                // other status that is not RevokedStatus maps to Unknown.
                if (status == org.bouncycastle.cert.ocsp.CertificateStatus.GOOD) return CertStatus.Good;
                return status instanceof RevokedStatus ? CertStatus.Revoked : CertStatus.Unknown;
            }
            return CertStatus.Unknown;
        } catch (WCryptoException | WHttpClientException e) {
            throw e;
        } catch (Exception e) {
            throw new WCryptoException(e);
        }
    }

    private static URL ocspUrl(X509CertificateHolder cert) throws Exception {
        AuthorityInformationAccess aia = AuthorityInformationAccess.fromExtensions(cert.getExtensions());
        if (aia != null) {
            for (AccessDescription ad : aia.getAccessDescriptions()) {
                if (AccessDescription.id_ad_ocsp.equals(ad.getAccessMethod())
                        && ad.getAccessLocation().getTagNo() == GeneralName.uniformResourceIdentifier) {
                    return new URL(ad.getAccessLocation().getName().toString());
                }
            }
        }
        throw new WCryptoException("certificate names no ocsp responder");
    }
}
