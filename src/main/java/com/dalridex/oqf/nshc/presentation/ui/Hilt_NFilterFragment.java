/*
 * Supplies an injection base for a data-binding fragment. It lazily builds one
 * FragmentComponentManager per instance, then runs the component lookup, a context wrapper, a
 * view-model factory, an inflater clone and the injection step through ConstantTable.invoke with
 * fixed operation ids. On attach, a state check runs, then the component context is built once and
 * the fragment is injected once. The length and slot positions of every argument array are
 * computed at run time from integers parsed out of StringDecoder.decode results and compared with
 * thresholds. Any throwable from those calls passes through rethrow unchanged.
 */
package com.dalridex.oqf.nshc.presentation.ui;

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
import unnamed.NFilterFragmentInjector;

/**
 * Generic over the binding type so concrete fragments keep BaseFragment's typed binding; the
 * holder interface is met by componentManager and generatedComponent.
 */
public abstract class Hilt_NFilterFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING> implements GeneratedComponentManagerHolder {
  /**
   * Written once by componentManager and read there without the lock, so it is volatile to make
   * the fully built manager visible to other threads.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  /**
   * Dedicated monitor for the double-checked creation in componentManager; being final, it cannot
   * change between threads.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Guards inject; it is assigned before injection starts, from a decoded comparison rather than a
   * literal true.
   */
  public boolean injected = false;

  /**
   * Public and non-final so a subclass can supply another manager; componentManager calls it under
   * the lock while the field is still null.
   */
  public FragmentComponentManager createComponentManager() {
     return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // The lazily created manager is the receiver of the GENERATED_COMPONENT operation; the
    // argument array is empty or one slot long depending on the decoded number, and nothing is
    // stored in it.
    try {
      return ConstantTable.invoke(componentManager(), ConstantTable.GENERATED_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(588174658, -1545636417, 622393627, new byte[]{-17},
              false)) <= 1 ? 0 : 1]);
    } catch (Throwable thrown) {
      // Rethrown as is, so checked exceptions from invoke leave without a throws clause and
      // without wrapping.
      throw rethrow(thrown);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read skips synchronization once the manager exists; the second read inside the
    // lock stops two threads that both saw null from building two managers.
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
   * Cached ContextWrapper from CREATE_CONTEXT_WRAPPER; once non-null it is not rebuilt, even on a
   * later attach.
   */
  public ContextWrapper componentContext;

  /**
   * Readiness flag taken when componentContext was built; getContext consults it when the parent
   * context is null.
   */
  public boolean contextReady;

  private void initializeComponentContext() {
    try {
      // The null check makes the method idempotent, so both onAttach overloads and getContext can
      // call it freely.
      if (componentContext == null) {
        Context context = super.getContext();
        int wrapperId = ConstantTable.CREATE_CONTEXT_WRAPPER;
        // The array length and the slots for context and this come from decoded numbers; if both
        // index expressions pick the same slot, the later store wins.
        Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decode(-351345155, -519678590, -1483435316,
            new byte[]{}, 1705169917, false)) > 1 ? 2 : 1];
        wrapperArgs[Integer.parseInt(StringDecoder.decode(588174658, -1545636417, 622393627, new byte[]{-17}, false))
            > 1 ? 1 : 0] = context;
        wrapperArgs[Integer.parseInt(StringDecoder.decode(77652739, new byte[]{-97}, 1093770984, 1943334074, 246863366,
            false)) > 0 ? 1 : 0] = this;
        componentContext = (ContextWrapper) ConstantTable.invoke(null, wrapperId, wrapperArgs);
        // The parent context is read again, not reused from context, and is the single argument to
        // IS_CONTEXT_READY.
        Context callingContext = super.getContext();
        int readyId = ConstantTable.IS_CONTEXT_READY;
        Object[] readyArgs = new Object[Integer.parseInt(StringDecoder.decode(77652739, new byte[]{-97}, 1093770984,
            1943334074, 246863366, false)) > 0 ? 1 : 0];
        readyArgs[Integer.parseInt(StringDecoder.decode(588174658, -1545636417, 622393627, new byte[]{-17}, false))
            <= 1 ? 0 : 1] = callingContext;
        // The Boolean result is unboxed, so a null return raises NullPointerException, which the
        // catch rethrows.
        contextReady = (Boolean) ConstantTable.invoke(null, readyId, readyArgs);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when the parent has no context and contextReady is false; with
    // contextReady true, for example after detach, the cached wrapper is still returned.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    // Builds the wrapper here if getContext is called before onAttach has done so.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The parent's factory is fetched first and passed with this to VIEW_MODEL_FACTORY, whose
      // result is returned instead; nothing is cached, so every call repeats both steps.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      int factoryId = ConstantTable.VIEW_MODEL_FACTORY;
      Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decode(-351345155, -519678590, -1483435316,
          new byte[]{}, 1705169917, false)) > 1 ? 2 : 1];
      factoryArgs[Integer.parseInt(StringDecoder.decode(588174658, -1545636417, 622393627, new byte[]{-17}, false))
          > 1 ? 1 : 0] = this;
      factoryArgs[Integer.parseInt(StringDecoder.decode(77652739, new byte[]{-97}, 1093770984, 1943334074, 246863366,
          false)) <= 0 ? 0 : 1] = defaultFactory;
      return (ViewModelProvider.Factory) ConstantTable.invoke(null, factoryId, factoryArgs);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void inject() {
    try {
      // The flag is set before the component is fetched, so if the lookup or injection throws
      // after the flag became true, later calls do not retry.
      if (!injected) {
        injected = Integer.parseInt(StringDecoder.decode(77652739, new byte[]{-97}, 1093770984, 1943334074, 246863366,
            false)) > 0;
        // The component is cast to the injector interface; a component of any other type raises
        // ClassCastException.
        NFilterFragmentInjector injector = (NFilterFragmentInjector) generatedComponent();
        int castId = ConstantTable.CAST_FRAGMENT;
        Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decode(77652739, new byte[]{-97}, 1093770984,
            1943334074, 246863366, false)) > 0 ? 1 : 0];
        castArgs[Integer.parseInt(StringDecoder.decode(588174658, -1545636417, 622393627, new byte[]{-17}, false))
            <= 1 ? 0 : 1] = this;
        // this passes through CAST_FRAGMENT, and the result is cast to NFilterFragment before the
        // injector receives it.
        Object fragment = ConstantTable.invoke(null, castId, castArgs);
        injector.injectNFilterFragment((NFilterFragment) fragment);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    try {
      super.onAttach(activity);
      // Reads the wrapper left by an earlier attach; on a first attach it is null, the unwrap is
      // skipped and contextDiffers stays false.
      ContextWrapper wrapper = componentContext;
      boolean contextMatches;
      boolean contextDiffers = false;
      if (wrapper != null) {
        int unwrapId = ConstantTable.UNWRAP_CONTEXT;
        Object[] unwrapArgs = new Object[Integer.parseInt(StringDecoder.decode(77652739, new byte[]{-97}, 1093770984,
            1943334074, 246863366, false)) > 0 ? 1 : 0];
        unwrapArgs[Integer.parseInt(StringDecoder.decode(588174658, -1545636417, 622393627, new byte[]{-17}, false))
            > 1 ? 1 : 0] = wrapper;
        // Reference comparison: true when the unwrapped context is not the same object as the
        // activity now attaching.
        contextDiffers = (Context) ConstantTable.invoke(null, unwrapId, unwrapArgs) != activity;
      }
      // Each branch picks contextMatches from its own decoded comparison, and the value becomes
      // the condition handed to the state check.
      if (contextDiffers) {
        contextMatches = Integer.parseInt(StringDecoder.decode(588174658, -1545636417, 622393627, new byte[]{-17},
            false)) > 1;
      } else {
        contextMatches = Integer.parseInt(StringDecoder.decode(77652739, new byte[]{-97}, 1093770984, 1943334074,
            246863366, false)) > 0;
      }
      // The decoded message and an argument array that is empty or one slot long go to CHECK_STATE
      // alongside contextMatches.
      String message = StringDecoder.decode(-174329792, 451849505, 2122073753,
          new byte[]{}, -736155413, false);
      Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(588174658, -1545636417, 622393627,
          new byte[]{-17}, false)) > 1 ? 1 : 0];
      int checkId = ConstantTable.CHECK_STATE;
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(2000469209, new byte[]{50}, 1364127114,
          970242997, false)) > 4 ? 4 : 3];
      checkArgs[Integer.parseInt(StringDecoder.decode(588174658, -1545636417, 622393627, new byte[]{-17}, false))
          > 1 ? 1 : 0] = contextMatches;
      checkArgs[Integer.parseInt(StringDecoder.decode(77652739, new byte[]{-97}, 1093770984, 1943334074, 246863366,
          false)) > 0 ? 1 : 0] = message;
      checkArgs[Integer.parseInt(StringDecoder.decode(-351345155, -519678590, -1483435316, new byte[]{}, 1705169917,
          false)) > 1 ? 2 : 1] = messageArgs;
      // The check runs before initializeComponentContext, so it sees the wrapper cached by an
      // earlier attach rather than a new one.
      ConstantTable.invoke(null, checkId, checkArgs);
      // Context setup comes before inject, the same order used in onAttach(Context).
      initializeComponentContext();
      inject();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onAttach(Context context) {
    // Same setup without the activity check; the null check and the injected flag keep a second
    // call from redoing work if both overloads run for one attach.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState) {
    try {
      // The parent's inflater and this build a new ContextWrapper, then the inflater is the
      // receiver of CLONE_IN_CONTEXT with that wrapper; both are made anew on every call.
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      int wrapperId = ConstantTable.CREATE_INFLATER_CONTEXT_WRAPPER;
      Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decode(-351345155, -519678590, -1483435316,
          new byte[]{}, 1705169917, false)) > 1 ? 2 : 1];
      wrapperArgs[Integer.parseInt(StringDecoder.decode(588174658, -1545636417, 622393627, new byte[]{-17}, false))
          > 1 ? 1 : 0] = inflater;
      wrapperArgs[Integer.parseInt(StringDecoder.decode(77652739, new byte[]{-97}, 1093770984, 1943334074, 246863366,
          false)) > 0 ? 1 : 0] = this;
      ContextWrapper contextWrapper = (ContextWrapper) ConstantTable.invoke(null, wrapperId, wrapperArgs);
      int cloneId = ConstantTable.CLONE_IN_CONTEXT;
      Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decode(77652739, new byte[]{-97}, 1093770984,
          1943334074, 246863366, false)) > 0 ? 1 : 0];
      cloneArgs[Integer.parseInt(StringDecoder.decode(588174658, -1545636417, 622393627, new byte[]{-17}, false))
          <= 1 ? 0 : 1] = contextWrapper;
      return (LayoutInflater) ConstantTable.invoke(inflater, cloneId, cloneArgs);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure turns the cast into a no-op, so the original throwable is thrown unchanged; the
    // return type exists only so callers can write throw and satisfy the compiler.
    throw (T) thrown;
  }
}
