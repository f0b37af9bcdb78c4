/*
 * Parses a stored JSON string holding iv and encData fields into two strings; load fetches that
 * string from an IPINsignStore first.
 */
package com.bradezo.pinsign25.prefs;

import com.bradezo.pinsign25.android.store.IPINsignStore;

import org.json.JSONException;
import org.json.JSONObject;

public final class EncryptedData {

    public final String iv, encData;

    public EncryptedData(String str) throws JSONException {
        JSONObject json = new JSONObject(str);
        iv = json.getString("iv");
        encData = json.getString("encData");
    }

    // returns null when the stored item is not valid JSON
    public static EncryptedData load(IPINsignStore store, String name, String type) {
        String data = store.getItem(name, type);
        try {
            // A missing iv or encData key also throws JSONException, so load returns null in that
            // case too.
            return new EncryptedData(data);
        } catch (JSONException e) {
            return null;
        }
    }
}
