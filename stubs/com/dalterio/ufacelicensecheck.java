/*
 * Stand-in for the JNI binding of the native licence library libufacelicensecheck.so, which no
 * registry serves. UFaceLicenseCheck loads the library first, so without the .so no licence check
 * passes.
 */
package com.dalterio;

public class ufacelicensecheck {
	/** 0 when the licence key is valid for the package. */
	public static native int MKGAinitialization(String licenseKey, String packageName);
}
