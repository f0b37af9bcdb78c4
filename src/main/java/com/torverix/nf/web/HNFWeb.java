/*
 * Hosts a WebView screen that takes its start URL from the launching intent, loads it, and keeps
 * the view between the status and navigation bars. onParseExtra fills mUrl through setUrl, and
 * onLoad then loads mUrl. The static FRNR flag set in setUrl is later read by NftfRequest when it
 * builds the next launch intent. Popup windows requested by page script open in a second WebView
 * inside subBaseView, and a back press or window close tears that popup down before normal back
 * handling resumes. SSL errors cancel the load, and permission results go to the listener set
 * through setPermissionListener.
 */
package com.torverix.nf.web;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.torverix.nf.base.HNFWebActivity;
import com.torverix.nf.base.NetInfo;
import com.torverix.nf.base.R;

import java.util.Objects;

import opera.ext.Device;

public class HNFWeb extends HNFWebActivity {
    /**
     * This is the fallback path given to NetInfo.getCheckedUrl with the intent data when frnrYn is
     * missing or empty. ERROR_EZ takes its place when frnrYn has a value.
     */
    private final static String ERROR = "/bdm/bdmIdx.vw?nftfChnlKindCd=XX00000X00";
    private final static String ERROR_EZ = "/funtact/funtact_index.do?nftfChnlKindCd=XX00000X00";
    /**
     * Because this field is static, it outlives the activity and is shared with
     * NftfRequest.getIntent. Each setUrl call overwrites it: a frnrYn of "Y" stores "Y", and a
     * missing extra resets it to "N".
     */
    public static String FRNR = "N";
    private WebView mWebView;
    protected String mUrl;

    /**
     * This is the container for popup WebViews, assigned at the end of onCreate. The back-press
     * and window callbacks dereference it, so they rely on onCreate having run.
     */
    ConstraintLayout subBaseView = null;
    /**
     * Holds the latest popup WebView created by onCreateWindow; initSubView destroys it.
     */
    WebView subWebView = null;

    Device.PermissionListener permissionListener = null;

    /**
     * Registered during field initialisation because registerForActivityResult must be called
     * before the activity starts. The callback reports a grant or denial to permissionListener and
     * drops the result when no listener is set.
     */
    public ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                if (isGranted) {
                    if (permissionListener != null) permissionListener.granted();
                } else {
                    if (permissionListener != null) permissionListener.denied();
                }
            });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.hnf_web);

        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.hnf_status_bar));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.hnf_navigation_bar));

        // This runs after setContentView, so the lazy lookup in getWebView finds mainWebView
        // rather than returning null.
        ViewCompat.setOnApplyWindowInsetsListener(getWebView(), new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                // Moves the WebView clear of the system bars through its margins. For example, a
                // 24 px status bar and a 48 px navigation bar give topMargin 24 and bottomMargin
                // 48. The cast below requires the view's layout params to be MarginLayoutParams.
                Insets statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                Insets navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());

                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                mlp.topMargin = statusBars.top;
                mlp.bottomMargin = navigationBars.bottom;
                v.setLayoutParams(mlp);

                return insets;
            }
        });

        subBaseView = (ConstraintLayout) findViewById(R.id.subBaseView);
    }

    @Override
    protected void onParseExtra() {
        super.onParseExtra();
        // Fills mUrl from the launching intent; onLoad later loads whatever mUrl holds.
        setUrl(getIntent());
    }

    protected void setUrl(Intent intent) {
        Uri uri = intent.getData();

        // There are three cases. A non-empty frnrYn is stored in FRNR and ERROR_EZ is the
        // fallback; an empty or missing frnrYn resets FRNR to "N" with ERROR as the fallback.
        if (intent.getStringExtra("frnrYn") != null) {
            if (!Objects.equals(intent.getStringExtra("frnrYn"), "")) {
                FRNR = intent.getStringExtra("frnrYn");

                this.mUrl = NetInfo.getCheckedUrl(uri, ERROR_EZ);
            } else {
                FRNR = "N";
                this.mUrl = NetInfo.getCheckedUrl(uri, ERROR);
            }
        } else {
            FRNR = "N";
            this.mUrl = NetInfo.getCheckedUrl(uri, ERROR);
        }
    }

    @Override
    public WebView getWebView() {
        // The view is looked up lazily and cached. A null result, as happens before
        // setContentView, leaves the field null, so the next call looks it up again.
        if (this.mWebView == null) {
            this.mWebView = findViewById(R.id.mainWebView);
        }
        return this.mWebView;
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        loadUrl(mUrl);
    }

    @Override
    protected boolean onBackPressedEx() {
        // While a popup is showing, the back press is consumed and only the popup closes;
        // otherwise the base class decides.
        if (subBaseView.getVisibility() == View.VISIBLE) {
            initSubView();
            return true;
        } else
            return super.onBackPressedEx();
    }

    /**
     * Destroys the popup WebView, then hides the container and empties it, so the next
     * onCreateWindow starts from an empty container.
     */
    public void initSubView() {
        subWebView.destroy();
        subBaseView.setVisibility(View.GONE);
        subBaseView.removeAllViews();
    }

    @Override
    public void setWebViewClient() {
        getWebView().setWebViewClient(new KHNFWebViewClient());
    }

    @Override
    public void setWebChromeClient() {
        getWebView().setWebChromeClient(new KHNFChromeClient());
    }

    public void setPermissionListener(Device.PermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    public class KHNFWebViewClient extends BWebViewClient {

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the request rather than proceeding. Popups get this
            // client too, so the same rule applies to them.
            handler.cancel();
        }
    }

    public class KHNFChromeClient extends BWebChromeClient {
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Dialog requests go to the base client. Any other request gets a new WebView that is
            // handed back through resultMsg and shown in subBaseView, and both branches return
            // true.
            if (isDialog) {
                super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            } else {
                // 서브 윈도우 처리
                subBaseView.setVisibility(View.VISIBLE);
                subWebView = new WebView(view.getContext());
                // The popup gets the same client classes and multi-window settings, so script
                // inside it can open further popups, which this same method handles.
                subWebView.setWebChromeClient(new KHNFChromeClient());
                subWebView.setWebViewClient(new KHNFWebViewClient());
                WebSettings settings = subWebView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                settings.setSupportMultipleWindows(true);
                subWebView.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // resultMsg.obj carries the WebViewTransport. Setting the new WebView on it and
                // then sending the message links the new window to the page that opened it.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(subWebView);
                resultMsg.sendToTarget();
                subBaseView.addView(subWebView);
            }
            return true;
        }

        @Override
        public void onCloseWindow(WebView window) {
            super.onCloseWindow(window);
            // If a popup is showing, a close request tears it down through initSubView.
            if (subBaseView.getVisibility() == View.VISIBLE) {
                initSubView();
            } else {
                super.onCloseWindow(window);
            }
        }
    }
}
