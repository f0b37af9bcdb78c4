/*
 * Runs a two-step certificate import through a relay server over KSNet connections. pushImport1
 * optionally replays a previously stored device value, then creates a new secret, stores it in
 * SharedPreferences and sends it with the auth code and registration id. pushImport2 rereads that
 * secret, derives a 32-byte AES key and IV from it with PBKDF2, fetches the payload if none is
 * held yet, and hands it to verifyPasswordAndSave. The shared fields carry state between these
 * calls: readResponse keeps a successful payload in storedPayload, and verifyStoredData fills the
 * certificate fields that clearSensitiveData later zeroes. pushImport1 must therefore run before
 * pushImport2 on the same instance and device.
 */
package com.dalleria.ksw;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalleria.crypto.KSBigInt;
import com.dalleria.crypto.KSICRProtocolTools;
import com.dalleria.crypto.KSNet;
import com.dalleria.crypto.KSNetException;
import com.dalleria.crypto.KSPkcs5;
import com.dalleria.crypto.KSPkcs8Util;
import com.dalleria.crypto.KSSha1;
import com.dalleria.crypto.KSSha2;
import com.dalleria.crypto.ReqInfoBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Hashtable;

public final class RSKSWPushRelay extends KSICRProtocolTools {

	/**
	 * Kept at 32 because deriveKeyMaterial's output is split in pushImport2 into a 16-byte AES key
	 * followed by a 16-byte IV.
	 */
	final static int keyLength = 32;							// 32 : PBKDF2 Key Length
	final static int iterationCount = 1024;						// 1024 : PBKDF2 Iteration Count
	
	/**
	 * readResponse always reads exactly this many bytes before it parses the payload length.
	 */
	static final int headerLength = 44;							// 44 : Header 길이
	static final int payloadLengthFieldLength = 4;
	
	/**
	 * Both arrays are filled only on the fetch path of pushImport2, and verifyStoredData reads
	 * them to decrypt storedPayload.
	 */
	private byte[]			aesIv = new byte[16];
	private byte[]			aesKey = new byte[16];
	
	
	private Context 		context = null;
	private String			host = null;
	private int				port = 0;

	
	/* KSNet Instances */
	KSNet					primaryNet = null;
	KSNet					secondaryNet = null;
	KSNet					tertiaryNet = null;
	
	/**
	 * Shared by the public entry points and verifyPasswordAndSave, and replaced at the start of
	 * each entry point; the helpers build their own local tables.
	 */
	Hashtable				result = null;
	
	private byte[]			certificate = null;									// 인증서
	private byte[]			encryptedKey = null;								// 암호화된 개인키
	private byte[]			secondaryKey = null;
	private byte[]			secondaryData = null;
	
	private byte[]			secret = null;
	/**
	 * Set by readResponse only when the server reports a usable payload; while it is non-null,
	 * pushImport2 skips the network exchange.
	 */
	private byte[]			storedPayload = null;
	
	/**
	 * Makes verifyStoredData also read the two extra fields, which are then saved together with
	 * the certificate.
	 */
	private boolean			hasSecondaryData = false;

	
	/**
	 * The constructor replaces this with the caller's array itself rather than a copy, so later
	 * changes to that array show up in every header built afterwards.
	 */
	private byte[]			defaultPin = {'0', '0', '0', '0', '0'};		 		//"00000"
	
	/**
	 * Static, so a value set through any instance applies to every instance; the attempt counter
	 * below is per instance.
	 */
	private static int 		maxPasswordAttemptCount = 5;
	private int 			passwordAttemptCount = 0;

	
	/**
	 * Initialises the library singleton with the given context and reports only the push-relay
	 * part of its state.
	 */
	public static int getLibraryState(Context context){
		
		/* 라이브러리 초기화 상태를 반환한다. */
				
		RSKSWLibrary.getInstance(context);
		int nRet = RSKSWLibrary.getLibraryState(RSKSWLibrary.pushRelayState);		
		
		return nRet;			
	}
	
	
	/**
	 * A negative library state stops construction with that same code, so no instance exists until
	 * the push-relay feature is usable. A null or empty pin keeps the five '0' bytes.
	 */
	public RSKSWPushRelay(Context context, String host, int port, byte[] pin) throws RSKSWException{
		
		RSKSWLibrary.getInstance(null);
		int nRet = RSKSWLibrary.getLibraryState(RSKSWLibrary.pushRelayState);
		
		if(nRet < 0){
			throw new RSKSWException(nRet);
		}
		
		
		this.context = context;
		this.host = host;
		this.port = port;

		if (pin != null && pin.length > 0) {
			this.defaultPin = pin;
		}
	}

	public RSKSWPushRelay(Context context, String host, int port) throws RSKSWException{
		/*
		 * PIN 정보 없이 호출하는 경우로, PIN 정보는 기본값인 00000으로 설정됩니다.
		 */

		this(context,host,port,null);
	}
	
	/*
	 * 사용한 KSNet 연결을 모두 닫는 close 함수입니다.
	 */
	public void close(){
		// All three closes share one try, so an exception from one connection skips closing the
		// ones after it, and the exception is discarded.
		try{
			if(primaryNet!=null)
				primaryNet.close();
			if(secondaryNet!=null)
				secondaryNet.close();
			if(tertiaryNet!=null)
				tertiaryNet.close();
		}
		catch(KSNetException e){}
	}

	
	/*
	 * PUSH Import 요청 1번째 단계
	 * - SharedPreferences 에 저장된 값이 있으면 해당 값으로 먼저 서버에 요청한다.
	 * - 새로운 secret 을 생성하여 SharedPreferences 에 저장한 후 두 인자와 함께 서버에 요청한다.
	 */
	public Hashtable pushImport1(String auth_code, String registration_id){

		// Each call starts a fresh table, so nothing from an earlier call leaks into this result.
		result = new Hashtable();
		
		
		/*
		 * 입력 인자가 null 이라면 에러 처리함
		 */
		if ( auth_code == null || registration_id == null) {
			result.put(ReqInfoBean.decodeString(""),Integer.toString(-8002));
			result.put(KSBigInt.decodeString(""),new RSKSWException(-8002).getMessage());
			return result;
		}

		/*
		 * Context 의 SharedPreferences 에 저장된 값을 읽어 들임
		 * 해당 값이 있으면 이를 포함하여 서버에 요청함
		 */
		
		String deviceString = context.getSharedPreferences(ReqInfoBean.decodeString(""), 0).getString(KSBigInt.decodeString(""), null);
		byte[] devId = null;
		
		// The first exchange runs only when a device value was stored by an earlier call. Its
		// outcome is not checked, and the flow then continues to the new-secret request, but
		// readResponse may already have stored a payload during it.
		if(deviceString != null){
			
			try {
				primaryNet = new KSNet(host, port);
			} catch (KSNetException e) {
				return errorResult("");
			}
			
			try {
				// Only the auth code goes into this short request; the registration id is sent
				// only in the second request.
				devId = RSKSWUtils.decode(deviceString, 3);
				byte[] sendString4 = buildShortRequest(buildHeader(ReqInfoBean.decodeString(""),devId, defaultPin), auth_code);
				primaryNet.write(sendString4);
			} catch (RSKSWException e1) {
				result.put(KSBigInt.decodeString(""), Integer.toString(e1.errorCode));
				result.put(ReqInfoBean.decodeString(""), e1.getMessage());
				return result;
			} catch (IOException e1) {
				result.put(KSBigInt.decodeString(""),
						"");
				result.put(
						ReqInfoBean.decodeString(""),
						RSKSWUtils.getTranslator()
								.TranslateICRPErrorMessage(
										""));
				
				// error 발생 시 종료
				try {
					primaryNet.close();
				} catch (KSNetException e) {
					return errorResult("");
				}

				return result;
			}
	
	
			// This result is overwritten by the second exchange below, so it is returned to the
			// caller only when the close that follows fails.
			result = readResponse(primaryNet);
	
			try {
				primaryNet.close();
			} catch (KSNetException e) {
				return errorResult("");
			}
		}

		/*
		 * 새로운 secret 을 생성하고 SharedPreferences 에 저장함.
		 */
		secret = createSecret(generateRandom());

		try {
			SharedPreferences.Editor writer = context.getSharedPreferences(
			    KSBigInt.decodeString(""), 0).edit();
			
			writer.putString(ReqInfoBean.decodeString(""), RSKSWUtils.encode(secret, 3));
			// apply writes asynchronously but updates the in-memory preferences at once, so a
			// following pushImport2 in the same process reads the new value.
			writer.apply();
		} catch (RSKSWException e1) {

			e1.printStackTrace();
			result.put(KSBigInt.decodeString(""),Integer.toString(e1.errorCode));
			result.put(ReqInfoBean.decodeString(""),e1.getMessage());
			return result;
		}

		/*
		 * 새 secret 과 두 인자로 요청 데이터를 만들어 서버로 전송함.
		 */

		byte[] sendString2 = null;
		
		try {
			// The full request carries the new secret in the header and both arguments as
			// length-prefixed strings.
			sendString2 = buildRequest(buildHeader(KSBigInt.decodeString(""),secret, defaultPin), auth_code,registration_id);
		} catch (RSKSWException e) {
			result.put(ReqInfoBean.decodeString(""),Integer.toString(e.errorCode));
			result.put(KSBigInt.decodeString(""),e.getMessage());
			return result;
		}

		try {
			secondaryNet = new KSNet(host, port);
		} catch (KSNetException e) {
			return errorResult("");
		}

		try {
			secondaryNet.write(sendString2);
		} catch (IOException e) {

			result.put(ReqInfoBean.decodeString(""),"");
			result.put(KSBigInt.decodeString(""),RSKSWUtils.getTranslator().TranslateICRPErrorMessage(""));

			// error 발생 시 종료
			try {
				secondaryNet.close();
			} catch (KSNetException e2) {
					return errorResult("");
			}
			return result;
		}

		result = readResponse(secondaryNet);

		try {
			secondaryNet.close();
		} catch (KSNetException e2) {
			return errorResult("");
		}

		return result;
	}

	/**
	 * Builds a fresh table from a code and its translated message, leaving the shared result field
	 * untouched.
	 */
	private Hashtable errorResult(String code) {
		Hashtable result = new Hashtable();
		result.put(ReqInfoBean.decodeString(""), code);
		result.put(KSBigInt.decodeString(""),
				RSKSWUtils.getTranslator().TranslateICRPErrorMessage(code));
		return result;
	}

	/*
	 * PUSH Import 요청 2번째 단계
	 * - 수신해 둔 payload 가 없으면 저장된 secret 으로 서버에 요청하여 payload 를 받아온다.
	 * - 전달된 비밀번호를 검증하고 인증서를 저장한다.
	 */
	public Hashtable pushImport2(byte[] protectedAccessKey){

		result = new Hashtable();

		/* 패스워드를 입력하지 않은 경우*/
		if (protectedAccessKey == null || protectedAccessKey.length == 0) {
			result.put(ReqInfoBean.decodeString(""),Integer.toString(-8002));
			result.put(KSBigInt.decodeString(""),new RSKSWException(-8002).getMessage());
			return result;
		}
		
		/*
		 * storedPayload 가 없다면 SharedPreferences 에 저장된 secret 을 읽어 키를 만든 후 서버에 요청한다.
		 */

		if (storedPayload == null) {
			try {

				secret = RSKSWUtils.decode(context.getSharedPreferences(ReqInfoBean.decodeString(""), 0).getString(KSBigInt.decodeString(""), null),3);


				// Key material is derived before the request is sent, so aesKey and aesIv are
				// ready when verifyStoredData decrypts the payload that arrives.
				byte[] keyWithIv = deriveKeyMaterial();
				System.arraycopy(keyWithIv, 0, aesKey, 0, 16);
				System.arraycopy(keyWithIv, 16, aesIv, 0, 16);

				// secret 으로 요청 헤더를 만들어 서버로 전송한다.
				byte[] sendString3 = null;

				try {
					sendString3 = buildHeader(ReqInfoBean.decodeString(""),secret,defaultPin);
				} catch (RSKSWException e1) {
					return errorResult("");
				}

				try {
					tertiaryNet = new KSNet(host, port);
				} catch (KSNetException e) {
					return errorResult("");
				}

				try {
					tertiaryNet.write(sendString3);
				} catch (IOException e) {

					result.put(KSBigInt.decodeString(""),"");
					result.put(ReqInfoBean.decodeString(""),RSKSWUtils.getTranslator().TranslateICRPErrorMessage(""));

					/* error 발생 시 종료 */
					try {
						tertiaryNet.close();
					} catch (KSNetException e2) {
						return result;
					}
					return result;
				}

				result = readResponse(tertiaryNet);

				try {
					tertiaryNet.close();
				} catch (KSNetException e2) {
					return errorResult("");
				}

				String error_no = (String) result.get(KSBigInt.decodeString(""));

				// Only the accepted status values go on to password verification; any other server
				// status is returned to the caller unchanged.
				if (!error_no.equals("")&& !error_no.equals("")) {
					return result;
				}
				
				return result = verifyPasswordAndSave(protectedAccessKey);
			} catch (RSKSWException e) {

				e.printStackTrace();
				result.put(ReqInfoBean.decodeString(""),Integer.toString(e.errorCode));
				result.put(KSBigInt.decodeString(""),e.getMessage());
				return result;
			}
		}
		// When a payload is already held, for example one kept by readResponse during pushImport1,
		// verification runs without any network exchange.
		return result = verifyPasswordAndSave(protectedAccessKey);
	}


	/*
	 * 수신해 둔 payload 를 복호화하여 인증서와 암호화된 개인키 등을 읽어 오는 함수
	 */
	private Hashtable verifyStoredData() {

		// The two leading strings from the payload become this table's status fields, and
		// verifyPasswordAndSave inspects them to decide whether to continue.
		Hashtable result = new Hashtable();

		// 1번째 Field 읽기
		String admin_value = readLeadingString(storedPayload);
		// 2번째 Field 읽기
		String device_tag = readTrailingString(storedPayload);

		result.put(KSBigInt.decodeString(""), admin_value);
		result.put(ReqInfoBean.decodeString(""), device_tag);

		byte[] eraw_data;

		try {
			eraw_data = extractAndDecrypt(storedPayload,this.aesIv, aesKey);
		} catch (Exception e1) {
			return errorResult("");
		}

		// 인증서 읽기

		try {
			// Each extraction failure maps to its own code, -8841 to -8844 in field order, so the
			// caller can tell which field could not be read.
			certificate = readHeaderField(eraw_data);
		} catch (Exception e1) {

			return errorResult(Integer.toString(-8841));
		}
		
		// 암호화된 개인키 읽기
		try {
			encryptedKey = readNestedField(eraw_data);
		} catch (Exception e) {
			return errorResult(Integer.toString(-8842));
		}

		if (certificate == null) {
			return errorResult("");
		}

		if (encryptedKey == null) {
			return errorResult("");
		}

		
		// The extra fields are read only when readResponse flagged them, and both must then be
		// present.
		if(hasSecondaryData){
			try {
				secondaryKey = readMiddleField(eraw_data);
			} catch (Exception e) {
				return errorResult(Integer.toString(-8843));
			}

			try {
				secondaryData = readSecondaryField(eraw_data);
			} catch (Exception e) {
				return errorResult(Integer.toString(-8844));
			}

			if(secondaryKey == null)
				return errorResult("");
			if(secondaryData == null)
				return errorResult("");

		}

		return result;
	}

	/*
	 * 헤더 뒤에 두 문자열을 각각 2바이트 길이와 함께 붙이고, 헤더 2~3 바이트에 전체 길이 - 4 를 기록한다.
	 */
	private byte[] buildRequest(byte[] header, String firstString, String secondString) throws RSKSWException{

		byte[] payload1 = null;
		byte[] payload2 = null;

		payload1 = firstString.getBytes();
		payload2 = secondString.getBytes();

		if(payload1.length > 0xffff)
			throw new RSKSWException(KSBigInt.decodeString(""));

		if(payload2.length > 0xffff)
			throw new RSKSWException(ReqInfoBean.decodeString(""));

		int idx = 0;
		// Each string gets a 2-byte big-endian length prefix. For example, a 44-byte header with
		// "abc" and "de" gives 44 + 5 + 4 = 53 bytes.
		byte[] buf4 = new byte[header.length + (payload1.length + 2) + (payload2.length + 2)];

		System.arraycopy(header, idx, buf4, idx, header.length);
		idx += header.length;

		buf4[idx] = (byte) ((payload1.length >>> 8) & 0xff);
		buf4[idx + 1] = (byte) ((payload1.length) & 0xff);
		idx = idx + 2;

		System.arraycopy(payload1, 0, buf4, idx, payload1.length);
		idx += payload1.length;

		buf4[idx] = (byte) ((payload2.length >>> 8) & 0xff);
		buf4[idx + 1] = (byte) ((payload2.length) & 0xff);
		idx = idx + 2;

		System.arraycopy(payload2, 0, buf4, idx, payload2.length);
		idx += payload2.length;

		// The length written back into header bytes 2 and 3 excludes the first 4 bytes. In the
		// 53-byte example it is 49, stored as 0x00 0x31.
		int payloadLength = idx - 4;

		buf4[2] = (byte) ((payloadLength >>> 8) & 0xff);
		buf4[3] = (byte) (payloadLength & 0xff);

		// Only the byte copies of the strings are cleared; the String objects and the returned
		// buffer keep their contents.
		Arrays.fill(payload1, (byte) 0x00);
		Arrays.fill(payload2, (byte) 0x00);

		return buf4;
	}

	/*
	 * 헤더 뒤에 문자열 하나를 2바이트 길이와 함께 붙이고, 헤더 2~3 바이트에 전체 길이 - 4 를 기록한다.
	 */
	private byte[] buildShortRequest(byte[] header, String firstString) throws RSKSWException{

		byte[] payload1 = null;
		payload1 = firstString.getBytes();


		// The limit comes from the 2-byte length prefix, which cannot express more than 65535
		// bytes.
		if(payload1.length > 0xffff)
			throw new RSKSWException(ReqInfoBean.decodeString(""));

		int idx = 0;
		byte[] buf4 = new byte[header.length + (payload1.length + 2)];

		System.arraycopy(header, idx, buf4, idx, header.length);
		idx += header.length;

		buf4[idx] = (byte) ((payload1.length >>> 8) & 0xff);
		buf4[idx + 1] = (byte) ((payload1.length) & 0xff);
		idx = idx + 2;

		System.arraycopy(payload1, 0, buf4, idx, payload1.length);
		idx += payload1.length;

		int payloadLength = idx - 4;

		buf4[2] = (byte) ((payloadLength >>> 8) & 0xff);
		buf4[3] = (byte) (payloadLength & 0xff);

		return buf4;
	}
	
	
	/*
	 * 서버 응답의 Header 와 payload 를 읽어 결과 값을 구성하여 반환하는 함수
	 * 응답이 성공이면 payload 를 이후 단계에서 사용하기 위해 보관한다.
	 */
	private Hashtable readResponse (KSNet net){
		
		byte[] headerBuf = new byte[headerLength];

		/* 변수 선언 */
		Hashtable result = new Hashtable();


		try {
			net.read(headerBuf);
		} catch (IOException e) {
			return errorResult("");
		}
		String responseHeader = readHeaderString(headerBuf);

		// Any response header outside the accepted set ends processing before the length field is
		// trusted.
		if (!responseHeader.equals(KSBigInt.decodeString(""))
				&& !responseHeader.equals(ReqInfoBean.decodeString(""))&& !responseHeader.equals(KSBigInt.decodeString(""))) {
			return errorResult("");
		}

		int pktlen = 0;

		try {
			pktlen = readPayloadLength(headerBuf);
		} catch (RSKSWException e1) {
			return errorResult("");
		}

		// A negative length is rejected here; a length of zero yields an empty payload from
		// readPayload.
		if (pktlen < 0) {
			return errorResult("");
		}

		byte[] payloadBuf;

		try {
			payloadBuf = readPayload(net, pktlen);
		} catch (IOException e) {
			return errorResult("");
		}

		// 1번째 Field 읽기
		String admin_value = readLeadingString(payloadBuf);

		// 2번째 Field 읽기
		String device_tag = readTrailingString(payloadBuf);

		result.put(ReqInfoBean.decodeString(""), admin_value);
		result.put(KSBigInt.decodeString(""), device_tag);

		// The payload is kept only for the accepted header together with one of the accepted
		// status values, and one of those statuses also turns on reading of the extra fields.
		if(responseHeader.equals(ReqInfoBean.decodeString(""))){

			if(admin_value.equals("")){
				this.storedPayload = payloadBuf;

			}else if( admin_value.equals("")){
				this.storedPayload = payloadBuf;
				hasSecondaryData = true;
			}
		}

		return result;
	}

	private byte[] readPayload(KSNet net, int length) throws IOException {
		// Reads in pieces of at most 8192 bytes. A length of 20000 reads 8192, 8192 and then 3616
		// into a fresh array. A length of 0 skips the loop and returns an empty array.
		byte[] chunk = new byte[Math.min(length, 8192)];
		ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
		int remaining = length;
		while (remaining > 0) {
			int n = Math.min(remaining, chunk.length);
			byte[] part = (n == chunk.length) ? chunk : new byte[n];
			// readFully is used so that each piece is complete before it is appended, so short
			// network reads cannot leave gaps.
			net.readFully(part);
			out.write(part, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}

	private byte[] deriveKeyMaterial() throws RSKSWException {
		
		KSPkcs5 pkcs5 = new KSPkcs5();
		byte[] salt = new byte[20];
		
		// 보안 레벨에 따라 secret 을 반복 해시하여 salt 를 만든다.
		if(securityLevel == RSKSWConstCRSecLevel_SHA1){
			
			KSSha1 sha1 = new KSSha1();
			
			byte[] digest = sha1.digest(secret);
			
			for(int i=0; i < iterationCount-1; i++){
				digest = sha1.digest(digest);
			}
			
			System.arraycopy(digest, 0, salt, 0, salt.length);
			
		}
		else if(securityLevel == RSKSWConstCRSecLevel_SHA256){
			
			KSSha2 sha256 = new KSSha2();
			
			byte[] digest = sha256.digest(secret);
			
			for(int i=0; i < iterationCount-1; i++){
				// Only the first 20 bytes of each previous digest are hashed again, and the final
				// digest is cut to 20 bytes for the salt.
				digest = sha256.digest(Arrays.copyOf(digest, 20));
			}
			
			System.arraycopy(digest, 0, salt, 0, salt.length);
			
		}
		
		// The same iteration count is used for salt hashing and for PBKDF2, and 32 bytes are
		// returned for the key and IV split.
		return pkcs5.PBKDF2(secret, salt, iterationCount, keyLength);
	}
	
	private Hashtable verifyPasswordAndSave(byte[] inputPassword) {

		// Once the limit is reached, the held payload is also dropped, so a later pushImport2
		// fetches again and is rejected again until resetPasswordAttemptCount is called. With the
		// default of 5, five wrong passwords are checked, and the sixth call stops here.
		if (passwordAttemptCount >= maxPasswordAttemptCount) {
			storedPayload = null;
			hasSecondaryData = false;
			clearSensitiveData();
			return errorResult("");
		}

		// Decryption and field extraction happen before the password check, because the check
		// needs the encrypted private key taken from the payload.
		result = verifyStoredData();
		if (!((String) result.get(KSBigInt.decodeString("")))
				.equals("")
				&& !((String) result
						.get(KSBigInt.decodeString("")))
						.equals("")) {
			clearSensitiveData();
			return result;
		}

		KSPkcs8Util pkcs8 = new KSPkcs8Util();
		
		RSKSWCertManager mng = RSKSWCertManager.getInstance(context);
		
		try{

			if(RSKSWCertManager.getCertPwdMode() == RSKSWShared.RSKSWConstCertPwdMode.LANNERO 
					|| RSKSWCertManager.getCertPwdMode() == RSKSWShared.RSKSWConstCertPwdMode.SECUREKEYPAD) {
					// In the two secure-keypad modes, the incoming bytes are keypad output and are
					// turned into the plain password before checking.
					inputPassword = RSKSWUtils.getPasswdFromTranskeyEncData(RSKSWCertManager.appContext, inputPassword, RSKSWCertManager.getCertPwdMode().getId());
			}
				boolean checkPwd = pkcs8.checkPwd(encryptedKey,inputPassword);
				// This zeroes whichever array is being checked: the caller's own array, or the
				// decoded array in keypad modes.
				if ( inputPassword != null ) Arrays.fill( inputPassword, (byte) 0 );
	
				if (checkPwd) {
					// The four-argument save is used whenever either extra field was extracted.
					if(secondaryKey == null&& secondaryData == null){
						// 인증서와 개인키를 저장한다.

						boolean isSuccess = mng.saveCert(certificate, encryptedKey);
						clearSensitiveData();

						if(isSuccess==true){
							passwordAttemptCount = 0;
							return errorResult("");
						}
						return errorResult("");
						
					}else{
						// 인증서와 개인키, 추가 데이터를 함께 저장한다.

						boolean isSuccess = mng.saveCert(certificate, encryptedKey, secondaryKey, secondaryData);
						clearSensitiveData();
						
						if(isSuccess==true){
							passwordAttemptCount = 0;
							return errorResult("");
						}

						return errorResult("");
					}
				}else{

					// Only a wrong password counts toward the limit; I/O and library errors below
					// do not.
					passwordAttemptCount++;
					result.put(ReqInfoBean.decodeString(""),Integer.toString(-8501));
					result.put(KSBigInt.decodeString(""),RSKSWUtils.getTranslator().TranslateKSExceptionErrorMessage(-8501));
					clearSensitiveData();
					return result;
				}
			}
			catch(java.io.IOException e1){
				e1.printStackTrace();
				result.put(ReqInfoBean.decodeString(""),Integer.toString(-8009));
				result.put(KSBigInt.decodeString(""),new RSKSWException(-8009).getMessage());
				clearSensitiveData();
				return result;
			}
			catch(RSKSWException e1){

				e1.printStackTrace();
				result.put(ReqInfoBean.decodeString(""),Integer.toString(e1.errorCode));
				result.put(KSBigInt.decodeString(""),e1.getMessage());
				clearSensitiveData();
				return result;
			}
	}


	/**
	 * Called on every exit after verification, so the certificate, the key and the extra fields
	 * never outlive one verification attempt.
	 */
	private void clearSensitiveData() {
		if (certificate != null)
			Arrays.fill(certificate, (byte) 0);
		if (encryptedKey != null)
			Arrays.fill(encryptedKey, (byte) 0);
		if (secondaryKey != null)
			Arrays.fill(secondaryKey, (byte) 0);
		if (secondaryData != null)
			Arrays.fill(secondaryData, (byte) 0);

		certificate = null;
		encryptedKey = null;
		secondaryKey = null;
		secondaryData = null;
	}
	
	public void setMaxPasswordAttemptCount(int maxCount) {
		RSKSWPushRelay.maxPasswordAttemptCount = maxCount;
	}
	
	public int getMaxPasswordAttemptCount() {
		return RSKSWPushRelay.maxPasswordAttemptCount;
	}


	/**
	 * This is the only way to clear the counter besides a successful save, and it is needed after
	 * the limit is reached.
	 */
	public void resetPasswordAttemptCount() {
		this.passwordAttemptCount = 0;
	}

	public int getCurrentPasswordAttemptCount() {
		return this.passwordAttemptCount;
	}

}
