/*
 * Singleton that holds one HTTP client with 45-second connect and socket timeouts, and a Handler
 * on the main looper. send and sendWithParams store the listener on the instance, then pass the
 * handler, client, URL and parameters to a new RequestTask. getListener exposes the stored
 * listener, so only the listener from the most recent call is kept.
 */
package bankpay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class NetClient{
	private Handler handler;
	private static final NetClient INSTANCE = new NetClient();
	private HttpClient httpClient;
	private final int connectTimeout = 45000;
	private final int socketTimeout = 45000;
	private OnNetResponseListner listener = null;

	private NetClient() {
		// Bound to the main looper, so messages this handler processes run on the main thread.
		handler = new ResponseHandler(this, Looper.getMainLooper());
		httpClient = createClient();
	}

	private HttpParams createParams() {
		HttpParams params = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(params, connectTimeout);
		HttpConnectionParams.setSoTimeout(params, socketTimeout);
		return params;
	}
	
	/**
	 * Builds a first client only to take its parameters and scheme registry, then wraps them in a
	 * ThreadSafeClientConnManager so one client can serve requests from several threads.
	 */
	public DefaultHttpClient createClient() {
		HttpParams params = createParams();
	    DefaultHttpClient httpClient = new DefaultHttpClient(params);
	    ClientConnectionManager clientConnnectionManager = httpClient.getConnectionManager();
	    HttpParams clientParams = httpClient.getParams();
	    return new DefaultHttpClient(new ThreadSafeClientConnManager(clientParams, clientConnnectionManager.getSchemeRegistry()), clientParams);
	}

	public void send(String url, OnNetResponseListner listener) {
		this.listener = listener;
		HashMap<String, String> params = new HashMap<String, String>();
		// Sends with an empty parameter map.
		new RequestTask().send(handler, httpClient, url, params);
	}

	public void sendWithParams(String url, HashMap<String, String> params, OnNetResponseListner listener) {
		this.listener = listener;
		new RequestTask().send(handler, httpClient, url, params);
	}

	public static OnNetResponseListner getListener(NetClient client) {
		return client.listener;
	}
	
	public interface OnNetResponseListner{
		public void OnNetResponseListner(Bundle bundle);
	}

	public static NetClient getInstance() {
		return INSTANCE;
	}
}
