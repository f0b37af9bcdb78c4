/*
 * Static wrappers over native seeding, context setup and teardown, and encryption of bytes to a
 * string and back. The static block readies Seq and Util before _init registers these natives, and
 * touch lets dependent classes force that block.
 */
package qualavex;

import go.Seq;

import util.Util;

public abstract class Qualavex {
	
	static {
		Seq.touch();
		Util.touch();
		_init();
	}
	
	private Qualavex() {} // uninstantiable
	
	private static native void _init();
	
	public static native void setSeedSrand(String seed, String randstr) throws Exception;
	
	public static native void setSeedSrandWithComma(String seed, String randstr) throws Exception;
	
	public static native String init();
	
	public static native void finalizeContext(String randstr);
	
	/**
	 * Declares Exception, so native failures arrive as checked exceptions, as with both seed
	 * setters and encrypt.
	 */
	public static native byte[] decrypt(String ciphertext, String randstr) throws Exception;
	
	public static native String encrypt(byte[] data, String randstr) throws Exception;
	
	public static void touch() {}
}
