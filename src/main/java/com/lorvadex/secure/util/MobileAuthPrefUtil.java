/*
 * Wraps the app-private SharedPreferences file mobileauth_pref with typed get, save and remove
 * calls. Each save or remove changes one key through its own editor.
 */
package com.lorvadex.secure.util;

import android.content.Context;
import android.content.SharedPreferences;

public class MobileAuthPrefUtil {
	public static final String TAG = "MobileAuthPrefUtil";

	private static final String PREF_KEY = "mobileauth_pref";

	private static MobileAuthPrefUtil instance;

	private Context mContext;
	private SharedPreferences mPreferences;

	/**
	 * MODE_PRIVATE limits the file to this app's user id.
	 */
	private MobileAuthPrefUtil(Context context) {
		mContext = context;
		mPreferences = mContext.getSharedPreferences(PREF_KEY,
				Context.MODE_PRIVATE);
	}

	public static MobileAuthPrefUtil getInstance(Context context) {
		if (instance == null) {
			return new MobileAuthPrefUtil(context);
		} else {
			return instance;
		}
	}

	/**
	 * A missing key reads as the empty string here, and as false and 0 in the sibling getters. So
	 * an absent key cannot be told apart from a stored default.
	 */
	public String getPreferences(String key) {
		return mPreferences.getString(key, "");
	}

	public boolean getPreferencesBoolean(String key) {
		return mPreferences.getBoolean(key, false);
	}

	public int getPreferencesInteger(String key) {
		return mPreferences.getInt(key, 0);
	}

	/**
	 * Each editor is committed at once, so the change is written before the method returns, and
	 * commit's success flag is discarded.
	 */
	public void removePreference(String key) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.remove(key);
		editor.commit();
	}

	public void savePreferences(String key, int value) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public void savePreferences(String key, String value) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putString(key, value);
		editor.commit();
	}

	public void savePreferences(String key, boolean value) {
		SharedPreferences.Editor editor = mPreferences.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}
}
