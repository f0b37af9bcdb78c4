/*
 * Abstract fragment base that connects a BaseFragment subclass to Dagger Hilt's
 * FragmentComponentManager, routing most framework steps through ConstantTable.invokeByCode with
 * an integer code and an argument array. On attach, initializeComponentContext builds a
 * ContextWrapper from the superclass context and this fragment and stores a context-available
 * flag. inject then fetches the generated component from the lazily created manager and passes the
 * fragment, as returned by a hook, to injectFullFragment. getContext returns the stored wrapper,
 * onGetLayoutInflater derives its inflater from a wrapper built by a hook, and
 * getDefaultViewModelProviderFactory hands the superclass factory to a hook.
 */
package com.dalridex.oqf.pinsign.presentation.signing;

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

import unnamed.OneSignPinSigningInjector;
import unnamed.ConstantTable;
import unnamed.StringDecoder;

public abstract class Hilt_OneSignPinSigningFullFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING> implements GeneratedComponentManagerHolder {

    /**
     * Built once by initializeComponentContext and returned by getContext; stays null until the
     * first attach or getContext call that reaches initialization.
     */
    public ContextWrapper componentContext;
    /**
     * Boolean returned by a hook given the superclass context; while true, getContext keeps
     * returning the wrapper even when super.getContext() is null.
     */
    public boolean contextAvailable;
    /**
     * Volatile so the unlocked first read in componentManager sees a fully constructed manager
     * published by another thread.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read by inject; its new value comes from a comparison on a parsed decoded string and is
     * stored before the component is fetched.
     */
    public boolean injected = false;

    /**
     * Does nothing once componentContext is set; otherwise it passes the superclass context and
     * this fragment to one hook to get the wrapper, then passes the current context to a second
     * hook and unboxes the Boolean it returns, which throws if the hook returns null.
     */
    private void initializeComponentContext() {
        try {
            if (componentContext == null) {
                Context baseContext = super.getContext();
                int contextId = ConstantTable.decodedIntConstant070;
                // The array length and both slot indices come from comparisons on parsed decoded
                // strings, so which slot holds which argument is decided at runtime by those
                // results.
                Object[] obj = new Object[Integer.parseInt(StringDecoder.decodeStringA(-1549030030, -1260544018,
                        new byte[]{89}, false)) > 1 ? 2 : 1];
                obj[Integer.parseInt(StringDecoder.decodeStringB(-1759172348, new byte[]{-102}, -1913483692,
                        1216158020, false)) > 1 ? 1 : 0] = baseContext;
                obj[Integer.parseInt(StringDecoder.decodeStringC(-2045642405, -433990868, new byte[]{-24},
                        -764362225, false)) > 0 ? 1 : 0] = this;
                componentContext = (ContextWrapper) ConstantTable.invokeByCode(null, contextId, obj);
                Context currentContext = super.getContext();
                int hookId = ConstantTable.contextAvailableHook;
                Object[] obj2 = new Object[Integer.parseInt(StringDecoder.decodeStringC(-2045642405, -433990868,
                        new byte[]{-24}, -764362225, false)) > 0 ? 1 : 0];
                obj2[Integer.parseInt(StringDecoder.decodeStringB(-1759172348, new byte[]{-102}, -1913483692,
                        1216158020, false)) <= 1 ? 0 : 1] = currentContext;
                contextAvailable = (Boolean) ConstantTable.invokeByCode(null, hookId, obj2);
            }
        } catch (Throwable thrown) {
            // Checked throwables from the hooks propagate unchanged instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer null check skips the lock once a manager exists; the inner check, under the
        // lock, stops two threads that both saw null from each creating a manager.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Overridable so a subclass can supply a different manager; componentManager calls it at most
     * once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        try {
            // Runs a hook with the cached manager as the target; the argument array's length
            // depends on a parsed decoded string.
            Object obj = ConstantTable.invokeByCode(componentManager(), ConstantTable.generatedComponentHook,
                    new Object[Integer.parseInt(StringDecoder.decodeStringB(-1759172348, new byte[]{-102},
                            -1913483692, 1216158020, false)) <= 1 ? 0 : 1]);
            return obj;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the superclass has no context and the availability flag is false;
        // otherwise it forces initialization so callers receive the wrapper, not the raw context.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // The superclass factory and this fragment go to a hook, and its result is returned in
            // place of the superclass factory.
            ViewModelProvider.Factory delegatedFactory = super.getDefaultViewModelProviderFactory();
            int hookId = ConstantTable.factoryHook;
            Object[] obj = new Object[Integer.parseInt(StringDecoder.decodeStringA(-1549030030, -1260544018,
                    new byte[]{89}, false)) > 1 ? 2 : 1];
            obj[Integer.parseInt(StringDecoder.decodeStringB(-1759172348, new byte[]{-102}, -1913483692,
                    1216158020, false)) > 1 ? 1 : 0] = this;
            obj[Integer.parseInt(StringDecoder.decodeStringC(-2045642405, -433990868, new byte[]{-24},
                    -764362225, false)) <= 0 ? 0 : 1] = delegatedFactory;
            return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, hookId, obj);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void inject() {
        try {
            if (!injected) {
                // If this comparison yields true, a nested call made while injection is still
                // running skips the body, because the flag is set first.
                injected = Integer.parseInt(StringDecoder.decodeStringC(-2045642405, -433990868, new byte[]{-24},
                        -764362225, false)) > 0;
                // A component that is not a OneSignPinSigningInjector throws ClassCastException
                // here, before any injection happens.
                OneSignPinSigningInjector injector = (OneSignPinSigningInjector) generatedComponent();
                int hookId = ConstantTable.injectHook;
                Object[] obj = new Object[Integer.parseInt(StringDecoder.decodeStringC(-2045642405, -433990868,
                        new byte[]{-24}, -764362225, false)) > 0 ? 1 : 0];
                obj[Integer.parseInt(StringDecoder.decodeStringB(-1759172348, new byte[]{-102}, -1913483692,
                        1216158020, false)) <= 1 ? 0 : 1] = this;
                // The fragment passed to injectFullFragment is the hook's result cast to
                // OneSignPinSigningFullFragment, not this directly.
                Object fragmentWithInjector = ConstantTable.invokeByCode(null, hookId, obj);
                injector.injectFullFragment((OneSignPinSigningFullFragment) fragmentWithInjector);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Activity overload: after the superclass attach it computes a match flag, hands it to a check
     * hook, then initializes the context and injects, in that order.
     */
    @Override
    public void onAttach(Activity activity) {
        try {
            super.onAttach(activity);
            ContextWrapper wrapper = componentContext;
            // Whether the component context belongs to the activity being attached.
            boolean matchesActivity;
            // With a wrapper present and a hook-extracted context that is a different reference
            // from activity, the flag comes from the first decoded comparison; with no wrapper, or
            // the same reference, it comes from the second.
            check: {
                if (wrapper != null) {
                    int contextId = ConstantTable.contextMatchHook;
                    Object[] obj = new Object[Integer.parseInt(StringDecoder.decodeStringC(-2045642405, -433990868,
                            new byte[]{-24}, -764362225, false)) > 0 ? 1 : 0];
                    obj[Integer.parseInt(StringDecoder.decodeStringB(-1759172348, new byte[]{-102}, -1913483692,
                            1216158020, false)) > 1 ? 1 : 0] = wrapper;
                    if ((Context) ConstantTable.invokeByCode(null, contextId, obj) != activity) {
                        if (Integer.parseInt(StringDecoder.decodeStringB(-1759172348, new byte[]{-102}, -1913483692,
                                1216158020, false)) > 1) {
                            matchesActivity = true;
                            break check;
                        }
                        matchesActivity = false;
                        break check;
                    }
                }
                if (Integer.parseInt(StringDecoder.decodeStringC(-2045642405, -433990868, new byte[]{-24},
                        -764362225, false)) <= 0) {
                    matchesActivity = false;
                } else {
                    matchesActivity = true;
                }
            }

            // Passed to the check hook together with the flag and an argument array sized by a
            // decoded comparison.
            String tag = StringDecoder.decodeStringD(-1747366564, 1674967869,
                    new byte[]{}, -913424396, -158523957, false);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeStringB(-1759172348,
                    new byte[]{-102}, -1913483692, 1216158020, false)) > 1 ? 1 : 0];
            int checkId = ConstantTable.attachCheckHook;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeStringE(new byte[]{4}, 1466288490,
                    -457398239, false)) <= 4 ? 3 : 4];
            checkArgs[Integer.parseInt(StringDecoder.decodeStringB(-1759172348, new byte[]{-102}, -1913483692,
                    1216158020, false)) > 1 ? 1 : 0] = matchesActivity;
            checkArgs[Integer.parseInt(StringDecoder.decodeStringC(-2045642405, -433990868, new byte[]{-24},
                    -764362225, false)) > 0 ? 1 : 0] = tag;
            checkArgs[Integer.parseInt(StringDecoder.decodeStringA(-1549030030, -1260544018, new byte[]{89},
                    false)) <= 3 ? 2 : 3] = messageArgs;
            // Runs before initializeComponentContext, so on a first attach the flag reflects
            // componentContext being null at that point.
            ConstantTable.invokeByCode(null, checkId, checkArgs);

            initializeComponentContext();
            inject();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Context overload: same init-then-inject order as the Activity overload, without the
        // match check.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try {
            // One hook turns the base inflater and this fragment into a ContextWrapper; a second
            // hook, targeting the base inflater with that wrapper, produces the inflater returned.
            LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
            int hookId = ConstantTable.decodedIntConstant097;
            Object[] obj = new Object[Integer.parseInt(StringDecoder.decodeStringA(-1549030030, -1260544018,
                    new byte[]{89}, false)) > 1 ? 2 : 1];
            obj[Integer.parseInt(StringDecoder.decodeStringB(-1759172348, new byte[]{-102}, -1913483692,
                    1216158020, false)) > 1 ? 1 : 0] = baseInflater;
            obj[Integer.parseInt(StringDecoder.decodeStringC(-2045642405, -433990868, new byte[]{-24},
                    -764362225, false)) > 0 ? 1 : 0] = this;
            ContextWrapper wrapper = (ContextWrapper) ConstantTable.invokeByCode(null, hookId, obj);

            int inflaterId = ConstantTable.decodedIntConstant188;
            Object[] obj2 = new Object[Integer.parseInt(StringDecoder.decodeStringC(-2045642405, -433990868,
                    new byte[]{-24}, -764362225, false)) > 0 ? 1 : 0];
            obj2[Integer.parseInt(StringDecoder.decodeStringB(-1759172348, new byte[]{-102}, -1913483692,
                    1216158020, false)) <= 1 ? 0 : 1] = wrapper;
            return (LayoutInflater) ConstantTable.invokeByCode(baseInflater, inflaterId, obj2);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
