package app.overlay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririra.launcher.LauncherPririRa;
import com.pririra.launcher.LauncherServiceListener;
import com.pririra.network.dto.RequestFeedbackData;
import com.pririra.service.callquest.CallQuestPayloadData;
import com.pririra.util.PririRaLog;
import com.pririra.util.ResourceUtil;

import org.json.JSONObject;

public class CallQuestWebClient extends WebViewClient implements View.OnClickListener, View.OnTouchListener {

    public final static int NO_VALUE = -1;

    private TextView titleView, subtitleView;

    private CallQuestOverlay overlay = null;

    private String startUrl;
    private String url;

    private WebView webView;

    private Context ctx;

    private boolean ready = false;

    private int timeout;

    private int textSize;

    private String title;

    private String subtitle;

    private CallQuestPayloadData data = null;

    private boolean loaded;

    public CallQuestWebClient(Context ctx, CallQuestPayloadData data, String url) {
        if (ctx==null) {
            return;
        }
        startUrl=url;
        this.ctx = ctx;
        textSize = 0;
        title = null;
        subtitle = null;
        setLoaded(false);
        loaded = false;
        this.data = data;
    }

    public CallQuestWebClient(Context ctx, String url) {
        startUrl = url;
        this.ctx = ctx;
        textSize = 0;
        title = null;
        subtitle = null;
        setLoaded(false);
        loaded = false;
        data = null;
    }

    /**
     * Hide web view but don't take down
     */

    public void hide() {
        if (webView==null) {
            return;
        }
        webView.setVisibility(View.GONE);
    }

    public void setTimeout(int value) {
        timeout = value;
    }

    public void showNow() {
        if (!ready) {
            if (isLoaded()) {
                return;
            }
            setLoaded(true);
            buildLayout();
        }
        if (overlay == null) {
            return;
        }
        overlay.show();
    }

    public void refresh() {
        if (overlay==null) {
            return;
        }
        overlay.reposition();
    }

    public void destroy() {
        setLoaded(false);
        if (overlay==null) {
            return;
        }
        overlay.dismiss();
        overlay = null;
    }

    public void showWhenReady() {
        if (!ready) {
            return;
        }
        if (isLoaded()) {
            return;
        }
        setLoaded(true);
        buildLayout();
        if (overlay == null) {
            return;
        }
        overlay.showCompact();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        PririRaLog.d(StringDecoder.decode(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(url).toString());
        RequestFeedbackData d = new RequestFeedbackData(ctx);
        d.setServiceClass(StringDecoder.decode(""));
        d.setFeedbackCode(StringDecoder.decode(""));

        FeedbackReporter.report(ctx, d, data);
    }

    public void setTextSize(int value) {
        textSize = value;
    }

    public void setReady(boolean b) {
        ready = b;
        if (overlay==null) {
            return;
        }
        overlay.setInCall(true);
    }

    public void setTitle(String title) {
        if (title==null) {
            return;
        }
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setSubtitle(String subtitle) {
        if (subtitle==null) {
            return;
        }
        this.subtitle = subtitle;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        reportError(true, error.getPrimaryError());
        handler.cancel();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void buildLayout() {
        PririRaLog.d(StringDecoder.decode(""),StringDecoder.decode(""));
        if (ctx==null) {
            return;
        }
        float d = this.ctx.getResources().getDisplayMetrics().density;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        FrameLayout fl = new FrameLayout(ctx);
        fl.setLayoutParams(lp);
        fl.setBackgroundColor(Color.TRANSPARENT);

        LinearLayout ll = new LinearLayout(ctx);
        ll.setLayoutParams(lp);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setBackgroundColor(Color.TRANSPARENT);

        webView = new WebView(ctx);
        webView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        webView.setLayoutParams(lp);
        webView.setVerticalScrollbarOverlay(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLightTouchEnabled(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.getSettings().setTextZoom(100);

        String ua = webView.getSettings().getUserAgentString();
        webView.getSettings().setUserAgentString(ua + StringDecoder.decode("") + StringDecoder.decode(""));

        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setEnableSmoothTransition(true);
        webView.setWebViewClient(this);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null); // acceleration
        webView.setWebChromeClient(new ConsoleLogClient(CallQuestWebClient.this));

        if (data!=null) {
            applyOverviewMode(data.getCode());
        }
        webView.resumeTimers();
        webView.loadUrl(startUrl);

        Boolean result = attachWebView(ll);
        if (!result) {
            return;
        }

        if (title != null) {
            titleView = new TextView(ctx);
            titleView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            titleView.setGravity(Gravity.LEFT);
            titleView.setText(title);
            titleView.setSingleLine();
            titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            titleView.setMarqueeRepeatLimit(NO_VALUE);
            titleView.setSelected(true);
            titleView.setTextColor(Color.argb(204, 255, 255, 255));
            titleView.setVisibility(View.GONE);
            titleView.setBackgroundResource(ResourceUtil.getIdentifier(ctx,StringDecoder.decode(""),StringDecoder.decode("")));
            if (textSize > 0) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            }
            titleView.setPadding(Math.round(10 * d), 0, Math.round(10 * d), 0);
            ll.addView(titleView);
        }

        if (subtitle != null) {
            subtitleView = new TextView(ctx);
            subtitleView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            subtitleView.setGravity(Gravity.LEFT);
            subtitleView.setText(subtitle);
            subtitleView.setSingleLine();
            subtitleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            subtitleView.setMarqueeRepeatLimit(NO_VALUE);
            subtitleView.setSelected(true);
            subtitleView.setTextColor(Color.argb(204, 255, 255, 255));
            subtitleView.setVisibility(View.GONE);
            if (title == null) {
                subtitleView.setBackgroundResource(ResourceUtil.getIdentifier(ctx,StringDecoder.decode(""),StringDecoder.decode("")));
            } else {
                subtitleView.setBackgroundColor(Color.argb(204, 26, 31, 45));
            }

            if (textSize > 0) {
                subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize - 10);
            }
            subtitleView.setPadding(Math.round(10 * d), 0, Math.round(10 * d), 0);
            ll.addView(subtitleView);
        }

        LinearLayout vw = new LinearLayout(ctx);
        vw.setLayoutParams(lp);
        vw.setBackgroundColor(Color.TRANSPARENT);
        vw.setGravity(Gravity.RIGHT);
        ImageView iv = new ImageView(ctx);
        iv.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        iv.setImageResource(ResourceUtil.getIdentifier(ctx,StringDecoder.decode(""),StringDecoder.decode("")));
        iv.setOnClickListener(this);
        vw.addView(iv);
        fl.addView(ll);
        fl.addView(vw);
        if (overlay!=null) {
            overlay = null;
        }
        overlay = new CallQuestOverlay(ctx, data);
        overlay.setTimeoutSeconds(timeout);
        overlay.setView(fl);
        overlay.setInCall(ready);
    }

    private void reportError(boolean isSSL, int code) {
        if (ctx == null) {
            return;
        }
        RequestFeedbackData d = new RequestFeedbackData(ctx);
        d.setServiceClass(StringDecoder.decode(""));
        if (isSSL) {
            switch (code) {
                case SslError.SSL_MAX_ERROR:
                    d.setFeedbackCode(StringDecoder.decode(""));
                    break;
                case SslError.SSL_DATE_INVALID:
                    d.setFeedbackCode(StringDecoder.decode(""));
                    break;
                case SslError.SSL_EXPIRED:
                    d.setFeedbackCode(StringDecoder.decode(""));
                    break;
                case SslError.SSL_IDMISMATCH:
                    d.setFeedbackCode(StringDecoder.decode(""));
                    break;
                case SslError.SSL_INVALID:
                    d.setFeedbackCode(StringDecoder.decode(""));
                    break;
                case SslError.SSL_UNTRUSTED:
                    d.setFeedbackCode(StringDecoder.decode(""));
                    break;
                case SslError.SSL_NOTYETVALID:
                    d.setFeedbackCode(StringDecoder.decode(""));
                    break;
                default:
                    d.setFeedbackCode(StringDecoder.decode(""));
                    break;
            }
        } else {
            switch (code) {
                case WebViewClient.ERROR_AUTHENTICATION:
                    d.setFeedbackCode(StringDecoder.decode(""));
                    break;
                case WebViewClient.ERROR_BAD_URL:
                    d.setFeedbackCode(StringDecoder.decode(""));
                    break;
                case WebViewClient.ERROR_CONNECT:
                    d.setFeedbackCode(StringDecoder.decode(""));
                    break;
                case WebViewClient.ERROR_FAILED_SSL_HANDSHAKE:
                    d.setFeedbackCode(StringDecoder.decode(""));
                    break;
                case WebViewClient.ERROR_FILE:
                    d.setFeedbackCode(StringDecoder.decode(""));
                    break;
                case WebViewClient.ERROR_FILE_NOT_FOUND:
                    d.setFeedbackCode(StringDecoder.decode(""));
                    break;
                case WebViewClient.ERROR_HOST_LOOKUP:
                    d.setFeedbackCode(StringDecoder.decode(""));
                    break;
                case WebViewClient.ERROR_IO:
                    d.setFeedbackCode(StringDecoder.decode(""));
                    break;
                case WebViewClient.ERROR_PROXY_AUTHENTICATION:
                    d.setFeedbackCode(StringDecoder.decode(""));
                    break;
                case WebViewClient.ERROR_REDIRECT_LOOP:
                    d.setFeedbackCode(StringDecoder.decode(""));
                    break;
                case WebViewClient.ERROR_TIMEOUT:
                    d.setFeedbackCode(StringDecoder.decode(""));
                    break;
                case WebViewClient.ERROR_TOO_MANY_REQUESTS:
                    d.setFeedbackCode(StringDecoder.decode(""));
                    break;
                case WebViewClient.ERROR_UNKNOWN:
                    d.setFeedbackCode(StringDecoder.decode(""));
                    break;
                case WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME:
                    d.setFeedbackCode(StringDecoder.decode(""));
                    break;
                case WebViewClient.ERROR_UNSUPPORTED_SCHEME:
                    d.setFeedbackCode(StringDecoder.decode(""));
                    break;
                default:
                    d.setFeedbackCode(StringDecoder.decode(""));
                    break;
            }
        }

        FeedbackReporter.report(ctx, d, data);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        PririRaLog.d(StringDecoder.decode(""),new StringBuilder().insert(0, StringDecoder.decode("")).append(url).toString());
        LauncherPririRa call = LauncherPririRa.getInstance();
        LauncherServiceListener l = call.getServiceListener();
        if (l != null) {
            l.onTestFinished(StringDecoder.decode(""));
        }

        if (overlay == null) {
            overlay = null;
            return;
        }

        if (overlay.getView()==null) {
            overlay = null;
            return;
        }

        if (overlay.isShown()) {
            return;
        }

        if (titleView!=null) {
            titleView.setVisibility(View.VISIBLE);
        }
        if (subtitleView!=null) {
            subtitleView.setVisibility(View.VISIBLE);
        }
    }

    private synchronized void setLoaded(boolean b) {
        loaded = b;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        reportError(false, error.getErrorCode());
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        reportError(false, errorCode);
    }

    private boolean loadUrl(String url) {
        if (webView == null) {
            return false;
        }
        PririRaLog.d(StringDecoder.decode(""),new StringBuilder().insert(0, StringDecoder.decode("")).append(url).toString());
        webView.loadUrl(url);
        return true;
    }

    public synchronized boolean isLoaded() {
        return loaded;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return loadUrl(url);
    }

    private int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager m = (WindowManager) ctx.getSystemService(StringDecoder.decode(""));
        m.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    // Tries up to three times to attach the web view, then reports the last failure.
    private Boolean attachWebView(LinearLayout vw) {
        Boolean result = false;
        Exception exp = null;
        for(int i = 0; i < 3; i++) {
            try {
                if (vw==null) {
                    return false;
                }
                vw.addView(webView);
                return true;
            } catch(Exception e) {
                exp = e;
            }
            try {
                Thread.sleep(100);
            } catch(InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        FeedbackReporter.report(ctx, StringDecoder.decode(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(exp.getMessage()).toString(), data);
        return result;
    }

    @Override
    public void onClick(View v) {
        if (overlay==null) {
            overlay = null;
            return;
        }
        if (overlay.getView()==null) {
            overlay = null;
            return;
        }
        overlay.dismiss();
    }

    private void applyOverviewMode(String code) {
        if (Strings2.isEmpty(code)) {
            return;
        }

        if (ctx==null) {
            return;
        }

        ConfigStore store = ConfigStore.getInstance();
        store.init(ctx);
        JSONObject o = store.getSettingsJson();
        if (o==null) {
            return;
        }

        try {
            if (o.has(StringDecoder.decode(""))) {
                String codes = o.getString(StringDecoder.decode(""));
                String[] c = codes.split(StringDecoder.decode(""));
                for (String cd : c) {
                    if (code.equalsIgnoreCase(cd)) {
                        if (webView!=null) {
                            webView.getSettings().setLoadWithOverviewMode(true);
                            webView.getSettings().setUseWideViewPort(true);
                            PririRaLog.d(StringDecoder.decode(""),new StringBuilder().insert(0, StringDecoder.decode("")).append(code).toString());
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            PririRaLog.printStackTrace(e);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (overlay==null) {
            overlay = null;
            return false;
        }

        if (overlay.getView()==null) {
            overlay = null;
            return false;
        }

        overlay.dismiss();
        return true;
    }
}
