/*
 * Stand-in for the JNI binding of the native face engine libmkga-mango.so (face finding, pose,
 * eye blink and spoof checks), which no registry serves. The methods are the native entry points;
 * DalterioApi loads the library first, so without the .so the engine, and its licence, never start.
 */
package com.dalterio;

import android.app.Activity;

public class mkga {
	/** 0 when the licence keys are valid. */
	public static native int MKGAinit(Activity activity, String key, String key2);

	public static native int MKPPdetectAttackInit();

	public static native int MKPPeyeBlinkInit();

	public static native int MKPPdetectSpoofInit();

	public static native void MKPPstartEyeBlink();

	/** Number of faces found in the JPEG. */
	public static native int MKGAdetectJPEG(byte[] jpeg, int length, float scale);

	/** Box of face n: left, top, right, bottom. */
	public static native int[] MKGAgetRect(int n);

	public static native float[] MKGAgetPitchYawRoll(int n, int width, int height);

	public static native byte[] MKGAgetThumbnail(int n);

	public static native int[] MKPPdetectAttackNV21(int width, int height, byte[] nv21);

	public static native int MKPPgetEyeStatusNV21WithBox(int width, int height, byte[] nv21, int left, int top,
			int right, int bottom);

	public static native int MKPPnextEyeBlinkNV21WithBox(int width, int height, byte[] nv21, int left, int top,
			int right, int bottom);
}
