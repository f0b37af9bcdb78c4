package com.torverix.nf.base;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.webkit.WebSettings;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Base of the web screens: the subclass gives the WebView of its layout; once the content is set
 * the WebView gets its settings and clients, and a back press goes back in its history first.
 */
@SuppressLint("Registered")
public abstract class HNFWebActivity extends HNFActivity {

    public abstract WebView getWebView();

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onLoadOnce() {
        super.onLoadOnce();

        WebSettings settings = getWebView().getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Pages open new windows through WebChromeClient.onCreateWindow.
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        setWebViewClient();
        setWebChromeClient();
    }

    public void setWebViewClient() {
        getWebView().setWebViewClient(new BWebViewClient());
    }

    public void setWebChromeClient() {
        getWebView().setWebChromeClient(new BWebChromeClient());
    }

    /** A null url loads nothing. */
    public void loadUrl(String url) {
        if (url != null) getWebView().loadUrl(url);
    }

    @Override
    protected boolean onBackPressedEx() {
        WebView webView = getWebView();
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onBackPressedEx();
    }

    /** Shows the progress while a page loads. */
    public class BWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showProgress();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideProgress();
        }
    }

    /** The chrome client the web screens extend; new windows are theirs to provide. */
    public class BWebChromeClient extends WebChromeClient {
    }
}
