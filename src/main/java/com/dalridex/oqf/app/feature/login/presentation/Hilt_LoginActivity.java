/*
 * Connects the Hilt activity component to a BaseActivity subclass for the login screen. The
 * constructor registers a context-available listener that calls inject, and inject gets its
 * injector from generatedComponent, which in turn uses the lazily created componentManager.
 * onCreate then asks the manager for a SavedStateHandleHolder and, when HOLDER_NEEDS_EXTRAS
 * returns true, passes it the default view-model creation extras. onDestroy clears that holder.
 * The manager and holder are shared fields read across these lifecycle callbacks.
 */
package com.dalridex.oqf.app.feature.login.presentation;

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
import unnamed.LoginActivityInjector;
import unnamed.StringDecoder;

// Calls go through index-based dispatch tables; array sizes and indices are computed from decoded strings.
public abstract class Hilt_LoginActivity<BINDING extends ViewDataBinding> extends
    BaseActivity<BINDING> implements GeneratedComponentManagerHolder {
  /**
   * Assigned once inside componentManager. volatile lets readers outside the lock see the fully
   * constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Monitor used only for the second null check in componentManager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Prevents inject from running its body twice for the same instance.
   */
  public boolean injected = false;

  /**
   * Null until onCreate creates it, and it stays null if the application is not a
   * GeneratedComponentManager.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_LoginActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires when the context attaches, early in ComponentActivity.onCreate, so
    // injected members are ready before subclass onCreate logic.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    try {
      // Only a Hilt-generated application component can supply the holder, so other applications
      // leave the holder unset.
      if (getApplication() instanceof GeneratedComponentManager) {
        ActivityComponentManager manager = componentManager();
        savedStateHandleHolder = (SavedStateHandleHolder) DispatchTable.invoke(manager,
            DispatchTable.SAVED_STATE_HANDLE_HOLDER,
            new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(new byte[]{83}, -335854928, -278584161,
            840687264, false)) > 1 ? 1 : 0]);
        // This decides whether extras are passed at all. Unboxing means a null return throws
        // NullPointerException, which is rethrown as is.
        if ((Boolean) DispatchTable.invoke(savedStateHandleHolder, DispatchTable.HOLDER_NEEDS_EXTRAS,
            new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(new byte[]{83}, -335854928, -278584161,
            840687264, false)) > 1 ? 1 : 0])) {
          CreationExtras extras = getDefaultViewModelCreationExtras();
          // Both the array size here and the index below come from parsing decoded strings. A
          // non-numeric result throws NumberFormatException, and the catch rethrows it.
          Object[] args = new Object[Integer.parseInt(StringDecoder.decodeKeysFirst(84769949, 705671486, -331500517,
              new byte[]{-39}, false)) > 0 ? 1 : 0];
          args[Integer.parseInt(StringDecoder.decodeWithThreeKeys(new byte[]{83}, -335854928, -278584161, 840687264,
              false)) <= 1 ? 0 : 1] = extras;
          DispatchTable.invoke(savedStateHandleHolder, DispatchTable.HOLDER_SET_EXTRAS, args);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists. The second check, under the lock,
    // stops two threads that both saw null from creating two managers.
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
   * This hook is called only from componentManager, on first access.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      // inject casts this result to LoginActivityInjector, so a component of another type fails
      // with ClassCastException.
      return DispatchTable.invoke(componentManager(), DispatchTable.GENERATED_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(new byte[]{83}, -335854928, -278584161,
          840687264, false)) <= 1 ? 0 : 1]);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The superclass factory is obtained before the dispatch call and stored next to this
      // activity in args.
      ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
      // The length is 2 or 3, chosen by comparing the parsed value with 3.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(-879800575, new byte[]{62},
          -693834844, -1125455272, 1973828091, false)) <= 3 ? 2 : 3];
      args[Integer.parseInt(StringDecoder.decodeWithThreeKeys(new byte[]{83}, -335854928, -278584161, 840687264,
          false)) > 1 ? 1 : 0] = this;
      args[Integer.parseInt(StringDecoder.decodeKeysFirst(84769949, 705671486, -331500517, new byte[]{-39},
          false)) <= 0 ? 0 : 1] = superFactory;
      // No receiver is given: the ACTIVITY_FACTORY entry is invoked with null.
      return (ViewModelProvider.Factory) DispatchTable.invoke(null, DispatchTable.ACTIVITY_FACTORY, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        // The flag is set before the component is fetched, so if it is true, a nested call during
        // injection returns without injecting again.
        injected = Integer.parseInt(StringDecoder.decodeKeysFirst(84769949, 705671486, -331500517,
            new byte[]{-39}, false)) > 0;
        LoginActivityInjector injector = (LoginActivityInjector) generatedComponent();
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeKeysFirst(84769949, 705671486, -331500517,
            new byte[]{-39}, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeWithThreeKeys(new byte[]{83}, -335854928, -278584161, 840687264,
            false)) <= 1 ? 0 : 1] = this;
        // CAST_TO_ACTIVITY in ConstantTable turns the argument into the activity passed to
        // injectLoginActivity. A non-LoginActivity instance fails with ClassCastException.
        injector.injectLoginActivity(
            (LoginActivity) ConstantTable.dispatch(null, ConstantTable.CAST_TO_ACTIVITY, args));
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate, once the context listener has injected, so componentManager
    // returns the manager already built.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    try {
      // The superclass is destroyed before the holder is cleared.
      super.onDestroy();
      if (savedStateHandleHolder != null) {
        DispatchTable.invoke(savedStateHandleHolder, DispatchTable.HOLDER_CLEAR,
            new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(new byte[]{83}, -335854928, -278584161,
            840687264, false)) <= 1 ? 0 : 1]);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Generic erasure removes the cast check, so the caught throwable is rethrown unchanged even
    // if it is checked. The RuntimeException return type only lets callers write throw
    // rethrow(...).
    throw (T) thrown;
  }
}
