/*
 * Holds a public-key response, namely a result code, description, UUID and key, as string pairs in
 * a Hashtable. The map is static, so every instance shares it, and each new instance replaces it
 * with an empty one. Setters skip null values. Getters return an empty string when no map exists
 * and null when the key is absent.
 */
package com.pririra.network.dto;

import java.util.Hashtable;

import app.overlay.StringDecoder;

public class ResponseModelPublicKeyData {
    public static Hashtable<String, String> dataMap;

    public ResponseModelPublicKeyData() {
        dataMap = new Hashtable<String, String>();
    }

    public static final String KEY_RESULT_CODE = StringDecoder.decode("");
    public static final String KEY_RESULT_DESC = StringDecoder.decode("");
    public static final String KEY_UUID = StringDecoder.decode("");
    public static final String KEY_KEY = StringDecoder.decode("");

    public void clear() {
        if (dataMap == null) return;
        dataMap.clear();
    }

    private void setValue(String key, String value) {
        if (dataMap == null) return;
        // Skipping null avoids the NullPointerException that Hashtable throws on a null value, and
        // keeps the earlier value for that key.
        if (value == null) return;
        dataMap.put(key, value);
    }

    /**
     * Static, unlike setValue, because it only reads the shared static map.
     */
    private static String getValue(String key) {
        if (dataMap == null) return "";
        return dataMap.get(key);
    }

    public String getUUID() {
        return getValue(StringDecoder.decode(""));
    }

    public void setUUID(String keyUUID) {
        setValue(StringDecoder.decode(""), keyUUID);
    }

    public String getResultCode() {
        return getValue(StringDecoder.decode(""));
    }

    public void setResultCode(String resultCode) {
        setValue(StringDecoder.decode(""), resultCode);
    }

    public void setResultDesc(String resultDesc) {
        setValue(StringDecoder.decode(""), resultDesc);
    }

    public String getResultDesc() {
        return getValue(StringDecoder.decode(""));
    }

    public void setKey(String key) {
        setValue(StringDecoder.decode(""), key);
    }

    public String getKey() {
        return getValue(StringDecoder.decode(""));
    }

}
