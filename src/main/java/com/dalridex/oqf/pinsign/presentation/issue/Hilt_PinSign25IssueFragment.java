/*
 * Supplies the Hilt hooks for PinSign25IssueFragment. When the fragment attaches, it builds a
 * wrapped component context once and then injects the fragment once, through the component held by
 * a lazily created FragmentComponentManager. getContext, the layout inflater and the default
 * ViewModel factory are routed through that wrapped context or through ConstantTable.invoke calls
 * picked by method id. The argument arrays for those calls get their length and slot indexes by
 * comparing parsed StringDecoder results against fixed thresholds. Any throwable from these steps
 * leaves through rethrow unchanged.
 */
package com.dalridex.oqf.pinsign.presentation.issue;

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
import unnamed.StringDecoder;
import unnamed.PinSign25IssueFragmentInjector;

// Injection glue between the fragment class and Hilt.
// Calls go through ConstantTable.invoke by method id; array sizes and slots come from decoded numbers.
public abstract class Hilt_PinSign25IssueFragment<BINDING extends ViewDataBinding>
    extends BaseFragment<BINDING>
    implements GeneratedComponentManagerHolder {

  /**
   * Built once by initializeComponentContext from the base context and this fragment. getContext
   * returns it in place of the base context, and onAttach(Activity) checks it against the
   * attaching activity.
   */
  public ContextWrapper componentContext;

  /**
   * Holds the Boolean result of the CHECK_CONTEXT call. When it is false and there is no base
   * context, getContext returns null.
   */
  public boolean contextReady;

  /**
   * Marked volatile so that the first null check in componentManager, made without the lock, sees
   * a manager that another thread has fully published.
   */
  public volatile FragmentComponentManager componentManagerCache;

  // Guards the lazy creation of componentManagerCache
  public final Object componentManagerLock = new Object();

  // Ensures inject() does its work only once
  public boolean injected = false;

  /**
   * The body runs only while componentContext is null, so repeated calls from getContext and both
   * onAttach overloads build the wrapper just once. The wrapper array holds 2 elements when the
   * parsed value exceeds 1, otherwise 1.
   */
  private void initializeComponentContext() {
    try {
      if (componentContext == null) {
        Context baseContext = super.getContext();
        int wrapperMethod = ConstantTable.CREATE_CONTEXT_WRAPPER;
        Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeMixed(649503678, 521015806, -1013354021,
            new byte[]{81}, 1693598191, false)) > 1 ? 2 : 1];
        // Each slot index here is 1 or 0, depending on whether the parsed value passes its
        // threshold.
        wrapperArgs[Integer.parseInt(StringDecoder.decodeBasic(new byte[]{-36}, -1193695874, -51277772, false)) > 1 ? 1 : 0] = baseContext;
        wrapperArgs[Integer.parseInt(StringDecoder.decodeExtended(new byte[]{7}, 564612449, 913628808, -1719260498, 1305054019, false))
            > 0 ? 1 : 0] = this;
        componentContext = (ContextWrapper) ConstantTable.invoke(null, wrapperMethod, wrapperArgs);
        Context currentContext = super.getContext();
        int checkMethod = ConstantTable.CHECK_CONTEXT;
        Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeExtended(new byte[]{7}, 564612449, 913628808,
            -1719260498, 1305054019, false)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringDecoder.decodeBasic(new byte[]{-36}, -1193695874, -51277772, false)) <= 1 ? 0 : 1] = currentContext;
        // The result is unboxed here, so a null return from invoke throws NullPointerException,
        // which goes out through rethrow.
        contextReady = (Boolean) ConstantTable.invoke(null, checkMethod, checkArgs);
      }
    } catch (Throwable thrown) {
      // Passes the original throwable on without wrapping it, so callers see its real type even
      // when it is a checked exception.
      throw rethrow(thrown);
    }
  }

  /**
   * Double-checked locking. The outer check skips the lock once the cache is set, and the inner
   * check stops two threads that both saw null from each creating a manager.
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
   * Called only inside the lock in componentManager, so an override still yields a single cached
   * instance.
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
          new Object[Integer.parseInt(StringDecoder.decodeBasic(new byte[]{-36}, -1193695874, -51277772, false)) <= 1
          ? 0 : 1]);
      return component;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when the fragment has no base context and contextReady is false. Otherwise
    // it makes sure the wrapper exists and returns it.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Passes this fragment and the superclass's default factory to the WRAP_VIEW_MODEL_FACTORY call
   * and returns its result. The array holds 2 elements when the parsed value is at most 3,
   * otherwise 3.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
      int factoryMethod = ConstantTable.WRAP_VIEW_MODEL_FACTORY;
      Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeMixed(649503678, 521015806, -1013354021, new byte[]{81},
          1693598191, false)) <= 3 ? 2 : 3];
      factoryArgs[Integer.parseInt(StringDecoder.decodeBasic(new byte[]{-36}, -1193695874, -51277772, false)) > 1 ? 1 : 0] = this;
      factoryArgs[Integer.parseInt(StringDecoder.decodeExtended(new byte[]{7}, 564612449, 913628808, -1719260498, 1305054019, false))
          <= 0 ? 0 : 1] = defaultViewModelProviderFactory;
      return (ViewModelProvider.Factory) ConstantTable.invoke(null, factoryMethod, factoryArgs);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * The flag is set from a parsed comparison before the component lookup. When that comparison is
   * true, an exception thrown later still leaves injection marked as done, and later calls skip
   * it.
   */
  public void inject() {
    try {
      if (!injected) {
        injected = Integer.parseInt(StringDecoder.decodeExtended(new byte[]{7}, 564612449, 913628808, -1719260498, 1305054019,
            false)) > 0;
        // If the component is not a PinSign25IssueFragmentInjector, this cast throws
        // ClassCastException.
        PinSign25IssueFragmentInjector injector = (PinSign25IssueFragmentInjector) generatedComponent();
        int castMethod = ConstantTable.CAST_FRAGMENT;
        Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decodeExtended(new byte[]{7}, 564612449, 913628808,
            -1719260498, 1305054019, false)) > 0 ? 1 : 0];
        castArgs[Integer.parseInt(StringDecoder.decodeBasic(new byte[]{-36}, -1193695874, -51277772, false)) <= 1 ? 0 : 1] = this;
        Object fragment = ConstantTable.invoke(null, castMethod, castArgs);
        // The object returned by CAST_FRAGMENT is cast to PinSign25IssueFragment before the
        // injector receives it.
        injector.injectPinSign25IssueFragment((PinSign25IssueFragment) fragment);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Sets hilted in one of two ways. If a wrapper exists and the FIND_ACTIVITY result is not the
   * attaching activity, hilted comes from one parsed comparison. Otherwise, when there is no
   * wrapper yet or the activity is the same one, it comes from another. CHECK_STATE then receives
   * hilted, a decoded message and an argument array, and only after that are the wrapper and
   * injection done.
   */
  @Override
  public void onAttach(Activity activity) {
    try {
      super.onAttach(activity);
      ContextWrapper wrappedContext = componentContext;
      // The slot used for messageArgs when the parsed value below is not greater than 1.
      int singleSlot = 1;
      boolean hilted;
      decide: {
        if (wrappedContext != null) {
          int findMethod = ConstantTable.FIND_ACTIVITY;
          Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeExtended(new byte[]{7}, 564612449, 913628808,
              -1719260498, 1305054019, false)) > 0 ? 1 : 0];
          findArgs[Integer.parseInt(StringDecoder.decodeBasic(new byte[]{-36}, -1193695874, -51277772, false)) > 1 ? 1 : 0] = wrappedContext;
          // A reference comparison: only the exact same activity object counts as a match.
          if ((Context) ConstantTable.invoke(null, findMethod, findArgs) != activity) {
            if (Integer.parseInt(StringDecoder.decodeBasic(new byte[]{-36}, -1193695874, -51277772, false)) > 1) {
              hilted = true;
              break decide;
            }
            hilted = false;
            break decide;
          }
        }
        if (Integer.parseInt(StringDecoder.decodeExtended(new byte[]{7}, 564612449, 913628808, -1719260498, 1305054019,
            false)) <= 0) {
          hilted = false;
        } else {
          hilted = true;
        }
      }
      String message = StringDecoder.decodeString(290419087,
          new byte[]{}, -465453974, -1775615943, 491909288, false);
      // An array of 0 or 1 elements that goes with the message into CHECK_STATE.
      Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeBasic(new byte[]{-36}, -1193695874, -51277772, false))
          > 1 ? 1 : 0];
      int checkMethod = ConstantTable.CHECK_STATE;
      // Holds 4 elements when the parsed value exceeds 4, otherwise 3.
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeBasic(new byte[]{22}, 307744959, -1762522152, false))
          > 4 ? 4 : 3];
      checkArgs[Integer.parseInt(StringDecoder.decodeBasic(new byte[]{-36}, -1193695874, -51277772, false)) > 1 ? 1 : 0] = hilted;
      checkArgs[Integer.parseInt(StringDecoder.decodeExtended(new byte[]{7}, 564612449, 913628808, -1719260498, 1305054019, false))
          > 0 ? 1 : 0] = message;
      checkArgs[Integer.parseInt(StringDecoder.decodeMixed(649503678, 521015806, -1013354021, new byte[]{81}, 1693598191, false))
          > 1 ? 2 : singleSlot] = messageArgs;
      ConstantTable.invoke(null, checkMethod, checkArgs);
      // Runs only after CHECK_STATE returns, so an exception from that call skips both the wrapper
      // and injection.
      initializeComponentContext();
      inject();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Does the same two steps as the Activity overload but without the state check. Both steps are
   * guarded, so calling this again does nothing new.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Builds a context from the base inflater and this fragment. It then returns the result of
   * invoking CLONE_IN_CONTEXT on the base inflater with that context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
      int wrapperMethod = ConstantTable.CREATE_INFLATER_CONTEXT;
      Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeMixed(649503678, 521015806, -1013354021, new byte[]{81},
          1693598191, false)) > 1 ? 2 : 1];
      wrapperArgs[Integer.parseInt(StringDecoder.decodeBasic(new byte[]{-36}, -1193695874, -51277772, false)) > 1 ? 1 : 0] = baseInflater;
      wrapperArgs[Integer.parseInt(StringDecoder.decodeExtended(new byte[]{7}, 564612449, 913628808, -1719260498, 1305054019, false))
          > 0 ? 1 : 0] = this;
      ContextWrapper wrappedContext = (ContextWrapper) ConstantTable.invoke(null, wrapperMethod, wrapperArgs);
      int cloneMethod = ConstantTable.CLONE_IN_CONTEXT;
      Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeExtended(new byte[]{7}, 564612449, 913628808, -1719260498,
          1305054019, false)) > 0 ? 1 : 0];
      cloneArgs[Integer.parseInt(StringDecoder.decodeBasic(new byte[]{-36}, -1193695874, -51277772, false)) <= 1 ? 0 : 1] = wrappedContext;
      return (LayoutInflater) ConstantTable.invoke(baseInflater, cloneMethod, cloneArgs);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets the compiler infer T as an unchecked type at each call site while
    // the real throwable is thrown unchanged. The RuntimeException return type lets callers write
    // throw rethrow(...), so the compiler treats that branch as ending.
    throw (T) thrown;
  }
}
