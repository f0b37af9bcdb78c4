/*
 * Serves as an abstract base for a data-bound fragment, giving it a lazily built component
 * manager, a wrapped context, injection when it attaches, and a replaced view-model factory and
 * layout inflater. The component manager is created once under a double-checked lock.
 * generatedComponent reads it, and inject uses that result. Both onAttach overloads run
 * initializeComponentContext and then inject. getContext, onGetLayoutInflater and the factory
 * method build on the superclass result or on componentContext. Most work goes through
 * ConstantTable.invokeByCode, selected by a numeric code, and every call's throwable is rethrown
 * unchanged through rethrowUnchecked.
 */
package com.dalridex.oqf.app.feature.login.presentation.pinsign25;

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
import unnamed.PinSign25LoginFragmentInjector;

public abstract class Hilt_PinSign25LoginFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING>
    implements GeneratedComponentManagerHolder {

  /**
   * Volatile because componentManager reads it outside the lock; the field must be seen fully
   * assigned by any thread that finds it non-null.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  /**
   * Final lock object used only for the second null check in componentManager, so concurrent first
   * calls cannot create two managers.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Set only while it is null, by initializeComponentContext, and afterwards returned by
   * getContext and compared with the activity in onAttach(Activity).
   */
  public ContextWrapper componentContext;

  /**
   * Read by getContext to decide whether to return null while the superclass has no context yet.
   */
  public boolean hasBaseContext;

  /**
   * Guards inject; while false, the next inject call runs the injector.
   */
  public boolean injected = false;

  // Calls go through ConstantTable by numeric code; argument slots are computed from encoded values.
  private void initializeComponentContext() {
    try {
      // The null guard keeps the first wrapper; each onAttach and getContext call reaches here,
      // but only the first with componentContext null builds one.
      if (componentContext == null) {
        Context baseContext = super.getContext();
        int wrapperCode = ConstantTable.createContextWrapperCode;
        Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeValueA(-29154347, new byte[] {16},
            -1590823220, -1731309259, -382030836, false)) <= 3 ? 2 : 3];
        wrapperArgs[Integer.parseInt(StringDecoder.decodeValueB(2025729553, new byte[] {33}, -428066954, false)) > 1 ? 1 : 0] = baseContext;
        wrapperArgs[Integer.parseInt(StringDecoder.decodeValueC(2031856191, 1078389273, -1526957929, 1814672407,
            new byte[] {57}, false)) > 0 ? 1 : 0] = this;
        // The base context and this fragment are placed in the argument array, and the coded
        // call's result must be a ContextWrapper or the cast throws.
        componentContext = (ContextWrapper) ConstantTable.invokeByCode(null, wrapperCode, wrapperArgs);
        // The superclass context is read again after the wrapper exists and passed alone to a
        // second coded call, whose Boolean result becomes hasBaseContext.
        Context currentContext = super.getContext();
        int fixCode = ConstantTable.contextFixDisabledCode;
        Object[] fixArgs = new Object[Integer.parseInt(StringDecoder.decodeValueC(2031856191, 1078389273,
            -1526957929, 1814672407, new byte[] {57}, false)) > 0 ? 1 : 0];
        fixArgs[Integer.parseInt(StringDecoder.decodeValueB(2025729553, new byte[] {33}, -428066954, false)) <= 1 ? 0 : 1] = currentContext;
        hasBaseContext = (Boolean) ConstantTable.invokeByCode(null, fixCode, fixArgs);
      }
    } catch (Throwable throwable) {
      // Errors from decoding, the coded calls or the casts all leave through here unchanged.
      throw rethrowUnchecked(throwable);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // First check without the lock makes later calls cheap; the second check inside the lock stops
    // a thread that waited from replacing a manager another thread just stored.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Public and non-final, so a subclass can supply another manager; componentManager calls it at
   * most once per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      // The coded call is made on the cached component manager, with an argument array sized by a
      // decoded comparison.
      return ConstantTable.invokeByCode(componentManager(), ConstantTable.generatedComponentCode,
          new Object[Integer.parseInt(StringDecoder.decodeValueB(2025729553, new byte[] {33}, -428066954, false)) <= 1 ? 0 : 1]);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  @Override
  public Context getContext() {
    // Before attach the superclass context is null; unless hasBaseContext is true, callers get
    // null instead of a wrapper built on nothing.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    // Ensures the wrapper exists, so every non-null result is componentContext rather than the raw
    // superclass context.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The superclass factory is fetched first because it goes into the coded call as the second
      // argument, beside this fragment.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      int factoryCode = ConstantTable.viewModelFactoryCode;
      Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeValueA(-29154347, new byte[] {16},
          -1590823220, -1731309259, -382030836, false)) <= 3 ? 2 : 3];
      factoryArgs[Integer.parseInt(StringDecoder.decodeValueB(2025729553, new byte[] {33}, -428066954, false)) > 1 ? 1 : 0] = this;
      factoryArgs[Integer.parseInt(StringDecoder.decodeValueC(2031856191, 1078389273, -1526957929, 1814672407,
          new byte[] {57}, false)) <= 0 ? 0 : 1] = defaultFactory;
      return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, factoryCode, factoryArgs);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        // The flag is assigned from a decoded comparison before the injector runs.
        injected = Integer.parseInt(StringDecoder.decodeValueC(2031856191, 1078389273, -1526957929, 1814672407,
            new byte[] {57}, false)) > 0;
        // The component must implement PinSign25LoginFragmentInjector, otherwise this cast throws
        // ClassCastException.
        PinSign25LoginFragmentInjector injector = (PinSign25LoginFragmentInjector) generatedComponent();
        int castCode = ConstantTable.unsafeCastCode;
        Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decodeValueC(2031856191, 1078389273,
            -1526957929, 1814672407, new byte[] {57}, false)) > 0 ? 1 : 0];
        castArgs[Integer.parseInt(StringDecoder.decodeValueB(2025729553, new byte[] {33}, -428066954, false)) <= 1 ? 0 : 1] = this;
        // This fragment passes through the coded call and is cast to PinSign25LoginFragment, so
        // the cast fails for any other subclass.
        injector.inject((PinSign25LoginFragment) ConstantTable.invokeByCode(null, castCode, castArgs));
      }
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    try {
      // The superclass attach runs first, so the fragment is attached before the activity check
      // and injection.
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // With no wrapper yet there is nothing to compare, and sameActivity comes from a decoded
      // comparison alone.
      if (wrapper == null) {
        sameActivity = Integer.parseInt(StringDecoder.decodeValueC(2031856191, 1078389273, -1526957929, 1814672407,
            new byte[] {57}, false)) > 0;
      } else {
        int findCode = ConstantTable.findActivityCode;
        Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeValueC(2031856191, 1078389273,
            -1526957929, 1814672407, new byte[] {57}, false)) > 0 ? 1 : 0];
        findArgs[Integer.parseInt(StringDecoder.decodeValueB(2025729553, new byte[] {33}, -428066954, false)) > 1 ? 1 : 0] = wrapper;
        // Compares the context found from the wrapper with the new activity by reference, not by
        // equals.
        if ((Context) ConstantTable.invokeByCode(null, findCode, findArgs) != activity) {
          sameActivity = Integer.parseInt(StringDecoder.decodeValueB(2025729553, new byte[] {33}, -428066954, false)) > 1;
        } else {
          sameActivity = Integer.parseInt(StringDecoder.decodeValueC(2031856191, 1078389273, -1526957929,
              1814672407, new byte[] {57}, false)) > 0;
        }
      }
      String text = StringDecoder.decodeValueB(-661726764, new byte[] {
          -46, -16, -65, -8, -55, -1, -99, -28, -99, -3, -97, -32, -47, -5, -102, -84, -48, -21, -110, -8, -44, -18, -110,
          -23, -99, -22, -105, -31, -40, -19, -34, -5, -44, -22, -106, -84, -39, -9, -104, -22, -40, -20, -101, -30,
          -55, -66, -67, -29, -45, -22, -101, -12, -55, -65, -34, -60, -44, -14, -118, -84, -5, -20, -97, -21, -48,
          -5, -112, -8, -50, -66, -115, -28, -46, -21, -110, -24, -99, -16, -111, -8, -99, -4, -101, -84, -49, -5,
          -118, -19, -44, -16, -101, -24, -109
      }, 1859859407, false);
      Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeValueB(2025729553, new byte[] {33},
          -428066954, false)) > 1 ? 1 : 0];
      // The flag, the decoded text and the empty format array are handed to one coded call before
      // the wrapper is built and injection runs.
      int checkCode = ConstantTable.checkStateCode;
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeValueA(-1994768441, new byte[] {87},
          -1181505593, -386645502, -1705308088, false)) > 2 ? 3 : 2];
      checkArgs[Integer.parseInt(StringDecoder.decodeValueB(2025729553, new byte[] {33}, -428066954, false)) > 1 ? 1 : 0] = sameActivity;
      checkArgs[Integer.parseInt(StringDecoder.decodeValueC(2031856191, 1078389273, -1526957929, 1814672407,
          new byte[] {57}, false)) > 0 ? 1 : 0] = text;
      checkArgs[Integer.parseInt(StringDecoder.decodeValueA(-29154347, new byte[] {16}, -1590823220, -1731309259,
          -382030836, false)) > 1 ? 2 : 1] = formatArgs;
      ConstantTable.invokeByCode(null, checkCode, checkArgs);
      // Runs after the check, so a wrapper from an earlier attach is kept and reused, not rebuilt.
      initializeComponentContext();
      inject();
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  @Override
  public void onAttach(Context context) {
    // This overload skips the activity check and only builds the wrapper and injects after the
    // superclass attach.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      // The superclass inflater is both an argument when building the wrapper and the target of
      // the later clone call, so it is fetched first.
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      int wrapperCode = ConstantTable.inflaterContextWrapperCode;
      Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeValueA(-29154347, new byte[] {16},
          -1590823220, -1731309259, -382030836, false)) > 1 ? 2 : 1];
      wrapperArgs[Integer.parseInt(StringDecoder.decodeValueB(2025729553, new byte[] {33}, -428066954, false)) > 1 ? 1 : 0] = inflater;
      wrapperArgs[Integer.parseInt(StringDecoder.decodeValueC(2031856191, 1078389273, -1526957929, 1814672407,
          new byte[] {57}, false)) > 0 ? 1 : 0] = this;
      ContextWrapper wrapper = (ContextWrapper) ConstantTable.invokeByCode(null, wrapperCode, wrapperArgs);
      int cloneCode = ConstantTable.cloneInContextCode;
      Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeValueC(2031856191, 1078389273,
          -1526957929, 1814672407, new byte[] {57}, false)) > 0 ? 1 : 0];
      cloneArgs[Integer.parseInt(StringDecoder.decodeValueB(2025729553, new byte[] {33}, -428066954, false)) <= 1 ? 0 : 1] = wrapper;
      // The clone call is invoked on the original inflater with the new wrapper, and its result is
      // returned in place of the superclass inflater.
      return (LayoutInflater) ConstantTable.invokeByCode(inflater, cloneCode, cloneArgs);
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // T is erased, so the cast does nothing at runtime and the original throwable propagates,
    // checked or not; the RuntimeException return type lets callers write throw before the call so
    // the compiler treats the catch block as ending.
    throw (T) thrown;
  }
}
