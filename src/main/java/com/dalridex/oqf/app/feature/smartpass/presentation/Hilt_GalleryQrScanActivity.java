/*
 * Provides the base for a data-binding activity that gets its dependencies from a lazily built
 * ActivityComponentManager. The constructor registers a context-available listener that calls
 * inject, which casts the generated component to GalleryQrScanActivityInjector and passes the
 * activity to it. onCreate sets up a SavedStateHandleHolder only when the application is a
 * GeneratedComponentManager, and onDestroy releases it after the superclass has finished. Calls on
 * the manager, the holder and the ViewModel factory go through DispatchTable.invokeByCode using
 * numeric codes, with argument arrays sized at run time.
 */
package com.dalridex.oqf.app.feature.smartpass.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.dalridex.oqf.core.presentation.base.app.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ConstantTable;
import unnamed.DispatchTable;
import unnamed.GalleryQrScanActivityInjector;
import unnamed.StringDecoder;

public abstract class Hilt_GalleryQrScanActivity<BINDING extends ViewDataBinding> extends BaseActivity<BINDING> implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile so that the double-checked setup in componentManager hands other threads
   * a fully built manager.
   */
  public volatile ActivityComponentManager activityComponentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Stays null unless initSavedStateHandleHolder ran with a GeneratedComponentManager application.
   * onDestroy relies on that null to skip the release.
   */
  public SavedStateHandleHolder savedStateHandleHolder;
  public boolean injected = false;

  public Hilt_GalleryQrScanActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The constructor does not call inject directly. Injection runs from this listener once the
    // activity reports that its context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_GalleryQrScanActivity.this.inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (this.activityComponentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager.
      synchronized (this.componentManagerLock) {
        if (this.activityComponentManager == null) {
          this.activityComponentManager = createComponentManager();
        }
      }
    }
    return this.activityComponentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      return DispatchTable.invokeByCode(componentManager(), DispatchTable.generatedCode, new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-801196981, new byte[]{92}, 646697618, false)) <= 1 ? 0 : 1]);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private void initSavedStateHandleHolder() {
    try {
      // With any other application type, the holder is never obtained and stays null.
      if (getApplication() instanceof GeneratedComponentManager) {
        ActivityComponentManager manager = componentManager();
        this.savedStateHandleHolder = (SavedStateHandleHolder) DispatchTable.invokeByCode(manager, DispatchTable.holderCode, new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-801196981, new byte[]{92}, 646697618, false)) > 1 ? 1 : 0]);
        // The default creation extras are passed to the holder through extrasCode only when the
        // holder's check call, keyed by holderCheckCode, returns true.
        if ((Boolean) DispatchTable.invokeByCode(this.savedStateHandleHolder, DispatchTable.holderCheckCode, new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-801196981, new byte[]{92}, 646697618, false)) > 1 ? 1 : 0])) {
          SavedStateHandleHolder holder = this.savedStateHandleHolder;
          CreationExtras extras = getDefaultViewModelCreationExtras();
          int extrasCode = DispatchTable.extrasCode;
          Object[] extrasArgs = new Object[Integer.parseInt(StringDecoder.decodeWithLeadingKeys(-1440136535, 324277310, new byte[]{-66}, false)) > 0 ? 1 : 0];
          extrasArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-801196981, new byte[]{92}, 646697618, false)) <= 1 ? 0 : 1] = extras;
          DispatchTable.invokeByCode(holder, extrasCode, extrasArgs);
        }
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The superclass factory and this activity go to the call keyed by factoryCode, and its
      // result is returned as the factory for this activity's ViewModels.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      int factoryCode = DispatchTable.factoryCode;
      Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirstWide(new byte[]{-46}, -1128905032, -1211236694, -1390474280, 807118892, false)) <= 3 ? 2 : 3];
      factoryArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-801196981, new byte[]{92}, 646697618, false)) > 1 ? 1 : 0] = this;
      factoryArgs[Integer.parseInt(StringDecoder.decodeWithLeadingKeys(-1440136535, 324277310, new byte[]{-66}, false)) <= 0 ? 0 : 1] = defaultFactory;
      return (ViewModelProvider.Factory) DispatchTable.invokeByCode((Object) null, factoryCode, factoryArgs);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public void inject() {
    try {
      if (!this.injected) {
        // The flag is set from a parsed comparison before the injector runs. While it stays true,
        // later calls skip the whole block.
        this.injected = Integer.parseInt(StringDecoder.decodeWithLeadingKeys(-1440136535, 324277310, new byte[]{-66}, false)) > 0;
        GalleryQrScanActivityInjector injector = (GalleryQrScanActivityInjector) generatedComponent();
        int injectCode = ConstantTable.injectCode;
        Object[] injectArgs = new Object[Integer.parseInt(StringDecoder.decodeWithLeadingKeys(-1440136535, 324277310, new byte[]{-66}, false)) > 0 ? 1 : 0];
        injectArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-801196981, new byte[]{92}, 646697618, false)) <= 1 ? 0 : 1] = this;
        // The activity first goes through the call keyed by ConstantTable.injectCode, and the
        // result, cast to GalleryQrScanActivity, is handed to the injector.
        injector.inject((GalleryQrScanActivity) ConstantTable.invokeByCode((Object) null, injectCode, injectArgs));
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    try {
      // The superclass teardown runs first. The holder is released through destroyCode only if
      // onCreate set it up.
      super.onDestroy();
      SavedStateHandleHolder savedStateHandleHolder2 = this.savedStateHandleHolder;
      if (savedStateHandleHolder2 != null) {
        DispatchTable.invokeByCode(savedStateHandleHolder2, DispatchTable.destroyCode, new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-801196981, new byte[]{92}, 646697618, false)) <= 1 ? 0 : 1]);
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
