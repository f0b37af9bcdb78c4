/*
 * Hilt wiring for a ZeroPay payment fragment base class. A component context is built once through
 * ConstantTable from the host context and this fragment, and getContext() returns it in place of
 * the raw context. Both onAttach overloads build that wrapper and then inject; the Activity
 * overload first runs a checkStateCode call using whether any existing wrapper resolves to the
 * same activity. onGetLayoutInflater clones the superclass inflater into a context built from it
 * and this fragment. Injection goes through a lazily created FragmentComponentManager, and the
 * injected flag stops repeat runs.
 */
package com.dalridex.oqf.app.feature.payment.zeropay.presentation;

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
import unnamed.ZeroPayPaymentFragmentInjector;

public abstract class Hilt_ZeroPayPaymentFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING> implements GeneratedComponentManagerHolder {
  /**
   * Created once in initializeComponentContext and never reset here, so it stays bound to the
   * first host context seen.
   */
  public ContextWrapper componentContext;

  /**
   * Holds the Boolean from contextReadyCode, computed when the wrapper is built; getContext()
   * reads it to decide whether to return null.
   */
  public boolean componentContextReady;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * A no-op once the wrapper exists, so repeated attach calls reuse the first wrapper rather than
   * building a new one.
   */
  private void initializeComponentContext() {
    try {
      if (componentContext == null) {
        Context fragmentContext = super.getContext();
        // Length and both slots come from separate decoded comparisons; an index outside the
        // length throws, and two equal indices overwrite each other.
        Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decode(2098679330,803441439,-577865196,-1616968992,new byte[]{-123},false)) > 1 ? 2 : 1];
        wrapperArgs[Integer.parseInt(StringDecoder.decode(-1379196067,-367950748,1777183469,-163453676,new byte[]{39},false)) > 1 ? 1 : 0] = fragmentContext;
        wrapperArgs[Integer.parseInt(StringDecoder.decode(-552761009,-815532094,1614706743,new byte[]{126},false)) > 0 ? 1 : 0] = this;
        componentContext = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.contextWrapperCode, wrapperArgs);
        // The host context is read again for the contextReadyCode call rather than reusing
        // fragmentContext.
        Context currentContext = super.getContext();
        Object[] readyArgs = new Object[Integer.parseInt(StringDecoder.decode(-552761009,-815532094,1614706743,new byte[]{126},false)) > 0 ? 1 : 0];
        readyArgs[Integer.parseInt(StringDecoder.decode(-1379196067,-367950748,1777183469,-163453676,new byte[]{39},false)) <= 1 ? 0 : 1] = currentContext;
        // Unboxing the dispatch result throws NullPointerException if it returns null.
        componentContextReady = (Boolean) ConstantTable.invokeByCode(null, ConstantTable.contextReadyCode, readyArgs);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Getter for the cached {@link FragmentComponentManager} for this fragment or create one if it
   * does not exist.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field: the unlocked read serves the common case, and
    // the locked re-check prevents a second manager from being created.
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
   * This is used to construct a {@link FragmentComponentManager} for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    // Invoked only from componentManager(), at most once per fragment.
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the generated Hilt component used to inject this class.
   */
  @Override
  public final Object generatedComponent() {
    try {
      // Unlike the activity classes, this dispatch goes through ConstantTable with
      // fragmentComponentCode on the component manager.
      return ConstantTable.invokeByCode(componentManager(), ConstantTable.fragmentComponentCode, new Object[Integer.parseInt(StringDecoder.decode(-1379196067,-367950748,1777183469,-163453676,new byte[]{39},false)) <= 1 ? 0 : 1]);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no host context and the ready flag is false; once a wrapper
    // exists with the flag true, the wrapper keeps being returned even after the host context
    // becomes null.
    if (super.getContext() == null && !componentContextReady) {
      return null;
    }
    // Builds the wrapper lazily if getContext() is called before onAttach.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The superclass factory and this fragment are passed to factoryCode with a null receiver,
      // and the result is cast back to a factory.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2098679330,803441439,-577865196,-1616968992,new byte[]{-123},false)) > 1 ? 2 : 1];
      args[Integer.parseInt(StringDecoder.decode(-1379196067,-367950748,1777183469,-163453676,new byte[]{39},false)) > 1 ? 1 : 0] = this;
      args[Integer.parseInt(StringDecoder.decode(-552761009,-815532094,1614706743,new byte[]{126},false)) <= 0 ? 0 : 1] = defaultFactory;
      return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, ConstantTable.factoryCode, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        // The flag is set before the component is fetched, so a re-entrant or failed injection
        // does not run again.
        injected = Integer.parseInt(StringDecoder.decode(-552761009,-815532094,1614706743,new byte[]{126},false)) > 0;
        ZeroPayPaymentFragmentInjector injector = (ZeroPayPaymentFragmentInjector) generatedComponent();
        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-552761009,-815532094,1614706743,new byte[]{126},false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decode(-1379196067,-367950748,1777183469,-163453676,new byte[]{39},false)) <= 1 ? 0 : 1] = this;
        // Throws ClassCastException if generatedComponent() does not return a
        // ZeroPayPaymentFragmentInjector.
        injector.injectZeroPayPaymentFragment((ZeroPayPaymentFragment) ConstantTable.invokeByCode(null, ConstantTable.injectorFactoryCode, args));
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    try {
      // The superclass attach runs before any check or injection, so the host activity is attached
      // when the wrapper is inspected.
      super.onAttach(activity);
      ContextWrapper contextWrapper = componentContext;
      // The check passes when there is no component context yet or it belongs to this activity
      boolean sameActivity;
      // With an existing wrapper, the activity that findActivityCode returns for it is compared by
      // reference with the one being attached.
      if (contextWrapper != null) {
        Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(-552761009,-815532094,1614706743,new byte[]{126},false)) > 0 ? 1 : 0];
        findArgs[Integer.parseInt(StringDecoder.decode(-1379196067,-367950748,1777183469,-163453676,new byte[]{39},false)) > 1 ? 1 : 0] = contextWrapper;
        if ((Context) ConstantTable.invokeByCode(null, ConstantTable.findActivityCode, findArgs) != activity) {
          sameActivity = Integer.parseInt(StringDecoder.decode(-1379196067,-367950748,1777183469,-163453676,new byte[]{39},false)) > 1;
        } else {
          sameActivity = Integer.parseInt(StringDecoder.decode(-552761009,-815532094,1614706743,new byte[]{126},false)) > 0;
        }
      } else {
        sameActivity = Integer.parseInt(StringDecoder.decode(-552761009,-815532094,1614706743,new byte[]{126},false)) > 0;
      }
      // The message is built on every attach, whatever sameActivity is, and is passed with
      // messageArgs to checkStateCode.
      String message = StringDecoder.decode(new byte[]{-114, 79, -10, 28, -107, 64, -44, 0, -63, 66, -42, 4, -115, 68, -45,
          72, -116, 84, -37, 28, -120, 81, -37, 13, -63, 85, -34, 5, -124, 82, -105, 31, -120, 85, -33, 72,
          -123, 72, -47, 14, -124, 83, -46, 6, -107, 1, -12, 7, -113, 85, -46, 16, -107, 0, -105, 32, -120,
          77, -61, 72, -89, 83, -42, 15, -116, 68, -39, 28, -110, 1, -60, 0, -114, 84, -37, 12, -63, 79, -40,
          28, -63, 67, -46, 72, -109, 68, -61, 9, -120, 79, -46, 12, -49}, -85462366, -1577002855, 1057914312,
          false);
      Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1379196067,-367950748,1777183469,-163453676,new byte[]{39},false)) > 1 ? 1 : 0];
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-884308501,new byte[]{67},1027960901,-2066454249,-1563888573,false)) <= 4 ? 3 : 4];
      checkArgs[Integer.parseInt(StringDecoder.decode(-1379196067,-367950748,1777183469,-163453676,new byte[]{39},false)) > 1 ? 1 : 0] = sameActivity;
      checkArgs[Integer.parseInt(StringDecoder.decode(-552761009,-815532094,1614706743,new byte[]{126},false)) > 0 ? 1 : 0] = message;
      checkArgs[Integer.parseInt(StringDecoder.decode(2098679330,803441439,-577865196,-1616968992,new byte[]{-123},false)) > 1 ? 2 : 1] = messageArgs;
      // Wrapper setup and injection below are reached only if this call returns normally.
      ConstantTable.invokeByCode(null, ConstantTable.checkStateCode, checkArgs);
      initializeComponentContext();
      inject();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void onAttach(Context context) {
    // Unlike the Activity overload, this one skips the same-activity check and goes straight to
    // wrapper setup and injection.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    try {
      // The superclass inflater is wrapped with this fragment, and cloneInContextCode is then
      // invoked on that same inflater with the wrapper; the result is cast to LayoutInflater.
      LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
      Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decode(2098679330,803441439,-577865196,-1616968992,new byte[]{-123},false)) > 1 ? 2 : 1];
      wrapperArgs[Integer.parseInt(StringDecoder.decode(-1379196067,-367950748,1777183469,-163453676,new byte[]{39},false)) > 1 ? 1 : 0] = localInflater;
      wrapperArgs[Integer.parseInt(StringDecoder.decode(-552761009,-815532094,1614706743,new byte[]{126},false)) > 0 ? 1 : 0] = this;
      ContextWrapper wrapper = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.inflaterContextWrapperCode, wrapperArgs);
      Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decode(-552761009,-815532094,1614706743,new byte[]{126},false)) > 0 ? 1 : 0];
      cloneArgs[Integer.parseInt(StringDecoder.decode(-1379196067,-367950748,1777183469,-163453676,new byte[]{39},false)) <= 1 ? 0 : 1] = wrapper;
      return (LayoutInflater) ConstantTable.invokeByCode(localInflater, ConstantTable.cloneInContextCode, cloneArgs);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Casting to the inferred unchecked T lets checked exceptions leave the methods above without
    // being declared; control never returns from here.
    throw (T) thrown;
  }
}
