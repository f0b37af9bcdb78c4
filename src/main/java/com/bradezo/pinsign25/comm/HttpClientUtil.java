/*
 * Builds OkHttp clients that trust the platform's default certificates and hostname checks, keep
 * cookies, and can add body logging and Basic authentication. The three timeouts are shared static
 * settings read only while a client is built, so set them, and ENABLE_LOGGING_INTERCEPT, before
 * calling getClient; clients built earlier keep their old values. Each client gets its own cookie
 * manager, so cookies are not shared between clients, including between successive post calls.
 */
package com.bradezo.pinsign25.comm;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Credentials;
import okhttp3.JavaNetCookieJar;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpClientUtil {
    /**
     * Content type attached to every body sent by post.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * For each of these three timeouts, -1 means unset, and getClient then leaves OkHttp's own
     * default in place; any other value is taken as seconds.
     */
    private static int connectTimeout = -1;
    private static int readTimeout = -1;
    private static int writeTimeout = -1;
    /**
     * When true, every client built afterwards logs full request and response bodies.
     */
    public static boolean ENABLE_LOGGING_INTERCEPT = false;

    /**
     * Same as getClient(null, null): no Basic authentication.
     */
    public static OkHttpClient getClient() {
        return getClient(null, null);
    }

    /**
     * @return the connectTimeout
     */
    public static int getConnectTimeout() {
        return connectTimeout;
    }

    /**
     * @return the readTimeout
     */
    public static int getReadTimeout() {
        return readTimeout;
    }

    /**
     * @return the writeTimeout
     */
    public static int getWriteTimeout() {
        return writeTimeout;
    }

    /**
     * Builds a fresh unauthenticated client per call; network failures surface as IOException,
     * while any HTTP status, error codes included, still returns the body read fully into a
     * string.
     */
    public static String post(String url, String json) throws IOException {
        OkHttpClient client = HttpClientUtil.getClient();
        RequestBody body = RequestBody.create(JSON, json);
        Request request = new Request.Builder().url(url).post(body).build();
        Response response = client.newCall(request).execute();
        String rst = response.body().string();
        return rst;
    }

    /**
     * @param connectTimeout the connectTimeout to set
     */
    public static void setConnectTimeout(int connectTimeout) {
        HttpClientUtil.connectTimeout = connectTimeout;
    }

    /**
     * @param readTimeout the readTimeout to set
     */
    public static void setReadTimeout(int readTimeout) {
        HttpClientUtil.readTimeout = readTimeout;
    }

    /**
     * All three values are seconds; pass -1 for one to keep OkHttp's default.
     */
    public static void setTimeout(int connectTimeout, int readTimeout, int writeTimeout) {
        HttpClientUtil.setConnectTimeout(connectTimeout);
        HttpClientUtil.setReadTimeout(readTimeout);
        HttpClientUtil.setWriteTimeout(writeTimeout);
    }

    /**
     * @param writeTimeout the writeTimeout to set
     */
    public static void setWriteTimeout(int writeTimeout) {
        HttpClientUtil.writeTimeout = writeTimeout;
    }

    /**
     * username 이 주어지면 Basic 인증을 사용하는 client 를 생성한다.
     */
    public static OkHttpClient getClient(final String username, final String password) {
        X509TrustManager x509TrustManager = null;
        HostnameVerifier hostnameVerifier = null;
        SSLSocketFactory sslSocketFactory = null;

        try {
            String algorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory factory = TrustManagerFactory.getInstance(algorithm);
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            factory.init((KeyStore) null);
            TrustManager[] trustManagers = factory.getTrustManagers();
            // OkHttp pairs the socket factory with a single X509TrustManager, so any other setup
            // ends client creation with an IllegalStateException, which the catch below does not
            // handle.
            if ( trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager) ) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            x509TrustManager = (X509TrustManager) trustManagers[0];

        } catch (NoSuchAlgorithmException | KeyStoreException ex) {
            // 기본 trust manager 를 얻지 못함
        }

        // Same trust manager that is handed to OkHttp below, so the SSL context and OkHttp
        // validate servers alike.
        final TrustManager[] defaultTrustManagers = new TrustManager[] {
                x509TrustManager
        };

        try {
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            // No key managers are given, so the client presents no certificate of its own.
            sslContext.init(null, defaultTrustManagers, new SecureRandom());
            final SSLSocketFactory sslSocketFactory1 = sslContext.getSocketFactory();
            // Host names are checked the same way HttpsURLConnection checks them by default.
            hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            sslSocketFactory = sslSocketFactory1;
        } catch (NoSuchAlgorithmException | KeyManagementException ex) {
            // SSL context 초기화 실패
        }

        // Accepts cookies from any host; they live in memory only as long as this client.
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .hostnameVerifier(hostnameVerifier)
                .sslSocketFactory(sslSocketFactory, x509TrustManager)
                .cookieJar(new JavaNetCookieJar(cookieManager));

        // Timeout values are interpreted as seconds.
        TimeUnit unit = TimeUnit.SECONDS;
        if (getConnectTimeout() != -1) {
            builder.connectTimeout(getConnectTimeout(), unit);
        }
        if (getReadTimeout() != -1) {
            builder.readTimeout(getReadTimeout(), unit);
        }
        if (getWriteTimeout() != -1) {
            builder.writeTimeout(getWriteTimeout(), unit);
        }
        if ( ENABLE_LOGGING_INTERCEPT ) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // BODY level logs headers and full bodies of both requests and responses.
            logging.level( HttpLoggingInterceptor.Level.BODY );
            builder.addInterceptor(logging);
        }

        // A null username skips authentication; otherwise, when the server answers with an
        // authentication challenge, the request is retried with a Basic Authorization header built
        // from username and password.
        if (username != null) {
            builder.authenticator((route, response) -> {
                String credential = Credentials.basic(username, password);
                return response.request().newBuilder().header("Authorization", credential).build();
            });
        }

        return builder.build();
    }
}
