/*
 * Connects a bottom-sheet dialog fragment to a dependency-injection component when it attaches.
 * Both onAttach overloads build a component context on first use and then call inject, which the
 * injected flag guards. The component manager is created lazily under a lock and read through
 * componentManager(). generatedComponent, getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory route the component, context, inflater and view-model factory
 * through ConstantTable.invokeByCode calls. Any Throwable caught in these methods is rethrown
 * unwrapped by rethrow.
 */
package com.dalridex.oqf.app.feature.gov24.presentation;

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
import unnamed.GovDocumentExportTypeSelectDialogFragmentInjector;
import unnamed.StringDecoder;

/**
 * A generated base class to be extended by the @AndroidEntryPoint annotated class.
 */
public abstract class Hilt_GovDocumentExportTypeSelectDialogFragment<BINDING extends ViewDataBinding> extends BaseBottomSheetFragment<BINDING> implements GeneratedComponentManagerHolder {
  /**
   * Set on the first call to componentManager(). Being volatile, a thread that reads it as
   * non-null outside the lock also sees the fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Monitor for the double-checked creation in componentManager(). It is final so every thread
   * locks the same object.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Checked by inject(). Once it is true, later attach calls skip injection.
   */
  public boolean injected = false;

  /**
   * Passes the lazily created manager to invokeByCode under componentId and returns the result.
   * The argument array length is chosen at run time from a parsed decoded string. inject() casts
   * this result to the injector type, so a wrong type fails there with ClassCastException.
   */
  @Override
  public final Object generatedComponent() {
    try {
      return ConstantTable.invokeByCode(componentManager(), ConstantTable.componentId,
          new Object[Integer.parseInt(StringDecoder.decodeStringC(-1554740834, new byte[] { -8 }, 481966753, -1130964901, false)) <= 1 ? 0 : 1]);
    } catch (Throwable thrown) {
      // rethrow declares a return type only so this can be written as a throw statement. It never
      // returns normally.
      throw rethrow(thrown);
    }
  }

  /**
   * Overridable factory for the manager. componentManager() calls it only while holding the lock
   * and only while the field is still null.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first null check skips locking on the common path. The second check, inside the lock,
    // stops two racing threads from both creating a manager.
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
   * After super.onAttach, computes wrapperCheck from the existing component context and the
   * activity. It passes that flag, with a decoded message, to invokeByCode under checkStateId,
   * then builds the component context and injects.
   */
  @Override
  public void onAttach(Activity activity) {
    try {
      super.onAttach(activity);
      ContextWrapper wrapper = componentContext;
      // Slot that receives messageArgs in checkArgs when the decoded value tested at that store is
      // not greater than 1.
      int fallbackIndex = 1;
      // True when there is no component context yet or it belongs to this activity.
      boolean wrapperCheck;
      // The labeled block lets each branch assign wrapperCheck once and leave by break, so the
      // flag is definitely assigned after the block.
      check: {
        if (wrapper != null) {
          Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeStringA(-1888136233, -901411102, new byte[] { -107 }, false)) > 0 ? 1 : 0];
          findArgs[Integer.parseInt(StringDecoder.decodeStringC(-1554740834, new byte[] { -8 }, 481966753, -1130964901, false)) > 1 ? 1 : 0] = wrapper;
          // The existing wrapper goes to invokeByCode under contextMatchId. The returned Context
          // is compared with the attaching activity by identity, not by equals.
          if ((Context) ConstantTable.invokeByCode(null, ConstantTable.contextMatchId, findArgs) != activity) {
            if (Integer.parseInt(StringDecoder.decodeStringC(-1554740834, new byte[] { -8 }, 481966753, -1130964901, false)) > 1) {
              wrapperCheck = true;
              break check;
            }
            wrapperCheck = false;
            break check;
          }
        }
        // Reached when there is no wrapper yet, or when the looked-up context is this same
        // activity. The flag then depends on a parsed decoded string.
        if (Integer.parseInt(StringDecoder.decodeStringA(-1888136233, -901411102, new byte[] { -107 }, false)) <= 0) {
          wrapperCheck = false;
        } else {
          wrapperCheck = true;
        }
      }
      String message = StringDecoder.decodeStringB(new byte[] {  }, 179583994, 1063068995, 1378124725, false);
      Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeStringC(-1554740834, new byte[] { -8 }, 481966753, -1130964901, false)) > 1 ? 1 : 0];
      int checkCode = ConstantTable.checkStateId;
      // The length is 2 or 3 depending on a decoded value. The three stores below also pick their
      // slots from decoded values, so which slot holds which argument is decided at run time.
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeStringD(990276367, -56894749, new byte[] { 75 }, 646441098, false)) > 2 ? 3 : 2];
      checkArgs[Integer.parseInt(StringDecoder.decodeStringC(-1554740834, new byte[] { -8 }, 481966753, -1130964901, false)) > 1 ? 1 : 0] = wrapperCheck;
      checkArgs[Integer.parseInt(StringDecoder.decodeStringA(-1888136233, -901411102, new byte[] { -107 }, false)) > 0 ? 1 : 0] = message;
      checkArgs[Integer.parseInt(StringDecoder.decodeStringB(new byte[] {  }, -1229088562, 1534821765, -74891734, false)) > 1 ? 2 : fallbackIndex] = messageArgs;
      ConstantTable.invokeByCode(null, checkCode, checkArgs);
      // Order matters: the state check runs first, then the context is built, then injection
      // happens. If the check call throws, neither later step runs.
      initializeComponentContext();
      inject();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Does the same context setup and injection as onAttach(Activity), without the state check. Both
   * steps are guarded, so calling them from both overloads repeats no work once componentContext
   * is set and injected is true.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Does nothing when componentContext is already set. Otherwise it passes the base context and
   * this fragment to invokeByCode under createContextWrapperId and stores the result. It then
   * stores in contextReady the Boolean returned for the base context under contextReadyId.
   */
  private void initializeComponentContext() {
    try {
      if (componentContext == null) {
        // Uses super.getContext() so that this method does not recurse into the overriding
        // getContext below, which itself calls initializeComponentContext.
        Context baseContext = super.getContext();
        Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[] {  }, -1229088562, 1534821765, -74891734, false)) <= 3 ? 2 : 3];
        wrapperArgs[Integer.parseInt(StringDecoder.decodeStringC(-1554740834, new byte[] { -8 }, 481966753, -1130964901, false)) > 1 ? 1 : 0] = baseContext;
        wrapperArgs[Integer.parseInt(StringDecoder.decodeStringA(-1888136233, -901411102, new byte[] { -107 }, false)) > 0 ? 1 : 0] = this;
        componentContext = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.createContextWrapperId, wrapperArgs);
        Context currentContext = super.getContext();
        Object[] readyArgs = new Object[Integer.parseInt(StringDecoder.decodeStringA(-1888136233, -901411102, new byte[] { -107 }, false)) > 0 ? 1 : 0];
        readyArgs[Integer.parseInt(StringDecoder.decodeStringC(-1554740834, new byte[] { -8 }, 481966753, -1130964901, false)) <= 1 ? 0 : 1] = currentContext;
        contextReady = (Boolean) ConstantTable.invokeByCode(null, ConstantTable.contextReadyId, readyArgs);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns null only when the base context is null and contextReady is false. In every other case
   * it makes sure the component context exists and returns it in place of the base context.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Passes this fragment and the superclass's default factory to invokeByCode under factoryId. The
   * returned factory is what callers of this method get.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[] {  }, -1229088562, 1534821765, -74891734, false)) <= 3 ? 2 : 3];
      factoryArgs[Integer.parseInt(StringDecoder.decodeStringC(-1554740834, new byte[] { -8 }, 481966753, -1130964901, false)) > 1 ? 1 : 0] = this;
      factoryArgs[Integer.parseInt(StringDecoder.decodeStringA(-1888136233, -901411102, new byte[] { -107 }, false)) <= 0 ? 0 : 1] = defaultFactory;
      return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, ConstantTable.factoryId, factoryArgs);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * The flag is set from a decoded value before the injector is fetched. If that value is true, an
   * exception during injection still leaves the flag set, and later calls do nothing.
   */
  public void inject() {
    try {
      if (!injected) {
        injected = Integer.parseInt(StringDecoder.decodeStringA(-1888136233, -901411102, new byte[] { -107 }, false)) > 0;
        // generatedComponent() creates the component manager on first use.
        GovDocumentExportTypeSelectDialogFragmentInjector injector = (GovDocumentExportTypeSelectDialogFragmentInjector) generatedComponent();
        Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decodeStringA(-1888136233, -901411102, new byte[] { -107 }, false)) > 0 ? 1 : 0];
        castArgs[Integer.parseInt(StringDecoder.decodeStringC(-1554740834, new byte[] { -8 }, 481966753, -1130964901, false)) <= 1 ? 0 : 1] = this;
        // invokeByCode under injectId receives this fragment. Its result must be a
        // GovDocumentExportTypeSelectDialogFragment, or the cast below throws ClassCastException.
        Object fragment = ConstantTable.invokeByCode(null, ConstantTable.injectId, castArgs);
        injector.injectGovDocumentExportTypeSelectDialogFragment((GovDocumentExportTypeSelectDialogFragment) fragment);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Takes the superclass inflater and gets a ContextWrapper for it and this fragment from
   * invokeByCode under inflaterContextWrapperId. It then returns the result of invoking
   * cloneInContextId on the original inflater with that wrapper.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    try {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The length is 2 or 1 depending on a decoded value, while the two stores below take their
      // slots from decoded values.
      Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[] {  }, -1229088562, 1534821765, -74891734, false)) > 1 ? 2 : 1];
      wrapperArgs[Integer.parseInt(StringDecoder.decodeStringC(-1554740834, new byte[] { -8 }, 481966753, -1130964901, false)) > 1 ? 1 : 0] = inflater;
      wrapperArgs[Integer.parseInt(StringDecoder.decodeStringA(-1888136233, -901411102, new byte[] { -107 }, false)) > 0 ? 1 : 0] = this;
      ContextWrapper wrapper = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.inflaterContextWrapperId, wrapperArgs);
      Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeStringA(-1888136233, -901411102, new byte[] { -107 }, false)) > 0 ? 1 : 0];
      cloneArgs[Integer.parseInt(StringDecoder.decodeStringC(-1554740834, new byte[] { -8 }, 481966753, -1130964901, false)) <= 1 ? 0 : 1] = wrapper;
      // Inflater bound to the component context wrapper.
      return (LayoutInflater) ConstantTable.invokeByCode(inflater, ConstantTable.cloneInContextId, cloneArgs);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so any Throwable, checked or not, propagates unchanged.
    // Callers write throw rethrow(...) so the compiler sees the method end there.
    throw (T) thrown;
  }

  /**
   * The Context of this component before the component context is initialized.
   * <p>
   * If {@code null}, {@link #initializeComponentContext()} has not been called.
   */
  public ContextWrapper componentContext;

  /**
   * A boolean to determine whether the context is ready.
   */
  public boolean contextReady;
}
