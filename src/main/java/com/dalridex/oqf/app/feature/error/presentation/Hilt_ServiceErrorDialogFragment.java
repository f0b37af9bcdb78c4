/*
 * Base class that connects a dialog fragment to Hilt: it builds one FragmentComponentManager on
 * demand, wraps the host context once, and injects the concrete ServiceErrorDialogFragment when
 * attached. Every outside step goes through ConstantTable.dispatch with Object[] arguments whose
 * lengths and slot indexes come from decoded numbers read by Integer.parseInt, so each array's
 * layout is settled only at run time. Both onAttach overloads call super first, then
 * initializeComponentContext, then inject. getContext and onGetLayoutInflater hand out the wrapped
 * context instead of the raw one, and any Throwable, including a NumberFormatException from
 * parsing, goes unchanged through rethrow.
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
import unnamed.ServiceErrorDialogInjector;
import unnamed.StringDecoder;

public abstract class Hilt_ServiceErrorDialogFragment<BINDING extends ViewDataBinding> extends BaseDialogFragment<BINDING> implements GeneratedComponentManagerHolder {
  /**
   * Created at most once by componentManager(); volatile so a thread that reads it as non-null
   * without taking componentManagerLock also sees the fully built manager.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  /**
   * Assigned inside inject() before the injector is called; once it is true, later inject() calls
   * do nothing.
   */
  public boolean injected = false;

  /**
   * Stays null until initializeComponentContext() first runs, after which it is reused, so the
   * wrapper is built once per instance.
   */
  public ContextWrapper componentContext;

  /**
   * Set together with componentContext; getContext() returns null only when this is false and the
   * base context is also null.
   */
  public boolean contextAvailable;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // second check inside the lock keeps two threads from each creating one.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creates the component manager. Subclasses may override it.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Calls go through the obfuscated dispatch table; array sizes and slots come from decoded values.
  private void initializeComponentContext() {
    try {
      // The null check makes the block run once, so contextAvailable is also set only on that
      // first run.
      if (componentContext == null) {
        Context context = super.getContext();
        // The array length and each slot index below come from comparing a decoded number with a
        // fixed threshold, so which slot gets context and which gets this is decided at run time;
        // a non-numeric decode makes parseInt throw, and that is rethrown.
        Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decode(1189221783, -1453753112, 745917354,
            new byte[]{-95}, 1057241592, false)) > 1 ? 2 : 1];
        wrapperArgs[Integer.parseInt(StringDecoder.decode(1251199672, new byte[]{-84}, -153148599, false)) > 1 ? 1 : 0] = context;
        wrapperArgs[Integer.parseInt(StringDecoder.decode(-888299820, 1097464981, new byte[]{42}, 45230127, false)) > 0 ? 1
            : 0] = this;
        componentContext = (ContextWrapper) ConstantTable.dispatch(null, ConstantTable.CREATE_CONTEXT_WRAPPER, wrapperArgs);
        Context baseContext = super.getContext();
        Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-888299820, 1097464981, new byte[]{42},
            45230127, false)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringDecoder.decode(1251199672, new byte[]{-84}, -153148599, false)) <= 1 ? 0 : 1] = baseContext;
        // The dispatched result is cast to Boolean and unboxed, so a null return would throw
        // NullPointerException.
        contextAvailable = (Boolean) ConstantTable.dispatch(null, ConstantTable.IS_CONTEXT_AVAILABLE, checkArgs);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public Context getContext() {
    // Before attach, with no base context and no earlier successful setup, callers get null
    // instead of an unbuilt wrapper.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    // Builds the wrapper lazily, so the first getContext() after attach may run the dispatch
    // calls.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The dispatched call receives both this fragment and the base factory, and its return value
      // replaces the default factory.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decode(1189221783, -1453753112, 745917354,
          new byte[]{-95}, 1057241592, false)) > 1 ? 2 : 1];
      factoryArgs[Integer.parseInt(StringDecoder.decode(1251199672, new byte[]{-84}, -153148599, false)) > 1 ? 1 : 0] = this;
      factoryArgs[Integer.parseInt(StringDecoder.decode(-888299820, 1097464981, new byte[]{42}, 45230127, false)) <= 0 ? 0 : 1] = defaultFactory;
      return (ViewModelProvider.Factory) ConstantTable.dispatch(null, ConstantTable.CREATE_VIEW_MODEL_FACTORY, factoryArgs);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    try {
      // super runs first so the base attach has finished before componentContext and
      // super.getContext() are read.
      super.onAttach(activity);
      ContextWrapper wrapper = componentContext;
      Context wrappedActivity = null;
      if (wrapper != null) {
        Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(-888299820, 1097464981, new byte[]{42},
            45230127, false)) > 0 ? 1 : 0];
        findArgs[Integer.parseInt(StringDecoder.decode(1251199672, new byte[]{-84}, -153148599, false)) > 1 ? 1 : 0] = wrapper;
        wrappedActivity = (Context) ConstantTable.dispatch(null, ConstantTable.FIND_ACTIVITY, findArgs);
      }
      boolean stateValid;
      // stateValid comes from one of two decoded comparisons: one when a wrapper exists whose
      // found activity is not the given activity, the other in every other case.
      if (wrapper != null && wrappedActivity != activity) {
        stateValid = Integer.parseInt(StringDecoder.decode(1251199672, new byte[]{-84}, -153148599, false)) > 1;
      } else {
        stateValid = Integer.parseInt(StringDecoder.decode(-888299820, 1097464981, new byte[]{42}, 45230127, false)) > 0;
      }
      String message = StringDecoder.decode(new byte[]{},
          1433273768, -628467060, 122179736, -710332453, false);
      Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(1251199672, new byte[]{-84}, -153148599, false))
          > 1 ? 1 : 0];
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(1124020725, -250311436, -127726645, 1988184827,
          new byte[]{-40}, false)) > 4 ? 4 : 3];
      checkArgs[Integer.parseInt(StringDecoder.decode(1251199672, new byte[]{-84}, -153148599, false)) > 1 ? 1 : 0] = stateValid;
      checkArgs[Integer.parseInt(StringDecoder.decode(-888299820, 1097464981, new byte[]{42}, 45230127, false)) > 0 ? 1 : 0] = message;
      checkArgs[Integer.parseInt(StringDecoder.decode(1189221783, -1453753112, 745917354, new byte[]{-95}, 1057241592, false))
          > 1 ? 2 : 1] = messageArgs;
      // The return value is ignored; any exception from this call reaches rethrow and ends the
      // attach before setup and injection.
      ConstantTable.dispatch(null, ConstantTable.CHECK_STATE, checkArgs);
      // Unless getContext() already built it from a base context, componentContext is still null
      // here, so the wrapper is built now.
      initializeComponentContext();
      inject();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onAttach(Context context) {
    // Same order as the Activity overload, but without the dispatched state check.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      // The base inflater is used twice: as an argument when building the wrapper, and as the
      // receiver of the CLONE_IN_CONTEXT call, whose LayoutInflater result is returned in its
      // place.
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decode(1189221783, -1453753112, 745917354,
          new byte[]{-95}, 1057241592, false)) > 1 ? 2 : 1];
      wrapperArgs[Integer.parseInt(StringDecoder.decode(1251199672, new byte[]{-84}, -153148599, false)) > 1 ? 1 : 0] = inflater;
      wrapperArgs[Integer.parseInt(StringDecoder.decode(-888299820, 1097464981, new byte[]{42}, 45230127, false)) > 0 ? 1 : 0] = this;
      ContextWrapper wrapper = (ContextWrapper) ConstantTable.dispatch(null, ConstantTable.CREATE_INFLATER_CONTEXT_WRAPPER, wrapperArgs);
      Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decode(-888299820, 1097464981, new byte[]{42}, 45230127,
          false)) > 0 ? 1 : 0];
      cloneArgs[Integer.parseInt(StringDecoder.decode(1251199672, new byte[]{-84}, -153148599, false)) <= 1 ? 0 : 1] = wrapper;
      return (LayoutInflater) ConstantTable.dispatch(inflater, ConstantTable.CLONE_IN_CONTEXT, cloneArgs);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void inject() {
    try {
      // injected is assigned from a decoded comparison before the injector runs, so whether a
      // second call skips injection depends on that value.
      if (!injected) {
        injected = Integer.parseInt(StringDecoder.decode(-888299820, 1097464981, new byte[]{42}, 45230127, false)) > 0;
        // The component from generatedComponent() must implement ServiceErrorDialogInjector, or
        // this cast throws ClassCastException, which is rethrown.
        ServiceErrorDialogInjector injector = (ServiceErrorDialogInjector) generatedComponent();
        Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decode(-888299820, 1097464981, new byte[]{42},
            45230127, false)) > 0 ? 1 : 0];
        castArgs[Integer.parseInt(StringDecoder.decode(1251199672, new byte[]{-84}, -153148599, false)) <= 1 ? 0 : 1] = this;
        // The object returned for the UNSAFE_CAST dispatch must be a ServiceErrorDialogFragment,
        // or the cast throws before injectFragment runs.
        injector.injectFragment((ServiceErrorDialogFragment) ConstantTable.dispatch(null, ConstantTable.UNSAFE_CAST, castArgs));
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final Object generatedComponent() {
    try {
      // The receiver is the component manager, so this call makes componentManager() build it if
      // it does not exist yet; the empty-or-single argument array length comes from a decoded
      // comparison.
      return ConstantTable.dispatch(componentManager(), ConstantTable.GENERATED_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(1251199672, new byte[]{-84}, -153148599, false)) <= 1
          ? 0 : 1]);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast is erased at run time, so the throwable is thrown unchanged; callers
    // write throw rethrow(...) so the compiler sees that path end, even though this method never
    // returns normally.
    throw (T) thrown;
  }
}
