/*
 * Provides dependency injection for a data-binding fragment. A lazily created
 * FragmentComponentManager yields the generated component, which is cast to HomeFragmentInjector
 * and used to inject the fragment. Both onAttach overloads build a wrapped component context
 * before calling inject. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory
 * route the fragment's context, inflater and view-model factory through ConstantTable.invokeByCode
 * calls. Each call gets an argument array whose length and slots are picked at runtime. Any
 * throwable from these calls leaves through rethrow as the same object.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home;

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
import unnamed.HomeFragmentInjector;
import unnamed.StringDecoder;

public abstract class Hilt_HomeFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING> implements GeneratedComponentManagerHolder {
  /**
   * Built at most once, by componentManager(); volatile so a thread reading it outside the lock
   * never sees a half-constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Dedicated monitor for the double-checked creation, kept separate from this fragment so outside
   * code locking the fragment cannot block it.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Read by inject to decide whether to run the injector; it is assigned before the injector is
   * called.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    try {
        // Calls invokeByCode with the component manager as receiver and an argument array of
        // length zero or one, chosen by a decoded comparison; inject casts the result to
        // HomeFragmentInjector.
        return ConstantTable.invokeByCode(componentManager(), ConstantTable.generatedComponentCode,
                new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-1921908917, 597027412, new byte[]{52}, -729190783, 204742618, false)) <= 1 ? 0 : 1]);
    } catch (Throwable t) {
        throw rethrow(t);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer null test avoids the lock once the manager exists, and the inner test stops two
    // threads that both saw null from each creating a manager.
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
   * Non-final, so a subclass can return another manager; it is reached only from componentManager
   * while the lock is held.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // With no base context and the flag unset, this answers null without building anything;
    // otherwise the wrapper is created on first use and returned.
    if (super.getContext() == null && !useComponentContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Cached wrapper around the base context, created once by initializeComponentContext and
   * returned by getContext.
   */
  public ContextWrapper componentContext;

  /**
   * Set from the Boolean result of a call on the base context in initializeComponentContext, and
   * read by getContext when the base context is null.
   */
  public boolean useComponentContext;

  private void initializeComponentContext() {
    try {
        // The null check makes setup happen once, so a different base context seen on a later
        // attach does not replace the cached wrapper.
        if (componentContext == null) {
            Context context = super.getContext();
            // The base context and this fragment go into one array whose length and slot indexes
            // come from decoded comparisons; invokeByCode turns them into the ContextWrapper.
            Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-312862266, -1982490852, new byte[]{-97}, 877046963, 205684165, false)) > 1 ? 2 : 1];
            wrapperArgs[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-1921908917, 597027412, new byte[]{52}, -729190783, 204742618, false)) > 1 ? 1 : 0] = context;
            wrapperArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{97}, -1113896376, 2140165677, false)) > 0 ? 1 : 0] = this;
            componentContext = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.createContextWrapperCode, wrapperArgs);
            Context baseContext = super.getContext();
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{97}, -1113896376, 2140165677, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-1921908917, 597027412, new byte[]{52}, -729190783, 204742618, false)) <= 1 ? 0 : 1] = baseContext;
            // This Boolean result is what lets getContext keep returning the wrapper after the
            // base context has become null.
            useComponentContext = (Boolean) ConstantTable.invokeByCode(null, ConstantTable.baseClassCheckCode, checkArgs);
        }
    } catch (Throwable t) {
        throw rethrow(t);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        // The flag is assigned before the component is fetched, so it keeps that value even if the
        // injector throws.
        injected = Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{97}, -1113896376, 2140165677, false)) > 0;
        HomeFragmentInjector injector = (HomeFragmentInjector) generatedComponent();
        Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{97}, -1113896376, 2140165677, false)) > 0 ? 1 : 0];
        castArgs[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-1921908917, 597027412, new byte[]{52}, -729190783, 204742618, false)) <= 1 ? 0 : 1] = this;
        // The fragment passes through invokeByCode, and the result, cast to HomeFragment, is what
        // the injector receives.
        injector.inject((HomeFragment) ConstantTable.invokeByCode(null, ConstantTable.unsafeCastCode, castArgs));
      }
    } catch (Throwable t) {
        throw rethrow(t);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    try {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // True unless a component context exists whose activity differs from the given one
        boolean activityMatches;
        if (wrapper != null) {
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{97}, -1113896376, 2140165677, false)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-1921908917, 597027412, new byte[]{52}, -729190783, 204742618, false)) > 1 ? 1 : 0] = wrapper;
            // The context found from the wrapper is compared to the given activity by reference,
            // not with equals.
            if ((Context) ConstantTable.invokeByCode(null, ConstantTable.findActivityCode, findArgs) != activity) {
                activityMatches = Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-1921908917, 597027412, new byte[]{52}, -729190783, 204742618, false)) > 1;
            } else {
                activityMatches = Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{97}, -1113896376, 2140165677, false)) > 0;
            }
        } else {
            activityMatches = Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{97}, -1113896376, 2140165677, false)) > 0;
        }
        // This decoded string, the activityMatches flag and a further array go into one check
        // call. If that call throws, onAttach ends before the context is set up or injection runs.
        String key = StringDecoder.decodeIntBytesIntInt(-946964678,
                new byte[]{-81,107,-97,59,-76,100,-67,39,-32,102,-65,35,-84,96,-70,111,-83,112,-78,59,-87,117,-78,42,-32,113,-73,34,-91,118,-2,56,-87,113,-74,111,-92,108,-72,41,-91,119,-69,33,-76,37,-99,32,-82,113,-69,55,-76,36,-2,7,-87,105,-86,111,-122,119,-65,40,-83,96,-80,59,-77,37,-83,39,-81,112,-78,43,-32,107,-79,59,-32,103,-69,111,-78,96,-86,46,-87,107,-69,43,-18},
                -1730539800, -242872496, false);
        Object[] params = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-1921908917, 597027412, new byte[]{52}, -729190783, 204742618, false)) > 1 ? 1 : 0];
        Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(1247283411, -104660503, new byte[]{-47}, false)) > 4 ? 4 : 3];
        checkArgs[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-1921908917, 597027412, new byte[]{52}, -729190783, 204742618, false)) > 1 ? 1 : 0] = activityMatches;
        checkArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{97}, -1113896376, 2140165677, false)) > 0 ? 1 : 0] = key;
        checkArgs[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-312862266, -1982490852, new byte[]{-97}, 877046963, 205684165, false)) <= 3 ? 2 : 3] = params;
        ConstantTable.invokeByCode(null, ConstantTable.checkStateCode, checkArgs);
        // The context is set up before inject, so injected members see the wrapper and not a
        // missing context.
        initializeComponentContext();
        inject();
    } catch (Throwable t) {
        throw rethrow(t);
    }
  }

  @Override
  public void onAttach(Context context) {
    // Same setup as the Activity overload, but without the activity-match check.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    try {
        // The parent inflater and this fragment produce a new ContextWrapper. A second call on the
        // parent inflater with that wrapper returns the inflater the fragment uses, so inflated
        // views get the wrapped context.
        LayoutInflater parentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-312862266, -1982490852, new byte[]{-97}, 877046963, 205684165, false)) <= 3 ? 2 : 3];
        wrapperArgs[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-1921908917, 597027412, new byte[]{52}, -729190783, 204742618, false)) > 1 ? 1 : 0] = parentLayoutInflater;
        wrapperArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{97}, -1113896376, 2140165677, false)) > 0 ? 1 : 0] = this;
        ContextWrapper result = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.createInflaterContextCode, wrapperArgs);
        Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{97}, -1113896376, 2140165677, false)) > 0 ? 1 : 0];
        cloneArgs[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-1921908917, 597027412, new byte[]{52}, -729190783, 204742618, false)) <= 1 ? 0 : 1] = result;
        return (LayoutInflater) ConstantTable.invokeByCode(parentLayoutInflater, ConstantTable.cloneInContextCode, cloneArgs);
    } catch (Throwable t) {
        throw rethrow(t);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
        // The default factory and this fragment are passed to invokeByCode, and whatever it
        // returns replaces the default factory.
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-312862266, -1982490852, new byte[]{-97}, 877046963, 205684165, false)) <= 3 ? 2 : 3];
        factoryArgs[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-1921908917, 597027412, new byte[]{52}, -729190783, 204742618, false)) > 1 ? 1 : 0] = this;
        factoryArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{97}, -1113896376, 2140165677, false)) <= 0 ? 0 : 1] = factory;
        return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null,
                ConstantTable.viewModelFactoryConstant, factoryArgs);
    } catch (Throwable t) {
        throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T lets checked throwables escape without a throws clause; the
    // RuntimeException return type lets callers write throw rethrow(t) so the compiler treats the
    // catch block as ending there.
    throw (T) thrown;
  }
}
