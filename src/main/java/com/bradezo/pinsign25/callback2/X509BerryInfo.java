/*
 * Presents an X.509 certificate as a BerryInfo by wrapping it in an X509CertificateBerry. Alias,
 * subject, issuer, serial number and encoding come from that wrapper, while the dates and the OU
 * and UID subject values are read from the certificate directly. Issued-at and not-before both
 * return the certificate's notBefore, and expiration returns notAfter.
 */
package com.bradezo.pinsign25.callback2;

import com.bradezo.pinsign25.android.BerryInfo;
import com.bradezo.pinsign25.android.BerryType;
import com.bradezo.pinsign25.secure.SubjectUtil;
import com.bradezo.pinsign25.jwt.Berry;
import org.bouncycastle.asn1.x509.X509Name;

import java.security.cert.X509Certificate;
import java.util.Date;

public final class X509BerryInfo extends BerryInfo {
    public final X509CertificateBerry berry;

    public X509BerryInfo(X509Certificate x509Certificate) {
        this.berry = new X509CertificateBerry(x509Certificate);
    }

    @Override
    public String getAlias() {
        return this.berry.getAlias();
    }

    @Override
    public String getSubject() {
        return this.berry.getSubject();
    }

    @Override
    public String getIssuer() {
        return this.berry.getIssuer();
    }

    @Override
    public String getSerialNumber() {
        return this.berry.getSerialNumber();
    }

    @Override
    public String getSerialNumber(int i) {
        // only hexadecimal is honoured, every other radix falls back to decimal
        if (i != 16) {
            // For example, radix 8 becomes 10, so serial 255 gives "255", while radix 16 gives
            // "ff".
            i = 10;
        }
        // The wrapper already returns a String, so valueOf passes it through.
        return String.valueOf(this.berry.getSerialNumber(i));
    }

    @Override
    public Date getExpirationTime() {
        return this.berry.certificate.getNotAfter();
    }

    @Override
    public Date getIssuedAt() {
        return this.berry.certificate.getNotBefore();
    }

    @Override
    public Date getNotBefore() {
        return this.berry.certificate.getNotBefore();
    }

    @Override
    public String getProfile() {
        // The profile is the subject's OU value.
        return SubjectUtil.getSubjectValue(this.berry.certificate, X509Name.OU);
    }

    @Override
    public BerryType getType() {
        // Always X509, whatever the certificate contains.
        return BerryType.X509;
    }

    @Override
    public Berry getBerry() {
        return this.berry;
    }

    @Override
    public String getEncodedBerry() {
        return this.berry.getEncoded();
    }

    @Override
    public String getUid() {
        // The uid is the subject's UID value, read with the same helper the wrapper uses.
        return SubjectUtil.getSubjectValue(this.berry.certificate, X509Name.UID);
    }
}
