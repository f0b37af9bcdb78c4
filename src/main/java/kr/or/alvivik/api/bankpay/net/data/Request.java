/*
 * Holds the parameters of one bank pay call in a key-value map, along with a transaction code that
 * decides whether BankPay.send posts it as a session request. The constructors seed the map with
 * default entries, and callers add more with put or putAll. BankPay moves some entries into
 * separate form fields before encoding the rest. The class is Parcelable, but only the transaction
 * code and the map are written to the Parcel.
 */
package kr.or.alvivik.api.bankpay.net.data;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import bankpay.RequestCreator;
import bankpay.StringDecoder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kr.or.alvivik.api.bankpay.BankPayException;

public class Request implements Parcelable{

    public static final Parcelable.Creator CREATOR = new RequestCreator();

    private final String keyTransGubun = StringDecoder.decode("");

    private Map<String, Object> params;
    private String bankCode;
    private String transGubunCode;
    private String bizCode;

    /**
     * transGubunCode is not set before initDefaults here, so its default entry holds null.
     */
    public Request(Context context) throws BankPayException {
        params = new HashMap<String, Object>();
        initDefaults(context);
    }

    public Request(Parcel in) {
        params = new HashMap<String, Object>();
        readFromParcel(in);
    }

    /**
     * Sets transGubunCode before initDefaults so that the default entry holds it.
     */
    public Request(Context context, String transGubunCode) {
        this.transGubunCode = transGubunCode;
        params = new HashMap<String, Object>();
        initDefaults(context);
    }

    /**
     * A null key is ignored. Null values are stored, so has reports true for their keys.
     */
    public Request put(String key, Object value){
        if(key == null){
            return this;
        }
        params.put(key, value);
        return this;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }
    public String getBizCode() {
        return bizCode;
    }

    /**
     * No constructor sets bankCode before this runs, so that entry starts as null until a later
     * put replaces it.
     */
    private void initDefaults(Context context){
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        params.put(StringDecoder.decode(""), bankCode);
        params.put(StringDecoder.decode(""), transGubunCode);
    }

    public void setTransGubunCode(String transGubunCode) {
    }

    public String getTransGubunCode() {
        return transGubunCode;
    }

    public void clear() {
        if (params != null)
            params.clear();
    }

    /**
     * Calls equals on the decoded constant rather than on transGubunCode, so a null transGubunCode
     * yields false instead of an exception.
     */
    public boolean isSessionRequest() {
        if (!StringDecoder.decode("").equals(this.transGubunCode)) {
            return false;
        }
        return true;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public Object get(String key) {
        return params.get(key);
    }

    public Request putAll(Map<String,Object> params){
        if(params == null || params.isEmpty()) return this;
        this.params.putAll(params);
        return this;
    }

    public void remove(String key) {
        params.remove(key);
    }

    /**
     * Returns the live map, so changes made by the caller alter this request.
     */
    public Map<String,Object> getAll(){
        return this.params;
    }
    public boolean has(String key) {
        if (key == null)
            return false;
        return params.containsKey(key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // bankCode and bizCode are not written, so a copy made through the Parcel constructor has
        // both of them null.
        out.writeString(this.transGubunCode);
        out.writeMap(this.params);
    }

    /**
     * Must read in the order writeToParcel writes. readHashMap replaces the empty map the
     * constructor made.
     */
    private void readFromParcel(Parcel in) {
        this.transGubunCode = in.readString();
        this.params = in.readHashMap(HashMap.class.getClassLoader());
    }

    /**
     * Lists entries in HashMap order, which is unspecified. Null values match neither instanceof
     * test and are left out.
     */
    @Override
    public String toString() {
        super.toString();
        StringBuffer sb = new StringBuffer(StringDecoder.decode(""));
        Iterator iter = params.keySet().iterator();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            Object value = params.get(key);
            if (value instanceof String) {
                sb.append((new StringBuilder()).insert(0, key).append(StringDecoder.decode("")).append(((String) (value))).append(StringDecoder.decode("")).toString());
            } else if (value instanceof Object) {
                sb.append((new StringBuilder()).insert(0, key).append(StringDecoder.decode("")).append(value.toString()).append(StringDecoder.decode("")).toString());
            }
        }
        return sb.toString();
    }

}
