/*
 * App widget receiver that injects its dependencies on the first broadcast and then lets
 * AppWidgetProvider dispatch the intent. A volatile flag, checked again under a lock, keeps
 * concurrent broadcasts from injecting twice.
 */
package com.dalridex.oqf.app.feature.widget.presentation.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.FxWidgetSellBuyInjector;
import unnamed.StringDecoder;

public abstract class Hilt_FxWidgetSellBuy extends AppWidgetProvider {
  public volatile boolean injected = false;

  public final Object injectLock = new Object();

  /**
   * The flag is assigned only after the injector returns, so an injection that throws is tried
   * again on the next broadcast.
   */
  public void inject(Context context) {
    if (!injected) {
      synchronized (injectLock) {
        if (!injected) {
          ((FxWidgetSellBuyInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectFxWidgetSellBuy((FxWidgetSellBuy) UnsafeCasts.unsafeCast(this));
          injected = Integer.parseInt(StringDecoder.decodeFourKey(796994593, -1588827064, -1556204550, -1983354361, new byte[] { 20 }, false)) > 0;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Injection comes before super.onReceive, so the provider callbacks that super dispatches see
    // injected fields.
    inject(context);
    super.onReceive(context, intent);
  }
}
