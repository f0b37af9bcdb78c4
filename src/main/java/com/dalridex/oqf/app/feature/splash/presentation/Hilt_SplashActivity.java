/*
 * Hilt-style injection base for the splash activity built on BaseActivity. The constructor
 * registers a context-available listener, so inject runs once when the activity gets its context;
 * inject gets the generated component from the lazily created ActivityComponentManager and passes
 * the activity to SplashActivityInjector. onCreate then takes a SavedStateHandleHolder from that
 * manager and fills it with the default creation extras when it reports invalid, and onDestroy
 * clears it. Helper calls go through DispatchTable.invoke or ConstantTable.invoke by integer id,
 * with argument arrays sized and indexed from parsed StringDecoder results.
 */
package com.dalridex.oqf.app.feature.splash.presentation;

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

import unnamed.SplashActivityInjector;
import unnamed.ConstantTable;
import unnamed.DispatchTable;
import unnamed.StringDecoder;

public abstract class Hilt_SplashActivity<BINDING extends ViewDataBinding> extends BaseActivity<BINDING> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager written under lock in componentManager is seen by threads that read
   * it without locking.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_SplashActivity() {
    // Registered in the constructor, before any context exists, so injection is set up without
    // subclasses having to call inject.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_SplashActivity.this.inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the second check under lock keeps two racing threads from each
    // creating a manager.
    if (activityComponentManager == null) {
      synchronized (lock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  public ActivityComponentManager createComponentManager() {
    // Public and non-final so a subclass can supply another manager; componentManager calls it
    // once per activity.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      Object[] holders = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{38}, 652486858, 901077154,
          1508711341, false)) <= 1 ? 0 : 1];
      // componentManager() creates the manager on first use before GENERATED_COMPONENT is
      // dispatched on it.
      return DispatchTable.invoke(componentManager(), DispatchTable.GENERATED_COMPONENT, holders);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void inject() {
    try {
      // Once injected is true, repeated context callbacks do not inject again.
      if (!injected) {
        injected = Integer.parseInt(StringDecoder.decode(new byte[]{-54}, 1770789538, 408869108, -528890348,
            1213021938, false)) > 0;
        // A component that does not implement SplashActivityInjector throws ClassCastException
        // here.
        SplashActivityInjector injector = (SplashActivityInjector) generatedComponent();
        int unsafeCast = ConstantTable.UNSAFE_CAST;
        Object[] holders = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-54}, 1770789538, 408869108,
            -528890348, 1213021938, false)) > 0 ? 1 : 0];
        holders[Integer.parseInt(StringDecoder.decode(new byte[]{38}, 652486858, 901077154, 1508711341, false)) <= 1
            ? 0 : 1] = this;
        // UNSAFE_CAST is dispatched on this activity, and the result is cast to the concrete
        // SplashActivity before the injector receives it.
        Object receiver = ConstantTable.invoke(null, unsafeCast, holders);
        injector.injectSplashActivity((SplashActivity) receiver);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Stays null unless the Application is a GeneratedComponentManager; onDestroy checks for that.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the base class's onCreate runs without the holder.
    initSavedStateHandleHolder();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The base factory and this activity go to ACTIVITY_FACTORY, whose result is returned in
      // place of the base factory.
      ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
      int activityFactory = DispatchTable.ACTIVITY_FACTORY;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-790733232, -603851713, new byte[]{-128},
          1221311513, false)) > 1 ? 2 : 1];
      args[Integer.parseInt(StringDecoder.decode(new byte[]{38}, 652486858, 901077154, 1508711341, false)) > 1
          ? 1 : 0] = this;
      args[Integer.parseInt(StringDecoder.decode(new byte[]{-54}, 1770789538, 408869108, -528890348, 1213021938,
          false)) <= 0 ? 0 : 1] = defaultViewModelProviderFactory;
      Object receiver = DispatchTable.invoke(null, activityFactory, args);
      return (ViewModelProvider.Factory) receiver;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void onDestroy() {
    try {
      super.onDestroy();
      SavedStateHandleHolder holder = savedStateHandleHolder;
      // The holder may be null when the application check in initSavedStateHandleHolder failed, so
      // CLEAR is dispatched only on a real holder.
      if (holder != null) {
        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{38}, 652486858, 901077154,
            1508711341, false)) <= 1 ? 0 : 1];
        DispatchTable.invoke(holder, DispatchTable.CLEAR, args);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  private void initSavedStateHandleHolder() {
    try {
      // With any other Application type nothing is fetched and the holder field stays null.
      if (getApplication() instanceof GeneratedComponentManager) {
        ActivityComponentManager manager = componentManager();
        int getHolder = DispatchTable.GET_SAVED_STATE_HANDLE_HOLDER;
        savedStateHandleHolder = (SavedStateHandleHolder) DispatchTable.invoke(manager, getHolder,
            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{38}, 652486858, 901077154, 1508711341,
            false)) > 1 ? 1 : 0]);
        // Boolean unboxing throws NullPointerException if IS_INVALID returns null; a true result
        // leads to the holder being given this activity's default creation extras.
        boolean stateInvalid = (Boolean) DispatchTable.invoke(savedStateHandleHolder, DispatchTable.IS_INVALID,
            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{38}, 652486858, 901077154, 1508711341,
            false)) > 1 ? 1 : 0]);
        if (stateInvalid) {
          SavedStateHandleHolder holder = savedStateHandleHolder;
          CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
          int setExtras = DispatchTable.SET_EXTRAS;
          Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-54}, 1770789538, 408869108,
              -528890348, 1213021938, false)) > 0 ? 1 : 0];
          args[Integer.parseInt(StringDecoder.decode(new byte[]{38}, 652486858, 901077154, 1508711341, false)) <= 1
              ? 0 : 1] = defaultViewModelCreationExtras;
          DispatchTable.invoke(holder, setExtras, args);
        }
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Declared to return RuntimeException so callers can write throw rethrow(...); it never
    // returns, and the unchecked cast lets checked throwables escape undeclared.
    throw (T) thrown;
  }
}
