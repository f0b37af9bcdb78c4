/*
 * Holds the request settings that subclasses fill in and reset between calls: URL parts, method
 * type, query, headers, params and timeout. Builds a TLS socket factory paired with the platform
 * default trust manager. Declares the Retrofit GET and POST calls, which take the sub-path, query
 * and headers from these fields.
 */
package com.garvarel.bigcore.net;

import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public class HttpConnectBase {
    protected Retrofit _httpClient = null;
    protected String _url = "";
    protected String _host = "";
    protected String _path = "";
    protected String _type = "";
    protected Map<String, String> _query = new HashMap<>();
    protected Map<String, String> _headers = new HashMap<>();
    protected JSONArray _params = null;
    protected long _timeout = 30 * 1000;

    protected HttpConnectBase() {
        // Because of this call, a new instance starts with method GET and a 60-second timeout,
        // overriding the 30-second field initializer.
        clearProperties();
    }

    protected void clearProperties() {
        _url = "";
        _host = "";
        _path = "";
        _type = "GET";
        // Headers are emptied only when there are two or more, so a single header survives a
        // reset, and the query map is never cleared here.
        if (_headers.size() > 1)
            _headers.clear();
        _params = null;
        _timeout = 60 * 1000;
    }

    /**
     * Returns {SSLSocketFactory, X509TrustManager} in that order, or null on any failure, so
     * callers must check for null before indexing.
     */
    protected Object[] getSSLSocketFactory() {
        TrustManagerFactory trustManagerFactory;
        X509TrustManager x509TrustManager;
        SSLContext sslContext;
        Object[] ssl = new Object[0];
        try {
            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            x509TrustManager = (X509TrustManager) trustManagers[0];
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{x509TrustManager}, null);

            ssl = new Object[2];
            ssl[0] = sslContext.getSocketFactory();
            ssl[1] = x509TrustManager;
        } catch (Exception e) {
            e.printStackTrace();
            ssl = null;
        }
        return ssl;
    }

    /**
     * Setting encoded = true leaves slashes in subUrl unescaped, so a path like "v1/list" is sent
     * as two segments.
     */
    interface RetrofitService {
        @GET("{subUrl}")
        Call<ResponseBody> getResponse(@Path(value = "subUrl", encoded = true) String url, @QueryMap Map<String, String> query, @HeaderMap Map<String, String> headers);

        @POST("{subUrl}")
        Call<ResponseBody> postResponse(@Path(value = "subUrl", encoded = true) String url, @QueryMap Map<String, String> query, @HeaderMap Map<String, String> headers, @Body RequestBody body);
    }
}
