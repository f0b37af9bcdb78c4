package com.melvivio.nfilter.util;

import android.util.Log;

/**
 * nFilter 로그 (debug 가 켜져 있을 때만 출력)
 */
public class NFilterLOG {

	public static boolean debug = false;

	public static void i(String tag, String message) {
		if (debug) {
			Log.i(tag, message);
		}
	}
}
