/*
 * Base dialog fragment that injects its dependencies once and gives the fragment a wrapped
 * context. The wrapper is created on first attach, or on the first getContext() call, from the
 * base context and the fragment, and is then reused. getContext() returns the wrapper, and
 * onGetLayoutInflater clones the inflater into a wrapper built for it. On the legacy
 * onAttach(Activity) path, a state check runs before setup. Both attach paths then build the
 * wrapper and call inject(), which uses the lazily created component manager. Calls go through
 * ConstantTable.invokeByCode, and any throwable is rethrown unchanged.
 */
package com.dalridex.oqf.app.feature.error.presentation;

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

import unnamed.ConstantTable;
import unnamed.StringDecoder;
import unnamed.DisableServiceErrorFullDialogInjector;

public abstract class Hilt_DisableServiceErrorFullDialogFragment<BINDING extends ViewDataBinding> extends BaseDialogFragment<BINDING> implements GeneratedComponentManagerHolder {
  /**
   * Built once by initializeComponentContext and returned by getContext() afterwards.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set from a dispatched call on the base context. When true, getContext() still builds and
   * returns the wrapper even though super.getContext() is null.
   */
  public boolean hasInjectedContext;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject() so later attaches skip injection once it has been reassigned.
   */
  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    try {
      super.onAttach(activity);
      ContextWrapper wrapper = contextWrapper;
      // The wrapped context, if already created, must belong to the attaching activity.
      boolean contextMismatch = false;
      // The check runs only when a wrapper already exists. The dispatched result is compared to
      // the activity by reference, not with equals.
      if (wrapper != null) {
        Object[] wrapperArguments = new Object[Integer.parseInt(StringDecoder.decodeSizeTwo(-714556349, -704739668, new byte[]{115}, 1029192969, -2072372154, false)) > 0 ? 1 : 0];
        wrapperArguments[Integer.parseInt(StringDecoder.decodeSizeThree(-1871466471, 1972970472, -1156888263, new byte[]{89}, false)) > 1 ? 1 : 0] = wrapper;
        contextMismatch = (Context) ConstantTable.invokeByCode(null, ConstantTable.contextEqualsCode, wrapperArguments) != activity;
      }
      boolean sameContext;
      // The flag passed to the check comes from one of two parsed decoded comparisons, chosen by
      // whether the references differed.
      if (contextMismatch) {
        sameContext = Integer.parseInt(StringDecoder.decodeSizeThree(-1871466471, 1972970472, -1156888263, new byte[]{89}, false)) > 1;
      } else {
        sameContext = Integer.parseInt(StringDecoder.decodeSizeTwo(-714556349, -704739668, new byte[]{115}, 1029192969, -2072372154, false)) > 0;
      }
      // A decoded string passed to the check along with the flag.
      String message = StringDecoder.decodeSizeTwo(1693254953, -883818849,
          new byte[]{-122, 100, -41, -16, -99, 107, -11, -20, -55, 105, -9, -24, -123, 111, -14, -92, -124,
          127, -6, -16, -128, 122, -6, -31, -55, 126, -1, -23, -116, 121, -74, -13, -128, 126, -2, -92, -115,
          99, -16, -30, -116, 120, -13, -22, -99, 42, -43, -21, -121, 126, -13, -4, -99, 43, -74, -52, -128,
          102, -30, -92, -81, 120, -9, -29, -124, 111, -8, -16, -102, 42, -27, -20, -122, 127, -6, -32, -55,
          100, -7, -16, -55, 104, -13, -92, -101, 111, -30, -27, -128, 100, -13, -32, -57}, -1686628651,
          1902339741, false);
      Object[] formatArguments = new Object[Integer.parseInt(StringDecoder.decodeSizeThree(-1871466471, 1972970472, -1156888263, new byte[]{89}, false)) > 1 ? 1 : 0];
      Object[] checkArguments = new Object[Integer.parseInt(StringDecoder.decodeSizeOne(1328077880, -1573949228, -1805985087, -181997433, new byte[]{30}, false)) > 4 ? 4 : 3];
      checkArguments[Integer.parseInt(StringDecoder.decodeSizeThree(-1871466471, 1972970472, -1156888263, new byte[]{89}, false)) > 1 ? 1 : 0] = sameContext;
      checkArguments[Integer.parseInt(StringDecoder.decodeSizeTwo(-714556349, -704739668, new byte[]{115}, 1029192969, -2072372154, false)) > 0 ? 1 : 0] = message;
      checkArguments[Integer.parseInt(StringDecoder.decodeSizeFour(398057508, 145094560, new byte[]{-104}, -595595914, false)) > 1 ? 2 : 1] = formatArguments;
      // The dispatched state check gets the flag, message and format array. Wrapper setup and
      // injection run only if this call returns normally.
      ConstantTable.invokeByCode(null, ConstantTable.checkStateCode, checkArguments);
      initializeComponentContext();
      inject();
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void onAttach(Context context) {
    // The Context overload skips the reference check and goes straight to wrapper setup and
    // injection.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    try {
      // The wrapper is built only once, so a later attach to a different activity reuses the old
      // one; the reference check above exists for that case.
      if (contextWrapper == null) {
        Context context = super.getContext();
        Object[] wrapperArguments = new Object[Integer.parseInt(StringDecoder.decodeSizeFour(398057508, 145094560, new byte[]{-104}, -595595914, false)) > 1 ? 2 : 1];
        wrapperArguments[Integer.parseInt(StringDecoder.decodeSizeThree(-1871466471, 1972970472, -1156888263, new byte[]{89}, false)) > 1 ? 1 : 0] = context;
        wrapperArguments[Integer.parseInt(StringDecoder.decodeSizeTwo(-714556349, -704739668, new byte[]{115}, 1029192969, -2072372154, false)) > 0 ? 1 : 0] = this;
        // The wrapper is built from the current base context and this fragment.
        contextWrapper = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.createContextWrapperCode, wrapperArguments);
        Context baseContext = super.getContext();
        Object[] flagArguments = new Object[Integer.parseInt(StringDecoder.decodeSizeTwo(-714556349, -704739668, new byte[]{115}, 1029192969, -2072372154, false)) > 0 ? 1 : 0];
        flagArguments[Integer.parseInt(StringDecoder.decodeSizeThree(-1871466471, 1972970472, -1156888263, new byte[]{89}, false)) <= 1 ? 0 : 1] = baseContext;
        // The flag is computed once, together with the wrapper, from the base context.
        hasInjectedContext = (Boolean) ConstantTable.invokeByCode(null, ConstantTable.injectedContextFlagCode, flagArguments);
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public Context getContext() {
    // Null is returned only when there is no base context and the flag is false. Otherwise the
    // wrapper created now or earlier is returned.
    if (super.getContext() == null && !hasInjectedContext)
      return null; 
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      // The wrapper built here comes from the superclass inflater and this fragment. The returned
      // inflater is the original cloned into that wrapper, so inflated views see the wrapped
      // context.
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      Object[] wrapperArguments = new Object[Integer.parseInt(StringDecoder.decodeSizeFour(398057508, 145094560, new byte[]{-104}, -595595914, false)) <= 3 ? 2 : 3];
      wrapperArguments[Integer.parseInt(StringDecoder.decodeSizeThree(-1871466471, 1972970472, -1156888263, new byte[]{89}, false)) > 1 ? 1 : 0] = inflater;
      wrapperArguments[Integer.parseInt(StringDecoder.decodeSizeTwo(-714556349, -704739668, new byte[]{115}, 1029192969, -2072372154, false)) > 0 ? 1 : 0] = this;
      ContextWrapper wrapper = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.inflaterContextWrapperCode, wrapperArguments);
      Object[] cloneArguments = new Object[Integer.parseInt(StringDecoder.decodeSizeTwo(-714556349, -704739668, new byte[]{115}, 1029192969, -2072372154, false)) > 0 ? 1 : 0];
      cloneArguments[Integer.parseInt(StringDecoder.decodeSizeThree(-1871466471, 1972970472, -1156888263, new byte[]{89}, false)) <= 1 ? 0 : 1] = wrapper;
      return (LayoutInflater) ConstantTable.invokeByCode(inflater, ConstantTable.cloneInContextCode, cloneArguments);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Called only from componentManager(), inside the lock, at most once per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      // Getting the component creates the manager on the first call, so inject() can run from
      // either attach path.
      return (Object) ConstantTable.invokeByCode(componentManager(), ConstantTable.componentCode, new Object[Integer.parseInt(StringDecoder.decodeSizeThree(-1871466471, 1972970472, -1156888263, new byte[]{89}, false)) <= 1 ? 0 : 1]);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation: the volatile field makes the unlocked check see a fully built
    // manager, and the locked check prevents creating a second one.
    if (fragmentComponentManager == null)
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null)
          fragmentComponentManager = createComponentManager(); 
      }  
    return fragmentComponentManager;
  }

  public void inject() {
    try {
      if (!injected) {
        injected = Integer.parseInt(StringDecoder.decodeSizeTwo(-714556349, -704739668, new byte[]{115}, 1029192969, -2072372154, false)) > 0;
        // A ClassCastException results if the generated component does not implement
        // DisableServiceErrorFullDialogInjector.
        DisableServiceErrorFullDialogInjector injector = (DisableServiceErrorFullDialogInjector) generatedComponent();
        Object[] castArguments = new Object[Integer.parseInt(StringDecoder.decodeSizeTwo(-714556349, -704739668, new byte[]{115}, 1029192969, -2072372154, false)) > 0 ? 1 : 0];
        castArguments[Integer.parseInt(StringDecoder.decodeSizeThree(-1871466471, 1972970472, -1156888263, new byte[]{89}, false)) <= 1 ? 0 : 1] = this;
        // The cast holds only when the runtime instance is a
        // DisableServiceErrorFullDialogFragment.
        injector.injectFragment((DisableServiceErrorFullDialogFragment) ConstantTable.invokeByCode(null, ConstantTable.unsafeCastCode, castArguments));
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      Object[] arguments = new Object[Integer.parseInt(StringDecoder.decodeSizeFour(398057508, 145094560, new byte[]{-104}, -595595914, false)) <= 3 ? 2 : 3];
      arguments[Integer.parseInt(StringDecoder.decodeSizeThree(-1871466471, 1972970472, -1156888263, new byte[]{89}, false)) > 1 ? 1 : 0] = this;
      arguments[Integer.parseInt(StringDecoder.decodeSizeTwo(-714556349, -704739668, new byte[]{115}, 1029192969, -2072372154, false)) <= 0 ? 0 : 1] = defaultFactory;
      // The superclass factory and this fragment go to a static dispatched call, and its result
      // replaces the default ViewModel factory.
      return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, ConstantTable.factoryCode, arguments);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable from the dispatch calls unchanged, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
