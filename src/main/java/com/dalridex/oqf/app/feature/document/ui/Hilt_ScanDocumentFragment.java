/*
 * Supplies dependency injection for ScanDocumentFragment. A lazily created
 * FragmentComponentManager yields the generated component, and inject() hands the fragment to its
 * ScanDocumentFragmentInjector. Both onAttach overloads first build a ContextWrapper around the
 * host context and then inject, and getContext() returns that wrapper rather than the raw context.
 * onGetLayoutInflater builds a separate wrapper around super's inflater. contextWrapper and
 * componentContextReady are set together in initializeComponentContext and read by getContext and
 * onAttach(Activity), while helper calls go through ConstantTable.invokeByCode and throwables are
 * rethrown unchanged.
 */
package com.dalridex.oqf.app.feature.document.ui;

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
import unnamed.ScanDocumentFragmentInjector;
import unnamed.StringDecoder;

public abstract class Hilt_ScanDocumentFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING> implements GeneratedComponentManagerHolder {
  /**
   * Built by the first initializeComponentContext call that finds it null. getContext returns it,
   * and onAttach(Activity) compares the context it yields with the attaching activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set alongside contextWrapper from a Boolean computed on the base context. getContext uses it
   * to decide whether a missing base context still yields the wrapper.
   */
  public boolean componentContextReady;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  /**
   * The null check makes this run its body once. The wrapper and the flag are computed from
   * super.getContext() at the first call only, so later calls from getContext or onAttach leave
   * them unchanged.
   */
  private void initializeComponentContext() {
    try {
      if (contextWrapper == null) {
        int i = ConstantTable.decodedIntConstant070;
        Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeText6(-1350935333, 2011629711, new byte[]{-23}, -517337252, false)) > 1 ? 2 : 1];
        // super.getContext() is used rather than getContext(), because the override below calls
        // back into this method.
        objArr[Integer.parseInt(StringDecoder.decodeText5(1075669873, new byte[]{86}, -489356782, false)) > 1 ? 1 : 0] = super.getContext();
        objArr[Integer.parseInt(StringDecoder.decodeText6(-1967388000, 371752527, new byte[]{12}, -1819941707, false)) > 0 ? 1 : 0] = this;
        this.contextWrapper = ((ContextWrapper) ConstantTable.invokeByCode(null, i, objArr));
        int i2 = ConstantTable.decodedIntConstIsComponentReady;
        Object[] objArr2 = new Object[Integer.parseInt(StringDecoder.decodeText6(-1967388000, 371752527, new byte[]{12}, -1819941707, false)) > 0 ? 1 : 0];
        objArr2[Integer.parseInt(StringDecoder.decodeText5(1075669873, new byte[]{86}, -489356782, false)) > 1 ? 1 : 0] = super.getContext();
        this.componentContextReady = ((Boolean) ConstantTable.invokeByCode(null, i2, objArr2)).booleanValue();
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Same double-checked locking as the activity base: the outer read avoids the lock once the
    // manager exists, and the inner check prevents two managers.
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
      // Goes through componentManager(), so the first call here also creates the manager.
      return ConstantTable.invokeByCode(componentManager(), ConstantTable.decodedIntConstComponent, new Object[Integer.parseInt(StringDecoder.decodeText5(1075669873, new byte[]{86}, -489356782, false)) > 1 ? 1 : 0]);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no base context and componentContextReady is false.
    // Otherwise it builds the wrapper if needed and returns it, so callers get the wrapper instead
    // of the host's own context.
    if (super.getContext() == null && !componentContextReady) {
      return null;
    } else {
      initializeComponentContext();
      return contextWrapper;
    }
  }

  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    try {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // z starts false and can become true only in the two branches below. Its value then goes
      // into the ConstantTable call that follows.
      boolean z = false;
      if (contextWrapper != null) {
        int i = ConstantTable.decodedIntConstIsContext;
        Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeText6(-1967388000, 371752527, new byte[]{12}, -1819941707, false)) > 0 ? 1 : 0];
        objArr[Integer.parseInt(StringDecoder.decodeText5(1075669873, new byte[]{86}, -489356782, false)) > 1 ? 1 : 0] = contextWrapper;
        // When a wrapper already exists, a call on it yields a Context, which is compared by
        // identity with the attaching activity. Which outcome sets z is decided by the
        // StringDecoder comparison chosen by the ternary.
        if ((((Context) ConstantTable.invokeByCode(null, i, objArr)) != activity ? Integer.parseInt(StringDecoder.decodeText5(1075669873, new byte[]{86}, -489356782, false)) > 1 : Integer.parseInt(StringDecoder.decodeText6(-1967388000, 371752527, new byte[]{12}, -1819941707, false)) > 0)) {
          z = true;
        }
      } else if (Integer.parseInt(StringDecoder.decodeText6(-1967388000, 371752527, new byte[]{12}, -1819941707, false)) > 0) {
        z = true;
      }
      // The StringDecoder text, an argument array sized from a StringDecoder comparison, and z
      // form the arguments of one static ConstantTable call. Nothing here reads its result.
      String decodeText7 = StringDecoder.decodeText4(1675210144, -451626572, -1157568231, -1563284638, new byte[]{106, 53, 127, 93, 113, 58, 93, 65, 37, 56, 95, 69, 105, 62, 90, 9, 104, 46, 82, 93, 108, 43, 82, 76, 37, 47, 87, 68, 96, 40, 30, 94, 108, 47, 86, 9, 97, 50, 88, 79, 96, 41, 91, 71, 113, 123, 125, 70, 107, 47, 91, 81, 113, 122, 30, 97, 108, 55, 74, 9, 67, 41, 95, 78, 104, 62, 80, 93, 118, 123, 77, 65, 106, 46, 82, 77, 37, 53, 81, 93, 37, 57, 91, 9, 119, 62, 74, 72, 108, 53, 91, 77, 43}, false);
      Object[] objArr2 = new Object[Integer.parseInt(StringDecoder.decodeText5(1075669873, new byte[]{86}, -489356782, false)) > 1 ? 1 : 0];
      int i2 = ConstantTable.decodedIntConstant193;
      Object[] objArr3 = new Object[Integer.parseInt(StringDecoder.decodeText1(new byte[]{52}, -1657324823, -523139456, 1427066064, -1660623704, false)) > 4 ? 4 : 3];
      objArr3[Integer.parseInt(StringDecoder.decodeText5(1075669873, new byte[]{86}, -489356782, false)) > 1 ? 1 : 0] = Boolean.valueOf(z);
      objArr3[Integer.parseInt(StringDecoder.decodeText6(-1967388000, 371752527, new byte[]{12}, -1819941707, false)) > 0 ? 1 : 0] = decodeText7;
      objArr3[Integer.parseInt(StringDecoder.decodeText6(-1350935333, 2011629711, new byte[]{-23}, -517337252, false)) > 1 ? 2 : 1] = objArr2;
      ConstantTable.invokeByCode(null, i2, objArr3);
      // Runs after the check above, so that check only sees a wrapper left by an earlier
      // initializeComponentContext call.
      initializeComponentContext();
      inject();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void onAttach(Context context) {
    // In androidx, Fragment.onAttach(Context) calls onAttach(Activity) when the fragment is hosted
    // by an activity, so both overloads may run for one attach. The injected check in inject()
    // decides whether the second call reaches the injector.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      // super's inflater and this fragment produce a ContextWrapper through a static call. That
      // wrapper is then passed to a call on the inflater itself, and its LayoutInflater result is
      // returned in place of super's.
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      int i = ConstantTable.decodedIntConstant097;
      Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeText6(-1350935333, 2011629711, new byte[]{-23}, -517337252, false)) <= 3 ? 2 : 3];
      objArr[Integer.parseInt(StringDecoder.decodeText5(1075669873, new byte[]{86}, -489356782, false)) > 1 ? 1 : 0] = layoutInflater;
      objArr[Integer.parseInt(StringDecoder.decodeText6(-1967388000, 371752527, new byte[]{12}, -1819941707, false)) > 0 ? 1 : 0] = this;
      ContextWrapper contextWrapper = (ContextWrapper) ConstantTable.invokeByCode(null, i, objArr);
      int i2 = ConstantTable.decodedIntConstant188;
      Object[] objArr2 = new Object[Integer.parseInt(StringDecoder.decodeText6(-1967388000, 371752527, new byte[]{12}, -1819941707, false)) > 0 ? 1 : 0];
      objArr2[Integer.parseInt(StringDecoder.decodeText5(1075669873, new byte[]{86}, -489356782, false)) > 1 ? 1 : 0] = contextWrapper;
      return (LayoutInflater) ConstantTable.invokeByCode(layoutInflater, i2, objArr2);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        // The flag is reassigned before the injector call, so it is already updated if that call
        // throws.
        injected = Integer.parseInt(StringDecoder.decodeText6(-1967388000, 371752527, new byte[]{12}, -1819941707, false)) > 0;
        // The fragment is passed through ConstantTable.invokeByCode, and that result, cast to
        // ScanDocumentFragment, is what the injector receives.
        int i = ConstantTable.decodedIntConstInject;
        Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeText6(-1967388000, 371752527, new byte[]{12}, -1819941707, false)) > 0 ? 1 : 0];
        objArr[Integer.parseInt(StringDecoder.decodeText5(1075669873, new byte[]{86}, -489356782, false)) > 1 ? 1 : 0] = this;
        ((ScanDocumentFragmentInjector) generatedComponent()).inject(((ScanDocumentFragment) ConstantTable.invokeByCode(null, i, objArr)));
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // super's factory and this fragment go to a static ConstantTable call (null receiver), and
      // its result is returned as the factory.
      ViewModelProvider.Factory defaultProviderFactory = super.getDefaultViewModelProviderFactory();
      int i = ConstantTable.decodedIntConstViewModelFactory;
      Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeText6(-1350935333, 2011629711, new byte[]{-23}, -517337252, false)) > 1 ? 2 : 1];
      objArr[Integer.parseInt(StringDecoder.decodeText5(1075669873, new byte[]{86}, -489356782, false)) > 1 ? 1 : 0] = this;
      objArr[Integer.parseInt(StringDecoder.decodeText6(-1967388000, 371752527, new byte[]{12}, -1819941707, false)) > 0 ? 1 : 0] = defaultProviderFactory;
      return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, i, objArr);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T is erased, so the caught throwable leaves unchanged. Callers use
    // throw rethrow(...) so the compiler treats the path as ended.
    throw (T) thrown;
  }
}
