/*
 * Connects the Hilt activity component to a BaseActivity subclass for the government-document web
 * screen. The constructor registers a context-available listener, so inject runs once the activity
 * has a context. inject fetches the component through generatedComponent, which relies on the
 * lazily built componentManager. In onCreate, a SavedStateHandleHolder is taken from that manager,
 * and the default view-model creation extras are handed to it when the HOLDER_NEEDS_EXTRAS entry
 * returns true. onDestroy clears the holder again.
 */
package com.dalridex.oqf.app.feature.gov24.presentation;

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

import unnamed.GovDocumentWebActivityInjector;
import unnamed.ConstantTable;
import unnamed.DispatchTable;
import unnamed.StringDecoder;

// Calls go through index-based dispatch tables; array sizes and indices are computed from decoded strings.
public abstract class Hilt_GovDocumentWebActivity<BINDING extends ViewDataBinding> extends
    BaseActivity<BINDING> implements GeneratedComponentManagerHolder {
  /**
   * Built at most once by componentManager. It is volatile so the unlocked first null check sees a
   * manager that another thread published.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read by inject. Once it holds true, later context-available callbacks skip injection.
   */
  public boolean injected = false;

  /**
   * Stays null when the application is not a GeneratedComponentManager, so onDestroy checks it
   * before clearing.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_GovDocumentWebActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // androidx dispatches context-available listeners at the start of ComponentActivity.onCreate,
    // so injection finishes before subclass onCreate code runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    try {
      // When the application is not a GeneratedComponentManager, this step is skipped and no
      // holder is created.
      if (getApplication() instanceof GeneratedComponentManager) {
        ActivityComponentManager manager = componentManager();
        savedStateHandleHolder = (SavedStateHandleHolder) DispatchTable.invoke(manager,
            DispatchTable.SAVED_STATE_HANDLE_HOLDER,
            new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{103}, -1064445564, -125466222, false))
            > 1 ? 1 : 0]);
        // The result is unboxed from Boolean, so a null result throws NullPointerException, which
        // the catch rethrows unchanged.
        if ((Boolean) DispatchTable.invoke(savedStateHandleHolder, DispatchTable.HOLDER_NEEDS_EXTRAS,
            new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{103}, -1064445564, -125466222, false))
            > 1 ? 1 : 0])) {
          CreationExtras extras = getDefaultViewModelCreationExtras();
          // The array length and the slot for extras both come from parseInt of decoded strings. A
          // non-numeric decode throws NumberFormatException, which propagates through the catch.
          Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{-99}, -1785452840,
              -865666523, false)) > 0 ? 1 : 0];
          args[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{103}, -1064445564, -125466222, false)) <= 1
              ? 0 : 1] = extras;
          DispatchTable.invoke(savedStateHandleHolder, DispatchTable.HOLDER_SET_EXTRAS, args);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked: the outer check avoids locking once the manager exists, and the inner check
    // under the lock stops two racing threads from each creating one.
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
   * Within this class it is called only from componentManager, on first access.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      // inject casts this result to GovDocumentWebActivityInjector, so a component of another type
      // fails there with ClassCastException.
      return DispatchTable.invoke(componentManager(), DispatchTable.GENERATED_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{103}, -1064445564, -125466222, false))
          <= 1 ? 0 : 1]);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The default factory is fetched first, then placed in args together with this activity, and
      // both are passed to ACTIVITY_FACTORY.
      ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
      // The length is 2 or 1 depending on the parsed value.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(1188950987, new byte[]{38},
          483378685, 607820487, 672716581, false)) > 1 ? 2 : 1];
      args[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{103}, -1064445564, -125466222, false)) > 1
          ? 1 : 0] = this;
      args[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{-99}, -1785452840, -865666523, false)) <= 0
          ? 0 : 1] = superFactory;
      // The receiver is null, so the entry is invoked without an instance.
      return (ViewModelProvider.Factory) DispatchTable.invoke(null, DispatchTable.ACTIVITY_FACTORY, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        // The flag is assigned before generatedComponent runs, so a nested inject call made while
        // injection is under way returns early if the flag is already true.
        injected = Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{-99}, -1785452840, -865666523,
            false)) > 0;
        GovDocumentWebActivityInjector injector = (GovDocumentWebActivityInjector) generatedComponent();
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{-99}, -1785452840,
            -865666523, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{103}, -1064445564, -125466222, false)) <= 1
            ? 0 : 1] = this;
        // The activity goes through the CAST_TO_ACTIVITY entry and is cast to
        // GovDocumentWebActivity, so any other subclass fails with ClassCastException.
        injector.injectGovDocumentWebActivity(
            (GovDocumentWebActivity) ConstantTable.dispatch(null, ConstantTable.CAST_TO_ACTIVITY, args));
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // By now inject has already run from the context callback, so componentManager returns the
    // existing manager.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    try {
      // The superclass teardown finishes before the holder is cleared.
      super.onDestroy();
      if (savedStateHandleHolder != null) {
        DispatchTable.invoke(savedStateHandleHolder, DispatchTable.HOLDER_CLEAR,
            new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(new byte[]{103}, -1064445564, -125466222, false))
            <= 1 ? 0 : 1]);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so this cast never checks anything and the original throwable, checked or
    // unchecked, propagates as is. Callers write throw rethrow(...) only so the compiler treats
    // the path as ending.
    throw (T) thrown;
  }
}
