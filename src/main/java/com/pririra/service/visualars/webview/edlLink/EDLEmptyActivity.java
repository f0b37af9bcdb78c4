/*
 * Keeps a payload and a string extra from its launching intent, and waits for a broadcast through
 * a non-exported EmptyActivityReceiver that is built with this activity. The receiver can read the
 * kept values and release itself through the static helpers. The launching intent is saved in
 * onSaveInstanceState and read back in onCreate, so a recreated activity finds the same extras. If
 * no payload is read, no receiver is registered and the activity finishes at once.
 */
package com.pririra.service.visualars.webview.edlLink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.pririra.service.visualars.webview.WVPayloadData;
import com.pririra.util.PririRaLog;

import app.overlay.EmptyActivityReceiver;
import app.overlay.StringDecoder;
import app.overlay.FeedbackReporter;

public class EDLEmptyActivity extends Activity
{
  private Intent gotIntent = null;
  private WVPayloadData gotData = null;
  private String gotExtra = null;
  private EmptyActivityReceiver receiver = null;

  /**
   * Unregisters only while a receiver is held and then clears the field, so later calls from
   * onCreate, onDestroy or releaseReceiverOf do nothing; an exception from unregisterReceiver is
   * logged, not thrown.
   */
  private void releaseReceiver()
  {
    try
    {
      if (this.receiver != null)
      {
        unregisterReceiver(this.receiver);
        this.receiver = null;
      }
    }
    catch (Exception e)
    {
      PririRaLog.printStackTrace(e);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Drops any receiver still held before a new one may be registered below.
    releaseReceiver();
    // A fresh launch uses the launching intent; a recreated activity uses the intent stored by
    // onSaveInstanceState.
    if (savedInstanceState == null)
    {
      this.gotIntent = getIntent();
    }
    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
    {
      // If the typed read throws, the failure is reported and onCreate returns without registering
      // a receiver.
      try
      {
        this.gotIntent = (Intent)savedInstanceState.getParcelable(StringDecoder.decode(""), Intent.class);
      }
      catch (Exception e)
      {
        FeedbackReporter.report(this, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        finish();
        return;
      }
    }
    else
    {
      this.gotIntent = ((Intent)savedInstanceState.getParcelable(StringDecoder.decode("")));
    }
    if (this.gotIntent != null) 
    {
      try
      {
        // API 34 and up uses the typed getParcelableExtra, API 33 the untyped one, and older
        // versions read the payload from a nested Bundle extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
        {
          this.gotData = (WVPayloadData)this.gotIntent.getParcelableExtra(StringDecoder.decode(""), WVPayloadData.class);
        
        }
        else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU)
        {
          this.gotData = (WVPayloadData)this.gotIntent.getParcelableExtra(StringDecoder.decode(""));
        
        }
        else
        {
          Bundle extras = this.gotIntent.getBundleExtra(StringDecoder.decode(""));
          this.gotData = (WVPayloadData)extras.getParcelable(StringDecoder.decode(""));
        
        }
        this.gotExtra = this.gotIntent.getStringExtra(StringDecoder.decode(""));
      
      }
      catch (Exception e)
      {
        FeedbackReporter.report(this, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));

        finish();
      }
      // A receiver is registered only when a payload was read; RECEIVER_NOT_EXPORTED keeps other
      // apps' broadcasts from reaching it.
      if (this.gotData != null)
      {
        this.receiver = new EmptyActivityReceiver(this, null);
        registerReceiver(this.receiver, new IntentFilter(StringDecoder.decode("")), Context.RECEIVER_NOT_EXPORTED);
      }
    }
    // Nothing to wait for without a receiver
    if (this.receiver == null)
      finish();
  }

  // Accessors used by the receiver
  public static WVPayloadData getPayload(EDLEmptyActivity activity)
  {
    // Returns null when onCreate read no payload.
    return activity.gotData;
  }

  public static String getExtra(EDLEmptyActivity activity)
  {
    return activity.gotExtra;
  }

  /**
   * Lets outside code unregister early; the release in onDestroy then finds no receiver and does
   * nothing.
   */
  public static void releaseReceiverOf(EDLEmptyActivity activity)
  {
    activity.releaseReceiver();
  }

  @Override
  public void onDestroy()
  {
    releaseReceiver();
    super.onDestroy();
  }

  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    // Saving the whole launching intent lets onCreate read the payload and the extra again after
    // recreation.
    super.onSaveInstanceState(outState);
    if (this.gotIntent != null)
      outState.putParcelable(StringDecoder.decode(""), this.gotIntent);
  }
}
