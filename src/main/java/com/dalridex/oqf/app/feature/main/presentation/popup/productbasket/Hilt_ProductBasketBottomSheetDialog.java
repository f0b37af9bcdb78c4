/*
 * Sets up a bottom-sheet fragment for dependency injection: a wrapped component context, a
 * component manager created lazily and shared, and member injection when attached. Attaching,
 * through either onAttach overload, builds the wrapper and then calls inject, which asks the
 * component manager for the generated component and passes the fragment to ProductBasketInjector.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory get their results from
 * ConstantTable calls picked by integer codes, with argument arrays whose shape comes from parsed
 * comparisons. The wrapper is created only while unset, and the injected flag is checked before
 * injecting again.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.productbasket;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dalridex.oqf.core.presentation.base.app.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ConstantTable;
import unnamed.ProductBasketInjector;
import unnamed.StringDecoder;

/**
 * Hilt base class for {@code ProductBasketBottomSheetDialog}. It holds the fragment's component
 * manager and performs member injection when the fragment is attached.
 */
public abstract class Hilt_ProductBasketBottomSheetDialog<BINDING extends ViewDataBinding> extends
    BaseBottomSheetFragment<BINDING> implements GeneratedComponentManagerHolder {

  /**
   * What getContext hands out. Set by the first initializeComponentContext call that finds it null
   * and left alone after that.
   */
  public ContextWrapper componentContext;

  /**
   * Recorded alongside the wrapper. It lets getContext keep returning the wrapper when this is
   * true, even after the base context has become null.
   */
  public boolean contextAvailable;

  /**
   * Volatile is what makes the lock-free first read in componentManager safe to rely on.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  /**
   * Guards creation in componentManager; final so the monitor never changes.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Checked at the top of inject and assigned before the injector call.
   */
  public boolean injected = false;

  /**
   * Returns at once if componentContext is set. Otherwise it builds the wrapper from the base
   * context and this fragment through CREATE_CONTEXT_WRAPPER, then stores the Boolean from
   * CONTEXT_AVAILABLE_CHECK on the base context. The array sizes and slots follow from parsed
   * string comparisons.
   */
  private void initializeComponentContext() {
    try {
      if (componentContext == null) {
      Context context = super.getContext();
      int createContextWrapperCode = ConstantTable.CREATE_CONTEXT_WRAPPER;
      Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeStringF(-178749247, 1150075467, 1846673947,
            new byte[]{-85}, false)) <= 3 ? 2 : 3];
      objArr[Integer.parseInt(StringDecoder.decodeStringA(-868815905, 670331674, new byte[]{26}, false)) > 1 ? 1 : 0] = context;
      objArr[Integer.parseInt(
              StringDecoder.decodeStringG(-1765207448, -1288462303, -978875621, -217465871, new byte[]{-57}, false)) > 0
              ? 1 : 0] = this;
      componentContext = (ContextWrapper) ConstantTable.invokeByCode(null, createContextWrapperCode, objArr);
      Context context2 = super.getContext();
      int contextAvailableCode = ConstantTable.CONTEXT_AVAILABLE_CHECK;
      Object[] objArr2 = new Object[Integer.parseInt(
              StringDecoder.decodeStringG(-1765207448, -1288462303, -978875621, -217465871, new byte[]{-57}, false)) > 0
              ? 1 : 0];
      objArr2[Integer.parseInt(StringDecoder.decodeStringA(-868815905, 670331674, new byte[]{26}, false)) <= 1
            ? 0
            : 1] = context2;
      contextAvailable = ((Boolean) ConstantTable.invokeByCode(null, contextAvailableCode, objArr2)).booleanValue();
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
  public final FragmentComponentManager componentManager() {
    if (this.cachedComponentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.cachedComponentManager == null) {
          this.cachedComponentManager = createComponentManager();
        }
      }
    }
    return this.cachedComponentManager;
  }

  /**
   * Overridable factory, reached only from the locked branch of componentManager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
  public final Object generatedComponent() {
    try {
      int generatedComponentCode = ConstantTable.GENERATED_COMPONENT;
      Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeStringA(-868815905, 670331674, new byte[]{26}, false)) <= 1 ? 0 : 1];
      return ConstantTable.invokeByCode(componentManager(), generatedComponentCode, objArr);
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  @Override // androidx.fragment.app.Fragment
  public Context getContext() {
    // Gives null only when there is no base context and the availability check did not record
    // true. Otherwise it builds the wrapper if needed and returns it.
    if (super.getContext() == null && !this.contextAvailable) {
      return null;
    }
    initializeComponentContext();
    return this.componentContext;
  }

  @Override // androidx.fragment.app.Fragment
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
      int defaultViewModelProviderFactoryCode = ConstantTable.FRAGMENT_VIEW_MODEL_FACTORY;
      Object[] objArr = new Object[Integer.parseInt(
              StringDecoder.decodeStringF(-178749247, 1150075467, 1846673947, new byte[]{-85}, false)) <= 3 ? 2
              : 3];
      objArr[Integer.parseInt(StringDecoder.decodeStringA(-868815905, 670331674, new byte[]{26}, false)) > 1 ? 1 : 0] = this;
      objArr[Integer.parseInt(
              StringDecoder.decodeStringG(-1765207448, -1288462303, -978875621, -217465871, new byte[]{-57}, false)) <= 0
              ? 0
              : 1] = factory;
      return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, defaultViewModelProviderFactoryCode, objArr);
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * On a first call, the flag is assigned from a parsed comparison before anything else. The
   * generated component is then cast to ProductBasketInjector, which fails with ClassCastException
   * if it does not implement it. The fragment, passed through UNSAFE_CAST and cast to
   * ProductBasketBottomSheetDialog, is then injected.
   */
  public void inject() {
    try {
      if (!this.injected) {
      this.injected = Integer.parseInt(
              StringDecoder.decodeStringG(-1765207448, -1288462303, -978875621, -217465871, new byte[]{-57}, false)) > 0;
      ProductBasketInjector productBasketInjector = (ProductBasketInjector) generatedComponent();
      int injectCode = ConstantTable.UNSAFE_CAST;
      Object[] objArr = new Object[Integer.parseInt(
              StringDecoder.decodeStringG(-1765207448, -1288462303, -978875621, -217465871, new byte[]{-57}, false)) <= 0 ? 0
              : 1];
      objArr[Integer.parseInt(StringDecoder.decodeStringA(-868815905, 670331674, new byte[]{26}, false)) <= 1 ? 0 : 1] = this;
      productBasketInjector.inject(
          (ProductBasketBottomSheetDialog) ((ProductBasketBottomSheetDialog) ConstantTable.invokeByCode(null, injectCode, objArr)));
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  @Override // androidx.fragment.app.Fragment
  public void onAttach(Activity activity) {
    try {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext;
      boolean z;
      if (contextWrapper != null) {
        Object[] activityArgs = new Object[Integer.parseInt(
            StringDecoder.decodeStringG(-1765207448, -1288462303, -978875621, -217465871, new byte[]{-57}, false)) > 0
                ? 1
                : 0];
        activityArgs[Integer.parseInt(StringDecoder.decodeStringA(-868815905, 670331674, new byte[]{26}, false)) > 1
            ? 1
            : 0] = contextWrapper;
        z = (Context) ConstantTable.invokeByCode(null, ConstantTable.FIND_ACTIVITY, activityArgs) != activity
            ? Integer.parseInt(StringDecoder.decodeStringA(-868815905, 670331674, new byte[]{26}, false)) > 1
            : Integer.parseInt(StringDecoder.decodeStringG(-1765207448, -1288462303, -978875621, -217465871, new byte[]{-57},
                false)) > 0;
      } else {
        z = Integer.parseInt(StringDecoder.decodeStringG(-1765207448, -1288462303, -978875621, -217465871, new byte[]{-57},
            false)) > 0;
      }
      // CHECK_STATE receives the flag, a decoded message and a nested array. The array length and
      // slot indices come from parsed comparisons, and the call runs before
      // initializeComponentContext.
      int checkStateCode = ConstantTable.CHECK_STATE;
      Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeStringE(-43925739, new byte[]{83}, 139917991, false)) <= 4
            ? 3
            : 4];
      objArr[Integer.parseInt(StringDecoder.decodeStringA(-868815905, 670331674, new byte[]{26}, false)) > 1 ? 1 : 0] = Boolean.valueOf(z);
      objArr[Integer.parseInt(
              StringDecoder.decodeStringG(-1765207448, -1288462303, -978875621, -217465871, new byte[]{-57}, false)) > 0
              ? 1 : 0] = StringDecoder.decodeStringH(288790639, -35503519, new byte[]{}, 708178349, -282912692, false);
      objArr[Integer.parseInt(
              StringDecoder.decodeStringF(-178749247, 1150075467, 1846673947, new byte[]{-85}, false)) <= 1 ? 1
              : 2] = new Object[Integer.parseInt(
              StringDecoder.decodeStringA(-868815905, 670331674, new byte[]{26}, false)) > 1 ? 1 : 0];
      ConstantTable.invokeByCode(null, checkStateCode, objArr);
      // The wrapper is created before inject, keeping the order used by the Context overload.
      initializeComponentContext();
      inject();
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  @Override // androidx.fragment.app.Fragment
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override // androidx.fragment.app.Fragment
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    try {
      LayoutInflater superOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
      int inflaterContextWrapperCode = ConstantTable.CREATE_INFLATER_CONTEXT_WRAPPER;
      Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeStringF(-178749247, 1150075467, 1846673947, new byte[]{-85},
          false)) > 1 ? 2 : 1];
      wrapperArgs[Integer.parseInt(StringDecoder.decodeStringA(-868815905, 670331674, new byte[]{26}, false)) > 1 ? 1 : 0] =
          superOnGetLayoutInflater;
      wrapperArgs[Integer.parseInt(
              StringDecoder.decodeStringG(-1765207448, -1288462303, -978875621, -217465871, new byte[]{-57}, false)) > 0
              ? 1 : 0] = this;
      ContextWrapper contextWrapper = (ContextWrapper) ConstantTable.invokeByCode(null, inflaterContextWrapperCode, wrapperArgs);
      int cloneInContextCode = ConstantTable.CLONE_IN_CONTEXT;
      Object[] objArr = new Object[Integer.parseInt(
              StringDecoder.decodeStringG(-1765207448, -1288462303, -978875621, -217465871, new byte[]{-57}, false)) > 0
              ? 1 : 0];
      objArr[Integer.parseInt(StringDecoder.decodeStringA(-868815905, 670331674, new byte[]{26}, false)) <= 1 ? 0 : 1] = contextWrapper;
      return (LayoutInflater) ConstantTable.invokeByCode(superOnGetLayoutInflater, cloneInContextCode, objArr);
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Casting to the type parameter lets the compiler accept throwing any throwable undeclared.
    // The return type exists only so callers can write "throw rethrow(th)".
    throw (T) thrown;
  }
}
