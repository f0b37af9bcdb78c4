package app.overlay;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.pririra.launcher.LauncherPririRa;
import com.pririra.launcher.LauncherServiceListener;
import com.pririra.service.callquest.visualLink.VLWebView;
import com.pririra.util.PririRaLog;
import com.pririra.util.ResourceUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Routes each link the page opens, based on the decoded strings: it loads allowed web URLs in
 * place, sends matching prefixes to outside activities, and opens files in a matching app. On load
 * or TLS errors it cancels and opens the failing URL elsewhere, and it reports a pending test
 * result once a page finishes.
 */
public class WebViewLinkClient extends WebViewClient {
    /**
     * Used as the Context for every startActivity and Toast call, and as the holder of the report
     * state read in onPageFinished.
     */
    public final VLWebView webView;

    /**
     * Returns true only when the URL parses, its protocol equals one of the two decoded values,
     * and its file part contains none of the blocked keywords.
     */
    private boolean isAllowedUrl(String url) {
        // Thirteen blocked keywords, each decoded again on every call.
        String[] keywords = new String[]{StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode("")};

        try {
            // A protocol unknown to java.net.URL throws MalformedURLException, so such URLs go to
            // the catch and get false.
            URL parsedUrl = new URL(url);
            String protocol = parsedUrl.getProtocol();
            // getFile returns the path plus any query string, so keywords are matched against the
            // query too.
            String path = parsedUrl.getFile();

            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + protocol + StringDecoder.decode("") + path);

            // 허용된 프로토콜이 아니면 false
            if (!protocol.equals(StringDecoder.decode("")) && !protocol.equals(StringDecoder.decode(""))) {
                return false;
            }

            // 경로(path)에 차단 키워드가 포함되어 있다면 false
            if (path != null && !path.isEmpty()) {
                // A plain substring test: the first keyword found anywhere rejects the URL.
                for (String keyword : keywords) {
                    if (path.contains(keyword)) {
                        return false;
                    }
                }
            }

            // 최종 통과
            return true;

        } catch (MalformedURLException e) {
            // Unparseable URLs are never allowed, so the caller moves on to its prefix checks.
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
            return false;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + url);

        if (url == null) {
            return false;
        }

        // 검증 통과: 내부에서 처리
        if (isAllowedUrl(url)) {
            // Loads the URL in this view and returns true so the WebView does not load it a second
            // time.
            view.loadUrl(url);
            return true;
        }

        // URLs with any of these four prefixes are handed to another app instead of the WebView.
        if (url.startsWith(StringDecoder.decode("")) || url.startsWith(StringDecoder.decode(""))
                || url.startsWith(StringDecoder.decode("")) || url.startsWith(StringDecoder.decode(""))) {
            // When the trimmed URL equals this exact decoded value, the intent carries only a MIME
            // type and no data URI.
            if (url.trim().equals(StringDecoder.decode(""))) {
                Intent typedIntent = new Intent(StringDecoder.decode(""));
                typedIntent.setType(StringDecoder.decode(""));
                try {
                    webView.startActivity(typedIntent);
                } catch (Exception e) {
                    PririRaLog.printStackTrace(e);
                }
                return true;
            }

            Intent intent = new Intent(StringDecoder.decode(""),
                    Uri.parse(url));
            intent.addCategory(StringDecoder.decode(""));
            // The extra carries this app's package name alongside the URI.
            intent.putExtra(StringDecoder.decode(""), webView.getPackageName());
            try {
                webView.startActivity(intent);
            } catch (Exception ex) {
                // The message is looked up by name at run time. The URL is still marked handled,
                // so nothing loads in the view.
                Toast.makeText(webView.getApplicationContext(),
                        ResourceUtil.getIdentifier(webView.getApplicationContext(), StringDecoder.decode(""), StringDecoder.decode("")), Toast.LENGTH_SHORT).show();
                PririRaLog.printStackTrace(ex);
            }
            return true;
        }

        // 파일 형식에 맞는 앱으로 열고, 실패하면 내부에서 처리
        if (url.startsWith(StringDecoder.decode("")) || url.startsWith(StringDecoder.decode(""))) {
            // Guesses the MIME type from the URL's file extension. When nothing matches, mimeType
            // is null and the intent has no type.
            String mimeType = URLConnection.guessContentTypeFromName(url);
            Intent intent = new Intent(StringDecoder.decode(""));
            try {
                intent.setDataAndType(Uri.parse(url), mimeType);
                webView.startActivity(intent);
            } catch (Exception ex) {
                // When no app can open the file, it falls back to loading the URL inside the
                // WebView.
                view.loadUrl(url);
                PririRaLog.printStackTrace(ex);
            }
            return true;
        }

        // Any URL not matched above goes to an outside activity, never to the WebView.
        Intent intent = new Intent(StringDecoder.decode(""),
                Uri.parse(url));
        try {
            webView.startActivity(intent);
        } catch (Exception ex) {
            Toast.makeText(webView.getApplicationContext(),
                    ResourceUtil.getIdentifier(webView.getApplicationContext(), StringDecoder.decode(""), StringDecoder.decode("")), Toast.LENGTH_SHORT).show();
            PririRaLog.printStackTrace(ex);
        }
        return true;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        // Cancelling stops the page load. The URL that failed is then opened through an outside
        // activity.
        handler.cancel();
        Intent intent = new Intent(
                StringDecoder.decode(""),
                Uri.parse(error.getUrl()));
        intent.addCategory(StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), webView.getPackageName());
        webView.startActivity(intent);
    }

    /**
     * Android calls this overload for failed subresource requests as well as main pages, and each
     * call starts an activity with that request's Uri.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest req,
                                WebResourceError rerr) {
        super.onReceivedError(view, req, rerr);
        Intent intent = new Intent(StringDecoder.decode(""),
                req.getUrl());
        intent.addCategory(StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), webView.getPackageName());
        webView.startActivity(intent);
    }

    /**
     * The older overload receives the URL as a String, so it is parsed before it goes into the
     * intent.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        Intent intent = new Intent(
                StringDecoder.decode(""),
                Uri.parse(failingUrl));
        intent.addCategory(StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), webView.getPackageName());
        webView.startActivity(intent);
    }

    public WebViewLinkClient(VLWebView browser) {
        this.webView = browser;
    }

    /**
     * Reporting runs only while the view's pending flag is set, so at most one page load per
     * pending result sends a report.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + url);
        if (!VLWebView.isReportPending(webView)) {
            return;
        }
        // When no listener is registered, the callbacks are skipped but the report is still sent.
        LauncherServiceListener launcherServiceListener = LauncherPririRa.getInstance().getServiceListener();
        if (launcherServiceListener != null) {
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
            launcherServiceListener.onService();
            // onService is called before onTestFinished, and both get the same test result that is
            // passed to the report.
            launcherServiceListener.onTestFinished(VLWebView.getTestResult(webView));
        }
        FeedbackReporter.report(webView,
                StringDecoder.decode(""),
                "",
                VLWebView.getTestResult(webView),
                VLWebView.getReportKey(webView),
                VLWebView.getReportPayload(webView));
        // Clearing the flag after the report keeps later page loads from reporting again.
        VLWebView.setReportPending(webView, false);
        super.onPageFinished(view, url);
    }

}
