/*
 * Static wrappers over native context setup and teardown, random-value retrieval, credential
 * loading and message signing. The static block readies Seq and Util before _init registers these
 * natives, and touch lets dependent classes force that block.
 */
package valvodex;

import go.Seq;

import util.Util;

public abstract class Valvodex {
	
	static {
		Seq.touch();
		Util.touch();
		_init();
	}
	
	private Valvodex() {} // uninstantiable
	
	private static native void _init();
	
	public static native String init();
	
	public static native void finalizeContext(String randstr);
	
	public static native String getVidRandom(String randstr) throws Exception;
	
	/**
	 * setCertifiCateAndKey and sign both take idn and key bytes along with randstr, and both
	 * declare Exception for native failures.
	 */
	public static native void setCertifiCateAndKey(byte[] idn, byte[] key, String randstr) throws Exception;
	
	public static native String sign(String msg, String password, long encoding, long charset, byte[] idn, byte[] key, String randstr) throws Exception;
	
	public static void touch() {}
}
