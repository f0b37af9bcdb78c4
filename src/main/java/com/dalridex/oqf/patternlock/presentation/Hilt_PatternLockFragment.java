/*
 * Acts as the injection base for a pattern-lock fragment: it builds a wrapped context, a lazily
 * created component manager and a wrapped layout inflater, then hands the fragment to
 * ScreenInjector once. Most steps pack their inputs into Object arrays and run a routine picked by
 * a ConstantTable code through ConstantTable.invokeByCode. Errors from those calls are rethrown
 * unchanged through rethrow. The attach overloads run the context setup first and injection after
 * it, so generatedComponent and the injector are reached only through the component manager that
 * componentManager() creates.
 */
package com.dalridex.oqf.patternlock.presentation;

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
import unnamed.ScreenInjector;
import unnamed.StringDecoder;

// Argument arrays below are sized and indexed from decoded values.
public abstract class Hilt_PatternLockFragment<BINDING extends ViewDataBinding>
    extends BaseFragment<BINDING>
    implements GeneratedComponentManagerHolder {
  /**
   * Built once by initializeComponentContext and then reused; getContext returns it in place of
   * the base context.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so a manager published inside the synchronized block is seen fully built by threads
   * that read it without taking the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so that repeated attach callbacks hand the fragment to the injector at most
   * once.
   */
  public boolean injected = false;

  private void initializeComponentContext() {
    try {
      // The whole setup is skipped once a wrapper exists, so later base contexts never replace it
      // and baseContextReady keeps the value from the first build.
      if (componentContext == null) {
        Context baseContext = super.getContext();
        Object[] wrapArgs = new Object[Integer.parseInt(StringDecoder.decodeLeading(new byte[] {66}, 734888263,
            -1986410191, -1043012962, false)) > 1 ? 2 : 1];
        wrapArgs[Integer.parseInt(StringDecoder.decodeMiddle(878909134, 472926927, new byte[] {-91}, -800939342,
            724324080, false)) > 1 ? 1 : 0] = baseContext;
        wrapArgs[Integer.parseInt(StringDecoder.decodeCompact(1222029361, new byte[] {63}, -504320130, false))
            > 0 ? 1 : 0] = this;
        // The wrapper comes from the base context and this fragment, passed to the routine chosen
        // by wrapContextCode; a null base context still reaches that routine.
        componentContext = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.wrapContextCode, wrapArgs);

        Context currentContext = super.getContext();
        Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeCompact(1222029361, new byte[] {63},
            -504320130, false)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringDecoder.decodeMiddle(878909134, 472926927, new byte[] {-91}, -800939342,
            724324080, false)) <= 1 ? 0 : 1] = currentContext;
        // Recorded at first wrapper creation and read by getContext to decide whether a missing
        // base context means returning null.
        baseContextReady = (Boolean) ConstantTable.invokeByCode(null, ConstantTable.baseContextCheckCode, checkArgs);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Stays false until initializeComponentContext stores a result, so getContext returns null
   * before the first attach while the base context is null.
   */
  public boolean baseContextReady;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeLeading(new byte[] {66}, 734888263,
          -1986410191, -1043012962, false)) > 1 ? 2 : 1];
      factoryArgs[Integer.parseInt(StringDecoder.decodeMiddle(878909134, 472926927, new byte[] {-91}, -800939342,
          724324080, false)) > 1 ? 1 : 0] = this;
      factoryArgs[Integer.parseInt(StringDecoder.decodeCompact(1222029361, new byte[] {63}, -504320130, false))
          <= 0 ? 0 : 1] = defaultFactory;
      // The default factory from the superclass and this fragment are handed to the
      // viewModelFactoryCode routine, and its result is returned as the fragment's factory.
      return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, ConstantTable.viewModelFactoryCode, factoryArgs);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /** @return the component manager for this fragment, created on first use. */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the first test avoids the lock on every call after creation, and the
    // second stops two threads that passed it from both creating a manager.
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
   * Called only from componentManager while the lock is held, so an override runs at most once per
   * fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // The generatedComponentCode routine runs on the component manager itself, with an argument
    // array whose size comes from a decoded value.
    try {
      return (Object) ConstantTable.invokeByCode(componentManager(), ConstantTable.generatedComponentCode,
          new Object[Integer.parseInt(StringDecoder.decodeMiddle(878909134, 472926927, new byte[] {-91}, -800939342,
          724324080, false)) <= 1 ? 0 : 1]);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when the base context is absent and no earlier check marked it ready;
    // otherwise it makes sure the wrapper exists.
    if (super.getContext() == null && !baseContextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    try {
      super.onAttach(activity);
      // The wrapper is read before initializeComponentContext runs, so it is non-null only when an
      // earlier call already built it.
      ContextWrapper wrapper = componentContext;
      int defaultIndex = 1;
      boolean checkResult;
      check: {
        if (wrapper != null) {
          Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeCompact(1222029361, new byte[] {63},
              -504320130, false)) > 0 ? 1 : 0];
          findArgs[Integer.parseInt(StringDecoder.decodeMiddle(878909134, 472926927, new byte[] {-91}, -800939342,
              724324080, false)) > 1 ? 1 : 0] = wrapper;
          // When a wrapper exists and the context found from it differs from the attaching
          // activity, checkResult takes the first decoded comparison; in every other case it takes
          // the second.
          if ((Context) ConstantTable.invokeByCode(null, ConstantTable.contextWrapperCode, findArgs) != activity) {
            checkResult = Integer.parseInt(StringDecoder.decodeMiddle(878909134, 472926927, new byte[] {-91},
                -800939342, 724324080, false)) > 1;
            break check;
          }
        }
        checkResult = Integer.parseInt(StringDecoder.decodeCompact(1222029361, new byte[] {63}, -504320130, false)) > 0;
      }

      String message = StringDecoder.decodeText(783064260, -176399194, 1504417634, 482722408, new byte[] {(byte) 129, (byte) 31, (byte) 235, (byte) 171, (byte) 154, (byte) 16, (byte) 201, (byte) 183, (byte) 206, (byte) 18, (byte) 203, (byte) 179, (byte) 130, (byte) 20, (byte) 206, (byte) 255, (byte) 131, (byte) 4, (byte) 198, (byte) 171, (byte) 135, (byte) 1, (byte) 198, (byte) 186, (byte) 206, (byte) 5, (byte) 195, (byte) 178, (byte) 139, (byte) 2, (byte) 138, (byte) 168, (byte) 135, (byte) 5, (byte) 194, (byte) 255, (byte) 138, (byte) 24, (byte) 204, (byte) 185, (byte) 139, (byte) 3, (byte) 207, (byte) 177, (byte) 154, (byte) 81, (byte) 233, (byte) 176, (byte) 128, (byte) 5, (byte) 207, (byte) 167, (byte) 154, (byte) 80, (byte) 138, (byte) 151, (byte) 135, (byte) 29, (byte) 222, (byte) 255, (byte) 168, (byte) 3, (byte) 203, (byte) 184, (byte) 131, (byte) 20, (byte) 196, (byte) 171, (byte) 157, (byte) 81, (byte) 217, (byte) 183, (byte) 129, (byte) 4, (byte) 198, (byte) 187, (byte) 206, (byte) 31, (byte) 197, (byte) 171, (byte) 206, (byte) 19, (byte) 207, (byte) 255, (byte) 156, (byte) 20, (byte) 222, (byte) 190, (byte) 135, (byte) 31, (byte) 207, (byte) 187, (byte) 192}, false);
      Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeMiddle(878909134, 472926927,
          new byte[] {-91}, -800939342, 724324080, false)) > 1 ? 1 : 0];
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeText(403820259, 517279417, -817590803,
          -2031705033, new byte[] {-43}, false)) > 2 ? 3 : 2];
      checkArgs[Integer.parseInt(StringDecoder.decodeMiddle(878909134, 472926927, new byte[] {-91}, -800939342,
          724324080, false)) > 1 ? 1 : 0] = checkResult;
      checkArgs[Integer.parseInt(StringDecoder.decodeCompact(1222029361, new byte[] {63}, -504320130, false))
          > 0 ? 1 : 0] = message;
      checkArgs[Integer.parseInt(StringDecoder.decodeLeading(new byte[] {66}, 734888263, -1986410191, -1043012962,
          false)) > 1 ? 2 : defaultIndex] = messageArgs;
      // checkStateCode receives checkResult, the decoded message and an argument array, and runs
      // before the wrapper is built or injection starts.
      ConstantTable.invokeByCode(null, ConstantTable.checkStateCode, checkArgs);
      // Runs after the check so that a wrapper from an earlier attach is tested against the new
      // activity before it is reused.
      initializeComponentContext();

      inject();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onAttach(Context context) {
    // The Context overload does no activity check: it builds the wrapper if needed and injects.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      // The superclass inflater is paired with this fragment to build a wrapper, and
      // cloneInflaterCode then runs on that inflater with the wrapper, so the returned inflater is
      // derived from the wrapper and not the original.
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      Object[] wrapArgs = new Object[Integer.parseInt(StringDecoder.decodeLeading(new byte[] {66}, 734888263,
          -1986410191, -1043012962, false)) > 1 ? 2 : 1];
      wrapArgs[Integer.parseInt(StringDecoder.decodeMiddle(878909134, 472926927, new byte[] {-91}, -800939342,
          724324080, false)) > 1 ? 1 : 0] = inflater;
      wrapArgs[Integer.parseInt(StringDecoder.decodeCompact(1222029361, new byte[] {63}, -504320130, false))
          > 0 ? 1 : 0] = this;
      ContextWrapper wrapper = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.wrapInflaterCode, wrapArgs);

      Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeCompact(1222029361, new byte[] {63},
          -504320130, false)) > 0 ? 1 : 0];
      cloneArgs[Integer.parseInt(StringDecoder.decodeMiddle(878909134, 472926927, new byte[] {-91}, -800939342,
          724324080, false)) <= 1 ? 0 : 1] = wrapper;
      return (LayoutInflater) ConstantTable.invokeByCode(inflater, ConstantTable.cloneInflaterCode, cloneArgs);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void inject() {
    try {
      // injected is assigned from a decoded comparison before the injector runs, so an exception
      // during injection leaves that value in place.
      if (!injected) {
        injected = Integer.parseInt(StringDecoder.decodeCompact(1222029361, new byte[] {63}, -504320130, false)) > 0;
        ScreenInjector injector = (ScreenInjector) generatedComponent();
        Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decodeCompact(1222029361, new byte[] {63},
            -504320130, false)) > 0 ? 1 : 0];
        castArgs[Integer.parseInt(StringDecoder.decodeMiddle(878909134, 472926927, new byte[] {-91}, -800939342,
            724324080, false)) <= 1 ? 0 : 1] = this;
        // The fragment goes through the injectCode routine and is cast to PatternLockFragment, so
        // a subclass of any other type fails with ClassCastException here.
        injector.injectFragment((PatternLockFragment) ConstantTable.invokeByCode(null, ConstantTable.injectCode, castArgs));
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast is erased, so the original throwable is thrown as is; T is inferred as
    // RuntimeException at call sites, which lets checked exceptions pass without a throws clause,
    // and the method never returns normally.
    throw (T) thrown;
  }
}
