/*
 * Sends HTTP(S) requests and returns the whole response body as one string, turning I/O failures
 * and status codes of 400 or above into CAException. The methods fetch and getWithHeaders send
 * requests with no body. The methods sendRequest and postWithToken write a body, and
 * sendRequestNoHeaders delegates to postWithToken. The methods requestWithFailover and sendToFirst
 * join each base URL in a list to an endpoint. Every request path opens its connection through
 * openConnection. The static timeouts and sslBypass are shared by every instance, so changing them
 * affects all callers from then on.
 */
package com.dalleria.omnione.ca.http;

import com.dalleria.omnione.ca.exception.CAErrorCode;
import com.dalleria.omnione.ca.exception.CAException;
import com.dalleria.omnione.ca.key.IWDidKeyInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.HttpsURLConnection;

/**
 * Utility to fetch URL data over http(s).
 */
public class HttpFetcher {

	public static String baseUrl;

	/**
	 * Value is in milliseconds, as passed to HttpURLConnection.setConnectTimeout; it is read each
	 * time a request is built, so a change applies only to later requests.
	 */
	public static int connectTimeout = 10000;

	/**
	 * Value is in milliseconds, as passed to setReadTimeout, and it limits each blocking read of
	 * the response.
	 */
	public static int readTimeout = 10000;

	/**
	 * When true, openConnection never installs CertHostnameVerifier or sets the socket factory, so
	 * HTTPS URLs get the platform's default connection settings.
	 */
	public static boolean sslBypass = false;

	/**
	 * Held only for the getter and setter; the failover methods take their URL list as a parameter
	 * instead of reading this field.
	 */
	private List<String> baseUrls;

	/**
	 * 설정된 base url 리스트를 반환합니다.
	 * @return String list
	 */
	public List<String> getBaseUrls() {
		return baseUrls;
	}

	/**
	 * 설정된 base url 리스트를 설정합니다.
	 * @param baseUrls String list
	 */
	public void setBaseUrls(List<String> baseUrls) {
		this.baseUrls = baseUrls;
	}

	public String fetch(String endpoint) throws CAException {
		return getWithHeaders(endpoint, null);
	}

	/**
	 * Writes requestData as the body and returns the response body. A null requestData throws
	 * NullPointerException from getBytes, which the IOException catch does not handle.
	 */
	public String sendRequest(String endpoint, String requestData, Map<String, String> headers) throws CAException {
		String contentType = IWDidKeyInfo.unscramble("");
		String charset = IWDidKeyInfo.unscramble("");
		String requestMethod = IWDidKeyInfo.unscramble("");

		HttpURLConnection httpConn = null;
		OutputStream os = null;
		InputStream is = null;
		BufferedReader reader = null;
		InputStreamReader isr = null;

		try {
			URL url = new URL(endpoint);
			httpConn = openConnection(url);

			// The connection starts with no content type of its own, so one is set only when the
			// configured value is non-null.
			if (contentType != null)
				httpConn.setRequestProperty(IWDidKeyInfo.unscramble(""), contentType);

			// The length is counted in encoded bytes of the same charset used for the write below,
			// so it matches the bytes sent even when characters take more than one byte.
			httpConn.setRequestProperty(IWDidKeyInfo.unscramble(""), String.valueOf(requestData.getBytes(charset).length));

			// Caller headers are applied after the defaults, and setRequestProperty replaces an
			// existing value, so a caller key with the same name overrides a default.
			if (headers != null && !headers.isEmpty()) {
				for (String key : headers.keySet()) {
					httpConn.setRequestProperty(key, headers.get(key));
				}
			}

			httpConn.setDoInput(true);
			httpConn.setDoOutput(true);
			httpConn.setUseCaches(false);
			httpConn.setDefaultUseCaches(false);
			httpConn.setRequestMethod(requestMethod);
			httpConn.setReadTimeout(readTimeout);
			httpConn.setConnectTimeout(connectTimeout);

			// All request properties must be set before this call, because getOutputStream
			// connects and they can no longer change.
			os = httpConn.getOutputStream();
			os.write(requestData.getBytes(charset));
			os.flush();
			os.close();

			int responseCode = httpConn.getResponseCode();
			// For 4xx and 5xx responses, getInputStream throws instead of giving the body, so the
			// error body is read through getErrorStream.
			if (responseCode < 400)
				is = httpConn.getInputStream();
			else
				is = httpConn.getErrorStream();

			StringBuffer sb = new StringBuffer();
			isr = new InputStreamReader(is, IWDidKeyInfo.unscramble(""));
			reader = new BufferedReader(isr);

			String responseData = "";
			// readLine strips line terminators, so a three-line body comes back as the three lines
			// run together.
			while ((responseData = reader.readLine()) != null)
				sb.append(responseData);
			responseData = sb.toString();
			// The server's error body becomes the exception message, so the caller can see what
			// the node reported.
			if (responseCode >= 400) {
				throw new CAException(CAErrorCode.ERR_CODE_BCFETCH_NODE_SERVER_ERROR, responseData);
			}
			return responseData;
		} catch (IOException e) {
			// Only the message text of the IOException is passed on here, while getWithHeaders and
			// postWithToken pass the exception object itself.
			throw new CAException(CAErrorCode.ERR_CODE_BCFETCH_INVALID_CONNECTION, e.getMessage());
		} finally {
			// Close failures are logged rather than thrown, so they cannot replace the returned
			// body or the exception already in flight.
			try {
				if (is != null) {
					is.close();
					is = null;
				}
				if (isr != null) {
					isr.close();
					isr = null;
				}
				if (reader != null) {
					reader.close();
					reader = null;
				}
				if (os != null) {
					os.close();
					os = null;
				}
			} catch (IOException e) {
				Logger.getGlobal().log(Level.WARNING, e.getMessage());
			}

			if (httpConn != null) httpConn.disconnect();
		}

	}

	/**
	 * The null token means postWithToken adds neither of its token headers.
	 */
	public String sendRequestNoHeaders(String endpoint, String requestData) throws CAException {
		return postWithToken(endpoint, requestData, null);
	}

	/**
	 *  주어진 base url 순서에 따라 재시도를 하며 요청합니다.
	 * @param failover List<String>
	 * @param endpoint String
	 * @param requestData String
	 * @return String
	 * @throws CAException
	 */
	public String requestWithFailover(List<String> failover, String endpoint, String requestData) throws CAException {
		CAException caException = null;

		// Base URLs are tried in list order, and the first successful response is returned. A
		// caught exception always ends in continue or at the end of the loop body, so every
		// failure moves on to the next URL. The cause checks only choose what gets printed.
		for(String baseUrl : failover) {
			try {
				return sendRequestNoHeaders(baseUrl + endpoint, requestData);
			} catch (CAException e) {
				caException = e;
				if(caException instanceof CAException){
					if(caException.getCause() instanceof ConnectException){
						System.out.println(IWDidKeyInfo.unscramble(""));
						continue;
					} else if(caException.getCause() instanceof SocketTimeoutException){
						System.out.println(IWDidKeyInfo.unscramble(""));
						continue;
					} else if(caException.getCause() instanceof IOException){
						System.out.println(IWDidKeyInfo.unscramble(""));
						continue;
					}
				} else{
					if(caException.getCause() instanceof ConnectException){
						System.out.println(caException.getCause());
						continue;
					} else if(caException.getCause() instanceof SocketTimeoutException){
						System.out.println(caException.getCause());
						continue;
					} else if(caException.getCause() instanceof IOException){
						System.out.println(caException.getCause());
						continue;
					} else{
						break;
					}
				}
			}
		}
		// This rethrows the exception from the last URL tried. With an empty list caException is
		// still null, and throwing null raises NullPointerException.
		throw caException;
	}

	/**
	 * 주어진 base url 중 가장 앞에 있는 url 로부터 요청을 하며 실패 시 재시도하지 않습니다.
	 * @param failover List<String>
	 * @param endpoint String
	 * @param requestData String
	 * @param headers Map<String, String>
	 * @return String
	 * @throws CAException
	 */
	public String sendToFirst(List<String> failover, String endpoint, String requestData, Map<String, String> headers) throws CAException {
		// The return on the first pass means only the first URL is ever used and its failure
		// propagates unchanged; the throw below is reached only for an empty list.
		for(String baseUrl : failover) {
			return sendRequest(baseUrl + endpoint, requestData, headers);
		}
		throw new CAException(CAErrorCode.ERR_CODE_BCFETCH_INVALID_CONNECTION);
	}

	/**
	 * Sends a request with no body, because doOutput is false, and calls connect() explicitly
	 * since no output stream is opened to trigger the connection.
	 */
	public String getWithHeaders(String endpoint, Map<String, String> headers) throws CAException {

		String contentType = IWDidKeyInfo.unscramble("");
		IWDidKeyInfo.unscramble("");
		String requestMethod = IWDidKeyInfo.unscramble("");

		HttpURLConnection httpConn = null;
		InputStream is = null;
		BufferedReader reader = null;
		InputStreamReader isr = null;

		try {
			URL url = new URL(endpoint);
			httpConn = openConnection(url);

			if (contentType != null)
				httpConn.setRequestProperty(IWDidKeyInfo.unscramble(""), contentType);

			if (headers != null && !headers.isEmpty()) {
				for (String key : headers.keySet()) {
					httpConn.setRequestProperty(key, headers.get(key));
				}
			}

			// This header is set after the caller's headers, so its value wins when a caller
			// passes the same key.
			httpConn.setRequestProperty(IWDidKeyInfo.unscramble(""), IWDidKeyInfo.unscramble(""));

			httpConn.setDoInput(true);
			httpConn.setDoOutput(false);
			httpConn.setUseCaches(false);
			httpConn.setDefaultUseCaches(false);
			httpConn.setRequestMethod(requestMethod);
			httpConn.setReadTimeout(readTimeout);
			httpConn.setConnectTimeout(connectTimeout);
			httpConn.connect();

			int responseCode = httpConn.getResponseCode();
			if (responseCode < 400)
				is = httpConn.getInputStream();
			else
				is = httpConn.getErrorStream();

			StringBuffer sb = new StringBuffer();
			isr = new InputStreamReader(is, IWDidKeyInfo.unscramble(""));
			reader = new BufferedReader(isr);

			String responseData = "";
			while ((responseData = reader.readLine()) != null)
				sb.append(responseData);
			responseData = sb.toString();
			if (responseCode >= 400) {
				throw new CAException(CAErrorCode.ERR_CODE_BCFETCH_NODE_SERVER_ERROR, responseData);
			}
			return responseData;

		} catch (IOException e) {
			// Unlike sendRequest, the IOException itself is handed to CAException rather than just
			// its message.
			throw new CAException(CAErrorCode.ERR_CODE_BCFETCH_INVALID_CONNECTION, e);
		} finally {

			// In this method disconnect runs before the streams are closed, the reverse of the
			// order in the two POST methods.
			if (httpConn != null) httpConn.disconnect();

			try {
				if (is != null) {
					is.close();
					is = null;
				}
				if (isr != null) {
					isr.close();
					isr = null;
				}
				if (reader != null) {
					reader.close();
					reader = null;
				}

			} catch (IOException e) {
				Logger.getGlobal().log(Level.WARNING, e.getMessage());
			}

		}

	}

	/**
	 * Posts data using fixed header, charset and method values from IWDidKeyInfo.unscramble, the
	 * same flow as sendRequest but with no caller header map.
	 */
	public String postWithToken(String endpoint, String data, String accessToken) throws CAException {
		String contentType = IWDidKeyInfo.unscramble("");
		String charset = IWDidKeyInfo.unscramble("");
		String requestMethod = IWDidKeyInfo.unscramble("");

		HttpURLConnection httpConn = null;
		OutputStream os = null;
		InputStream is = null;
		BufferedReader reader = null;
		InputStreamReader isr = null;

		try {
			URL url = new URL(endpoint);
			httpConn = openConnection(url);

			if (contentType != null)
				httpConn.setRequestProperty(IWDidKeyInfo.unscramble(""), IWDidKeyInfo.unscramble(""));

			// A null token skips both headers together; sendRequestNoHeaders relies on this to
			// send a request with no credentials.
			if (accessToken != null) {
				httpConn.setRequestProperty(IWDidKeyInfo.unscramble(""), accessToken);
				httpConn.setRequestProperty(IWDidKeyInfo.unscramble(""), IWDidKeyInfo.unscramble(""));
			}

			// The length is counted in encoded bytes, using the same charset value as the write to
			// the output stream.
			httpConn.setRequestProperty(IWDidKeyInfo.unscramble(""), String.valueOf(data.getBytes(IWDidKeyInfo.unscramble("")).length));
			httpConn.setRequestProperty(IWDidKeyInfo.unscramble(""), IWDidKeyInfo.unscramble(""));

			httpConn.setDoInput(true);
			httpConn.setDoOutput(true);
			httpConn.setUseCaches(false);
			httpConn.setDefaultUseCaches(false);
			httpConn.setRequestMethod(IWDidKeyInfo.unscramble(""));
			httpConn.setReadTimeout(readTimeout);
			httpConn.setConnectTimeout(connectTimeout);

			os = httpConn.getOutputStream();
			os.write(data.getBytes(IWDidKeyInfo.unscramble("")));
			os.flush();
			os.close();

			int responseCode = httpConn.getResponseCode();
			if (responseCode < 400)
				is = httpConn.getInputStream();
			else
				is = httpConn.getErrorStream();

			StringBuffer sb = new StringBuffer();
			isr = new InputStreamReader(is, IWDidKeyInfo.unscramble(""));
			reader = new BufferedReader(isr);

			String responseData = "";
			while ((responseData = reader.readLine()) != null)
				sb.append(responseData);
			responseData = sb.toString();
			if (responseCode >= 400) {
				throw new CAException(CAErrorCode.ERR_CODE_BCFETCH_NODE_SERVER_ERROR, responseData);
			}
			return responseData;
		} catch (IOException e) {
			throw new CAException(CAErrorCode.ERR_CODE_BCFETCH_INVALID_CONNECTION, e);
		} finally {

			try {
				if (is != null) {
					is.close();
					is = null;
				}
				if (isr != null) {
					isr.close();
					isr = null;
				}
				if (reader != null) {
					reader.close();
					reader = null;
				}
				if (os != null) {
					os.close();
					os = null;
				}
			} catch (IOException e) {
				Logger.getGlobal().log(Level.WARNING, e.getMessage());
			}

			if (httpConn != null) httpConn.disconnect();

		}

	}

	/**
	 * Opens an HTTP connection for a URL. HTTPS connections get the default
	 * SSL socket factory and a hostname verifier unless sslBypass is set.
	 *
	 * @param url The URL to connect to.
	 * @return The HTTP url connection object.
	 * @throws IOException If there is an error while opening the connection.
	 */
	private HttpURLConnection openConnection(URL url) throws IOException {

		// The cast to HttpsURLConnection requires the matched protocol to produce an HTTPS
		// connection. Any other protocol, or any URL while sslBypass is true, takes the plain
		// branch.
		if(url.getProtocol().toLowerCase().equals(IWDidKeyInfo.unscramble("")) && !sslBypass){
			HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
			connection.setSSLSocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory());
			// CertHostnameVerifier returns false when the session has no peer certificates or
			// throws SSLException. Otherwise it returns whatever the default HostnameVerifier
			// decides for the hostname.
			connection.setHostnameVerifier(new CertHostnameVerifier(this));
			return connection;
		}else{
			return (HttpURLConnection) url.openConnection();
		}

	}
}
