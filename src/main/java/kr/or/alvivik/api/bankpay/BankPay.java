/*
 * Acts as the single shared client through which an app starts a bank payment session, sends
 * Request objects and gets Response objects back through one listener. init stores the bank code
 * and listener and connects to the init address. send encodes a Request and posts it to the
 * session or request address, with a ResponseAuthCreator handling the reply. Replies come back as
 * Bundles through dispatchResult or dispatchSessionResult, and parseBundle turns them into a map
 * before the listener is called. The listener field is shared state that each init or send call
 * replaces, so a reply reaches whichever listener was set last.
 */
package kr.or.alvivik.api.bankpay;

import android.content.Context;
import android.os.Bundle;

import bankpay.ApiClient;
import bankpay.InitCallback;
import bankpay.ResponseAuthCreator;
import bankpay.ResponseBioStatusCreator;
import bankpay.RequestElecSignatureOptionsCreator;
import bankpay.SessionErrorCallback;
import bankpay.SessionSuccessCallback;
import bankpay.StringDecoder;
import bankpay.StringDecoder2;

import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kr.or.alvivik.api.bankpay.net.data.Request;
import kr.or.alvivik.api.bankpay.net.data.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BankPay {
    public static final String BIZ_CODE = StringDecoder2.decode("");
    public static final String OS_VERSION = StringDecoder.decode("");
    public static final String OS_ANDROID = StringDecoder2.decode("");

    public static boolean REAL = true;
    public static boolean DEBUG = true;

    private final String keyCode = StringDecoder.decode("");
    private final String osAndroidValue = StringDecoder2.decode("");
    private final String keyMessage = StringDecoder.decode("");
    private final String platformValue = StringDecoder2.decode("");
    private final String keyBankCode = StringDecoder.decode("");
    private final String envValue = StringDecoder2.decode("");
    private final String keyOsVersion = StringDecoder.decode("");

    /**
     * Eagerly created single instance. The constructor is private, so getInstance is the only way
     * to reach it, and bankCode and listener are shared by every caller.
     */
    private static final BankPay instance = new BankPay();
    private String bankCode = "";

    private String walletVersion = "";
    private OnResponseListner listener = null;

    /**
     * Callback for finished calls. It receives a Response whose code and message are set both on
     * success and when parsing fails.
     */
    public interface OnResponseListner{
        public void OnResponseListner(Response response);
    }

    private BankPay(){ }

    public static BankPay getInstance(){
        return instance;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getWalletVersion() {
        return StringDecoder2.decode("");
    }

    /**
     * These static accessors let code outside this class read the listener or forward a Bundle to
     * the private handlers while holding only the instance.
     */
    public static OnResponseListner getListener(BankPay pay) {
        return pay.listener;
    }

    public static void dispatchResult(BankPay pay, Bundle bundle) {
        pay.handleResult(bundle);
    }

    public static void dispatchSessionResult(BankPay pay, Bundle bundle) {
        pay.handleSessionResult(bundle);
    }

    /**
     * Stores the bank code that later send calls fall back on, then connects to the init address
     * with an InitCallback bound to this instance.
     */
    public void init(Context context, String bankCode, OnResponseListner listener) throws BankPayException {
        this.bankCode = bankCode;
        this.listener = listener;
        ResponseBioStatusCreator.getInstance().connect(RequestElecSignatureOptionsCreator.INIT_URL, new InitCallback(this));
    }
    /**
     * Replaces the current listener before posting, so an earlier call still waiting for its reply
     * will report to this one.
     */
    public void send(Request request, OnResponseListner listener) throws BankPayException {
        this.listener = listener;
        // Fills in the bank code given to init when the request carries none of its own.
        if (!request.has(StringDecoder2.decode(""))) request.put(StringDecoder.decode(""), bankCode);
        HashMap<String, String> paramMap = new HashMap<String, String>();
        // The OS type entry travels as its own form field. It is copied into paramMap and removed
        // from the request so that it is not part of the encoded payload.
        if (request.has(StringDecoder2.decode(""))) {
            String osType = String.valueOf(request.get(StringDecoder.decode("")));
            paramMap.put(StringDecoder2.decode(""), osType);
            request.remove(StringDecoder.decode(""));
        }

        // Request 전송 및 결과 수신
        String payload = ApiClient.getInstance().encodeRequest(request);
        paramMap.put(StringDecoder2.decode(""), payload);
        // Session requests go to SESSION_URL and all others to REQUEST_URL. isSessionRequest is
        // false when the request has no transaction code.
        String serverUrl = request.isSessionRequest() ? RequestElecSignatureOptionsCreator.SESSION_URL : RequestElecSignatureOptionsCreator.REQUEST_URL;

        ResponseBioStatusCreator.getInstance().post(serverUrl, paramMap, new ResponseAuthCreator(this));
    }

    /**
     * Builds a Response from the parsed Bundle, with its code, its message and every parsed entry.
     * On a BankPayException it takes the exception's code, message and detail instead.
     */
    private void handleResult(Bundle b) {
        Response r = new Response();
        String code;
        String message;

        try {
            Map<String, Object> data = parseBundle(b);

            code = data.get(StringDecoder2.decode("")) != null ? data.get(StringDecoder.decode("")).toString() : "";
            message = data.get(StringDecoder2.decode("")) != null ? data.get(StringDecoder.decode("")).toString() : "";
            r.setCode(code);
            r.setMessage(message);
            r.putAll(data);
        } catch (BankPayException e) {
            // String.valueOf turns a null exception code into the text "null" here, while
            // handleSessionResult passes the code through unchanged.
            r.setCode(String.valueOf(e.getCode()));
            r.setMessage(e.getMessage());
            r.setDetailMessage(e.getDetailMessage());
        }
        // The listener is told in both the success and the failure case, and is skipped if none
        // was set.
        if (listener != null) {
            listener.OnResponseListner(r);
        }
    }

    /**
     * On success the Response is handed to ApiClient together with success and error callbacks,
     * and the listener is not called here. Only a parse failure is reported to the listener
     * directly.
     */
    private void handleSessionResult(Bundle b) {
        Response r = new Response();
        Map<String, Object> data;

        try {
            data = parseBundle(b);

            // String.valueOf makes a missing payload the text "null" rather than a null reference.
            String payLoad = String.valueOf(data.get(StringDecoder.decode("")));
            ApiClient.getInstance().handleSession(payLoad, new SessionSuccessCallback(this, r), new SessionErrorCallback(this, r));

        } catch (BankPayException e) {
            r.setCode(e.getCode());
            r.setMessage(e.getMessage());
            r.setDetailMessage(e.getDetailMessage());
            if (listener != null) {
                listener.OnResponseListner(r);
            }
        }

    }

    /**
     * Checks the result flag, reads the JSON result string and turns it into a map. When the JSON
     * carries the encrypted field, that field is decoded first.
     */
    private Map<String, Object> parseBundle(Bundle b) throws BankPayException {
        // 결과값 확인
        if (!b.getBoolean(StringDecoder.decode(""))) {
            throw (BankPayException) b.getParcelable(StringDecoder.decode(""));
        }

        // 결과값 추출 및 decode
        String jsonStr = b.getString(StringDecoder2.decode(""));
        Map<String, Object> map = null;
        try {
            JSONObject json = new JSONObject(jsonStr);
            String encryptKeyData = jsonStr;




            // When the JSON has the encrypted field, only that field is decoded and converted.
            // Otherwise the whole string is read as the map.
            if (json.has(StringDecoder.decode(""))) {
                encryptKeyData = ApiClient.getInstance().decode(json.getString(StringDecoder2.decode("")));
            }

            map = StringDecoder2.toMap(encryptKeyData);
            // Two fields of the outer JSON are copied into the map after conversion, so they are
            // present even when the body came from the decoded field.
            map.put(StringDecoder.decode(""), json.getString(StringDecoder2.decode("")));
            map.put(StringDecoder.decode(""), json.getString(StringDecoder2.decode("")));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            throw new BankPayException(StringDecoder.decode(""), StringDecoder2.decode(""), StringDecoder2.getStackTraceString(e));
        } catch (Exception e) {
            throw new BankPayException(StringDecoder.decode(""), StringDecoder2.decode(""), StringDecoder2.getStackTraceString(e));
        }
        return map;
    }


    /**
     * Joins every key and value of dealParams between decoded separators and returns the result
     * encoded by ApiClient. A null map encodes just the empty builder. Any exception, such as one
     * from calling toString on a null value, makes the method return a fixed decoded fallback
     * instead of throwing.
     */
    public static String getEnvString(Map<String, Object> dealParams) throws BankPayException{
        StringBuilder builder = new StringBuilder();
        try {
            if (dealParams != null) {
                builder.append(StringDecoder2.decode(""));
                Iterator<String> iter = dealParams.keySet().iterator();

                while (iter.hasNext()) {
                    String key = iter.next();
                    String value = dealParams.get(key).toString();

                    try {
                        builder.append(key == null ? "" : key);
                        builder.append(StringDecoder.decode(""));
                        builder.append(value == null ? "" : value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    builder.append(StringDecoder2.decode(""));
                }
            }

            return ApiClient.getInstance().encode(builder.toString());
        } catch (Exception e) {
            return StringDecoder.decode("");
        }
    }

    /**
     * Closes the shared ApiClient. This instance keeps its bank code and listener.
     */
    public void close() throws  BankPayException{
        ApiClient.getInstance().close();
    }



}
