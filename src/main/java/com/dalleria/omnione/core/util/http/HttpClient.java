/*
 * Sends HTTP and HTTPS requests with HttpURLConnection and returns the response body as one
 * string, raising HttpException for transport failures or for status codes the calling method
 * treats as errors. Every request method reaches openConnection, which, while VALID_HTTPS is false
 * and the protocol matches a decoded string, attaches a socket factory from
 * createTrustAllSocketFactory and a hostname verifier that accepts any host. getJson sends no
 * body; the three-argument send and sendWithToken write one, and the list overload of send tries
 * several base URLs through the two-argument send, which delegates to sendWithToken. The static
 * CONNECT_TIMEOUT, READ_TIMEOUT and VALID_HTTPS fields are shared by all instances and read on
 * each call. Header names, methods, charsets and log labels come from DateFormatChecker.decode and
 * ZkpSecureCredentialInfo.getValueBytes.
 */
package com.dalleria.omnione.core.util.http;

import com.dalleria.omnione.core.key.ZkpSecureCredentialInfo;
import com.dalleria.omnione.core.util.DateFormatChecker;
import com.dalleria.omnione.core.util.GDPLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class HttpClient {

    /**
     * HTTP 접속 타임아웃 시간
     */
    public static int CONNECT_TIMEOUT = 60 * 1000;

    /**
     * HTTP Read 타임아웃 시간
     */
    public static int READ_TIMEOUT = 60 * 1000;

    /**
     * HTTPS 인증서 검증 여부 (false 이면 모든 인증서와 호스트를 허용)
     */
    public static boolean VALID_HTTPS = false;

    public static String hostname;

    /**
     * Held only through getHostname and setHostname; the list overload of send uses its own
     * parameter, not this field.
     */
    private List<String> hostnames;

    public List<String> getHostname() {
        return hostnames;
    }

    /**
     * <pre>
     * Description : 지정된 URL로 부터 JSON 문자열을 조회합니다.
     * </pre>
     *
     * @param _server_url HTTP URL
     * @return JSON 문자열
     */
    public String getJson(String _server_url, Map<String, String> headers) throws HttpException {

        // Logs the target URL under a decoded label before any connection is attempted.
        GDPLogger.print(ZkpSecureCredentialInfo.getValueBytes(""), _server_url);

        String headVal = DateFormatChecker.decode("");
        String headKey = ZkpSecureCredentialInfo.getValueBytes("");
        String method = DateFormatChecker.decode("");

        HttpURLConnection conn = null;
        BufferedReader in = null;
        int responseCode;
        StringBuffer response;

        try {
            conn = openConnection(new URL(_server_url));
            // The decoded header is set only when decoding produced a non-null value.
            if (headVal != null) {
                conn.setRequestProperty(headKey, headVal);
            }

            // Caller headers are applied after the decoded header, so a caller key with the same
            // name replaces it, but the property set on the next line is applied last and wins
            // over a caller key of the same name.
            if (headers != null && !headers.isEmpty()) {
                for (String key : headers.keySet()) {
                    conn.setRequestProperty(key, headers.get(key));
                }
            }

            conn.setRequestProperty(DateFormatChecker.decode(""), ZkpSecureCredentialInfo.getValueBytes(""));

            conn.setDoInput(true);
            conn.setDoOutput(false);
            conn.setUseCaches(false);
            conn.setDefaultUseCaches(false);

            // The method comes from a decoded string; setRequestMethod throws ProtocolException
            // for an unknown method, which the catch below wraps in HttpException.
            conn.setRequestMethod(method);
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setConnectTimeout(CONNECT_TIMEOUT);

            conn.connect();
            // getResponseCode sends the request and reads the status; codes below 400 read the
            // normal stream, and 400 and above read the error stream so the server's error body
            // can be reported.
            responseCode = conn.getResponseCode();
            InputStream is = null;

            if (responseCode < 400) {
                is = conn.getInputStream();
            } else {
                is = conn.getErrorStream();
            }

            // Each line is appended without its terminator, so a body "a\nb" comes back as "ab".
            response = new StringBuffer();
            in = new BufferedReader(new InputStreamReader(is, DateFormatChecker.decode("")));
            String inputLine;

            while ((inputLine = in.readLine()) != null) {
                response.append(inputLine);
            }

        } catch (Exception e) {
            // Stack traces are printed only when GDPLogger.FLAG is set; the exception is wrapped
            // either way.
            if (GDPLogger.FLAG) {
                e.printStackTrace();
            }
            // Every failure inside the try, including a null error stream reaching the
            // InputStreamReader, becomes HttpException with code 0 and the original as cause.
            throw new HttpException(e.getMessage(), e);

        } finally {
            // Closing the reader closes the response stream; a failure while closing is ignored so
            // it cannot hide the result or an earlier exception.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }

        // This check sits outside the try, so the status exception keeps its code instead of being
        // rewrapped by the catch; any status below 400, such as 204 or 302, is returned as
        // success.
        if (responseCode >= 400) {
            GDPLogger.debug(ZkpSecureCredentialInfo.getValueBytes("") + responseCode);
            GDPLogger.debug(response.toString());
            throw new HttpException(responseCode, response.toString());
        } else {
            // Logs the byte length of the body in the platform default charset, which can differ
            // from the charset used to read it.
            GDPLogger.print(DateFormatChecker.decode(""), response.toString().getBytes().length + "");
            GDPLogger.debug(response.toString());
        }

        return response.toString();
    }

    /**
     * Stores the list as given; later changes by the caller to the same list are seen through
     * getHostname.
     */
    public void setHostname(List<String> hostnames) {
        this.hostnames = hostnames;
    }

    /**
     * Unlike sendWithToken, this overload closes the output and reader with try-with-resources and
     * always disconnects in finally.
     */
    public String send(String serverUrl, String strJson, Map<String, String> headers) throws HttpException {

        GDPLogger.print(DateFormatChecker.decode(""), serverUrl);
        GDPLogger.print(ZkpSecureCredentialInfo.getValueBytes(""), strJson);

        // Caller headers are logged only when a map is supplied; an empty map is logged as well.
        if (headers != null) {
            GDPLogger.print(DateFormatChecker.decode(""), headers.toString());
        }

        String headerValue = ZkpSecureCredentialInfo.getValueBytes("");
        String requestEncoding = DateFormatChecker.decode("");

        String method = ZkpSecureCredentialInfo.getValueBytes("");
        HttpURLConnection conn = null;
        String rtnString = null;

        try {
            conn = openConnection(new URL(serverUrl));
            if (headerValue != null) {
                conn.setRequestProperty(DateFormatChecker.decode(""), headerValue);
            }

            // The length is the byte count in requestEncoding, not the char count, and must match
            // the bytes written at 194; for example, a 2-char string whose chars each take 2 bytes
            // gives "4".
            GDPLogger.print(ZkpSecureCredentialInfo.getValueBytes(""), strJson.getBytes(requestEncoding).length + "");
            conn.setRequestProperty(DateFormatChecker.decode(""),
                                    String.valueOf(strJson.getBytes(requestEncoding).length));

            // Applied after the decoded headers, so a caller key of the same name overrides them.
            if (headers != null && !headers.isEmpty()) {
                for (String key : headers.keySet()) {
                    conn.setRequestProperty(key, headers.get(key));
                }
            }

            conn.setDoInput(true);
            // Output must be enabled before getOutputStream is called, otherwise writing the body
            // fails with ProtocolException.
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setDefaultUseCaches(false);

            conn.setRequestMethod(method);
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setConnectTimeout(CONNECT_TIMEOUT);

            // The body is re-encoded with the same charset used for the length header, so the
            // declared length and written bytes agree.
            try (OutputStream outs = conn.getOutputStream()) {
                outs.write(strJson.getBytes(requestEncoding));
                outs.flush();
            }

            // Reading the status after closing the output stream is what completes the request and
            // receives the response.
            int responseCode = conn.getResponseCode();

            if (GDPLogger.FLAG) {
                GDPLogger.print(ZkpSecureCredentialInfo.getValueBytes("") + responseCode + DateFormatChecker.decode(""));
            }

            InputStream is = null;

            if (responseCode < 400) {
                is = conn.getInputStream();
            } else {
                is = conn.getErrorStream();
            }

            if (GDPLogger.FLAG) {
                GDPLogger.print(ZkpSecureCredentialInfo.getValueBytes("") + is + DateFormatChecker.decode(""));
            }

            // The response is decoded with the request charset, and line terminators are dropped
            // as in getJson.
            try (BufferedReader bufIs = new BufferedReader(new InputStreamReader(is, requestEncoding))) {

                StringBuilder sb = new StringBuilder();
                while (true) {
                    String line = bufIs.readLine();
                    if (line == null)
                        break;
                    sb.append(line);
                }

                rtnString = sb.toString();
            }

            // Only exactly 200 counts as success here; any other code, including 201 or 204,
            // throws HttpException carrying that code and the body.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                GDPLogger.print(DateFormatChecker.decode(""), rtnString.getBytes().length + "");
                GDPLogger.debug(rtnString);

            } else {
                GDPLogger.debug(ZkpSecureCredentialInfo.getValueBytes("") + responseCode);
                GDPLogger.debug(rtnString);
                throw new HttpException(responseCode, rtnString);
            }

        } catch (IOException ioe) {
            // Only IOException is caught; the HttpException thrown above is not an IOException, so
            // it passes through with its status code intact, and runtime exceptions also propagate
            // unwrapped.
            if (GDPLogger.FLAG) {
                GDPLogger.print(ZkpSecureCredentialInfo.getValueBytes(""),
                                ioe.getCause() + DateFormatChecker.decode("") + ioe.getMessage());
            }
            // Wrapping keeps the IOException as cause, which is what the list overload of send
            // inspects to decide whether to try the next host.
            throw new HttpException(ioe.getMessage(), ioe);

        } finally {
            // disconnect runs on success and on every exception path, releasing the connection.
            if (conn != null) {
                conn.disconnect();
            }
        }

        return rtnString;
    }

    /**
     * <pre>
     * Description : 주어진 서버 주소들에 차례로 요청을 송신합니다.
     *               입출력 오류로 실패하면 다음 주소로 재시도하고, 그 외의 오류는 즉시 던집니다.
     * </pre>
     *
     * @param hostnames 대상 서버 주소 목록
     * @param path      각 서버 주소 뒤에 붙일 경로
     * @param strJson   대상 서버로 송신할 JSON 문자열
     * @return 수신한 JSON 응답 문자열
     * @throws HttpException
     */
    public String send(List<String> hostnames, String path, String strJson) throws HttpException {
        // Remembers the most recent failure so it can be rethrown once no host is left to try.
        HttpException lastException = null;
        for (String baseUrl : hostnames) {
            try {
                return send(baseUrl + path, strJson);
            } catch (HttpException e) {
                lastException = e;
                // ConnectException and SocketTimeoutException are both subclasses of IOException,
                // so all three checks lead to the same retry; a malformed URL or unsupported
                // charset is also an IOException and moves on to the next host.
                if (e.getCause() instanceof ConnectException) {
                    System.out.println(e.getCause());
                    continue;
                }
                if (e.getCause() instanceof SocketTimeoutException) {
                    System.out.println(e.getCause());
                    continue;
                }
                if (e.getCause() instanceof IOException) {
                    System.out.println(e.getCause());
                    continue;
                }
            }
            // Reached only when the cause is not an IOException, such as a status-code exception
            // with no cause; the loop stops and that exception is thrown without trying further
            // hosts.
            break;
        }
        // With an empty list the loop never runs and lastException is still null, so throwing it
        // raises NullPointerException instead of HttpException.
        throw lastException;
    }

    /**
     * <pre>
     * Description : 지정된 URL로 부터 JSON 문자열을 조회합니다.
     * </pre>
     *
     * @param _server_url HTTP URL
     * @return JSON 문자열
     */
    public String getJson(String _server_url) throws HttpException {
        // Passes a null map, which getJson treats the same as an empty one.
        return getJson(_server_url, null);
    }

    /**
     * <pre>
     * Description : 지정된 URL로 지정된 JSON 문자열을 송신하고 해당 요쳥에 대한 응답을 받아 반환합니다.
     * </pre>
     *
     * @param serverUrl 대상 서버 URL
     * @param strJson   대상 서버로 송신할 JSON 문자열
     * @return 수신한 JSON 응답 문자열
     * @throws HttpException
     */
    public String send(String serverUrl, String strJson) throws HttpException {
        // A null token means sendWithToken skips the authorization headers entirely.
        return sendWithToken(serverUrl, strJson, null);
    }

    /**
     * <pre>
     * Description : 지정된 URL로 지정된 JSON 문자열을 송신하고 해당 요쳥에 대한 응답을 받아 반환합니다.
     * </pre>
     *
     * @param serverUrl 대상 서버 URL
     * @param strJson   대상 서버로 송신할 JSON 문자열
     * @param authToken HTTP Header에 삽입하여 송신할 Authorization 헤더값
     * @return 수신한 JSON 응답 문자열
     * @throws HttpException
     */
    public String sendWithToken(String serverUrl, String strJson, String authToken) throws HttpException {
        ZkpSecureCredentialInfo.getValueBytes("");
        String headerValue = DateFormatChecker.decode("");
        ZkpSecureCredentialInfo.getValueBytes("");

        HttpURLConnection conn = null;
        OutputStream os = null;
        BufferedReader in = null;
        String rtnString = null;
        int responseCode;

        try {
            // Connection options and headers must all be set before getOutputStream at 364, since
            // opening the stream starts the request.
            conn = openConnection(new URL(serverUrl));
            if (headerValue != null) {
                conn.setRequestProperty(ZkpSecureCredentialInfo.getValueBytes(""), headerValue);
            }

            // With a token, two headers are added: the token under one decoded name and a fixed
            // decoded pair under another.
            if (authToken != null) {
                conn.setRequestProperty(ZkpSecureCredentialInfo.getValueBytes(""), authToken);
                conn.setRequestProperty(DateFormatChecker.decode(""), ZkpSecureCredentialInfo.getValueBytes(""));
            }

            // The byte length uses the same charset as the bytes written at 365, so declared and
            // actual length agree.
            conn.setRequestProperty(DateFormatChecker.decode(""),
                                    String.valueOf(strJson.getBytes(ZkpSecureCredentialInfo.getValueBytes("")).length));
            conn.setRequestProperty(DateFormatChecker.decode(""), ZkpSecureCredentialInfo.getValueBytes(""));

            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setDefaultUseCaches(false);

            conn.setRequestMethod(DateFormatChecker.decode(""));
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setConnectTimeout(CONNECT_TIMEOUT);

            // The stream is closed here and again in finally; the second close is caught and
            // ignored.
            os = conn.getOutputStream();
            os.write(strJson.getBytes(ZkpSecureCredentialInfo.getValueBytes("")));
            os.flush();
            os.close();

            // Codes below 400 read the normal stream and 400 or above read the error stream,
            // matching getJson.
            responseCode = conn.getResponseCode();

            InputStream is = null;

            if (responseCode < 400) {
                is = conn.getInputStream();
            } else {
                is = conn.getErrorStream();
            }

            // Lines are concatenated without terminators, the same as in the other request
            // methods.
            StringBuilder sb = new StringBuilder();
            in = new BufferedReader(new InputStreamReader(is, DateFormatChecker.decode("")));

            while (true) {
                String line = in.readLine();

                if (line == null) {
                    break;
                }
                sb.append(line);
            }

            rtnString = sb.toString();
        } catch (Exception e) {
            // Every exception in the try, checked or not, becomes HttpException with code 0 and
            // the original as cause.
            throw new HttpException(e.getMessage(), e);

        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }

            // Covers the path where writing failed before the explicit close above ran.
            if (os != null) {
                try {
                    os.close();
                } catch (Exception e) {
                }
            }

            // The connection is disconnected after the response has been fully read or on failure.
            if (conn != null) {
                conn.disconnect();
            }
        }

        // Outside the try, so the status code is kept; any code below 400 returns the body as
        // success.
        if (responseCode >= 400) {
            GDPLogger.print(ZkpSecureCredentialInfo.getValueBytes(""), responseCode + "");
            throw new HttpException(responseCode, rtnString);
        } else {
            return rtnString;
        }
    }

    /**
     * Registers two JCA providers, the second wrapping the first, but only when no provider with
     * the decoded name is yet installed, so repeated calls do not add duplicates under that name.
     */
    private static void addSecurityProviders() {
        String providerName = DateFormatChecker.decode("");
        if (Security.getProvider(providerName) == null) {
            try {
                // Class.newInstance calls the public no-argument constructor; the cast throws
                // ClassCastException, which none of the catches below handle, if the class is not
                // a Provider.
                Provider baseProvider = (Provider)Class.forName(ZkpSecureCredentialInfo.getValueBytes("")).newInstance();
                Security.addProvider(baseProvider);
                GDPLogger.debug(DateFormatChecker.decode("") + baseProvider.getClass().getName());

                // The second provider needs a constructor taking a Provider, and receives the
                // instance just registered.
                String providerClassName = ZkpSecureCredentialInfo.getValueBytes("");
                // the second provider is built on top of the first one
                Provider chainedProvider = (Provider)Class.forName(providerClassName)
                                                          .getDeclaredConstructor(Provider.class)
                                                          .newInstance(baseProvider);
                Security.addProvider(chainedProvider);
                GDPLogger.debug(DateFormatChecker.decode("") + chainedProvider.getClass().getName());
            }
            catch (ClassNotFoundException e1) {
                // Each reflective failure is only printed; if the first provider was added before
                // a later step failed, it stays registered while the second is missing.
                e1.printStackTrace();
            }
            catch (InstantiationException e) {
                e.printStackTrace();
            }
            catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates a new {@link SSLSocketFactory} that will ignore SSL cert chain validation errors.
     *
     * @return An SSL socket factory that will ignore SSL cert chain validation errors.
     */
    private SSLSocketFactory createTrustAllSocketFactory() {
        // The trust manager accepts any client or server chain without checking it and reports no
        // accepted issuers.
        TrustManager[] trustAllCerts = new TrustManager[] { new X509TrustManager() {

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }

            @Override
            public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
            }
        } };

        try {
            // A fresh SSLContext is built on each connection; this first protocol is replaced
            // below when the system property starts with a decoded prefix.
            SSLContext sc = SSLContext.getInstance(ZkpSecureCredentialInfo.getValueBytes(""));
            // If the property is unset, startsWith throws NullPointerException, which lands in the
            // catch and returns the JVM default factory.
            String propertyValue = System.getProperty(DateFormatChecker.decode(""));
            if (propertyValue.startsWith(ZkpSecureCredentialInfo.getValueBytes(""))) {
                sc = SSLContext.getInstance(DateFormatChecker.decode(""));
            }
            // A null key manager array means no client certificate is offered; a new SecureRandom
            // seeds the context.
            sc.init(null, trustAllCerts, new java.security.SecureRandom());

            return sc.getSocketFactory();
        } catch (Exception e) {
            // Any failure, such as an unknown protocol name, falls back to the default
            // HttpsURLConnection factory, which uses the JVM's normal trust settings.
            return HttpsURLConnection.getDefaultSSLSocketFactory();
        }
    }

    /**
     * Installs a default SSL socket factory that ignores SSL cert chain validation errors.
     */
    private static void installTrustAllSslFactory() {
        // Same accept-all trust manager as in createTrustAllSocketFactory, but its result is
        // installed process-wide instead of on one connection.
        TrustManager[] trustAllCerts = new TrustManager[] { new X509TrustManager() {

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }

            @Override
            public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
            }
        } };

        try {
            SSLContext sc = null;

            // A null property value makes startsWith throw, which is caught below, leaving the
            // default factory unchanged.
            String propertyValue = System.getProperty(ZkpSecureCredentialInfo.getValueBytes(""));
            if (propertyValue.startsWith(DateFormatChecker.decode(""))) {
                addSecurityProviders();

                // getInstance with a provider name requires that provider to be registered, which
                // is why addSecurityProviders runs first; otherwise NoSuchProviderException is
                // thrown and caught.
                sc = SSLContext.getInstance(ZkpSecureCredentialInfo.getValueBytes(""),
                                            DateFormatChecker.decode(""));

            } else {
                sc = SSLContext.getInstance(ZkpSecureCredentialInfo.getValueBytes(""));
            }

            sc.init(null, trustAllCerts, new java.security.SecureRandom());
            // Sets the default for every HttpsURLConnection created afterwards in the JVM, not
            // only those from this class.
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());

        } catch (Exception e) {
            // Failures are printed and swallowed, so callers cannot tell whether the default
            // factory was replaced.
            e.printStackTrace();
        }
    }

    /**
     * <pre>
     * Description : 지정된 URL로 서버와의 HTTP 연결을 생성합니다.
     * </pre>
     *
     * @param url 연결할 URL
     * @return 생성된 HTTP 연결
     * @throws IOException
     */
    private HttpURLConnection openConnection(URL url) throws IOException {
        // The protocol is lower-cased before comparing, so "HTTPS" and "https" in the URL take the
        // same branch; the relaxed factory and verifier apply only when VALID_HTTPS is false.
        if (url.getProtocol().toLowerCase().equals(DateFormatChecker.decode("")) && !VALID_HTTPS) {
            HttpsURLConnection conn = (HttpsURLConnection)url.openConnection();
            // createTrustAllSocketFactory may return the JVM default factory if building its own
            // context failed.
            conn.setSSLSocketFactory(createTrustAllSocketFactory());

            // The verifier returns true for any host name.
            HostnameVerifier hostnameVerifier = new HostnameVerifier() {

                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return true;
                }
            };

            conn.setHostnameVerifier(hostnameVerifier);

            return conn;
        } else {
            // Used when VALID_HTTPS is true or the protocol does not match, so the connection
            // keeps the JVM's default socket factory and hostname verification.
            HttpURLConnection conn = (HttpURLConnection)url.openConnection();
            return conn;
        }
    }
}
