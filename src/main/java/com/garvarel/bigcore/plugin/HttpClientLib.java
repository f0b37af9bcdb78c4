/*
 * Wraps one Apache HttpClient with its own cookie store and exposes request methods that take a
 * JSONArray of positional arguments, send a GET, POST or multipart POST, and return a JSON result
 * holding resultCode and result. A method name string becomes a type code in getConnectType;
 * getUrl then builds the URL (adding a query string for GET types), getHeader turns the header
 * array into a map, and any Cookie header is moved into the cookie store before the request runs.
 * The response body is returned as text, hex, Base64 or byte-list text, optionally after the
 * header lines, or saved under BigScrapApi.FILE_PATH. Three fields carry redirect state from the
 * client callbacks to the request methods: the response interceptor fills redirectHeaders on 301
 * or 302, and getLocationURI sets mIs302Redirection and mAddResultData when a Location holds a
 * '#'. Those fields are instance state, so the request method that runs after a redirect is the
 * one that reads and resets them.
 */
package com.garvarel.bigcore.plugin;

import android.app.Activity;
import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.CookieManager;

import com.garvarel.bigcore.BigScrapApi;
import com.garvarel.bigcore.common.BigScrapCommon;
import com.garvarel.bigcore.net.SimpleSSLSocketFactory;
import com.garvarel.bigcore.net.TLSSocketFactory;
import com.garvarel.bigcore.util.BigScrapHelper;
import com.garvarel.bigcore.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpException;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.HttpVersion;
import org.apache.http.ProtocolException;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultRedirectHandler;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.protocol.HttpContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpClientLib {

    /**
     * Headers of the latest 301 or 302 response seen by the interceptor. The POSTREDIRECT branch
     * reads them, and each response that is not saved to a file sets them back to null.
     */
    Header[] redirectHeaders;
    /**
     * The one client every request on this instance goes through; cookies, redirect rules and the
     * https socket factory set up in the constructor apply to all calls.
     */
    private DefaultHttpClient mHttpClient = null;
    /**
     * Holds cookies set by responses, by setCookies and by a Cookie request header, so they
     * persist across calls on this instance until clearCookies or a cleanCookie flag empties it.
     */
    private CookieStore cookieStore = null;
    /**
     * Extension with its leading dot mapped to a MIME type, filled once by the static block;
     * getMimeType looks up by key and getMimeType2 searches by value.
     */
    private static HashMap<String, String> mMimeType;
    /**
     * The same value goes to the multipart builder and to the Content-Type header in
     * getHttpMultiData, so the header names the boundary the body really uses.
     */
    private static final String BOUNDARY = "---------------------------7e43e41b508c6";
    private static final String FILE_NAME = "captcha.png";
    /**
     * Type codes produced by getConnectType; they are only compared with each other, and
     * POSTSHEADERBODY is the fallback for unknown method names.
     */
    private static final int POST = 1;
    private static final int GET = 2;
    private static final int POSTSHEADERBODY = 3;
    private static final int GETSHEADERBODY = 4;
    private static final int POSTSAVEFILE = 5;
    private static final int GETSAVEFILE = 6;
    private static final int POSTREDIRECT = 7;
    /**
     * Text after the '#' of the last Location that had one. It is overwritten, never cleared, and
     * appended to the result while mIs302Redirection is true.
     */
    private String mAddResultData = "";
    /**
     * Set by getLocationURI when a fragment was split off; getHttpData, getHttpData2 and
     * getHttpMultiData reset it after appending mAddResultData.
     */
    private boolean mIs302Redirection = false;

    /**
     * URLs containing this host are cleared by a dotted parent domain in clearCookies instead of
     * by their exact host.
     */
    private static final String GOOGLE = "google.com";

    static {
        // Runs before any instance exists, so getMimeType and getMimeType2 never see an empty map.
        initMimeType();
    }

    /**
     * The SSLTYPE picks the socket factory the new client uses for https.
     */
    public static HttpClientLib newInstance(SSLTYPE type) {
        return new HttpClientLib(type);
    }

    /**
     * The cookie store is attached before any request can run, and both redirect hooks are
     * installed here, so every request on this instance shares them.
     */
    private HttpClientLib(SSLTYPE sslType) {
        this.mHttpClient = (DefaultHttpClient) getHttpClient(sslType);
        this.cookieStore = new BasicCookieStore();
        mHttpClient.setCookieStore(cookieStore);
        // Runs for every response, including the intermediate ones of a redirect chain, so after a
        // chain redirectHeaders holds the headers of its last 301 or 302.
        mHttpClient.addResponseInterceptor(new HttpResponseInterceptor() {
            @Override
            public void process(HttpResponse response, HttpContext context) throws HttpException, IOException {
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode == 301 || statusCode == 302) {
                    redirectHeaders = response.getAllHeaders();
                }
            }
        });
        // 轉址設定：遇到301 302 時回傳 true
        mHttpClient.setRedirectHandler(new DefaultRedirectHandler() {
            @Override
            public boolean isRedirectRequested(HttpResponse response, HttpContext context) {
                // When the parent handler declines, a 301 or 302 is still followed, so these two
                // codes are followed whatever the request method is, POST included.
                boolean isRedirect = super.isRedirectRequested(response, context);
                if (!isRedirect) {
                    int responseCode = response.getStatusLine().getStatusCode();
                    if (responseCode == 301 || responseCode == 302) {
                        return true;
                    }
                }
                return isRedirect;
            }

            @Override
            public URI getLocationURI(HttpResponse response, HttpContext context) throws ProtocolException {
                //取得 location 網址，含 # 時將 # 之後的資料保留並附加到結果
                int responseCode = response.getStatusLine().getStatusCode();
                // Only a 301 or 302 whose Location contains '#' takes the custom path. Anything
                // else is resolved by the parent handler.
                if (responseCode == 301 || responseCode == 302) {
                    Log.l(response.getLastHeader("Location").getValue());
                    String redirectStr = response.getLastHeader("Location").getValue();
                    if (response.getLastHeader("Location").getValue().contains("#")) {
                        mIs302Redirection = true;
                        Log.l(new Object[]{redirectStr.split("#")[0]});
                        mAddResultData = redirectStr.split("#")[1];
                        return URI.create(redirectStr.split("#")[0]);
                    }
                }
                return super.getLocationURI(response, context);
            }
        });
    }

    public enum SSLTYPE {
        NORMAL,
        SIMPLE
    }

    /**
     * Case-insensitive; each name and its variant with an extra S map to one code. Example: "gets"
     * gives GET, and "PUT" or "" (what optString returns for a missing entry) fall through to
     * POSTSHEADERBODY. POSTREDIRECT has only the one spelling.
     */
    private int getConnectType(String connnectType) {
        int type = POSTSHEADERBODY;

        if (connnectType.equalsIgnoreCase("POST") || connnectType.equalsIgnoreCase("POSTS")) {
            type = POST;
        } else if (connnectType.equalsIgnoreCase("GET") || connnectType.equalsIgnoreCase("GETS")) {
            type = GET;
        } else if (connnectType.equalsIgnoreCase("GETHEADERBODY") || connnectType.equalsIgnoreCase("GETSHEADERBODY")) {
            type = GETSHEADERBODY;
        } else if (connnectType.equalsIgnoreCase("POSTHEADERBODY") || connnectType.equalsIgnoreCase("POSTSHEADERBODY")) {
            type = POSTSHEADERBODY;
        } else if (connnectType.equalsIgnoreCase("POSTREDIRECT")) {
            type = POSTREDIRECT;
        } else if (connnectType.equalsIgnoreCase("GETSAVEFILE") || connnectType.equalsIgnoreCase("GETSSAVEFILE")) {
            type = GETSAVEFILE;
        } else if (connnectType.equalsIgnoreCase("POSTSAVEFILE") || connnectType.equalsIgnoreCase("POSTSSAVEFILE")) {
            type = POSTSAVEFILE;
        }

        return type;
    }

    /**
     * Argument 0 is the URL. It returns every stored cookie as "name=value;" pairs with a trailing
     * semicolon, or an empty result when none match.
     */
    public String getCookies(JSONArray _params) throws MalformedURLException {
        String url = _params.optString(0);
        String cookie = "";

        List<Cookie> cookies = cookieStore.getCookies();
        for (Cookie c : cookies) {
            if (!(new URL(url).getHost().indexOf(c.getDomain()) < 0)) {
                cookie += c.getName() + "=" + c.getValue() + ";";
            }

        }

        return HttpClientLib.result(BigScrapCommon.Code.Status.A000000.first, cookie);
    }


    /**
     * Argument 0 is the URL whose host becomes each cookie's domain. Argument 1 must be a JSON
     * object whose keys are cookie names and whose values are the cookie values.
     */
    public String setCookies(JSONArray _params) throws MalformedURLException {
        String url = _params.optString(0);
        JSONObject object = _params.optJSONObject(1);

        Iterator<String> iter = object.keys();
        while (iter.hasNext()) {
            String cookieName = iter.next();
            String cookieValue = object.optString(cookieName);

            BasicClientCookie cookie = new BasicClientCookie(cookieName, cookieValue);
            // No path or expiry is set. The store replaces an existing cookie with the same name,
            // domain and path, so setting a name twice keeps the last value.
            cookie.setDomain(new URL(url).getHost());
            cookieStore.addCookie(cookie);
        }

        return HttpClientLib.result(BigScrapCommon.Code.Status.A000000.first, "");
    }

    /**
     * A null argument array or an empty URL empties this store only. Otherwise cookies for the
     * URL's domain are removed both from this store and from the WebView CookieManager.
     */
    public String clearCookies(JSONArray _params) throws MalformedURLException {
        String clearUrl = _params == null ? "" : _params.optString(0);

        if (clearUrl == null || clearUrl.equals("")) {
            cookieStore.clear();

        } else {
            // The snapshot is taken before clear() because the kept cookies are added back from
            // it.
            Cookie[] cookies = cookieStore.getCookies().toArray(new Cookie[]{});
            cookieStore.clear();
            String domain = "";

            if (clearUrl.contains(GOOGLE)) {
                domain = "." + GOOGLE;
            } else {
                domain = new URL(clearUrl).getHost();
            }

            clearCookieManager(domain, clearUrl);

            // A cookie is dropped when its domain contains the computed domain. With domain
            // "m.x.com", a cookie for "m.x.com" goes, while one for "x.com" stays because "x.com"
            // does not contain "m.x.com".
            for (Cookie cookie : cookies) {
                if (!cookie.getDomain().contains(domain))
                    cookieStore.addCookie(cookie);
            }
        }


        return HttpClientLib.result(BigScrapCommon.Code.Status.A000000.first, "");
    }

    /**
     * Expires each WebView cookie visible for the URL by writing it again with an empty value, a
     * past Expires date, the given Domain and Path=/.
     */
    public void clearCookieManager(String domain, String url) {
        CookieManager systemCookieManager = CookieManager.getInstance();
        // getCookie returns null when the WebView has no cookies for the URL, and then nothing is
        // written.
        String cookiesString = systemCookieManager.getCookie(url);
        if (cookiesString != null) {
            String[] cookies = cookiesString.split(";");
            for (int i = 0, length = cookies.length; i < length; ++i) {
                // Only the part before the first '=' is kept as the name. Example: " sid=abc"
                // becomes the name "sid".
                String[] cookieParts = cookies[i].split("=");
                String newValue = cookieParts[0].trim() +
                        "=; " +
                        "Expires=Sun, 31 Dec 2000 23:59:59 GMT; " +
                        "Domain=" + domain +
                        "; " +
                        "Path=/;";
                systemCookieManager.setCookie(url, newValue);
            }
        }
    }


    /**
     * Arguments by index: 0 method, 1 base URL, 2 path appended to it, 3 parameters, 4 header
     * array, 5 response charset, 6 request charset, 7 singleParamType, 8 Base64 flag, 9 save file
     * name, 10 hex flag, 11 check, 12 clear cookies first. It returns A000000 with the body text,
     * optionally after the header lines and the fragment suffix, or A309999 on any exception
     * inside the try.
     */
    public String getHttpData(JSONArray _params) throws JSONException {
        String method = _params.optString(0);
        String basicUrl = _params.optString(1);
        String url = _params.optString(2);
        JSONArray parameters = _params.optJSONArray(3);
        JSONArray headers = _params.optJSONArray(4);
        String encoding = _params.optString(5);
        String requestEncoding = _params.optString(6);
        boolean singleParamType = _params.optBoolean(7);
        boolean isCodeBase64 = _params.optBoolean(8);
        String saveFileName = _params.optString(9);
        boolean showHex = _params.optBoolean(10);
        String check = _params.optString(11);
        boolean cleanCookie = _params.optBoolean(12);
        String allResultData = "";
        int type = getConnectType(method);


        // getUrl and getHeader run before the try block, so a JSONException from a malformed
        // parameter or header entry is thrown to the caller instead of becoming an A309999 result.
        url = getUrl(type, basicUrl, url, parameters, singleParamType);


        Map<String, String> header = getHeader(headers);

        HttpRequestBase targetHttpRequest = null;
        boolean isSaveFile = false;
        boolean isGetHeader = false;
        try {
            // Clearing before the request means only cookies from the Cookie header and from this
            // call's responses are sent during this exchange.
            if (cleanCookie) {
                cookieStore.clear();
            }

            if (type == GET || type == GETSHEADERBODY || type == GETSAVEFILE) {
                HttpGet httpget = new HttpGet(url);
                targetHttpRequest = httpget;

                if (type == GETSHEADERBODY)
                    isGetHeader = true;
                else if (type == GETSAVEFILE)
                    isSaveFile = true;
            } else if (type == POST || type == POSTSHEADERBODY || type == POSTSAVEFILE || type == POSTREDIRECT) {
                HttpPost httppost = new HttpPost(url);
                targetHttpRequest = httppost;

                // With check "1" the body is the raw bytes hex-decoded from the first parameter's
                // singleParam. Otherwise it is the string from getParam encoded in the request
                // charset.
                if (check.equals("1")) {
                    ByteArrayEntity s_entity = new ByteArrayEntity(getParam(parameters, singleParamType, check));
                    httppost.setEntity(s_entity);
                } else {
                    StringEntity s_entity = new StringEntity(getParam(parameters, singleParamType), requestEncoding);
                    httppost.setEntity(s_entity);
                }

                // POSTSHEADERBODY and POSTREDIRECT put the response header lines before the body
                // in the result.
                if (type == POSTSHEADERBODY || type == POSTREDIRECT)
                    isGetHeader = true;
                else if (type == POSTSAVEFILE)
                    isSaveFile = true;
            }

            // The header value is split on '=' and only its first two pieces are used. Example:
            // "sid=abc" becomes cookie sid with value abc for the base URL's host. The value must
            // contain '=', and the header is removed so the store sends the cookie instead of the
            // raw header.
            if (header.containsKey("Cookie")) {
                String str = header.get("Cookie");
                String[] values = str.split("=");

                BasicClientCookie cookie = new BasicClientCookie(values[0], values[1]);
                cookie.setDomain(new URL(basicUrl).getHost());
                this.cookieStore.addCookie(cookie);
                header.remove("Cookie");
            }

            // setHeader replaces any header of the same name already on the request.
            for (Map.Entry<String, String> kv : header.entrySet()) {
                targetHttpRequest.setHeader(kv.getKey(), kv.getValue());
            }


            // Redirects are followed inside execute, and that is when the interceptor and
            // getLocationURI update the redirect fields read below.
            HttpResponse httpResponse = mHttpClient.execute(targetHttpRequest);
            Header[] responseHeader = httpResponse.getAllHeaders();

            HttpEntity entity = httpResponse.getEntity();

            // The result is the saved path, or an empty string when saving failed, both under the
            // success code. This branch leaves redirectHeaders as it was.
            if (isSaveFile) {
                String fileUrl = this.saveContentFile(entity, BigScrapApi.FILE_PATH, saveFileName, type);
                return HttpClientLib.result(BigScrapCommon.Code.Status.A000000.first, fileUrl);
            } else {
                if (isGetHeader) {
                    allResultData = "";
                    if (responseHeader.length > 0) {
                        for (Header h : responseHeader) {
                            // Each line is the header's "Name: value" form, turned into bytes with
                            // the platform charset and decoded with the response charset. The
                            // response charset must therefore be a valid name; an empty one throws
                            // and the call ends with A309999.
                            allResultData += new String(h.toString().getBytes(), encoding) + "\n";
                        }
                    }
                    // The headers of the last 301 or 302 follow the final response's headers, so
                    // the caller can read the Location and cookies of the redirect.
                    if (type == POSTREDIRECT) {
                        if (redirectHeaders != null)
                            for (Header h : redirectHeaders) {
                                allResultData += h.getName() + ": " + h.getValue() + "\n";
                            }
                    }
                }
                // Cleared here so the next call does not see headers left over from this one.
                redirectHeaders = null;
                if (entity != null) {
                    // Raw body bytes, Base64 without line breaks and without the leading newline
                    // the text path adds.
                    if (isCodeBase64) {
                        byte[] bytes = getContent(entity);
                        if (bytes == null) {
                            allResultData += "";
                        } else {
                            allResultData += Base64.encodeToString(bytes, Base64.NO_WRAP);
                        }
                    } else {
                        // The text path starts with "\n", so after header lines that each end in
                        // "\n" a blank line separates the headers from the body.
                        allResultData += this.getContentString(entity, showHex, encoding);
                    }
                }

                // Example: a fragment of "k=1" adds "\r\n" followed by ten '$', then "k=1", then
                // ten '$' to the end of the result.
                if (mIs302Redirection) {
                    mIs302Redirection = false;
                    allResultData = new StringBuffer()
                            .append(allResultData)
                            .append("\r\n$$$$$$$$$$" + mAddResultData + "$$$$$$$$$$").toString();
                }

                return HttpClientLib.result(BigScrapCommon.Code.Status.A000000.first, allResultData);
            }
        } catch (Exception e) {
            // Network errors, malformed URLs, bad charset names and JSON errors inside the try all
            // end here and are logged.
            Log.e(e);
            return HttpClientLib.result(BigScrapCommon.Code.Status.A309999.first, BigScrapCommon.Code.Status.A309999.second);
        }
    }

    /**
     * Same arguments, request building and result format as getHttpData. The differences are that
     * its POST branch covers POST, POSTSHEADERBODY and POSTSAVEFILE, and that Base64 is applied to
     * the finished text instead of to the raw body.
     */
    public String getHttpData2(JSONArray _params) throws JSONException {
        String method = _params.optString(0);
        String basicUrl = _params.optString(1);
        String url = _params.optString(2);
        JSONArray parameters = _params.optJSONArray(3);
        JSONArray headers = _params.optJSONArray(4);
        String encoding = _params.optString(5);
        String requestEncoding = _params.optString(6);
        boolean singleParamType = _params.optBoolean(7);
        boolean isCodeBase64 = _params.optBoolean(8);
        String saveFileName = _params.optString(9);
        boolean showHex = _params.optBoolean(10);
        String check = _params.optString(11);
        boolean cleanCookie = _params.optBoolean(12);
        String allResultData = "";
        int type = getConnectType(method);

        url = getUrl(type, basicUrl, url, parameters, singleParamType);

        Map<String, String> header = getHeader(headers);

        HttpRequestBase targetHttpRequest = null;
        boolean isSaveFile = false;
        boolean isGetHeader = false;
        try {
            if (cleanCookie) {
                cookieStore.clear();
            }

            if (type == GET || type == GETSHEADERBODY || type == GETSAVEFILE) {
                HttpGet httpget = new HttpGet(url);
                targetHttpRequest = httpget;

                if (type == GETSHEADERBODY)
                    isGetHeader = true;
                else if (type == GETSAVEFILE)
                    isSaveFile = true;
            } else if (type == POST || type == POSTSHEADERBODY || type == POSTSAVEFILE) {
                HttpPost httppost = new HttpPost(url);
                targetHttpRequest = httppost;

                if (check.equals("1")) {
                    ByteArrayEntity s_entity = new ByteArrayEntity(getParam(parameters, singleParamType, check));
                    httppost.setEntity(s_entity);
                } else {
                    StringEntity s_entity = new StringEntity(getParam(parameters, singleParamType), requestEncoding);
                    httppost.setEntity(s_entity);
                }

                if (type == POSTSHEADERBODY)
                    isGetHeader = true;
                else if (type == POSTSAVEFILE)
                    isSaveFile = true;
            }

            if (header.containsKey("Cookie")) {
                String str = header.get("Cookie");
                String[] values = str.split("=");

                BasicClientCookie cookie = new BasicClientCookie(values[0], values[1]);
                cookie.setDomain(new URL(basicUrl).getHost());
                this.cookieStore.addCookie(cookie);
                header.remove("Cookie");
            }

            for (Map.Entry<String, String> kv : header.entrySet()) {
                targetHttpRequest.setHeader(kv.getKey(), kv.getValue());
            }


            HttpResponse httpResponse = mHttpClient.execute(targetHttpRequest);
            Header[] responseHeader = httpResponse.getAllHeaders();

            HttpEntity entity = httpResponse.getEntity();

            if (isSaveFile) {
                String fileUrl = this.saveContentFile(entity, BigScrapApi.FILE_PATH, saveFileName, type);
                return HttpClientLib.result(BigScrapCommon.Code.Status.A000000.first, fileUrl);
            } else {
                if (isGetHeader) {
                    allResultData = "";
                    if (responseHeader.length > 0) {
                        for (Header h : responseHeader) {
                            allResultData += new String(h.toString().getBytes(), encoding) + "\n";
                        }
                    }
                    if (type == POSTREDIRECT) {
                        if (redirectHeaders != null)
                            for (Header h : redirectHeaders) {
                                allResultData += h.getName() + ": " + h.getValue() + "\n";
                            }
                    }
                }
                redirectHeaders = null;
                if (entity != null) {
                    allResultData += this.getContentString(entity, showHex, encoding);
                }
                // The whole accumulated string is encoded, header lines and the leading "\n"
                // included. It is first turned back into bytes with the platform charset, so a
                // body decoded with another charset may not come back as the original bytes.
                if (isCodeBase64) {
                    allResultData = Base64.encodeToString(allResultData.getBytes(), Base64.NO_WRAP);
                }

                // Appended after the Base64 step, so the '$'-marked suffix stays readable text.
                if (mIs302Redirection) {
                    mIs302Redirection = false;
                    allResultData = new StringBuffer()
                            .append(allResultData)
                            .append("\r\n$$$$$$$$$$" + mAddResultData + "$$$$$$$$$$").toString();
                }

                return HttpClientLib.result(BigScrapCommon.Code.Status.A000000.first, allResultData);
            }
        } catch (Exception e) {
            Log.e(e);
            return HttpClientLib.result(BigScrapCommon.Code.Status.A309999.first, BigScrapCommon.Code.Status.A309999.second);
        }
    }

    /**
     * 以 byte[] 取得 API 回應（標頭與內容），結果以 Arrays.toString 的形式放入 JSON
     */
    public Object getHttpData3(JSONArray _params) throws JSONException {
        // On success it returns a JSONObject rather than a string, or a string for saved files and
        // errors. It neither reads nor clears mIs302Redirection, so a fragment captured during its
        // redirects is appended by the next getHttpData, getHttpData2 or getHttpMultiData call on
        // this instance.
        String method = _params.optString(0);
        String basicUrl = _params.optString(1);
        String url = _params.optString(2);
        JSONArray parameters = _params.optJSONArray(3);
        JSONArray headers = _params.optJSONArray(4);
        String encoding = _params.optString(5);
        String requestEncoding = _params.optString(6);
        boolean singleParamType = _params.optBoolean(7);
        boolean isCodeBase64 = _params.optBoolean(8);
        String saveFileName = _params.optString(9);
        boolean showHex = _params.optBoolean(10);
        String check = _params.optString(11);
        boolean cleanCookie = _params.optBoolean(12);
        int type = getConnectType(method);

        url = getUrl(type, basicUrl, url, parameters, singleParamType);

        Map<String, String> header = getHeader(headers);

        HttpRequestBase targetHttpRequest = null;
        boolean isSaveFile = false;
        boolean isGetHeader = false;
        try {
            if (cleanCookie) {
                cookieStore.clear();
            }

            if (type == GET || type == GETSHEADERBODY || type == GETSAVEFILE) {
                HttpGet httpget = new HttpGet(url);
                targetHttpRequest = httpget;

                if (type == GETSHEADERBODY)
                    isGetHeader = true;
                else if (type == GETSAVEFILE)
                    isSaveFile = true;
            } else if (type == POST || type == POSTSHEADERBODY || type == POSTSAVEFILE) {
                HttpPost httppost = new HttpPost(url);
                targetHttpRequest = httppost;

                if (check.equals("1")) {
                    ByteArrayEntity s_entity = new ByteArrayEntity(getParam(parameters, singleParamType, check));
                    httppost.setEntity(s_entity);
                } else {
                    StringEntity s_entity = new StringEntity(getParam(parameters, singleParamType), requestEncoding);
                    httppost.setEntity(s_entity);
                }

                if (type == POSTSHEADERBODY)
                    isGetHeader = true;
                else if (type == POSTSAVEFILE)
                    isSaveFile = true;
            }

            if (header.containsKey("Cookie")) {
                String str = header.get("Cookie");
                String[] values = str.split("=");

                BasicClientCookie cookie = new BasicClientCookie(values[0], values[1]);
                cookie.setDomain(new URL(basicUrl).getHost());
                this.cookieStore.addCookie(cookie);
                header.remove("Cookie");
            }

            for (Map.Entry<String, String> kv : header.entrySet()) {
                targetHttpRequest.setHeader(kv.getKey(), kv.getValue());
            }


            HttpResponse httpResponse = mHttpClient.execute(targetHttpRequest);
            Header[] responseHeader = httpResponse.getAllHeaders();

            HttpEntity entity = httpResponse.getEntity();

            if (isSaveFile) {
                String fileUrl = this.saveContentFile(entity, BigScrapApi.FILE_PATH, saveFileName, type);
                return HttpClientLib.result(BigScrapCommon.Code.Status.A000000.first, fileUrl);
            } else {
                // Starts empty and grows with copy, so an empty body and no headers gives "[]" as
                // the result.
                byte[] allResultData = new byte[]{};
                if (isGetHeader) {
                    if (responseHeader.length > 0) {
                        for (Header h : responseHeader) {
                            // Each header's "Name: value" bytes are added with no separator.
                            // Example: headers A: 1 and B: 2 give the bytes of "A: 1B: 2".
                            allResultData = copy(allResultData, h.toString().getBytes());
                        }
                    }
                    if (type == POSTREDIRECT) {
                        if (redirectHeaders != null)
                            for (Header h : redirectHeaders) {
                                // Unlike the lines above, redirect header lines end with "\n".
                                allResultData = copy(allResultData, (h.getName() + ": " + h.getValue() + "\n").getBytes());
                            }
                    }
                }
                redirectHeaders = null;
                if (entity != null) {
                    allResultData = copy(allResultData, getContent(entity));
                }

                // The bytes are listed with Arrays.toString, so bytes above 127 show as negative
                // numbers. Example: 0x48 and 0xC3 give "[72, -61]".
                return HttpClientLib.result(BigScrapCommon.Code.Status.A000000.first, allResultData);
            }
        } catch (Exception e) {
            Log.e(e);
            return HttpClientLib.result(BigScrapCommon.Code.Status.A309999.first, BigScrapCommon.Code.Status.A309999.second);
        }
    }

    /**
     * Returns a new array holding all and then b, leaving both inputs unchanged. Example: [1, 2]
     * and [3] give [1, 2, 3].
     */
    private byte[] copy(byte[] all, byte[] b) {
        byte[] temp = new byte[all.length + b.length];
        System.arraycopy(all, 0, temp, 0, all.length);
        System.arraycopy(b, 0, temp, all.length, b.length);
        return temp;
    }

    /**
     * Arguments by index: 0 base URL, 1 path, 2 parts as objects with key, value and optional
     * type, 3 header array, 4 response charset, 5 request charset, 6 Base64 flag, 7 hex flag, 8
     * clear cookies first. It sends one multipart POST and returns the body text and any fragment
     * suffix, without response headers.
     */
    public String getHttpMultiData(JSONArray _params, Activity activity) throws JSONException {
        String basicUrl = _params.optString(0);
        String url = _params.optString(1);
        JSONArray parameters = _params.optJSONArray(2);
        JSONArray headers = _params.optJSONArray(3);
        String encoding = _params.optString(4);
        String requestEncoding = _params.optString(5);
        boolean isCodeBase64 = _params.optBoolean(6);
        boolean showHex = _params.optBoolean(7);
        boolean cleanCookie = _params.optBoolean(8);
        String allResultData = "";
        String myUrl = basicUrl + url;

        Map<String, String> header = getHeader(headers);
        HttpRequestBase httpPost = null;
        Charset requestCharset;
        try {
            // An empty or unknown charset name falls back to the platform default instead of
            // failing the request.
            requestCharset = Charset.forName(requestEncoding);
        } catch (Exception e) {
            requestCharset = Charset.defaultCharset();
        }
        try {
            if (cleanCookie) {
                cookieStore.clear();
            }
            httpPost = new HttpPost(myUrl);
            // The builder gets the fixed BOUNDARY and browser-style part headers, with the charset
            // applied to those part headers.
            MultipartEntityBuilder builder = MultipartEntityBuilder.create();
            builder.setBoundary(BOUNDARY);
            builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
            builder.setCharset(requestCharset);

            for (int i = 0; i < parameters.length(); i++) {
                JSONObject paramObject = parameters.getJSONObject(i);
                String key = paramObject.getString("key");
                String myValue = paramObject.getString("value");
                String type = paramObject.optString("type");
                if (type.equals("file")) {
                    if (isUri(myValue)) {
                        InputStream inputStream = activity.getContentResolver().openInputStream(Uri.parse(myValue));
                        String fileName = myValue.substring(myValue.lastIndexOf('/') + 1);
                        ContentResolver cR = activity.getContentResolver();
                        String mime = cR.getType(Uri.parse(myValue));
                        // The stream is copied into the app cache dir first, so the part is sent
                        // from a real file. A later part with the same name overwrites it.
                        File file = inputStreamToFile(inputStream, fileName + getMimeType2(mime), activity);
                        builder.addBinaryBody(key, file, ContentType.create(mime), fileName + getMimeType2(mime));
                    } else {
                        String fileName = myValue.substring(myValue.lastIndexOf('/') + 1);
                        // Example: "/sdcard/a.pdf" gives application/pdf. The extension must be in
                        // mMimeType, because ContentType.create rejects the empty type returned
                        // otherwise and the call ends with an error result.
                        String mime = getMimeType(fileName);
                        builder.addBinaryBody(key, new File(myValue), ContentType.create(mime), fileName);
                    }
                } else {
                    // Entries whose type is not "file" become plain text parts.
                    builder.addTextBody(key, myValue);
                }
            }
            HttpEntity entity = builder.build();
            ((HttpPost) httpPost).setEntity(entity);

            if (header.containsKey("Cookie")) {
                String str = header.get("Cookie");
                String[] values = str.split("=");

                BasicClientCookie cookie = new BasicClientCookie(values[0], values[1]);
                cookie.setDomain(new URL(basicUrl).getHost());
                this.cookieStore.addCookie(cookie);
                header.remove("Cookie");
            }

            for (Map.Entry<String, String> kv : header.entrySet()) {
                if (!kv.getKey().equalsIgnoreCase("content-type"))  //避免因為塞 content-type 而導致 boundary 被修改!!!
                    httpPost.setHeader(kv.getKey(), kv.getValue());
            }
            httpPost.setHeader("Content-Type", "multipart/form-data;boundary=" + BOUNDARY); //自定義 boundary 與 content-type=> multipart/form-data
            HttpResponse httpResponse = mHttpClient.execute(httpPost);

            HttpEntity results = httpResponse.getEntity();
            // Response headers are not collected here, but redirectHeaders is still reset so later
            // calls start clean.
            redirectHeaders = null;
            if (results != null) {

                if (isCodeBase64) {
                    byte[] bytes = getContent(results);
                    if (bytes == null) {
                        allResultData += "" + "";
                    } else {
                        allResultData += Base64.encodeToString(bytes, Base64.NO_WRAP);
                    }
                } else {

                    allResultData += this.getContentString(results, showHex, encoding);
                }
            }

            if (mIs302Redirection) {
                mIs302Redirection = false;
                allResultData = new StringBuffer()
                        .append(allResultData)
                        .append("\r\n$$$$$$$$$$" + mAddResultData + "$$$$$$$$$$").toString();
            }

            return HttpClientLib.result(BigScrapCommon.Code.Status.A000000.first, allResultData);
        } catch (FileNotFoundException e) {
            return HttpClientLib.result(BigScrapCommon.Code.Status.A999999.first, String.format("%s(%s)", BigScrapCommon.Code.Status.A999999.second, "FileNotFoundException"));
        } catch (IOException e) {
            return HttpClientLib.result(BigScrapCommon.Code.Status.A309999.first, String.format("%s(%s)", BigScrapCommon.Code.Status.A309999.second, e));
        } catch (Exception e) {
            return HttpClientLib.result(BigScrapCommon.Code.Status.A309999.first, String.format("%s(%s)", BigScrapCommon.Code.Status.A309999.second, e));
        }
    }

    public boolean isUri(String value) {
        if (value == null) return false;
        return value.startsWith("content://") || value.startsWith("file://");
    }

    /**
     * Cuts at the last dot. Example: "a.tar.gz" gives "a.tar", "name" stays as it is, and
     * ".bashrc" gives "".
     */
    public String removeExtension(String filename) {
        int lastDotIndex = filename.lastIndexOf('.');
        if (lastDotIndex == -1) {
            // 沒有找到 '.'，文件名沒有副檔名
            return filename;
        } else {
            // 找到 '.'，切割字串以去除副檔名
            return filename.substring(0, lastDotIndex);
        }
    }

    /**
     * Writes into the app cache dir under fileName, replacing an existing file of that name, and
     * closes both streams after a full copy.
     */
    public static File inputStreamToFile(InputStream inputStream, String fileName, Activity activity) throws IOException {
        File file = new File(activity.getCacheDir(), fileName);
        FileOutputStream outputStream = new FileOutputStream(file);

        // Reads at most 4096 bytes per pass until read returns -1 at end of stream.
        byte[] buffer = new byte[4096];
        int bytesRead;
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
        }

        outputStream.close();
        inputStream.close();

        return file;
    }

    /**
     * For the save-file types the path is joined under basicPath with one separator. Example:
     * "a.png" and "/a.png" both give basicPath + "/a.png".
     */
    private String saveContentFile(HttpEntity entity, String basicPath, String path, int type) throws IOException {
        if (entity == null)
            return "";

        StringBuilder myPath = new StringBuilder();
        if (type == GETSAVEFILE || type == POSTSAVEFILE) {
            if (path.startsWith(File.separator)) {
                myPath.append(basicPath).append(path);
            } else {
                myPath.append(basicPath).append(File.separator).append(path);
            }
        } else {
            myPath.append(path);
        }

        File f = new File(myPath.toString());
        ByteArrayOutputStream b = null;
        try {
            // Rejects paths that resolve outside basicPath. Example: with base "/data/files", the
            // path "../x" resolves to "/data/x" and the save returns "".
            if ((type == GETSAVEFILE || type == POSTSAVEFILE) && !isInsideFolder(basicPath, f)) {
                throw new IOException("Invalid file name: " + path);
            }

            // The whole body is read into memory before the file is touched, so a failed download
            // leaves any earlier file in place.
            InputStream in = entity.getContent();
            b = new ByteArrayOutputStream(1024);
            BigScrapHelper.copy(in, b);
            in.close();
            b.close();

            // The old file is deleted and recreated, so the saved file holds only this response.
            if (f.exists()) {
                f.delete();
            }

            f.createNewFile();

            FileOutputStream fos = new FileOutputStream(f);
            byte[] bb = b.toByteArray();
            fos.write(bb);
            fos.flush();
            fos.close();

        } catch (Exception e) {
            // Failures return "", which callers pass on under the success code, so an empty path
            // is the only failure signal.
            return "";
        } finally {
            // Runs on success and failure so the connection is released back to the manager.
            entity.consumeContent();
        }

        return myPath.toString();
    }

    /**
     * Canonical paths resolve ".." and symbolic links before the prefix is compared.
     */
    private static boolean isInsideFolder(String basePath, File file) throws IOException {
        String base = new File(basePath + File.separator).getCanonicalPath();
        String target = file.getCanonicalPath();
        // The trailing separator stops a sibling folder from matching. Example: for base
        // "/data/files", "/data/files2/x" is refused.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.startsWith(prefix);
    }

    /**
     * Example: the body "OK" with charset UTF-8 gives "\nOK", and an empty body gives "\n". Hex
     * output has no leading newline.
     */
    private String getContentString(HttpEntity entity, Boolean showHex, String encoding) throws IOException {

        byte[] bytes = getContent(entity);

        if (bytes == null) {
            return "";
        }

        // The Boolean is unboxed here, so callers must pass a value.
        if (showHex)
            return BigScrapHelper.hexEncodetoString(bytes);
        else
            return "\n".concat(new String(bytes, encoding));

    }

    /**
     * Reads the whole body into memory, then releases the entity, so each entity can be read only
     * once and must go through this method a single time.
     */
    private byte[] getContent(HttpEntity entity) throws IOException {
        InputStream in = entity.getContent();
        ByteArrayOutputStream b = new ByteArrayOutputStream(1024);
        BigScrapHelper.copy(in, b);
        in.close();
        b.close();
        byte[] bytes = b.toByteArray();
        entity.consumeContent();
        return bytes;
    }

    /**
     * Builds {"resultCode": code, "result": text} as a string. It returns "" only when
     * JSONObject.put throws.
     */
    public static String result(String resultCode, String result) {
        JSONObject resultJson = new JSONObject();
        try {
            resultJson.put("resultCode", resultCode);
            resultJson.put("result", result);
            return resultJson.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * Returns the JSONObject itself, not its string form. A null array is listed as "null" by
     * Arrays.toString.
     */
    public static Object result(String resultCode, byte[] result) {
        JSONObject resultJson = new JSONObject();
        try {
            resultJson.put("resultCode", resultCode);
            resultJson.put("result", Arrays.toString(result));
            return resultJson;
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * Each element must be an object with string fields name and value, or a JSONException is
     * thrown. When names repeat, the later value replaces the earlier one.
     */
    private static Map<String, String> getHeader(JSONArray _itype) throws JSONException {
        Map<String, String> headers = new HashMap<String, String>(3);

        for (int i = 0, length = _itype.length(); i < length; i++) {
            JSONObject object = _itype.getJSONObject(i);
            headers.put(object.getString("name"), object.getString("value"));
        }
        return headers;
    }

    /**
     * Base URL and path are joined as given. POST types return that URL, and GET types add the
     * parameters as a query when getParam gives a non-empty string.
     */
    private static String getUrl(int _type, String _basicUrl, String _url, JSONArray _param, boolean _singleParamType) throws JSONException {
        String url = _basicUrl + _url;
        if (_type == POST || _type == POSTSHEADERBODY || _type == POSTREDIRECT || _type == POSTSAVEFILE) {
            return url;
        } else if (TextUtils.isEmpty(getParam(_param, _singleParamType))) {
            return url;
        } else {
            String mUrl = "";
            if (url.indexOf("?") != -1) {
                mUrl = url + "&";
            } else {
                mUrl = url + "?";
            }
            Log.l("``",mUrl);
            return mUrl + getParam(_param, _singleParamType);
        }
    }

    /**
     * An empty array gives "". Values are appended as given, with no URL encoding.
     */
    private static String getParam(JSONArray parameter, boolean singleParam) throws JSONException {
        StringBuilder para = new StringBuilder();

        if (parameter.length() > 0) {
            // When singleParam is false, the first element's singleParam field is used verbatim
            // and the other elements are ignored.
            if (!singleParam) {
                JSONObject json = parameter.getJSONObject(0);
                para.append(json.getString("singleParam"));
            } else {
                // When singleParam is true, every element adds "name=value&". Example: a=1 and b=2
                // give "a=1&b=2&", keeping the trailing '&'.
                for (int i = 0; i < parameter.length(); i++) {
                    JSONObject object = (JSONObject) parameter.get(i);
                    para.append(object.getString("name")).append("=").append(object.getString("value")).append("&");
                }
            }
        }

        return para.toString();
    }

    /**
     * Returns the hex-decoded bytes of the first element's singleParam only when singleParam is
     * false and the array is not empty; otherwise it returns null.
     */
    private static byte[] getParam(JSONArray parameter, boolean singleParam, String check) throws JSONException {

        if (parameter.length() > 0) {
            if (singleParam) {
                return null;
            } else {
                JSONObject json = parameter.getJSONObject(0);
                return BigScrapHelper.hexDecode(json.getString("singleParam"));
            }
        }

        return null;
    }

    /**
     * Builds an HTTP/1.1 client with UTF-8 as the default content charset, a thread-safe
     * connection manager, plain sockets on port 80 and the chosen SSL factory on port 443.
     */
    private HttpClient getHttpClient(SSLTYPE ssltype) {
        try {
            // Loading with nulls makes an empty in-memory key store, which is handed to the socket
            // factory.
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(null, null);
            SSLSocketFactory sf = ssltype == SSLTYPE.SIMPLE ? new SimpleSSLSocketFactory(trustStore) : new TLSSocketFactory(trustStore);

            // The verifier that is the process default at this moment is captured, and the wrapper
            // below delegates each check to it.
            final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            HostnameVerifier hv = new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    // 交由系統預設的主機名稱驗證
                    return defaultVerifier.verify(hostname, session);
                }
            };

            HttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);
            SchemeRegistry registry = new SchemeRegistry();
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme("https", sf, 443));

            ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, registry);

            // Changes the process-wide default for HttpsURLConnection, not this client. Each new
            // instance wraps whatever default the last one installed.
            HttpsURLConnection.setDefaultHostnameVerifier(hv);
            return new DefaultHttpClient(ccm, params);
        } catch (Exception e) {
            // On any setup error the client falls back to library defaults, without the custom
            // https factory or the thread-safe manager.
            return new DefaultHttpClient();
        }
    }

    /**
     * Swaps the https scheme on the existing client without rebuilding it, so cookies and redirect
     * hooks are kept.
     */
    public void setSSLFactory(SSLTYPE ssltype) {
        try {
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(null, null);
            SSLSocketFactory sf = ssltype == SSLTYPE.SIMPLE ? new SimpleSSLSocketFactory(trustStore) : new TLSSocketFactory(trustStore);
            // Errors while building the factory return before the registry is touched, leaving the
            // old https scheme in place.
            SchemeRegistry registry = mHttpClient.getConnectionManager().getSchemeRegistry();
            registry.unregister("https");
            Scheme s = new Scheme("https", sf, 443);
            registry.register(s);

        } catch (Exception e) {
            return;
        }
    }

    /**
     * The lookup is case-sensitive and includes the dot. Example: "a.png" gives image/png, while
     * "a.PNG" and "README" give "".
     */
    private String getMimeType(String url) {
        int dotIndex = url.lastIndexOf('.');
        if (dotIndex >= 0) {
            // Takes the text from the last dot, so for "a.tar.gz" the key is ".gz".
            String ext = url.substring(dotIndex);
            if (mMimeType.containsKey(ext))
                return mMimeType.get(ext);
        }
        return "";
    }

    /**
     * Reverse lookup from MIME type to extension. A null or unknown type gives "".
     */
    private String getMimeType2(String myValue) {
        String result = "";

        // 遍歷整個map
        for (Map.Entry<String, String> entry : mMimeType.entrySet()) {
            // 檢查map的value是否與要比對的value相符
            if (entry.getValue().equals(myValue)) {
                // Both .jpg and .jpeg map to image/jpeg; whichever the HashMap yields first, the
                // result is ".jpg". For other types shared by several extensions, such as
                // text/html, the extension picked depends on the map's iteration order.
                if (Objects.equals(entry.getKey(), ".jpeg")) {
                    result = ".jpg";
                } else {
                    result = entry.getKey();
                }
                break;  // 找到相符的value就跳出迴圈
            }
        }
        return result;
    }

    /**
     * Keys are lower case with a leading dot, the same form getMimeType cuts from a file name.
     */
    private static void initMimeType() {
        mMimeType = new HashMap<>();
        mMimeType.put(".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"); // .pptx (PowerPoint)
        mMimeType.put(".aac", "audio/aac"); // .aac (AAC audio file)
        mMimeType.put(".abw", "application/x-abiword"); // .abw (AbiWord document)
        mMimeType.put(".arc", "application/octet-stream"); // .arc (Archive document - multiple files embedded)
        mMimeType.put(".avi", "video/x-msvideo"); // .avi (AVI: Audio Video Interleave)
        mMimeType.put(".azw", "application/vnd.amazon.ebook"); // .azw (Amazon Kindle eBook format)
        mMimeType.put(".bin", "application/octet-stream"); // .bin (Any kind of binary data)
        mMimeType.put(".bz", "application/x-bzip"); // .bz (BZip archive)
        mMimeType.put(".bz2", "application/x-bzip2"); // .bz2 (BZip2 archive)
        mMimeType.put(".csh", "application/x-csh"); // .csh (C-Shell script)
        mMimeType.put(".css", "text/css"); // .css (Cascading Style Sheets (CSS))
        mMimeType.put(".csv", "text/csv"); // .csv (Comma-separated values (CSV))
        mMimeType.put(".doc", "application/msword"); // .doc (Microsoft Word)
        mMimeType.put(".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"); // .docx (Microsoft Word (OpenXML))
        mMimeType.put(".eot", "application/vnd.ms-fontobject"); // .eot (MS Embedded OpenType fonts)
        mMimeType.put(".epub", "application/epub+zip"); // .epub (Electronic publication (EPUB))
        mMimeType.put(".es", "application/ecmascript"); // .es (ECMAScript (EcmaScript))
        mMimeType.put(".gif", "image/gif"); // .gif (Graphics Interchange Format (GIF))
        mMimeType.put(".htm", "text/html"); // .htm (HyperText Markup Language (HTML))
        mMimeType.put(".html", "text/html"); // .html (HyperText Markup Language (HTML))
        mMimeType.put(".ico", "image/x-icon"); // .ico (Icon format)
        mMimeType.put(".ics", "text/calendar"); // .ics (iCalendar format)
        mMimeType.put(".jar", "application/java-archive"); // .jar (Java Archive (JAR))
        mMimeType.put(".jpg", "image/jpeg"); // .jpg (JPEG images)
        mMimeType.put(".jpeg", "image/jpeg"); // .jpeg (JPEG images)
        mMimeType.put(".js", "application/javascript"); // .js (JavaScript (ECMAScript))
        mMimeType.put(".json", "application/json"); // .json (JSON format)
        mMimeType.put(".mid", "audio/midi"); // .mid (Musical Instrument Digital Interface (MIDI))
        mMimeType.put(".midi", "audio/midi"); // .midi (Musical Instrument Digital Interface (MIDI))
        mMimeType.put(".mpeg", "video/mpeg"); // .mpeg (MPEG Video)
        mMimeType.put(".mpkg", "application/vnd.apple.installer+xml"); // .mpkg (Apple Installer Package)
        mMimeType.put(".odp", "application/vnd.oasis.opendocument.presentation"); // .odp (OpenDocument presentation document)
        mMimeType.put(".ods", "application/vnd.oasis.opendocument.spreadsheet"); // .ods (OpenDocument spreadsheet document)
        mMimeType.put(".odt", "application/vnd.oasis.opendocument.text"); // .odt (OpenDocument text document)
        mMimeType.put(".oga", "audio/ogg"); // .oga (Ogg audio)
        mMimeType.put(".ogv", "video/ogg"); // .ogv (Ogg video)
        mMimeType.put(".ogx", "application/ogg"); // .ogx (Ogg)
        mMimeType.put(".otf", "font/otf"); // .otf (OpenType font)
        mMimeType.put(".png", "image/png"); // .png (Portable Network Graphics)
        mMimeType.put(".pdf", "application/pdf"); // .pdf (Adobe Portable Document Format (PDF))
        mMimeType.put(".ppt", "application/vnd.ms-powerpoint"); // .ppt (Microsoft PowerPoint)
        mMimeType.put(".rar", "application/x-rar-compressed"); // .rar (RAR archive)
        mMimeType.put(".rtf", "application/rtf"); // .rtf (Rich Text Format (RTF))
        mMimeType.put(".sh", "application/x-sh"); // .sh (Bourne shell script)
        mMimeType.put(".svg", "image/svg+xml"); // .svg (Scalable Vector Graphics (SVG))
        mMimeType.put(".swf", "application/x-shockwave-flash"); // .swf (Small web format (SWF) or Adobe Flash document)
        mMimeType.put(".tar", "application/x-tar"); // .tar (Tape Archive (TAR))
        mMimeType.put(".tif", "image/tiff"); // .tif (Tagged Image File Format (TIFF))
        mMimeType.put(".tiff", "image/tiff"); // .tiff (Tagged Image File Format (TIFF))
        mMimeType.put(".ts", "application/typescript"); // .ts (TypeScript file)
        mMimeType.put(".ttf", "font/ttf"); // .ttf (TrueType Font)
        mMimeType.put(".vsd", "application/vnd.visio"); // .vsd (Microsoft Visio)
        mMimeType.put(".wav", "audio/wav"); // .wav (Waveform Audio Format)
        mMimeType.put(".weba", "audio/webm"); // .weba (WEBM audio)
        mMimeType.put(".webm", "video/webm"); // .webm (WEBM video)
        mMimeType.put(".webp", "image/webp"); // .webp (WEBP image)
        mMimeType.put(".woff", "font/woff"); // .woff (Web Open Font Format (WOFF))
        mMimeType.put(".woff2", "font/woff2"); // .woff2 (Web Open Font Format (WOFF))
        mMimeType.put(".xhtml", "application/xhtml+xml"); // .xhtml (XHTML)
        mMimeType.put(".xls", "application/vnd.ms-excel"); // .xls (Microsoft Excel)
        mMimeType.put(".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"); // .xlsx (Microsoft Excel (OpenXML))
        mMimeType.put(".xml", "application/xml"); // .xml (XML)
        mMimeType.put(".xul", "application/vnd.mozilla.xul+xml"); // .xul (XUL)
        mMimeType.put(".zip", "application/zip"); // .zip (ZIP archive)
        mMimeType.put(".7z", "application/x-7z-compressed"); // .7z (7-zip archive)
    }

}
