/*
 * Wraps a certificate's issuer name and serial number in a CRMF CertId and exposes it as a Bouncy
 * Castle Control, so a CMP request can name an existing certificate. The type always comes from
 * OidConstants.CERT_ID_OID, and the value is the CertId built once in the constructor.
 */
package com.unboundid.cmp;

import com.unboundid.pkcs.OidConstants;
import org.bouncycastle.cert.crmf.Control;
import com.bradezo.dolphin.crypto.CertUtil;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.crmf.CertId;
import org.bouncycastle.asn1.x509.GeneralName;

import java.io.IOException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

/**
 * Cert ID 정보를 CMP request 요청 정보에 추가하기 위한 Control 객체
 */
public final class CertIdControl implements Control {
    public static final ASN1ObjectIdentifier ID = 
                        OidConstants.CERT_ID_OID;
    public final CertId certId;


    /**
     * Constructor
     * 
     * @param  cert 발급자와 일련번호를 가져올 인증서
     */    
    public CertIdControl (X509Certificate cert) 
                throws IOException, CertificateEncodingException {
        // Issuer goes in first, then serial, because CertId.getInstance parses this sequence as
        // the CertId structure; swapping them would not parse as a CertId.
        ASN1EncodableVector vec = new ASN1EncodableVector();
        vec.add(new GeneralName(CertUtil.getIssuerX509Name(cert)));
        vec.add(new ASN1Integer(cert.getSerialNumber()));
        this.certId = CertId.getInstance(new DERSequence(vec));
    }    
    
    @Override
    public final ASN1ObjectIdentifier getType () {
        return CertIdControl.ID;
    }    
    
    @Override
    public final ASN1Encodable getValue () {
        return this.certId;
    }    
}
