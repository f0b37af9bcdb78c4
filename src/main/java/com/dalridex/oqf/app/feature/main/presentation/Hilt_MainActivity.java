/*
 * Serves as an abstract base for a data-bound activity that injects itself when a context becomes
 * available and manages a SavedStateHandleHolder across its lifecycle. The constructor registers
 * the listener that calls inject. onCreate creates the holder through the component manager, and
 * onDestroy clears it. The component manager is built once under a double-checked lock and feeds
 * generatedComponent and the holder setup. Most calls go through DispatchTable.invokeByCode by
 * numeric code, and the inject cast uses ConstantTable; every throwable is rethrown unchanged.
 */
package com.dalridex.oqf.app.feature.main.presentation;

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
import unnamed.StringDecoder;
import unnamed.MainActivityInjector;

public abstract class Hilt_MainActivity<BINDING extends ViewDataBinding>
extends BaseActivity<BINDING> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in componentManager sees a fully assigned manager.
   */
  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stays null unless onCreate finds the application is a GeneratedComponentManager, and onDestroy
   * checks for that.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * While false, inject runs the injector; inject assigns it before injecting.
   */
  public boolean injected = false;

  public Hilt_MainActivity() {
    super();
    // Registered during construction so injection is tied to the context-available callback, not
    // to a later lifecycle call.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
            inject();
        }
      });
  }

  // Calls go through DispatchTable by numeric code; argument slots are computed from encoded values.
  private void initSavedStateHandleHolder() {
    try {
      // When the application is not a GeneratedComponentManager, no holder is created and
      // onDestroy has nothing to clear.
      if (getApplication() instanceof GeneratedComponentManager) {
        ActivityComponentManager manager = componentManager();
        int holderCode = DispatchTable.savedStateHandleHolderCode;
        // The inner call on the manager returns the holder, which is stored in the field in the
        // same expression and then targeted by a second call whose Boolean result is created.
        boolean created = (Boolean) DispatchTable.invokeByCode(
            savedStateHandleHolder = (SavedStateHandleHolder) DispatchTable.invokeByCode(manager, holderCode, new Object[Integer.parseInt(StringDecoder.decodeValueD(-482767482, 1797322371, 542385652, new byte[] {-38}, false)) > 1 ? 1 : 0]),
            DispatchTable.holderCreateCode, new Object[Integer.parseInt(StringDecoder.decodeValueD(-482767482, 1797322371, 542385652, new byte[] {-38}, false)) > 1 ? 1 : 0]);
        // Creation extras are passed to the holder only when that call returned true.
        if (created) {
          SavedStateHandleHolder holder = savedStateHandleHolder;
          CreationExtras creationExtras = getDefaultViewModelCreationExtras();
          int extrasCode = DispatchTable.addExtrasCode;
          Object[] extrasArgs = new Object[Integer.parseInt(StringDecoder.decodeValueE(94379459, 173239512, new byte[] {40}, 963771553, false)) > 0 ? 1 : 0];
          extrasArgs[Integer.parseInt(StringDecoder.decodeValueD(-482767482, 1797322371, 542385652, new byte[] {-38}, false)) <= 1 ? 0 : 1] = creationExtras;
          DispatchTable.invokeByCode(holder, extrasCode, extrasArgs);
        }
      }
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is set up after the superclass onCreate, so the activity's default creation
    // extras can be read.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    try {
      // The superclass runs first; the holder is cleared afterwards only if onCreate created one.
      super.onDestroy();
      SavedStateHandleHolder holder = savedStateHandleHolder;
      if (holder != null) {
        DispatchTable.invokeByCode(holder, DispatchTable.clearHolderCode,
            new Object[Integer.parseInt(StringDecoder.decodeValueD(-482767482, 1797322371, 542385652, new byte[] {-38}, false)) <= 1 ? 0 : 1]);
      }
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Same double-checked locking as in the fragment: the unlocked check for speed, the locked
    // check so only one manager is stored.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      // The coded call runs on the cached manager; its result is what inject casts to
      // MainActivityInjector.
      return DispatchTable.invokeByCode(componentManager(), DispatchTable.generatedComponentCode, new Object[Integer.parseInt(StringDecoder.decodeValueD(-482767482, 1797322371, 542385652, new byte[] {-38}, false)) <= 1 ? 0 : 1]);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        injected = Integer.parseInt(StringDecoder.decodeValueE(94379459, 173239512, new byte[] {40}, 963771553, false)) > 0;
        // Throws ClassCastException if the component does not implement MainActivityInjector.
        MainActivityInjector injector = (MainActivityInjector) generatedComponent();
        int castCode = ConstantTable.unsafeCastCode;
        Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decodeValueE(94379459, 173239512, new byte[] {40}, 963771553, false)) > 0 ? 1 : 0];
        castArgs[Integer.parseInt(StringDecoder.decodeValueD(-482767482, 1797322371, 542385652, new byte[] {-38}, false)) <= 1 ? 0 : 1] = this;
        // The cast goes through ConstantTable, not DispatchTable, and requires this to be a
        // MainActivity.
        injector.inject((MainActivity) ConstantTable.invokeByCode(null, castCode, castArgs));
      }
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The superclass factory is fetched first because it is passed beside this activity to the
      // coded call, whose result replaces it.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      int factoryCode = DispatchTable.factoryCode;
      Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeValueF(new byte[] {21}, -757025752, -881607979, false)) <= 3 ? 2 : 3];
      factoryArgs[Integer.parseInt(StringDecoder.decodeValueD(-482767482, 1797322371, 542385652, new byte[] {-38}, false)) > 1 ? 1 : 0] = this;
      factoryArgs[Integer.parseInt(StringDecoder.decodeValueE(94379459, 173239512, new byte[] {40}, 963771553, false)) <= 0 ? 0 : 1] = defaultFactory;
      return (ViewModelProvider.Factory) DispatchTable.invokeByCode(null, factoryCode, factoryArgs);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The erased cast rethrows the original throwable unchanged; the declared RuntimeException is
    // never returned.
    throw (T) thrown;
  }
}
