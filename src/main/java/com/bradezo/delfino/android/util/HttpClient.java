/*
 * Wraps an OkHttp client for blocking GET and POST calls that return the response body as a string
 * or a JSONObject. Each instance builds its own client once, with the platform default trust
 * manager and hostname verifier and an in-memory cookie jar. Cookies set by one response are
 * therefore sent on later requests through the same instance. Every public method builds a Request
 * and sends it through execute, which runs the call on a worker thread and wraps any failure in an
 * IOException.
 */
package com.bradezo.delfino.android.util;

import com.bradezo.delfino.android.certpin.HttpResponseException;

import java.io.IOException;
import java.net.CookieManager;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpClient {
    /**
     * JSON is used by postToString(URL, JSONObject), and FORM is used by postToJson(URL, String).
     */
    public final static MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public final static MediaType FORM = MediaType.parse("application/x-www-form-urlencoded");
    public final static MediaType PKIXCMP = MediaType.parse("application/pkixcmp");

    /**
     * The client is created when this object is constructed, and every call on this object shares
     * it and its cookies.
     */
    OkHttpClient client = getClient();

    /**
     * The caller still blocks until the worker finishes, because get() waits for the result.
     */
    private String execute(Request request) throws IOException {
        try {
            // Run the blocking call on a separate thread and wait for its result
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Object result = executor.submit(() -> {
                try {
                    // The body is read in full whatever the status code, so error pages come back
                    // as ordinary strings.
                    return client.newCall(request).execute().body().string();
                } catch (IOException e) {
                    // An IOException is returned as a value rather than thrown. This lets execute
                    // rethrow it wrapped in a new IOException with the original as its cause.
                    return e;
                }
            }).get();
            executor.shutdown();
            if (result instanceof Exception) {
                throw new IOException((Exception) result);
            } else {
                return (String) result;
            }
        } catch (ExecutionException | InterruptedException e) {
            throw new IOException(e);
        }
    }

    private OkHttpClient getClient() {
        SSLSocketFactory sslSocketFactory = null;
        X509TrustManager defaultTrustManager = null;
        HostnameVerifier hostnameVerifier = null;
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory use the platform's default trusted
            // certificates.
            trustManagerFactory.init((KeyStore)null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Anything other than exactly one X509TrustManager throws an IllegalStateException.
            // That exception is not caught below.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            defaultTrustManager = (X509TrustManager) trustManagers[0];
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            e.printStackTrace();
        }
        // When the lookup failed, trustManagers stays null, and SSLContext.init then falls back to
        // its default trust managers.
        final TrustManager[] trustManagers = defaultTrustManager == null ? null : new TrustManager[]{defaultTrustManager};
        try {
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new java.security.SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();
            hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(java.net.CookiePolicy.ACCEPT_ALL);
        CookieJar cookieJar = new HttpClientCookieJar();
        return new OkHttpClient.Builder()
                .hostnameVerifier(hostnameVerifier)
                .sslSocketFactory(sslSocketFactory, defaultTrustManager)
                .cookieJar(cookieJar).build();
    }

    public JSONObject getToJson(URL url) throws IOException, JSONException, HttpResponseException {
        return new JSONObject(getToString(url));
    }

    public String getToString(URL url) throws IOException, HttpResponseException {
        Request request = new Request.Builder().url(url).get().build();
        return execute(request);
    }

    public JSONObject postToJson(URL url, JSONObject body) throws IOException, JSONException, HttpResponseException {
        return new JSONObject(postToString(url, body));
    }

    public String postToString(URL url, MediaType mediaType, String body) throws IOException, HttpResponseException {
        Request request = new Request.Builder().url(url).post(RequestBody.create(mediaType, body)).build();
        return execute(request);
    }

    /**
     * The body string is sent as form data unchanged, so the caller must already have URL-encoded
     * it.
     */
    public JSONObject postToJson(URL url, String body) throws IOException, JSONException, HttpResponseException {
        return new JSONObject(postToString(url, FORM, body));
    }

    /**
     * The JSONObject is serialized with toString and sent as application/json.
     */
    public String postToString(URL url, JSONObject body) throws IOException, JSONException, HttpResponseException {
        return postToString(url, JSON, body.toString());
    }

    /**
     * Holds cookies in a list for the life of the enclosing client. The private constructor means
     * only HttpClient creates one.
     */
    public static class HttpClientCookieJar implements CookieJar {
        private List<Cookie> storage = new ArrayList<>();

        private HttpClientCookieJar() {
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            // Expired cookies are purged first, using the wall clock. For example, a cookie with
            // expiresAt 1000 is dropped when currentTimeMillis is 1500. Removing through the
            // iterator avoids a ConcurrentModificationException.
            for (Iterator it = storage.iterator(); it.hasNext(); ) {
                Cookie cookie = (Cookie)it.next();
                if (cookie.expiresAt() < System.currentTimeMillis()) {
                    it.remove();
                }
            }
            List<Cookie> cookies = new ArrayList<>();
            for (Cookie cookie: storage) {
                // Only cookies whose domain, path and secure flag match the request URL are
                // returned.
                if (cookie.matches(url)) {
                    cookies.add(cookie);
                }
            }
            return cookies;
        }
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            // Cookies are appended as received. An earlier cookie with the same name stays stored
            // beside the new one until it expires, so both may be sent.
            storage.addAll(cookies);
        }
    }
}
