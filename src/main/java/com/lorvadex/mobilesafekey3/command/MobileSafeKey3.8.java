package com.lorvadex.mobilesafekey3.command;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorvadex.mobilesafekey3.constants.MobileSafeKeyError;
import com.lorvadex.secure.callbacks.MobileSafeBoxCallback;
import com.lorvadex.secure.tlv.bertlv.BerTag;
import com.lorvadex.secure.tlv.bertlv.BerTlvBuilder;
import com.lorvadex.secure.tlv.bertlv.BerTlvParser;
import com.lorvadex.secure.tlv.bertlv.BerTlvs;
import com.lorvadex.secure.tlv.bertlv.DefaultBerTagFactory;
import com.lorvadex.secure.util.ByteUtils;

import java.nio.charset.Charset;
import org.json.JSONObject;

/**
 * This is the facade class of {@link MobileSafeKey3},
 * that is responsible for the processing corresponding to api commands of {@link MobileSafeKey3}.
 */
public class MobileSafeKey3 extends MobileSafeKeyCommand {

	/**
	 * The Singleton holder.
	 */
	private static class SingletonHolder {
		/**
		 * The instance.
		 */
		private static final MobileSafeKey3 instance = new MobileSafeKey3();
	}

	/**
	 * Get PKCS1 format public key.
	 * 
	 * @param keyAlias
	 * @return the Bundle object
	 *        <br>{@link Bundle#get(String)}:publicKey</br>
	 *        <br>{@link Bundle#get(String)}:resultCode</br>
	 *        <br>{@link Bundle#get(String)}:resultMsg</br>
	 */
	public Bundle getPublicKeyPKCS1(String keyAlias) {
		Bundle result = new Bundle();
		
		// The connection is checked before the parameters, so an uninitialized instance reports
		// COMMON_FAIL_NOT_INITIALIZE even when the alias is empty.
		if (connect() == null) {
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
			
			return result;
		}
		
		// TextUtils.isEmpty treats both null and "" as missing.
		if (TextUtils.isEmpty(keyAlias)) {
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
			
			return result;
		}

		// Every later lookup uses the value returned here, so the issued-data check and the key
		// fetch see the alias in the same form.
		String tempKeyAlias = checkKeyAliasLength(keyAlias);
		
		Bundle issuedDataResult = existIssuedData(tempKeyAlias);
		String resultCode = issuedDataResult.getString("resultCode");
		// A failed issued-data lookup is passed back as-is. On success the lookup also supplies
		// the "keyType" read next.
		if (!TextUtils.equals(resultCode, SUCCESS_CODE)) {
			return issuedDataResult;
		}
		
		String keyTypeValue = issuedDataResult.getString("keyType");
		// SECP256R1 keys are turned away with COMMON_FAIL_NOT_SUPPORTED before the key is fetched.
		// The PKCS8 variant has no such check, so the same alias can succeed there and fail here.
		if (TextUtils.equals(keyTypeValue, "SECP256R1")) {
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_SUPPORTED.getMsg());
			
			return result;
		}
		
		Bundle publicKeyResult = getPublicKey(tempKeyAlias);
		String publicKeyResultCode = publicKeyResult.getString("resultCode");
		// If the key fetch fails, its own Bundle is returned unchanged with its own code and
		// message.
		if (TextUtils.equals(publicKeyResultCode, SUCCESS_CODE)) {
			byte[] publicKeyValue = publicKeyResult.getByteArray("publicKey");
			ByteUtils.BytesToHexString(publicKeyValue);
			
			byte[] publicKeyPKCS1 = getPublicKeyPKCS1(keyTypeValue, publicKeyValue);
			if (publicKeyPKCS1 != null) {
				// The encoded key replaces the raw key under the same "publicKey" name, so callers
				// read one key name whatever the format. resultCode and resultMsg from the fetch
				// are kept.
				publicKeyResult.remove("publicKey");
				publicKeyResult.putByteArray("publicKey", publicKeyPKCS1);
			} else {
				// If encoding fails, a fresh Bundle is built so the failure result holds only the
				// PKCS1 error code and message, not the raw key.
				publicKeyResult = new Bundle();
				publicKeyResult.putString("resultCode", MobileSafeKeyError.GET_INFO_FAIL_PUBLICKEY_PKCS1.getCode());
				publicKeyResult.putString("resultMsg", MobileSafeKeyError.GET_INFO_FAIL_PUBLICKEY_PKCS1.getMsg());
			}	
		}
		
		return publicKeyResult;
	}

	public void getPublicKeyPKCS1(String keyAlias,
			MobileSafeBoxCallback callback) {
		
		// The callback form runs the Bundle method on the calling thread and invokes the callback
		// exactly once with the same Bundle. isSuccess is true only when resultCode equals
		// SUCCESS_CODE.
		Bundle result = getPublicKeyPKCS1(keyAlias);
		
		String code = result.getString("resultCode");
		
		boolean isSuccess = TextUtils.equals(code, SUCCESS_CODE);
		
		callback.onResult(result, isSuccess);
		
	}
	
	/**
	 * Get PKCS8 format public key.
	 * 
	 * @param keyAlias
	 * @return the Bundle object
	 *        <br>{@link Bundle#get(String)}:publicKey</br>
	 *        <br>{@link Bundle#get(String)}:resultCode</br>
	 *        <br>{@link Bundle#get(String)}:resultMsg</br>
	 */
	public Bundle getPublicKeyPKCS8(String keyAlias) {
		Bundle result = new Bundle();
		
		if (connect() == null) {
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
			
			return result;
		}
		
		if (TextUtils.isEmpty(keyAlias)) {
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
			
			return result;
		}

		String tempKeyAlias = checkKeyAliasLength(keyAlias);
		
		Bundle issuedDataResult = existIssuedData(tempKeyAlias);
		String resultCode = issuedDataResult.getString("resultCode");
		if (!TextUtils.equals(resultCode, SUCCESS_CODE)) {
			return issuedDataResult;
		}
		
		String keyTypeValue = issuedDataResult.getString("keyType");
		
		Bundle publicKeyResult = getPublicKey(tempKeyAlias);
		String publicKeyResultCode = publicKeyResult.getString("resultCode");
		if (TextUtils.equals(publicKeyResultCode, SUCCESS_CODE)) {
			byte[] publicKeyValue = publicKeyResult.getByteArray("publicKey");
			ByteUtils.BytesToHexString(publicKeyValue);
			
			byte[] publicKeyPKCS8 = getPublicKeyPKCS8(keyTypeValue, publicKeyValue);
			// The encoded key overwrites the raw one under "publicKey". A null from the encoder
			// instead yields a new Bundle with only the PKCS8 error, dropping the raw key.
			if (publicKeyPKCS8 != null) {
				publicKeyResult.remove("publicKey");
				publicKeyResult.putByteArray("publicKey", publicKeyPKCS8);
			} else {
				publicKeyResult = new Bundle();
				publicKeyResult.putString("resultCode", MobileSafeKeyError.GET_INFO_FAIL_PUBLICKEY_PKCS8.getCode());
				publicKeyResult.putString("resultMsg", MobileSafeKeyError.GET_INFO_FAIL_PUBLICKEY_PKCS8.getMsg());
			}	
		}
		
		return publicKeyResult;
	}

	public void getPublicKeyPKCS8(String keyAlias,
			MobileSafeBoxCallback callback) {
		
		Bundle result = getPublicKeyPKCS8(keyAlias);
		
		String code = result.getString("resultCode");
		
		boolean isSuccess = TextUtils.equals(code, SUCCESS_CODE);
		
		callback.onResult(result, isSuccess);
		
	}
	
	/**
	 * Get serial number about certificate.
	 * 
	 * @param keyAlias
	 * @return the Bundle object
	 *        <br>{@link Bundle#get(String)}:serialNumber</br>
	 *        <br>{@link Bundle#get(String)}:resultCode</br>
	 *        <br>{@link Bundle#get(String)}:resultMsg</br>
	 */
	public Bundle getSerialNumber(String keyAlias) {
		Bundle result = new Bundle();
		
		if (connect() == null) {
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
			
			return result;
		}
		
		if (TextUtils.isEmpty(keyAlias)) {
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
			
			return result;
		}

		String tempKeyAlias = checkKeyAliasLength(keyAlias);
		
		Bundle certResult = getCert(tempKeyAlias);
		String resultCode = certResult.getString("resultCode");
		if (TextUtils.equals(resultCode, SUCCESS_CODE)) {
			String cert = certResult.getString("cert");

			// The certificate arrives as a hex string and is converted to bytes before its serial
			// number is read.
			JSONObject serialNumberJson = getSerialNumber(ByteUtils.HexStringToBytes(cert));
			if (isEmptySerialNumber(serialNumberJson)) {
				// When no serial number can be read, the certificate Bundle is replaced so the
				// failure result holds only the error code and message.
				certResult = new Bundle();
				certResult.putString("resultCode", MobileSafeKeyError.GET_FAIL_CERT_SERIAL_NUMBER.getCode());
				certResult.putString("resultMsg", MobileSafeKeyError.GET_FAIL_CERT_SERIAL_NUMBER.getMsg());
			} else {
				String serialNumberValue = serialNumberJson.optString("serialNumber");
				// The hex certificate is removed from the success result, and the serial number is
				// returned in its place.
				certResult.remove("cert");
				certResult.putString("serialNumber", serialNumberValue);
			}
		}
		
		return certResult;
	}

	public void getSerialNumber(String keyAlias,
			MobileSafeBoxCallback callback) {
		
		Bundle result = getSerialNumber(keyAlias);
		
		String code = result.getString("resultCode");
		
		boolean isSuccess = TextUtils.equals(code, SUCCESS_CODE);
		
		callback.onResult(result, isSuccess);
		
	}
	
	/**
	 * Get subject dn about certificate.
	 * 
	 * @param keyAlias
	 * @return the Bundle object
	 *        <br>{@link Bundle#get(String)}:subjectDN</br>
	 *        <br>{@link Bundle#get(String)}:resultCode</br>
	 *        <br>{@link Bundle#get(String)}:resultMsg</br>
	 */
	public Bundle getSubjectDN(String keyAlias) {
		Bundle result = new Bundle();
		
		if (connect() == null) {
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
			
			return result;
		}
		
		if (TextUtils.isEmpty(keyAlias)) {
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
			
			return result;
		}

		String tempKeyAlias = checkKeyAliasLength(keyAlias);
		
		Bundle certResult = getCert(tempKeyAlias);
		String resultCode = certResult.getString("resultCode");
		if (TextUtils.equals(resultCode, SUCCESS_CODE)) {
			String cert = certResult.getString("cert");

			// Same flow as the serial number. The hex certificate is converted to bytes and the
			// subject DN is read from it.
			JSONObject subjectDNJson = getSubjectDN(ByteUtils.HexStringToBytes(cert));
			if (isEmptySubjectDN(subjectDNJson)) {
				certResult = new Bundle();
				certResult.putString("resultCode", MobileSafeKeyError.GET_FAIL_CERT_SUBJECT_DN.getCode());
				certResult.putString("resultMsg", MobileSafeKeyError.GET_FAIL_CERT_SUBJECT_DN.getMsg());
			} else {
				String subjectDNValue = subjectDNJson.optString("subjectDN");
				// The certificate is dropped from the success result, and only subjectDN is added.
				certResult.remove("cert");
				certResult.putString("subjectDN", subjectDNValue);
			}
		}
		
		return certResult;
	}

	public void getSubjectDN(String keyAlias, MobileSafeBoxCallback callback) {
		
		Bundle result = getSubjectDN(keyAlias);
		
		String code = result.getString("resultCode");
		
		boolean isSuccess = TextUtils.equals(code, SUCCESS_CODE);
		
		callback.onResult(result, isSuccess);
		
	}
	
	/**
	 * Get valid date about certificate.
	 * 
	 * @param keyAlias
	 * @return the Bundle object
	 *        <br>{@link Bundle#get(String)}:notBefore</br>
	 *        <br>{@link Bundle#get(String)}:notAfter</br>
	 *        <br>{@link Bundle#get(String)}:resultCode</br>
	 *        <br>{@link Bundle#get(String)}:resultMsg</br>
	 */
	public Bundle getValidDate(String keyAlias) {
		Bundle result = new Bundle();
		
		if (connect() == null) {
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
			
			return result;
		}
		
		if (TextUtils.isEmpty(keyAlias)) {
			result.putString("resultCode", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
			result.putString("resultMsg", MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
			
			return result;
		}

		String tempKeyAlias = checkKeyAliasLength(keyAlias);
		
		Bundle certResult = getCert(tempKeyAlias);
		String resultCode = certResult.getString("resultCode");
		if (TextUtils.equals(resultCode, SUCCESS_CODE)) {
			String cert = certResult.getString("cert");

			// Both dates are read from one parse of the certificate bytes.
			JSONObject validDateJson = getValidDate(ByteUtils.HexStringToBytes(cert));
			if (isEmptyValidDate(validDateJson)) {
				certResult = new Bundle();
				certResult.putString("resultCode", MobileSafeKeyError.GET_FAIL_CERT_VALID_DATE.getCode());
				certResult.putString("resultMsg", MobileSafeKeyError.GET_FAIL_CERT_VALID_DATE.getMsg());
			} else {
				// optString yields "" for a missing field rather than null. The emptiness check
				// above decides whether these reads are reached.
				String notBeforeValue = validDateJson.optString("notBefore");
				String notAfterValue = validDateJson.optString("notAfter");
				// The certificate is dropped, and notBefore and notAfter are returned together in
				// its place.
				certResult.remove("cert");
				certResult.putString("notBefore", notBeforeValue);
				certResult.putString("notAfter", notAfterValue);
			}
		}
		
		return certResult;
	}

	public void getValidDate(String keyAlias, MobileSafeBoxCallback callback) {
		
		Bundle result = getValidDate(keyAlias);
		
		String code = result.getString("resultCode");
		
		boolean isSuccess = TextUtils.equals(code, SUCCESS_CODE);
		
		callback.onResult(result, isSuccess);
		
	}
	
	/**
	 * This is the function of responsible for importing key Encrypted by Asymmetric key(Permanent).
     *
	 * @param keyAlias
	 * @param keyType
	 * @param symmetricNum
	 * @param keyLength
	 * @param keyUsage
	 * @param securedData
	 * @return the Bundle object
	 *        <br>{@link Bundle#get(String)}:resultCode</br>
	 *        <br>{@link Bundle#get(String)}:resultMsg</br>
	 */
	public Bundle importEncASymmetryPermanent(String keyAlias, String keyType,
			String symmetricNum, String keyLength, String keyUsage,
			byte[] securedData) {

		Bundle result = new Bundle();

		if (connect() == null) {
			result.putString("resultCode",
					MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg",
					MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());

			return result;
		}

		// symmetricNum is not required. It is only handed to saveKeyVersion after a successful
		// import.
		if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(keyType)
				|| TextUtils.isEmpty(keyLength) || TextUtils.isEmpty(keyUsage)
				|| securedData == null || securedData.length == 0) {

			result.putString("resultCode",
					MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER
							.getCode());
			result.putString("resultMsg",
					MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER
							.getMsg());

			return result;
		}

		String tempKeyAlias = checkKeyAliasLength(keyAlias);

		// The command is a flat BER-TLV list. Tag 0x0 carries one command byte, then come the
		// alias (0x65), key type (0x66), key length (0x67), usage (0x7C) and the secured blob
		// (0x7B). The four import methods build the same list and differ only in that first byte:
		// 0x26, 0x27, 0x2C or 0x2D. String fields are encoded with the platform default charset,
		// which is UTF-8 on Android.
		byte[] cmdByte = new BerTlvBuilder()
				.addByte(new BerTag(0x0), (byte) 0x26)
				.addBytes(new BerTag(0x65), tempKeyAlias.getBytes())
				.addBytes(new BerTag(0x66), keyType.getBytes())
				.addBytes(new BerTag(0x67), keyLength.getBytes())
				.addBytes(new BerTag(0x7C), keyUsage.getBytes())
				.addBytes(new BerTag(0x7B), securedData).buildArray();
		
		// The command always goes through the holder's shared instance, not through this object.
		// The holder class is initialized on first access, so the JVM creates that instance once
		// and publishes it safely to all threads.
		byte[] returnData = SingletonHolder.instance.trasmitAPI(cmdByte);
		BerTlvs parser = new BerTlvParser(new DefaultBerTagFactory()).
					parse(returnData, 0, returnData.length);
		// The reply is parsed as BER-TLV. Tag 0xC8 holds the result code as UTF-8 text, and
		// getByCode maps that text to an error entry, so the message returned is the enum's text.
		byte[] value = parser.find(new BerTag((byte) 0xC8)).getBytesValue();
		
		String code = SingletonHolder.instance.getValue(value, Charset.forName("UTF-8"));
		MobileSafeKeyError error = MobileSafeKeyError.getByCode(code);

		// Success is judged on the mapped entry's code rather than the raw reply text.
		if (TextUtils.equals(error.getCode(), SUCCESS_CODE)) {
			// The public key in tag 0xCC is read only on success, so failed results never carry a
			// publicKey entry.
			byte[] publicKeyValue = parser.find(new BerTag((byte) 0xCC)).getBytesValue();
			ByteUtils.BytesToHexString(publicKeyValue);

			result.putByteArray("publicKey", publicKeyValue);

			// The key version is recorded only after the device reports success. It is stored
			// under the checked alias, the same form sent in tag 0x65.
			saveKeyVersion(tempKeyAlias, symmetricNum);
		}

		result.putString("resultCode", error.getCode());
		result.putString("resultMsg", error.getMsg());

		return result;
	}

	public void importEncASymmetryPermanent(String keyAlias, String keyType,
			String symmetricNum, String keyLength, String keyUsage,
			byte[] securedData, MobileSafeBoxCallback callback) {

		// Same synchronous pattern: the callback receives the exact Bundle from the
		// Bundle-returning overload.
		Bundle result = importEncASymmetryPermanent(keyAlias, keyType,
				symmetricNum, keyLength, keyUsage, securedData);
		
		String code = result.getString("resultCode");
		
		boolean isSuccess = TextUtils.equals(code, SUCCESS_CODE);
		
		callback.onResult(result, isSuccess);
		
	}	

	/**
	 * This is the function of responsible for importing key Encrypted by Asymmetric key(Transient).
     *
	 * @param keyAlias
	 * @param keyType
	 * @param symmetricNum
	 * @param keyLength
	 * @param keyUsage
	 * @param securedData
	 * @return the Bundle object
	 *        <br>{@link Bundle#get(String)}:resultCode</br>
	 *        <br>{@link Bundle#get(String)}:resultMsg</br>
	 */
	public Bundle importEncASymmetryTransient(String keyAlias, String keyType,
			String symmetricNum, String keyLength, String keyUsage,
			byte[] securedData) {

		Bundle result = new Bundle();

		if (connect() == null) {
			result.putString("resultCode",
					MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg",
					MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());

			return result;
		}

		if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(keyType)
				|| TextUtils.isEmpty(keyLength) || TextUtils.isEmpty(keyUsage)
				|| securedData == null || securedData.length == 0) {

			result.putString("resultCode",
					MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER
							.getCode());
			result.putString("resultMsg",
					MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER
							.getMsg());

			return result;
		}

		String tempKeyAlias = checkKeyAliasLength(keyAlias);

		// Same TLV layout as the permanent import. Only the command byte under tag 0x0 differs.
		byte[] cmdByte = new BerTlvBuilder()
				.addByte(new BerTag(0x0), (byte) 0x27)
				.addBytes(new BerTag(0x65), tempKeyAlias.getBytes())
				.addBytes(new BerTag(0x66), keyType.getBytes())
				.addBytes(new BerTag(0x67), keyLength.getBytes())
				.addBytes(new BerTag(0x7C), keyUsage.getBytes())
				.addBytes(new BerTag(0x7B), securedData).buildArray();
		
		byte[] returnData = SingletonHolder.instance.trasmitAPI(cmdByte);
		BerTlvs parser = new BerTlvParser(new DefaultBerTagFactory()).
					parse(returnData, 0, returnData.length);
		byte[] value = parser.find(new BerTag((byte) 0xC8)).getBytesValue();
		String code = SingletonHolder.instance.getValue(value, Charset.forName("UTF-8"));
		MobileSafeKeyError error = MobileSafeKeyError.getByCode(code);

		if (TextUtils.equals(error.getCode(), SUCCESS_CODE)) {
			byte[] publicKeyValue = parser.find(new BerTag((byte) 0xCC)).getBytesValue();
			ByteUtils.BytesToHexString(publicKeyValue);

			result.putByteArray("publicKey", publicKeyValue);

			saveKeyVersion(tempKeyAlias, symmetricNum);
		}

		result.putString("resultCode", error.getCode());
		result.putString("resultMsg", error.getMsg());

		return result;
	}
	public void importEncASymmetryTransient(String keyAlias, String keyType,
			String symmetricNum, String keyLength, String keyUsage,
			byte[] securedData, MobileSafeBoxCallback callback) {

		Bundle result = importEncASymmetryTransient(keyAlias, keyType,
				symmetricNum, keyLength, keyUsage, securedData);
		
		String code = result.getString("resultCode");
		
		boolean isSuccess = TextUtils.equals(code, SUCCESS_CODE);
		
		callback.onResult(result, isSuccess);
		
	}	
	
	/**
	 * This is the function of responsible for importing external key Encrypted by Asymmetric key(Permanent).
     *
	 * @param keyAlias
	 * @param keyType
	 * @param symmetricNum
	 * @param keyLength
	 * @param keyUsage
	 * @param securedData
	 * @return the Bundle object
	 *        <br>{@link Bundle#get(String)}:resultCode</br>
	 *        <br>{@link Bundle#get(String)}:resultMsg</br>
	 */
	public Bundle importEncExtAsymmetryPermanent(String keyAlias, String keyType,
			String symmetricNum, String keyLength, String keyUsage,
			byte[] securedData) {

		Bundle result = new Bundle();

		if (connect() == null) {
			result.putString("resultCode",
					MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg",
					MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());

			return result;
		}

		if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(keyType)
				|| TextUtils.isEmpty(keyLength) || TextUtils.isEmpty(keyUsage)
				|| securedData == null || securedData.length == 0) {

			result.putString("resultCode",
					MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER
							.getCode());
			result.putString("resultMsg",
					MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER
							.getMsg());

			return result;
		}

		String tempKeyAlias = checkKeyAliasLength(keyAlias);

		// Same TLV layout as the other imports, with command byte 0x2C.
		byte[] cmdByte = new BerTlvBuilder()
				.addByte(new BerTag(0x0), (byte) 0x2C)
				.addBytes(new BerTag(0x65), tempKeyAlias.getBytes())
				.addBytes(new BerTag(0x66), keyType.getBytes())
				.addBytes(new BerTag(0x67), keyLength.getBytes())
				.addBytes(new BerTag(0x7C), keyUsage.getBytes())
				.addBytes(new BerTag(0x7B), securedData).buildArray();
		
		byte[] returnData = SingletonHolder.instance.trasmitAPI(cmdByte);
		BerTlvs parser = new BerTlvParser(new DefaultBerTagFactory()).
					parse(returnData, 0, returnData.length);
		byte[] value = parser.find(new BerTag((byte) 0xC8)).getBytesValue();
		
		String code = SingletonHolder.instance.getValue(value, Charset.forName("UTF-8"));
		MobileSafeKeyError error = MobileSafeKeyError.getByCode(code);

		if (TextUtils.equals(error.getCode(), SUCCESS_CODE)) {
			byte[] publicKeyValue = parser.find(new BerTag((byte) 0xCC)).getBytesValue();
			ByteUtils.BytesToHexString(publicKeyValue);

			result.putByteArray("publicKey", publicKeyValue);

			saveKeyVersion(tempKeyAlias, symmetricNum);
		}

		result.putString("resultCode", error.getCode());
		result.putString("resultMsg", error.getMsg());

		return result;
	}

	public void importEncExtAsymmetryPermanent(String keyAlias, String keyType,
			String symmetricNum, String keyLength, String keyUsage,
			byte[] securedData, MobileSafeBoxCallback callback) {

		Bundle result = importEncExtAsymmetryPermanent(keyAlias, keyType,
				symmetricNum, keyLength, keyUsage, securedData);
		
		String code = result.getString("resultCode");
		
		boolean isSuccess = TextUtils.equals(code, SUCCESS_CODE);
		
		callback.onResult(result, isSuccess);
		
	}	

	/**
	 * This is the function of responsible for importing external key Encrypted by Asymmetric key(Transient).
     *
	 * @param keyAlias
	 * @param keyType
	 * @param symmetricNum
	 * @param keyLength
	 * @param keyUsage
	 * @param securedData
	 * @return the Bundle object
	 *        <br>{@link Bundle#get(String)}:resultCode</br>
	 *        <br>{@link Bundle#get(String)}:resultMsg</br>
	 */
	public Bundle importEncExtAsymmetryTransient(String keyAlias, String keyType,
			String symmetricNum, String keyLength, String keyUsage,
			byte[] securedData) {

		Bundle result = new Bundle();

		if (connect() == null) {
			result.putString("resultCode",
					MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getCode());
			result.putString("resultMsg",
					MobileSafeKeyError.COMMON_FAIL_NOT_INITIALIZE.getMsg());

			return result;
		}

		if (TextUtils.isEmpty(keyAlias) || TextUtils.isEmpty(keyType)
				|| TextUtils.isEmpty(keyLength) || TextUtils.isEmpty(keyUsage)
				|| securedData == null || securedData.length == 0) {

			result.putString("resultCode",
					MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER
							.getCode());
			result.putString("resultMsg",
					MobileSafeKeyError.COMMON_FAIL_NOT_EXIST_PARAMETER
							.getMsg());

			return result;
		}

		String tempKeyAlias = checkKeyAliasLength(keyAlias);

		// Same TLV layout as the other imports, with command byte 0x2D.
		byte[] cmdByte = new BerTlvBuilder()
				.addByte(new BerTag(0x0), (byte) 0x2D)
				.addBytes(new BerTag(0x65), tempKeyAlias.getBytes())
				.addBytes(new BerTag(0x66), keyType.getBytes())
				.addBytes(new BerTag(0x67), keyLength.getBytes())
				.addBytes(new BerTag(0x7C), keyUsage.getBytes())
				.addBytes(new BerTag(0x7B), securedData).buildArray();
		
		byte[] returnData = SingletonHolder.instance.trasmitAPI(cmdByte);
		BerTlvs parser = new BerTlvParser(new DefaultBerTagFactory()).
					parse(returnData, 0, returnData.length);
		byte[] value = parser.find(new BerTag((byte) 0xC8)).getBytesValue();
		String code = SingletonHolder.instance.getValue(value, Charset.forName("UTF-8"));
		MobileSafeKeyError error = MobileSafeKeyError.getByCode(code);

		if (TextUtils.equals(error.getCode(), SUCCESS_CODE)) {
			byte[] publicKeyValue = parser.find(new BerTag((byte) 0xCC)).getBytesValue();
			ByteUtils.BytesToHexString(publicKeyValue);

			result.putByteArray("publicKey", publicKeyValue);

			saveKeyVersion(tempKeyAlias, symmetricNum);
		}

		result.putString("resultCode", error.getCode());
		result.putString("resultMsg", error.getMsg());

		return result;
	}
	
}
