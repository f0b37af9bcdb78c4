/*
 * Wires PinSign25PinChangeFragment into Hilt. A single lazily created FragmentComponentManager
 * supplies the generated component. A wrapped context backs getContext and the layout inflater,
 * and a wrapped factory replaces the default ViewModel factory. Each attach path prepares
 * componentContext and then injects. inject casts the component to PinSignPinChangeListener and
 * calls injectPinSign25PinChangeFragment. The fields componentContext, cachedComponentManager and
 * injected persist across calls, so later attaches skip work already done. Platform calls go
 * through ConstantTable.invoke with a constant key, and argument arrays are sized and filled using
 * decoded integers compared against fixed bounds.
 */
package com.dalridex.oqf.pinsign.presentation.change;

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
import unnamed.PinSignPinChangeListener;
import unnamed.StringDecoder;

public abstract class Hilt_PinSign25PinChangeFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING>
    implements GeneratedComponentManagerHolder {
  /**
   * Null until initializeComponentContext first runs, then reused for every getContext call.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile, so a manager created under the lock is visible to threads that take the lock-free
   * path in componentManager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Set from the CHECK_CONTEXT result for the base context at the moment the wrapper is first
   * built. It lets getContext return the wrapper even when the base context is null.
   */
  public boolean hasContextWrapper;

  /**
   * Guarded by the null check, so only the first call builds the wrapper and records
   * hasContextWrapper.
   */
  private void initializeComponentContext() {
    try {
      if (componentContext == null) {
        // Uses super.getContext() because the overridden getContext calls this method and would
        // loop.
        Context context = super.getContext();
        // The length is two or three, chosen by comparing a decoded integer with 3. Each value's
        // slot is likewise picked by a comparison.
        Object[] wrapArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-128}, 289975915, 99810122,
            false)) <= 3 ? 2 : 3];
        wrapArgs[Integer.parseInt(StringDecoder.decode(-2103429377, new byte[]{}, -223819586, 1921417984, false)) > 1
            ? 1 : 0] = context;
        wrapArgs[Integer.parseInt(StringDecoder.decode(1983814734, -476671050, -252516198, new byte[]{-1}, 741737648,
            false)) > 0 ? 1 : 0] = this;
        componentContext = (ContextWrapper) ConstantTable.invoke(null, ConstantTable.WRAP_FRAGMENT_CONTEXT, wrapArgs);
        Context baseContext = super.getContext();
        Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(1983814734, -476671050, -252516198,
            new byte[]{-1}, 741737648, false)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringDecoder.decode(-2103429377, new byte[]{}, -223819586, 1921417984, false)) <= 1
            ? 0 : 1] = baseContext;
        // Computed after the wrapper is stored, so if this call throws, the wrapper stays cached
        // and the flag keeps its old value.
        hasContextWrapper = (Boolean) ConstantTable.invoke(null, ConstantTable.CHECK_CONTEXT, checkArgs);
      }
    } catch (Throwable thrown) {
      // Throwables pass through unchanged, whether checked or unchecked.
      throw rethrow(thrown);
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      return ConstantTable.invoke(componentManager(), ConstantTable.GET_GENERATED_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(-2103429377, new byte[]{}, -223819586, 1921417984,
              false)) <= 1 ? 0 : 1]);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check avoids locking once the manager exists. The second, under
    // componentManagerLock, ensures createComponentManager runs once even when threads race.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public Context getContext() {
    // A null base context returns null only while hasContextWrapper is false. Otherwise the cached
    // wrapper is returned, and built first if absent.
    if (super.getContext() == null && !hasContextWrapper) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The factory from BaseFragment is handed, with this fragment, to WRAP_VIEW_MODEL_FACTORY,
      // and its result becomes the default.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-128}, 289975915, 99810122,
          false)) <= 3 ? 2 : 3];
      factoryArgs[Integer.parseInt(StringDecoder.decode(-2103429377, new byte[]{}, -223819586, 1921417984, false)) > 1
          ? 1 : 0] = this;
      factoryArgs[Integer.parseInt(StringDecoder.decode(1983814734, -476671050, -252516198, new byte[]{-1}, 741737648,
          false)) <= 0 ? 0 : 1] = defaultFactory;
      return (ViewModelProvider.Factory) ConstantTable.invoke(null, ConstantTable.WRAP_VIEW_MODEL_FACTORY, factoryArgs);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Order matters: the wrapper must exist before inject fetches the generated component.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    try {
      super.onAttach(activity);
      ContextWrapper wrapper = componentContext;
      boolean attachedToSameActivity;
      Object[] unwrapArgs = null;
      if (wrapper != null) {
        unwrapArgs = new Object[Integer.parseInt(StringDecoder.decode(1983814734, -476671050, -252516198,
            new byte[]{-1}, 741737648, false)) > 0 ? 1 : 0];
        unwrapArgs[Integer.parseInt(StringDecoder.decode(-2103429377, new byte[]{}, -223819586, 1921417984, false)) > 1
            ? 1 : 0] = wrapper;
      }
      // Because of &&, UNWRAP_CONTEXT is called only when a wrapper exists. Its null argument
      // array is never used, and the result is compared to the activity by identity.
      if (wrapper != null && (Context) ConstantTable.invoke(null, ConstantTable.UNWRAP_CONTEXT, unwrapArgs) != activity) {
        attachedToSameActivity = Integer.parseInt(StringDecoder.decode(-2103429377, new byte[]{}, -223819586,
            1921417984, false)) > 1;
      } else {
        attachedToSameActivity = Integer.parseInt(StringDecoder.decode(1983814734, -476671050, -252516198,
            new byte[]{-1}, 741737648, false)) > 0;
      }
      // The message, the flag from the branch above, and an argument array of length zero or one
      // are placed into checkArgs for CHECK_STATE.
      String message = StringDecoder.decode(-2070655338, new byte[]{}, 78564438, -626450582, false);
      Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-2103429377, new byte[]{}, -223819586,
          1921417984, false)) > 1 ? 1 : 0];
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(190635047, 2082773911, -416892792,
          new byte[]{121}, false)) > 4 ? 4 : 3];
      checkArgs[Integer.parseInt(StringDecoder.decode(-2103429377, new byte[]{}, -223819586, 1921417984, false)) > 1
          ? 1 : 0] = attachedToSameActivity;
      checkArgs[Integer.parseInt(StringDecoder.decode(1983814734, -476671050, -252516198, new byte[]{-1}, 741737648,
          false)) > 0 ? 1 : 0] = message;
      checkArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-128}, 289975915, 99810122, false)) > 1 ? 2 : 1] = messageArgs;
      // A throw here prevents the later context setup and injection from running for this attach.
      ConstantTable.invoke(null, ConstantTable.CHECK_STATE, checkArgs);
      initializeComponentContext();
      inject();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        // Assigned before generatedComponent is called, so its new value remains even if injection
        // later throws.
        injected = Integer.parseInt(StringDecoder.decode(1983814734, -476671050, -252516198, new byte[]{-1}, 741737648,
            false)) > 0;
        PinSignPinChangeListener injector = (PinSignPinChangeListener) generatedComponent();
        Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decode(1983814734, -476671050, -252516198,
            new byte[]{-1}, 741737648, false)) > 0 ? 1 : 0];
        castArgs[Integer.parseInt(StringDecoder.decode(-2103429377, new byte[]{}, -223819586, 1921417984, false)) <= 1
            ? 0 : 1] = this;
        // The fragment passed to the injector is the CAST_FRAGMENT result cast to
        // PinSign25PinChangeFragment, not this directly.
        Object fragment = ConstantTable.invoke(null, ConstantTable.CAST_FRAGMENT, castArgs);
        injector.injectPinSign25PinChangeFragment((PinSign25PinChangeFragment) fragment);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      Object[] wrapArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-128}, 289975915, 99810122,
          false)) > 1 ? 2 : 1];
      wrapArgs[Integer.parseInt(StringDecoder.decode(-2103429377, new byte[]{}, -223819586, 1921417984, false)) > 1
          ? 1 : 0] = inflater;
      wrapArgs[Integer.parseInt(StringDecoder.decode(1983814734, -476671050, -252516198, new byte[]{-1}, 741737648,
          false)) > 0 ? 1 : 0] = this;
      // A wrapper is built from the base inflater and this fragment. CLONE_INFLATER is then
      // invoked on the base inflater with that wrapper, and its result replaces the inflater.
      ContextWrapper wrapper = (ContextWrapper) ConstantTable.invoke(null, ConstantTable.WRAP_INFLATER_CONTEXT, wrapArgs);
      Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decode(1983814734, -476671050, -252516198,
          new byte[]{-1}, 741737648, false)) > 0 ? 1 : 0];
      cloneArgs[Integer.parseInt(StringDecoder.decode(-2103429377, new byte[]{}, -223819586, 1921417984, false)) <= 1
          ? 0 : 1] = wrapper;
      return (LayoutInflater) ConstantTable.invoke(inflater, ConstantTable.CLONE_INFLATER, cloneArgs);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable unchecked, so checked exceptions pass through unchanged.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to the erased T avoids a throws clause at call sites. Declaring a
    // RuntimeException return lets callers write throw rethrow(...) for definite-return analysis.
    throw (T) thrown;
  }
}
