/*
 * Provides the base for a data-binding activity that gets its dependencies from a lazily built
 * ActivityComponentManager. Injection happens when the context-available listener registered in
 * the constructor fires. That listener's inject call casts the generated component to
 * NfcCaptureBarcodeActivityInjector and passes the activity through it. onCreate obtains a
 * SavedStateHandleHolder when the application is a GeneratedComponentManager, and may give it the
 * default creation extras. onDestroy releases the holder once the superclass teardown is done.
 * Manager, holder and factory calls are dispatched by numeric code through DispatchTable, and the
 * injection step goes through ConstantTable.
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
import unnamed.NfcCaptureBarcodeActivityInjector;
import unnamed.StringDecoder;

public abstract class Hilt_NfcCaptureBarcodeActivity<BINDING extends ViewDataBinding> extends BaseActivity<BINDING> implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile so that the lazy, double-checked setup in componentManager hands other
   * threads a fully built manager. componentManagerLock guards the creation path.
   */
  public volatile ActivityComponentManager activityComponentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Set only in initSavedStateHandleHolder. A null value tells onDestroy there is nothing to
   * release.
   */
  public SavedStateHandleHolder savedStateHandleHolder;
  public boolean injected = false;

  public Hilt_NfcCaptureBarcodeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // inject runs from this listener when the activity's context becomes available, not from the
    // constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_NfcCaptureBarcodeActivity.this.inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked read keeps repeat calls cheap. The re-check under the lock stops two threads
    // from each creating a manager.
    if (this.activityComponentManager == null) {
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
      return DispatchTable.invokeByCode(componentManager(), DispatchTable.generatedCode, new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{66}, -1707581014, -1450392386, 1930131872, false)) <= 1 ? 0 : 1]);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  private void initSavedStateHandleHolder() {
    try {
      // With an application of any other type, no holder is obtained and the rest of this method
      // does nothing.
      if (getApplication() instanceof GeneratedComponentManager) {
        ActivityComponentManager manager = componentManager();
        // The holder is whatever the call keyed by holderCode returns on the manager. Its check
        // call, keyed by holderCheckCode, then decides whether the default creation extras are
        // passed to it.
        this.savedStateHandleHolder = (SavedStateHandleHolder) DispatchTable.invokeByCode(manager, DispatchTable.holderCode, new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{66}, -1707581014, -1450392386, 1930131872, false)) > 1 ? 1 : 0]);
        if ((Boolean) DispatchTable.invokeByCode(this.savedStateHandleHolder, DispatchTable.holderCheckCode, new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{66}, -1707581014, -1450392386, 1930131872, false)) > 1 ? 1 : 0])) {
          SavedStateHandleHolder holder = this.savedStateHandleHolder;
          CreationExtras extras = getDefaultViewModelCreationExtras();
          int extrasCode = DispatchTable.extrasCode;
          Object[] extrasArgs = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(398342185, 1806662394, 427602320, new byte[]{114}, 672164030, false)) > 0 ? 1 : 0];
          extrasArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{66}, -1707581014, -1450392386, 1930131872, false)) <= 1 ? 0 : 1] = extras;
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
      // result replaces the default ViewModel factory.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      int factoryCode = DispatchTable.factoryCode;
      Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesLast(-76290654, 217346028, 121291164, 229807695, new byte[]{31}, false)) <= 3 ? 2 : 3];
      factoryArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{66}, -1707581014, -1450392386, 1930131872, false)) > 1 ? 1 : 0] = this;
      factoryArgs[Integer.parseInt(StringDecoder.decodeWithFourKeys(398342185, 1806662394, 427602320, new byte[]{114}, 672164030, false)) <= 0 ? 0 : 1] = defaultFactory;
      return (ViewModelProvider.Factory) DispatchTable.invokeByCode((Object) null, factoryCode, factoryArgs);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public void inject() {
    try {
      if (!this.injected) {
        // The flag is set before the injector runs, from a comparison on a parsed decoded string.
        // Once it is true, later calls skip injection.
        this.injected = Integer.parseInt(StringDecoder.decodeWithFourKeys(398342185, 1806662394, 427602320, new byte[]{114}, 672164030, false)) > 0;
        NfcCaptureBarcodeActivityInjector injector = (NfcCaptureBarcodeActivityInjector) generatedComponent();
        int injectCode = ConstantTable.injectCode;
        Object[] injectArgs = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(398342185, 1806662394, 427602320, new byte[]{114}, 672164030, false)) > 0 ? 1 : 0];
        injectArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{66}, -1707581014, -1450392386, 1930131872, false)) <= 1 ? 0 : 1] = this;
        // The activity is passed through the call keyed by ConstantTable.injectCode, and the
        // result, cast to NfcCaptureBarcodeActivity, goes to the injector's inject.
        injector.inject((NfcCaptureBarcodeActivity) ConstantTable.invokeByCode((Object) null, injectCode, injectArgs));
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
      // onCreate obtained one.
      super.onDestroy();
      SavedStateHandleHolder savedStateHandleHolder2 = this.savedStateHandleHolder;
      if (savedStateHandleHolder2 != null) {
        DispatchTable.invokeByCode(savedStateHandleHolder2, DispatchTable.destroyCode, new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{66}, -1707581014, -1450392386, 1930131872, false)) <= 1 ? 0 : 1]);
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unused RuntimeException return type lets callers write throw rethrow(t), so the compiler
    // sees that branch end.
    throw (T) thrown;
  }
}
