/*
 * Encrypts outgoing data for a server and decrypts its replies, using random parameters tied to a
 * session id and one shared instance. A caller gets the instance, sets the server certificate and
 * a 20-character session id, then calls encrypt. encrypt puts the stored parameters for that sid
 * in front of the plaintext and wraps the result in a CMS envelope for the certificate. decrypt
 * parses a length-prefixed body, checks its trailing HMAC-SHA, decrypts with SEED-CBC and strips
 * padding, using parameters looked up by the same sid. Those parameters live in the static
 * RSKSWSidManager, so setSid must run before either call.
 */
package com.dalleria.ksw;

import android.content.Context;
import android.util.Base64;

import com.dalleria.crypto.KSBase64;
import com.dalleria.crypto.KSEnv;
import com.dalleria.crypto.KSHex;
import com.dalleria.crypto.KSHmacSha;
import com.dalleria.crypto.KSNative;
import com.dalleria.crypto.KSRand;
import com.dalleria.crypto.KSSeed;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;

public final class RSKSWChannelEncrypt {
	/**
	 * Any value greater than 0 turns on Base64 for encrypt's output and decrypt's input, so
	 * passing this constant (1) selects Base64.
	 */
	public static final int RSKSW_CHE_ENCODING_BASE64 = 1;

	/**
	 * Size in bytes of the HMAC block that decrypt expects at the end of the message, after the
	 * ciphertext, and of the leading block before the length field.
	 */
	private final int macLength = 20;
	/**
	 * The length field is a 4-byte big-endian signed integer read by bytesToInt.
	 */
	private final int lengthFieldSize = 4;
	private final int ivLength = 16;
	private final int keyLength = 16;
	/**
	 * Also the required length of the sid string: generateSid yields 20 hex characters, and
	 * encrypt rejects any sid of another length with -8811.
	 */
	private final int sidLength = 20;
	/**
	 * Size of the all-zero block stored with each new sid in setSid.
	 */
	private final int extraLength = 8;

	/**
	 * Holds the caller's array by reference, because setServerCert assigns it without copying;
	 * encrypt fails with -8801 while it is null.
	 */
	private byte[] serverCert = null;
	private Context context = null;
	/**
	 * Lazily created by getInstance; it stays null after a failed creation, so each later call
	 * tries again.
	 */
	private static RSKSWChannelEncrypt instance = null;
	private String sid = "";
	/**
	 * Static and reassigned by every constructor run, so all callers share the same
	 * sid-to-parameters store.
	 */
	private static RSKSWSidManager sidManager = null;

	private RSKSWChannelEncrypt(Context context) throws RSKSWException {
		sidManager = RSKSWSidManager.getInstance(context);
		this.context = context;
	}

	/**
	 * Returns null rather than throwing when the library state is negative or construction fails,
	 * so callers must check for null. Only the Context from the first successful call is kept;
	 * later contexts are ignored.
	 */
	public static RSKSWChannelEncrypt getInstance(Context context) {
		synchronized(RSKSWChannelEncrypt.class) {
			if(instance == null) {
				try {
					//현재 Activity의 Context를 전달받고 동시에 라이브러리 상태 검사
					RSKSWLibrary.getInstance(context);
					// A negative state means the library is not usable; it becomes the error code
					// of the exception that is caught just below.
					int nState = RSKSWLibrary.getLibraryState(RSKSWLibrary.flagBlankOptionC);

					if(nState < 0) {
						throw new RSKSWException(nState);
					}

					instance = new RSKSWChannelEncrypt(context);
				}
				catch(RSKSWException e) {
					instance = null;
					RSKSWLog.printStackTrace(e);
				}
			}

			return instance;
		}
	}

	/**
	 * This method generates sid for channel encryption .
	 * input: unused
	 * Return: sSessionID
	 */
	public String generateSid(String input) throws RSKSWException {
		// Draws sidLength / 2 = 10 random bytes and hex-encodes them in upper case, two characters
		// per byte, giving exactly the 20 characters that encrypt requires.
		String sSeed = null;

		KSRand rand = new KSRand();
		byte[] byteSeed = rand.getRand(sidLength / 2);
		sSeed = KSHex.encodeUpper(byteSeed);

		return sSeed;
	}

	/**
	 * This method sets sid to RSKSWChannelEncrypt.
	 * sid : session id for channel encryption
	 */
	public void setSid(String sid) {
		// Fresh parameters are made only when the sid actually changes, so calling setSid again
		// with the current sid keeps the parameters already stored. A null sid is ignored.
		if((sid != null) && (!sid.equals(this.sid))) {
			// The sid is updated before setEncParams runs, so if that call throws, the exception
			// is only logged and the new sid stays set.
			this.sid = sid;
			//새 sid가 설정될 때 랜덤 Key 생성
			KSRand rand = new KSRand();
			try {
				// Stores, under this sid, 16 random bytes, another 16 random bytes, 20 random
				// bytes and an 8-byte zero block.
				sidManager.setEncParams(sid, rand.getRand(ivLength), rand.getRand(keyLength), rand.getRand(sidLength), new byte[extraLength]);
			}
			catch(RSKSWException e) {
				RSKSWLog.printStackTrace(e);
			}
		}
	}

	/**
	 * Return: sid
	 */
	public String getSid() {
		return sid;
	}

	/**
	 * This method sets RSAES-OAEP scheme.
	 */
	public void setIsOaep(boolean isOaep) {
		// The OAEP choice is kept in RSKSWCertManager, not in this object, so it is shared by
		// everything that uses that manager.
		RSKSWCertManager.getInstance(context).setIsOaep(isOaep);
	}

	/**
	 * Return: isOaep
	 */
	public boolean isOaep() {
		return (RSKSWCertManager.getInstance(context).isOaep());
	}

	/**
	 * This method sets the ServerCert
	 */
	public void setServerCert(byte[] cerByte) {
		serverCert = cerByte;
	}

	/**
	 * Return: serverCert
	 */
	public byte[] getServerCert() {
		return serverCert;
	}

	/**
	 * This method sets buffer size.
	 * bufSize : buffer size for encrypting data
	 */
	public static void setBufSize(int bufSize) {
		// Static and delegated to KSEnv, so it affects every instance and takes effect before any
		// instance exists.
		KSEnv.setBufSize(bufSize);
	}

	/**
	 * This method checks the status of RSKSWLibrary
	 * Return: current status code
	 */
	public static int getLibraryState(Context context) {
		int nState;

		// Initializes the library with the given context before reading its state, so it can be
		// called before getInstance. A negative result means getInstance would fail.
		RSKSWLibrary.getInstance(context);
		nState = RSKSWLibrary.getLibraryState(RSKSWLibrary.flagBlankOptionC);

		return nState;
	}

	/**
	 * This method verifies the certification chain.
	 * cerByte : the target certificate data, sCAByte : root CA certificate data
	 * Return: Verify result
	 */
	public static int chainVerify(byte[] cerByte, byte[] sCAByte) {
		int nRet;

		// Verification itself is done by the native KSVerifyChain call.
		KSNative rsKsw = KSNative.getInstance();

		// When no CA is given, the built-in DER certificate below is used as the root. cerByte
		// must not be null, because its length is read unconditionally.
		if (sCAByte == null) {
			//기본 Root CA 인증서 (DER)
			sCAByte = new byte[] {
					(byte)0x30, (byte)0x82, (byte)0x04, (byte)0x1e, (byte)0x30, (byte)0x82, (byte)0x03, (byte)0x06, (byte)0xa0, (byte)0x03, (byte)0x02, (byte)0x01, (byte)0x02, (byte)0x02, (byte)0x09, (byte)0x00,
					(byte)0xb7, (byte)0x0c, (byte)0x34, (byte)0x4a, (byte)0x75, (byte)0xb4, (byte)0xf6, (byte)0x20, (byte)0x30, (byte)0x0d, (byte)0x06, (byte)0x09, (byte)0x2a, (byte)0x86, (byte)0x48, (byte)0x86,
					(byte)0xf7, (byte)0x0d, (byte)0x01, (byte)0x01, (byte)0x0b, (byte)0x05, (byte)0x00, (byte)0x30, (byte)0x67, (byte)0x31, (byte)0x0b, (byte)0x30, (byte)0x09, (byte)0x06, (byte)0x03, (byte)0x55,
					(byte)0x04, (byte)0x06, (byte)0x13, (byte)0x02, (byte)0x4b, (byte)0x52, (byte)0x31, (byte)0x1d, (byte)0x30, (byte)0x1b, (byte)0x06, (byte)0x03, (byte)0x55, (byte)0x04, (byte)0x0a, (byte)0x13,
					(byte)0x14, (byte)0x52, (byte)0x61, (byte)0x6f, (byte)0x6e, (byte)0x53, (byte)0x65, (byte)0x63, (byte)0x75, (byte)0x72, (byte)0x65, (byte)0x20, (byte)0x43, (byte)0x6f, (byte)0x2e, (byte)0x2c,
					(byte)0x20, (byte)0x4c, (byte)0x74, (byte)0x64, (byte)0x2e, (byte)0x31, (byte)0x1a, (byte)0x30, (byte)0x18, (byte)0x06, (byte)0x03, (byte)0x55, (byte)0x04, (byte)0x0b, (byte)0x13, (byte)0x11,
					(byte)0x51, (byte)0x75, (byte)0x61, (byte)0x6c, (byte)0x69, (byte)0x74, (byte)0x79, (byte)0x20, (byte)0x41, (byte)0x73, (byte)0x73, (byte)0x75, (byte)0x72, (byte)0x61, (byte)0x6e, (byte)0x63,
					(byte)0x65, (byte)0x31, (byte)0x1d, (byte)0x30, (byte)0x1b, (byte)0x06, (byte)0x03, (byte)0x55, (byte)0x04, (byte)0x03, (byte)0x13, (byte)0x14, (byte)0x52, (byte)0x61, (byte)0x6f, (byte)0x6e,
					(byte)0x53, (byte)0x65, (byte)0x63, (byte)0x75, (byte)0x72, (byte)0x65, (byte)0x20, (byte)0x43, (byte)0x6f, (byte)0x2e, (byte)0x2c, (byte)0x20, (byte)0x4c, (byte)0x74, (byte)0x64, (byte)0x2e,
					(byte)0x30, (byte)0x1e, (byte)0x17, (byte)0x0d, (byte)0x31, (byte)0x33, (byte)0x30, (byte)0x32, (byte)0x30, (byte)0x37, (byte)0x30, (byte)0x39, (byte)0x30, (byte)0x36, (byte)0x32, (byte)0x35,
					(byte)0x5a, (byte)0x17, (byte)0x0d, (byte)0x34, (byte)0x33, (byte)0x30, (byte)0x31, (byte)0x33, (byte)0x31, (byte)0x30, (byte)0x39, (byte)0x30, (byte)0x36, (byte)0x32, (byte)0x35, (byte)0x5a,
					(byte)0x30, (byte)0x67, (byte)0x31, (byte)0x0b, (byte)0x30, (byte)0x09, (byte)0x06, (byte)0x03, (byte)0x55, (byte)0x04, (byte)0x06, (byte)0x13, (byte)0x02, (byte)0x4b, (byte)0x52, (byte)0x31,
					(byte)0x1d, (byte)0x30, (byte)0x1b, (byte)0x06, (byte)0x03, (byte)0x55, (byte)0x04, (byte)0x0a, (byte)0x13, (byte)0x14, (byte)0x52, (byte)0x61, (byte)0x6f, (byte)0x6e, (byte)0x53, (byte)0x65,
					(byte)0x63, (byte)0x75, (byte)0x72, (byte)0x65, (byte)0x20, (byte)0x43, (byte)0x6f, (byte)0x2e, (byte)0x2c, (byte)0x20, (byte)0x4c, (byte)0x74, (byte)0x64, (byte)0x2e, (byte)0x31, (byte)0x1a,
					(byte)0x30, (byte)0x18, (byte)0x06, (byte)0x03, (byte)0x55, (byte)0x04, (byte)0x0b, (byte)0x13, (byte)0x11, (byte)0x51, (byte)0x75, (byte)0x61, (byte)0x6c, (byte)0x69, (byte)0x74, (byte)0x79,
					(byte)0x20, (byte)0x41, (byte)0x73, (byte)0x73, (byte)0x75, (byte)0x72, (byte)0x61, (byte)0x6e, (byte)0x63, (byte)0x65, (byte)0x31, (byte)0x1d, (byte)0x30, (byte)0x1b, (byte)0x06, (byte)0x03,
					(byte)0x55, (byte)0x04, (byte)0x03, (byte)0x13, (byte)0x14, (byte)0x52, (byte)0x61, (byte)0x6f, (byte)0x6e, (byte)0x53, (byte)0x65, (byte)0x63, (byte)0x75, (byte)0x72, (byte)0x65, (byte)0x20,
					(byte)0x43, (byte)0x6f, (byte)0x2e, (byte)0x2c, (byte)0x20, (byte)0x4c, (byte)0x74, (byte)0x64, (byte)0x2e, (byte)0x30, (byte)0x82, (byte)0x01, (byte)0x22, (byte)0x30, (byte)0x0d, (byte)0x06,
					(byte)0x09, (byte)0x2a, (byte)0x86, (byte)0x48, (byte)0x86, (byte)0xf7, (byte)0x0d, (byte)0x01, (byte)0x01, (byte)0x01, (byte)0x05, (byte)0x00, (byte)0x03, (byte)0x82, (byte)0x01, (byte)0x0f,
					(byte)0x00, (byte)0x30, (byte)0x82, (byte)0x01, (byte)0x0a, (byte)0x02, (byte)0x82, (byte)0x01, (byte)0x01, (byte)0x00, (byte)0xaa, (byte)0x07, (byte)0x43, (byte)0x2c, (byte)0x52, (byte)0xe0,
					(byte)0x22, (byte)0xee, (byte)0x95, (byte)0x95, (byte)0x99, (byte)0x15, (byte)0x9a, (byte)0x09, (byte)0x2e, (byte)0xe4, (byte)0x01, (byte)0xa7, (byte)0x2d, (byte)0xc9, (byte)0xc3, (byte)0x20,
					(byte)0x86, (byte)0x63, (byte)0x8c, (byte)0xed, (byte)0x18, (byte)0x8c, (byte)0x6e, (byte)0x65, (byte)0xf2, (byte)0x1e, (byte)0x66, (byte)0xad, (byte)0x5c, (byte)0x96, (byte)0xeb, (byte)0xb4,
					(byte)0xe9, (byte)0x4d, (byte)0xac, (byte)0x61, (byte)0xfc, (byte)0x5e, (byte)0x5e, (byte)0x1f, (byte)0x76, (byte)0x40, (byte)0x89, (byte)0x8f, (byte)0x25, (byte)0x04, (byte)0xdb, (byte)0xcd,
					(byte)0xbd, (byte)0xcd, (byte)0x0c, (byte)0xbe, (byte)0x95, (byte)0x32, (byte)0x76, (byte)0x3b, (byte)0x75, (byte)0x28, (byte)0xdc, (byte)0xd9, (byte)0xfb, (byte)0xcc, (byte)0xad, (byte)0xfe,
					(byte)0xdd, (byte)0x49, (byte)0xbd, (byte)0x9c, (byte)0x34, (byte)0x17, (byte)0x37, (byte)0x6b, (byte)0x5a, (byte)0xa5, (byte)0xa9, (byte)0x9b, (byte)0xb6, (byte)0x13, (byte)0x97, (byte)0xb3,
					(byte)0x46, (byte)0x87, (byte)0x8e, (byte)0x74, (byte)0x42, (byte)0xb6, (byte)0xe2, (byte)0xcc, (byte)0x39, (byte)0x23, (byte)0xe5, (byte)0x03, (byte)0x1d, (byte)0x3a, (byte)0xa3, (byte)0x4c,
					(byte)0x87, (byte)0x3f, (byte)0x59, (byte)0xce, (byte)0x19, (byte)0xa5, (byte)0x7b, (byte)0x85, (byte)0xf6, (byte)0x3d, (byte)0x3f, (byte)0x22, (byte)0x63, (byte)0x21, (byte)0x58, (byte)0x7d,
					(byte)0x2e, (byte)0x4f, (byte)0xe8, (byte)0x16, (byte)0x9e, (byte)0x40, (byte)0xfb, (byte)0x0b, (byte)0x22, (byte)0xd3, (byte)0x08, (byte)0x90, (byte)0xf8, (byte)0x83, (byte)0x4c, (byte)0x0e,
					(byte)0xb9, (byte)0xbf, (byte)0xeb, (byte)0x16, (byte)0x6b, (byte)0xa2, (byte)0x81, (byte)0x18, (byte)0xef, (byte)0xf4, (byte)0xcb, (byte)0x32, (byte)0x71, (byte)0x38, (byte)0xbf, (byte)0xe9,
					(byte)0xeb, (byte)0xf9, (byte)0xca, (byte)0x48, (byte)0x7f, (byte)0x78, (byte)0x52, (byte)0xae, (byte)0xf2, (byte)0x35, (byte)0x80, (byte)0x64, (byte)0xf2, (byte)0x90, (byte)0x5b, (byte)0x46,
					(byte)0x0b, (byte)0x2d, (byte)0x8b, (byte)0x7b, (byte)0x58, (byte)0x6e, (byte)0xa9, (byte)0xa4, (byte)0xca, (byte)0x90, (byte)0x4f, (byte)0x4a, (byte)0xd0, (byte)0x21, (byte)0x7f, (byte)0x49,
					(byte)0xdf, (byte)0x0a, (byte)0xbd, (byte)0xe6, (byte)0xe3, (byte)0xe9, (byte)0x1f, (byte)0x8c, (byte)0x86, (byte)0x58, (byte)0x9e, (byte)0x0d, (byte)0x78, (byte)0x8c, (byte)0x65, (byte)0x76,
					(byte)0x43, (byte)0xfb, (byte)0xea, (byte)0x51, (byte)0x99, (byte)0xde, (byte)0x1c, (byte)0x02, (byte)0x61, (byte)0x80, (byte)0x9a, (byte)0x71, (byte)0xa7, (byte)0xe1, (byte)0x87, (byte)0x49,
					(byte)0x33, (byte)0x28, (byte)0x75, (byte)0xe9, (byte)0x30, (byte)0x9c, (byte)0x70, (byte)0xf8, (byte)0xd3, (byte)0xeb, (byte)0x42, (byte)0xa4, (byte)0x32, (byte)0xff, (byte)0x38, (byte)0xb8,
					(byte)0xd5, (byte)0x63, (byte)0x5c, (byte)0x1b, (byte)0xe7, (byte)0x6a, (byte)0xbf, (byte)0x19, (byte)0x97, (byte)0x34, (byte)0x50, (byte)0x4a, (byte)0x02, (byte)0x21, (byte)0xc2, (byte)0x9d,
					(byte)0x4a, (byte)0x91, (byte)0x18, (byte)0x8c, (byte)0x12, (byte)0xb3, (byte)0x1b, (byte)0x55, (byte)0x60, (byte)0xa7, (byte)0x02, (byte)0x03, (byte)0x01, (byte)0x00, (byte)0x01, (byte)0xa3,
					(byte)0x81, (byte)0xcc, (byte)0x30, (byte)0x81, (byte)0xc9, (byte)0x30, (byte)0x1d, (byte)0x06, (byte)0x03, (byte)0x55, (byte)0x1d, (byte)0x0e, (byte)0x04, (byte)0x16, (byte)0x04, (byte)0x14,
					(byte)0xfc, (byte)0xc8, (byte)0x0c, (byte)0xac, (byte)0x2a, (byte)0x2b, (byte)0x83, (byte)0xc2, (byte)0x92, (byte)0x56, (byte)0x8f, (byte)0xe8, (byte)0xca, (byte)0xb8, (byte)0x61, (byte)0x77,
					(byte)0x6a, (byte)0xf0, (byte)0xc7, (byte)0x32, (byte)0x30, (byte)0x81, (byte)0x99, (byte)0x06, (byte)0x03, (byte)0x55, (byte)0x1d, (byte)0x23, (byte)0x04, (byte)0x81, (byte)0x91, (byte)0x30,
					(byte)0x81, (byte)0x8e, (byte)0x80, (byte)0x14, (byte)0xfc, (byte)0xc8, (byte)0x0c, (byte)0xac, (byte)0x2a, (byte)0x2b, (byte)0x83, (byte)0xc2, (byte)0x92, (byte)0x56, (byte)0x8f, (byte)0xe8,
					(byte)0xca, (byte)0xb8, (byte)0x61, (byte)0x77, (byte)0x6a, (byte)0xf0, (byte)0xc7, (byte)0x32, (byte)0xa1, (byte)0x6b, (byte)0xa4, (byte)0x69, (byte)0x30, (byte)0x67, (byte)0x31, (byte)0x0b,
					(byte)0x30, (byte)0x09, (byte)0x06, (byte)0x03, (byte)0x55, (byte)0x04, (byte)0x06, (byte)0x13, (byte)0x02, (byte)0x4b, (byte)0x52, (byte)0x31, (byte)0x1d, (byte)0x30, (byte)0x1b, (byte)0x06,
					(byte)0x03, (byte)0x55, (byte)0x04, (byte)0x0a, (byte)0x13, (byte)0x14, (byte)0x52, (byte)0x61, (byte)0x6f, (byte)0x6e, (byte)0x53, (byte)0x65, (byte)0x63, (byte)0x75, (byte)0x72, (byte)0x65,
					(byte)0x20, (byte)0x43, (byte)0x6f, (byte)0x2e, (byte)0x2c, (byte)0x20, (byte)0x4c, (byte)0x74, (byte)0x64, (byte)0x2e, (byte)0x31, (byte)0x1a, (byte)0x30, (byte)0x18, (byte)0x06, (byte)0x03,
					(byte)0x55, (byte)0x04, (byte)0x0b, (byte)0x13, (byte)0x11, (byte)0x51, (byte)0x75, (byte)0x61, (byte)0x6c, (byte)0x69, (byte)0x74, (byte)0x79, (byte)0x20, (byte)0x41, (byte)0x73, (byte)0x73,
					(byte)0x75, (byte)0x72, (byte)0x61, (byte)0x6e, (byte)0x63, (byte)0x65, (byte)0x31, (byte)0x1d, (byte)0x30, (byte)0x1b, (byte)0x06, (byte)0x03, (byte)0x55, (byte)0x04, (byte)0x03, (byte)0x13,
					(byte)0x14, (byte)0x52, (byte)0x61, (byte)0x6f, (byte)0x6e, (byte)0x53, (byte)0x65, (byte)0x63, (byte)0x75, (byte)0x72, (byte)0x65, (byte)0x20, (byte)0x43, (byte)0x6f, (byte)0x2e, (byte)0x2c,
					(byte)0x20, (byte)0x4c, (byte)0x74, (byte)0x64, (byte)0x2e, (byte)0x82, (byte)0x09, (byte)0x00, (byte)0xb7, (byte)0x0c, (byte)0x34, (byte)0x4a, (byte)0x75, (byte)0xb4, (byte)0xf6, (byte)0x20,
					(byte)0x30, (byte)0x0c, (byte)0x06, (byte)0x03, (byte)0x55, (byte)0x1d, (byte)0x13, (byte)0x04, (byte)0x05, (byte)0x30, (byte)0x03, (byte)0x01, (byte)0x01, (byte)0xff, (byte)0x30, (byte)0x0d,
					(byte)0x06, (byte)0x09, (byte)0x2a, (byte)0x86, (byte)0x48, (byte)0x86, (byte)0xf7, (byte)0x0d, (byte)0x01, (byte)0x01, (byte)0x0b, (byte)0x05, (byte)0x00, (byte)0x03, (byte)0x82, (byte)0x01,
					(byte)0x01, (byte)0x00, (byte)0x70, (byte)0x51, (byte)0x94, (byte)0x40, (byte)0x78, (byte)0x9e, (byte)0xef, (byte)0xe0, (byte)0x1f, (byte)0x05, (byte)0x45, (byte)0x47, (byte)0x3a, (byte)0x9b,
					(byte)0x14, (byte)0xe9, (byte)0x68, (byte)0x47, (byte)0xb6, (byte)0x81, (byte)0xd3, (byte)0x12, (byte)0x1a, (byte)0x30, (byte)0x3c, (byte)0xa4, (byte)0x31, (byte)0x6b, (byte)0x68, (byte)0xbd,
					(byte)0x71, (byte)0xd4, (byte)0x41, (byte)0xc4, (byte)0xe6, (byte)0x98, (byte)0x6c, (byte)0x98, (byte)0x42, (byte)0x7d, (byte)0x1b, (byte)0x31, (byte)0x66, (byte)0x86, (byte)0x54, (byte)0x20,
					(byte)0xfb, (byte)0x4a, (byte)0x04, (byte)0x61, (byte)0xd4, (byte)0x58, (byte)0xac, (byte)0x7d, (byte)0xc8, (byte)0x89, (byte)0xcc, (byte)0xb3, (byte)0xfb, (byte)0x7f, (byte)0xc3, (byte)0x88,
					(byte)0xe5, (byte)0xfe, (byte)0xeb, (byte)0x03, (byte)0x6b, (byte)0x62, (byte)0x05, (byte)0x90, (byte)0xf5, (byte)0x3c, (byte)0x1b, (byte)0x4b, (byte)0x31, (byte)0x4e, (byte)0xcc, (byte)0xca,
					(byte)0xd1, (byte)0x88, (byte)0x62, (byte)0x55, (byte)0x7f, (byte)0x81, (byte)0xc7, (byte)0xd6, (byte)0x3d, (byte)0xb9, (byte)0xea, (byte)0x05, (byte)0x5b, (byte)0x0a, (byte)0x0e, (byte)0x6d,
					(byte)0x79, (byte)0x00, (byte)0x45, (byte)0x2a, (byte)0x1f, (byte)0xb6, (byte)0x5a, (byte)0x84, (byte)0xe9, (byte)0xbb, (byte)0x9e, (byte)0x9e, (byte)0x1d, (byte)0xe4, (byte)0x5a, (byte)0xfc,
					(byte)0xee, (byte)0xbd, (byte)0x5b, (byte)0x8f, (byte)0x66, (byte)0xda, (byte)0x5d, (byte)0x03, (byte)0xca, (byte)0x48, (byte)0xd7, (byte)0x7d, (byte)0xca, (byte)0x38, (byte)0x7c, (byte)0xf5,
					(byte)0xf9, (byte)0x7a, (byte)0x2e, (byte)0xd8, (byte)0x56, (byte)0x2c, (byte)0x44, (byte)0x11, (byte)0x60, (byte)0xa2, (byte)0xb0, (byte)0x84, (byte)0xf6, (byte)0x00, (byte)0x03, (byte)0xf4,
					(byte)0x24, (byte)0x78, (byte)0x1d, (byte)0x91, (byte)0x13, (byte)0xd3, (byte)0x1f, (byte)0xb6, (byte)0x6b, (byte)0x8e, (byte)0x5c, (byte)0x9e, (byte)0x8c, (byte)0x9d, (byte)0x8c, (byte)0xb2,
					(byte)0xc7, (byte)0x9c, (byte)0x44, (byte)0x64, (byte)0xad, (byte)0xa8, (byte)0x7e, (byte)0xac, (byte)0x2b, (byte)0x44, (byte)0x1b, (byte)0xc3, (byte)0x99, (byte)0x5f, (byte)0xcf, (byte)0x8f,
					(byte)0x07, (byte)0x42, (byte)0x4b, (byte)0x18, (byte)0x65, (byte)0xa2, (byte)0x22, (byte)0x55, (byte)0x14, (byte)0x7a, (byte)0xe9, (byte)0xf2, (byte)0x52, (byte)0x8f, (byte)0x0a, (byte)0xc6,
					(byte)0x72, (byte)0xc0, (byte)0x9d, (byte)0xef, (byte)0xf4, (byte)0x83, (byte)0xe9, (byte)0xb9, (byte)0xd8, (byte)0xe0, (byte)0x05, (byte)0x0e, (byte)0xd2, (byte)0x5a, (byte)0xa8, (byte)0x43,
					(byte)0x70, (byte)0xf3, (byte)0x68, (byte)0xd9, (byte)0xd8, (byte)0x86, (byte)0x07, (byte)0x67, (byte)0x50, (byte)0xdb, (byte)0x9d, (byte)0xa0, (byte)0xdf, (byte)0xa2, (byte)0xb5, (byte)0x1f,
					(byte)0xbb, (byte)0xb7, (byte)0x69, (byte)0x3f, (byte)0x57, (byte)0x85, (byte)0xad, (byte)0xf7, (byte)0x30, (byte)0x54, (byte)0x17, (byte)0x4d, (byte)0x31, (byte)0x03, (byte)0xcd, (byte)0x50,
					(byte)0xe1, (byte)0x69, (byte)0x7c, (byte)0xda, (byte)0x1a, (byte)0x4e, (byte)0xd7, (byte)0xe9, (byte)0x3f, (byte)0x6f, (byte)0xdb, (byte)0x97, (byte)0x6c, (byte)0x3b, (byte)0x23, (byte)0x9a,
					(byte)0x2c, (byte)0x0a
			};
		}

		// Both arrays are passed with their lengths, and the native result code is returned
		// unchanged.
		nRet = rsKsw.KSVerifyChain(cerByte, cerByte.length, sCAByte, sCAByte.length);

		return nRet;
	}

	/**
	 * This method encrypts plaintext by cms.
	 * plainText : plaintext for encrypting, encordingFlag : Base64-encodes the result if greater than 0
	 * Return: encrypted text
	 */
	public synchronized byte[] encrypt(byte[] plainText, int encordingFlag) throws RSKSWException {
		byte[] ucPlain;
		byte[] ucEnc;

		// Fails with -8801 if setServerCert has not been called.
		if(serverCert == null) {
			throw new RSKSWException(-8801);
		}

		// Fails with -8811 unless setSid set exactly 20 characters; the initial empty sid always
		// fails here.
		if((sid == null) || sid.equals("") || (sid.length() != sidLength)) {
			throw new RSKSWException(-8811);
		}

		ArrayList<byte[]> mKeyParams = sidManager.getEncParams(sid);
		// The payload is the five stored session parameters followed by the plaintext, so the
		// receiving side can recover them from the envelope. For a 100-byte plaintext, with the
		// parameter sizes setSid stores, the sum is 20+16+16+20+8+100 = 180 bytes.
		ucPlain = concatBytes(mKeyParams.get(0), mKeyParams.get(1), mKeyParams.get(2), mKeyParams.get(3), mKeyParams.get(4), plainText);

		try {
			// Envelopes the payload for serverCert; the finally block passes ucPlain to
			// removeBytes whether or not this call throws.
			ucEnc = KSEnv.cmsEnv(ucPlain, serverCert);
		}
		catch(RSKSWException e) {
			throw e;
		}
		finally {
			RSKSWUtils.removeBytes(ucPlain);
		}

		// Only the CMS output is Base64-encoded; any encoder failure is reported as -8902.
		if(encordingFlag > 0) {
			try {
				ucEnc = KSBase64.encode(ucEnc);
			}
			catch(Exception e) {
				throw new RSKSWException(-8902);
			}
		}

		return ucEnc;
	}

	/**
	 * This method decrypts ciphertext to plaintext by SEED-CBC and verifies its HMAC.
	 * cipherText : ciphertext for decrypting, decordingFlag : Base64-decodes the input if greater than 0
	 * return: decrypted text
	 */
	public synchronized byte[] decrypt(byte[] cipherText, int decordingFlag) throws RSKSWException {
		byte[] ucEnc;
		byte[] ucDec;

		// An empty or null input fails with -8002 before any decoding.
		if(cipherText == null || cipherText.length == 0) {
			throw new RSKSWException(-8002);
		}

		if(decordingFlag > 0) {
			try {
				// Uses android.util.Base64 with flags 0, the default alphabet and line handling; a
				// decoding exception is reported as -8903.
				ucEnc = Base64.decode(cipherText, 0);
			}
			catch(Exception e) {
				throw new RSKSWException(-8903);
			}
		}
		else
			ucEnc = cipherText;

		// The smallest valid message is 20 + 4 + 20 = 44 bytes: leading block, length field and
		// trailing HMAC around an empty body.
		if(ucEnc == null || ucEnc.length < macLength + lengthFieldSize + macLength) {
			throw new RSKSWException(-8820);
		}

		byte[] ucMac = new byte[macLength];
		byte[] ucLen = new byte[lengthFieldSize];

		System.arraycopy(ucEnc, 0, ucMac, 0, macLength);
		System.arraycopy(ucEnc, macLength, ucLen, 0, lengthFieldSize);

		// Big-endian with the first byte sign-extended, so {0x00,0x00,0x00,0x20} gives 32 and any
		// first byte of 0x80 or more gives a negative value.
		int intLen = bytesToInt(ucLen);

		// The body must fit between the header and the trailing HMAC. For a 76-byte message, 76 -
		// 20 - 4 - 20 = 32, so intLen may be 0 to 32. Extra bytes after the HMAC are allowed.
		if(intLen < 0 || intLen > ucEnc.length - macLength - lengthFieldSize - macLength)
			throw new RSKSWException(-8820);

		// Requests garbage collection before allocating a body larger than the currently free
		// heap.
		if(intLen > Runtime.getRuntime().freeMemory()) {
			System.gc();
		}

		byte[] ucEnc_new = new byte[intLen];
		System.arraycopy(ucEnc, macLength + lengthFieldSize, ucEnc_new, 0, intLen);

		// Uses whatever sid is set now, so replies must be decrypted under the same sid that was
		// used for the request.
		ArrayList<byte[]> mKeyParams = sidManager.getEncParams(sid);

		if(mKeyParams == null) {
			throw new RSKSWException(-8811);
		}

		// The HMAC is checked before any decryption, and a mismatch fails with -8805.
		if(verifyHmac(ucEnc, mKeyParams.get(3), intLen) != true)
			throw new RSKSWException(-8805);

		KSSeed seed = new KSSeed();
		// Entries 1 and 2 of the stored parameters are passed to CBCDecrypt, and entry 3 served as
		// the HMAC key above.
		byte[] buff = seed.CBCDecrypt(ucEnc_new, mKeyParams.get(1), mKeyParams.get(2));

		if(buff == null || buff.length == 0) {
			throw new RSKSWException(-8302);
		}

		// The last byte gives the padding length. For a block ending in 03 03 03, three bytes are
		// stripped.
		int nPadIdx = buff[buff.length - 1] & 0xff;

		// The padding length may equal the whole buffer, which gives an empty result.
		if(nPadIdx > buff.length) {
			throw new RSKSWException(-8302);
		}

		// Every padding byte must equal the padding length, otherwise -8302. A final byte of 0
		// makes the loop run zero times, and nothing is removed.
		for(int i = 0; i < nPadIdx; i++) {
			if((buff[buff.length - 1 - i] & 0xff) != nPadIdx) {
				throw new RSKSWException(-8302);
			}
		}

		ucDec = new byte[buff.length - nPadIdx];
		System.arraycopy(buff, 0, ucDec, 0, ucDec.length);
		// The decrypted buffer, padding included, is zeroed after the plaintext is copied out.
		Arrays.fill(buff, (byte)0);

		return ucDec;
	}

	/** Private methods */

	private final int bytesToInt(byte[] bytes) {
		// Masks bytes 1 to 3 with 0xff so they add as unsigned values, while byte 0 keeps its
		// sign. This gives a negative result for lengths at or above 2^31.
		return (((int)bytes[0]) << 24) + ((((int)bytes[1]) & 0xff) << 16) + ((((int)bytes[2]) & 0xff) << 8) + (((int)bytes[3]) & 0xff);
	}

	/**
	 * Computes the HMAC over everything before the trailing MAC, meaning the leading 20 bytes, the
	 * length field and the body, and compares it with the 20 bytes that follow. The caller's
	 * length check guarantees pcOriginal holds at least 44 + nLength bytes.
	 */
	private boolean verifyHmac(byte[] pcOriginal, byte[] hmacKey, int nLength) throws RSKSWException {
		byte[] ucEnc = new byte[macLength + lengthFieldSize + nLength];
		System.arraycopy(pcOriginal, 0, ucEnc, 0, ucEnc.length);

		byte[] pcCalcMac = computeHmac(hmacKey, ucEnc);
		byte[] pcGetMac = new byte[20];
		System.arraycopy(pcOriginal, macLength + lengthFieldSize + nLength, pcGetMac, 0, 20);

		// Returns false if the two arrays differ in length or in any byte.
		return MessageDigest.isEqual(pcCalcMac, pcGetMac);
	}

	/**
	 * Joins the six arrays in argument order into a new array of their total length. The inputs
	 * are not changed.
	 */
	private byte[] concatBytes(byte[] bStr1, byte[] bStr2, byte[] bStr3, byte[] bStr4, byte[] bStr5, byte[] bStr6) {
		byte[] ucRet = new byte[bStr1.length + bStr2.length + bStr3.length + bStr4.length + bStr5.length + bStr6.length];
		System.arraycopy(bStr1, 0, ucRet, 0, bStr1.length);
		System.arraycopy(bStr2, 0, ucRet, bStr1.length, bStr2.length);
		System.arraycopy(bStr3, 0, ucRet, bStr1.length + bStr2.length, ivLength);
		System.arraycopy(bStr4, 0, ucRet, bStr1.length + bStr2.length + bStr3.length, bStr4.length);
		System.arraycopy(bStr5, 0, ucRet, bStr1.length + bStr2.length + bStr3.length + bStr4.length, bStr5.length);
		System.arraycopy(bStr6, 0, ucRet, bStr1.length + bStr2.length + bStr3.length + bStr4.length + bStr5.length, bStr6.length);

		return ucRet;
	}

	/**
	 * KSHmacSha takes the message first and the key second, the reverse of this method's
	 * parameters.
	 */
	private byte[] computeHmac(byte[] pcHmacKey, byte[] pcMessage) throws RSKSWException {
		KSHmacSha sha = new KSHmacSha();
		return sha.hmacSha(pcMessage, pcHmacKey);
	}

	/**
	 * Delegates to the shared sidManager, so this affects the stored parameters of every instance.
	 * The sid field here is not cleared.
	 */
	public void reset() {
		sidManager.reset();
	}

}
