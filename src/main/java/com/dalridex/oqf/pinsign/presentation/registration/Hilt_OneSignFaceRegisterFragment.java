/*
 * Supplies the Hilt hooks for OneSignFaceRegisterFragment. When the fragment attaches, it creates
 * a wrapped component context once and then injects the fragment once, using the component held by
 * a lazily built FragmentComponentManager. Context lookup, layout inflation and the default
 * ViewModel factory go through that wrapper or through ConstantTable.invoke calls selected by
 * method id. Each argument array takes its length and slot indexes from parsed StringDecoder
 * values compared with fixed thresholds. Failures are passed on unwrapped by rethrow.
 */
package com.dalridex.oqf.pinsign.presentation.registration;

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

import unnamed.OneSignFaceRegisterFragmentInjector;
import unnamed.ConstantTable;
import unnamed.StringDecoder;

// Injection glue between the fragment class and Hilt.
// Calls go through ConstantTable.invoke by method id; array sizes and slots come from decoded numbers.
public abstract class Hilt_OneSignFaceRegisterFragment<BINDING extends ViewDataBinding>
    extends BaseFragment<BINDING>
    implements GeneratedComponentManagerHolder {

  /**
   * Created on the first initializeComponentContext call from the base context and this fragment.
   * getContext returns it, and onAttach(Activity) compares it with the attaching activity.
   */
  public ContextWrapper componentContext;

  /**
   * Set from the Boolean result of CHECK_CONTEXT. When it is false and the base context is null,
   * getContext returns null.
   */
  public boolean contextReady;

  /**
   * Marked volatile so that the lock-free null check in componentManager never sees a manager that
   * is only partly built.
   */
  public volatile FragmentComponentManager componentManagerCache;

  // Guards the lazy creation of componentManagerCache
  public final Object componentManagerLock = new Object();

  // Ensures inject() does its work only once
  public boolean injected = false;

  /**
   * Does nothing once componentContext is set, so getContext and both attach paths can all call
   * it. The wrapper array holds 2 elements when the parsed value is at most 3, otherwise 3.
   */
  private void initializeComponentContext() {
    try {
      if (componentContext == null) {
        Context baseContext = super.getContext();
        int wrapperMethod = ConstantTable.CREATE_CONTEXT_WRAPPER;
        Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeIntV(1125228265, -724368353, new byte[]{-45},
            -797082150, 1502303793, false)) <= 3 ? 2 : 3];
        wrapperArgs[Integer.parseInt(StringDecoder.decodeIntV(292920069, -1255489374, new byte[]{16}, 943312993, -1347794013,
            false)) > 1 ? 1 : 0] = baseContext;
        // Holds slot 1 when the parsed value is positive, otherwise slot 0.
        wrapperArgs[Integer.parseInt(StringDecoder.decodeIntP(new byte[]{1}, 1176814901, 1675750716, -2006048122, false)) > 0 ? 1
            : 0] = this;
        componentContext = (ContextWrapper) ConstantTable.invoke(null, wrapperMethod, wrapperArgs);
        Context currentContext = super.getContext();
        int checkMethod = ConstantTable.CHECK_CONTEXT;
        Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeIntP(new byte[]{1}, 1176814901, 1675750716,
            -2006048122, false)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringDecoder.decodeIntV(292920069, -1255489374, new byte[]{16}, 943312993, -1347794013,
            false)) <= 1 ? 0 : 1] = currentContext;
        // A null result from invoke would fail on unboxing with NullPointerException, which is
        // rethrown as is.
        contextReady = (Boolean) ConstantTable.invoke(null, checkMethod, checkArgs);
      }
    } catch (Throwable thrown) {
      // Passes the original throwable on, checked exceptions included, without wrapping it.
      throw rethrow(thrown);
    }
  }

  /**
   * Double-checked locking. Once the cache is set, the lock is skipped. Two threads that both
   * found null still produce only one manager, because of the inner check.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  /**
   * Reached only from inside the lock in componentManager, so an override is still called at most
   * once per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Invokes GENERATED_COMPONENT on the cached manager with an argument array of 0 or 1 elements,
   * chosen by the parsed value.
   */
  @Override
  public final Object generatedComponent() {
    try {
      Object component = ConstantTable.invoke(componentManager(), ConstantTable.GENERATED_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decodeIntV(292920069, -1255489374, new byte[]{16}, 943312993,
          -1347794013, false)) <= 1 ? 0 : 1]);
      return component;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no base context and contextReady is false. Otherwise it
    // builds the wrapper if it is still missing and returns it.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Hands this fragment and the superclass's default factory to WRAP_VIEW_MODEL_FACTORY. The array
   * holds 2 elements when the parsed value exceeds 1, otherwise 1.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
      int factoryMethod = ConstantTable.WRAP_VIEW_MODEL_FACTORY;
      Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeIntV(1125228265, -724368353, new byte[]{-45},
          -797082150, 1502303793, false)) > 1 ? 2 : 1];
      factoryArgs[Integer.parseInt(StringDecoder.decodeIntV(292920069, -1255489374, new byte[]{16}, 943312993, -1347794013, false))
          > 1 ? 1 : 0] = this;
      factoryArgs[Integer.parseInt(StringDecoder.decodeIntP(new byte[]{1}, 1176814901, 1675750716, -2006048122, false)) <= 0 ? 0 : 1] = defaultViewModelProviderFactory;
      return (ViewModelProvider.Factory) ConstantTable.invoke(null, factoryMethod, factoryArgs);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        // Set before the component lookup. If this comparison is true, a later exception still
        // leaves injection marked as done, and calls after that skip it.
        injected = Integer.parseInt(StringDecoder.decodeIntP(new byte[]{1}, 1176814901, 1675750716, -2006048122, false)) > 0;
        // A component that is not a OneSignFaceRegisterFragmentInjector makes this cast throw
        // ClassCastException.
        OneSignFaceRegisterFragmentInjector injector = (OneSignFaceRegisterFragmentInjector) generatedComponent();
        int castMethod = ConstantTable.CAST_FRAGMENT;
        Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decodeIntP(new byte[]{1}, 1176814901, 1675750716,
            -2006048122, false)) > 0 ? 1 : 0];
        castArgs[Integer.parseInt(StringDecoder.decodeIntV(292920069, -1255489374, new byte[]{16}, 943312993, -1347794013,
            false)) <= 1 ? 0 : 1] = this;
        Object fragment = ConstantTable.invoke(null, castMethod, castArgs);
        // The object returned by CAST_FRAGMENT is cast to OneSignFaceRegisterFragment before it is
        // injected.
        injector.injectOneSignFaceRegister((OneSignFaceRegisterFragment) fragment);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Decides hilted. If a wrapper exists and the FIND_ACTIVITY result is not the attaching
   * activity, one parsed comparison decides it. If there is no wrapper or the activity is the
   * same, a second comparison decides it. CHECK_STATE then receives hilted, a decoded message and
   * an argument array, and only then are the wrapper and injection done.
   */
  @Override
  public void onAttach(Activity activity) {
    try {
      super.onAttach(activity);
      ContextWrapper wrappedContext = componentContext;
      boolean hilted;
      decide: {
        if (wrappedContext != null) {
          int findMethod = ConstantTable.FIND_ACTIVITY;
          Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeIntP(new byte[]{1}, 1176814901, 1675750716,
              -2006048122, false)) > 0 ? 1 : 0];
          findArgs[Integer.parseInt(StringDecoder.decodeIntV(292920069, -1255489374, new byte[]{16}, 943312993, -1347794013,
              false)) > 1 ? 1 : 0] = wrappedContext;
          // A reference comparison: only the identical activity object counts as a match.
          if ((Context) ConstantTable.invoke(null, findMethod, findArgs) != activity) {
            if (Integer.parseInt(StringDecoder.decodeIntV(292920069, -1255489374, new byte[]{16}, 943312993,
                -1347794013, false)) > 1) {
              hilted = true;
              break decide;
            }
            hilted = false;
            break decide;
          }
        }
        if (Integer.parseInt(StringDecoder.decodeIntP(new byte[]{1}, 1176814901, 1675750716, -2006048122, false)) <= 0) {
          hilted = false;
        } else {
          hilted = true;
        }
      }
      String message = StringDecoder.decodeExtended(new byte[]{}, -1504134506, -874664392,
          -1903946442, 1413360373, false);
      // An array of 0 or 1 elements that goes with the message into CHECK_STATE.
      Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeIntV(292920069, -1255489374, new byte[]{16}, 943312993,
          -1347794013, false)) > 1 ? 1 : 0];
      int checkMethod = ConstantTable.CHECK_STATE;
      // Holds 4 elements when the parsed value exceeds 4, otherwise 3.
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeIntP(new byte[]{9}, -37271411, -1483582295,
          -1305184892, false)) > 4 ? 4 : 3];
      checkArgs[Integer.parseInt(StringDecoder.decodeIntV(292920069, -1255489374, new byte[]{16}, 943312993, -1347794013, false))
          > 1 ? 1 : 0] = hilted;
      checkArgs[Integer.parseInt(StringDecoder.decodeIntP(new byte[]{1}, 1176814901, 1675750716, -2006048122, false)) > 0 ? 1 : 0] = message;
      // messageArgs goes in slot 2 when the parsed value is at most 3, otherwise slot 3.
      checkArgs[Integer.parseInt(StringDecoder.decodeIntV(1125228265, -724368353, new byte[]{-45}, -797082150, 1502303793, false))
          <= 3 ? 2 : 3] = messageArgs;
      ConstantTable.invoke(null, checkMethod, checkArgs);
      // Runs only after CHECK_STATE returns, so an exception from that call skips the wrapper and
      // injection.
      initializeComponentContext();
      inject();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Repeats the wrapper and injection steps without the state check. Both steps are guarded, so
   * repeat calls have no further effect.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Builds a context from the base inflater and this fragment. It returns the result of invoking
   * CLONE_IN_CONTEXT on the base inflater with that context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
      int wrapperMethod = ConstantTable.CREATE_INFLATER_CONTEXT;
      // Holds 2 elements when the parsed value is at most 3, otherwise 3.
      Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeIntV(1125228265, -724368353, new byte[]{-45},
          -797082150, 1502303793, false)) <= 3 ? 2 : 3];
      wrapperArgs[Integer.parseInt(StringDecoder.decodeIntV(292920069, -1255489374, new byte[]{16}, 943312993, -1347794013, false))
          > 1 ? 1 : 0] = baseInflater;
      wrapperArgs[Integer.parseInt(StringDecoder.decodeIntP(new byte[]{1}, 1176814901, 1675750716, -2006048122, false)) > 0 ? 1 : 0] = this;
      ContextWrapper wrappedContext = (ContextWrapper) ConstantTable.invoke(null, wrapperMethod, wrapperArgs);
      int cloneMethod = ConstantTable.CLONE_IN_CONTEXT;
      Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeIntP(new byte[]{1}, 1176814901, 1675750716,
          -2006048122, false)) > 0 ? 1 : 0];
      cloneArgs[Integer.parseInt(StringDecoder.decodeIntV(292920069, -1255489374, new byte[]{16}, 943312993, -1347794013, false))
          <= 1 ? 0 : 1] = wrappedContext;
      return (LayoutInflater) ConstantTable.invoke(baseInflater, cloneMethod, cloneArgs);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to an inferred T lets callers treat any throwable as unchecked while the throwable
    // itself is thrown unchanged. The return type lets callers write throw rethrow(...), so the
    // compiler treats that branch as ending.
    throw (T) thrown;
  }
}
