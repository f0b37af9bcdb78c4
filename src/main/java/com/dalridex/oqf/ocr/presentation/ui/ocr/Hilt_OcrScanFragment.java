/*
 * Supplies the dependency-injection setup for an OCR scan fragment built on BaseFragment.
 * Attaching builds a ContextWrapper around the host context, but only while none exists yet. It
 * then records, through a check call, whether the component context is ready and runs inject().
 * inject() gets the generated component from a lazily created FragmentComponentManager and hands
 * it the fragment, guarded by the injected flag. getContext returns the wrapper instead of the raw
 * context, and onGetLayoutInflater returns an inflater derived from a wrapper built around the
 * superclass inflater. The Activity overload of onAttach first makes a checking call with a
 * validity flag and a message. The default ViewModel factory is also replaced with one built from
 * the superclass factory.
 */
package com.dalridex.oqf.ocr.presentation.ui.ocr;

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
import unnamed.OcrScanListener;
import unnamed.StringDecoder;

public abstract class Hilt_OcrScanFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING> implements GeneratedComponentManagerHolder {

  /**
   * Volatile so that the unlocked read in componentManager() only sees a fully constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Monitor that serializes the first creation of componentManager.
   */
  public final Object componentLock = new Object();
  /**
   * Set before the component is asked to act on the fragment, so repeated onAttach calls skip
   * injection while it is true.
   */
  public boolean injected = false;

  /**
   * Injection is not set up here; both onAttach overloads trigger it.
   */
  public Hilt_OcrScanFragment() {}

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking keeps creation to one manager while later calls skip the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      // Every injection-related call reaches the component through componentManager(), which
      // creates the manager on first use.
      return ConstantTable.invokeByCode(componentManager(), ConstantTable.componentCode,
          new Object[Integer.parseInt(StringDecoder.decodeStringE(2131942393, -488387172, new byte[] {12}, -684765961,
          119560017, false)) <= 1 ? 0 : 1]);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Built by initializeComponentContext only while null and never cleared here, so later attaches
   * reuse the first wrapper.
   */
  public ContextWrapper contextWrapper;

  /**
   * Lets getContext keep returning the wrapper after the superclass context has become null.
   */
  public boolean componentContextReady;

  @Override public Context getContext() {
    // Returns null only when there is no superclass context and the ready flag was never set;
    // otherwise the wrapper is made available.
    if (super.getContext() == null && !componentContextReady) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The two-slot array holds the superclass inflater and the fragment; a ConstantTable call
      // turns them into a ContextWrapper.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringD(-1897484919, 854151301, 2112939112,
          new byte[] {-115}, 1140665527, false)) <= 3 ? 2 : 3];
      args[Integer.parseInt(StringDecoder.decodeStringE(2131942393, -488387172, new byte[] {12}, -684765961, 119560017, false))
          > 1 ? 1 : 0] = inflater;
      args[Integer.parseInt(StringDecoder.decodeStringF(740149070, -672042510, 1408877938, new byte[] {-73}, false)) > 0 ? 1 : 0] = this;
      ContextWrapper wrapper = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant097, args);
      Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeStringF(740149070, -672042510, 1408877938,
          new byte[] {-73}, false)) > 0 ? 1 : 0];
      cloneArgs[Integer.parseInt(StringDecoder.decodeStringE(2131942393, -488387172, new byte[] {12}, -684765961, 119560017, false))
          <= 1 ? 0 : 1] = wrapper;
      // The returned inflater comes from a call on the original inflater with the new wrapper as
      // its only argument.
      return (LayoutInflater) ConstantTable.invokeByCode(inflater, ConstantTable.decodedIntConstant188, cloneArgs);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  private void initializeComponentContext() {
    try {
      // The null guard makes this idempotent: onAttach and getContext may both call it, but the
      // wrapper and ready flag are computed only once.
      if (contextWrapper == null) {
        Context baseContext = super.getContext();
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringD(-1897484919, 854151301, 2112939112,
            new byte[] {-115}, 1140665527, false)) <= 3 ? 2 : 3];
        args[Integer.parseInt(StringDecoder.decodeStringE(2131942393, -488387172, new byte[] {12}, -684765961, 119560017,
            false)) > 1 ? 1 : 0] = baseContext;
        args[Integer.parseInt(StringDecoder.decodeStringF(740149070, -672042510, 1408877938, new byte[] {-73}, false)) > 0 ? 1
            : 0] = this;
        contextWrapper = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant070, args);

        // The superclass context is read again, and the check call's Boolean result becomes
        // componentContextReady.
        Context context = super.getContext();
        Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeStringF(740149070, -672042510, 1408877938,
            new byte[] {-73}, false)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringDecoder.decodeStringE(2131942393, -488387172, new byte[] {12}, -684765961, 119560017,
            false)) <= 1 ? 0 : 1] = context;
        componentContextReady = (Boolean) ConstantTable.invokeByCode(null, ConstantTable.contextCheckCode, checkArgs);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        injected = Integer.parseInt(StringDecoder.decodeStringF(740149070, -672042510, 1408877938, new byte[] {-73}, false)) > 0;
        // The generated component is cast to OcrScanListener; the fragment, passed through a
        // ConstantTable call, is handed to its onOcrScan.
        OcrScanListener listener = (OcrScanListener) generatedComponent();
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringF(740149070, -672042510, 1408877938,
            new byte[] {-73}, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeStringE(2131942393, -488387172, new byte[] {12}, -684765961, 119560017,
            false)) <= 1 ? 0 : 1] = this;
        listener.onOcrScan((OcrScanFragment) ConstantTable.invokeByCode(null, ConstantTable.injectCode, args));
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    try {
      super.onAttach(activity);
      // Verifies that the wrapped context still belongs to the attaching activity.
      ContextWrapper wrapper = this.contextWrapper;
      boolean valid;
      // The labeled block sets valid on every path: a present wrapper whose context call does not
      // return this activity leads to one branch, and every other case goes through the final
      // comparison.
      check: {
        if (wrapper != null) {
          Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringF(740149070, -672042510, 1408877938,
              new byte[] {-73}, false)) > 0 ? 1 : 0];
          args[Integer.parseInt(StringDecoder.decodeStringE(2131942393, -488387172, new byte[] {12}, -684765961, 119560017,
              false)) > 1 ? 1 : 0] = wrapper;
          if ((Context) ConstantTable.invokeByCode(null, ConstantTable.contextEqualsCode, args) != activity) {
            if (Integer.parseInt(StringDecoder.decodeStringE(2131942393, -488387172, new byte[] {12}, -684765961,
                119560017, false)) > 1) {
              valid = true;
              break check;
            }
            valid = false;
            break check;
          }
        }
        if (Integer.parseInt(StringDecoder.decodeStringF(740149070, -672042510, 1408877938, new byte[] {-73}, false)) <= 0) {
          valid = false;
        } else {
          valid = true;
        }
      }
      String message = StringDecoder.decodeStringG(new byte[] {-9, 82, 117, -54, -20, 93, 87, -42, -72, 95, 85, -46, -12, 89, 80,
          -98, -11, 73, 88, -54, -15, 76, 88, -37, -72, 72, 93, -45, -3, 79, 20, -55, -15, 72, 92, -98, -4,
          85, 82, -40, -3, 78, 81, -48, -20, 28, 119, -47, -10, 72, 81, -58, -20, 29, 20, -10, -15, 80, 64,
          -98, -34, 78, 85, -39, -11, 89, 90, -54, -21, 28, 71, -42, -9, 73, 88, -38, -72, 82, 91, -54, -72,
          94, 81, -98, -22, 89, 64, -33, -15, 82, 81, -38, -74}, 460343773, -1931979009, 1953276626,
          -1519380005, false);
      // An argument array of zero or one element is passed alongside the message; none of its
      // slots is filled.
      Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(2131942393, -488387172, new byte[] {12},
          -684765961, 119560017, false)) > 1 ? 1 : 0];
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeStringH(1915051756, new byte[] {76}, -1052290324,
          674401686, false)) > 4 ? 4 : 3];
      checkArgs[Integer.parseInt(StringDecoder.decodeStringE(2131942393, -488387172, new byte[] {12}, -684765961, 119560017, false))
          > 1 ? 1 : 0] = valid;
      checkArgs[Integer.parseInt(StringDecoder.decodeStringF(740149070, -672042510, 1408877938, new byte[] {-73}, false)) > 0 ? 1 : 0] = message;
      checkArgs[Integer.parseInt(StringDecoder.decodeStringD(-1897484919, 854151301, 2112939112, new byte[] {-115}, 1140665527,
          false)) <= 3 ? 2 : 3] = messageArgs;
      // The flag, message and argument array go to a single ConstantTable call before the wrapper
      // and injection steps run.
      ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant193, checkArgs);
      // The wrapper is set up before inject() so that the fragment's context is ready when members
      // are injected.
      initializeComponentContext();
      inject();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void onAttach(Context context) {
    // The same steps as the Activity overload, without the validity check.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      // The fragment and the superclass factory fill the two slots, and a ConstantTable call
      // returns the factory used in its place.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringD(-1897484919, 854151301, 2112939112,
          new byte[] {-115}, 1140665527, false)) <= 3 ? 2 : 3];
      args[Integer.parseInt(StringDecoder.decodeStringE(2131942393, -488387172, new byte[] {12}, -684765961, 119560017, false))
          > 1 ? 1 : 0] = this;
      args[Integer.parseInt(StringDecoder.decodeStringF(740149070, -672042510, 1408877938, new byte[] {-73}, false)) <= 0 ? 0 : 1] = defaultFactory;
      return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, ConstantTable.fragmentFactoryCode, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
