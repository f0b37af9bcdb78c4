/*
 * Routes navigation and load errors for the WebView inside a WVLayout. Both
 * shouldOverrideUrlLoading overloads go through handleUrl, which reloads URLs passing isAllowedUrl
 * in the same view and hands others to external activities chosen by scheme prefix, with
 * handleIntentFallback covering intent URIs that cannot be launched. WebView and SSL errors become
 * feedback codes in sendFeedback, and SSL errors cancel the load. The first finished page sends
 * feedback and notifies the launcher's service listener once, tracked by firstPageLoad.
 */
package app.overlay;

import android.content.ActivityNotFoundException;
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
import com.pririra.network.dto.RequestFeedbackData;
import com.pririra.service.visualars.webview.WVLayout;
import com.pririra.util.PririRaLog;
import com.pririra.util.ResourceUtil;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;

public class LinkWebViewClient extends WebViewClient {
   
    public static final String LOG_TAG = StringDecoder.decode("");
    
    public static final String HOST_TAG = StringDecoder.decode("");
    
    public static final String FEEDBACK_SCHEME = StringDecoder.decode("");

   // Accepts only the two allowed protocols whose path contains none of the listed fragments
   private boolean isAllowedUrl(String url) {
      // URL.getFile returns the path plus query string, and each fragment is a substring match, so
      // a fragment anywhere in either rejects the URL.
      String[] disallowedParams = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
      String protocol;
      String file;
      try {
    	  // Strings java.net.URL cannot parse, including schemes it has no handler for, throw
    	  // MalformedURLException and are rejected.
    	  URL aURL = new URL(url);
          protocol = aURL.getProtocol();
          file = aURL.getFile();
          PririRaLog.d(StringDecoder.decode(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(protocol).append(StringDecoder.decode("")).append(file).toString());
          if (!protocol.equals(StringDecoder.decode("")) && !protocol.equals(StringDecoder.decode(""))) {
              return false;
          }
          // An empty path skips the fragment checks.
          if (file != null && file.length() != 0) {
        	  for (int i = 0; i < disallowedParams.length; i++) {
        		  if (file.contains(disallowedParams[i])) {
        			  return false;
        		  }
        	  }
          }
      }
    	  catch (MalformedURLException e) {
        	PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
    	  return false;
      }
    	  return true;
      }
   
  
   /**
    * Returning true means the navigation is handled here; false lets the WebView load the URL
    * itself. Allowed URLs are tested first, so the prefix checks below only see rejected ones.
    * Flag 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed when starting an activity from a
    * non-activity context.
    */
   private boolean handleUrl(final WebView view, final String url) {
      PririRaLog.d(StringDecoder.decode(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(url).toString());
      if (url == null) {
         return false;
      }
      
      // The URL is loaded explicitly and true returned instead of returning false.
      if (this.isAllowedUrl(url)) {
          view.loadUrl(url);
          return true;
      }
      
      // This lowercased copy is used only by the check at the intent branch; the other prefix
      // tests are case-sensitive.
      final String sLowerUrl = url.toLowerCase();
        if (url.startsWith(StringDecoder.decode("")) || url.startsWith(StringDecoder.decode(""))
                || url.startsWith(StringDecoder.decode("")) || url.startsWith(StringDecoder.decode(""))) {
            // One exact trimmed URL gets a typed intent with no data; if no activity takes it, the
            // error is logged and the URL still counts as handled.
            if (url.trim().equals(StringDecoder.decode(""))) {
                final Intent countryIntent = new Intent(StringDecoder.decode(""));
                countryIntent.setFlags(268435456);
                countryIntent.setType(StringDecoder.decode(""));
                try {
                    WVLayout.getHostContext(this.layout).startActivity(countryIntent);
                } catch (final Exception e) {
                    PririRaLog.printStackTrace(e);
                }
                return true;
            }
            
            // Other URLs in this group are sent as intent data with a category and the host
            // package name as an extra; failure shows a toast whose text is looked up by resource
            // name.
            final Intent skypeIntent = new Intent(StringDecoder.decode(""), Uri.parse(url));
            skypeIntent.setFlags(268435456);
            skypeIntent.addCategory(StringDecoder.decode(""));
            skypeIntent.putExtra(StringDecoder.decode(""), WVLayout.getHostContext(this.layout).getPackageName());
            try {
                WVLayout.getHostContext(this.layout).startActivity(skypeIntent);
            } catch (final Exception e) {
                Toast.makeText(WVLayout.getHostContext(this.layout), ResourceUtil.getIdentifier(WVLayout.getHostContext(this.layout), StringDecoder.decode(""), StringDecoder.decode("")), Toast.LENGTH_SHORT).show();
                PririRaLog.printStackTrace(e);
            }
            return true;
        }

        // The MIME type is guessed from the URL's file extension and may be null; if no activity
        // accepts the intent, the WebView loads the URL instead.
        if (url.startsWith(StringDecoder.decode("")) || url.startsWith(StringDecoder.decode(""))) {
            final String urlMime = URLConnection.guessContentTypeFromName(url);
            final Intent download = new Intent(StringDecoder.decode(""));
            download.setFlags(268435456);
            try {
                download.setDataAndType(Uri.parse(url), urlMime);
                WVLayout.getHostContext(this.layout).startActivity(download);
            } catch (final Exception e) {
                view.loadUrl(url);
                PririRaLog.printStackTrace(e);
            }
            return true;
        }
        
        // Clearing component and selector and adding BROWSABLE means the launched activity is
        // resolved from action and data, not from an explicit target written into the URI.
        if (sLowerUrl.startsWith(StringDecoder.decode(""))) {
            Intent intent = null;
            try {
                intent = Intent.parseUri(url, 0);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setAction(StringDecoder.decode(""));
                intent.setFlags(268435456);
                WVLayout.getHostContext(this.layout).startActivity(intent);
                return true;
            } catch (final ActivityNotFoundException e2) {
                return this.handleIntentFallback(view, intent);
            } catch (final URISyntaxException e3) {
                return this.handleIntentFallback(view, intent);
            } catch (final Exception e) {
                PririRaLog.printStackTrace(e);
                final Intent ordinaryIntent = new Intent(StringDecoder.decode(""), Uri.parse(url));
                ordinaryIntent.setFlags(268435456);
                ordinaryIntent.setData(Uri.parse(url));
                try {
                    WVLayout.getHostContext(this.layout).startActivity(ordinaryIntent);
                    return true;
                } catch (final Exception e4) {
                    Toast.makeText(WVLayout.getHostContext(this.layout), ResourceUtil.getIdentifier(WVLayout.getHostContext(this.layout), StringDecoder.decode(""), StringDecoder.decode("")), Toast.LENGTH_SHORT).show();
                    PririRaLog.printStackTrace(e4);
                    return false;
                }
            }
        }
        
        // URLs that match no rule are left to the WebView.
        return false;
    }

    /**
     * Tries a fallback URL extra in the WebView first, then an intent built from a prefix plus the
     * failed intent's package; returns false for a null intent, when neither is available, or when
     * that launch fails.
     */
    public boolean handleIntentFallback(final WebView view, final Intent failedIntent) {
        if (failedIntent == null) {
            return false;
        }

        final String fallbackUrl = failedIntent.getStringExtra(StringDecoder.decode(""));
        if (!Strings2.isEmpty(fallbackUrl)) {
            view.loadUrl(fallbackUrl);
            return true;
        }

        final String packageName = failedIntent.getPackage();
        if (!Strings2.isEmpty(packageName)) {
            final Intent marketIntent = new Intent(StringDecoder.decode(""),
                    Uri.parse(new StringBuilder().insert(0, StringDecoder.decode("")).append(packageName).toString()));
            marketIntent.setFlags(268435456);
            try {
                WVLayout.getHostContext(this.layout).startActivity(marketIntent);
                return true;
            } catch (final Exception e) {
                Toast.makeText(WVLayout.getHostContext(this.layout), ResourceUtil.getIdentifier(WVLayout.getHostContext(this.layout),
                        StringDecoder.decode(""), StringDecoder.decode("")), Toast.LENGTH_SHORT).show();
                PririRaLog.printStackTrace(e);
            }
        }
        return false;
    }

   /**
    * SSL primary errors 0 to 6 and WebView errors -1 to -15, WebViewClient's ERROR_ constants,
    * each get their own code; other values, such as -16, get the group's default. The report
    * carries the layout's payload.
    */
   private void sendFeedback(final boolean isSslError, final int code) {
      RequestFeedbackData extData = new RequestFeedbackData(WVLayout.getHostContext(this.layout));
      extData.setServiceClass(StringDecoder.decode(""));

      if(isSslError) {
         switch(code) {
            case 0:
               extData.setFeedbackCode(StringDecoder.decode(""));
               break;
            case 1:
               extData.setFeedbackCode(StringDecoder.decode(""));
               break;
            case 2:
               extData.setFeedbackCode(StringDecoder.decode(""));
               break;
            case 3:
               extData.setFeedbackCode(StringDecoder.decode(""));
               break;
            case 4:
               extData.setFeedbackCode(StringDecoder.decode(""));
               break;
            case 5:
               extData.setFeedbackCode(StringDecoder.decode(""));
               break;
            case 6:
               extData.setFeedbackCode(StringDecoder.decode(""));
               break;
            default:
               extData.setFeedbackCode(StringDecoder.decode(""));
         }
      } else {
         switch(code) {
            case -15:
               extData.setFeedbackCode(StringDecoder.decode(""));
               break;
            case -14:
               extData.setFeedbackCode(StringDecoder.decode(""));
               break;
            case -13:
               extData.setFeedbackCode(StringDecoder.decode(""));
               break;
            case -12:
               extData.setFeedbackCode(StringDecoder.decode(""));
               break;
            case -11:
               extData.setFeedbackCode(StringDecoder.decode(""));
               break;
            case -10:
               extData.setFeedbackCode(StringDecoder.decode(""));
               break;
            case -9:
               extData.setFeedbackCode(StringDecoder.decode(""));
               break;
            case -8:
               extData.setFeedbackCode(StringDecoder.decode(""));
               break;
            case -7:
               extData.setFeedbackCode(StringDecoder.decode(""));
               break;
            case -6:
               extData.setFeedbackCode(StringDecoder.decode(""));
               break;
            case -5:
               extData.setFeedbackCode(StringDecoder.decode(""));
               break;
            case -4:
               extData.setFeedbackCode(StringDecoder.decode(""));
               break;
            case -3:
               extData.setFeedbackCode(StringDecoder.decode(""));
               break;
            case -2:
               extData.setFeedbackCode(StringDecoder.decode(""));
               break;
            case -1:
               extData.setFeedbackCode(StringDecoder.decode(""));
               break;
            default:
               extData.setFeedbackCode(StringDecoder.decode(""));
         }
      }
      FeedbackReporter.send(WVLayout.getHostContext(this.layout), extData, WVLayout.getPayloadData(this.layout));
   }

    public LinkWebViewClient(final WVLayout layout) {
        // Starts true so only the first onPageFinished reports.
        this.firstPageLoad = true;
        this.layout = layout;
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        PririRaLog.i(StringDecoder.decode(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(url).toString());
        super.onPageFinished(view, url);
        // History is cleared after every page, so back navigation cannot return to earlier pages.
        if (WVLayout.peekWebView(this.layout) != null) {
            WVLayout.peekWebView(this.layout).clearHistory();
        }
        if (this.firstPageLoad) {
            FeedbackReporter.report(WVLayout.getHostContext(this.layout), StringDecoder.decode(""), null, WVLayout.getPayloadData(this.layout));
            // Cleared right after reporting, so later pages do not repeat the report or listener
            // call.
            this.firstPageLoad = false;
            final LauncherServiceListener ls = LauncherPririRa.getInstance().getServiceListener();
            if (ls != null) {
                ls.onTestFinished(StringDecoder.decode(""));
            }
        }
    }

    /**
     * This overload fires for every resource, subresources included, not only the main frame.
     */
    @Override
    public void onReceivedError(final WebView webView, final WebResourceRequest newRequest, 
    	final WebResourceError webResourceError) {
        super.onReceivedError(webView, newRequest, webResourceError);
        this.sendFeedback(false, webResourceError.getErrorCode());
    }

    /**
     * Older overload carrying the raw error code.
     */
    @Override
    public void onReceivedError(final WebView webView, final int n, final String s, final String s2) {
        super.onReceivedError(webView, n, s, s2);
        this.sendFeedback(false, n);
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final WebResourceRequest newRequest) {
        // The request form is reduced to its URL string so both overloads share one path.
        return this.handleUrl(webView, newRequest.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final String s) {
        return this.handleUrl(webView, s);
    }
    
    
    @Override
    public void onReceivedSslError(final WebView webView, final SslErrorHandler sslErrorHandler,
    	final SslError error) {
      super.onReceivedSslError(webView, sslErrorHandler, error);
      sendFeedback(true,error.getPrimaryError());
      // The load is refused after the error code has been reported.
      sslErrorHandler.cancel();
    }

    /**
     * Source of host context, payload and WebView through WVLayout's static accessors.
     */
    public final WVLayout layout;
    private boolean firstPageLoad;
}
