/*
 * Supplies Hilt injection for an activity base class. A context-available listener, registered in
 * the constructor, calls inject, which gets the component from a lazily built
 * ActivityComponentManager and passes the activity to it. onCreate then gets a
 * SavedStateHandleHolder from that manager. When a boolean call on the holder returns true, it
 * hands the holder the default ViewModel creation extras, and onDestroy clears the holder. Library
 * calls go through DispatchTable.dispatchByCode with selector codes, and any throwable they raise
 * propagates unchanged through sneakyThrow.
 */
package com.dalridex.oqf.mobileid.presentation;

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
import unnamed.SafeWalletSwitchBridgeActivityInjector;

public abstract class Hilt_SafeWalletSwitchBridgeActivity<BINDING extends ViewDataBinding>
    extends BaseActivity<BINDING> implements GeneratedComponentManagerHolder {

  /**
   * Built at most once by componentManager under componentLock; volatile so the unlocked null
   * check sees a fully published manager.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject so the component's inject is reached only while this flag is false.
   */
  public boolean injected = false;

  public Hilt_SafeWalletSwitchBridgeActivity() {
    super();
    _initHiltInternal();
  }

  // Injects members as soon as a context becomes available.
  private void _initHiltInternal() {
    // Injection is tied to the first point a context exists, not to a lifecycle method a subclass
    // might override.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    try {
      // If the application is not a GeneratedComponentManager, the holder stays null and onDestroy
      // skips clearing it.
      if (getApplication() instanceof GeneratedComponentManager) {
        ActivityComponentManager manager = componentManager();
        // Argument array sizes and indices come from decoded numeric strings.
        savedStateHandleHolder = (SavedStateHandleHolder) DispatchTable.dispatchByCode(manager, DispatchTable.holderLookupCode, new Object[Integer.parseInt(StringDecoder.decodeIntA(new byte[]{-76}, 304142289, 1580324637, false)) > 1 ? 1 : 0]);
        // A boolean call on the holder decides whether the default creation extras, read from
        // getDefaultViewModelCreationExtras, are passed to it.
        if ((Boolean) DispatchTable.dispatchByCode(savedStateHandleHolder, DispatchTable.savedStateHolderCode, new Object[Integer.parseInt(StringDecoder.decodeIntA(new byte[]{-76}, 304142289, 1580324637, false)) > 1 ? 1 : 0])) {
          SavedStateHandleHolder holder = savedStateHandleHolder;
          CreationExtras extras = getDefaultViewModelCreationExtras();
          Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntB(new byte[]{80}, -8750996, 1902166181, 1210744902, false)) > 0 ? 1 : 0];
          args[Integer.parseInt(StringDecoder.decodeIntA(new byte[]{-76}, 304142289, 1580324637, false)) <= 1 ? 0 : 1] = extras;
          DispatchTable.dispatchByCode(holder, DispatchTable.defaultExtrasCode, args);
        }
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock on the common path, and the inner
    // check stops two threads from both creating a manager.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  /**
   * Overridable hook; componentManager calls it at most once per instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      // Only the manager is cached; the component is requested from it on every call.
      return DispatchTable.dispatchByCode(componentManager(), DispatchTable.componentLookupCode, new Object[Integer.parseInt(StringDecoder.decodeIntA(new byte[]{-76}, 304142289, 1580324637, false)) <= 1 ? 0 : 1]);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The superclass factory and this activity go to a dispatched call, and the factory it
      // returns replaces the default.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntE(-640655059, 247186450, new byte[]{-95}, -84958694, -286066974, false)) <= 3 ? 2 : 3];
      args[Integer.parseInt(StringDecoder.decodeIntA(new byte[]{-76}, 304142289, 1580324637, false)) > 1 ? 1 : 0] = this;
      args[Integer.parseInt(StringDecoder.decodeIntB(new byte[]{80}, -8750996, 1902166181, 1210744902, false)) <= 0 ? 0 : 1] = defaultFactory;
      return (ViewModelProvider.Factory) DispatchTable.dispatchByCode(null, DispatchTable.factoryCode, args);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        // The flag is assigned from a comparison before the component is fetched; a later call
        // repeats the work only if that comparison gave false.
        injected = Integer.parseInt(StringDecoder.decodeIntB(new byte[]{80}, -8750996, 1902166181, 1210744902, false)) > 0;
        SafeWalletSwitchBridgeActivityInjector componentWrapper = (SafeWalletSwitchBridgeActivityInjector) generatedComponent();
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntB(new byte[]{80}, -8750996, 1902166181, 1210744902, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeIntA(new byte[]{-76}, 304142289, 1580324637, false)) <= 1 ? 0 : 1] = this;
        // The result is cast to the concrete subclass before the component's inject receives it,
        // so any other subclass instance fails with ClassCastException here.
        SafeWalletSwitchBridgeActivity uncheckedActivity = (SafeWalletSwitchBridgeActivity) ConstantTable.invokeByCode(null, ConstantTable.injectCode, args);
        componentWrapper.inject((SafeWalletSwitchBridgeActivity) uncheckedActivity);
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate, so the base activity's setup is done before the holder is
    // looked up.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    try {
      // The superclass runs first; the holder is null if the application check failed or onCreate
      // never set it.
      super.onDestroy();
      SavedStateHandleHolder holder = savedStateHandleHolder;
      if (holder != null) {
        DispatchTable.dispatchByCode(holder, DispatchTable.holderClearCode, new Object[Integer.parseInt(StringDecoder.decodeIntA(new byte[]{-76}, 304142289, 1580324637, false)) <= 1 ? 0 : 1]);
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked, so the original throwable leaves as is; callers write throw
    // sneakyThrow(...) only to mark the path as ending.
    throw (T) thrown;
  }
}
