/*
 * Supplies an injection base for a data-binding keypad fragment, with the same flow as its sibling
 * base class. One FragmentComponentManager is created lazily under double-checked locking and is
 * the receiver of the component lookup. The context wrapper, readiness flag, view-model factory,
 * inflater clone and injection all go through ConstantTable.invoke with operation ids. Their
 * argument arrays are sized and indexed from integers parsed out of StringDecoder.decode results.
 * Attach runs a state check, builds the context once and injects once, and any throwable leaves
 * through rethrow unchanged.
 */
package com.dalridex.oqf.nshc.presentation.ui;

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

import unnamed.NFilterKeypadFragmentInjector;
import unnamed.ConstantTable;
import unnamed.StringDecoder;

/**
 * Keeps BaseFragment's typed binding and meets the holder interface through componentManager and
 * generatedComponent.
 */
public abstract class Hilt_NFilterKeypadFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING> implements GeneratedComponentManagerHolder {
  /**
   * Volatile because componentManager reads it outside the lock; the write inside the lock must be
   * seen whole by other threads.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  /**
   * Final monitor used only by componentManager for the guarded creation.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set at the start of inject from a decoded comparison; while it stays false, each attach
   * injects again.
   */
  public boolean injected = false;

  /**
   * Overridable factory for the manager; componentManager calls it under the lock while the field
   * is null.
   */
  public FragmentComponentManager createComponentManager() {
     return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      // Calls GENERATED_COMPONENT on the manager with an empty or one-slot array whose size
      // depends on the decoded number; no argument is stored.
      return ConstantTable.invoke(componentManager(), ConstantTable.GENERATED_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(664423132, 888993001, -381691556, 183841775,
              new byte[]{56}, false)) <= 1 ? 0 : 1]);
    } catch (Throwable thrown) {
      // Checked or not, the throwable passes through unwrapped.
      throw rethrow(thrown);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // A fast unlocked check, then a second check under the lock, so at most one thread creates the
    // manager once it is non-null.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  /**
   * Wrapper built once by initializeComponentContext and kept for the life of the instance.
   */
  public ContextWrapper componentContext;

  /**
   * Captured alongside componentContext; lets getContext return the wrapper even when the parent
   * context is gone.
   */
  public boolean contextReady;

  private void initializeComponentContext() {
    try {
      // Nothing runs once the wrapper exists, so repeated calls from getContext and both attach
      // overloads are cheap.
      if (componentContext == null) {
        Context context = super.getContext();
        int wrapperId = ConstantTable.CREATE_CONTEXT_WRAPPER;
        // The length and the slots for context and this are computed from decoded numbers; two
        // equal indexes would make this overwrite context.
        Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decode(-1870729311, -732157961, new byte[]{98},
            -995117947, 1205993234, false)) > 1 ? 2 : 1];
        wrapperArgs[Integer.parseInt(StringDecoder.decode(664423132, 888993001, -381691556, 183841775, new byte[]{56},
            false)) > 1 ? 1 : 0] = context;
        wrapperArgs[Integer.parseInt(StringDecoder.decode(-790126532, -2125394864, -1314281301, 1600939647,
            new byte[]{-90}, false)) > 0 ? 1 : 0] = this;
        componentContext = (ContextWrapper) ConstantTable.invoke(null, wrapperId, wrapperArgs);
        // A fresh parent-context read is the only argument to IS_CONTEXT_READY.
        Context callingContext = super.getContext();
        int readyId = ConstantTable.IS_CONTEXT_READY;
        Object[] readyArgs = new Object[Integer.parseInt(StringDecoder.decode(-790126532, -2125394864, -1314281301,
            1600939647, new byte[]{-90}, false)) > 0 ? 1 : 0];
        readyArgs[Integer.parseInt(StringDecoder.decode(664423132, 888993001, -381691556, 183841775, new byte[]{56},
            false)) <= 1 ? 0 : 1] = callingContext;
        // Unboxing means a null result throws NullPointerException, rethrown below.
        contextReady = (Boolean) ConstantTable.invoke(null, readyId, readyArgs);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public Context getContext() {
    // Null comes back only when both the parent context is null and contextReady is false;
    // otherwise the wrapper is built if needed and returned.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    // Covers callers that ask for the context before any attach has built the wrapper.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The parent's factory is obtained first, then VIEW_MODEL_FACTORY receives this and that
      // factory and its result replaces it; each call repeats the work.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      int factoryId = ConstantTable.VIEW_MODEL_FACTORY;
      Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decode(-1870729311, -732157961, new byte[]{98},
          -995117947, 1205993234, false)) > 1 ? 2 : 1];
      factoryArgs[Integer.parseInt(StringDecoder.decode(664423132, 888993001, -381691556, 183841775, new byte[]{56},
          false)) > 1 ? 1 : 0] = this;
      factoryArgs[Integer.parseInt(StringDecoder.decode(-790126532, -2125394864, -1314281301, 1600939647,
          new byte[]{-90}, false)) <= 0 ? 0 : 1] = defaultFactory;
      return (ViewModelProvider.Factory) ConstantTable.invoke(null, factoryId, factoryArgs);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void inject() {
    try {
      // Because the flag is written before the lookup, a failure after it became true is not
      // retried on the next attach.
      if (!injected) {
        injected = Integer.parseInt(StringDecoder.decode(-790126532, -2125394864, -1314281301, 1600939647,
            new byte[]{-90}, false)) > 0;
        // A component that is not this injector type makes the cast throw ClassCastException.
        NFilterKeypadFragmentInjector injector = (NFilterKeypadFragmentInjector) generatedComponent();
        int castId = ConstantTable.CAST_FRAGMENT;
        Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decode(-790126532, -2125394864, -1314281301,
            1600939647, new byte[]{-90}, false)) > 0 ? 1 : 0];
        castArgs[Integer.parseInt(StringDecoder.decode(664423132, 888993001, -381691556, 183841775, new byte[]{56},
            false)) <= 1 ? 0 : 1] = this;
        // The CAST_FRAGMENT result is cast to NFilterKeypadFragment; another type throws
        // ClassCastException.
        Object fragment = ConstantTable.invoke(null, castId, castArgs);
        injector.injectNFilterKeypadFragment((NFilterKeypadFragment) fragment);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    try {
      super.onAttach(activity);
      // Null on a first attach, so the unwrap is skipped and contextDiffers stays false.
      ContextWrapper wrapper = componentContext;
      boolean contextMatches;
      boolean contextDiffers = false;
      if (wrapper != null) {
        int unwrapId = ConstantTable.UNWRAP_CONTEXT;
        Object[] unwrapArgs = new Object[Integer.parseInt(StringDecoder.decode(-790126532, -2125394864, -1314281301,
            1600939647, new byte[]{-90}, false)) > 0 ? 1 : 0];
        unwrapArgs[Integer.parseInt(StringDecoder.decode(664423132, 888993001, -381691556, 183841775, new byte[]{56},
            false)) > 1 ? 1 : 0] = wrapper;
        // Identity comparison between the unwrapped context and the attaching activity, not
        // equals.
        contextDiffers = (Context) ConstantTable.invoke(null, unwrapId, unwrapArgs) != activity;
      }
      // The branch decides which decoded comparison becomes the condition for CHECK_STATE.
      if (contextDiffers) {
        contextMatches = Integer.parseInt(StringDecoder.decode(664423132, 888993001, -381691556, 183841775,
            new byte[]{56}, false)) > 1;
      } else {
        contextMatches = Integer.parseInt(StringDecoder.decode(-790126532, -2125394864, -1314281301, 1600939647,
            new byte[]{-90}, false)) > 0;
      }
      // Decoded message plus an empty or one-slot array, forming the message part of the state
      // check call.
      String message = StringDecoder.decode(797109384, -1069223977, -1694279416,
          new byte[]{}, false);
      Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(664423132, 888993001, -381691556,
          183841775, new byte[]{56}, false)) > 1 ? 1 : 0];
      int checkId = ConstantTable.CHECK_STATE;
      // Three or four slots depending on the decoded number, filled with the condition, message
      // and message array at computed indexes.
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(1965836773, 1385239433, -738846162,
          -76338661, new byte[]{-50}, false)) > 4 ? 4 : 3];
      checkArgs[Integer.parseInt(StringDecoder.decode(664423132, 888993001, -381691556, 183841775, new byte[]{56},
          false)) > 1 ? 1 : 0] = contextMatches;
      checkArgs[Integer.parseInt(StringDecoder.decode(-790126532, -2125394864, -1314281301, 1600939647,
          new byte[]{-90}, false)) > 0 ? 1 : 0] = message;
      checkArgs[Integer.parseInt(StringDecoder.decode(-1870729311, -732157961, new byte[]{98}, -995117947, 1205993234,
          false)) > 1 ? 2 : 1] = messageArgs;
      // Runs before initializeComponentContext, so an old wrapper from an earlier attach is what
      // gets compared with the new activity.
      ConstantTable.invoke(null, checkId, checkArgs);
      // Setup precedes inject, as in onAttach(Context).
      initializeComponentContext();
      inject();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onAttach(Context context) {
    // No activity check here; guards in initializeComponentContext and inject make a repeat
    // harmless if both overloads run.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState) {
    try {
      // The parent inflater is used twice, first with this to build a ContextWrapper, then as the
      // receiver of CLONE_IN_CONTEXT with it; the clone is returned.
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      int wrapperId = ConstantTable.CREATE_INFLATER_CONTEXT_WRAPPER;
      Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decode(-1870729311, -732157961, new byte[]{98},
          -995117947, 1205993234, false)) <= 3 ? 2 : 3];
      wrapperArgs[Integer.parseInt(StringDecoder.decode(664423132, 888993001, -381691556, 183841775, new byte[]{56},
          false)) > 1 ? 1 : 0] = inflater;
      wrapperArgs[Integer.parseInt(StringDecoder.decode(-790126532, -2125394864, -1314281301, 1600939647,
          new byte[]{-90}, false)) > 0 ? 1 : 0] = this;
      ContextWrapper contextWrapper = (ContextWrapper) ConstantTable.invoke(null, wrapperId, wrapperArgs);
      int cloneId = ConstantTable.CLONE_IN_CONTEXT;
      Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decode(-790126532, -2125394864, -1314281301,
          1600939647, new byte[]{-90}, false)) > 0 ? 1 : 0];
      cloneArgs[Integer.parseInt(StringDecoder.decode(664423132, 888993001, -381691556, 183841775, new byte[]{56},
          false)) <= 1 ? 0 : 1] = contextWrapper;
      return (LayoutInflater) ConstantTable.invoke(inflater, cloneId, cloneArgs);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes the cast a no-op, so the original throwable is thrown; nothing is ever
    // returned, and the return type only lets callers write throw.
    throw (T) thrown;
  }
}
