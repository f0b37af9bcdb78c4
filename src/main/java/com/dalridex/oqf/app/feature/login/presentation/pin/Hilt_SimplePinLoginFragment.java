/*
 * Base class for the simple PIN login fragment that lazily builds a FragmentComponentManager,
 * wraps the fragment's context and injects its members on attach. Both onAttach overloads call
 * initializeComponentContext and then inject; getContext then hands out the wrapper, and
 * onGetLayoutInflater returns an inflater cloned into it. Component lookup, context wrapping, the
 * attach check, injection target lookup, the ViewModel factory and inflater cloning each go
 * through ConstantTable.invokeByCode. Each call gets a code from ConstantTable and an argument
 * array whose length and slot indices come from comparing integers parsed from StringDecoder
 * output. Every failure is rethrown unchanged through sneakyThrow.
 */
package com.dalridex.oqf.app.feature.login.presentation.pin;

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
import unnamed.SimplePinLoginFragmentInjector;

/** Hilt 가 FragmentComponent 빌드 타임에 생성하는 Fragment base 클래스 */
public abstract class Hilt_SimplePinLoginFragment<BINDING extends ViewDataBinding>
    extends BaseFragment<BINDING> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread reading it without holding componentManagerLock sees a fully constructed
   * manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  /**
   * Monitor for componentManager; final so every thread locks on the same object.
   */
  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  /**
   * Written by the ready check in initializeComponentContext and read by getContext.
   */
  public boolean componentContextReady;

  /**
   * inject skips its work once this is true, and assigns it before calling the injector.
   */
  public boolean injected = false;

  /**
   * Builds componentContext only while it is null, so later attach and getContext calls reuse the
   * first wrapper; super.getContext() is read once for the wrap call and again for the ready
   * check.
   */
  private void initializeComponentContext() {
      try {
          if (componentContext == null) {
              Context context = super.getContext();
              int wrapCode = ConstantTable.contextWrapperConstant;
              // Length and slot indices come from integers parsed out of StringDecoder output;
              // text that is not a decimal integer makes Integer.parseInt throw
              // NumberFormatException, which the catch rethrows.
              Object[] wrapArgs = new Object[Integer.parseInt(StringDecoder.decodeStringA(
                      new byte[]{-113}, 1323021854, -1328351107, false)) <= 3 ? 2 : 3];
              wrapArgs[Integer.parseInt(StringDecoder.decodeStringD(
                      -1486569129, -1679655124, new byte[]{}, 2090355801, 1609234259, false)) > 1 ? 1 : 0] = context;
              wrapArgs[Integer.parseInt(StringDecoder.decodeStringE(
                      new byte[]{-44}, -943032608, 2060222529, 319403089, false)) > 0 ? 1 : 0] = this;
              componentContext = (ContextWrapper) ConstantTable.invokeByCode(null, wrapCode, wrapArgs);
              Context currentContext = super.getContext();
              int readyCode = ConstantTable.contextReadyConstant;
              Object[] readyArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(
                      new byte[]{-44}, -943032608, 2060222529, 319403089, false)) > 0 ? 1 : 0];
              readyArgs[Integer.parseInt(StringDecoder.decodeStringD(
                      -1486569129, -1679655124, new byte[]{}, 2090355801, 1609234259, false)) <= 1 ? 0 : 1] =
                      currentContext;
              // The Boolean result is unboxed, so a null result throws NullPointerException here.
              componentContextReady = (Boolean) ConstantTable.invokeByCode(null, readyCode, readyArgs);
          }
      }
      catch (Throwable throwable) {
          throw sneakyThrow(throwable);
      }
  }

  /**
   * Double-checked locking: the outer test avoids the lock once the manager exists, and the inner
   * one stops two threads that both saw null from each creating a manager.
   */
  @Override
  public final FragmentComponentManager componentManager() {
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
   * Creates the component manager. This method can be overridden, but caution must be taken as it may break functionality
   * of the component.
   */
  public FragmentComponentManager createComponentManager() {
    // componentManager caches this result, so an override matters only until the first
    // componentManager call.
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
      try {
          // inject casts this result to SimplePinLoginFragmentInjector, so a component of another
          // type fails there with ClassCastException.
          return ConstantTable.invokeByCode(componentManager(), ConstantTable.componentConstant,
                  new Object[Integer.parseInt(StringDecoder.decodeStringD(
                          -1486569129, -1679655124, new byte[]{}, 2090355801, 1609234259, false)) <= 1 ? 0 : 1]);
      }
      catch (Throwable throwable) {
          throw sneakyThrow(throwable);
      }
  }

  @Override
  public Context getContext() {
    // Returns null only while there is no superclass context and componentContextReady is false;
    // otherwise the wrapper is built on demand and returned in place of super.getContext().
    if (super.getContext() == null && !componentContextReady) {
      return null;
    }

    initializeComponentContext();
    return componentContext;
  }

  /**
   * The superclass factory is fetched first and passed, with this fragment, to the
   * viewModelFactoryConstant code, whose result is returned as the factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      try {
          ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
          int factoryCode = ConstantTable.viewModelFactoryConstant;
          Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeStringA(
                  new byte[]{-113}, 1323021854, -1328351107, false)) > 1 ? 2 : 1];
          factoryArgs[Integer.parseInt(StringDecoder.decodeStringD(
                  -1486569129, -1679655124, new byte[]{}, 2090355801, 1609234259, false)) > 1 ? 1 : 0] = this;
          factoryArgs[Integer.parseInt(StringDecoder.decodeStringE(
                  new byte[]{-44}, -943032608, 2060222529, 319403089, false)) <= 0 ? 0 : 1] =
                  defaultViewModelProviderFactory;
          return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, factoryCode, factoryArgs);
      }
      catch (Throwable throwable) {
          throw sneakyThrow(throwable);
      }
  }

  public void inject() {
    try {
      if (!injected) {
          // Assigned from a parsed comparison before the injector runs, so once true a repeated
          // call is skipped even if this one throws.
          injected = Integer.parseInt(StringDecoder.decodeStringE(
                  new byte[]{-44}, -943032608, 2060222529, 319403089, false)) > 0;
          SimplePinLoginFragmentInjector injector = (SimplePinLoginFragmentInjector) generatedComponent();
          int targetCode = ConstantTable.injectTargetConstant;
          Object[] targetArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(
                  new byte[]{-44}, -943032608, 2060222529, 319403089, false)) > 0 ? 1 : 0];
          targetArgs[Integer.parseInt(StringDecoder.decodeStringD(
                  -1486569129, -1679655124, new byte[]{}, 2090355801, 1609234259, false)) <= 1 ? 0 : 1] = this;
          // The returned object is cast to SimplePinLoginFragment, so anything else fails with
          // ClassCastException before injection.
          Object target = ConstantTable.invokeByCode(null, targetCode, targetArgs);
          injector.injectSimplePinLoginFragment((SimplePinLoginFragment) target);
      }
    }
    catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    try {
      super.onAttach(activity);
      ContextWrapper wrapper = componentContext;
      // Checks whether the existing component context still wraps this activity
      Context unwrapped = null;
      if (wrapper != null) {
          int unwrapCode = ConstantTable.unwrapContextConstant;
          Object[] unwrapArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(
                  new byte[]{-44}, -943032608, 2060222529, 319403089, false)) > 0 ? 1 : 0];
          unwrapArgs[Integer.parseInt(StringDecoder.decodeStringD(
                  -1486569129, -1679655124, new byte[]{}, 2090355801, 1609234259, false)) > 1 ? 1 : 0] = wrapper;
          unwrapped = (Context) ConstantTable.invokeByCode(null, unwrapCode, unwrapArgs);
      }
      boolean contextMatches;
      // One parsed comparison sets contextMatches when an earlier wrapper unwraps to a different
      // activity; the other covers no wrapper or the same activity.
      if (wrapper != null && unwrapped != activity) {
          contextMatches = Integer.parseInt(StringDecoder.decodeStringD(
                  -1486569129, -1679655124, new byte[]{}, 2090355801, 1609234259, false)) > 1;
      } else {
          contextMatches = Integer.parseInt(StringDecoder.decodeStringE(
                  new byte[]{-44}, -943032608, 2060222529, 319403089, false)) > 0;
      }
      String message = StringDecoder.decodeStringD(213210657, -594334316,
              new byte[]{}, -2001875561, 1793787443, false);
      Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeStringD(
              -1486569129, -1679655124, new byte[]{}, 2090355801, 1609234259, false)) > 1 ? 1 : 0];
      int checkCode = ConstantTable.stateCheckConstant;
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeStringC(
              -272659579, new byte[]{-75}, 1203774308, -1207593646, -509405698, false)) > 2 ? 3 : 2];
      checkArgs[Integer.parseInt(StringDecoder.decodeStringD(
              -1486569129, -1679655124, new byte[]{}, 2090355801, 1609234259, false)) > 1 ? 1 : 0] = contextMatches;
      checkArgs[Integer.parseInt(StringDecoder.decodeStringE(
              new byte[]{-44}, -943032608, 2060222529, 319403089, false)) > 0 ? 1 : 0] = message;
      checkArgs[Integer.parseInt(StringDecoder.decodeStringA(
              new byte[]{-113}, 1323021854, -1328351107, false)) > 1 ? 2 : 1] = messageArgs;
      // contextMatches, the decoded message and messageArgs go to the stateCheckConstant code
      // before any context is built or injection runs.
      ConstantTable.invokeByCode(null, checkCode, checkArgs);
      initializeComponentContext();
      inject();
    }
    catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Same build-then-inject steps as the Activity overload, without the unwrapping check; if
   * super.onAttach also reaches that overload, the null check in initializeComponentContext and a
   * true injected flag keep the repeat calls from redoing work.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      int wrapCode = ConstantTable.inflaterContextConstant;
      Object[] wrapArgs = new Object[Integer.parseInt(StringDecoder.decodeStringA(
              new byte[]{-113}, 1323021854, -1328351107, false)) <= 3 ? 2 : 3];
      wrapArgs[Integer.parseInt(StringDecoder.decodeStringD(
              -1486569129, -1679655124, new byte[]{}, 2090355801, 1609234259, false)) > 1 ? 1 : 0] = inflater;
      wrapArgs[Integer.parseInt(StringDecoder.decodeStringE(
              new byte[]{-44}, -943032608, 2060222529, 319403089, false)) > 0 ? 1 : 0] = this;
      // The wrapper pairs the superclass inflater with this fragment; cloneInContextConstant is
      // then dispatched on that same inflater with the wrapper as its argument.
      ContextWrapper wrapper = (ContextWrapper) ConstantTable.invokeByCode(null, wrapCode, wrapArgs);
      int cloneCode = ConstantTable.cloneInContextConstant;
      Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(
              new byte[]{-44}, -943032608, 2060222529, 319403089, false)) > 0 ? 1 : 0];
      cloneArgs[Integer.parseInt(StringDecoder.decodeStringD(
              -1486569129, -1679655124, new byte[]{}, 2090355801, 1609234259, false)) <= 1 ? 0 : 1] = wrapper;
      return (LayoutInflater) ConstantTable.invokeByCode(inflater, cloneCode, cloneArgs);
    }
    catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * T is inferred as RuntimeException at each call site, so checked exceptions pass through
   * methods that declare none; the return type lets callers write throw sneakyThrow(...) to
   * satisfy flow analysis.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
