/*
 * Wraps one SharedPreferences file, named by PREF_KEY and opened in private mode, to store, read
 * and remove string and int values by key. Each write opens an editor, applies a single change and
 * commits it before returning.
 */
package com.lorvadex.mobilesafekey3.util;

import android.content.Context;
import android.content.SharedPreferences;

public class MobileSafeKeyPrefUtil {
    public static final String TAG = "MobileSafeKeyPrefUtil";
    private static MobileSafeKeyPrefUtil instance;

    private Context mContext;
    private SharedPreferences mPreferences;
    private static final String PREF_KEY = "mobileafekey_pref";

    private MobileSafeKeyPrefUtil(Context context) {
        mContext = context;
        // MODE_PRIVATE is a static constant of Context, reached here through the instance
        // expression. It limits the file to the calling app's user ID.
        mPreferences = mContext.getSharedPreferences(PREF_KEY, context.MODE_PRIVATE);
    }

    public static MobileSafeKeyPrefUtil getInstance(Context context) {
        return (instance == null ? new MobileSafeKeyPrefUtil(context) : instance);
    }

    public void savePreferences(String key, String value) {
        SharedPreferences.Editor prefEdit = mPreferences.edit();
        prefEdit.putString(key, value);
        // commit writes synchronously and returns whether it succeeded; that boolean is not
        // checked here.
        prefEdit.commit();
    }

    public String getPreferences(String key) {
        // A missing key yields "", so an absent value and a stored empty string read back the
        // same.
        String result = mPreferences.getString(key, "");
        return result;
    }

    public void savePreferences(String key, int value) {
        SharedPreferences.Editor prefEdit = mPreferences.edit();
        prefEdit.putInt(key, value);
        prefEdit.commit();
    }

    public int getPreferencesInteger(String key) {
        // A missing key yields 0, so an absent value and a stored zero are indistinguishable.
        int result = mPreferences.getInt(key, 0);
        return result;
    }

    public void removePreference(String key) {
        SharedPreferences.Editor prefEdit = mPreferences.edit();
        prefEdit.remove(key);
        prefEdit.commit();
    }
}
