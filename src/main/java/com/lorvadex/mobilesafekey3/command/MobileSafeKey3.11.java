package com.lorvadex.mobilesafekey3.command;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorvadex.mobilesafekey3.constants.MobileSafeKeyError;
import com.lorvadex.mobilesafekey3.util.MobileSafeKeyPrefUtil;
import com.lorvadex.secure.callbacks.MobileSafeBoxCallback;
import com.lorvadex.secure.tlv.bertlv.BerTag;
import com.lorvadex.secure.tlv.bertlv.BerTlv;
import com.lorvadex.secure.tlv.bertlv.BerTlvBuilder;
import com.lorvadex.secure.tlv.bertlv.BerTlvParser;
import com.lorvadex.secure.tlv.bertlv.BerTlvs;
import com.lorvadex.secure.tlv.bertlv.DefaultBerTagFactory;
import com.lorvadex.secure.util.ByteUtils;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Each operation sends a BER-TLV request through trasmitAPI and reports the outcome in a Bundle
 * with "resultCode" and "resultMsg". Every operation has a Bundle-returning form and a callback
 * form that wraps it.
 */
public class MobileSafeKey3 extends MobileSafeKeyCommand {

	// 싱글톤 인스턴스 보관
	private static class SingletonHolder {
		/**
		 * The holder class is loaded only on first access, so the single instance is created
		 * lazily, and JVM class initialisation makes that creation thread-safe. Every command
		 * sends its request through this shared instance, not through the receiver.
		 */
		private static final MobileSafeKey3 mInstance = new MobileSafeKey3();
	}

	/**
	 * <PRE>
	 * 1. Name : saveContent
	 * 2. Data   : 데이터 저장
	 * 3. Input  : keyAlias(키 별칭), orgData(저장할 데이터)
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : None
	 * </PRE>
	 */
	public void saveContent(String keyAlias, byte[] orgData, MobileSafeBoxCallback callback) {
		
		Bundle result = saveContent(keyAlias, orgData);
		// The boolean passed to the callback is true only when resultCode equals SUCCESS_CODE. The
		// callback runs on the calling thread after the work finishes.
		callback.onResult(result, TextUtils.equals(result.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE));
		
	}

	/**
	 * <PRE>
	 * 1. Name : saveData
	 * 2. Data   : 데이터 저장
	 * 3. Input  : keyAlias(키 별칭), initialVector(초기 벡터), orgData(저장할 데이터)
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : None
	 * </PRE>
	 */
	public Bundle saveData(String keyAlias, String initialVector, byte[] orgData) {
		
		// 결과 Bundle 생성
		Bundle result = new Bundle();
		
		// MobileSafeKey 미설치 시
		if (connect() == null) {
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
			
			return result;
		}
		
		// 입력 값 중 하나 이상 미입력 시
		if (TextUtils.isEmpty(keyAlias) ||
			TextUtils.isEmpty(initialVector) ||
			orgData == null || orgData.length == 0) {
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
			
			return result;
		}
		
		// keyAlias 최대 길이 적용
		keyAlias = checkKeyAliasLength(keyAlias);
		
		// This request differs from saveEncData only in the tag-0 byte (0x10 here, 0x2E there).
		// getBytes() uses the platform default charset, which is UTF-8 on Android.
		byte[] tx = new BerTlvBuilder()
							.addByte(new BerTag(0), (byte)0x10)
							.addBytes(new BerTag(0x65), keyAlias.getBytes())
							.addBytes(new BerTag(0x67), initialVector.getBytes())
							.addBytes(new BerTag(0x71), orgData)
							.buildArray();
		
		byte[] respond = SingletonHolder.mInstance.trasmitAPI(tx);
		
		BerTlvParser berTlvParser = new BerTlvParser(new DefaultBerTagFactory());
		BerTlvs tlvs = berTlvParser.parse(respond, 0, respond.length);
		
		BerTlv tlv;
		// The response must contain the 0xC8 tag. Its value is the status code decoded as UTF-8,
		// and find returns null when the tag is absent.
		tlv = tlvs.find(new BerTag((byte) 0xC8));
		respond = tlv.getBytesValue();
		
		MobileSafeKeyError errorCode = 
				MobileSafeKeyError.getByCode(SingletonHolder.mInstance.getValue(respond, Charset.forName("UTF-8")));
		
		result.putString("resultCode", errorCode.getCode());
		result.putString("resultMsg", errorCode.getMsg());
		
		return result;
	}

	/**
	 * <PRE>
	 * 1. Name : saveData
	 * 2. Data   : 데이터 저장
	 * 3. Input  : keyAlias(키 별칭), initialVector(초기 벡터), orgData(저장할 데이터)
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : None
	 * </PRE>
	 */
	public void saveData(String keyAlias, String initialVector, byte[] orgData, MobileSafeBoxCallback callback) {
		
		Bundle result = saveData(keyAlias, initialVector, orgData);
		// The callback receives the same bundle the synchronous overload returns.
		callback.onResult(result, TextUtils.equals(result.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE));
	}

	/**
	 * <PRE>
	 * 1. Name : saveEncData
	 * 2. Data   : 데이터 저장
	 * 3. Input  : keyAlias(키 별칭), initialVector(초기 벡터), encData(암호화된 데이터)
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : None
	 * </PRE>
	 */
	public Bundle saveEncData(String keyAlias, String initialVector, byte[] encData) {
		// 결과 Bundle 생성
		Bundle result = new Bundle();
		
		// MobileSafeKey 미설치 시
		if (connect() == null) {
			// 리턴 값 세팅
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
			
			return result;
		}
		
		// 입력 값 미입력 시
		if (TextUtils.isEmpty(keyAlias) ||
				TextUtils.isEmpty(initialVector) ||
				encData == null || encData.length == 0) {
			// 리턴 값 세팅
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
			
			return result;
		}
		
		// keyAlias 최대 길이 적용
		keyAlias = checkKeyAliasLength(keyAlias);
		
		byte[] tx = new BerTlvBuilder()
				.addByte(new BerTag(0), (byte)0x2E)
				.addBytes(new BerTag(0x65), keyAlias.getBytes())
				.addBytes(new BerTag(0x67), initialVector.getBytes())
				.addBytes(new BerTag(0x71), encData)
				.buildArray();
		
		byte[] respond = SingletonHolder.mInstance.trasmitAPI(tx);
		
		BerTlvParser berTlvParser = new BerTlvParser(new DefaultBerTagFactory());
		BerTlvs tlvs = berTlvParser.parse(respond, 0, respond.length);
		
		BerTlv tlv;
		tlv = tlvs.find(new BerTag((byte) 0xC8));
		respond = tlv.getBytesValue();
		
		MobileSafeKeyError errorCode = 
				MobileSafeKeyError.getByCode(SingletonHolder.mInstance.getValue(respond, Charset.forName("UTF-8")));
		
		result.putString("resultCode", errorCode.getCode());
		result.putString("resultMsg", errorCode.getMsg());
		
		return result;
	}

	/**
	 * <PRE>
	 * 1. Name : saveEncData
	 * 2. Data   : 데이터 저장
	 * 3. Input  : keyAlias(키 별칭), initialVector(초기 벡터), encData(암호화된 데이터)
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : None
	 * </PRE>
	 */
	public void saveEncData(String keyAlias, String initialVector, byte[] encData, MobileSafeBoxCallback callback) {
		
		Bundle result = saveEncData(keyAlias, initialVector, encData);
		callback.onResult(result, TextUtils.equals(result.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE));
	}

	/**
	 * <PRE>
	 * 1. Name : saveKeyVersion
	 * 2. Data   : 키버전 저장
	 * 3. Input  : keyAlias(키 별칭), keyVer(키 버전)
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : None
	 * </PRE>
	 */
	public Bundle saveKeyVersion(String keyAlias, String keyVer) {
		
		// 결과 Bundle 생성
		Bundle result = new Bundle();
		
		// MobileSafeKey 미설치 시
		if (connect() == null) {
			// 리턴 값 세팅
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
			
			return result;
		}
		
		// 입력 값 미입력 시
		if (TextUtils.isEmpty(keyAlias)) {
			// 리턴 값 세팅
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
			
			return result;
		}
		
		// keyAlias 최대 길이 적용
		keyAlias = checkKeyAliasLength(keyAlias);
		
		// keyVer 기본값 세팅
		if (TextUtils.isEmpty(keyVer)) {
			// An empty keyVer is stored as "-1", never as an empty string.
			keyVer = "-1";
		}
		
		// 발급데이터 유무 체크
		result = existIssuedData(keyAlias);
		
		if (TextUtils.equals(result.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE)) {
			// The old entry is removed before the new value is written under the same key.
			if (!TextUtils.isEmpty(MobileSafeKeyPrefUtil.getInstance(getContext()).getPreferences("MobileSafeKey_KEY_VERSION_" + keyAlias))) {
				// 기존 키 버전 삭제
				MobileSafeKeyPrefUtil.getInstance(getContext()).removePreference("MobileSafeKey_KEY_VERSION_" + keyAlias);
			}
			
			// 키버전 저장
			MobileSafeKeyPrefUtil.getInstance(getContext()).savePreferences("MobileSafeKey_KEY_VERSION_" + keyAlias, keyVer);
			
			// Only a null read-back counts as a failed save, and the value read back is not
			// compared with keyVer.
			if (MobileSafeKeyPrefUtil.getInstance(getContext()).getPreferences("MobileSafeKey_KEY_VERSION_" + keyAlias) == null) {
				// 키버전 저장 오류
				result = new Bundle();
				result.putString("resultCode", MobileSafeKeyError.KEY_VERSION_FAIL_SAVE.getCode());
				result.putString("resultMsg", MobileSafeKeyError.KEY_VERSION_FAIL_SAVE.getMsg());
			}
		}
		
		return result;
	}

	/**
	 * <PRE>
	 * 1. Name : saveKeyVersion
	 * 2. Data   : 키버전 저장
	 * 3. Input  : keyAlias(키 별칭), keyVer(키 버전)
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : None
	 * </PRE>
	 */
	public void saveKeyVersion(String keyAlias, String keyVer, MobileSafeBoxCallback callback) {
		
		Bundle result = saveKeyVersion(keyAlias, keyVer);
		callback.onResult(result, TextUtils.equals(result.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE));

	}

	/**
	 * <PRE>
	 * 1. Name : setSignSimpleConfig
	 * 2. Data   : 간편서명 설정
	 * 3. Input  : useValidMaxTime(최대유효시간설정 사용유무), validMaxTime(최대유효시간)
	 * 4. etc    : useValidMaxTime=false일 경우 validMaxTime 설정 무시
	 * </PRE>
	 */
	public void setSignSimpleConfig(boolean useValidMaxTime, int validMaxTime) {
		
		// When useValidMaxTime is false, validMaxTime keeps its previous value instead of being
		// cleared.
		this.useValidMaxTime = useValidMaxTime;
		
		if(useValidMaxTime) {
			this.validMaxTime = validMaxTime;
		}
		
		// 암/복호화를 위한 encString 과 atonAES256 초기화
		encString = null;
		atonAES256 = null;
	}

	/**
	 * <PRE>
	 * 1. Name : sign
	 * 2. Data   : 데이터 서명
	 * 3. Input  : keyAlias(키 별칭), keyVer(키 버전), addTime(Z타임),  orgData(원문 데이터)
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. result.getByteArray("pkcs7")-성공 시 PKCS#7 서명 데이터
	 * 8. etc    : SECP256R1 키 미지원
	 * </PRE>
	 */
	public Bundle sign(String keyAlias, String keyVer, String addTime, byte[] orgData) {
		
		// 결과 Bundle 생성
		Bundle result = new Bundle();

		// MobileSafeKey 미설치 시
		if (connect() == null) {
			// 리턴 값 세팅
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
			
			return result;
		}
		
		// 입력 값 중 하나 이상 미입력 시
		if (TextUtils.isEmpty(keyAlias) ||
			TextUtils.isEmpty(keyVer) ||
			TextUtils.isEmpty(addTime) ||
			orgData == null || orgData.length == 0) 				
		{
			// 리턴 값 세팅
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
			
			return result;
		}

		// 서명 원문 체크(20480bytes까지 허용)
		if(orgData != null && orgData.length > 20480) {
			// 리턴 값 세팅
			result.putString("resultCode", MobileSafeKeyError.SIGN_FAIL_DATA_MAX_LENGTH.getCode());
			result.putString("resultMsg", MobileSafeKeyError.SIGN_FAIL_DATA_MAX_LENGTH.getMsg());
			
			return result;
		}		
		
		// keyAlias 최대 길이 적용
		keyAlias = checkKeyAliasLength(keyAlias);
		
		// 발급데이터 유무 체크
		Bundle issuedData = existIssuedData(keyAlias);
		
		// keyType is kept until the end because it selects how getPKCS7 assembles the result.
		String keyType = null;

		// 성공 시 키 타입 체크
		if(TextUtils.equals(issuedData.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE)){
			keyType = issuedData.getString("keyType");
			
			// SECP256R1 일 경우 에러 처리
			if(TextUtils.equals(keyType, "SECP256R1")){
				
				// 리턴 값 세팅
				result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getCode());
				result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getMsg());
				
				return result;
			}
		}
		else {
			// The failed bundle is returned unchanged, so the caller sees the existIssuedData code
			// and message.
			return issuedData;
		}
		
		// 유효 기간 체크
		Bundle validResult = valideDate(keyAlias);
		
		if (!TextUtils.equals(validResult.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE)) {
			// The validity check runs only after the key type is accepted. A SECP256R1 key is
			// rejected even if it has expired.
			return validResult;
		}

		byte[] tx = new BerTlvBuilder()
				.addByte(new BerTag(0), (byte)0x0C)
				.addBytes(new BerTag(0x65), keyAlias.getBytes())
				.addByte(new BerTag(0x6C), getACKeyIndex(Integer.valueOf(keyVer)))
				.addBytes(new BerTag(0x6D), addTime.getBytes())
				.addBytes(new BerTag(0x6E), sha256Hash(orgData))
				.buildArray();
		
		byte[] respond = SingletonHolder.mInstance.trasmitAPI(tx);
		
		BerTlvParser berTlvParser = new BerTlvParser(new DefaultBerTagFactory());
		BerTlvs tlvs = berTlvParser.parse(respond, 0, respond.length);
		
		BerTlv tlv;
		tlv = tlvs.find(new BerTag((byte) 0xC8));
		respond = tlv.getBytesValue();
		
		String tempResultCode = SingletonHolder.mInstance.getValue(respond, Charset.forName("UTF-8"));

		// EC8xx, EC9xx 오류 코드 예외처리
		if (tempResultCode.startsWith("EC8") || tempResultCode.startsWith("EC9")) {
			result.putString("errCount", getResultInvalidErrorCount(tempResultCode));
			result.putString("resultCode", getResultErrorCode(getResultInvalidErrorCode(tempResultCode)));
			result.putString("resultMsg", getResultErrorMsg(getResultInvalidErrorCode(tempResultCode)));
			
			return result;

		}
		
		MobileSafeKeyError errorCode = 
				MobileSafeKeyError.getByCode(SingletonHolder.mInstance.getValue(respond, Charset.forName("UTF-8")));
		
		// 서명 성공
		if(TextUtils.equals(errorCode.getCode(), MobileSafeKeyCommand.SUCCESS_CODE)) {
			// 서명 값 (앞 3바이트 제외)
			byte[] sigData2 = new byte[0];
			
			if (tlvs.find(new BerTag((byte) 0xCD)) != null) {
				respond = tlvs.find(new BerTag((byte) 0xCD)).getBytesValue();
				
				// The first three bytes of the 0xCD value are skipped, so the value must be at
				// least three bytes long. If the response has no 0xCD tag, sigData2 stays empty.
				sigData2 = new byte[respond.length-3];
				System.arraycopy(respond, 3, sigData2, 0, respond.length-3);
			}
			
			ByteUtils.BytesToHexString(sigData2);
			
			// 인증서 조회
			Bundle certResult = getCert(keyAlias);

			if (!TextUtils.equals(certResult.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE)) {
				return certResult;
			}
			
			// getCert returns the certificate as a hex string, which is converted back to bytes
			// here.
			byte[] cert = ByteUtils.HexStringToBytes(certResult.getString("cert"));
			
			byte[] pkcs7 = getPKCS7(keyType, cert, sigData2, orgData);
			
			result.putByteArray("pkcs7", pkcs7);
		}
		
		// The code and message are set after "pkcs7", so a failed signature returns only code and
		// message.
		result.putString("resultCode", errorCode.getCode());
		result.putString("resultMsg", errorCode.getMsg());
		
		return result;
	}

	/**
	 * <PRE>
	 * 1. Name : sign
	 * 2. Data   : 데이터 서명
	 * 3. Input  : keyAlias(키 별칭), keyVer(키 버전), addTime(Z타임),  orgData(원문 데이터)
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : SECP256R1 키 미지원
	 * </PRE>
	 */
	public void sign(String keyAlias, String keyVer, String addTime, byte[] orgData, MobileSafeBoxCallback callback) {
		
		Bundle result = sign(keyAlias, keyVer, addTime, orgData);
		callback.onResult(result, TextUtils.equals(result.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE));
	}

	/**
	 * <PRE>
	 * 1. Name : signRelay
	 * 2. Data   : 중계 데이터 복호화 후 서명
	 * 3. Input  : keyAlias(키 별칭), keyVer(키 버전), addTime(Z타임), orgData, encData
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : 복호화 실패 시 복호화 결과 반환
	 * </PRE>
	 */
	public Bundle signRelay(String keyAlias, String keyVer, String addTime, byte[] orgData, byte[] encData) {
		
		// 결과 Bundle 생성
		Bundle result = new Bundle();
		
		// MobileSafeKey 미설치 시
		if (connect() == null) {
			// 리턴 값 세팅
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
			
			return result;
		}
		
		// 중계 데이터 복호화
		Bundle decData = relayDecrypt(keyAlias,  orgData, encData);
		// 복호화한 데이터 서명
		if (TextUtils.equals(decData.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE)) {
			return sign(keyAlias, keyVer, addTime, decData.getByteArray("origData"));
		}
		else {
		// 복호화 오류
			return decData;
		}
	}

	/**
	 * <PRE>
	 * 1. Name : signRelay
	 * 2. Data   : 중계 데이터 복호화 후 서명
	 * 3. Input  : keyAlias(키 별칭), keyVer(키 버전), addTime(Z타임), orgData, encData
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : 복호화 실패 시 복호화 결과 반환
	 * </PRE>
	 */
	public void signRelay(String keyAlias, String keyVer, String addTime, byte[] orgData, byte[] encData, MobileSafeBoxCallback callback) {
		
		Bundle result = signRelay(keyAlias, keyVer, addTime, orgData, encData);
		callback.onResult(result, TextUtils.equals(result.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE));
	}

	/**
	 * <PRE>
	 * 1. Name : signSimple
	 * 2. Data   : 데이터 서명(간편인증)
	 * 3. Input  : keyAlias(키 별칭), keyVer(키 버전), addTime(Z타임), orgData(원문 데이터)
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : 미지원(초기화된 경우 항상 미지원 오류 반환)
	 * </PRE>
	 */
	public Bundle signSimple(String keyAlias, String keyVer, String addTime, byte[] orgData) {
		
		// 결과 Bundle 생성
		Bundle result = new Bundle();
		
		// MobileSafeKey 미설치 시
		if (connect() == null) {
			// 리턴 값 세팅
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
			
			return result;
		}

		// 간편인증 서명 미지원
		result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getCode());
		result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getMsg());
		
		return result;
	}

	/**
	 * <PRE>
	 * 1. Name : signSimple
	 * 2. Data   : 데이터 서명(간편인증)
	 * 3. Input  : keyAlias(키 별칭), keyVer(키 버전), addTime(Z타임), orgData(원문 데이터)
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : 미지원
	 * </PRE>
	 */
	public void signSimple(String keyAlias, String keyVer, String addTime, byte[] orgData, MobileSafeBoxCallback callback) {
		
		Bundle result = signSimple(keyAlias, keyVer, addTime, orgData);
		callback.onResult(result, TextUtils.equals(result.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE));
	}

	/**
	 * <PRE>
	 * 1. Name : signSimpleWithAttr
	 * 2. Data   : 데이터 서명(간편인증, 서명 속성 포함)
	 * 3. Input  : keyAlias(키 별칭), keyVer(키 버전), addTime(Z타임), reqId, orgData(원문 데이터), attrData
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : 미지원(초기화된 경우 항상 미지원 오류 반환)
	 * </PRE>
	 */
	public Bundle signSimpleWithAttr(String keyAlias, String keyVer, String addTime, String reqId, byte[] orgData, byte[] attrData) {
		
		Bundle result = new Bundle();

		// MobileSafeKey 미설치 시
		if(connect() == null){
			// 리턴 값 세팅
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
			
			return result;
		}
		
		// 간편인증 서명 미지원
		result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getCode());
		result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getMsg());
		
		return result;
	}

	/**
	 * <PRE>
	 * 1. Name : signSimpleWithAttr
	 * 2. Data   : 데이터 서명(간편인증, 서명 속성 포함)
	 * 3. Input  : keyAlias(키 별칭), keyVer(키 버전), addTime(Z타임), reqId, orgData(원문 데이터), attrData
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : 미지원
	 * </PRE>
	 */
	public void signSimpleWithAttr(String keyAlias, String keyVer, String addTime, String reqId, byte[] orgData, byte[] attrData, MobileSafeBoxCallback callback) {
		
		Bundle result = signSimpleWithAttr(keyAlias, keyVer, addTime, reqId, orgData, attrData);
		callback.onResult(result, TextUtils.equals(result.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE));
	}

	/**
	 * <PRE>
	 * 1. Name : signWithAttr
	 * 2. Data   : 데이터 서명(서명 속성 포함)
	 * 3. Input  : keyAlias(키 별칭), keyVer(키 버전), addTime(Z타임), reqId(UTC 서명 시각, 형식 오류 시 현재 시각 사용),
	 *             orgData(원문 데이터), attrData(원문 해시, orgData 미입력 시 사용)
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. result.getByteArray("pkcs7")-성공 시 PKCS#7 서명 데이터
	 * 8. etc    : SECP256R1 키 미지원
	 * </PRE>
	 */
	public Bundle signWithAttr(String keyAlias, String keyVer, String addTime, String reqId, byte[] orgData, byte[] attrData) {
		
		// 결과 Bundle 생성
		Bundle result = new Bundle();
		String certStr;
		
		// MobileSafeKey 미설치 시
		if (connect() == null) {
			// 리턴 값 세팅
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
			
			return result;
		}
		
		// 입력 값 중 하나 이상 미입력 시
		if (TextUtils.isEmpty(keyAlias) ||
				TextUtils.isEmpty(keyVer) ||
				TextUtils.isEmpty(addTime) ||
				((orgData == null || orgData.length == 0) && (attrData == null || attrData.length == 0)))
		{
			// 리턴 값 세팅
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
			
			return result;
		}
		
		// 서명 원문 체크(20480bytes까지 허용)
		if(orgData != null && orgData.length > 20480) {
			// 리턴 값 세팅
			result.putString("resultCode", MobileSafeKeyError.SIGN_FAIL_DATA_MAX_LENGTH.getCode());
			result.putString("resultMsg", MobileSafeKeyError.SIGN_FAIL_DATA_MAX_LENGTH.getMsg());
			
			return result;
		}
		
		// 서명 시각이 UTC 형식이 아닐 경우 현재 시각 사용
		String signTime = reqId;
		// A reqId that fails the UTC format check is replaced by the current UTC time, not
		// rejected.
		if (!checkUTCDateTime(reqId)) {
			signTime = getCurrentUtcDateTime();
		}
		
		// keyAlias 최대 길이 적용
		keyAlias = checkKeyAliasLength(keyAlias);
		
		// 발급데이터 유무 체크
		Bundle issuedData = existIssuedData(keyAlias);
		
		String keyType = null;

		// 성공 시 키 타입 체크
		if(TextUtils.equals(issuedData.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE)){
			keyType = issuedData.getString("keyType");
			
			// SECP256R1 일 경우 에러 처리
			if(TextUtils.equals(keyType, "SECP256R1")){
				
				// 리턴 값 세팅
				result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getCode());
				result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getMsg());

				return result;
			}
		}
		else {
			return issuedData;
		}
		
		// 유효 기간 체크
		Bundle validResult = valideDate(keyAlias);
		
		if (!TextUtils.equals(validResult.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE)) {
			return validResult;
		}
		
		// signedAttr 생성
		signTime = signTime.concat("Z");
		
		// 서명 속성에 넣을 원문 해시
		byte[] dataHash;
		if (orgData == null || orgData.length == 0) {
			// attrData is used as the digest exactly as given, without hashing or a length check.
			// It is copied so the caller's array is not shared.
			dataHash = Arrays.copyOf(attrData, attrData.length);
		} else {
			dataHash = sha256Hash(orgData);
		}
		
		byte[] messageDigest = getSignedAttr(signTime.getBytes(), dataHash);
		
		// A null or empty result from getSignedAttr is reported as an invalid parameter before
		// anything is sent to the device.
		if (messageDigest == null || messageDigest.length == 0) {
			// 리턴 값 세팅
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_INVALID_PARAMETER.getMsg());
			
			return result;
		}
		
		// 서명 대상은 SET 태그(0x31)로 바꾼 서명 속성
		byte[] signedAttr = Arrays.copyOf(messageDigest, messageDigest.length);
		// The signature is computed over the attributes re-tagged as a SET (0x31), which is the
		// CMS/PKCS#7 rule for signed attributes. The change is made on a copy, so messageDigest
		// keeps its original first byte for the PKCS#7 that is built at the end.
		signedAttr[0] = 0x31;
		
		// 서명값 생성
		byte[] tx = new BerTlvBuilder()
				.addByte(new BerTag(0), (byte)0x0C)
				.addBytes(new BerTag(0x65), keyAlias.getBytes())
				.addByte(new BerTag(0x6C), getACKeyIndex(Integer.valueOf(keyVer)))
				.addBytes(new BerTag(0x6D), addTime.getBytes())
				.addBytes(new BerTag(0x6E), sha256Hash(signedAttr))
				.buildArray();
		
		byte[] respond = SingletonHolder.mInstance.trasmitAPI(tx);
		
		BerTlvParser berTlvParser = new BerTlvParser(new DefaultBerTagFactory());
		BerTlvs tlvs = berTlvParser.parse(respond, 0, respond.length);
		
		BerTlv tlv;
		tlv = tlvs.find(new BerTag((byte) 0xC8));
		respond = tlv.getBytesValue();
		
		String tempResultCode = SingletonHolder.mInstance.getValue(respond, Charset.forName("UTF-8"));
		
		// EC8xx, EC9xx 오류 코드 예외처리
		if (tempResultCode.startsWith("EC8") || tempResultCode.startsWith("EC9")) {
			result.putString("errCount", getResultInvalidErrorCount(tempResultCode));
			result.putString("resultCode", getResultErrorCode(getResultInvalidErrorCode(tempResultCode)));
			result.putString("resultMsg", getResultErrorMsg(getResultInvalidErrorCode(tempResultCode)));
			
			return result;
		}
		
		MobileSafeKeyError errorCode = 
				MobileSafeKeyError.getByCode(SingletonHolder.mInstance.getValue(respond, Charset.forName("UTF-8")));
		
		// 서명 성공
		if(TextUtils.equals(errorCode.getCode(), MobileSafeKeyCommand.SUCCESS_CODE)) {
			// 서명 값 (앞 3바이트 제외)
			byte[] sigData2 = new byte[0];

			if (tlvs.find(new BerTag((byte) 0xCD)) != null) {
				respond = tlvs.find(new BerTag((byte) 0xCD)).getBytesValue();

				sigData2 = new byte[respond.length - 3];
				System.arraycopy(respond, 3, sigData2, 0, respond.length - 3);
			}

			ByteUtils.BytesToHexString(sigData2);
			
			// 인증서 조회
			Bundle certResult = getCert(keyAlias);
			
			if (TextUtils.equals(certResult.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE)) {
				certStr = certResult.getString("cert");
			} else {
				return certResult;
			}
			
			byte[] cert = ByteUtils.HexStringToBytes(certStr);

			// When only attrData was given, an empty array replaces orgData so that
			// getPKCS7WithAttr never receives null.
			if (orgData == null || orgData.length == 0) {
				orgData = "".getBytes();
			}
			
			// messageDigest is passed with its original first byte, while the signature was made
			// over the 0x31 form.
			byte[] pkcs7 = getPKCS7WithAttr(keyType, cert, sigData2, messageDigest, orgData);
			
			result.putByteArray("pkcs7", pkcs7);
		}
		
		result.putString("resultCode", errorCode.getCode());
		result.putString("resultMsg", errorCode.getMsg());
		
		return result;
	}

	/**
	 * <PRE>
	 * 1. Name : signWithAttr
	 * 2. Data   : 데이터 서명(서명 속성 포함)
	 * 3. Input  : keyAlias(키 별칭), keyVer(키 버전), addTime(Z타임), reqId(UTC 서명 시각, 형식 오류 시 현재 시각 사용),
	 *             orgData(원문 데이터), attrData(원문 해시, orgData 미입력 시 사용)
	 * 4. Output : Bundle result
	 * 5. result.getString("resultCode")-성공(0),실패(기타코드)
	 * 6. result.getString("resultMsg")-성공(성공),실패(에러 메시지)
	 * 7. etc    : SECP256R1 키 미지원
	 * </PRE>
	 */
	public void signWithAttr(String keyAlias, String keyVer, String addTime, String reqId, byte[] orgData, byte[] attrData, MobileSafeBoxCallback callback) {
		
		Bundle result = signWithAttr(keyAlias, keyVer, addTime, reqId, orgData, attrData);
		callback.onResult(result, TextUtils.equals(result.getString("resultCode"), MobileSafeKeyCommand.SUCCESS_CODE));
	}
}
