/*
 * Exposes methods to JavaScript in a WebView through @JavascriptInterface and turns each call into
 * a Message for ViewController's handler or a direct static ViewController call. Calls that send
 * messages wrap their arguments in a CallSessionInfo inside a ValueHolder2 and use a fixed what
 * code: 4 show, 5 hide, 1004 and 1005 capture on and off, 1006 size status, 1007 size, level and
 * flag. When getHandler returns null, nothing is sent. CallSessionInfo gets the context passed to
 * the Context constructor.
 */
package com.pririra.service.visualars.webview.jsg;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.pririra.util.PririRaLog;

import app.overlay.StringDecoder;
import app.overlay.ViewController;
import app.overlay.Strings2;
import app.overlay.ValueHolder2;
import app.overlay.CallSessionInfo;

public class JSCallFun
{
  /**
   * mActivity is set only by the Activity constructor and mContext only by the Context
   * constructor; each constructor leaves the other field null.
   */
  private Activity mActivity;
  private Context mContext;

  @JavascriptInterface
  public void showView(String value)
  {
    PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
    // JavaScript calls arrive on a WebView worker thread, so sending a Message moves the work onto
    // the handler's thread.
    Handler handler = ViewController.getHandler();
    if (handler != null)
    {
      CallSessionInfo sessionInfo = new CallSessionInfo(this.mContext, null, true);
      sessionInfo.setLocalValue(value);
      ValueHolder2 holder = new ValueHolder2();
      holder.setValue(sessionInfo);
      handler.sendMessage(Message.obtain(handler, 4, holder));
    }
  }

  @JavascriptInterface
  public void adjustViewSize(String status)
  {
    PririRaLog.d(StringDecoder.decode(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(status).toString());
    Handler handler = ViewController.getHandler();
    if (handler != null)
    {
      CallSessionInfo sessionInfo = new CallSessionInfo(this.mContext, null, true);
      sessionInfo.setLocalStatus(status);
      ValueHolder2 holder = new ValueHolder2();
      holder.setValue(sessionInfo);
      handler.sendMessage(Message.obtain(handler, 1006, holder));
    }
  }

  @JavascriptInterface
  public boolean isSupportCropWebVoice()
  {
    // Returns true every time, with no check.
    return true;
  }

  @JavascriptInterface
  public void disableView()
  {
    ViewController.disableView();
  }

  @JavascriptInterface
  public void setCaptureOn()
  {
    PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
    Handler handler = ViewController.getHandler();
    if (handler != null)
      handler.sendMessage(Message.obtain(handler, 1004, null));
  }

  @JavascriptInterface
  public void adjustView(int size, int level, String enabled)
  {
    PririRaLog.d(StringDecoder.decode(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(size).append(StringDecoder.decode("")).append(level).append(StringDecoder.decode("")).append(enabled).append(StringDecoder.decode("")).toString());
    Handler handler = ViewController.getHandler();
    if (handler != null)
    {
      CallSessionInfo sessionInfo = new CallSessionInfo(this.mContext, null, true);
      sessionInfo.setSize(size);
      sessionInfo.setLevel(level);
      // Boolean.parseBoolean gives true only for "true" in any case; for example "TRUE" gives
      // true, while "yes" or null give false.
      sessionInfo.setEnabled(Boolean.parseBoolean(enabled));
      ValueHolder2 holder = new ValueHolder2();
      holder.setValue(sessionInfo);
      handler.sendMessage(Message.obtain(handler, 1007, holder));
    }
  }

  @JavascriptInterface
  public void hideView()
  {
    PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
    Handler handler = ViewController.getHandler();
    if (handler != null)
      handler.sendMessage(Message.obtain(handler, 5, null));
  }

  public JSCallFun(Context mContext)
  {
    this.mContext = mContext;
  }

  public JSCallFun(Activity mActivity)
  {
    this.mActivity = mActivity;
  }

  @JavascriptInterface
  public void isSupportWVWebViewCheckStatus()
  {
    ViewController.checkWebViewSupportStatus();
  }

  @JavascriptInterface
  public void isVisibleWVWebView()
  {
    ViewController.checkWebViewVisible();
  }

  @JavascriptInterface
  public void startTTS(String text)
  {
    ViewController.startTts(text);
  }

  @JavascriptInterface
  public void executeApplication(String target, String option, String data, String closeAfter)
  {
    // With an empty target, the method returns without sending a result.
    if (Strings2.isEmpty(target))
      return;
    boolean launched = ViewController.executeApplication(target, option, data);
    // The result is sent as the string "true" or "false".
    ViewController.sendResult(Boolean.toString(launched));
    // The view is disabled only when closeAfter parses to true and the launch succeeded; for
    // example, closeAfter "true" with a failed launch does not disable it.
    if ((!Strings2.isEmpty(closeAfter)) && (Boolean.parseBoolean(closeAfter)) && (launched))
      ViewController.disableView();
  }

  @JavascriptInterface
  public void setCaptureOff()
  {
    PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
    Handler handler = ViewController.getHandler();
    if (handler != null)
      handler.sendMessage(Message.obtain(handler, 1005, null));
  }

  @JavascriptInterface
  public void executeBrowser(String url, String external)
  {
    if (Strings2.isEmpty(url))
      return;
    // external counts as true only for "true" in any case; any other value, null included, gives
    // false.
    ViewController.executeBrowser(url, Boolean.parseBoolean(external));
  }

  @JavascriptInterface
  public void stopTTS()
  {
    ViewController.stopTts();
  }
}
