/*
 * Exposes native context setup, teardown and decryption as static calls. The static block readies
 * Seq, then Util, before _init registers this package's natives, so the first use of any member,
 * including touch, runs them in that order.
 */
package caldator;

import go.Seq;

import util.Util;

public abstract class Caldator {
	
	static {
		Seq.touch();
		Util.touch();
		_init();
	}
	
	/**
	 * Private, so only the static members are reachable.
	 */
	private Caldator() {} // uninstantiable
	
	private static native void _init();
	
	public static native String init();
	
	public static native void finalizeContext(String randstr);
	
	public static native String decrypt(String reqEncData, String rand1stKey, String rand2ndKey) throws Exception;
	
	/**
	 * Empty on purpose: calling it forces the static block to run.
	 */
	public static void touch() {}
}
