/*
 * Base class for a fragment that joins a Hilt fragment component. It builds a wrapped context
 * lazily, injects the fragment once when attached, and routes the layout inflater and the view
 * model factory through Members.invokeByCode. The fields componentContext, contextAvailable,
 * componentManager and injected hold that shared state. onAttach builds the context before it
 * calls inject, and getContext stays null until the fragment is attached, unless contextAvailable
 * was set.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui;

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

import unnamed.Members;
import unnamed.StringDecoder;
import unnamed.WebFragmentInjector;

// Array sizes and indices below are taken from encoded constants; calls go through coded dispatch.
public abstract class Hilt_WebFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING> implements GeneratedComponentManagerHolder {
  /**
   * Built only while null by initializeComponentContext, then reused, and returned by getContext
   * in place of the host context.
   */
  public ContextWrapper componentContext;

  /**
   * Set from the base context when the wrapper is built; getContext reads it when
   * super.getContext() is null.
   */
  public boolean contextAvailable;

  /**
   * Volatile so that the double-checked creation in componentManager() publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards the single creation of componentManager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * inject runs the injector only while this is false.
   */
  public boolean injected = false;

  /**
   * Takes the component from the lazily created manager; any throwable is rethrown unchanged
   * through sneakyThrow.
   */
  @Override
  public final Object generatedComponent() {
    try {
      return Members.invokeByCode(componentManager(), Members.GENERATED_COMPONENT, new Object[(Integer.parseInt(StringDecoder.decodeFourKey(-1122990118, -1227998536, -1825648768, 97409847, new byte[] { -81 }, false)) <= 1) ? 0 : 1]);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Only the first call does any work, so calls from getContext and both onAttach overloads cost
   * little once the wrapper exists.
   */
  private void initializeComponentContext() {
    try {
      if (componentContext == null) {
        Context context = super.getContext();
        int code = Members.CREATE_CONTEXT_WRAPPER;
        Object[] args = new Object[(Integer.parseInt(StringDecoder.decodeFourKey(439092126, -590435335, -1618423312, -1078997723, new byte[] { -76 }, false)) > 1) ? 2 : 1];
        args[(Integer.parseInt(StringDecoder.decodeFourKey(-1122990118, -1227998536, -1825648768, 97409847, new byte[] { -81 }, false)) > 1) ? 1 : 0] = context;
        args[(Integer.parseInt(StringDecoder.decodeSplitKey(663012397, 1562984026, new byte[] { -29 }, 303917486, false)) > 0) ? 1 : 0] = this;
        // The call's arguments are the host context and this fragment; if the call returns
        // something other than a ContextWrapper, the cast throws and the exception propagates
        // through sneakyThrow.
        componentContext = (ContextWrapper) Members.invokeByCode(null, code, args);
        Context baseContext = super.getContext();
        int flagCode = Members.CONTEXT_FIX_DISABLED;
        Object[] flagArgs = new Object[(Integer.parseInt(StringDecoder.decodeSplitKey(663012397, 1562984026, new byte[] { -29 }, 303917486, false)) > 0) ? 1 : 0];
        flagArgs[(Integer.parseInt(StringDecoder.decodeFourKey(-1122990118, -1227998536, -1825648768, 97409847, new byte[] { -81 }, false)) <= 1) ? 0 : 1] = baseContext;
        // The result is unboxed, so a null return throws NullPointerException.
        contextAvailable = (Boolean) Members.invokeByCode(null, flagCode, flagArgs);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Before attach, with no flag set, this returns null; otherwise it makes sure the wrapper exists
   * and hands that out, so callers get the component context.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * The wrapper's found context is compared with the new activity to set sameActivity, and that
   * flag is passed with a message to the check call before the context is built and injection
   * runs.
   */
  @Override
  public void onAttach(Activity activity) {
    try {
      super.onAttach(activity);
      ContextWrapper wrapper = componentContext;
      // True unless the fragment is already attached to a different activity.
      boolean sameActivity;
      if (wrapper != null) {
        int findCode = Members.FIND_ACTIVITY;
        Object[] findArgs = new Object[(Integer.parseInt(StringDecoder.decodeSplitKey(663012397, 1562984026, new byte[] { -29 }, 303917486, false)) > 0) ? 1 : 0];
        findArgs[(Integer.parseInt(StringDecoder.decodeFourKey(-1122990118, -1227998536, -1825648768, 97409847, new byte[] { -81 }, false)) > 1) ? 1 : 0] = wrapper;
        // Identity comparison: a different Activity instance counts as a different host even if it
        // is equal in other ways.
        if ((Context) Members.invokeByCode(null, findCode, findArgs) != activity) {
          sameActivity = Integer.parseInt(StringDecoder.decodeFourKey(-1122990118, -1227998536, -1825648768, 97409847, new byte[] { -81 }, false)) > 1;
        } else {
          sameActivity = Integer.parseInt(StringDecoder.decodeSplitKey(663012397, 1562984026, new byte[] { -29 }, 303917486, false)) > 0;
        }
      } else {
        // With no wrapper yet, this is the first attach, so there is no earlier activity to
        // conflict with.
        sameActivity = Integer.parseInt(StringDecoder.decodeSplitKey(663012397, 1562984026, new byte[] { -29 }, 303917486, false)) > 0;
      }
      // The decoded text and messageArgs travel together as the check call's message arguments.
      String message = StringDecoder.decode(new byte[] { -102, -12, -28, 55, -127, -5, -58, 43, -43, -7, -60, 47, -103, -1, -63, 99, -104, -17, -55, 55, -100, -22, -55, 38, -43, -18, -52, 46, -112, -23, -123, 52, -100, -18, -51, 99, -111, -13, -61, 37, -112, -24, -64, 45, -127, -70, -26, 44, -101, -18, -64, 59, -127, -69, -123, 11, -100, -10, -47, 99, -77, -24, -60, 36, -104, -1, -53, 55, -122, -70, -42, 43, -102, -17, -55, 39, -43, -12, -54, 55, -43, -8, -64, 99, -121, -1, -47, 34, -100, -12, -64, 39, -37 }, 1235117084, -1398041093, 846944536, false);
      Object[] messageArgs = new Object[(Integer.parseInt(StringDecoder.decodeFourKey(-1122990118, -1227998536, -1825648768, 97409847, new byte[] { -81 }, false)) > 1) ? 1 : 0];
      int checkCode = Members.CHECK_STATE;
      Object[] checkArgs = new Object[(Integer.parseInt(StringDecoder.decode(new byte[] { 88 }, 1313660658, 402680925, 915733239, false)) > 2) ? 3 : 2];
      checkArgs[(Integer.parseInt(StringDecoder.decodeFourKey(-1122990118, -1227998536, -1825648768, 97409847, new byte[] { -81 }, false)) > 1) ? 1 : 0] = sameActivity;
      checkArgs[(Integer.parseInt(StringDecoder.decodeSplitKey(663012397, 1562984026, new byte[] { -29 }, 303917486, false)) > 0) ? 1 : 0] = message;
      checkArgs[(Integer.parseInt(StringDecoder.decodeFourKey(439092126, -590435335, -1618423312, -1078997723, new byte[] { -76 }, false)) <= 3) ? 2 : 3] = messageArgs;
      Members.invokeByCode(null, checkCode, checkArgs);
      // The wrapper is built before inject, the same order onAttach(Context) uses.
      initializeComponentContext();
      inject();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * If super.onAttach(context) reaches onAttach(Activity), the null check in
   * initializeComponentContext and the injected flag keep this second pass from rebuilding the
   * wrapper or injecting twice.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * The inflater is wrapped together with this fragment, then cloned into that wrapper, so views
   * inflated through it see the component context instead of the plain host context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
      int wrapCode = Members.CREATE_INFLATER_CONTEXT_WRAPPER;
      Object[] wrapArgs = new Object[(Integer.parseInt(StringDecoder.decodeFourKey(439092126, -590435335, -1618423312, -1078997723, new byte[] { -76 }, false)) > 1) ? 2 : 1];
      wrapArgs[(Integer.parseInt(StringDecoder.decodeFourKey(-1122990118, -1227998536, -1825648768, 97409847, new byte[] { -81 }, false)) > 1) ? 1 : 0] = localInflater;
      wrapArgs[(Integer.parseInt(StringDecoder.decodeSplitKey(663012397, 1562984026, new byte[] { -29 }, 303917486, false)) > 0) ? 1 : 0] = this;
      ContextWrapper wrapper = (ContextWrapper) Members.invokeByCode(null, wrapCode, wrapArgs);
      int cloneCode = Members.CLONE_IN_CONTEXT;
      Object[] cloneArgs = new Object[(Integer.parseInt(StringDecoder.decodeSplitKey(663012397, 1562984026, new byte[] { -29 }, 303917486, false)) > 0) ? 1 : 0];
      cloneArgs[(Integer.parseInt(StringDecoder.decodeFourKey(-1122990118, -1227998536, -1825648768, 97409847, new byte[] { -81 }, false)) <= 1) ? 0 : 1] = wrapper;
      return (LayoutInflater) Members.invokeByCode(localInflater, cloneCode, cloneArgs);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The default factory is passed with this fragment, and the factory returned by the call
   * replaces it.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      int code = Members.GET_FRAGMENT_FACTORY;
      Object[] args = new Object[(Integer.parseInt(StringDecoder.decodeFourKey(439092126, -590435335, -1618423312, -1078997723, new byte[] { -76 }, false)) <= 3) ? 2 : 3];
      args[(Integer.parseInt(StringDecoder.decodeFourKey(-1122990118, -1227998536, -1825648768, 97409847, new byte[] { -81 }, false)) > 1) ? 1 : 0] = this;
      args[(Integer.parseInt(StringDecoder.decodeSplitKey(663012397, 1562984026, new byte[] { -29 }, 303917486, false)) <= 0) ? 0 : 1] = defaultFactory;
      return (ViewModelProvider.Factory) Members.invokeByCode(null, code, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Called at most once, inside the lock in componentManager().
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The first null check skips the lock once the manager exists; the second stops two threads that
   * both saw null from each creating a manager.
   */
  @Override
  public final FragmentComponentManager componentManager() {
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
   * The flag is assigned before the injector runs, so a throw during injection leaves that value
   * in place rather than allowing a retry.
   */
  public void inject() {
    try {
      if (!injected) {
        injected = Integer.parseInt(StringDecoder.decodeSplitKey(663012397, 1562984026, new byte[] { -29 }, 303917486, false)) > 0;
        WebFragmentInjector injector = (WebFragmentInjector) generatedComponent();
        int code = Members.UNSAFE_CAST;
        Object[] args = new Object[(Integer.parseInt(StringDecoder.decodeSplitKey(663012397, 1562984026, new byte[] { -29 }, 303917486, false)) > 0) ? 1 : 0];
        args[(Integer.parseInt(StringDecoder.decodeFourKey(-1122990118, -1227998536, -1825648768, 97409847, new byte[] { -81 }, false)) <= 1) ? 0 : 1] = this;
        Object fragment = Members.invokeByCode(null, code, args);
        // The cast needs the runtime object to be a WebFragment; any other subclass throws
        // ClassCastException here.
        injector.injectWebFragment((WebFragment) fragment);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the throwable escapes without being wrapped, and the
    // RuntimeException return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
