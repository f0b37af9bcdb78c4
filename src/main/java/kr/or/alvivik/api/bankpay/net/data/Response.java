/*
 * Holds the result of a bank pay call: a code, a message and a detail message in fields, plus any
 * returned values in a key-value map. BankPay fills the fields and copies the parsed reply into
 * the map before passing the Response to the listener. The class is Parcelable and writes all
 * three strings and the map.
 */
package kr.or.alvivik.api.bankpay.net.data;

import android.os.Parcel;
import android.os.Parcelable;

import bankpay.ResponseCreator;
import bankpay.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Response implements Parcelable {

    public static final Parcelable.Creator CREATOR = new ResponseCreator();

    private final String keyCode = StringDecoder.decode("");

    private Map<String, Object> data = new HashMap<String, Object>();
    private String code;
    private String message;
    private String detailMessage;

    /**
     * Accepts only String values. A null key is refused, which is reported by returning false.
     */
    public boolean put(String key, String value) {
        if (key == null)
            return false;
        data.put(key, value);
        return true;
    }

    /**
     * Returns false and changes nothing for a null or empty map. Otherwise keys that already exist
     * are overwritten.
     */
    public boolean putAll(Map<String, Object> map) {
        if (map == null || map.isEmpty())
            return false;
        data.putAll(map);
        return true;
    }

    public boolean has(String key) {
        if (key == null)
            return false;

        return data.containsKey(key);
    }

    public void setMessage(String message){
        this.message = message;
    }

    public String getMessage(){
        return  this.message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
    public String getDetailMessage(){ return detailMessage; }
    public void setDetailMessage(String detailMessage){
        this.detailMessage = detailMessage;
    }

    public Object get(String key) {
        return data.get(key);
    }

    /**
     * When the key is absent, a fresh empty list is returned that is not stored, so adding to it
     * does not change this response.
     */
    public ArrayList<Map<String, Object>> getRepeatPart() {
        if (data.containsKey(StringDecoder.decode("")))
            return (ArrayList<Map<String, Object>>) data.get(StringDecoder.decode(""));
        else
            return new ArrayList<Map<String, Object>>();
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller alter this response.
     */
    public Map<String, Object> getAll() {
        return data;
    }

    public Response() {
    }

    public Response(String code, String message) {
        setCode(code);
        setMessage(message);
    }

    public Response(Parcel in) {
        readFromParcel(in);
    }


    /**
     * Lists entries in HashMap order, which is unspecified. Null values match neither instanceof
     * test and are left out.
     */
    @Override
    public String toString() {
        super.toString();
        StringBuffer sb = new StringBuffer(StringDecoder.decode(""));
        Iterator<String> iter = data.keySet().iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            Object value = (Object) data.get(key);
            if (value instanceof String) {
                sb.append((new StringBuilder()).insert(0, key).append(StringDecoder.decode("")).append(((String) (value))).append(StringDecoder.decode("")).toString());
            } else if (value instanceof Object) {
                sb.append((new StringBuilder()).insert(0, key).append(StringDecoder.decode("")).append(value.toString()).append(StringDecoder.decode("")).toString());
            }
        }
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order here must match the read order in readFromParcel.
        out.writeString(this.code);
        out.writeString(this.message);
        out.writeString(this.detailMessage);
        out.writeMap(this.data);
    }

    private void readFromParcel(Parcel in) {
        this.code = in.readString();
        this.message = in.readString();
        this.detailMessage = in.readString();
        // readHashMap replaces the map that was created at construction.
        this.data = in.readHashMap(HashMap.class.getClassLoader());
    }

}
