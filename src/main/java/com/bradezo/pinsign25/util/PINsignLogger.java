/*
 * Wraps the Android log with a "[PINsign] " tag prefix. Error and info messages are written only
 * after setEnableLog(true), and a null tag or message is dropped. d and trace accept arguments but
 * produce no output.
 */
package com.bradezo.pinsign25.util;

import android.util.Log;

public class PINsignLogger {
	private static final String LABEL = "[PINsign] ";
	
	private static Boolean enableLog = false;

	public static void setEnableLog(boolean _enable) {
		enableLog = _enable;
	}
	
	public static void e(String tag, String message) {
		if (enableLog) {
			if (tag != null && message != null) {
				Log.e(LABEL + tag, message);
			}
		}
	}

	public static void i(String tag, String message) {
		if (enableLog) {
			if (tag != null && message != null) {
				Log.i(LABEL + tag, message);
			}
		}
	}

	public static void d(String tag, String message) {
	}

	public static void trace(Throwable e) {
	}
}
