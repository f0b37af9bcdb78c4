/*
 * Stores response fields as string pairs in a Hashtable, with a getter and setter per field, plus
 * a separate list of CallQuestServiceData entries. Both containers are static, so every instance
 * reads and writes the same map and list. Constructing any instance replaces them with empty ones.
 * Setters drop null values, and setVtsNumber also rejects text that does not parse as a long.
 * getUrl returns the stored value unchanged for a few service types and otherwise passes it
 * through getValidURI to add a prefix.
 */
package com.pririra.network.dto;

import com.pririra.service.callquest.CallQuestServiceData;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import app.overlay.StringDecoder;
import app.overlay.StringUtil;

public class ResponseModelData {

    /**
     * Public and static, so outside code can read or replace them directly; setDataAll may even
     * install null, which the null checks below tolerate.
     */
    public static Hashtable<String, String> dataMap;
    public static List<CallQuestServiceData> svcDatas;

    /**
     * References taken earlier through getDataAll or getServiceData keep pointing at the old
     * containers after this runs.
     */
    public ResponseModelData() {
        dataMap = new Hashtable<String, String>();
        svcDatas = new ArrayList<CallQuestServiceData>();
    }

    private static final String KEY_TYPE = StringDecoder.decode("");
    private static final String KEY_URL = StringDecoder.decode("");
    private static final String KEY_APPID = StringDecoder.decode("");
    private static final String KEY_APPPARAM = StringDecoder.decode("");
    private static final String KEY_VTSNUMBER = StringDecoder.decode("");
    private static final String KEY_MNGNUMBER = StringDecoder.decode("");
    private static final String KEY_CLIENTID = StringDecoder.decode("");
    private static final String KEY_MODELNAME = StringDecoder.decode("");
    private static final String KEY_OPERATOR_CODE = StringDecoder.decode("");
    private static final String KEY_TRACE_ID = StringDecoder.decode("");
    private static final String KEY_SIGNING_KEY = StringDecoder.decode("");

    /**
     * Empties only the map and leaves svcDatas as it is.
     */
    public void clear() {
        if (dataMap == null) return;
        dataMap.clear();
    }

    private void setValue(String key, String value) {
        if (dataMap == null) return;
        // Hashtable throws NullPointerException on a null value, so null is skipped and any
        // previous value for the key stays.
        if (value == null) return;
        dataMap.put(key, value);
    }

    public Hashtable<String, String> getDataAll() {
        return dataMap;
    }

    public void setDataAll(Hashtable<String, String> dataMap) {
        ResponseModelData.dataMap = dataMap;
    }

    /**
     * Returns an empty string when there is no map but null when the map lacks the key, so callers
     * may see either for a missing field.
     */
    private String getValue(String key) {
        if (dataMap == null) return "";
        return dataMap.get(key);
    }

    public boolean isEmpty() {
        if (dataMap == null) return true;
        return dataMap.isEmpty();
    }

    /**
     * Returns the shared list itself, so changes made by the caller are seen through every
     * instance.
     */
    public List<CallQuestServiceData> getServiceData() {
        return svcDatas;
    }

    public void setServiceDatas(List<CallQuestServiceData> svcDatas) {
        ResponseModelData.svcDatas = svcDatas;
    }

    public String getModelName() {
        return getValue(StringDecoder.decode(""));
    }

    public String getUrl() {

        // Service types matched in isOptionalService get the stored value unchanged; any other
        // type, or none, goes through getValidURI.
        if (isOptionalService()) {
            return getValue(StringDecoder.decode(""));
        } else {
            return getValidURI(getValue(StringDecoder.decode("")));
        }
    }

    public void setUrl(String url) {
        setValue(StringDecoder.decode(""), url);
    }

    public String getMngNumber() {
        return getValue(StringDecoder.decode(""));
    }

    public void setMngNumber(String mngNumber) {
        setValue(StringDecoder.decode(""), mngNumber);
    }

    // Prefixes the URL unless it already starts with one of the accepted headers
    private String getValidURI(String url) {
        // Null and empty URLs come back as they are, without a prefix.
        if (url == null || url.length() == 0) return url;
        String[] Header = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
        // The first accepted header the URL starts with ends the search and returns the URL
        // unchanged.
        for (int i = 0; i < Header.length; i++) {
            if (url.startsWith(Header[i]) == true) return url;
        }
        // Inserting at index 0 of an empty builder and then appending yields the prefix followed
        // by the URL.
        return (new StringBuilder().insert(0, StringDecoder.decode("")).append(url).toString());
    }

    public String getAppID() {
        return getValue(StringDecoder.decode(""));
    }

    public void setAppID(String appId) {
        setValue(StringDecoder.decode(""), appId);
    }

    public String getAppParam() {
        return getValue(StringDecoder.decode(""));
    }

    public void setAppParam(String appParam) {
        setValue(StringDecoder.decode(""), appParam);
    }

    public String getVtsNumber() {
        return getValue(StringDecoder.decode(""));
    }

    public boolean setVtsNumber(String vtsNumber) {
        // Returns false and leaves the stored value untouched for empty or non-numeric text.
        // "0123" passes and is stored with its leading zero, while "12a" or a value past
        // Long.MAX_VALUE fails.
        if (isNumeric(vtsNumber) == false) return false;
        setValue(StringDecoder.decode(""), vtsNumber);
        return true;
    }

    public String getClientID() {
        return getValue(StringDecoder.decode(""));
    }

    public void setClientID(String clientID) {
        setValue(StringDecoder.decode(""), clientID);
    }

    public String getOperatorCode() {
        return getValue(StringDecoder.decode(""));
    }

    public void setOperatorCode(String chCode) {
        setValue(StringDecoder.decode(""), chCode);
    }

    public void setTraceID(String traceID) {
        setValue(StringDecoder.decode(""), traceID);
    }

    public void setSigningKey(String signingKey) {
        setValue(StringDecoder.decode(""), signingKey);
    }

    public String getSigningKey() {
        return getValue(StringDecoder.decode(""));
    }

    private boolean isNumeric(String numValue) {
        if (StringUtil.isEmpty(numValue)) return false;
        try {
            // The parsed value is discarded; only whether parseLong throws matters, so signed text
            // such as -42 also passes.
            long value = Long.parseLong(numValue);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    private boolean isOptionalService() {
        boolean isOptional = false;

        String serviceType = getServiceType();
        // A missing or empty service type counts as not optional.
        if (serviceType == null || serviceType.length() == 0) return isOptional;

        String[] items = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};

        for (int i = 0; i < items.length; i++) {
            if (serviceType.equals(items[i])) {
                isOptional = true;
                break;
            }
        }
        return isOptional;
    }

    public void setServiceType(String serviceType) {
        setValue(StringDecoder.decode(""), serviceType);
    }

    public String getServiceType() {
        return getValue(StringDecoder.decode(""));
    }


    public void setModelName(String modelName) {
        setValue(StringDecoder.decode(""), modelName);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        // getUrl is called here, so the printed URL may carry the prefix from getValidURI, and
        // getModelName is appended twice.
        sb.append(getServiceType()).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(getClientID()).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(getOperatorCode()).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(getMngNumber()).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(getModelName()).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(getUrl()).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(getAppID()).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(getAppParam()).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(getVtsNumber()).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(StringDecoder.decode("")).append(getModelName());
        return sb.toString();
    }

}
