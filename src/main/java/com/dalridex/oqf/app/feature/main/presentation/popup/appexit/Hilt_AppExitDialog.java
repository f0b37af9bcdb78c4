/*
 * Provides Dagger Hilt field injection for the app-exit dialog fragment. A lazily created
 * FragmentComponentManager supplies the generated component, which is cast to
 * AppExitDialogInjector and injects the concrete AppExitDialog. Both attach callbacks build
 * componentContext first, from the host context and this fragment, and then call inject(); the
 * injected flag stops a later attach from injecting again. getContext and onGetLayoutInflater hand
 * out wrappers instead of the raw host context. Most helper calls go through
 * ConstantTable.invokeByCode with an Object[] whose length and slot indices come from comparing
 * StringDecoder results with thresholds, and any Throwable is rethrown unchecked.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.appexit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dalridex.oqf.core.presentation.base.app.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.AppExitDialogInjector;
import unnamed.ConstantTable;
import unnamed.StringDecoder;

public abstract class Hilt_AppExitDialog<BINDING extends ViewDataBinding> extends BaseDialogFragment<BINDING> implements GeneratedComponentManagerHolder {
  /**
   * Built once by initializeComponentContext and returned by getContext; stays null until the
   * fragment is first attached or first asked for its context.
   */
  public ContextWrapper componentContext;

  /**
   * Filled from a ConstantTable call on the host context; getContext reads it so that the wrapper
   * can still be returned when super.getContext() is null.
   */
  public boolean skipContextCheck;

  /**
   * Declared volatile so the double-checked locking in componentManager() publishes a fully built
   * manager to other threads; componentManagerLock is the monitor for that locking.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * inject() checks this flag before injecting and assigns it before calling the injector, so it
   * guards against repeated injection through the two onAttach overloads.
   */
  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check skips the lock once a manager exists. The inner check, made under the lock,
    // stops two racing threads from each creating a manager.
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
   * Overridable factory for the manager; componentManager() calls it at most once per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      // Asks the component manager for the generated component through a ConstantTable call code.
      // The length of the argument array is chosen by comparing a decoded number with 1.
      return ConstantTable.invokeByCode(componentManager(), ConstantTable.generatedComponentId,
              new Object[Integer.parseInt(StringDecoder.decodeNumberB(-1738809034, -1875241670, -511917303, new byte[]{-64},
                      false)) <= 1 ? 0 : 1]);
    } catch (Throwable throwable) {
      // rethrow lets checked exceptions from invokeByCode escape without a throws clause.
      throw rethrow(throwable);
    }
  }

  private void initializeComponentContext() {
    Context context0;
    Context context1;
    try {
      // The wrapper is built only on the first call, so the host context seen at that moment fixes
      // componentContext for the life of the instance.
      if (componentContext == null) {
        context0 = super.getContext();
        Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberA(-1778687169, 986268952, new byte[]{-125},
                -2060585259, false)) > 1 ? 2 : 1];
        wrapperArgs[Integer.parseInt(StringDecoder.decodeNumberB(-1738809034, -1875241670, -511917303, new byte[]{-64}, false)) > 1
                ? 1 : 0] = context0;
        wrapperArgs[Integer.parseInt(StringDecoder.decodeNumberC(-1797891367, new byte[]{7}, -1477662157, 201029449, false)) > 0
                ? 1 : 0] = this;
        // A ConstantTable call produces the wrapper from the host context and this fragment. Each
        // goes into a slot chosen by a decoded comparison.
        componentContext = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant070, wrapperArgs);
        context1 = super.getContext();
        Object[] contextArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberC(-1797891367, new byte[]{7}, -1477662157,
                201029449, false)) > 0 ? 1 : 0];
        contextArgs[Integer.parseInt(StringDecoder.decodeNumberB(-1738809034, -1875241670, -511917303, new byte[]{-64}, false)) <= 1
                ? 0 : 1] = context1;
        // A second call on the current host context returns a boolean, which is stored for
        // getContext to consult when super.getContext() is null.
        this.skipContextCheck = (boolean) ConstantTable.invokeByCode(null, ConstantTable.contextGetterId, contextArgs);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag clear, null is returned, as for a detached fragment;
    // otherwise the wrapper is built on demand.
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
      // Keeps the wrapper from any earlier attachment; on a first attach it is null and no
      // comparison is made.
      final ContextWrapper wrapper = componentContext;
      boolean mismatched = false;
      if (wrapper != null) {
        Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberC(-1797891367, new byte[]{7}, -1477662157,
                201029449, false)) > 0 ? 1 : 0];
        wrapperArgs[Integer.parseInt(StringDecoder.decodeNumberB(-1738809034, -1875241670, -511917303, new byte[]{-64}, false))
                > 1 ? 1 : 0] = wrapper;
        // True when the context obtained from the existing wrapper is not the same object as the
        // activity now attaching.
        mismatched = (Context) ConstantTable.invokeByCode(null, ConstantTable.contextEqualsId, wrapperArgs) != activity;
      }
      boolean stateValid;
      // The chosen decoded comparison gives stateValid, which goes with a decoded message and an
      // argument array to a further ConstantTable call; if that call throws, the Throwable
      // propagates and neither context setup nor injection runs.
      if (mismatched) {
        stateValid = Integer.parseInt(StringDecoder.decodeNumberB(-1738809034, -1875241670, -511917303, new byte[]{-64},
                false)) > 1;
      } else {
        stateValid = Integer.parseInt(StringDecoder.decodeNumberC(-1797891367, new byte[]{7}, -1477662157, 201029449, false)) > 0;
      }

      String message = StringDecoder.decodeText(new byte[]{}, 779371902, -1306066677, false);
      Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberB(-1738809034, -1875241670, -511917303,
              new byte[]{-64}, false)) > 1 ? 1 : 0];
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberD(-2143379968, new byte[]{29}, -433345891, false))
              > 2 ? 3 : 2];
      checkArgs[Integer.parseInt(StringDecoder.decodeNumberB(-1738809034, -1875241670, -511917303, new byte[]{-64}, false)) > 1 ? 1
              : 0] = stateValid;
      checkArgs[Integer.parseInt(StringDecoder.decodeNumberC(-1797891367, new byte[]{7}, -1477662157, 201029449, false)) > 0 ? 1 : 0] = message;
      checkArgs[Integer.parseInt(StringDecoder.decodeNumberA(-1778687169, 986268952, new byte[]{-125}, -2060585259, false)) > 1 ? 2
              : 1] = messageArgs;
      ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant193, checkArgs);
      // Same order as onAttach(Context): the wrapper first, then injection.
      initializeComponentContext();
      inject();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void onAttach(Context context) {
    // super runs first so that super.getContext() is available when initializeComponentContext
    // reads it.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      // Starts from the inflater the base dialog would use. A ConstantTable call then wraps it
      // together with this fragment.
      LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
      Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberA(-1778687169, 986268952, new byte[]{-125},
              -2060585259, false)) <= 3 ? 2 : 3];
      wrapperArgs[Integer.parseInt(StringDecoder.decodeNumberB(-1738809034, -1875241670, -511917303, new byte[]{-64}, false)) > 1 ? 1
              : 0] = baseLayoutInflater;
      wrapperArgs[Integer.parseInt(StringDecoder.decodeNumberC(-1797891367, new byte[]{7}, -1477662157, 201029449, false)) > 0 ? 1 : 0] = this;
      ContextWrapper wrapper = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant097, wrapperArgs);
      Object[] inflaterArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberC(-1797891367, new byte[]{7}, -1477662157,
              201029449, false)) > 0 ? 1 : 0];
      inflaterArgs[Integer.parseInt(StringDecoder.decodeNumberB(-1738809034, -1875241670, -511917303, new byte[]{-64}, false)) <= 1 ? 0
              : 1] = wrapper;
      // The returned inflater comes from a call made on the base inflater with the wrapper as its
      // argument.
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
      // The flag is assigned before the injector runs, so a repeated attach checks the new value.
      if (!injected) {
        injected = (Integer.parseInt(StringDecoder.decodeNumberC(-1797891367, new byte[]{7}, -1477662157, 201029449, false)) > 0);
        // The generated component is cast to AppExitDialogInjector; a component of any other type
        // throws ClassCastException here.
        AppExitDialogInjector injector = (AppExitDialogInjector) generatedComponent();
        Object[] injectArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberC(-1797891367, new byte[]{7}, -1477662157,
                201029449, false)) > 0 ? 1 : 0];
        injectArgs[Integer.parseInt(StringDecoder.decodeNumberB(-1738809034, -1875241670, -511917303, new byte[]{-64}, false)) <= 1
                ? 0 : 1] = this;
        // this passes through a ConstantTable call and the result is cast to AppExitDialog before
        // injection, so the runtime subclass must be AppExitDialog or the cast fails.
        injector.inject((AppExitDialog) ConstantTable.invokeByCode(null, ConstantTable.injectId, injectArgs));
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The base factory and this fragment go to a ConstantTable call, which returns the factory
      // actually used to create ViewModels.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberA(-1778687169, 986268952, new byte[]{-125},
              -2060585259, false)) > 1 ? 2 : 1];
      factoryArgs[Integer.parseInt(StringDecoder.decodeNumberB(-1738809034, -1875241670, -511917303, new byte[]{-64}, false)) > 1 ? 1
              : 0] = this;
      factoryArgs[Integer.parseInt(StringDecoder.decodeNumberC(-1797891367, new byte[]{7}, -1477662157, 201029449, false)) <= 0 ? 0 : 1] = defaultFactory;
      return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, ConstantTable.defaultFactoryId, factoryArgs);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Rethrows any throwable without having to declare it.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown unchanged. The RuntimeException
    // return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
