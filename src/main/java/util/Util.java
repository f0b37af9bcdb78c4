/*
 * Shared native helpers for padding, byte reversal, zero-byte removal, random byte and string
 * output and encoding conversion, plus the settable error values and numeric constants. The static
 * block readies Seq before _init, and the other packages call touch so it runs before their own
 * _init.
 */
package util;

import go.Seq;

public abstract class Util {
static {
		// Seq must load before _init, since _init is itself a native call.
		Seq.touch();
		_init();
	}
	
	/**
	 * Private, so only the static members are reachable.
	 */
	private Util() {}
	
	private static native void _init();

	public static native String addNewLine64(String str);

	public static native byte[] intToByteArrayReversAndRemoveZeroByte(long number, long size);
	
	public static native byte[] copy(byte[] dst);
	
	public static native String encodingEUCKR(byte[] str);
	
	public static native byte[] randStringBytesMaskImprSrc1(long n);
	
	public static native String randStringBytesMaskImprSrc2(long n);
	
	/**
	 * Only the PKCS7 pad and unpad and noPad declare Exception; the PKCS5 pair returns its result
	 * with no checked failure.
	 */
	public static native byte[] pkcS7Pad(byte[] data, long ml) throws Exception;
	
	public static native byte[] pkcS5Pad(byte[] data, long blockSize);
	
	public static native byte[] pkcS7Unpad(byte[] src, long blockSize) throws Exception;
	
	public static native byte[] pkcS5Unpad(byte[] src);
	
	public static native byte[] removeZeroByte(byte[] data);
	
	public static native byte[] reversByte(byte[] arr);
	
	/**
	 * The getter and setter pairs read and replace error values held on the native side, not in
	 * Java fields.
	 */
	public static native Exception getErrInvalidBlockSize();
	
	public static native void setErrInvalidBlockSize(Exception v);
	
	public static native Exception getErrInvalidPKCS7Data();
	
	public static native void setErrInvalidPKCS7Data(Exception v);
	
	public static native Exception getErrInvalidPKCS7Padding();
	
	public static native void setErrInvalidPKCS7Padding(Exception v);
	
	public static native byte[] noPad(byte[] src, long blockSize) throws Exception;
	
	/**
	 * Fixed values; other code compares the numbers, so changing one changes what it matches.
	 */
	public static final long Method_GET = 10L;
	
	public static final long Method_POST = 20L;
	
	public static final long BlockEncMode_E2E = 100L;
	
	public static final long BlockEncMode_NOMAL = 200L;
	
	public static void touch() {}
}
