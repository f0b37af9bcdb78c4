package com.bradezo.pinsign25.secure;

import com.bradezo.pinsign25.android.AndroidPINsignException;
import com.bradezo.pinsign25.android.BerryType;
import com.bradezo.pinsign25.jwt.Berry;
import com.bradezo.pinsign25.callback2.X509CertificateBerry;
import com.bradezo.pinsign25.util.BerryUtil;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jce.PrincipalUtil;
import com.bradezo.wcrypto.WBase64Url;

import java.security.cert.X509Certificate;
import java.util.Vector;

/**
 * 인증서의 Subject 값 추출시 사용하는 유틸성 클래스
 */
public abstract class SubjectUtil {
    /**
     * X509 인증서의 subject 정보 중 지정된 OID 에 해당하는 첫 번째 값을 반환 (없거나 실패하면 빈 문자열)
     */
    public static String getSubjectValue(X509Certificate certificate, ASN1ObjectIdentifier oid) {
        try {
            Vector valueList = PrincipalUtil.getSubjectX509Principal(certificate).getValues(oid);

            if (valueList.isEmpty()) {
                return "";
            }

            return (String) valueList.get(0);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * X509 인증서의 subject 의 base64url(der) 값을 반환한다.
     */
    public static String getSubjectEncoded(Berry berry) throws AndroidPINsignException {
        // The type check must precede the cast. Non-X509 berries fail with code 1104.
        if (!BerryUtil.getType(berry).equals(BerryType.X509)) {
            throw new AndroidPINsignException(1104, "not a x509berry");
        }

        X509CertificateBerry x509Berry = (X509CertificateBerry) berry;

        // Returns the DER subject name as unpadded-style base64url text, not a readable DN string.
        return WBase64Url.encode(x509Berry.certificate.getSubjectX500Principal().getEncoded());
    }
}
