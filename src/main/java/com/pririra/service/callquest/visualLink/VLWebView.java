/*
 * Shows a full-screen web page whose URL, user-agent suffix, title, auto-close delay and
 * link-handling mode all come from the launching intent's extras. onCreate must read those extras
 * before setupViews runs, because view building reads them to configure the WebView, load the page
 * and decide whether to start the close timer. Helper objects such as the chrome client, link
 * client, JavaScript bridge, timer and dialog listeners get this activity, and the static
 * accessors give outside code a way to read or change its private state. Image long-presses, page
 * downloads, the back key and a close button in an optional bottom bar drive what happens next.
 */
package com.pririra.service.callquest.visualLink;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pririra.service.callquest.CallQuestPayloadData;
import com.pririra.util.PririRaLog;
import com.pririra.util.ResourceUtil;

import java.io.File;

import app.overlay.VLCloseTimer;
import app.overlay.ConfigStore;
import app.overlay.VLJavascriptInterface;
import app.overlay.StringDecoder;
import app.overlay.FileDownloader;
import app.overlay.DownloadClickListener;
import app.overlay.StringUtil;
import app.overlay.WebViewChromeClient;
import app.overlay.DismissClickListener;
import app.overlay.WebViewLinkClient;
import app.overlay.FeedbackReporter;

import org.json.JSONObject;

public class VLWebView extends Activity implements View.OnClickListener, DownloadListener {
    public static final String TEXT_X = StringDecoder.decode("");
    public static final String TEXT_J = StringDecoder.decode("");
    public static final String TEXT_J_UPPER = StringDecoder.decode("");
    public static final String TEXT_G = StringDecoder.decode("");
    public static final String TEXT_C = StringDecoder.decode("");
    public static final String TEXT_F2 = StringDecoder.decode("");
    public static final String TEXT_O = StringDecoder.decode("");
    public static final String TEXT_E = StringDecoder.decode("");
    public static final String TEXT_M = StringDecoder.decode("");
    public static final String TEXT_M_UPPER = StringDecoder.decode("");
    public static final String TEXT_G_UPPER = StringDecoder.decode("");
    public static final String TEXT_F_UPPER = StringDecoder.decode("");
    public static final String TEXT_I = StringDecoder.decode("");
    public static final String TEXT_C_LOWER = StringDecoder.decode("");
    public static final String TEXT_B = StringDecoder.decode("");
    public static final String TEXT_K = StringDecoder.decode("");
    public static final String TEXT_D = StringDecoder.decode("");
    public static final String TEXT_Z = StringDecoder.decode("");

    /**
     * View ids let the RelativeLayout rules refer to sibling views; the web view's rules use
     * PROGRESS_BAR_ID and BOTTOM_BAR_ID to place it between the two bars.
     */
    private static final int ROOT_LAYOUT_ID = 1000;
    private static final int PROGRESS_BAR_ID = 1001;
    private static final int WEB_VIEW_ID = 1002;
    private static final int BOTTOM_BAR_ID = 1003;

    private final String labelText = StringDecoder.decode("");
    private RelativeLayout rootLayout;
    private ProgressBar progressBar;
    private WebView webView;
    private Button closeButton;
    /**
     * Starts true and is only read or written through isEnabled and setEnabledFlag.
     */
    private boolean enabled = true;

    private int mode;
    /**
     * Stays null when the parcelable extra is absent or cannot be read; later code checks for null
     * before using it.
     */
    private CallQuestPayloadData payload = null;
    private String url;
    private String userAgentSuffix;
    /**
     * Filled from the hit-test result when an image is long-pressed, so the download dialog's
     * listener can read it through getLinkUrl.
     */
    private String linkUrl;
    private String scheme;
    private boolean flagEnabled;
    private String sourceName;
    /**
     * A missing extra gives 0 from getInt, and then no close timer is started.
     */
    private int countdownSeconds;
    private String title;
    private ProgressBar spinner;

    @Override
    public void onDestroy() {
        // The view is taken out of the layout before destroy so the layout holds no destroyed
        // view; webView is set to null so onBackPressed's null check sees it is gone.
        if (webView != null) {
            rootLayout.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        Bundle bundle = intent.getExtras();
        // With no extras, setupViews is never called, so no content view is set and webView stays
        // null.
        if (bundle == null) return;

        try {
            String extraName = StringDecoder.decode("");
            // From API 34 the typed overload is used, which checks the class of the parcel.
            if (Build.VERSION.SDK_INT >= 34) { // Android 14 이상
                payload = intent.getParcelableExtra(extraName, CallQuestPayloadData.class);
            } else if (Build.VERSION.SDK_INT == 33) { // Android 13
                payload = intent.getParcelableExtra(extraName);
            } else {
                payload = intent.getParcelableExtra(extraName);
            }
        } catch (Exception e) {
            FeedbackReporter.report(VLWebView.this, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            finish();
        }

        // This value is only logged and is not stored.
        String sval = bundle.getString(StringDecoder.decode(""));
        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + sval);

        url = bundle.getString(StringDecoder.decode(""));
        userAgentSuffix = bundle.getString(StringDecoder.decode(""));
        countdownSeconds = bundle.getInt(StringDecoder.decode(""));
        scheme = bundle.getString(StringDecoder.decode(""));
        flagEnabled = bundle.getBoolean(StringDecoder.decode(""));
        sourceName = bundle.getString(StringDecoder.decode(""));
        mode = bundle.getInt(StringDecoder.decode(""));
        title = bundle.getString(StringDecoder.decode(""));
        PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + scheme);

        // setupViews must run before setContentView because rootLayout is created inside it.
        setupViews();
        setContentView(rootLayout);
    }

    /**
     * Each static accessor takes the instance as an explicit argument, so code outside the class
     * can reach private fields and methods.
     */
    public static int getMode(VLWebView instance) {
        return instance.mode;
    }

    public static ProgressBar getSpinner(VLWebView instance) {
        return instance.spinner;
    }

    public static CallQuestPayloadData getPayload(VLWebView instance) {
        return instance.payload;
    }

    public static String getLinkUrl(VLWebView instance) {
        return instance.linkUrl;
    }

    /**
     * Returns the value it was given, so a caller can store and use the link in a single
     * expression.
     */
    public static String setLinkUrl(VLWebView instance, String linkUrl) {
        instance.linkUrl = linkUrl;
        return linkUrl;
    }

    /**
     * Goes through closeActivity, so a request that comes while the activity is already finishing
     * does nothing.
     */
    public static void requestClose(VLWebView instance) {
        instance.closeActivity();
    }

    public static void setProgressValue(VLWebView instance, int progress) {
        instance.setLoadingProgress(progress);
    }

    public static void setProgressVisible(VLWebView instance, boolean visible) {
        instance.setProgressBarVisible(visible);
    }

    public static boolean isEnabled(VLWebView instance) {
        return instance.enabled;
    }

    public static boolean setEnabledFlag(VLWebView instance, boolean enabled) {
        instance.enabled = enabled;
        return enabled;
    }

    public static String getSourceName(VLWebView instance) {
        return instance.sourceName;
    }

    /**
     * Builds the whole view tree in code. Views are added last, in the z-order they draw in.
     */
    private void setupViews() {
        rootLayout = new RelativeLayout(this);
        rootLayout.setId(ROOT_LAYOUT_ID);
        rootLayout.setBackgroundColor(Color.BLACK);

        // ProgressBar 설정
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        // A maximum of 100 makes the values passed to setLoadingProgress act as percentages. This
        // bar has no layout rules, so it sits at the top.
        progressBar.setId(PROGRESS_BAR_ID);
        progressBar.setMax(100);
        ViewGroup.LayoutParams progressBarParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPx(5)
        );
        progressBar.setLayoutParams(progressBarParams);

        // WebView 설정
        webView = new WebView(this);
        webView.setId(WEB_VIEW_ID);

        RelativeLayout.LayoutParams webViewParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // 상단: progressBar, 하단: bottomBar와 겹치지 않도록 위아래 기준 설정
        webViewParams.addRule(RelativeLayout.BELOW, PROGRESS_BAR_ID);
        // When no bottom bar layout is found, no view carries BOTTOM_BAR_ID.
        webViewParams.addRule(RelativeLayout.ABOVE, BOTTOM_BAR_ID);
        webView.setLayoutParams(webViewParams);

        webView.setWebChromeClient(new WebViewChromeClient(this));
        // A WebViewLinkClient is installed only when the trimmed scheme extra equals the decoded
        // value. Otherwise the WebView has no custom WebViewClient.
        if(scheme.trim().equals(StringDecoder.decode(""))) {
            webView.setWebViewClient(new WebViewLinkClient(this));
        }
        webView.setVerticalScrollbarOverlay(true);
        // Pages loaded here can call methods of VLJavascriptInterface under the decoded name. This
        // only works because JavaScript is turned on in the next line.
        webView.addJavascriptInterface(new VLJavascriptInterface(this), StringDecoder.decode(""));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        // WebView 로딩 모드
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setSupportMultipleWindows(true);

        // 웹 리소스 항상 새로운 내용 표시(캐시 사용 안 함)
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 화면 내 웹뷰 기본설정 - 바깥쪽
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);

        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webView.getSettings().setDomStorageEnabled(true);
        // When payload is null, the decoded default is compared in its place. Only an exact match
        // gets a hardware layer; every other value gets a software layer.
        String sPayloadType = StringDecoder.decode("");
        if( payload != null ){
            sPayloadType = payload.getRenderType();
        }
        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + sPayloadType);
        if( StringDecoder.decode("").equals(sPayloadType) ){
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }else{
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // The user agent is built by three appends, and each one reads the current string. For a
        // base "B", the result is B + first part + second part, then + suffix when one was given,
        // then + third part.
        String originUA = webView.getSettings().getUserAgentString();
        webView.getSettings().setUserAgentString(originUA + StringDecoder.decode("") + StringDecoder.decode(""));

        webView.setDownloadListener(this);
        registerForContextMenu(webView);

        if(userAgentSuffix != null && !userAgentSuffix.isEmpty()) {
            String customUA = webView.getSettings().getUserAgentString();
            webView.getSettings().setUserAgentString(customUA + userAgentSuffix);
        }

        String originUA2 = webView.getSettings().getUserAgentString();
        webView.getSettings().setUserAgentString(originUA2 + StringDecoder.decode(""));


        // Runs before loadUrl so the overview settings are in place for the first page load.
        if (this.payload != null) {
            applyOverviewMode(this.payload.getCallQuestId());
        }

        // WebView timers are shared by every WebView in the process, so this resumes them in case
        // another WebView paused them.
        webView.resumeTimers();
        webView.loadUrl(url);


        // close 버튼을 포함한 하단 바 레이아웃
        View bottomBar = new View(this);
        // The layout is looked up by name at runtime. If it is not found, bottomBar stays an empty
        // View with no id, and closeButton stays null, so only the back key or the timer closes
        // the screen.
        int idLayout = ResourceUtil.getIdentifier(this, StringDecoder.decode(""), StringDecoder.decode(""));
        if (idLayout > 0) {
            bottomBar = getLayoutInflater().inflate(idLayout, null);
            bottomBar.setId(BOTTOM_BAR_ID);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bottomBar.setLayoutParams(lp);

            // 제목 표시
            TextView textView = bottomBar.findViewById(ResourceUtil.getIdentifier(this, StringDecoder.decode(""), StringDecoder.decode("")));
            if (!StringUtil.isEmpty(title)) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setText(title);
                textView.setTextColor(Color.WHITE);
                textView.setSingleLine(true);
                // The width is measured in pixels with the 12sp size already set. A title
                // measuring 1200 px scrolls as a marquee without end, and setSelected is what
                // starts the scrolling. A 600 px title just stays on one line.
                float txtWidth = textView.getPaint().measureText(title);
                if (txtWidth > 900) {
                    textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    textView.setMarqueeRepeatLimit(-1);
                    textView.setSelected(true);
                }
            }

            // close 버튼 처리
            closeButton = bottomBar.findViewById(ResourceUtil.getIdentifier(this, StringDecoder.decode(""), StringDecoder.decode("")));
            closeButton.setOnClickListener(this);
        }

        // Spinner 생성 및 기본 설정
        spinner = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        spinner.setBackgroundColor(Color.WHITE);

        // Spinner 크기 설정
        RelativeLayout.LayoutParams spinnerparams = new RelativeLayout.LayoutParams(
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics())
                , RelativeLayout.LayoutParams.WRAP_CONTENT
        );

        // Spinner는 항상 화면 중앙에 표시
        spinnerparams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

        int paddingValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        spinner.setPadding(paddingValue, paddingValue, paddingValue, paddingValue);

        spinner.setLayoutParams(spinnerparams);
        spinner.setVisibility(View.GONE);


        // RelativeLayout works out its rules whatever the order in which views are added. The
        // order only sets drawing, so the spinner, added last, draws on top of the web view.
        rootLayout.addView(progressBar);
        rootLayout.addView(bottomBar);
        rootLayout.addView(webView);
        rootLayout.addView(spinner);

        // 지정 시간 이후 자동 닫힘
        if (countdownSeconds > 0) {
            // The timer starts only for a positive number of seconds, and it is handed this
            // activity.
            VLCloseTimer countDownTimer = new VLCloseTimer(VLWebView.this, countdownSeconds, 1L);
            countDownTimer.start();
        }

    }

    @Override
    public void onClick(View v) {
        // Only the bottom bar's close button is handled. If the bar was never inflated,
        // closeButton is null and no view matches.
        if (v == closeButton) {
            closeActivity();
        }
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        FileDownloader downloader = new FileDownloader(VLWebView.this, null);
        File file = new File(url);
        downloader.downloadFile(url, file.getName());
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        // Asks which element was pressed. Only image hits act, and they show a confirmation dialog
        // instead of adding any menu items.
        WebView.HitTestResult result = webView.getHitTestResult();
        int type = result.getType();

        if( type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE){
            // Stored before the dialog opens, so the positive-button listener can find the image
            // address.
            linkUrl = result.getExtra();
            String message = StringDecoder.decode("");

            AlertDialog.Builder alert = new AlertDialog.Builder(VLWebView.this);
            alert.setMessage(message)
                    .setPositiveButton(StringDecoder.decode(""), new DownloadClickListener(VLWebView.this))
                    .setNegativeButton(StringDecoder.decode(""), new DismissClickListener(VLWebView.this))
                    .show();

        }
    }

    @Override
    public void onBackPressed() {

        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

        // Steps back through the page history first. The activity closes only when there is no
        // history left or the WebView has been destroyed.
        if (webView == null) {
            closeActivity();
        } else {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                closeActivity();
            }
        }
    }

    private void closeActivity() {
        // Guards against a second finish, for example when the timer fires after the close button
        // has already been pressed.
        if (isFinishing()) return;
        finish();
    }

    /**
     * Turns on overview mode and wide viewport only for ids named in the stored settings. The
     * settings JSON holds one string listing ids, which String.split cuts up as a regular
     * expression. The comparison ignores case, so an id "AB12" matches a list entry "ab12". Any
     * missing piece, such as an empty id, null JSON or an absent key, returns early and leaves the
     * defaults unchanged.
     */
    private void applyOverviewMode(String sCallQuestId) {
        // WebView Setting Overview Mode 처리
        if (StringUtil.isEmpty(sCallQuestId)) return;
        // override default setting
        ConfigStore oConfigStore = ConfigStore.getInstance();
        // init runs before every read, so the store is prepared even if nothing else has
        // initialised it.
        oConfigStore.init(this);
        JSONObject oConfigJson = oConfigStore.getSettingsJson();
        if (oConfigJson == null) return;

        try {
            if (oConfigJson.has(StringDecoder.decode(""))) {
                String sIds = oConfigJson.getString(StringDecoder.decode(""));

                String arrConfig[] = sIds.split(StringDecoder.decode(""));
                for (String v : arrConfig) {
                    if (sCallQuestId.equalsIgnoreCase(v)) {
                        if (webView != null) {
                            // Zoom out to Max
                            webView.getSettings().setLoadWithOverviewMode(true);
                            webView.getSettings().setUseWideViewPort(true);
                            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + sCallQuestId);
                            // 이후 로직은 불필요하므로 리턴 처리
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // JSON errors are logged and swallowed, so the page still loads with the default
            // settings.
            PririRaLog.printStackTrace(e);
        }
    }

    private int getIconPaddingPx() {
        // Half of 48dp, in pixels. At density 2.0 this gives 48.
        return (int) (48 * getResources().getDisplayMetrics().density / 2);
    }

    private void setProgressBarVisible(boolean visible) {
        // GONE frees the bar's space, so the web view, ruled BELOW it, moves up to the top.
        if (visible) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * dp를 pixel로 변환
     */
    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 5dp at density
        // 2.75 is 13.75, plus 0.5 gives 14.25, which becomes 14.
        return (int) (dp * density + 0.5f);
    }

    private void setLoadingProgress(int val) {
        // ProgressBar clamps values into 0..100 here, so out-of-range progress reports show as
        // empty or full.
        progressBar.setProgress(val);
    }

}
