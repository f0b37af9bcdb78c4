/*
 * Static wrappers that pass a tag and message straight to Android's info and verbose log levels.
 */
package com.lormezo.manager.util;

import android.util.Log;

public abstract class AnySupportLog {

	public static void i(String pTag, String pMessage) {

		Log.i(pTag, pMessage);

	}

	public static void v(String pTag, String pMessage) {

		Log.v(pTag, pMessage);

	}

}
