/*
 * Hilt-style injection base for a bottom sheet fragment built on BaseBottomSheetFragment. On
 * attach it lazily builds componentContext from the host context, then runs inject once, which
 * gets the generated component from the lazily created FragmentComponentManager and hands the
 * fragment to it. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory build
 * their results from that context or from dispatched calls, and each onAttach builds the context
 * before injecting. Helper calls go through ConstantTable.invoke with an integer id and an
 * argument array whose size and slots come from parsed StringDecoder results. Any Throwable is
 * rethrown unchecked.
 */
package com.dalridex.oqf.app.feature.speechrecognizer.presentation;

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
import unnamed.StringDecoder;
import unnamed.SpeechRecognizerListener;

public abstract class Hilt_SpeechRecognizerBottomSheetDialogFragment<BINDING extends ViewDataBinding> extends BaseBottomSheetFragment<BINDING> implements GeneratedComponentManagerHolder {
  /**
   * Returned by getContext; initializeComponentContext assigns it only while it is null, so the
   * first wrapper built is kept.
   */
  public ContextWrapper componentContext;

  /**
   * Holds the Boolean result of the DISABLE_GET_CONTEXT_FIX dispatch; while it is false and there
   * is no host context, getContext returns null instead of building the wrapper.
   */
  public boolean contextReady;

  /**
   * Volatile so that a manager written inside the synchronized block in componentManager is seen
   * by threads that read the field without taking lock.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object lock = new Object();

  /**
   * Stops inject from running its body twice; it is set from a parsed StringDecoder value before
   * the component is fetched.
   */
  public boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null only with no host context and contextReady false; otherwise builds the wrapper
    // if needed, so this works before onAttach has finished.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    try {
      // The null check means the wrapper and contextReady are computed on the first call only,
      // though onAttach(Activity), onAttach(Context) and getContext may each call this.
      if (componentContext == null) {
        Context context = super.getContext();
        int createContextWrapper = ConstantTable.CREATE_CONTEXT_WRAPPER;
        // Array length and slot indexes come from StringDecoder results run through
        // Integer.parseInt; a result that is not an integer throws NumberFormatException, which
        // rethrow passes on.
        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{76}, -1076259686, 84566158,
            -1639707963, -393361208, false)) > 1 ? 2 : 1];

        args[Integer.parseInt(StringDecoder.decode(852877812, new byte[]{-23}, -1605687760, 1767562962, 775889197,
            false)) > 1 ? 1 : 0] = context;
        args[Integer.parseInt(StringDecoder.decode(-926946254, new byte[]{56}, -1543667813, -92955078, false)) > 0
            ? 1 : 0] = this;

        // Static dispatch (null receiver) with the host context and this fragment; a result that
        // is not a ContextWrapper throws ClassCastException here.
        componentContext = (ContextWrapper) ConstantTable.invoke(null, createContextWrapper, args);

        // The host context is read again after the wrapper exists and is the only input to the
        // DISABLE_GET_CONTEXT_FIX dispatch.
        Context context2 = super.getContext();
        int disableGetContextFix = ConstantTable.DISABLE_GET_CONTEXT_FIX;
        Object[] args2 = new Object[Integer.parseInt(StringDecoder.decode(-926946254, new byte[]{56}, -1543667813,
            -92955078, false)) > 0 ? 1 : 0];

        args2[Integer.parseInt(StringDecoder.decode(852877812, new byte[]{-23}, -1605687760, 1767562962, 775889197,
            false)) <= 1 ? 0 : 1] = context2;

        // Unboxing throws NullPointerException if the dispatch returns null.
        contextReady = (Boolean) ConstantTable.invoke(null, disableGetContextFix, args2);
      }
    } catch (Throwable throwable) {
      // Checked and unchecked throwables alike leave the method unchanged.
      throw rethrow(throwable);
    }
  }

  @Override
  public final Object generatedComponent() {
    try {
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(852877812, new byte[]{-23}, -1605687760,
          1767562962, 775889197, false)) <= 1 ? 0 : 1];

      // Calling componentManager() here creates the manager on first use before
      // GENERATED_COMPONENT is dispatched on it.
      return ConstantTable.invoke(componentManager(), ConstantTable.GENERATED_COMPONENT, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read serves the usual case, and the second check under
    // lock keeps two racing threads from each building a manager.
    if (fragmentComponentManager == null) {
      synchronized (lock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  /**
   * Public and non-final so a subclass can supply another manager; componentManager calls it once
   * per fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The base factory and this fragment go to the FRAGMENT_FACTORY dispatch, whose result is
      // returned in place of the base factory.
      ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
      int fragmentFactory = ConstantTable.FRAGMENT_FACTORY;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{76}, -1076259686, 84566158,
          -1639707963, -393361208, false)) <= 3 ? 2 : 3];
      args[Integer.parseInt(StringDecoder.decode(852877812, new byte[]{-23}, -1605687760, 1767562962, 775889197,
          false)) > 1 ? 1 : 0] = this;
      args[Integer.parseInt(StringDecoder.decode(-926946254, new byte[]{56}, -1543667813, -92955078, false)) <= 0
          ? 0 : 1] = defaultViewModelProviderFactory;
      return (ViewModelProvider.Factory) ConstantTable.invoke(null, fragmentFactory, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    try {
      super.onAttach(activity);
      // When a wrapper already exists from an earlier attach, it is compared with the newly
      // attaching activity before reuse.
      ContextWrapper wrapper = componentContext;
      boolean contextMatch;
      if (wrapper != null) {
        int findActivity = ConstantTable.FIND_ACTIVITY;
        Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(-926946254, new byte[]{56}, -1543667813,
            -92955078, false)) > 0 ? 1 : 0];
        findArgs[Integer.parseInt(StringDecoder.decode(852877812, new byte[]{-23}, -1605687760, 1767562962, 775889197,
            false)) > 1 ? 1 : 0] = wrapper;
        // FIND_ACTIVITY is dispatched on the existing wrapper, and contextMatch takes one of two
        // parsed values depending on whether the context found is this activity; with no wrapper,
        // the value from the matching branch is used.
        if ((Context) ConstantTable.invoke(null, findActivity, findArgs) != activity) {
          contextMatch = Integer.parseInt(StringDecoder.decode(852877812, new byte[]{-23}, -1605687760, 1767562962,
              775889197, false)) > 1;
        } else {
          contextMatch = Integer.parseInt(StringDecoder.decode(-926946254, new byte[]{56}, -1543667813, -92955078,
              false)) > 0;
        }
      } else {
        contextMatch = Integer.parseInt(StringDecoder.decode(-926946254, new byte[]{56}, -1543667813, -92955078,
            false)) > 0;
      }
      // Decoded message passed to CHECK_STATE together with contextMatch and an extra argument
      // array.
      String hint = StringDecoder.decode(-2043188927, -1691634845,
          new byte[]{-123, -39, -85, -26, -98, -42, -119, -6, -54, -44, -117, -2, -122, -46, -114, -78, -121,
          -62, -122, -26, -125, -57, -122, -9, -54, -61, -125, -1, -113, -60, -54, -27, -125, -61, -126, -78,
          -114, -34, -116, -12, -113, -59, -113, -4, -98, -105, -87, -3, -124, -61, -113, -22, -98, -106, -54,
          -38, -125, -37, -98, -78, -84, -59, -117, -11, -121, -46, -124, -26, -103, -105, -103, -6, -123,
          -62, -122, -10, -54, -39, -123, -26, -54, -43, -113, -78, -104, -46, -98, -13, -125, -39, -113, -10,
          -60}, 1669301460, false);
      Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(852877812, new byte[]{-23}, -1605687760,
          1767562962, 775889197, false)) > 1 ? 1 : 0];
      int checkState = ConstantTable.CHECK_STATE;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-76}, -1871139484, 1470875517,
          false)) > 4 ? 4 : 3];
      args[Integer.parseInt(StringDecoder.decode(852877812, new byte[]{-23}, -1605687760, 1767562962, 775889197,
          false)) > 1 ? 1 : 0] = contextMatch;
      args[Integer.parseInt(StringDecoder.decode(-926946254, new byte[]{56}, -1543667813, -92955078, false)) > 0
          ? 1 : 0] = hint;
      args[Integer.parseInt(StringDecoder.decode(new byte[]{76}, -1076259686, 84566158, -1639707963, -393361208,
          false)) <= 3 ? 2 : 3] = args1;
      // CHECK_STATE runs before the wrapper is built and before inject; if it throws, rethrow
      // passes the throwable on and no injection happens.
      ConstantTable.invoke(null, checkState, args);
      // An existing wrapper is not rebuilt, so after a re-attach the wrapper from the first attach
      // is kept.
      initializeComponentContext();
      inject();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void onAttach(Context context) {
    // The Context overload skips the activity check and goes straight to building the wrapper and
    // injecting.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    try {
      // Once injected is true, later attaches skip the component lookup entirely.
      if (!injected) {
        injected = Integer.parseInt(StringDecoder.decode(-926946254, new byte[]{56}, -1543667813, -92955078,
            false)) > 0;
        // Fetching the component here creates the manager if needed; a component that does not
        // implement SpeechRecognizerListener throws ClassCastException.
        SpeechRecognizerListener listener = (SpeechRecognizerListener) generatedComponent();
        int unsafeCast = ConstantTable.UNSAFE_CAST;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-926946254, new byte[]{56}, -1543667813,
            -92955078, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decode(852877812, new byte[]{-23}, -1605687760, 1767562962, 775889197,
            false)) <= 1 ? 0 : 1] = this;
        // UNSAFE_CAST is dispatched on this fragment, and its result is cast to the concrete
        // SpeechRecognizerBottomSheetDialogFragment before the listener receives it.
        Object receiver = ConstantTable.invoke(null, unsafeCast, args);
        listener.injectSpeechRecognizerBottomSheetDialogFragment((SpeechRecognizerBottomSheetDialogFragment) receiver);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      // The returned inflater is the result of CLONE_IN_CONTEXT dispatched on this base inflater,
      // with a wrapper built by CREATE_INFLATER_CONTEXT_WRAPPER from the base inflater and this
      // fragment.
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      int createContextWrapper = ConstantTable.CREATE_INFLATER_CONTEXT_WRAPPER;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{76}, -1076259686, 84566158,
          -1639707963, -393361208, false)) > 1 ? 2 : 1];
      args[Integer.parseInt(StringDecoder.decode(852877812, new byte[]{-23}, -1605687760, 1767562962, 775889197,
          false)) > 1 ? 1 : 0] = inflater;
      args[Integer.parseInt(StringDecoder.decode(-926946254, new byte[]{56}, -1543667813, -92955078, false)) > 0
          ? 1 : 0] = this;
      ContextWrapper wrapper = (ContextWrapper) ConstantTable.invoke(null, createContextWrapper, args);
      int cloneInContext = ConstantTable.CLONE_IN_CONTEXT;
      Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(-926946254, new byte[]{56}, -1543667813,
          -92955078, false)) > 0 ? 1 : 0];
      args1[Integer.parseInt(StringDecoder.decode(852877812, new byte[]{-23}, -1605687760, 1767562962, 775889197,
          false)) <= 1 ? 0 : 1] = wrapper;
      Object receiver = ConstantTable.invoke(inflater, cloneInContext, args1);
      return (LayoutInflater) receiver;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Declared to return RuntimeException so callers can write throw rethrow(...) to end the
    // method; it never returns, because the unchecked cast to T lets any throwable escape without
    // a throws clause.
    throw (T) thrown;
  }
}
