/*
 * Sets up dependency injection for VpSubmitCompleteFragment. It creates a FragmentComponentManager
 * per instance on demand, builds a wrapper around the base context, and replaces the default
 * ViewModel factory and layout inflater with wrapped versions. Attaching runs super.onAttach, then
 * initializeComponentContext, then inject. inject fetches the component through generatedComponent
 * and componentManager, which builds the manager on first use. The wrapper stored in
 * componentContext is shared by getContext and both onAttach paths. Every platform step goes
 * through ConstantTable.invokeByCode with a named constant and an argument array.
 */
package com.dalridex.oqf.mobileid.presentation.screen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ConstantTable;
import unnamed.StringDecoder;
import unnamed.VpSubmitCompleteFragmentInjector;

// Array sizes and element indices below are derived from decoded strings;
// calls go through ConstantTable.invokeByCode by numeric code.
public abstract class Hilt_VpSubmitCompleteFragment
    extends BaseFragment
    implements GeneratedComponentManagerHolder {
  /**
   * At most one manager per instance, created lazily. The volatile write publishes the fully
   * constructed object to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Held only during manager creation. It is final, so all threads lock the same object.
   */
  public final Object componentLock = new Object();

  /**
   * Null until the first initializeComponentContext. It is never cleared in this class, so the
   * first wrapper is kept.
   */
  public ContextWrapper componentContext;

  /**
   * Decides in getContext whether a null base context still returns the wrapper. It is false
   * before initialization.
   */
  public boolean contextFixEnabled;

  /**
   * Once this is set, inject skips the injector.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    try {
      // Obtaining the receiver through componentManager() means the manager is created on the
      // first component lookup. No caller values are passed.
      return ConstantTable.invokeByCode(
          componentManager(),
          ConstantTable.generatedComponentConstant,
          new Object[Integer.parseInt(StringDecoder.decodeFlagC(new byte[]{121}, 400362794, -1452030649, 154651267,
              -1449816059, false)) <= 1 ? 0 : 1]);
    } catch (Throwable _e_) { throw rethrow(_e_); }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check avoids locking after creation. The inner check, under the lock, ensures that
    // two threads racing past the outer null check produce only one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable factory for the manager. componentManager calls it only under the lock, while the
   * field is still null.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initializeComponentContext() {
    try {
      // Only the first call with no wrapper does any work. It needs super.onAttach to have run, or
      // the base context read here is null.
      if (componentContext == null) {
        Context baseContext = super.getContext();
        Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeCheckA(-731640384, new byte[]{126},
            -875543459, -1715828570, false)) <= 3 ? 2 : 3];
        wrapperArgs[Integer.parseInt(StringDecoder.decodeFlagC(new byte[]{121}, 400362794, -1452030649, 154651267,
            -1449816059, false)) > 1 ? 1 : 0] = baseContext;
        wrapperArgs[Integer.parseInt(StringDecoder.decodeFlagC(new byte[]{-8}, 1852803317, -1041608146, -834590342,
            -1981550806, false)) > 0 ? 1 : 0] = this;
        // The wrapperArgs elements, the base context and this fragment, are the inputs to the
        // componentContextConstant call.
        componentContext = (ContextWrapper) ConstantTable.invokeByCode(
            null, ConstantTable.componentContextConstant, wrapperArgs);

        Context fixContext = super.getContext();
        Object[] fixArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagC(new byte[]{-8}, 1852803317,
            -1041608146, -834590342, -1981550806, false)) > 0 ? 1 : 0];
        fixArgs[Integer.parseInt(StringDecoder.decodeFlagC(new byte[]{121}, 400362794, -1452030649, 154651267,
            -1449816059, false)) <= 1 ? 0 : 1] = fixContext;
        // Stored once, alongside the wrapper, from a fresh base-context read. A null result would
        // throw NullPointerException when unboxed.
        contextFixEnabled = (Boolean) ConstantTable.invokeByCode(
            null, ConstantTable.contextFixConstant, fixArgs);
      }
    } catch (Throwable _e_) { throw rethrow(_e_); }
  }

  @Override
  public Context getContext() {
    // A null result comes only from a missing base context with contextFixEnabled false. In every
    // other case the stored wrapper is returned, built first if absent.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The superclass factory is not returned directly. It goes, with this fragment, to the
      // viewModelFactoryConstant call, and that result is returned.
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeCheckA(-731640384, new byte[]{126},
          -875543459, -1715828570, false)) <= 3 ? 2 : 3];
      factoryArgs[Integer.parseInt(StringDecoder.decodeFlagC(new byte[]{121}, 400362794, -1452030649, 154651267,
          -1449816059, false)) > 1 ? 1 : 0] = this;
      factoryArgs[Integer.parseInt(StringDecoder.decodeFlagC(new byte[]{-8}, 1852803317, -1041608146, -834590342,
          -1981550806, false)) <= 0 ? 0 : 1] = defaultFactory;
      return (ViewModelProvider.Factory) ConstantTable.invokeByCode(
          null, ConstantTable.viewModelFactoryConstant, factoryArgs);
    } catch (Throwable _e_) { throw rethrow(_e_); }
  }

  @Override
  public void onAttach(Context context) {
    // The order is significant: the base context must exist before initializeComponentContext
    // reads it, and injection follows wrapper creation.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    try {
      super.onAttach(activity);
      ContextWrapper contextWrapper = componentContext;
      // With no wrapper yet, this stays false, so the first attach is never flagged as a different
      // activity.
      boolean differentActivity = false;
      if (contextWrapper != null) {
        Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagC(new byte[]{-8}, 1852803317,
            -1041608146, -834590342, -1981550806, false)) > 0 ? 1 : 0];
        findArgs[Integer.parseInt(StringDecoder.decodeFlagC(new byte[]{121}, 400362794, -1452030649, 154651267,
            -1449816059, false)) > 1 ? 1 : 0] = contextWrapper;
        // Identity comparison between the context found from the current wrapper and the new
        // activity. Any other instance sets differentActivity.
        differentActivity = (Context) ConstantTable.invokeByCode(
            null, ConstantTable.contextMatchConstant, findArgs) != activity;
      }
      boolean activityMatches;
      // activityMatches comes from a decoded comparison in each branch. The branch taken depends
      // on differentActivity.
      if (differentActivity) {
        activityMatches = Integer.parseInt(StringDecoder.decodeFlagC(new byte[]{121}, 400362794, -1452030649,
            154651267, -1449816059, false)) > 1;
      } else {
        activityMatches = Integer.parseInt(StringDecoder.decodeFlagC(new byte[]{-8}, 1852803317, -1041608146,
            -834590342, -1981550806, false)) > 0;
      }
      String s = StringDecoder.decodeTextA(-477955011, -1642439003, 1745297662, new byte[]{}, -1704735852, false);
      Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagC(new byte[]{121}, 400362794,
          -1452030649, 154651267, -1449816059, false)) > 1 ? 1 : 0];
      Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagC(new byte[]{-65}, 798422598,
          -1590794535, 100262005, -648312144, false)) > 4 ? 4 : 3];
      checkArgs[Integer.parseInt(StringDecoder.decodeFlagC(new byte[]{121}, 400362794, -1452030649, 154651267,
          -1449816059, false)) > 1 ? 1 : 0] = activityMatches;
      checkArgs[Integer.parseInt(StringDecoder.decodeFlagC(new byte[]{-8}, 1852803317, -1041608146, -834590342,
          -1981550806, false)) > 0 ? 1 : 0] = s;
      checkArgs[Integer.parseInt(StringDecoder.decodeCheckA(-731640384, new byte[]{126}, -875543459, -1715828570,
          false)) > 1 ? 2 : 1] = messageArgs;
      // activityMatches, the text s and messageArgs go to the checkStateConstant call before the
      // wrapper is set up and injection runs.
      ConstantTable.invokeByCode(null, ConstantTable.checkStateConstant, checkArgs);
      initializeComponentContext();
      inject();
    } catch (Throwable _e_) { throw rethrow(_e_); }
  }

  public void inject() {
    try {
      if (!injected) {
        // Set before the component is fetched. If the stored value is true, a second attach, or a
        // retry after an injection failure, skips this block.
        injected = Integer.parseInt(StringDecoder.decodeFlagC(new byte[]{-8}, 1852803317, -1041608146,
            -834590342, -1981550806, false)) > 0;
        // Throws ClassCastException unless the generated component implements
        // VpSubmitCompleteFragmentInjector.
        VpSubmitCompleteFragmentInjector injector = (VpSubmitCompleteFragmentInjector) generatedComponent();
        Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagC(new byte[]{-8}, 1852803317,
            -1041608146, -834590342, -1981550806, false)) > 0 ? 1 : 0];
        castArgs[Integer.parseInt(StringDecoder.decodeFlagC(new byte[]{121}, 400362794, -1452030649, 154651267,
            -1449816059, false)) <= 1 ? 0 : 1] = this;
        // This fragment passes through the injectConstant call. The result must be a
        // VpSubmitCompleteFragment for the cast, and therefore injection, to succeed.
        injector.injectFragment((VpSubmitCompleteFragment) ConstantTable.invokeByCode(
            null, ConstantTable.injectConstant, castArgs));
      }
    } catch (Throwable _e_) { throw rethrow(_e_); }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
      // The superclass inflater and this fragment produce a context wrapper. The inflater is then
      // called with cloneInContextConstant and that wrapper, and the result is returned.
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeCheckA(-731640384, new byte[]{126},
          -875543459, -1715828570, false)) > 1 ? 2 : 1];
      wrapperArgs[Integer.parseInt(StringDecoder.decodeFlagC(new byte[]{121}, 400362794, -1452030649, 154651267,
          -1449816059, false)) > 1 ? 1 : 0] = layoutInflater;
      wrapperArgs[Integer.parseInt(StringDecoder.decodeFlagC(new byte[]{-8}, 1852803317, -1041608146, -834590342,
          -1981550806, false)) > 0 ? 1 : 0] = this;
      ContextWrapper contextWrapper = (ContextWrapper) ConstantTable.invokeByCode(
          null, ConstantTable.inflaterContextConstant, wrapperArgs);
      Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeFlagC(new byte[]{-8}, 1852803317,
          -1041608146, -834590342, -1981550806, false)) > 0 ? 1 : 0];
      cloneArgs[Integer.parseInt(StringDecoder.decodeFlagC(new byte[]{121}, 400362794, -1452030649, 154651267,
          -1449816059, false)) <= 1 ? 0 : 1] = contextWrapper;
      return (LayoutInflater) ConstantTable.invokeByCode(
          layoutInflater, ConstantTable.cloneInContextConstant, cloneArgs);
    } catch (Throwable _e_) { throw rethrow(_e_); }
  }

  /**
   * Throws the given Throwable as is, without wrapping or a throws clause. T is inferred as
   * RuntimeException where it is called. It never returns normally, and the RuntimeException
   * return type only allows the throw rethrow(e) form at call sites.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
