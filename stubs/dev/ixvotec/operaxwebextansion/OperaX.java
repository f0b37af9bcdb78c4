/*
 * Stand-in for the plug-in base class of the OperaX web-extension host (dev.ixvotec
 * operaxwebextansion), which no registry serves. The host hands a plug-in its activity, its web
 * view and the request of the page; the plug-in answers the page through sendJavascript, and the
 * result of an activity it starts goes to its method named after the requested one with "C" added.
 */
package dev.ixvotec.operaxwebextansion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;

public abstract class OperaX {
	protected Activity mActivity;
	protected Context mContext;
	protected Context context;
	protected JSONObject mReq;
	private WebView mWebView;

	/** The request names the plug-in method ("method") and the page's callback ("callback"). */
	public void attach(Activity activity, WebView webView, JSONObject req) {
		mActivity = activity;
		mContext = activity;
		context = activity;
		mWebView = webView;
		mReq = req;
	}

	protected void sendJavascript(String script) {
		if (mWebView != null) mWebView.post(() -> mWebView.evaluateJavascript(script, null));
	}

	protected void sendResult(OperaXResponse response, Object data) {
		sendJavascript(response.getScript(mReq, data));
	}

	protected void sendOK(Object data) {
		sendResult(OperaXResponse.OK, data);
	}

	protected void sendFail(Object data) {
		sendResult(OperaXResponse.FAIL, data);
	}

	protected void startActivityForResult(Intent intent, int requestCode) {
		mActivity.startActivityForResult(intent, requestCode);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) throws Exception {
		String name = (mReq == null ? "" : mReq.optString("method")) + "C";
		Method m = getClass().getDeclaredMethod(name, int.class, int.class, Intent.class);
		m.setAccessible(true);
		m.invoke(this, requestCode, resultCode, data);
	}
}
