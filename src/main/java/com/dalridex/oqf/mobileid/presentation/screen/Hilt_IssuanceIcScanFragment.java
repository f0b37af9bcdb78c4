/*
 * Adds Hilt injection to a fragment. Both onAttach overloads build a wrapped component context and
 * then call inject, which gets the component from a lazily created FragmentComponentManager and
 * passes the fragment to it. getContext and onGetLayoutInflater hand out that wrapper instead of
 * the host context, and getDefaultViewModelProviderFactory replaces the superclass factory with
 * one returned from a call given that factory. The Activity overload also sends an identity
 * comparison between the stored wrapper and the new activity to a state-check call. Library calls
 * go through ConstantTable.invokeByCode with selector codes, and throwables propagate unchanged
 * via sneakyThrow.
 */
package com.dalridex.oqf.mobileid.presentation.screen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ConstantTable;
import unnamed.IssuanceIcScanFragmentInjector;
import unnamed.StringDecoder;

public abstract class Hilt_IssuanceIcScanFragment extends BaseFragment implements GeneratedComponentManagerHolder {

  /**
   * Created at most once by componentManager under componentLock; volatile so the unlocked read
   * sees a fully published manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  /**
   * Built once from the host context and this fragment; nothing here resets it, so later attaches
   * reuse the same wrapper.
   */
  public ContextWrapper componentContext;

  /**
   * Lets getContext keep returning the wrapper when the host context is null, as long as this flag
   * was set to true earlier.
   */
  public boolean contextReady;

  public boolean injected = false;

  /**
   * Does nothing once componentContext exists, so the repeated calls from getContext and both
   * onAttach overloads are cheap. It reads super.getContext because this class's own getContext
   * would call back into this method.
   */
  private void initializeComponentContext() {
    try {
      if (componentContext == null) {
        Context context = super.getContext();
        // Argument array sizes and indices come from decoded numeric strings.
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntC(1041591758, new byte[]{-128}, -50766359, 1271052829, -1411717834, false)) <= 3 ? 2 : 3];
        args[Integer.parseInt(StringDecoder.decodeIntD(64251831, -1147993112, new byte[]{-67}, 1542684823, false)) > 1 ? 1 : 0] = context;
        args[Integer.parseInt(StringDecoder.decodeIntB(new byte[]{89}, -209343301, 991121137, -2139648939, false)) > 0 ? 1 : 0] = this;
        // The wrapper is created from both the host context and this fragment, so it carries the
        // fragment alongside the host.
        componentContext = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.componentContextCode, args);
        Context baseContext = super.getContext();
        Object[] readyArgs = new Object[Integer.parseInt(StringDecoder.decodeIntB(new byte[]{89}, -209343301, 991121137, -2139648939, false)) > 0 ? 1 : 0];
        readyArgs[Integer.parseInt(StringDecoder.decodeIntD(64251831, -1147993112, new byte[]{-67}, 1542684823, false)) <= 1 ? 0 : 1] = baseContext;
        // Set from a boolean call on the host context, taken at the moment the wrapper is built.
        contextReady = (Boolean) ConstantTable.invokeByCode(null, ConstantTable.contextReadyCode, readyArgs);
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking, as in the activity counterpart: one lock-free read on the common
    // path and a second check inside the lock.
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      // Only the manager is cached; the component is requested from it on every call.
      return ConstantTable.invokeByCode(componentManager(), ConstantTable.generatedComponentCode, new Object[Integer.parseInt(StringDecoder.decodeIntD(64251831, -1147993112, new byte[]{-67}, 1542684823, false)) <= 1 ? 0 : 1]);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public Context getContext() {
    // With no host context and contextReady false, null is returned rather than building a wrapper
    // from null. For example, after a detach that leaves the host context null but contextReady
    // true, the stored wrapper is still returned.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // This fragment and the superclass factory go to a static call, and its returned factory is
      // used in place of the default.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntC(1041591758, new byte[]{-128}, -50766359, 1271052829, -1411717834, false)) <= 3 ? 2 : 3];
      args[Integer.parseInt(StringDecoder.decodeIntD(64251831, -1147993112, new byte[]{-67}, 1542684823, false)) > 1 ? 1 : 0] = this;
      args[Integer.parseInt(StringDecoder.decodeIntB(new byte[]{89}, -209343301, 991121137, -2139648939, false)) <= 0 ? 0 : 1] = defaultFactory;
      return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, ConstantTable.defaultFactoryCode, args);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        // The flag is assigned from a comparison before the component is fetched; a later call
        // repeats the work only if that comparison gave false.
        injected = Integer.parseInt(StringDecoder.decodeIntB(new byte[]{89}, -209343301, 991121137, -2139648939, false)) > 0;
        IssuanceIcScanFragmentInjector componentWrapper = (IssuanceIcScanFragmentInjector) generatedComponent();
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntB(new byte[]{89}, -209343301, 991121137, -2139648939, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeIntD(64251831, -1147993112, new byte[]{-67}, 1542684823, false)) <= 1 ? 0 : 1] = this;
        // The result is cast to IssuanceIcScanFragment before the component's inject gets it, so
        // any other subclass fails with ClassCastException.
        IssuanceIcScanFragment uncheckedFragment = (IssuanceIcScanFragment) ConstantTable.invokeByCode(null, ConstantTable.injectCode, args);
        componentWrapper.inject((IssuanceIcScanFragment) uncheckedFragment);
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    try {
      super.onAttach(activity);
      // A wrapper left from an earlier attach is compared against the activity now being attached.
      ContextWrapper wrapper = componentContext;
      boolean contextValid;
      if (wrapper != null) {
        Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeIntB(new byte[]{89}, -209343301, 991121137, -2139648939, false)) > 0 ? 1 : 0];
        findArgs[Integer.parseInt(StringDecoder.decodeIntD(64251831, -1147993112, new byte[]{-67}, 1542684823, false)) > 1 ? 1 : 0] = wrapper;
        // The context obtained from the stored wrapper is compared by identity with the new
        // activity; the match and the mismatch branches each assign contextValid from a separate
        // comparison.
        if ((Context) ConstantTable.invokeByCode(null, ConstantTable.contextEqualsCode, findArgs) != activity) {
          contextValid = Integer.parseInt(StringDecoder.decodeIntD(64251831, -1147993112, new byte[]{-67}, 1542684823, false)) > 1;
        } else {
          contextValid = Integer.parseInt(StringDecoder.decodeIntB(new byte[]{89}, -209343301, 991121137, -2139648939, false)) > 0;
        }
      } else {
        // No wrapper yet means there is nothing to compare, so this branch uses its own
        // comparison.
        contextValid = Integer.parseInt(StringDecoder.decodeIntB(new byte[]{89}, -209343301, 991121137, -2139648939, false)) > 0;
      }
      String message = StringDecoder.decodeString(1602658028, -2075800661, 834051006, -1917211512, new byte[]{-66, -81, 101, -35, -91, -96, 71, -63, -15, -94, 69, -59, -67, -92, 64, -119, -68, -76, 72, -35, -72, -79, 72, -52, -15, -75, 77, -60, -76, -78, 4, -34, -72, -75, 76, -119, -75, -88, 66, -49, -76, -77, 65, -57, -91, -31, 103, -58, -65, -75, 65, -47, -91, -32, 4, -31, -72, -83, 80, -119, -105, -77, 69, -50, -68, -92, 74, -35, -94, -31, 87, -63, -66, -76, 72, -51, -15, -81, 75, -35, -15, -93, 65, -119, -93, -92, 80, -56, -72, -81, 65, -51, -1}, false);
      Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeIntD(64251831, -1147993112, new byte[]{-67}, 1542684823, false)) > 1 ? 1 : 0];
      // contextValid, the decoded message and an argument array for it go together to the
      // state-check call, before the context is set up or members are injected.
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeIntC(1964524603, new byte[]{66}, 2102604039, 1307806036, -696653740, false)) <= 4 ? 3 : 4];
      checkArgs[Integer.parseInt(StringDecoder.decodeIntD(64251831, -1147993112, new byte[]{-67}, 1542684823, false)) > 1 ? 1 : 0] = contextValid;
      checkArgs[Integer.parseInt(StringDecoder.decodeIntB(new byte[]{89}, -209343301, 991121137, -2139648939, false)) > 0 ? 1 : 0] = message;
      checkArgs[Integer.parseInt(StringDecoder.decodeIntC(1041591758, new byte[]{-128}, -50766359, 1271052829, -1411717834, false)) > 1 ? 2 : 1] = messageArgs;
      ConstantTable.invokeByCode(null, ConstantTable.stateCheckCode, checkArgs);
      // The context is set up before inject, the same order as in the Context overload.
      initializeComponentContext();
      inject();
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void onAttach(Context context) {
    // When both overloads run for one attach, the null check in initializeComponentContext and the
    // injected flag keep the second pass from repeating work.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      // The superclass inflater and this fragment produce a wrapper context, and a call on the
      // original inflater with that wrapper returns the inflater used for this fragment's views.
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntC(1041591758, new byte[]{-128}, -50766359, 1271052829, -1411717834, false)) <= 3 ? 2 : 3];
      args[Integer.parseInt(StringDecoder.decodeIntD(64251831, -1147993112, new byte[]{-67}, 1542684823, false)) > 1 ? 1 : 0] = inflater;
      args[Integer.parseInt(StringDecoder.decodeIntB(new byte[]{89}, -209343301, 991121137, -2139648939, false)) > 0 ? 1 : 0] = this;
      ContextWrapper contextWrapper = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.inflaterContextCode, args);
      Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeIntB(new byte[]{89}, -209343301, 991121137, -2139648939, false)) > 0 ? 1 : 0];
      cloneArgs[Integer.parseInt(StringDecoder.decodeIntD(64251831, -1147993112, new byte[]{-67}, 1542684823, false)) <= 1 ? 0 : 1] = contextWrapper;
      return (LayoutInflater) ConstantTable.invokeByCode(inflater, ConstantTable.cloneInflaterCode, cloneArgs);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked throwable escape undeclared; callers write throw
    // sneakyThrow(...) only to mark the path as ending.
    throw (T) thrown;
  }
}
