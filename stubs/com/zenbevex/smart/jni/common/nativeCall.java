/*
 * Stand-in for com.zenbevex.smart.jni.common.nativeCall, the JNI entry of the native cipher engine
 * that bankpay.CipherContext drives (envelope, MAC, session key, RSA key decoding). The native engine
 * is not rebuilt: this stand-in has no engine to hand a context out, so init() gives no handle (-1)
 * and every call reports that through getErrCode()/getErrMsg(), which CipherContext turns into its
 * OverlayCallback exception.
 */
package com.zenbevex.smart.jni.common;

public class nativeCall {

    private static final int ERR_NO_ENGINE = -1;

    private int errCode;
    private String errMsg = "";

    public long init() {
        return fail("init");
    }

    public void setConfigInfo(long handle, String param) {
        fail("setConfigInfo");
    }

    public byte[] encryptMac(long handle, byte[] plainText) {
        fail("encryptMac");
        return null;
    }

    public byte[] decryptMac(long handle, byte[] cipherData) {
        fail("decryptMac");
        return null;
    }

    public byte[] envelop(long handle, byte[] plainData) {
        fail("envelop");
        return null;
    }

    public byte[] encrypt(long handle, byte[] plainData) {
        fail("encrypt");
        return null;
    }

    public byte[] decrypt(long handle, byte[] cipherData) {
        fail("decrypt");
        return null;
    }

    public byte[][] decodeRSAPublicKeyPem(long handle, String rsaPublicKeyPem) {
        fail("decodeRSAPublicKeyPem");
        return new byte[0][];
    }

    public void putRecipientCert(long handle, byte[] data) {
        fail("putRecipientCert");
    }

    public void putRecipientPem(long handle, byte[] data) {
        fail("putRecipientPem");
    }

    public void putSessionKey(long handle, byte[] sessionKey) {
        fail("putSessionKey");
    }

    public byte[] getSessionKey(long handle) {
        fail("getSessionKey");
        return null;
    }

    public void finish(long handle) {
        fail("finish");
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    private long fail(String call) {
        errCode = ERR_NO_ENGINE;
        errMsg = call + ": native cipher engine not available";
        return ERR_NO_ENGINE;
    }
}
