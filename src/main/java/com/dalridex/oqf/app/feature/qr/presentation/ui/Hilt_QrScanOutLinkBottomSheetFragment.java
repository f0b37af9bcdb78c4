/*
 * Provides the base for a bottom-sheet dialog fragment that gets its dependencies from a lazily
 * built FragmentComponentManager. onAttach first sets up a ContextWrapper once, and getContext and
 * the layout inflater then use it. After that, inject passes the fragment to the injector taken
 * from the generated component. The ViewModel factory, the context wrapper, the inflater and the
 * injection step are all reached through ConstantTable.invokeByCode using numeric codes. The
 * length of each argument array and the slot each argument goes in are worked out at run time.
 */
package com.dalridex.oqf.app.feature.qr.presentation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ConstantTable;
import unnamed.QrScanOutLinkBottomSheetFragmentInjector;
import unnamed.StringDecoder;

public abstract class Hilt_QrScanOutLinkBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built at most once, by initializeComponentContext. While the fragment is attached, getContext
   * returns it in place of the host context.
   */
  public ContextWrapper componentContext;
  /**
   * The field is volatile so that the double-checked lazy setup in componentManager hands other
   * threads a fully built manager. componentManagerLock guards the slow path.
   */
  public volatile FragmentComponentManager fragmentComponentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Set in the same step as componentContext. It lets getContext keep returning the wrapper even
   * when super.getContext() is null.
   */
  public boolean hasComponentContext;
  /**
   * Read by inject. Once it holds true, inject does nothing.
   */
  public boolean injected = false;

  public Hilt_QrScanOutLinkBottomSheetFragment() {
  }

  public Hilt_QrScanOutLinkBottomSheetFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    try {
      // The null check means only the first call builds the wrapper and reads the flag. Both
      // onAttach overloads call this method, so it is often reached more than once.
      if (this.componentContext == null) {
        Context context = super.getContext();
        int wrapperCode = ConstantTable.contextWrapperCode;
        // The array length and the slot each value goes in come from comparing parsed decoded
        // strings with fixed thresholds, so the layout is settled only at run time.
        Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1856594810, new byte[]{-46}, -80142902, 1193022004, false)) > 1 ? 2 : 1];
        wrapperArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-351597759, new byte[]{-50}, -1206788546, false)) > 1 ? 1 : 0] = context;
        wrapperArgs[Integer.parseInt(StringDecoder.decodeWithFourKeys(-1261522917, -1099098137, 1445625584, new byte[]{-61}, 1156860897, false)) > 0 ? 1 : 0] = this;
        // The wrapper is whatever the call keyed by contextWrapperCode returns for the host
        // context and this fragment, cast to ContextWrapper.
        this.componentContext = (ContextWrapper) ConstantTable.invokeByCode((Object) null, wrapperCode, wrapperArgs);
        Context baseContext = super.getContext();
        int contextCode = ConstantTable.hasContextCode;
        Object[] contextArgs = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(-1261522917, -1099098137, 1445625584, new byte[]{-61}, 1156860897, false)) > 0 ? 1 : 0];
        contextArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-351597759, new byte[]{-50}, -1206788546, false)) <= 1 ? 0 : 1] = baseContext;
        // The flag is the Boolean result of the call keyed by hasContextCode, made on the host
        // context.
        this.hasComponentContext = (Boolean) ConstantTable.invokeByCode((Object) null, contextCode, contextArgs);
      }
    } catch (Throwable t) {
      // Checked exceptions from the dispatched calls pass through rethrow unchanged, with no
      // throws clause.
      throw rethrow(t);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The read outside the lock serves the common case cheaply. The second read inside the lock
    // stops two threads from each creating a manager.
    if (this.fragmentComponentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.fragmentComponentManager == null) {
          this.fragmentComponentManager = createComponentManager();
        }
      }
    }
    return this.fragmentComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      // The component is the result of the call keyed by generatedCode, made on the lazily created
      // manager.
      return ConstantTable.invokeByCode(componentManager(), ConstantTable.generatedCode, new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-351597759, new byte[]{-50}, -1206788546, false)) <= 1 ? 0 : 1]);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no host context and the flag was never set. Otherwise it
    // makes sure the wrapper exists and hands that out instead of the raw host context.
    if (super.getContext() != null || this.hasComponentContext) {
      initializeComponentContext();
      return this.componentContext;
    }
    return null;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The superclass factory and this fragment go to the call keyed by factoryCode. Its result
      // becomes the factory for ViewModels created here.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      int factoryCode = ConstantTable.factoryCode;
      Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1856594810, new byte[]{-46}, -80142902, 1193022004, false)) > 1 ? 2 : 1];
      factoryArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-351597759, new byte[]{-50}, -1206788546, false)) > 1 ? 1 : 0] = this;
      factoryArgs[Integer.parseInt(StringDecoder.decodeWithFourKeys(-1261522917, -1099098137, 1445625584, new byte[]{-61}, 1156860897, false)) <= 0 ? 0 : 1] = defaultFactory;
      return (ViewModelProvider.Factory) ConstantTable.invokeByCode((Object) null, factoryCode, factoryArgs);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public void inject() {
    try {
      if (!this.injected) {
        // The flag is set before the injector runs, from a comparison on a parsed decoded string.
        // While it stays true, repeated calls from either onAttach overload skip this block.
        this.injected = Integer.parseInt(StringDecoder.decodeWithFourKeys(-1261522917, -1099098137, 1445625584, new byte[]{-61}, 1156860897, false)) > 0;
        QrScanOutLinkBottomSheetFragmentInjector injector = (QrScanOutLinkBottomSheetFragmentInjector) generatedComponent();
        int injectCode = ConstantTable.injectCode;
        Object[] injectArgs = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(-1261522917, -1099098137, 1445625584, new byte[]{-61}, 1156860897, false)) > 0 ? 1 : 0];
        injectArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-351597759, new byte[]{-50}, -1206788546, false)) <= 1 ? 0 : 1] = this;
        // The fragment first goes through the call keyed by injectCode. What comes back is cast to
        // QrScanOutLinkBottomSheetFragment and passed to the injector's onScanOutLink.
        injector.onScanOutLink((QrScanOutLinkBottomSheetFragment) ConstantTable.invokeByCode((Object) null, injectCode, injectArgs));
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    try {
      boolean z;
      super.onAttach(activity);
      // Checks that the component context, if any, was created for this activity
      ContextWrapper contextWrapper = this.componentContext;
      if (contextWrapper != null) {
        int wrapperCode = ConstantTable.wrapperCode;
        Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(-1261522917, -1099098137, 1445625584, new byte[]{-61}, 1156860897, false)) > 0 ? 1 : 0];
        wrapperArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-351597759, new byte[]{-50}, -1206788546, false)) > 1 ? 1 : 0] = contextWrapper;
        // z is picked per branch from parsed comparisons. One value is used when the wrapper's
        // call result is not this activity, and another when it matches or no wrapper exists yet.
        if ((Context) ConstantTable.invokeByCode((Object) null, wrapperCode, wrapperArgs) != activity) {
          z = Integer.parseInt(StringDecoder.decodeWithTwoKeys(-351597759, new byte[]{-50}, -1206788546, false)) > 1;
        } else {
          z = Integer.parseInt(StringDecoder.decodeWithFourKeys(-1261522917, -1099098137, 1445625584, new byte[]{-61}, 1156860897, false)) > 0;
        }
      } else {
        z = Integer.parseInt(StringDecoder.decodeWithFourKeys(-1261522917, -1099098137, 1445625584, new byte[]{-61}, 1156860897, false)) > 0;
      }
      // The decoded message, its argument array and z go to the call keyed by checkStateCode. This
      // happens before the context is set up or injection runs.
      String message = StringDecoder.decodeStringD(1551625327, 1219686939, new byte[]{-117, 32, 2, 126, -112, 47, 32, 98, -60, 45, 34, 102, -120, 43, 39, 42, -119, 59, 47, 126, -115, 62, 47, 111, -60, 58, 42, 103, -127, 61, 99, 125, -115, 58, 43, 42, -128, 39, 37, 108, -127, 60, 38, 100, -112, 110, 0, 101, -118, 58, 38, 114, -112, 111, 99, 66, -115, 34, 55, 42, -94, 60, 34, 109, -119, 43, 45, 126, -105, 110, 48, 98, -117, 59, 47, 110, -60, 32, 44, 126, -60, 44, 38, 42, -106, 43, 55, 107, -115, 32, 38, 110, -54}, 935660211, 586238815, false);
      Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-351597759, new byte[]{-50}, -1206788546, false)) > 1 ? 1 : 0];
      int checkCode = ConstantTable.checkStateCode;
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeStringD(-1322567887, 574404687, new byte[]{-63}, -1055220625, 835803760, false)) > 2 ? 3 : 2];
      checkArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-351597759, new byte[]{-50}, -1206788546, false)) > 1 ? 1 : 0] = Boolean.valueOf(z);
      checkArgs[Integer.parseInt(StringDecoder.decodeWithFourKeys(-1261522917, -1099098137, 1445625584, new byte[]{-61}, 1156860897, false)) > 0 ? 1 : 0] = message;
      checkArgs[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1856594810, new byte[]{-46}, -80142902, 1193022004, false)) > 1 ? 2 : 1] = messageArgs;
      ConstantTable.invokeByCode((Object) null, checkCode, checkArgs);
      // Setup and injection come after the check, so an exception thrown by the check stops both.
      // The Context overload below runs the same two steps without any check.
      initializeComponentContext();
      inject();
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      // Starts from the superclass inflater and builds a ContextWrapper from it and this fragment
      // using inflaterWrapperCode. It then returns what the cloneInContextCode call on the
      // original inflater gives back for that wrapper.
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      int wrapperCode = ConstantTable.inflaterWrapperCode;
      Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1856594810, new byte[]{-46}, -80142902, 1193022004, false)) > 1 ? 2 : 1];
      wrapperArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-351597759, new byte[]{-50}, -1206788546, false)) > 1 ? 1 : 0] = result;
      wrapperArgs[Integer.parseInt(StringDecoder.decodeWithFourKeys(-1261522917, -1099098137, 1445625584, new byte[]{-61}, 1156860897, false)) > 0 ? 1 : 0] = this;
      ContextWrapper wrapper = (ContextWrapper) ConstantTable.invokeByCode((Object) null, wrapperCode, wrapperArgs);
      int cloneCode = ConstantTable.cloneInContextCode;
      Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeWithFourKeys(-1261522917, -1099098137, 1445625584, new byte[]{-61}, 1156860897, false)) > 0 ? 1 : 0];
      cloneArgs[Integer.parseInt(StringDecoder.decodeWithTwoKeys(-351597759, new byte[]{-50}, -1206788546, false)) <= 1 ? 0 : 1] = wrapper;
      return (LayoutInflater) ConstantTable.invokeByCode(result, cloneCode, cloneArgs);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The RuntimeException return type is never actually produced. It lets callers write throw
    // rethrow(t), so the compiler treats that branch as ending there.
    throw (T) thrown;
  }
}
