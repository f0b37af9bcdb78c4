/*
 * Opens a URL carried by its intent, trying each way in turn: the payload's launch list, then the
 * first installed app from ConfigStore's JSON list, then a plain intent built from the link.
 * onCreate and onNewIntent run the same steps: show an empty full-screen layout, read the URL and
 * payload extras, call openUrl, then post finish() 300 ms later on the main looper. On API 33 and
 * up both read the payload the same way; below that, onCreate takes it from a nested Bundle while
 * onNewIntent reads it directly. Feedback is reported when reading the extras fails and whenever
 * the launch list does not launch.
 */
package com.pririra.service.visualars.webview.edlLink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

import com.pririra.service.visualars.webview.WVPayloadData;
import com.pririra.util.PririRaLog;

import app.overlay.ConfigStore;
import app.overlay.StringDecoder;
import app.overlay.Strings2;
import app.overlay.AppLauncher;
import app.overlay.FeedbackReporter;

public class EDLView extends Activity
{
  public static String urlExtraKey = StringDecoder.decode("");
  public static String payloadExtraKey = StringDecoder.decode("");
  private String url = null;
  public WVPayloadData payloadData = null;

  @Override
  public void onNewIntent(Intent intent)
  {
    super.onNewIntent(intent);
    PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

    // -1 is MATCH_PARENT for width and height, so the blank layout fills the window.
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
    LinearLayout layout = new LinearLayout(this);
    layout.setLayoutParams(params);
    setContentView(layout);

    // If the extra is absent, getStringExtra returns null and openUrl returns without doing
    // anything.
    this.url = intent.getStringExtra(urlExtraKey);
    try
    {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
      {
        this.payloadData = (WVPayloadData)intent.getParcelableExtra(payloadExtraKey, WVPayloadData.class);
      
      }
      else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU)
      {
        this.payloadData = (WVPayloadData)intent.getParcelableExtra(payloadExtraKey);
      
      }
      else
      {
        this.payloadData = (WVPayloadData)intent.getParcelableExtra(payloadExtraKey);
      }
    }
    catch (Exception e)
    {
      PririRaLog.printStackTrace(e);
      PririRaLog.d(StringDecoder.decode(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(e.getMessage()).toString());
      FeedbackReporter.report(this, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));

      finish();
    }

    openUrl(this.url);

    // Close shortly after handing the link off
    Handler handler = new Handler(Looper.getMainLooper());
    // finish() runs on the main thread 300 ms later whether or not any launch succeeded.
    handler.postDelayed(() -> finish(), 300L);
  }

  /**
   * Null or empty links return at once without any report. Each fallback runs only when the one
   * before it returns false, and the ConfigStore is initialised with this activity before its list
   * is read.
   */
  private void openUrl(String link)
  {
    if (Strings2.isEmpty(link))
      return;
    if (!AppLauncher.launchFromList(this, link, this.payloadData.getLaunchList()))
    {
      ConfigStore configStore = ConfigStore.getInstance();
      configStore.init(this);
      if (!AppLauncher.launchFirstInstalled(this, link, configStore.getListJson()))
      {
        try
        {
          // The link is parsed with Uri.parse and started with FLAG_ACTIVITY_NEW_TASK; if
          // startActivity throws, the exception message is logged and reported.
          Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(link));
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          startActivity(intent);
        }
        catch (Exception e)
        {
          PririRaLog.printStackTrace(e);
          FeedbackReporter.report(this, StringDecoder.decode(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(e.getMessage()).toString(), StringDecoder.decode(""));

        
        }
      }

      // Runs after every launch-list miss, whether or not a later fallback succeeded, and passes
      // null as the second argument.
      FeedbackReporter.report(this, StringDecoder.decode(""), null, StringDecoder.decode(""));
    }
  }

  /**
   * These lifecycle overrides only call through to super.
   */
  @Override
  public void onStop()
  {
    super.onStop();
  }

  @Override
  public void onPause()
  {
    super.onPause();
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
    LinearLayout layout = new LinearLayout(this);
    layout.setLayoutParams(params);
    setContentView(layout);

    Intent intent = getIntent();
    this.url = intent.getStringExtra(urlExtraKey);
    try
    {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
      {
        this.payloadData = (WVPayloadData)intent.getParcelableExtra(payloadExtraKey, WVPayloadData.class);
      
      }
      else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU)
      {
        this.payloadData = (WVPayloadData)intent.getParcelableExtra(payloadExtraKey);
      
      }
      else
      {
        // Below API 33 the payload is a Parcelable inside a Bundle stored under payloadExtraKey,
        // read with a second decoded key.
        this.payloadData = (WVPayloadData)intent.getBundleExtra(payloadExtraKey).getParcelable(StringDecoder.decode(""));
      }
    }
    catch (Exception e)
    {
      PririRaLog.printStackTrace(e);
      PririRaLog.d(StringDecoder.decode(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(e.getMessage()).toString());
      FeedbackReporter.report(this, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));

      finish();
    }

    openUrl(this.url);

    // Close shortly after handing the link off
    Handler handler = new Handler(Looper.getMainLooper());
    handler.postDelayed(() -> finish(), 300L);
  }
}
