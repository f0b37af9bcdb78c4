/*
 * Provides the same Hilt wiring for a ZeroPay activity base class. Injection runs from a
 * context-available listener registered in the constructor and passes through the injected flag
 * and a lazily built ActivityComponentManager. onCreate obtains a SavedStateHandleHolder through
 * DispatchTable and, when savedStateCheckCode yields true, gives it the default creation extras;
 * onDestroy clears the holder after the superclass teardown.
 */
package com.dalridex.oqf.app.feature.payment.zeropay.presentation;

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
import unnamed.ZeroPayActivityInjector;

public abstract class Hilt_ZeroPayActivity<BINDING extends ViewDataBinding> extends BaseActivity<BINDING> implements GeneratedComponentManagerHolder {
  /**
   * Stays null when the application is not a GeneratedComponentManager, and onDestroy then skips
   * the clear call.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so the lock-free read in componentManager() never observes a partly constructed
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Guards only the creation step in componentManager().
   */
  public final Object componentManagerLock = new Object();

  /**
   * Not volatile and not locked; it prevents inject() from running the injector twice once it has
   * been set.
   */
  public boolean injected = false;

  /**
   * Registering in the constructor ensures the listener exists before the context-available
   * callbacks fire.
   */
  public Hilt_ZeroPayActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }


  private void initSavedStateHandleHolder() {
    try {
      // Without a GeneratedComponentManager application, nothing is fetched and no extras are set.
      if (getApplication() instanceof GeneratedComponentManager) {
        savedStateHandleHolder =
            ((SavedStateHandleHolder) DispatchTable.dispatchByCode(componentManager(), DispatchTable.getSavedStateHandleHolderCode, new Object[Integer.parseInt(StringDecoder.decode(-563771092,238960742,new byte[]{97},-2057227583,-1143016790,false)) > 1 ? 1 : 0]));
        // The Boolean cast unboxes the dispatch result, so a null result would throw
        // NullPointerException here.
        if ((Boolean) DispatchTable.dispatchByCode(savedStateHandleHolder, DispatchTable.savedStateCheckCode, new Object[Integer.parseInt(StringDecoder.decode(-563771092,238960742,new byte[]{97},-2057227583,-1143016790,false)) > 1 ? 1 : 0])) {
          SavedStateHandleHolder holder = savedStateHandleHolder;
          CreationExtras extras = getDefaultViewModelCreationExtras();
          // Array size and written index are each picked by an independent comparison and must
          // agree for the store to land inside the array.
          Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-648801214,2033994966,new byte[]{114},1397940763,1723815879,false)) > 0 ? 1 : 0];
          args[Integer.parseInt(StringDecoder.decode(-563771092,238960742,new byte[]{97},-2057227583,-1143016790,false)) <= 1 ? 0 : 1] = extras;
          DispatchTable.dispatchByCode(holder, DispatchTable.setExtrasCode, args);
        }
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Getter for the cached {@link ActivityComponentManager} for this activity or create one if it
   * does not exist.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // The fast path skips the lock once a manager exists; the re-check inside the lock keeps two
    // racing threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * This is to construct an {@link ActivityComponentManager} for this activity.
   */
  public ActivityComponentManager createComponentManager() {
    // Runs at most once per activity, under the lock in componentManager().
    return new ActivityComponentManager(this);
  }

  /**
   * Returns the generated Hilt component used to inject this class.
   */
  @Override
  public final Object generatedComponent() {
    try {
      // Delegates to the component manager with generatedComponentCode; inject() relies on the
      // result implementing ZeroPayActivityInjector.
      return DispatchTable.dispatchByCode(componentManager(), DispatchTable.generatedComponentCode, new Object[Integer.parseInt(StringDecoder.decode(-563771092,238960742,new byte[]{97},-2057227583,-1143016790,false)) <= 1 ? 0 : 1]);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The superclass factory must be read first because it is one of the two arguments passed to
      // defaultFactoryCode.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-101},1481762165,923424999,false)) <= 3 ? 2 : 3];
      args[Integer.parseInt(StringDecoder.decode(-563771092,238960742,new byte[]{97},-2057227583,-1143016790,false)) > 1 ? 1 : 0] = this;
      args[Integer.parseInt(StringDecoder.decode(-648801214,2033994966,new byte[]{114},1397940763,1723815879,false)) <= 0 ? 0 : 1] = defaultFactory;
      return (ViewModelProvider.Factory) DispatchTable.dispatchByCode(null, DispatchTable.defaultFactoryCode, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        // Set before the component is fetched, so an exception from injection leaves the flag as
        // assigned and later calls do nothing.
        injected = Integer.parseInt(StringDecoder.decode(-648801214,2033994966,new byte[]{114},1397940763,1723815879,false)) > 0;
        ZeroPayActivityInjector injector = (ZeroPayActivityInjector) generatedComponent();
        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-648801214,2033994966,new byte[]{114},1397940763,1723815879,false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decode(-563771092,238960742,new byte[]{97},-2057227583,-1143016790,false)) <= 1 ? 0 : 1] = this;
        // The object injected is whatever ConstantTable returns for injectorFactoryCode with this
        // activity, cast to ZeroPayActivity.
        injector.injectZeroPayActivity((ZeroPayActivity) ConstantTable.invokeByCode(null, ConstantTable.injectorFactoryCode, args));
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // initSavedStateHandleHolder runs after super.onCreate, so the holder is not yet available
    // during the base class's onCreate.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();

  }

  @Override
  public void onDestroy() {
    try {
      // Teardown order: the superclass finishes first, then the holder is cleared.
      super.onDestroy();
      SavedStateHandleHolder holder = savedStateHandleHolder;
      // Null when initialization was skipped or never reached.
      if (holder != null) {
        DispatchTable.dispatchByCode(holder, DispatchTable.clearCode, new Object[Integer.parseInt(StringDecoder.decode(-563771092,238960742,new byte[]{97},-2057227583,-1143016790,false)) <= 1 ? 0 : 1]);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked throwable propagate without a throws clause; callers throw
    // the never-returned result to satisfy flow analysis.
    throw (T) thrown;
  }
}
