/*
 * Base activity that injects its dependencies once, sets up and tears down a saved-state holder,
 * and supplies a wrapped ViewModel factory. A listener registered in the constructor calls
 * inject() when the activity's context becomes available. inject() asks the lazily created
 * component manager for its generated component and hands the activity to it. onCreate obtains a
 * SavedStateHandleHolder from the same manager, and onDestroy clears it. Each of these steps goes
 * through DispatchTable.invokeByCode with a named code, and any throwable is rethrown unchanged.
 */
package com.dalridex.oqf.app.feature.error.presentation;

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
import unnamed.DeviceAuthErrorListener;

public abstract class Hilt_DeviceAuthExchangeErrorActivity<BINDING extends ViewDataBinding> extends BaseActivity<BINDING> implements GeneratedComponentManagerHolder {
  /**
   * Written at most once, under componentManagerLock, by componentManager(). Being volatile lets
   * the unlocked first read there see a fully built manager.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Checked by inject() so that later calls skip injection once it has been reassigned.
   */
  public boolean injected = false;

  public Hilt_DeviceAuthExchangeErrorActivity() {
    super();
    // Registered in the constructor so the listener is in place before the activity receives a
    // context.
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

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate. If the Application is not a GeneratedComponentManager,
    // savedStateHandleHolder stays null and onDestroy skips clearing it.
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    try {
      if (getApplication() instanceof GeneratedComponentManager) {
        // The dispatched call on the component manager returns the holder. The length of its
        // argument array comes from a parsed decoded value.
        savedStateHandleHolder = (SavedStateHandleHolder) DispatchTable.invokeByCode(componentManager(), DispatchTable.savedStateHandleHolderCode, new Object[Integer.parseInt(StringDecoder.decodeSizeOne(666964074, 94736796, 1906344163, 730682376, new byte[]{-90}, false)) > 1 ? 1 : 0]);
        // The default creation extras are handed to the holder only when the dispatched check on
        // it returns true.
        if ((Boolean) DispatchTable.invokeByCode(savedStateHandleHolder, DispatchTable.needsExtrasCode, new Object[Integer.parseInt(StringDecoder.decodeSizeOne(666964074, 94736796, 1906344163, 730682376, new byte[]{-90}, false)) > 1 ? 1 : 0])) {
          SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
          CreationExtras creationExtras = getDefaultViewModelCreationExtras();
          Object[] arguments = new Object[Integer.parseInt(StringDecoder.decodeSizeTwo(-2109402162, -1392933217, new byte[]{-43}, 484753402, -1753352729, false)) > 0 ? 1 : 0];
          arguments[Integer.parseInt(StringDecoder.decodeSizeOne(666964074, 94736796, 1906344163, 730682376, new byte[]{-90}, false)) <= 1 ? 0 : 1] = creationExtras;
          DispatchTable.invokeByCode(savedStateHandleHolder, DispatchTable.putExtrasCode, arguments);
        }
      }
    } catch (Throwable throwable) {
      // Failures from the dispatch calls propagate unchanged instead of being wrapped.
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void onDestroy() {
    try {
      // super.onDestroy runs first. The holder is cleared afterwards, and only if onCreate
      // assigned one.
      super.onDestroy();
      SavedStateHandleHolder holder = savedStateHandleHolder;
      if (holder != null) {
        DispatchTable.invokeByCode(holder, DispatchTable.clearCode, new Object[Integer.parseInt(StringDecoder.decodeSizeOne(666964074, 94736796, 1906344163, 730682376, new byte[]{-90}, false)) <= 1 ? 0 : 1]);
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Assigned in initSavedStateHandleHolder and read by onDestroy.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Called only from componentManager(), inside the lock, at most once per instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      // The first call here creates the manager through componentManager(), so it works even
      // before onCreate, as inject() requires.
      return (Object) DispatchTable.invokeByCode(componentManager(), DispatchTable.generatedComponentCode, new Object[Integer.parseInt(StringDecoder.decodeSizeOne(666964074, 94736796, 1906344163, 730682376, new byte[]{-90}, false)) <= 1 ? 0 : 1]);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check avoids locking once the manager exists. The inner check stops two threads
    // that both saw null from creating two managers.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The superclass factory and this activity go to a static dispatched call with a null
      // receiver, and its result replaces the default factory.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      Object[] arguments = new Object[Integer.parseInt(StringDecoder.decodeSizeThree(-734495665, -1132279008, -1790125650, new byte[]{-77}, false)) <= 3 ? 2 : 3];
      arguments[Integer.parseInt(StringDecoder.decodeSizeOne(666964074, 94736796, 1906344163, 730682376, new byte[]{-90}, false)) > 1 ? 1 : 0] = this;
      arguments[Integer.parseInt(StringDecoder.decodeSizeTwo(-2109402162, -1392933217, new byte[]{-43}, 484753402, -1753352729, false)) <= 0 ? 0 : 1] = defaultFactory;
      return (ViewModelProvider.Factory) DispatchTable.invokeByCode(null, DispatchTable.wrapDefaultFactoryCode, arguments);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        injected = Integer.parseInt(StringDecoder.decodeSizeTwo(-2109402162, -1392933217, new byte[]{-43}, 484753402, -1753352729, false)) > 0;
        // A ClassCastException results if the generated component does not implement
        // DeviceAuthErrorListener.
        DeviceAuthErrorListener injector = (DeviceAuthErrorListener) generatedComponent();
        Object[] arguments = new Object[Integer.parseInt(StringDecoder.decodeSizeTwo(-2109402162, -1392933217, new byte[]{-43}, 484753402, -1753352729, false)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringDecoder.decodeSizeOne(666964074, 94736796, 1906344163, 730682376, new byte[]{-90}, false)) <= 1 ? 0 : 1] = this;
        // The cast to DeviceAuthExchangeErrorActivity holds only when the runtime instance is that
        // subclass.
        DeviceAuthExchangeErrorActivity deviceAuthExchangeErrorActivity = (DeviceAuthExchangeErrorActivity) ConstantTable.invokeByCode(null, ConstantTable.unsafeCastCode, arguments);
        injector.onExchangeError(deviceAuthExchangeErrorActivity);
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable from the dispatch calls unchanged, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
