/*
 * Supplies Hilt injection support for an exit dialog fragment base: it creates a single
 * FragmentComponentManager on demand, exposes its generated component, and gives the fragment a
 * component-aware Context, LayoutInflater and default ViewModel factory. Each onAttach overload
 * sets up the cached componentContext and then calls inject(). inject() casts the component to
 * AppExitCmsListener and passes it the dialog. Framework work is routed through
 * ConstantTable.invokeByCode with an operation code and an argument array. The array sizes and
 * slot positions are computed from integers parsed out of StringDecoder results.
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

import unnamed.AppExitCmsListener;
import unnamed.ConstantTable;
import unnamed.StringDecoder;

public abstract class Hilt_AppExitCmsDialog<BINDING extends ViewDataBinding> extends BaseDialogFragment<BINDING> implements GeneratedComponentManagerHolder {
  /**
   * Created once by initializeComponentContext; getContext hands it out and onAttach(Activity)
   * checks which activity it wraps.
   */
  public ContextWrapper componentContext;

  /**
   * False until the first initialization; with no superclass context, that makes getContext return
   * null before attach.
   */
  public boolean hasBaseContext;

  /**
   * volatile for the double-checked locking in componentManager(), so a thread skipping the lock
   * never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection when both onAttach overloads reach inject().
   */
  public boolean injected = false;

  private void initializeComponentContext() {
    try {
      // Work happens only on the first call; afterwards the cached wrapper is kept for the
      // fragment's lifetime.
      if (componentContext == null) {
        Context context = super.getContext();
        // Each size and index comes from a parsed StringDecoder result compared with a threshold;
        // a non-numeric result makes Integer.parseInt throw NumberFormatException, which rethrow
        // lets through.
        Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagD(-1948593265, 1522540042, 530853376, new byte[] {-72}, false)) > 3 ? 3 : 2];
        wrapperArgs[Integer.parseInt(StringDecoder.decodeFlagE(583936925, -275550923, new byte[] {-14}, 1889489941, -1330350536, false)) > 1 ? 1 : 0] = context;
        wrapperArgs[Integer.parseInt(StringDecoder.decodeFlagF(new byte[] {}, -937163945, -1972695528, 345487230, false)) > 0 ? 1 : 0] = this;
        // The wrapper is produced from the superclass context and this dialog by the
        // createContextWrapperCode call and stored for reuse.
        componentContext = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.createContextWrapperCode, wrapperArgs);
        Context baseContext = super.getContext();
        Object[] baseContextArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagF(new byte[] {}, -937163945, -1972695528, 345487230, false)) > 0 ? 1 : 0];
        baseContextArgs[Integer.parseInt(StringDecoder.decodeFlagE(583936925, -275550923, new byte[] {-14}, 1889489941, -1330350536, false)) > 1 ? 1 : 0] = baseContext;
        // Records the Boolean returned for the superclass context; getContext reads it to decide
        // between null and the wrapper.
        hasBaseContext = (Boolean) ConstantTable.invokeByCode(null, ConstantTable.hasBaseContextCode, baseContextArgs);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Lock-free fast path once the manager exists; the recheck under the lock keeps concurrent
    // first callers from creating two managers.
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
   * Called at most once per instance, from componentManager().
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      // Retrieves the component from the shared manager via generatedComponentCode; inject() casts
      // the result to the listener type.
      return ConstantTable.invokeByCode(componentManager(), ConstantTable.generatedComponentCode, new Object[Integer.parseInt(StringDecoder.decodeFlagE(583936925, -275550923, new byte[] {-14}, 1889489941, -1330350536, false)) > 1 ? 1 : 0]);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public Context getContext() {
    // Before any attach this yields null; after initialization the cached wrapper is returned even
    // if the superclass context later becomes null.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The default factory and this dialog go to the defaultViewModelFactoryCode call, whose
      // result is returned as the fragment's factory.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagD(-1948593265, 1522540042, 530853376, new byte[] {-72}, false)) > 1 ? 2 : 1];
      factoryArgs[Integer.parseInt(StringDecoder.decodeFlagE(583936925, -275550923, new byte[] {-14}, 1889489941, -1330350536, false)) > 1 ? 1 : 0] = this;
      factoryArgs[Integer.parseInt(StringDecoder.decodeFlagF(new byte[] {}, -937163945, -1972695528, 345487230, false)) > 0 ? 1 : 0] = defaultFactory;
      return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, ConstantTable.defaultViewModelFactoryCode, factoryArgs);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        // Marked before the component is fetched, so a failed injection is not retried on a later
        // attach.
        injected = Integer.parseInt(StringDecoder.decodeFlagF(new byte[] {}, -937163945, -1972695528, 345487230, false)) > 0;
        AppExitCmsListener injector = (AppExitCmsListener) generatedComponent();
        Object[] injectArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagF(new byte[] {}, -937163945, -1972695528, 345487230, false)) > 0 ? 1 : 0];
        injectArgs[Integer.parseInt(StringDecoder.decodeFlagE(583936925, -275550923, new byte[] {-14}, 1889489941, -1330350536, false)) > 1 ? 1 : 0] = this;
        // The dialog is passed through the injectCode call and cast to AppExitCmsDialog; an object
        // of another type gives a ClassCastException.
        Object dialog = ConstantTable.invokeByCode(null, ConstantTable.injectCode, injectArgs);
        injector.injectAppExitCmsDialog((AppExitCmsDialog) dialog);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Checks that an existing component context still wraps the activity being attached.
  @Override
  public void onAttach(Activity activity) {
    try {
      super.onAttach(activity);
      // With no wrapper yet the flag stays false; otherwise the context recovered from the wrapper
      // via contextMatchCode must be the same instance as the new activity.
      ContextWrapper wrapper = componentContext;
      boolean wrapsOtherActivity = false;
      if (wrapper != null) {
        Object[] findActivityArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagF(new byte[] {}, -937163945, -1972695528, 345487230, false)) > 0 ? 1 : 0];
        findActivityArgs[Integer.parseInt(StringDecoder.decodeFlagE(583936925, -275550923, new byte[] {-14}, 1889489941, -1330350536, false)) > 1 ? 1 : 0] = wrapper;
        wrapsOtherActivity = (Context) ConstantTable.invokeByCode(null, ConstantTable.contextMatchCode, findActivityArgs) != activity;
      }
      boolean contextValid;
      // Each branch sets contextValid from a parsed comparison; it is then the condition given to
      // checkStateCode along with a message and its argument array.
      if (wrapsOtherActivity) {
        contextValid = Integer.parseInt(StringDecoder.decodeFlagE(583936925, -275550923, new byte[] {-14}, 1889489941, -1330350536, false)) > 1;
      } else {
        contextValid = Integer.parseInt(StringDecoder.decodeFlagF(new byte[] {}, -937163945, -1972695528, 345487230, false)) > 0;
      }
      String message = StringDecoder.decodeFlagF(new byte[] {}, -1928981767, 1476161096, -1922277906, false);
      Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagE(583936925, -275550923, new byte[] {-14}, 1889489941, -1330350536, false)) > 1 ? 1 : 0];
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagC(-614365413, new byte[] {118}, 509234753, -1581410262, false)) > 4 ? 4 : 3];
      checkArgs[Integer.parseInt(StringDecoder.decodeFlagE(583936925, -275550923, new byte[] {-14}, 1889489941, -1330350536, false)) > 1 ? 1 : 0] = contextValid;
      checkArgs[Integer.parseInt(StringDecoder.decodeFlagF(new byte[] {}, -937163945, -1972695528, 345487230, false)) > 0 ? 1 : 0] = message;
      checkArgs[Integer.parseInt(StringDecoder.decodeFlagD(-1948593265, 1522540042, 530853376, new byte[] {-72}, false)) <= 3 ? 2 : 3] = messageArgs;
      ConstantTable.invokeByCode(null, ConstantTable.checkStateCode, checkArgs);
      // Runs after the check, so an existing wrapper has already been compared with the new
      // activity before it is reused.
      initializeComponentContext();
      inject();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onAttach(Context context) {
    // Same order as the Activity overload, but without comparing against the wrapped activity.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      // A wrapper built from the superclass inflater and this dialog via
      // inflaterContextWrapperCode is passed to cloneInContextCode on that inflater, and the clone
      // is returned.
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagD(-1948593265, 1522540042, 530853376, new byte[] {-72}, false)) <= 3 ? 2 : 3];
      wrapperArgs[Integer.parseInt(StringDecoder.decodeFlagE(583936925, -275550923, new byte[] {-14}, 1889489941, -1330350536, false)) > 1 ? 1 : 0] = inflater;
      wrapperArgs[Integer.parseInt(StringDecoder.decodeFlagF(new byte[] {}, -937163945, -1972695528, 345487230, false)) > 0 ? 1 : 0] = this;
      ContextWrapper wrapper = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.inflaterContextWrapperCode, wrapperArgs);
      Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagF(new byte[] {}, -937163945, -1972695528, 345487230, false)) > 0 ? 1 : 0];
      cloneArgs[Integer.parseInt(StringDecoder.decodeFlagE(583936925, -275550923, new byte[] {-14}, 1889489941, -1330350536, false)) > 1 ? 1 : 0] = wrapper;
      return (LayoutInflater) ConstantTable.invokeByCode(inflater, ConstantTable.cloneInContextCode, cloneArgs);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Casting to the type parameter lets checked throwables bypass the throws clause; the
    // RuntimeException return type exists only so callers can write throw rethrow(...).
    throw (T) thrown;
  }
}
