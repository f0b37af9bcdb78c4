/*
 * Wraps a native crypto handle. init obtains the handle, and every other operation except
 * decodeRsaPublicKey first checks that it is not -1, then calls the matching nativeCall method.
 * After the call it reads getErrCode and throws OverlayCallback with the native code and message
 * when that code is non-zero. finish releases the handle and resets it to -1, so operations throw
 * until init runs again. The error state sits on the nativeCall instance and is read right after
 * each call.
 */
package bankpay;

import com.zenbevex.smart.jni.common.nativeCall;

import java.math.BigInteger;
import java.security.spec.RSAPublicKeySpec;

public class CipherContext {
	/**
	 * -1 means not initialized; set by init and reset by a successful finish.
	 */
	private long handle = -1;
	private nativeCall nativeCall = new nativeCall();

	public byte[] encryptMac(byte[] plainText) throws OverlayCallback{
		checkInitialized();
		byte[] out = nativeCall.encryptMac(handle, plainText);
		if(nativeCall.getErrCode() != 0) {
			throw new OverlayCallback(nativeCall.getErrCode(), nativeCall.getErrMsg());
		}
		return out;
	}

	/**
	 * If native init returns -1, checkInitialized throws at once, leaving the context unusable.
	 */
	public void init() throws OverlayCallback{
		handle = nativeCall.init();
		checkInitialized();
	}

	public byte[] envelop(byte[] plainData) throws OverlayCallback{
		checkInitialized();
		byte[] out = nativeCall.envelop(handle, plainData);
		if(nativeCall.getErrCode() != 0) {
			throw new OverlayCallback(nativeCall.getErrCode(), nativeCall.getErrMsg());
		}
		return out;
	}

	public void setConfig(String param) throws OverlayCallback{
		checkInitialized();
		nativeCall.setConfigInfo(handle, param);
		if(nativeCall.getErrCode() != 0){
			throw new OverlayCallback(nativeCall.getErrCode(), nativeCall.getErrMsg());
		}
	}

	/**
	 * Skips the handle check. The native call must return exactly two byte arrays, passed to
	 * RSAPublicKeySpec as modulus and then exponent. BigInteger(byte[]) reads each array as
	 * big-endian two's complement.
	 */
	public RSAPublicKeySpec decodeRsaPublicKey(String rsaPublicKeyPem) throws OverlayCallback{
		byte[][] data = nativeCall.decodeRSAPublicKeyPem(handle, rsaPublicKeyPem);
		if(nativeCall.getErrCode() != 0 || data.length != 2) {
			throw new OverlayCallback(nativeCall.getErrCode(), nativeCall.getErrMsg());
		}
		return new RSAPublicKeySpec(new BigInteger(data[0]), new BigInteger(data[1]));
	}
	
	/**
	 * data must hold at least one byte, because an empty array makes data[0] throw
	 * ArrayIndexOutOfBoundsException before any native call.
	 */
	public void putRecipient(byte[] data) throws OverlayCallback{
		checkInitialized();
		// 0x30 (ASN.1 SEQUENCE) marks DER data, anything else is treated as PEM
		if(data[0] == 48)
			nativeCall.putRecipientCert(handle, data);
		else
			nativeCall.putRecipientPem(handle, data);
		if(nativeCall.getErrCode() != 0) {
			throw new OverlayCallback(nativeCall.getErrCode(), nativeCall.getErrMsg());
		}
	}

	public byte[] decrypt(byte[] cipherData) throws OverlayCallback {
		checkInitialized();
		byte[] out = nativeCall.decrypt(handle, cipherData);
		if(nativeCall.getErrCode() != 0) {
			throw new OverlayCallback(nativeCall.getErrCode(), nativeCall.getErrMsg());
		}
		return out;
	}
	
	public void putSessionKey(byte[] sessionKey) throws OverlayCallback {
		checkInitialized();
		nativeCall.putSessionKey(handle, sessionKey);
		if(nativeCall.getErrCode() != 0) {
			throw new OverlayCallback(nativeCall.getErrCode(), nativeCall.getErrMsg());
		}
	}
	
	public byte[] getSessionKey() throws OverlayCallback {
		checkInitialized();
		byte[] out = nativeCall.getSessionKey(handle);
		if(nativeCall.getErrCode() != 0) {
			throw new OverlayCallback(nativeCall.getErrCode(), nativeCall.getErrMsg());
		}
		return out;
	}

	public byte[] decryptMac(byte[] cipherData) throws OverlayCallback {
		checkInitialized();
		byte[] out = nativeCall.decryptMac(handle, cipherData);
		if(nativeCall.getErrCode() != 0) {
			throw new OverlayCallback(nativeCall.getErrCode(), nativeCall.getErrMsg());
		}
		return out;
	}
	
	public byte[] encrypt(byte[] plainData) throws OverlayCallback {
		checkInitialized();
		byte[] out = nativeCall.encrypt(handle, plainData);
		if(nativeCall.getErrCode() != 0) {
			throw new OverlayCallback(nativeCall.getErrCode(), nativeCall.getErrMsg());
		}
		return out;
	}

	/**
	 * The handle is reset only when the native finish reports no error. After a failure it stays
	 * set, so finish can be called again.
	 */
	public void finish() throws OverlayCallback {
		checkInitialized();
		nativeCall.finish(handle);
		if(nativeCall.getErrCode() != 0) {
			throw new OverlayCallback(nativeCall.getErrCode(), nativeCall.getErrMsg());
		}else {
			handle = -1;
		}
	}

	/**
	 * Guard shared by most operations; it throws OverlayCallback with a decoded message when no
	 * handle is held.
	 */
	private void checkInitialized() throws OverlayCallback {
		if(handle == -1)
			throw new OverlayCallback(StringDecoder.decode(""));
	}

}
