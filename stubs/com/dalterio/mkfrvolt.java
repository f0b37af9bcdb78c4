/*
 * Stand-in for the JNI binding of the native face-normalising library libmkfrvolt.so, which no
 * registry serves. The methods are the native entry points; UFaceTF loads the library before the
 * first call, so without the .so the call fails there.
 */
package com.dalterio;

public class mkfrvolt {
	/** JPEG of the face aligned on the eye, nose and lip points. */
	public static native byte[] getFaceNorm(byte[] jpeg, int lEyeX, int lEyeY, int rEyeX, int rEyeY,
			int noseX, int noseY, int lLipX, int lLipY, int rLipX, int rLipY);
}
