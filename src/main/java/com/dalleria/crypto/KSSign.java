package com.dalleria.crypto;

import com.dalleria.ksw.RSKSWCertificate;
import com.dalleria.ksw.RSKSWException;
import com.dalleria.ksw.RSKSWUtils;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 서명관련 기능 브릿지
 *
 */
public final class KSSign
{

	/**
	 * 허용된 서명용 알고리즘
	 */
	public static final int SIGN_ALGID_SHA1RSA = 0x02;			// sha-1 rsa
	public static final int SIGN_ALGID_SHA1KCDSA = 0x06;		// sha-1 kcdsa
	public static final int SIGN_ALGID_SHA256RSA = 0x14;		// sha-256 rsa
	public static final int SIGN_ALGID_SHA256KCDSA = 0x09;		// sha-256 kcdsa

	
	public static int getSignAlg(byte[] cert) {
		return KSNative.getInstance().getSignAlg(cert);
	}
	
	/*
	 * 파일 서명 네이티브 호출
	 */
	private static int signFileNative(byte pData[], byte cert[], byte prik[], byte in[], byte[] signedAttr, byte[] unsignedAttr)  throws RSKSWException
	{
		return KSNative.getInstance().CMSSignFile(pData,
				cert, prik, in, signedAttr, unsignedAttr);
	}
	
	public static byte[] cmsSignFile(RSKSWCertificate cert, byte[] passwd,
			byte[] data, byte[] signedAttr, byte[] unsignedAttr) throws RSKSWException {
		byte[] encSignData = new byte[4096];
		int retLen = 0;
		KSPkcs8Util util = new KSPkcs8Util();
		byte[] prikDer = util.getDecryptedPrivateKey(cert.getKeyData(), passwd);
		byte[] certDer = cert.getCertData();
		retLen = signFileNative(encSignData, certDer, prikDer, data,
				signedAttr, unsignedAttr);
		if(retLen < 0)
			throw new RSKSWException(retLen);
		byte[] signData = new byte[retLen];
		System.arraycopy(encSignData, 0, signData, 0, retLen);
		return signData;
	}
	
	public static byte[] cmsSignDetached(RSKSWCertificate cert, byte[] data, byte[] passwd, byte[] checkLicense) throws RSKSWException {
		byte[] encSignData = new byte[data.length + 4096];
		int retLen = 0;
		KSPkcs8Util util = new KSPkcs8Util();
		byte[] prikDer = util.getDecryptedPrivateKey(cert.getKeyData(), passwd);
		byte[] certDer = cert.getCertData();
		retLen = KSNative.getInstance().CMSSignDetached(encSignData, data, certDer, prikDer, checkLicense);
		if(retLen < 0)
			throw new RSKSWException(retLen);
		byte[] signData = new byte[retLen];
		System.arraycopy(encSignData, 0, signData, 0, retLen);
		return signData;
	}
	
	/**
	 * UCPID 요청정보 각각에 CMS 서명을 수행한다.
	 * @param cert			인증서 구조체
	 * @param passwd		개인키 저장매체 패스워드
	 * @param jVal			요청정보 JSON 배열 문자열
	 * @param checkLicense	락해제번호
	 * @return				서명 결과 JSON 문자열
	 * @throws RSKSWException
	 */
	public static String cmsSignUCPID(RSKSWCertificate cert, byte[] passwd, String jVal, byte[] checkLicense) throws RSKSWException {
		byte[] encSignData = new byte[jVal.length() + 4096];
		int retLen = 0;
		JSONArray jReqArr = new JSONArray();
		JSONObject jResp = new JSONObject();
		KSPkcs8Util util = new KSPkcs8Util();
		byte[] keyData = cert.getKeyData();
		if(keyData == null)
			throw new RSKSWException(-8078);
		byte[] prikDer = util.getDecryptedPrivateKey(keyData, passwd);
		try {
			JSONArray jArray = new JSONArray(jVal);
			
			for (int i = 0; i < jArray.length(); i++) {
				JSONObject obj = jArray.getJSONObject(i);
				JSONObject objJWS = obj.getJSONObject(ReqInfoBean.decodeString(""));
				JSONObject objJWSUnProt = objJWS.getJSONObject(KSPkcs5.decodeString(""));
				
				String pdfData = objJWS.getString(ReqInfoBean.decodeString(""));
				String digestData = objJWS.getString(KSPkcs5.decodeString(""));
				byte[] digestDataEn = RSKSWUtils.decodeBase64Url(objJWS.getString(ReqInfoBean.decodeString("")));
				// 항목이 없으면 true로 본다
				boolean showAgi = true;
				boolean allPage = true;
				boolean showKind = true;
				boolean SignerCert = true;
				boolean signatureCert = true;
				
				if(objJWSUnProt.has(KSPkcs5.decodeString(""))){
					SignerCert = objJWSUnProt.getBoolean(ReqInfoBean.decodeString(""));
				}
				if(objJWSUnProt.has(KSPkcs5.decodeString(""))){
					showAgi = objJWSUnProt.getBoolean(ReqInfoBean.decodeString(""));
				}
				if(objJWSUnProt.has(KSPkcs5.decodeString(""))){
					allPage = objJWSUnProt.getBoolean(ReqInfoBean.decodeString(""));
				}
				if(objJWSUnProt.has(KSPkcs5.decodeString(""))){
					showKind = objJWSUnProt.getBoolean(ReqInfoBean.decodeString(""));
				}
				if(objJWSUnProt.has(KSPkcs5.decodeString(""))){
					signatureCert = objJWSUnProt.getBoolean(ReqInfoBean.decodeString(""));
				}
				
				if(signatureCert){
					retLen = KSNative.getInstance().CMSSignUCPIDRequestInfo(encSignData, cert.getCertData(), prikDer, pdfData, SignerCert?1:0, showAgi?1:0, allPage?1:0, showKind?1:0, 1, digestData, digestDataEn, checkLicense);
					if(retLen < 0)
					{
						Arrays.fill(prikDer, (byte)0);
						throw new RSKSWException(retLen);
					}
					
					byte[] signData = new byte[retLen];
					System.arraycopy(encSignData, 0, signData, 0, retLen);
					String jwsSigned = RSKSWUtils.encodeBase64Url(signData);
					
					byte[] sJvalue = (obj.getJSONObject(KSPkcs5.decodeString(""))).toString().getBytes();
					retLen = KSNative.getInstance().CMSSign(encSignData, sJvalue, cert.getCertData(), prikDer, checkLicense);
					if(retLen < 0)
					{
						Arrays.fill(prikDer, (byte)0);
						throw new RSKSWException(retLen);
					}
					
					byte[] sjValueSigned = new byte[retLen];
					System.arraycopy(encSignData, 0, sjValueSigned, 0, retLen);
					String jwsSourceSignedData = RSKSWUtils.encodeBase64Url(sjValueSigned);
					JSONObject jReqItem = new JSONObject();
					jReqItem.put(ReqInfoBean.decodeString(""), obj.get(KSPkcs5.decodeString("")));
					jReqItem.put(ReqInfoBean.decodeString(""), jwsSigned);
					jReqItem.put(KSPkcs5.decodeString(""), jwsSourceSignedData);
					jReqArr.put(jReqItem);
				}else{
					throw new RSKSWException(-8002);
				}
			}
			
			jResp.put(ReqInfoBean.decodeString(""), jReqArr);
			jResp.put(KSPkcs5.decodeString(""), cert.getIssuerOrg());
			Arrays.fill(prikDer, (byte)0);
			return jResp.toString();
		}catch(JSONException e){
			Arrays.fill(prikDer, (byte)0);
			e.printStackTrace();
			throw new RSKSWException(-8002);
		}
	}
	
	
	
	/**
	 * PKCS7 형식의 전자서명을 수행한다.
	 * @param cert		인증서 구조체
	 * @param data		원문 데이터
	 * @param passwd	개인키 저장매체 패스워드
	 * @return			전자서명값 ( PKCS7 형식 )
	 * @throws			RSKSWException
	 */
	public static byte[] cmsSign(RSKSWCertificate cert, byte[] data, byte[] passwd) throws RSKSWException
	{
		byte[] encSignData = new byte[data.length + 4096];
		
		KSPkcs8Util util = new KSPkcs8Util();
		byte[] keyData = cert.getKeyData();
		
		if(keyData == null)
			throw new RSKSWException(-8078);
		
		byte[] prikDer = util.getDecryptedPrivateKey(keyData, passwd);
		
		int retLen = KSNative.getInstance().CMSSign(encSignData, data, cert.getCertData(), prikDer);
		Arrays.fill(prikDer, (byte)0);
		if(retLen < 0)
			throw new RSKSWException(retLen);
		
		byte[] signData = new byte[retLen];
		System.arraycopy(encSignData, 0, signData, 0, retLen);
		
		return signData;
	}
	
	/**
	 * PKCS7 형식의 전자서명을 수행한다.
	 * @param cert			인증서 구조체
	 * @param data			원문 데이터
	 * @param passwd		개인키 저장매체 패스워드
	 * @param checkLicense	락해제번호
	 * @return				전자서명값 ( PKCS7 형식 )
	 * @throws RSKSWException
	 */
	public static byte[] cmsSign(RSKSWCertificate cert, byte[] data, byte[] passwd, byte[] checkLicense) throws RSKSWException
	{
		byte[] encSignData = new byte[data.length + 4096];
		
		KSPkcs8Util util = new KSPkcs8Util();
		byte[] keyData = cert.getKeyData();
		
		if(keyData == null)
			throw new RSKSWException(-8078);
		
		byte[] prikDer = util.getDecryptedPrivateKey(keyData, passwd);
		
		int retLen = KSNative.getInstance().CMSSign(encSignData, data, cert.getCertData(), prikDer, checkLicense);
		Arrays.fill(prikDer, (byte)0);
		if(retLen < 0)
			throw new RSKSWException(retLen);
		
		byte[] signData = new byte[retLen];
		System.arraycopy(encSignData, 0, signData, 0, retLen);
		
		return signData;
	}
	
	public static byte[] gpkiSign(RSKSWCertificate cert, byte[] data, byte[] passwd) throws RSKSWException {
		byte[] encSignData = new byte[data.length + 4096];
		
		byte[] certData = cert.getCertData();
		byte[] prkData = cert.getKeyData();
		int retLen = 0;
		
		KSPkcs8Util util = new KSPkcs8Util();
		byte[] prikDer = util.getDecryptedPrivateKey(prkData, passwd);
		
		retLen = KSNative.getInstance().GpkiBriefSign(encSignData,
				data, data.length, certData, certData.length,
				prikDer, prikDer.length , KSNative.getInstance().getSignAlg(certData));
		
		Arrays.fill(prikDer, (byte)0);
		if(retLen < 0)
			throw new RSKSWException(retLen);
		
		byte[] signData = new byte[retLen];
		System.arraycopy(encSignData, 0, signData, 0, retLen);
		return signData;
	}
	
	/**
	 * 전자서명값를 생성한다.<br>
	 * 원문이 null이면 checkLicense의 길이로 결과 버퍼 크기를 정한다.<br>
	 * 이 함수에서 databuffer에 memset(0)값과 Arrays.fill(data,(byte)0)을 하지 않기 때문에<br>
	 * 중요데이터는 application layer에서 오버라이팅 해야 한다.<br>
	 * @param signDataInputData	전자서명을 수행할 원문데이터
	 * @param cert				인증서
	 * @param passwd			개인키 비밀번호
	 * @param signedAttributes	부가정보
	 * @param signParam			서명 파라미터
	 * @param isMultiSign		다중서명 여부
	 * @param isthread			스레드 사용 여부
	 * @param checkLicense		락해제번호
	 * @return					전자서명 값
	 * @throws RSKSWException JNI 에러발생 시
	 */
	public static byte[] cmsSignAll(byte[] signDataInputData, 
			byte[] cert, byte[] passwd, byte[] signedAttributes,
			byte[] signParam, int isMultiSign, boolean isthread, byte[] checkLicense) throws RSKSWException
			{
		byte[] encSignData = new byte[((signDataInputData != null) ? signDataInputData.length + 4096 : checkLicense.length + 4096) ];
		int retLen = 0;
		retLen = KSNative.getInstance().CmsSignAll(encSignData,
						signDataInputData, signDataInputData == null ? 0 : signDataInputData.length,
						cert, cert.length,
						passwd, passwd == null ? 0 : passwd.length,
						signedAttributes, signedAttributes == null ? 0: signedAttributes.length,
						signParam, signParam == null ? 0 : signParam.length,
						isMultiSign, isthread, checkLicense, checkLicense == null ? 0 : checkLicense.length);
		
		if(retLen < 0)
			throw new RSKSWException(retLen);
		
		byte[] signData = new byte[retLen];
		System.arraycopy(encSignData, 0, signData, 0, retLen);
		
		return signData;
	}
	
	/**
	 * CMS Signed Data 생성을 자동으로 수행한다.<br>
	 * @param cert			인증서 구조체
	 * @param data			원문 데이터
	 * @param passwd		개인키 저장매체 패스워드
	 * @param checkLicense	락해제번호
	 * @return				CMS Signed Data
	 * @throws RSKSWException
	 */
	public static byte[] cmsSignedData(RSKSWCertificate cert, byte[] data, byte[] passwd, byte[] checkLicense) throws RSKSWException
	{
		byte[] encSignData = new byte[data.length + 4096];
		
		KSPkcs8Util util = new KSPkcs8Util();
		byte[] keyData = cert.getKeyData();
		
		if(keyData == null)
			throw new RSKSWException(-8078);
		
		byte[] prikDer = util.getDecryptedPrivateKey(keyData, passwd);
		
		int retLen = KSNative.getInstance().CMSSignedData(encSignData, data, cert.getCertData(), prikDer, checkLicense);
		Arrays.fill(prikDer, (byte)0);
		if(retLen < 0)
			throw new RSKSWException(retLen);
		
		byte[] signData = new byte[retLen];
		System.arraycopy(encSignData, 0, signData, 0, retLen);
		
		return signData;
	}
	
	/**
	 * 서명 부가정보(Authenticated Attributes)를 생성한다.<br>
	 * @param pSignDataInputData	원문데이터
	 * @param cert					인증서
	 * @param isKtCXIstyle			생성 방식
	 * @param checkLicense			락해제번호
	 * @return						생성된 값 (최대 1024바이트)
	 * @throws RSKSWException JNI 에러발생 시
	 */
	public byte[] AthenticatedAttributes(byte[] pSignDataInputData, byte[] cert , int isKtCXIstyle, byte[] checkLicense) throws RSKSWException {
		byte[] encSignData = new byte[1024];
		int retLen = 0;

		retLen = KSNative.getInstance().AthenticatedAttributes(encSignData, pSignDataInputData, cert, isKtCXIstyle, checkLicense);
		if(retLen < 0)
			throw new RSKSWException(retLen);
		
		byte[] signData = new byte[retLen];
		System.arraycopy(encSignData, 0, signData, 0, retLen);
		return signData;
	}
	
	
	
	/**
	 * 인증서를 통해 전자서명을 수행한다.
	 * @param cert				인증서 구조체
	 * @param data				전자서명할 평문
	 * @param cmsSignData		PKCS1 서명값
	 * @param checkLicense		락해제번호
	 * @return 전자서명 값
	 * @throws RSKSWException
	 */
	public static byte[] cmsFromPkcs1(RSKSWCertificate cert, byte[] data,
			byte[] cmsSignData, byte[] checkLicense)
			throws RSKSWException {
		byte[] encSignData = new byte[data.length + 4096];
		int retLen = 0;
		retLen = KSNative.getInstance().CMSSignFromPkcs1(encSignData, data, cert.getCertData(), cmsSignData, checkLicense);
		if(retLen < 0)
			throw new RSKSWException(retLen);
		
		byte[] signData = new byte[retLen];
		System.arraycopy(encSignData, 0, signData, 0, retLen);
		
		return signData;
	}
	/**
	 * 인증서를 통해 전자서명을 수행한다.
	 * @param cert				인증서 구조체
	 * @param data				전자서명할 평문
	 * @param checkLicense		락해제번호
	 * @return 전자서명 값
	 * @throws RSKSWException
	 */
	public static byte[] cmsFromPkcs1(RSKSWCertificate cert, byte[] data, byte[] checkLicense) throws RSKSWException
	{
		byte[] encSignData = new byte[data.length + 4096];
		int retLen = 0;
		retLen = KSNative.getInstance().CMSSignFromPkcs1(encSignData, data, cert.getCertData(), checkLicense);
		if(retLen < 0)
			throw new RSKSWException(retLen);
		
		byte[] signData = new byte[retLen];
		System.arraycopy(encSignData, 0, signData, 0, retLen);
		
		return signData;
	}
	
	/**
	 * 간편 전자서명을 수행한다.
	 * @param cert		인증서 구조체
	 * @param data		전자서명할 평문
	 * @param passwd	개인키 저장매체 패스워드
	 * @return 전자서명 값
	 * @throws RSKSWException
	 */
	public static byte[] briefSign(RSKSWCertificate cert, byte[] data,
			byte[] passwd) throws RSKSWException {
		if(data != null)
		{
			byte[] encSignData = new byte[data.length + 4096];
			int retLen = 0;
			KSPkcs8Util util = new KSPkcs8Util();
			byte[] prikDer = util.getDecryptedPrivateKey(cert.getKeyData(), passwd);
			retLen = KSNative.getInstance().BriefSign(encSignData, data, cert.getCertData(), prikDer);
			Arrays.fill(prikDer, (byte)0);
			if(retLen < 0)
				throw new RSKSWException(retLen);
			
			byte[] signData = new byte[retLen];
			System.arraycopy(encSignData, 0, signData, 0, retLen);
			
			return signData;
			
		}
		else
		{
			throw new RSKSWException(-8002);
		}
	}
	/*
	 * 간편인증 서명
	 */
	public static byte[] koscomBriefSign(byte[] data, byte[] cert, byte[] prk) throws RSKSWException {
		byte[] encSignData = new byte[data.length + 4096];
		int retLen = 0;
		retLen = KSNative.getInstance().KoscomBriefSign(encSignData, data, cert, prk);
		if(retLen < 0)
			throw new RSKSWException(retLen);
		
		byte[] signData = new byte[retLen];
		System.arraycopy(encSignData, 0, signData, 0, retLen);
		return signData;
	}
	/*
	 * 공동인증 서명
	 */
	public static byte[] koscomSign(byte[] data, byte[] cert, byte[] prk) throws RSKSWException {
		byte[] encSignData = new byte[data.length + 4096];
		int retLen = 0;
		retLen = KSNative.getInstance().KoscomSign(encSignData, data, cert, prk);
		if(retLen < 0)
			throw new RSKSWException(retLen);
		
		byte[] signData = new byte[retLen];
		System.arraycopy(encSignData, 0, signData, 0, retLen);
		return signData;
	}
	/*
	 * 간편인증 서명
	 */
	public static byte[] koscomBriefSign(RSKSWCertificate cert, byte[] data, byte[] passwd) throws RSKSWException {
		byte[] encSignData = new byte[data.length + 4096];
		int retLen = 0;
		KSPkcs8Util util = new KSPkcs8Util();
		byte[] prikDer = util.getDecryptedPrivateKey(cert.getKeyData(), passwd);
		retLen = KSNative.getInstance().KoscomBriefSign(encSignData, data, cert.getCertData(), prikDer);
		Arrays.fill(prikDer, (byte)0);
		if(retLen < 0)
		{
			throw new RSKSWException(retLen);
		}
		byte[] signData = new byte[retLen];
		System.arraycopy(encSignData, 0, signData, 0, retLen);
		return signData;
	}
	/*
	 * 공동인증 서명
	 */
	public static byte[] koscomSign(RSKSWCertificate cert, byte[] data, byte[] passwd) throws RSKSWException {
		byte[] encSignData = new byte[data.length + 4096];
		int retLen = 0;
		KSPkcs8Util util = new KSPkcs8Util();
		byte[] prikDer = util.getDecryptedPrivateKey(cert.getKeyData(), passwd);
		retLen = KSNative.getInstance().KoscomSign(encSignData, data, cert.getCertData(), prikDer);
		Arrays.fill(prikDer, (byte)0);
		if(retLen < 0)
		{
			throw new RSKSWException(retLen);
		}
		byte[] signData = new byte[retLen];
		System.arraycopy(encSignData, 0, signData, 0, retLen);
		return signData;
	}
	/**
	 * 간편 전자서명을 수행한다.
	 * @param cert		인증서
	 * @param data		전자서명할 평문
	 * @param mode		서명 모드
	 * @return 전자서명 값
	 * @throws RSKSWException
	 */
	public static byte[] briefSign(byte[] cert, byte[] data, int mode)
			throws RSKSWException {
		
		if(data != null)
		{
			byte[] encSignData = new byte[4096];
			int retLen = 0;
			retLen = KSNative.getInstance().BriefSign(encSignData, data, data.length, cert, cert.length, mode);
			if(retLen < 0)
				throw new RSKSWException(retLen);
			
			byte[] signData = new byte[retLen];
			System.arraycopy(encSignData, 0, signData, 0, retLen);
			
			return signData;
		}
		else
		{
			throw new RSKSWException(-8002);
		}
	}

	/**
	 * 간편 전자서명을 수행한다. 
	 * @param cert		인증서
	 * @param data		전자서명할 데이터
	 * @param mode		서명 모드
	 * @return 전자서명 값
	 * @throws RSKSWException
	 */
	public static byte[] briefSign_withHash(byte[] cert, byte[] data, int mode) throws RSKSWException {
		if(data != null)
		{
			byte[] encSignData = new byte[4096];
			int retLen = 0;
			retLen = KSNative.getInstance().BriefSign_withHash(encSignData, data, data.length, cert, cert.length, mode);
			if(retLen < 0)
				throw new RSKSWException(retLen);
			
			byte[] signData = new byte[retLen];
			System.arraycopy(encSignData, 0, signData, 0, retLen);
			
			return signData;
		}
		else
		{
			throw new RSKSWException(-8002);
		}

	}

	/**
	 * IDN과 본인확인고유번호를 추출한다.
	 * @param encCert	암호화된 인증서
	 * @param randKey	본인확인 Rand Key
	 * @param dwRandLen	본인확인 Rand Len
	 * @param oid		oid
	 * @param type		본인 확인 고유 번호 format
	 * @return 네이티브 결과값
	 */
	public static int envIDNandRandomWhitoutIDN(byte[] encCert, byte[] randKey, int dwRandLen, byte[] oid, int type) {
		int result 	= 0;
		result = KSNative.getInstance().EnvIDNandRandomWhitoutIDN(encCert, randKey, dwRandLen, oid, type);
		return result;
	}

	/**
	 * IDN과 본인확인고유번호를 추출한다.
	 * @param pTarget
	 * @param pZenbevexID
	 * @param dwIDLen
	 * @param pIDN
	 * @param dwIDNLen
	 * @param pRandKey
	 * @param dwRandLen
	 * @return 네이티브 결과값
	 */
	public static int envIDNandRandom(byte[] pTarget, byte[] pZenbevexID, int dwIDLen, 
			byte[] pIDN, int dwIDNLen, byte[] pRandKey, int dwRandLen)
	{
		int result 	= 0;
		result = KSNative.getInstance().EnvIDNandRandom(pTarget, pZenbevexID, dwIDLen, pIDN, dwIDNLen, pRandKey, dwRandLen);
		return result;
	}
}
