/*
 * Gives the QR scan fragment a component-aware context, dependency injection and a wrapped layout
 * inflater on top of BaseFragment. Both onAttach overloads build the wrapper context once through
 * initializeComponentContext() and then call inject(). inject() fetches the component from a
 * lazily created FragmentComponentManager and passes this fragment to the injector. getContext()
 * returns that wrapper instead of the base context, and onGetLayoutInflater() clones the inflater
 * into a second wrapper so that inflated views receive it. The Activity overload also runs a state
 * check, through the CHECK_STATE entry, on whether an existing wrapper's activity matches the one
 * being attached.
 */
package com.dalridex.oqf.app.feature.qr.presentation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dalridex.oqf.core.presentation.base.app.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ConstantTable;
import unnamed.QrScanFragmentInjector;
import unnamed.StringDecoder;

public abstract class Hilt_QrScanFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING>
    implements GeneratedComponentManagerHolder {
  /**
   * Built once from the base context in initializeComponentContext() and then returned by
   * getContext() in place of that base context.
   */
  public ContextWrapper componentContext;

  /**
   * Read by getContext(): while it is false, a fragment whose base context is null reports null
   * instead of the retained wrapper.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so that the unlocked check in componentManager() sees a manager fully built by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  private void initializeComponentContext() {
    try {
      // Only the first call does any work, and later attaches reuse the existing wrapper and flag.
      if (componentContext == null) {
        Context context = super.getContext();
        int wrapperIndex = ConstantTable.CREATE_CONTEXT_WRAPPER;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1010288059, new byte[]{-81}, 600911226,
            -1149703399, 2065720469, false)) > 1 ? 2 : 1];
        // The base context and this fragment are the two arguments of the wrapper entry, and their
        // slots are chosen by decoded comparisons.
        args[Integer.parseInt(StringDecoder.decode(878014884, -916379202, 41262415, new byte[]{25}, 914106402, false))
            > 1 ? 1 : 0] = context;
        args[Integer.parseInt(StringDecoder.decode(546725026, 1815773968, 1007621527, 101434709, new byte[]{-124},
            false)) > 0 ? 1 : 0] = this;
        componentContext = (ContextWrapper) ConstantTable.invoke(null, wrapperIndex, args);
        // The base context is read again for the flag lookup, and the flag's value is fixed from
        // this first call on.
        Context baseContext = super.getContext();
        int fixIndex = ConstantTable.IS_GET_CONTEXT_FIX_DISABLED;
        Object[] fixArgs = new Object[Integer.parseInt(StringDecoder.decode(546725026, 1815773968, 1007621527, 101434709,
            new byte[]{-124}, false)) > 0 ? 1 : 0];
        fixArgs[Integer.parseInt(StringDecoder.decode(878014884, -916379202, 41262415, new byte[]{25}, 914106402, false))
            <= 1 ? 0 : 1] = baseContext;
        // Unboxed from the table's Boolean result, so a null result would throw a
        // NullPointerException here.
        disableGetContextFix = (Boolean) ConstantTable.invoke(null, fixIndex, fixArgs);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The repeated check under the lock stops two threads that both saw null from each
          // creating a manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      // Resolved through the constant table instead of a direct call
      return ConstantTable.invoke(componentManager(), ConstantTable.GENERATED_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(878014884, -916379202, 41262415, new byte[]{25},
          914106402, false)) <= 1 ? 0 : 1]);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public Context getContext() {
    // Example: once super.getContext() is null, a false flag makes this return null, while a true
    // flag falls through and returns the wrapper kept from the earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
      // This fragment and the base factory go to a static table entry, and its result becomes the
      // factory for this fragment's view models.
      int factoryIndex = ConstantTable.GET_FRAGMENT_FACTORY;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1010288059, new byte[]{-81}, 600911226,
          -1149703399, 2065720469, false)) <= 3 ? 2 : 3];
      args[Integer.parseInt(StringDecoder.decode(878014884, -916379202, 41262415, new byte[]{25}, 914106402, false)) > 1
          ? 1 : 0] = this;
      args[Integer.parseInt(StringDecoder.decode(546725026, 1815773968, 1007621527, 101434709, new byte[]{-124}, false))
          <= 0 ? 0 : 1] = defaultViewModelProviderFactory;
      return (ViewModelProvider.Factory) ConstantTable.invoke(null, factoryIndex, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        injected = Integer.parseInt(StringDecoder.decode(546725026, 1815773968, 1007621527, 101434709, new byte[]{-124},
            false)) > 0;
        // The component is cast directly to the injector type, so a component without that
        // interface fails here with a ClassCastException.
        QrScanFragmentInjector injector = (QrScanFragmentInjector) generatedComponent();
        int castIndex = ConstantTable.UNSAFE_CAST;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(546725026, 1815773968, 1007621527, 101434709,
            new byte[]{-124}, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decode(878014884, -916379202, 41262415, new byte[]{25}, 914106402, false))
            <= 1 ? 0 : 1] = this;
        // The cast entry receives this with a null target, and its result is given to the injector
        // typed as QrScanFragment.
        Object fragment = ConstantTable.invoke(null, castIndex, args);
        injector.injectQrScanFragment((QrScanFragment) fragment);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    try {
      super.onAttach(activity);
      // Null on a first attach, so the activity lookup is skipped and validContext comes only from
      // the decoded comparison after the block.
      ContextWrapper wrapper = componentContext;
      int fallbackIndex = 1;
      boolean validContext;
      resolve: {
        if (wrapper != null) {
          int activityIndex = ConstantTable.FIND_ACTIVITY;
          Object[] args = new Object[Integer.parseInt(StringDecoder.decode(546725026, 1815773968, 1007621527,
              101434709, new byte[]{-124}, false)) > 0 ? 1 : 0];
          args[Integer.parseInt(StringDecoder.decode(878014884, -916379202, 41262415, new byte[]{25}, 914106402,
              false)) > 1 ? 1 : 0] = wrapper;
          // The wrapped context must belong to the activity being attached
          if ((Context) ConstantTable.invoke(null, activityIndex, args) != activity) {
            // When the wrapper's activity differs from the one being attached, the value of
            // validContext is decided by a decoded comparison rather than being fixed.
            if (Integer.parseInt(StringDecoder.decode(878014884, -916379202, 41262415, new byte[]{25}, 914106402,
                false)) > 1) {
              validContext = true;
              break resolve;
            }
            validContext = false;
            break resolve;
          }
        }
        if (Integer.parseInt(StringDecoder.decode(546725026, 1815773968, 1007621527, 101434709, new byte[]{-124},
            false)) <= 0) {
          validContext = false;
        } else {
          validContext = true;
        }
      }
      // A decoded message and an argument array are passed to the CHECK_STATE entry as a static
      // call, together with validContext.
      String message = StringDecoder.decode(1529084432, 1195644441,
          new byte[]{18, 3, 55, 21, 9, 12, 21, 9, 93, 14, 23, 13, 17, 8, 18, 65, 16, 24, 26, 21, 20, 29, 26,
          4, 93, 25, 31, 12, 24, 30, 86, 22, 20, 25, 30, 65, 25, 4, 16, 7, 24, 31, 19, 15, 9, 77, 53, 14, 19,
          25, 19, 25, 9, 76, 86, 41, 20, 1, 2, 65, 59, 31, 23, 6, 16, 8, 24, 21, 14, 77, 5, 9, 18, 24, 26, 5,
          93, 3, 25, 21, 93, 15, 19, 65, 15, 8, 2, 0, 20, 3, 19, 5, 83}, 1007651267, -1292521826, false);
      Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(878014884, -916379202, 41262415, new byte[]{25},
          914106402, false)) > 1 ? 1 : 0];
      int checkIndex = ConstantTable.CHECK_STATE;
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(965204001, -800888722, new byte[]{31},
          -905299390, false)) <= 4 ? 3 : 4];
      checkArgs[Integer.parseInt(StringDecoder.decode(878014884, -916379202, 41262415, new byte[]{25}, 914106402, false)) > 1
          ? 1 : 0] = validContext;
      checkArgs[Integer.parseInt(StringDecoder.decode(546725026, 1815773968, 1007621527, 101434709, new byte[]{-124}, false))
          > 0 ? 1 : 0] = message;
      checkArgs[Integer.parseInt(StringDecoder.decode(1010288059, new byte[]{-81}, 600911226, -1149703399, 2065720469, false))
          > 1 ? 2 : fallbackIndex] = messageArgs;
      // The check runs before initializeComponentContext(), so it sees the wrapper left by any
      // earlier attach, not one built during this attach.
      ConstantTable.invoke(null, checkIndex, checkArgs);
      initializeComponentContext();
      // Injection follows context setup, so componentContext has already been assigned when the
      // injector runs.
      inject();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onAttach(Context context) {
    // Same order as the Activity overload: base attach, then the wrapper context, then inject(),
    // but without the activity-match check.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    try {
      // The base inflater is wrapped together with this fragment, and then the inflater is cloned
      // into that wrapper through the table; the unwrapped inflater is never returned.
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      int wrapperIndex = ConstantTable.CREATE_INFLATER_CONTEXT_WRAPPER;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1010288059, new byte[]{-81}, 600911226,
          -1149703399, 2065720469, false)) <= 3 ? 2 : 3];
      args[Integer.parseInt(StringDecoder.decode(878014884, -916379202, 41262415, new byte[]{25}, 914106402, false)) > 1
          ? 1 : 0] = inflater;
      args[Integer.parseInt(StringDecoder.decode(546725026, 1815773968, 1007621527, 101434709, new byte[]{-124}, false))
          > 0 ? 1 : 0] = this;
      ContextWrapper wrapper = (ContextWrapper) ConstantTable.invoke(null, wrapperIndex, args);
      int cloneIndex = ConstantTable.CLONE_IN_CONTEXT;
      Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decode(546725026, 1815773968, 1007621527, 101434709,
          new byte[]{-124}, false)) > 0 ? 1 : 0];
      cloneArgs[Integer.parseInt(StringDecoder.decode(878014884, -916379202, 41262415, new byte[]{25}, 914106402, false))
          <= 1 ? 0 : 1] = wrapper;
      return (LayoutInflater) ConstantTable.invoke(inflater, cloneIndex, cloneArgs);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // An unchecked cast under erasure, so any throwable from a table call reaches the caller as it
    // was thrown.
    throw (T) thrown;
  }
}
