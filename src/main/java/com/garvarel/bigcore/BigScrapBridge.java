/*
 * Exposes a Rhino scriptable object through which scripts in the api's scope call Java code and
 * get results back as JavaScript callbacks. Native_callback parses a JSON request naming an
 * extension, method, callback and params. On a new single-thread executor it dispatches by
 * reflection, either to this bridge's own methods listed in INTERNAL_METHOD_FILTER or to a plugin
 * object. Non-void results return through sendJavascript, which evaluates callbackId(result); in
 * mBigScrap.mScope. HTTP calls share one HttpClientLib per org_user session key in the static
 * httpMap, so every bridge instance with the same key shares that client's cookies.
 */
package com.garvarel.bigcore;

import com.garvarel.bigcore.common.BigScrapCommon;
import com.garvarel.bigcore.common.BigScrapCommon.Code;
import com.garvarel.bigcore.plugin.BIGExcel;
import com.garvarel.bigcore.plugin.BIGFCrypto;
import com.garvarel.bigcore.plugin.BIGHttp;
import com.garvarel.bigcore.plugin.BIGPDF;
import com.garvarel.bigcore.plugin.BIGPKI;
import com.garvarel.bigcore.plugin.BIGUserPreference;
import com.garvarel.bigcore.plugin.BIGWebView;
import com.garvarel.bigcore.plugin.HttpClientLib;
import com.garvarel.bigcore.util.BigScrapCodeHelper;
import com.garvarel.bigcore.util.BigScrapHelper;
import com.garvarel.bigcore.util.BigScrapUtil;
import com.garvarel.bigcore.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptableObject;

public final class BigScrapBridge extends ScriptableObject {
    /**
     * The api whose scope, params, finished flag and onError every call consults.
     */
    private BigScrapApi mBigScrap;
    /**
     * Set by each non-timer request before dispatch; invokeHelper and the BIGWebView listener read
     * it when a result is ready.
     */
    private String mCallbackId;
    /**
     * Client last fetched from httpMap by getHttpData or getHttpMultiData; the cookie methods act
     * on this reference instead of looking the session up again.
     */
    private HttpClientLib mHttpClientLib;
    /**
     * Callback for setTimeout and clearTimeout, kept apart from mCallbackId so ordinary calls
     * arriving meanwhile don't overwrite it; reset to "" after use, so a second delivery only logs
     * a warning.
     */
    private String mTimeoutCallbackId;
    /**
     * Timer of the pending setTimeout; its task nulls this after firing.
     */
    private Timer mTimer;
    /**
     * Static, so it is shared by all bridge instances in the process; keys come from
     * getSessionKey.
     */
    static HashMap httpMap = new HashMap<String, HttpClientLib>();



    /**
     * The api is held for the bridge's lifetime; nothing here enters a Rhino context.
     */
    public BigScrapBridge(BigScrapApi api) {
        mBigScrap = api;
    }


    /**
     * get class name of bridge js interface.
     *
     * @return Bridge class name
     */
    @Override
    public String getClassName() {
        // The name Rhino reports for this scriptable object.
        return "BigScrapBridge";
    }

    /**
     * 메소드 invoke 호출 메소드
     *
     * @param json method info - json string
     * @throws BigScrapException
     */
    public void Native_callback(final String json) throws BigScrapException {
        // A finished api rejects calls with an A109997 exception thrown to the script, while a
        // global stop reports through onError and returns without dispatching.
        if (mBigScrap.isFinished) {
            throw new BigScrapException(Code.Status.A109997);
        }
        if (BigMultiScrapApi.isStop) {
            mBigScrap.onError(Code.Status.A999997.first, "스크래핑 중단");
            return;
        }
        // A new single-thread executor lets the script thread return at once; results arrive later
        // via the callback. Every exception inside is caught and reported as A999999 through
        // onError, never rethrown to the script.
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            public void run() {
                try {
                    JSONObject jsonObj = new JSONObject(json);
                    String extension = jsonObj.getString("extension");
                    String methodName = jsonObj.getString("method");
                    if (methodName.equals("setTimeout") || methodName.equals("clearTimeout")) {
                        mTimeoutCallbackId = jsonObj.getString("callback");
                    } else {
                        mCallbackId = jsonObj.getString("callback");
                    }
                    // Missing params become an empty array, so the appends and reflective calls
                    // below always have an array to work with.
                    JSONArray jsonArray = jsonObj.optJSONArray("params");
                    if (jsonArray == null) {
                        jsonArray = new JSONArray();
                    }
                    // Internal methods run on this bridge with params converted by
                    // jSonArrayPramsConvert; all three getHttpData variants are routed to the
                    // single getHttpData method.
                    if (INTERNAL_METHOD_FILTER.isit(methodName)) {
                        BigScrapBridge scrapBridge = BigScrapBridge.this;
                        if (methodName.equals("getHttpData") || methodName.equals("getHttpData2") || methodName.equals("getHttpData3")) {
                            scrapBridge.invokeHelper(scrapBridge, "getHttpData", BigScrapHelper.jSonArrayPramsConvert(jsonArray));
                        } else
                            scrapBridge.invokeHelper(scrapBridge, methodName, BigScrapHelper.jSonArrayPramsConvert(jsonArray));
                    } else if (extension.equals("BIGPKI")) {
                        // BIGPKI and BIGFCrypto instances are cached per api in BigScrapCommon
                        // maps, so their state lasts across calls of one session; BIGHttp,
                        // BIGUserPreference, BIGPDF and BIGExcel are created new per call, and
                        // BIGWebView comes from getInstance.
                        Object objModule = BigScrapCommon.mModule.get(mBigScrap);
                        if (objModule == null) {
                            objModule = BIGPKI.class.newInstance();
                            BigScrapCommon.mModule.put(mBigScrap, objModule);
                        }
                        invokeHelper(objModule, methodName, jsonArray);
                    } else if (extension.equals("BIGFCrypto")) {
                        Object objModule = BigScrapCommon.mFcryptoModule.get(mBigScrap);
                        if (objModule == null) {
                            objModule = BIGFCrypto.class.newInstance();
                            BigScrapCommon.mFcryptoModule.put(mBigScrap, objModule);
                        }
                        invokeHelper(objModule, methodName, jsonArray);
                    } else if (extension.equals("BIGWebView")) {
                        // Each result goes to the current mCallbackId before parsing, so malformed
                        // JSON still reaches the script and only the onWebViewClose check is
                        // skipped; when resultCode equals A500009 the global onWebViewClose
                        // function also gets the same data.
                        BIGWebView.OnBigWebViewListener listener = new BIGWebView.OnBigWebViewListener() {
                            @Override
                            public void OnResult(String messageData) {
                                try {
                                    sendJavascript(mCallbackId, messageData);
                                    JSONObject messageObj = new JSONObject(messageData);
                                    String resultCode = messageObj.optString("resultCode");
                                    if (resultCode.equals(Code.Status.A500009.first)) {
                                        sendJavascript("onWebViewClose", messageData);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        };

                        // The activity and listener are appended after the script's params, so
                        // they are the last two entries of the array handed to the BIGWebView
                        // method.
                        jsonArray.put(BigScrapBridge.this.mBigScrap.getParam().mActivity);
                        jsonArray.put(listener);
                        BigScrapCodeHelper.invoke(BIGWebView.getInstance(), methodName, jsonArray);
                    } else if (extension.equals("BIGHttp")) {
                        BIGHttp cm = BIGHttp.class.newInstance();
                        // The plugin needs the api before its method runs, so setApi comes before
                        // the invoke.
                        cm.setApi(mBigScrap);
                        invokeHelper(cm, methodName, jsonArray);
                    } else if (extension.equals("BIGUserPreference")) {
                        BIGUserPreference pm = BIGUserPreference.class.newInstance();
                        // The activity is appended as the last param for the preference, PDF and
                        // Excel plugins.
                        jsonArray.put(BigScrapBridge.this.mBigScrap.getParam().mActivity);
                        invokeHelper(pm, methodName, jsonArray);
                    } else if (extension.equals("BIGPDF")) {

                        BIGPDF pfd = new BIGPDF();
                        jsonArray.put(BigScrapBridge.this.mBigScrap.getParam().mActivity);
                        invokeHelper(pfd, methodName, jsonArray);
                    } else if (extension.equals("BIGExcel")) {

                        BIGExcel exe = new BIGExcel();
                        jsonArray.put(BigScrapBridge.this.mBigScrap.getParam().mActivity);
                        invokeHelper(exe, methodName, jsonArray);
                    } else {
                        // Any other extension name falls through to reflective lookup in the
                        // plugin package.
                        getExtension(extension, methodName, jsonArray);
                    }
                } catch (InvocationTargetException e2) {
                    e2.printStackTrace();
                    mBigScrap.onError(Code.Status.A999999.first, Code.Status.A999999.second);
                } catch (Exception e3) {
                    e3.printStackTrace();
                    mBigScrap.onError(Code.Status.A999999.first, Code.Status.A999999.second);
                }
            }
        });
    }

    public void getExtension(String extension, String methodName, JSONArray jsonArray) throws InvocationTargetException, IllegalAccessException, InstantiationException {
        try {
            // The class is loaded by name and built with its no-arg constructor. An unknown class
            // or method reports A502000 with the name appended, e.g. extension Foo gives the
            // A502000 text followed by " [ Foo ]"; other reflection failures propagate to
            // Native_callback, which reports A999999.
            Class<?> impl = Class.forName("com.garvarel.bigcore.plugin." + extension);
            Object objModule = impl.newInstance();

            invokeHelper(objModule, methodName, jsonArray);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            mBigScrap.onError(Code.Status.A502000.first, (String)Code.Status.A502000.second + " [ " + extension + " ]");
        }
    }

    public void invokeHelper(Object objModule, String methodName, JSONArray jsonParams) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        // A void result sends nothing; anything else is stringified and passed to mCallbackId.
        // Timer methods return void and deliver through their own callback.
        Object result = BigScrapCodeHelper.invoke(objModule, methodName, jsonParams);
        if (!BigScrapCodeHelper.isVoid(result)) {
            sendJavascript(this.mCallbackId, result.toString());
        }
    }

    public void sendJavascript(String callbackId, String jsonResultSet) {
        // Null, empty, and the literal strings "null" and "undefined" count as no callback and are
        // only logged. Otherwise callbackId cb1 with result {"a":1} yields the script
        // cb1({"a":1}); so the result text is evaluated as a JavaScript expression.
        if (callbackId == null || callbackId.length() <= 0 || callbackId.equals("null") || callbackId.equals("undefined")) {
            Log.w("!callback : ", callbackId);
        } else {
            Log.d("sendJavascript : " + callbackId);
            sendJavascript(callbackId + "(" + jsonResultSet + ");");
        }
    }

    public void sendJavascript(String js) {
        // Context.enter binds a Rhino context to the calling thread, which may be an executor or
        // timer thread; the finally block pairs it with Context.exit.
        Context context = Context.enter();

        try {
            // The stop flag is checked again here because a callback can arrive after stopping was
            // requested.
            if (!BigMultiScrapApi.isStop) {

                // Level -1 makes Rhino interpret the script instead of compiling it to classes.
                context.setOptimizationLevel(-1);
                context.evaluateString(mBigScrap.mScope, js, "Callback", 1, null);
            } else {
                mBigScrap.onError(Code.Status.A999997.first, "스크래핑 중단");
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            // Evaluation errors go to onError on the UI thread, with text formed from the
            // exception's simple class name, " : " and its message.
            final BigScrapApi api = mBigScrap;
            final String error = e2.getClass().getSimpleName() + " : " + e2.getMessage();
            api.getParam().mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    api.onError(Code.Status.A999999.first, error);
                }
            });
        } finally {
            try {
                Context.exit();
            } catch (NullPointerException e) {}
        }
    }

    public boolean hasProperty(String name) {
        // Null or empty names return false without touching the scope.
        if (name == null || name.length() == 0) {
            return false;
        }
        return mBigScrap.mScope.has(name, mBigScrap.mScope);
    }

    public void setTimeout(JSONArray jsonArray) throws BigScrapException {
        // params[0] is the delay in milliseconds (optInt gives 0 when missing or non-numeric) and
        // params[1] is the value passed back; a missing params[1] throws JSONException, rethrown
        // as A100010.
        if (mBigScrap.isFinished) {
            throw new BigScrapException(Code.Status.A109997);
        }
        int time = jsonArray.optInt(0);
        try {
            final Object value = jsonArray.get(1);
            mTimer = new Timer();
            // The one-shot task cancels and nulls its timer, which ends the Timer's background
            // thread, then sends value.toString() to the timeout callback and clears it.
            mTimer.schedule(new TimerTask() {
                public void run() {
                    if (mTimer != null) {
                        mTimer.cancel();
                        mTimer = null;
                    }
                    sendJavascript(mTimeoutCallbackId, value.toString());
                    mTimeoutCallbackId = "";
                }
            }, (long) time);
        } catch (JSONException e) {
            throw new BigScrapException(Code.Status.A100010, e);
        }
    }

    public void clearTimeout(JSONArray jsonArray) throws BigScrapException {
        // The timeout callback is still invoked, with an empty argument, whether or not a timer
        // was pending, and then cleared.
        if (mTimer != null) {
            mTimer.cancel();
        }
        sendJavascript(mTimeoutCallbackId, "");
        mTimeoutCallbackId = "";
    }

    public String getCookies(JSONArray jsonArray) throws BigScrapException {
        if (mBigScrap.isFinished) {
            throw new BigScrapException(Code.Status.A109997);
        }
        try {
            // Cookie methods need a client already created for this session by an HTTP call;
            // without one they return an A509999 result instead of creating a client. A
            // MalformedURLException becomes A100012.
            if (!hasHttpClientLib(mBigScrap.getParam().mInput)) {
                return HttpClientLib.result(Code.Status.A509999.first, "");
            }
            return mHttpClientLib.getCookies(jsonArray);
        } catch (MalformedURLException e) {
            throw new BigScrapException(Code.Status.A100012, e);
        }
    }

    public String setCookies(JSONArray jsonArray) throws BigScrapException {
        if (mBigScrap.isFinished) {
            throw new BigScrapException(Code.Status.A109997);
        }
        try {
            if (!hasHttpClientLib(mBigScrap.getParam().mInput)) {
                return HttpClientLib.result(Code.Status.A509999.first, "");
            }
            return mHttpClientLib.setCookies(jsonArray);
        } catch (MalformedURLException e) {
            throw new BigScrapException(Code.Status.A100012, e);
        }
    }

    public String clearCookies(JSONArray jsonArray) throws BigScrapException {
        if (mBigScrap.isFinished) {
            throw new BigScrapException(Code.Status.A109997);
        }
        try {
            if (!hasHttpClientLib(mBigScrap.getParam().mInput)) {
                return HttpClientLib.result(Code.Status.A509999.first, "");
            }
            // The session can exist in httpMap while this bridge has no mHttpClientLib yet; that
            // case, and any failure other than a malformed URL, return A000000 with empty data.
            if(mHttpClientLib == null){
                return HttpClientLib.result(Code.Status.A000000.first, "");
            }else {
                return mHttpClientLib.clearCookies(jsonArray);
            }
        } catch (MalformedURLException e) {
            throw new BigScrapException(Code.Status.A100012, e);
        } catch (Exception e2) {
            return HttpClientLib.result(Code.Status.A000000.first, "");

        }
    }

    public Object getHttpData(JSONArray jsonParams) throws BigScrapException {
        if (mBigScrap.isFinished) {
            throw new BigScrapException(Code.Status.A109997);
        }
        try {
            // Unless params[7] is true, params[3] is rewritten: findReplaceBase64String processes
            // the text between <@@send@@> and </@@send@@>, and params[3] becomes a one-element
            // array holding {"singleParam": result}.
            if (!jsonParams.optBoolean(7)) {
                String str = BigScrapHelper.findReplaceBase64String("<@@send@@>", "</@@send@@>", jsonParams.optString(3));
                JSONObject tmpJobj = new JSONObject();
                tmpJobj.put("singleParam", str);
                JSONArray newJarr = new JSONArray();
                newJarr.put(tmpJobj);
                jsonParams.put(3, newJarr);
            }

            // params[13] carries the SSL type; the client is kept in mHttpClientLib for later
            // cookie calls.
            mHttpClientLib = getHttpClientLib(mBigScrap.getParam().mInput, jsonParams, 13);
            Object result;
            if (INTERNAL_METHOD_FILTER.isit("getHttpData")) {
                result = mHttpClientLib.getHttpData(jsonParams);
            } else if (INTERNAL_METHOD_FILTER.isit("getHttpData2")) {
                result = mHttpClientLib.getHttpData2(jsonParams);
            } else result = mHttpClientLib.getHttpData3(jsonParams);

            return result;
        } catch (JSONException e) {
            throw new BigScrapException(Code.Status.A100010, e);
        }
    }

    public String getHttpMultiData(JSONArray jsonParams) throws BigScrapException {
        if (mBigScrap.isFinished) {
            throw new BigScrapException(Code.Status.A109997);
        }
        try {
            // Here the SSL type is read from params[9], and the activity is passed on to the
            // client.
            mHttpClientLib = getHttpClientLib(mBigScrap.getParam().mInput, jsonParams, 9);
            return mHttpClientLib.getHttpMultiData(jsonParams, mBigScrap.getParam().mActivity);
        } catch (JSONException e) {
            throw new BigScrapException(Code.Status.A100010, e);
        }
    }

    private String getSessionKey(JSONObject input) {

        // E.g. org A and user B give key A_B; every request with that pair shares one client and
        // its cookies.
        String org = BigScrapUtil.getOrg(input);
        String user = BigScrapUtil.getUser(input);

        return org + "_" + user;
    }

    private HttpClientLib.SSLTYPE getSSLTYPE(String type) {
        // Case-insensitive match on SIMPLE; any other string, including the empty one optString
        // returns for a missing param, selects NORMAL.
        if (type.toUpperCase().equals(HttpClientLib.SSLTYPE.SIMPLE.toString())) {
            return HttpClientLib.SSLTYPE.SIMPLE;
        } else {
            return HttpClientLib.SSLTYPE.NORMAL;
        }
    }

    private HttpClientLib getHttpClientLib(JSONObject jsonObject, JSONArray jsonParams, int i) {
        if (jsonObject == null || jsonParams == null) {
            return null;
        }
        String sessionKey = getSessionKey(jsonObject);
        // An existing client keeps its cookies and only has its SSL factory replaced when
        // params[i] is non-empty; a new client gets the SSL type from params[i], NORMAL when that
        // is empty.
        if (httpMap.containsKey(sessionKey)) {
            String param = jsonParams.optString(i);
            if (!param.isEmpty()) {
                ((HttpClientLib) httpMap.get(sessionKey)).setSSLFactory(getSSLTYPE(param));
            }
        } else {
            httpMap.put(sessionKey, HttpClientLib.newInstance(getSSLTYPE(jsonParams.optString(i))));
        }
        return (HttpClientLib) httpMap.get(sessionKey);
    }

    private boolean hasHttpClientLib(JSONObject jsonObject) {
        if (jsonObject == null) {
            return false;
        }
        String sessionKey = getSessionKey(jsonObject);
        // Only checks for the key; never creates a client.
        if (httpMap.containsKey(sessionKey)) {
            return true;
        }
        return false;
    }

    /**
     * Names Native_callback routes to this bridge instead of a plugin; most match bridge methods,
     * while getHttpData2 and getHttpData3 are mapped to getHttpData there. isit is a linear,
     * case-sensitive name search.
     */
    public enum INTERNAL_METHOD_FILTER {
        setTimeout,
        clearTimeout,
        getCookies,
        setCookies,
        clearCookies,
        getHttpData,
        getHttpData2,
        getHttpData3,
        getHttpMultiData;

        public static boolean isit(String methodName) {
            for (INTERNAL_METHOD_FILTER m : values()) {
                if (m.name().equals(methodName))
                    return true;
            }
            return false;
        }
    }
}
