package com.bradezo.delfino.android;

import com.unboundid.crypto.b;
import com.unboundid.crypto.g;
import com.unboundid.crypto2.d;
import com.unboundid.crypto2.u;
import com.unboundid.certificate.c;
import com.bradezo.delfino.android.constants.WCertStatus;
import com.bradezo.delfino.android.constants.WErrorCode;
import com.bradezo.delfino.android.constants.WNumberFormat;
import com.bradezo.delfino.android.util.WDateUtil;
import com.bradezo.dolphin.crypto.CertUtil;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.x500.AttributeTypeAndValue;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.RFC4519Style;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.bouncycastle.asn1.x509.TBSCertificateStructure;
import org.bouncycastle.asn1.x509.X509Extension;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.asn1.x509.X509Name;
import org.bouncycastle.util.encoders.Hex;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * 인증서 정보를 포함 하고 있는 클래스 이다.
 * 
 * @see CertUtil
 */
public class WCertificate {
	
	private X509Certificate cert;
	private TBSCertificateStructure tbsCertificate;

	
	/**
	 * 인증서 발급자 이름의 한글 매핑 테이블.
	 */
	private static Map<String, String> issuerNameKoMap = new HashMap<String, String>();
	private static Map<String, String> issuerNameEnMap = new HashMap<String, String>();

	/**
	 * 인증서 정책 OID별 정책명 매핑 테이블.
	 */
	private static Map<String, String> policyOidNameKoMap = new HashMap<String, String>();
	private static Map<String, String> policyOidNameEnMap = new HashMap<String, String>();
	
	static {
		// Keys are lowercased here because getIssuerName lowercases the issuer O value before the
		// lookup, so matching ignores case. For example, O=ZENBEVEX maps to "금융결제원".
		issuerNameKoMap.put("zenbevex".toLowerCase(), "금융결제원");
		issuerNameKoMap.put("TradeSign".toLowerCase(), "한국무역정보통신");
		issuerNameKoMap.put("crosscert".toLowerCase(), "한국전자인증");
		issuerNameKoMap.put("SignKorea".toLowerCase(), "(주)코스콤");
		issuerNameKoMap.put("KICA".toLowerCase(), "한국정보인증");
		issuerNameKoMap.put("INIPASS".toLowerCase(), "이니텍(주)");
		
		// Keep the same keys in both issuer maps. A key missing from one language makes only that
		// language fall back to the issuer CN.
		issuerNameEnMap.put("zenbevex".toLowerCase(), "KFTC");
		issuerNameEnMap.put("TradeSign".toLowerCase(), "KTNet");
		issuerNameEnMap.put("crosscert".toLowerCase(), "Crosscert");
		issuerNameEnMap.put("SignKorea".toLowerCase(), "Koscom");
		issuerNameEnMap.put("KICA".toLowerCase(), "KICA");
		issuerNameEnMap.put("INIPASS".toLowerCase(), "INIPASS");

		// The "-B" keys are not real OIDs. getPolicyName appends "-B" when isBrowserCert() is
		// true, so these two entries must stay paired with the OID and OU checks there.
		policyOidNameKoMap.put("1.2.410.200005.1.1.1-B", "브라우저(개인)");
		policyOidNameKoMap.put("1.2.410.200005.1.1.1", "범용(개인)");
		policyOidNameKoMap.put("1.2.410.200004.5.1.1.5", "범용(개인)");
		policyOidNameKoMap.put("1.2.410.200004.5.2.1.2", "범용(개인)");
		policyOidNameKoMap.put("1.2.410.200004.5.4.1.1", "범용(개인)");
		policyOidNameKoMap.put("1.2.410.200012.1.1.1", "범용(개인)");
		policyOidNameKoMap.put("1.2.410.200004.5.5.1.1", "범용(개인)");
		policyOidNameKoMap.put("1.2.410.200005.1.1.5-B", "브라우저(기업)");
		policyOidNameKoMap.put("1.2.410.200005.1.1.5", "범용(기업)");
		policyOidNameKoMap.put("1.2.410.200004.5.1.1.7", "범용(기업)");
		policyOidNameKoMap.put("1.2.410.200004.5.2.1.1", "범용(기업)");
		policyOidNameKoMap.put("1.2.410.200004.5.4.1.2", "범용(기업)");
		policyOidNameKoMap.put("1.2.410.200012.1.1.3", "범용(기업)");
		policyOidNameKoMap.put("1.2.410.200004.5.5.1.2", "범용(기업)");
		policyOidNameKoMap.put("1.2.410.200005.1.1.4", "금융(개인)");
		policyOidNameKoMap.put("1.2.410.200005.1.1.2", "금융(기업)");
		policyOidNameKoMap.put("1.2.410.200004.5.2.1.7.1", "은행(개인)");
		policyOidNameKoMap.put("1.2.410.200004.5.4.1.101", "은행(개인)");
		policyOidNameKoMap.put("1.2.410.200005.1.1.6.1", "은행(기업)");
		policyOidNameKoMap.put("1.2.410.200012.1.1.101", "은행(기업)");
		policyOidNameKoMap.put("1.2.410.200004.5.1.1.9.2", "카드(개인)");
		policyOidNameKoMap.put("1.2.410.200004.5.2.1.7.3", "카드(개인)");
		policyOidNameKoMap.put("1.2.410.200004.5.4.1.103", "카드(개인)");
		policyOidNameKoMap.put("1.2.410.200004.5.1.1.9", "증권(개인)");
		policyOidNameKoMap.put("1.2.410.200004.5.2.1.7.2", "증권(개인)");
		policyOidNameKoMap.put("1.2.410.200004.5.4.1.102", "증권(개인)");
		policyOidNameKoMap.put("1.2.410.200004.5.2.1.5001", "전자세금용");
		policyOidNameKoMap.put("1.2.410.200004.5.2.1.6.257", "전자세금용");
		policyOidNameKoMap.put("1.2.410.200005.1.1.6.8", "전자세금용");
		policyOidNameKoMap.put("1.2.410.200004.5.5.1.4.2", "전자세금용");
		policyOidNameKoMap.put("1.2.410.100001.2.1.1", "행정(기관)");
		policyOidNameKoMap.put("1.2.410.100001.2.1.2", "행정(기관)");
		policyOidNameKoMap.put("1.2.410.100001.2.1.3", "행정(기관)");
		policyOidNameKoMap.put("1.2.410.100001.2.1.4", "행정(기관)");
		policyOidNameKoMap.put("1.2.410.100001.2.1.5", "행정(기관)");
		policyOidNameKoMap.put("1.2.410.100001.2.1.6", "행정(기관)");
		policyOidNameKoMap.put("1.2.410.100001.2.2.1", "행정(개인)");
		policyOidNameKoMap.put("1.2.410.100001.2.2.2", "행정(개인)");
		policyOidNameKoMap.put("1.2.410.100001.5.3.1.3", "교육(개인)");
		policyOidNameKoMap.put("1.2.410.100001.5.3.1.1", "교육(기관)");
		policyOidNameKoMap.put("1.2.410.100001.5.3.1.7", "교육(기관)");
		policyOidNameKoMap.put("1.2.410.100001.5.3.1.9", "교육(기관)");
		policyOidNameKoMap.put("1.2.410.100001.5.3.1.5", "교육(기관)");
		policyOidNameKoMap.put("1.2.410.200005.1.1.4.8", "조합(개인)");
		policyOidNameKoMap.put("1.2.410.200005.1.1.4.88", "조합(개인)");

		// This map must mirror the Korean map key for key. A missing English entry makes
		// getPolicyName return the raw OID, with any "-B" suffix attached.
		policyOidNameEnMap.put("1.2.410.200005.1.1.1-B", "Browser(Personal)");
		policyOidNameEnMap.put("1.2.410.200005.1.1.1", "General(Personal)");
		policyOidNameEnMap.put("1.2.410.200004.5.1.1.5", "General(Personal)");
		policyOidNameEnMap.put("1.2.410.200004.5.2.1.2", "General(Personal)");
		policyOidNameEnMap.put("1.2.410.200004.5.4.1.1", "General(Personal)");
		policyOidNameEnMap.put("1.2.410.200012.1.1.1", "General(Personal)");
		policyOidNameEnMap.put("1.2.410.200004.5.5.1.1", "General(Personal)");
		policyOidNameEnMap.put("1.2.410.200005.1.1.5-B", "Browser(Corporation)");
		policyOidNameEnMap.put("1.2.410.200005.1.1.5", "General(Corporation)");
		policyOidNameEnMap.put("1.2.410.200004.5.1.1.7", "General(Corporation)");
		policyOidNameEnMap.put("1.2.410.200004.5.2.1.1", "General(Corporation)");
		policyOidNameEnMap.put("1.2.410.200004.5.4.1.2", "General(Corporation)");
		policyOidNameEnMap.put("1.2.410.200012.1.1.3", "General(Corporation)");
		policyOidNameEnMap.put("1.2.410.200004.5.5.1.2", "General(Corporation)");
		policyOidNameEnMap.put("1.2.410.200005.1.1.4", "Financial(Personal)");
		policyOidNameEnMap.put("1.2.410.200005.1.1.2", "Financial(Corporation)");
		policyOidNameEnMap.put("1.2.410.200004.5.2.1.7.1", "Bank(Personal)");
		policyOidNameEnMap.put("1.2.410.200004.5.4.1.101", "Bank(Personal)");
		policyOidNameEnMap.put("1.2.410.200005.1.1.6.1", "Bank(Corporation)");
		policyOidNameEnMap.put("1.2.410.200012.1.1.101", "Bank(Corporation)");
		policyOidNameEnMap.put("1.2.410.200004.5.1.1.9.2", "Cards(private)");
		policyOidNameEnMap.put("1.2.410.200004.5.2.1.7.3", "Cards(private)");
		policyOidNameEnMap.put("1.2.410.200004.5.4.1.103", "Cards(private)");
		policyOidNameEnMap.put("1.2.410.200004.5.1.1.9", "Stock(Personal)");
		policyOidNameEnMap.put("1.2.410.200004.5.2.1.7.2", "Stock(Personal)");
		policyOidNameEnMap.put("1.2.410.200004.5.4.1.102", "Stock(Personal)");
		policyOidNameEnMap.put("1.2.410.200004.5.2.1.5001", "ElectronicTax");
		policyOidNameEnMap.put("1.2.410.200004.5.2.1.6.257", "ElectronicTax");
		policyOidNameEnMap.put("1.2.410.200005.1.1.6.8", "ElectronicTax");
		policyOidNameEnMap.put("1.2.410.200004.5.5.1.4.2", "ElectronicTax");
		policyOidNameEnMap.put("1.2.410.100001.2.1.1", "Administration(organization)");
		policyOidNameEnMap.put("1.2.410.100001.2.1.2", "Administration(organization)");
		policyOidNameEnMap.put("1.2.410.100001.2.1.3", "Administration(organization)");
		policyOidNameEnMap.put("1.2.410.100001.2.1.4", "Administration(organization)");
		policyOidNameEnMap.put("1.2.410.100001.2.1.5", "Administration(organization)");
		policyOidNameEnMap.put("1.2.410.100001.2.1.6", "Administration(organization)");
		policyOidNameEnMap.put("1.2.410.100001.2.2.1", "Administration(indivisual)");
		policyOidNameEnMap.put("1.2.410.100001.2.2.2", "Administration(indivisual)");
		policyOidNameEnMap.put("1.2.410.100001.5.3.1.3", "Education(Personal)");
		policyOidNameEnMap.put("1.2.410.100001.5.3.1.1", "Education(institutions)");
		policyOidNameEnMap.put("1.2.410.100001.5.3.1.7", "Education(institutions)");
		policyOidNameEnMap.put("1.2.410.100001.5.3.1.9", "Education(institutions)");
		policyOidNameEnMap.put("1.2.410.100001.5.3.1.5", "Education(institutions)");
		policyOidNameEnMap.put("1.2.410.200005.1.1.4.8", "Union(personal)");
		policyOidNameEnMap.put("1.2.410.200005.1.1.4.88", "Union(personal)");
	}

	/**
	 * true 이면 발급자 인증서가 없을 때 발급자 인증서를 찾아 추가하지 않는다.
	 */
	public static boolean disableIssuerCertDownload = false;
	
	/**
	 * certificate 인자값을 이용 하여 인스턴스를 생성 한다.
	 * 
	 * @param certificate 인증서 객체.
	 */
	public WCertificate (X509Certificate certificate) {
		if (certificate == null) {
			throw new NullPointerException("certificate is null");
		}

		this.cert = certificate;
		
		// The TBS structure is parsed once here so that getPolicyOIDs can read extensions without
		// re-parsing. Encoding or parse failures become unchecked IllegalStateException, so
		// callers cannot catch a checked type.
		try {
			tbsCertificate = TBSCertificateStructure
					.getInstance(new ASN1InputStream(cert
							.getTBSCertificate()).readObject());
		} catch (CertificateEncodingException e) {
			throw new IllegalStateException(e);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	
	/**
	 * byte어레이 DN을 입력 받아 문자열 DN을 출력 한다.
	 * 
	 * @param dn DN정보. 
	 * @return RFC4519 형식의 DN 문자열.
	 */
	private static String getRFC4519StyleDn(byte[] dn) {
		// setDefaultStyle is a static setting. It changes the default style for every X500Name
		// used afterwards in the process, not only for this call.
		X500Name.setDefaultStyle(RFC4519Style.INSTANCE);
		return X500Name.getInstance(dn).toString();
	} 

	/**
	 * 발급자 인증서 존재 여부를 확인 한다.
	 * 
	 * @param caCerts 발급자 인증을 체크하기 위해 사용될 인증서 모음.
	 * @return 존재 여부를 리턴 한다. 
	 */
	private boolean isExistIssuerCert(Set<X509Certificate> caCerts) {
		// Each candidate is wrapped in a WCertificate, which parses its TBS. A CA certificate that
		// fails to parse throws IllegalStateException out of this loop.
		for (X509Certificate caCert : caCerts) {
			WCertificate cert = new WCertificate(caCert);
			// The match uses distinguished names only. Any certificate whose subject DN equals
			// this certificate's issuer DN counts as present.
			if (this.getX509Certificate().getIssuerDN()
					.equals(
							cert.getX509Certificate()
									.getSubjectDN())) {
				return true;
			}
		}

		return false;
	}
	
	/**
	 * 인증서 entry값을 얻어 온다.
	 * 
	 * @param x500Principal 인증서 발급자 또는 사용자 정보.
	 * @param oid 4개의 카테고리 중 하나. (CN, OU, O, C).
	 * @return oid값에 해당하는 요소 값을 가져 온다.
	 */
	public String[] getEntry(X500Principal x500Principal,
			ASN1ObjectIdentifier oid) {
		X500Name x500name = new X500Name(x500Principal.getName("RFC2253"));
		
		RDN[] rdns = x500name.getRDNs(oid);
		String[] values = new String[rdns.length];
		
		for (int i=0; i<rdns.length; i++) {
			// A multi-valued RDN overwrites values[i] on each pass, so only its last attribute
			// value is kept. The result has one slot per RDN, and an empty array when the type is
			// absent.
			AttributeTypeAndValue[] typeAndValues = rdns[i].getTypesAndValues();
			for (int j=0, length=typeAndValues.length; j < length; j++) {
				values[i] = typeAndValues[j].getValue().toString();
			}
		}
		
		return values;
	}

	/**
	 * 인증서의 Fingerprint 를 취득한다.
	 * 
	 * @return 인증서의 지문값을 리턴 한다. 
	 * @throws WCryptoException	인증서를 엔코딩 하는데 실패할 경우 발생 한다.
	 */
	public String getFingerprint() throws WCryptoException {
		try {
			byte[] thd = getX509Certificate().getEncoded(); 
			try {
				// This is a SHA-1 digest of the full DER encoding, returned as hex. The 20-byte
				// digest always yields 40 hex characters.
				return Hex.toHexString(MessageDigest.getInstance("SHA-1", b.a).digest(thd));
			} catch (NoSuchAlgorithmException e) {
				throw new g(e);
			}
		} catch (CertificateEncodingException e) {
			throw new WCryptoException(e, WErrorCode.WERR_INVALID_CERT_DATA);
		}
	}

	/**
	 * 인증서 발급자 정보값을 얻어 온다.
	 * 
	 * @return 발급자 정보를 X500 정의서에 근거 DN형태의 String 값으로 반환 한다.
	 */
	public String getIssuer() {
		return cert.getIssuerX500Principal().getName("RFC2253");
	}
	
	/**
	 * 현재 Locale에 저장 된 Language 값에 따라 인증서 발급자 회사명을 취득한다.
	 * @return 인증서 발급자 회사명.  
	 */
	public String getIssuerName() {
        return getIssuerName(Locale.getDefault().getLanguage());
    }

	/**
	 * 인증서 발급자 회사명을 취득한다.
	 * @param language 인증서 발급자 회사명 유지용 map에 사용될 값으로 영문 및 한글(ko)일경우를 구분하기 위해 사용 된다.
	 * @return 인증서 발급자 회사명.  
	 */
	public String getIssuerName(String language) {
	    String issuername = null;
        // If the issuer has no O attribute, getIssuerValue indexes an empty array and throws
        // ArrayIndexOutOfBoundsException.
        issuername = getIssuerValue("O").toLowerCase();
        String name;
        // Only the exact language "ko" selects Korean names. Every other language, including null,
        // uses the English map.
        if ("ko".equals(language)) {
            name = issuerNameKoMap.get(issuername);
        }
        else {
            name = issuerNameEnMap.get(issuername);
        }
        // Unknown issuers fall back to the issuer CN, not to the O value.
        return (name != null) ? name : getIssuerValue("CN");
	}

	/**
	 * 요청한 항목의 값을 가져 온다. 
	 * 
	 * @param type 인증서 발급자 정보의 4개의 카테고리 (CN, OU, O, C).
	 * @return 인증서 발급자 정보값 중 해당 type 값을 가져올 String.
	 */
	public String getIssuerValue(String type) {
		// This requires at least one attribute of the type. Index 0 of an empty result throws.
		// When several are present, the first RDN in RFC 2253 order wins.
		return getIssuerValues(type)[0];
	}

	/**
	 * 인증서 발급자의 타입별 값 전부를 가져 온다.
	 * 이름을 취득 할 경우 여러개이거나 타입별 값 한개로 가져 올수도 있어 Array 형태로 가져 온다.
	 * 
	 * @param type 인증서 발급자 정보의 4개의 카테고리 (CN, OU, O, C).
	 * @return 인증서 발급자 정보값 중 해당 type 값들을 가져올 String.
	 */
	public String[] getIssuerValues(String type) {
		return getEntry(cert.getIssuerX500Principal(), typeToOID(type));
	}

	/**
	 * 유효기간 종료일시를 얻어 온다.
	 * 
	 * @return 인증서 유효기간 종료일시.
	 */
	public Date getNotAfter() {
		return cert.getNotAfter();
	}

	/**
	 * 유효기간 시작일시를 얻어 온다.
	 * 
	 * @return 인증서 유효기간 시작일시.
	 */
	public Date getNotBefore() {
		return cert.getNotBefore();
	}
	
	/**
	 * language 값에 따라 인증서 정책명을 유지한 map으로 부터 취득한다.
	 * 브라우저용 인증서는 정책 OID에 "-B"를 붙여 조회하며, 매핑된 이름이 없으면 정책 OID를 리턴 한다.
	 * 
	 * @param language 한글(ko) 여부를 구분하기 위해 사용 된다.
	 * @return 인증서 정책명.  
	 */
	public String getPolicyName(String language) {
		String policyOId = getPolicyOID();
        // For example, policy "1.2.410.200005.1.1.1" with subject OU "personalB" is looked up as
        // "1.2.410.200005.1.1.1-B" and yields "브라우저(개인)" or "Browser(Personal)".
        if (isBrowserCert()) {
            policyOId = policyOId + "-B";
        }

		String name;
		if ("ko".equals(language)) {
			name = policyOidNameKoMap.get(policyOId);
		}
		else {
			name = policyOidNameEnMap.get(policyOId);
		}

		// An unmapped policy is returned as the OID itself, so callers may receive a dotted OID
		// instead of a name.
		return (name != null) ? name : policyOId;
	}

	/**
	 * 인증서 정책 OID를 얻어 온다.<br>
	 * 현재 API에서는 첫번째 OID값만을 Return. (다중 OID가 포함되어 있어도 첫번째 OId만 Return 한다)
	 * <p>
	 * @return 인증서 정책 OID.
	 */
	public String getPolicyOID() {
		// With no policies extension, getPolicyOIDs returns an empty array and this index throws
		// ArrayIndexOutOfBoundsException. getPolicyName and isBrowserCert inherit this.
		return getPolicyOIDs()[0];
	}

	/**
	 * 인증서 정책 OID값을 모두 얻어 온다.<br>
	 * 정책 확장이 없으면 빈 배열을 리턴 한다.
	 * <p>
	 * @return 인증서 정책 OID.
	 */
	public String[] getPolicyOIDs() {
		String[] policyOIDs = null;
		
		ASN1Sequence policyIDs = (ASN1Sequence) X509Extension.convertValueToObject(
				tbsCertificate.getExtensions().getExtension(
						X509Extensions.CertificatePolicies));
		if (policyIDs != null) {
			// ex) "1.2.410.200005.1.1.1"
			policyOIDs = new String[policyIDs.size()];
			for (int i=0; i<policyIDs.size(); i++) {
				// OIDs keep the order of the extension, and policy qualifiers are dropped.
				policyOIDs[i] = PolicyInformation.getInstance(
						policyIDs.getObjectAt(i)).getPolicyIdentifier().getId();
			}
		}
		
		if (policyOIDs == null) {
			return new String[0];
		}
		
		return policyOIDs;
	}

	/**
	 * 인증서 시리얼 넘버를 얻어 온다.
	 * 
	 * @param numberFormat 파라미터에 따라 해당 Format에 맞는 String값을 Return 한다.
	 * @return numberFormat에 지정 된 포멧으로 변경된 시리얼번호.
	 */
	public String getSerialNumber(WNumberFormat numberFormat) {
		// BigInteger.toString gives lowercase digits with no leading zeros. For example, serial
		// 255 in radix 16 is "ff".
		return cert.getSerialNumber().toString(numberFormat.getRadix());
	}

	/**
	 * 인증서의 서명알고리즘 이름을 얻어 온다.
	 * 
	 * @return 서명 알고리즘.
	 */
	public String getSigAlgName() {
		return cert.getSigAlgName();
	}

	/**
	 * 인증서 사용자의 정보값을 얻어 온다.
	 * 
	 * @return 4개의 카테고리 (CN, OU, O, C)로 분리된 인증서 사용자 정보를 String 값으로 반환 한다.
	 */
	public String getSubject() {
		return cert.getSubjectX500Principal().getName("RFC2253");
	}

	/**
	 * 해당 type에 대한 사용자 정보값을 얻어 온다.
	 * 
	 * @param type 인증서 사용자 정보의 4개의 카테고리 (CN, OU, O, C) 중 하나.
	 * @return 4개의 카테고리 (CN, OU, O, C)로 분리된 인증서 사용자 정보값.
	 */
	public String getSubjectValue(String type) {
		return getSubjectValues(type)[0];
	}

	/**
     * Certificate 사용자의 정보값을 Type별로 얻어 온다.
     * 
     * @param type 이름을 취득 할 경우 여러개이거나 , 타입별 값 한개 가져 올수도 있어 Array 형태로 가져 온다.
     * @return 인증서 사용자 정보를 String Array 값으로 반환 한다.
     */
	public String[] getSubjectValues(String type) {
		return getEntry(cert.getSubjectX500Principal(), typeToOID(type));
	}
	
	/**
	 * Certificate 사용자의 정보값을 얻어 온다.
	 * 
	 * @return 사용자 정보값 중 역슬래쉬(escape 문자)는 replace 하고 String으로 반환 .
	 */
	public String getSubjectWithoutBackslash() {
		// ',', '+', '=', '"', '\', '<', '>', ';', '#' 및 공백 앞에 붙어 있는 백슬래쉬를 제거한다.
		return cert.getSubjectX500Principal().getName("RFC2253").replaceAll("\\\\([,+=\"\\\\<>;#])", "$1").replace("\\ ,", " ,").replace("=\\ ", "= ");
	}

	/**
	 * 현재 인증서의 버전을 얻어 온다.
	 * 
	 * @return X509버전 V1, V2, V3의 버전정보를 리턴 한다.
	 */
	public int getVersion() {
		return cert.getVersion();
	}

	/**
	 * 해당 Certificate 객체의 X509Certificate를 얻어 온다.
	 * 
	 * @return Certificate를 가진 X509Certificate 객체.
	 */
	public X509Certificate getX509Certificate() {
		return cert;
	}

	/**
	 * 브라우저용 인증서 여부를 체크한다.
	 * <p>
	 * 정책 OID와 사용자 OU 값으로 판별 한다.
	 * 
	 * @return boolean 형태로 브라우져용 인증서이면 true, 그렇지 않은 경우 false.
	 */
	public boolean isBrowserCert() {
		// The OU comparison is exact and case-sensitive, so "PersonalB" does not qualify.
		String[] userOUs = getSubjectValues("OU");
		String policyOID = getPolicyOID();
		
		if (("1.2.410.200005.1.1.1".equals(policyOID) && Arrays.asList(userOUs).contains("personalB")) ||
				("1.2.410.200005.1.1.5".equals(policyOID) && Arrays.asList(userOUs).contains("corporation4ECB"))) {
			return true;
		}
																
		return false;
	}

	/**
	 * 넘어온 타입을 OID로 변환한다.
	 * 
	 * @param type 인증서의 사용자 정보이다.
	 * @return String type을 ASN1ObjectIdentifier로 변환하여 리턴 한다.
	 */
	public ASN1ObjectIdentifier typeToOID(String type) {
		ASN1ObjectIdentifier oid;
		// Type names match case-insensitively, so "cn" and "CN" both map to X509Name.CN. Any other
		// attribute name is rejected.
		if (type.equalsIgnoreCase("CN")) {
			oid = X509Name.CN;
		} else if (type.equalsIgnoreCase("OU")) {
			oid = X509Name.OU;	
		} else if (type.equalsIgnoreCase("O")) {
			oid = X509Name.O;
		} else if (type.equalsIgnoreCase("C")) {
			oid = X509Name.C;
		} else {
			throw new IllegalArgumentException("CN, OU, O, C are only accepted. ["+type+"]");
		}
		
		return oid;
	}

	/**
	 * 인증서를 검증한다. 해당 signCert가 Revocation된 경우 검증에 실패 한다.
	 * 
	 * @return 인증서 상태를 알려주는 WCertStatus 열거 값을 리턴 한다.
	 * @throws WCryptoException	INVALID_CERT_DATA 등에 의한 예외가 발생할 수 있다.
	 * @see WCertStatus
	 */
	public WCertStatus validate() throws WCryptoException {
		// The no-argument form always requests the revocation check.
		return validate(true);
	}

	/**
	 * This method lets the chain-check exception propagate. The expiry status below is only
	 * reached when that check returns normally.
	 */
	public WCertStatus validate(Set<X509Certificate> trustManagers, boolean checkRevocation) throws com.unboundid.g.b {
		X509Certificate signCert = this.getX509Certificate();
		
		// 신뢰 인증서 목록으로 인증서 체인을 검증한다.
		d.a(signCert, trustManagers, checkRevocation);

		// 유효기간 만료 및 만료 임박 여부를 판단한다.
		Date date = new Date();
		Date notAfter = signCert.getNotAfter();
		// The certificate counts as expired only strictly after notAfter. At exactly notAfter it
		// is still evaluated for the imminent-expiry status.
		if (date.compareTo(notAfter) > 0) {
			return WCertStatus.EXPIRED;
		} else if (WDateUtil.isExpireImminentStatus(date, notAfter)) {
			return WCertStatus.EXPIRE_IMMINENT;
		} else {
			return WCertStatus.VALID;
		}
	}

	/**
	 * 현재 Locale에 저장 된 Language 값에 따라 인증서 정책명을 유지한 map으로 부터 취득한다.
	 * @return 인증서 정책명.  
	 */
	public String getPolicyName() {
	    return getPolicyName(Locale.getDefault().getLanguage());
	}


	/**
	 * 신뢰 인증서 목록을 구성하여 인증서를 검증한다.<br>
	 * 절차<br>
	 * 1. 내장된 CA 인증서들을 신뢰 인증서 목록에 추가한다.<br>
	 * 2. 발급자 인증서가 목록에 없으면 발급자 인증서를 찾아 추가한다.<br>
	 * 3. validate 호출<br>
	 * 
	 * @param operatingCheck revocation 체크 여부(true/false).
	 * @return 인증서 검증 결과를 리턴해 준다.
	 */
	public WCertStatus validate(boolean operatingCheck) throws WCryptoException {
		// 내장된 CA 인증서(PEM)를 읽어 trustCertList에 추가.
		Set<X509Certificate> trustCertList = new HashSet<X509Certificate>();
		
		// The loop reads exactly 23 entries, so c.a needs at least 23 elements. Empty strings are
		// skipped rather than parsed.
		for (int i = 0; i < 23; i++) {
			try {
				String certPem = c.a[i];
				if (certPem.length() > 0) {
					trustCertList.add(CertUtil.createFromPEM(certPem));
				}
			} catch (IOException e) {
				// A built-in PEM that fails to parse aborts the whole validation with
				// IllegalStateException instead of producing INVALID.
				throw new IllegalStateException(e);
			} catch (CertificateException e) {
				throw new IllegalStateException(e);
			}
		}
		
		// HashSet relies on X509Certificate.equals, which compares encodings, so a certificate
		// added from both sources is kept once.
		trustCertList.addAll(com.unboundid.i.d.a());
		
		// issuer 인증서가 존재하지 않은 경우 찾아서 trustCertList에 추가.
		if (!disableIssuerCertDownload) {
			// Any exception while looking up or adding the issuer is swallowed. Validation then
			// continues with the trust list as it stands.
			try {
				if(!isExistIssuerCert(trustCertList)){
					// A null result adds nothing, and validation proceeds without an issuer
					// certificate.
					WCertificate issuerCert = c.a(this);
					if(issuerCert!=null)
						trustCertList.add(issuerCert.getX509Certificate());
				}
			} catch (Exception e) {
				;
			}
		}
		
		// Chain-check failures become statuses here rather than exceptions. Only instances of u
		// map to REVOKED, and every other failure maps to INVALID.
		try {
			return validate(trustCertList, operatingCheck);
		} catch (com.unboundid.g.b e) {
			if (e instanceof u) {
				return WCertStatus.REVOKED;
			}
			else
				return WCertStatus.INVALID;
		}
	}
	
	
}
