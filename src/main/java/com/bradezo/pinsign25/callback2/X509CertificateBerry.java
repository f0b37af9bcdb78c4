/*
 * Implements Berry over an X.509 certificate, given either as an object or as a Base64 string that
 * is parsed. Every property comes from that one certificate. Dates come from the validity period,
 * profile and uid from the subject's OU and UID, and the alias from UID, OU and O joined with
 * hyphens. checkValidity compares the validity period against the current time.
 */
package com.bradezo.pinsign25.callback2;

import com.bradezo.pinsign25.secure.SubjectUtil;
import com.bradezo.pinsign25.jwt.Berry;
import com.bradezo.pinsign25.token.BerryExpiredException;
import com.bradezo.pinsign25.token.BerryNotYetValidException;
import com.bradezo.pinsign25.token.BerryParseException;
import org.bouncycastle.asn1.x509.X509Name;
import com.bradezo.wcrypto.WBase64;

import java.io.ByteArrayInputStream;
import java.security.Key;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Date;

public final class X509CertificateBerry implements Berry {
    public final X509Certificate certificate;

    public X509CertificateBerry(String der) throws BerryParseException {
        this.certificate = parseCertificate(der);
    }

    public X509CertificateBerry(X509Certificate x509Certificate) {
        this.certificate = x509Certificate;
    }

    /**
     * Base64-decodes, then parses with the "X509" CertificateFactory. A CertificateException
     * becomes a BerryParseException with the same message, while errors from decoding are not
     * caught here.
     */
    public static X509Certificate parseCertificate(String s) throws BerryParseException {
        byte[] decode = WBase64.decode(s);
        try {
            return (X509Certificate) CertificateFactory.getInstance("X509").generateCertificate(new ByteArrayInputStream(decode));
        } catch (CertificateException e) {
            throw new BerryParseException(e.getMessage());
        }
    }

    @Override
    public String getEncoded() {
        String str = "";
        try {
            // Re-encodes the DER bytes as Base64. On an encoding error the result is the empty
            // string.
            return WBase64.encode(this.certificate.getEncoded());
        } catch (CertificateEncodingException e) {
            return str;
        }
    }

    @Override
    public String getIssuer() {
        // The issuer is formatted as RFC 2253, while the subject uses getSubjectDN().toString(),
        // so the two strings can use different layouts.
        return this.certificate.getIssuerX500Principal().getName("RFC2253");
    }

    @Override
    public String getSubject() {
        return this.certificate.getSubjectDN().toString();
    }

    @Override
    public String getSerialNumber() {
        // Decimal form of the serial number.
        return this.certificate.getSerialNumber().toString();
    }

    @Override
    public String getSerialNumber(int i) {
        // Uses BigInteger.toString, so a radix outside 2 to 36 falls back to 10.
        return this.certificate.getSerialNumber().toString(i);
    }

    @Override
    public Date getExpirationTime() {
        return this.certificate.getNotAfter();
    }

    @Override
    public Date getIssuedAt() {
        return this.certificate.getNotBefore();
    }

    @Override
    public Date getNotBefore() {
        return this.certificate.getNotBefore();
    }

    @Override
    public Key getPublicKey() {
        // The cast throws ClassCastException when the certificate carries a non-RSA key.
        return (RSAPublicKey) this.certificate.getPublicKey();
    }

    @Override
    public String getProfile() {
        return SubjectUtil.getSubjectValue(this.certificate, X509Name.OU);
    }

    @Override
    public String getAlias() {
        // For example, UID "u1", OU "p" and O "org" give the alias "u1-p-org".
        String str = (SubjectUtil.getSubjectValue(this.certificate, X509Name.UID) + "-") + SubjectUtil.getSubjectValue(this.certificate, X509Name.OU);
        String str2 = (str + "-") + SubjectUtil.getSubjectValue(this.certificate, X509Name.O);
        return str2.isEmpty() ? "unknown_alias" : str2;
    }

    @Override
    public void checkValidity() throws BerryExpiredException, BerryNotYetValidException {
        Date date = new Date();
        // notBefore later than now means not yet valid. Because the comparisons are strict, a
        // notBefore or notAfter equal to the current instant passes.
        if (this.certificate.getNotBefore().compareTo(date) > 0) {
            throw new BerryNotYetValidException();
        } else if (this.certificate.getNotAfter().compareTo(date) < 0) {
            // Checked only after the not-yet-valid case has been ruled out.
            throw new BerryExpiredException();
        }
    }

    @Override
    public String getUid() {
        return SubjectUtil.getSubjectValue(this.certificate, X509Name.UID);
    }
}
