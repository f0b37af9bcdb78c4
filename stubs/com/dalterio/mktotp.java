/*
 * Stand-in for the JNI binding of the native OTP cipher library libmktotp.so, which no registry
 * serves. The methods are the native entry points; UFaceMkTotpClient loads the library before each
 * call, so without the .so the call fails there.
 */
package com.dalterio;

public class mktotp {
	public static native byte[] MKEncryptedDataOTP(String uuid, String random, byte[] data, int length);

	public static native byte[] MKDecryptedDataOTP_new(int digits, long timeSeconds, int window, String uuid,
			String random, byte[] data, int length);

	public static native byte[] ezSCEncrypt(byte[] data, int length);

	public static native byte[] ezSCDecrypt(byte[] data, int length);
}
