/*
 * Wraps device vibration for both API levels. init picks VibratorManager on SDK 31 and above, or
 * Vibrator below that, and vibrate uses whichever was set. Until init runs both are null and every
 * call does nothing. The private constructor is reached through the SyntheticAccess overload, and
 * getInstance delegates to VibratorSingleton.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.os.Build;
import android.os.CombinedVibration;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

public class VibratorHelper {
	private Vibrator vibrator;

	private VibratorManager vibratorManager;

	/**
	 * 기기의 버전에 맞게 vibrator 선언해주기
	 */
	public void init(Context context) {
		// Only one of the two fields is set, depending on the SDK level.
		if(Build.VERSION.SDK_INT>=31) {
			vibratorManager = (VibratorManager) context.getSystemService(decodeString(""));
		}else {
			vibrator = (Vibrator) context.getSystemService(ConfigBuilder.decodeString(""));
		}
	}
	/**
	 * 지정한 시간(ms)과 세기로 한 번 진동
	 */
	public void vibrate(long millis, int amplitude){
		if(Build.VERSION.SDK_INT>=31) {
			if(vibratorManager!=null){
				// createParallel plays the one-shot effect on all of the manager's vibrators at
				// once. millis must be positive; amplitude -1 is
				// VibrationEffect.DEFAULT_AMPLITUDE.
				CombinedVibration combinedVibration = CombinedVibration.createParallel(VibrationEffect.createOneShot(millis, amplitude));
				vibratorManager.vibrate(combinedVibration);
			}
		}else{
			if(vibrator!=null) {
				// The pre-31 path uses the same one-shot effect on the single Vibrator.
				vibrator.vibrate(VibrationEffect.createOneShot(millis, amplitude));
			}
		}
	}
	/**
	 * vibrator가 있으면 지정한 시간(ms) 동안 진동
	 */
	public void vibrateFor(long duration) {
		// Only the Vibrator field is checked, so after init on SDK 31 or above this call does
		// nothing.
		if(vibrator!=null)
		{
			vibrator.vibrate(duration);		
		}
		
	}
	private VibratorHelper() {
		super();
	}
	
	public VibratorHelper(SyntheticAccess access) {
		this();
	}

	public static VibratorHelper getInstance() {
		return VibratorSingleton.getInstance();
	}

	/**
	 * XORs characters from the end in pairs. The last character and every second one before it use
	 * 0x4A, the rest use 0x37; for a length of 3, indexes 2 and 0 use 0x4A and index 1 uses 0x37.
	 * Applying it twice returns the input.
	 */
	public static String decodeString(String input) {
		int targetLength;
        char[] targetData = new char[targetLength = input.length()];
        int index = (targetLength - 1);
        while (index >= 0) {
            char currentChar = (char) (input.charAt(index) ^ 0x4A);
            targetData[index] = currentChar;

            int nextIndex = (index - 1);
            if (nextIndex < 0) {
                break;
            }

            char nextChar = (char) (input.charAt(nextIndex) ^ 0x37);
            targetData[nextIndex] = nextChar;

            index -= 2;
        }

        return new String(targetData);
	}
}
