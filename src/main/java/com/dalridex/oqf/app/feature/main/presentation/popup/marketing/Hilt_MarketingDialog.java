/*
 * Supplies Dagger Hilt field injection for the marketing bottom-sheet fragment, in the same way as
 * the app-exit dialog but on BaseBottomSheetFragment with MarketingDialogInjector. A
 * double-checked, lazily built FragmentComponentManager yields the component. Each attach callback
 * builds componentContext and then runs inject(), which the injected flag guards. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory return objects produced by
 * ConstantTable.invokeByCode. The argument arrays for those calls are sized and indexed by
 * comparing StringDecoder results, and every caught Throwable is rethrown unchecked.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.marketing;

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
import unnamed.MarketingDialogInjector;
import unnamed.StringDecoder;

public abstract class Hilt_MarketingDialog<BINDING extends ViewDataBinding> extends BaseBottomSheetFragment<BINDING> implements GeneratedComponentManagerHolder {
  /**
   * Lazily built wrapper shared by getContext and the attach path; null before first use.
   */
  public ContextWrapper componentContext;

  /**
   * Lets getContext hand out the wrapper when the host context is gone; set by
   * initializeComponentContext.
   */
  public boolean skipContextCheck;

  /**
   * volatile pairs with the synchronized block on componentManagerLock to publish one manager per
   * instance.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read and written only by inject(), which both onAttach overloads call.
   */
  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read serves the common case; the locked re-check makes creation happen once
    // even under concurrent first calls.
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
   * Subclasses may override this to supply another manager; componentManager() caches its result.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      // Requests the generated component from the cached manager through a ConstantTable call
      // code, with an argument array sized by a decoded comparison.
      return ConstantTable.invokeByCode(componentManager(), ConstantTable.generatedComponentId,
              new Object[Integer.parseInt(StringDecoder.decodeNumberB(407595871, 1743797733, 623765093, new byte[]{-100},
                      false)) <= 1 ? 0 : 1]);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  private void initializeComponentContext() {
    Context context0;
    Context context1;
    try {
      // Later calls return at once, so the host context seen on the first call fixes
      // componentContext.
      if (componentContext == null) {
        context0 = super.getContext();
        Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberA(-1631856989, -168456511, new byte[]{75},
                1043257587, false)) <= 3 ? 2 : 3];
        wrapperArgs[Integer.parseInt(StringDecoder.decodeNumberB(407595871, 1743797733, 623765093, new byte[]{-100}, false)) > 1 ? 1
                : 0] = context0;
        wrapperArgs[Integer.parseInt(StringDecoder.decodeNumberD(1484128049, new byte[]{54}, -1833646956, false)) > 0 ? 1 : 0] = this;
        // The wrapper is created by a ConstantTable call from the host context and this fragment,
        // each placed at a decoded index.
        componentContext = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant070, wrapperArgs);
        context1 = super.getContext();
        Object[] contextArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberD(1484128049, new byte[]{54}, -1833646956,
                false)) > 0 ? 1 : 0];
        contextArgs[Integer.parseInt(StringDecoder.decodeNumberB(407595871, 1743797733, 623765093, new byte[]{-100}, false)) <= 1
                ? 0 : 1] = context1;
        // The boolean result of a call on the host context decides whether getContext may return
        // the wrapper after the host context goes null.
        this.skipContextCheck = (boolean) ConstantTable.invokeByCode(null, ConstantTable.contextGetterId, contextArgs);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public Context getContext() {
    // null is returned only when both the host context is missing and the flag is clear.
    if (super.getContext() == null && !skipContextCheck) {
      return null;
    } else {
      initializeComponentContext();
      return componentContext;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    try {
      super.onAttach(activity);
      // Wrapper from a previous attachment, if any; the comparison below runs only when it exists.
      final ContextWrapper wrapper = componentContext;
      boolean mismatched = false;
      if (wrapper != null) {
        Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberD(1484128049, new byte[]{54}, -1833646956,
                false)) > 0 ? 1 : 0];
        wrapperArgs[Integer.parseInt(StringDecoder.decodeNumberB(407595871, 1743797733, 623765093, new byte[]{-100}, false)) > 1
                ? 1 : 0] = wrapper;
        // Compares by identity the context obtained from the old wrapper with the activity now
        // attaching.
        mismatched = (Context) ConstantTable.invokeByCode(null, ConstantTable.contextEqualsId, wrapperArgs) != activity;
      }
      boolean stateValid;
      // Both branches yield stateValid from a decoded comparison. That value, a decoded message
      // and an argument array then feed a ConstantTable call, and if it throws, setup and
      // injection are skipped.
      if (mismatched) {
        stateValid = Integer.parseInt(StringDecoder.decodeNumberB(407595871, 1743797733, 623765093, new byte[]{-100}, false))
                > 1;
      } else {
        stateValid = Integer.parseInt(StringDecoder.decodeNumberD(1484128049, new byte[]{54}, -1833646956, false)) > 0;
      }

      String message = StringDecoder.decodeNumberC(-1408712268,
              new byte[]{}, -1208591590, 1064854897, false);
      Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberB(407595871, 1743797733, 623765093,
              new byte[]{-100}, false)) > 1 ? 1 : 0];
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberE(new byte[]{-15}, 550566780, 1213207123,
              -1022373957, 1809412387, false)) > 2 ? 3 : 2];
      checkArgs[Integer.parseInt(StringDecoder.decodeNumberB(407595871, 1743797733, 623765093, new byte[]{-100}, false)) > 1 ? 1 : 0] = stateValid;
      checkArgs[Integer.parseInt(StringDecoder.decodeNumberD(1484128049, new byte[]{54}, -1833646956, false)) > 0 ? 1 : 0] = message;
      checkArgs[Integer.parseInt(StringDecoder.decodeNumberA(-1631856989, -168456511, new byte[]{75}, 1043257587, false)) > 1 ? 2
              : 1] = messageArgs;
      ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant193, checkArgs);
      // Context setup is done before injection, matching onAttach(Context).
      initializeComponentContext();
      inject();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so initializeComponentContext can read the host context.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      // The inflater from the base bottom sheet is wrapped with this fragment by a ConstantTable
      // call.
      LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
      Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberA(-1631856989, -168456511, new byte[]{75},
              1043257587, false)) > 1 ? 2 : 1];
      wrapperArgs[Integer.parseInt(StringDecoder.decodeNumberB(407595871, 1743797733, 623765093, new byte[]{-100}, false)) > 1 ? 1 : 0] = baseLayoutInflater;
      wrapperArgs[Integer.parseInt(StringDecoder.decodeNumberD(1484128049, new byte[]{54}, -1833646956, false)) > 0 ? 1 : 0] = this;
      ContextWrapper wrapper = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant097, wrapperArgs);
      Object[] inflaterArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberD(1484128049, new byte[]{54}, -1833646956, false))
              > 0 ? 1 : 0];
      inflaterArgs[Integer.parseInt(StringDecoder.decodeNumberB(407595871, 1743797733, 623765093, new byte[]{-100}, false)) <= 1 ? 0
              : 1] = wrapper;

      // The returned inflater is obtained by calling on the base inflater with the wrapper.
      return (LayoutInflater) ConstantTable.invokeByCode(baseLayoutInflater, ConstantTable.decodedIntConstant188, inflaterArgs);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Inject the Fragment when the Fragment is attached to the parent Activity.
   */
  public void inject() {
    try {
      if (!injected) {
        // Assigned before the injector runs, so a second attach sees the new value.
        injected = (Integer.parseInt(StringDecoder.decodeNumberD(1484128049, new byte[]{54}, -1833646956, false)) > 0);
        // The component must be a MarketingDialogInjector; otherwise the cast throws
        // ClassCastException.
        MarketingDialogInjector injector = (MarketingDialogInjector) generatedComponent();
        Object[] injectArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberD(1484128049, new byte[]{54}, -1833646956,
                false)) > 0 ? 1 : 0];
        injectArgs[Integer.parseInt(StringDecoder.decodeNumberB(407595871, 1743797733, 623765093, new byte[]{-100}, false)) <= 1 ? 0
                : 1] = this;
        // The instance handed to the injector comes from a ConstantTable call and is cast to
        // MarketingDialog, so the runtime subclass must be that type.
        injector.inject((MarketingDialog) ConstantTable.invokeByCode(null, ConstantTable.injectId, injectArgs));
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The base factory, paired with this fragment, is passed to a ConstantTable call whose
      // result becomes the default ViewModel factory.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberA(-1631856989, -168456511, new byte[]{75},
              1043257587, false)) > 1 ? 2 : 1];
      factoryArgs[Integer.parseInt(StringDecoder.decodeNumberB(407595871, 1743797733, 623765093, new byte[]{-100}, false)) > 1 ? 1 : 0] = this;
      factoryArgs[Integer.parseInt(StringDecoder.decodeNumberD(1484128049, new byte[]{54}, -1833646956, false)) <= 0 ? 0 : 1] = defaultFactory;
      return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, ConstantTable.defaultFactoryId, factoryArgs);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Rethrows any throwable without having to declare it.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Generic erasure makes the cast unchecked, so the throwable escapes as-is. Callers write
    // throw rethrow(...) to satisfy the compiler.
    throw (T) thrown;
  }
}
