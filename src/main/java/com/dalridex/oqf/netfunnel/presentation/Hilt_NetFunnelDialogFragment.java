/*
 * Connects a dialog fragment to a Hilt fragment component: on attach it builds a wrapped component
 * context and then requests injection from the generated component. initializeComponentContext
 * fills componentContext and contextReady, and getContext reuses both. componentManager creates
 * one manager under a lock, generatedComponent reads from it, and inject casts that result to
 * NetFunnelDialogFragmentInjector. Most framework work goes through ConstantTable.invokeByCode
 * with an integer code and an argument array, and every array size and slot index is chosen by
 * comparing StringDecoder results. Throwables from these calls are rethrown unchanged.
 */
package com.dalridex.oqf.netfunnel.presentation;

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
import unnamed.StringDecoder;
import unnamed.NetFunnelDialogFragmentInjector;

/**
 * Passes BINDING through to BaseDialogFragment and implements GeneratedComponentManagerHolder,
 * which requires componentManager and generatedComponent.
 */
public abstract class Hilt_NetFunnelDialogFragment<BINDING extends ViewDataBinding> extends BaseDialogFragment<BINDING> implements GeneratedComponentManagerHolder {

    /**
     * Built once, the first time initializeComponentContext runs while it is null; no shown code
     * resets it, and getContext returns it.
     */
    public ContextWrapper componentContext;
    /**
     * Taken from a call on the base context; getContext checks it so it can still answer when
     * super.getContext() is null.
     */
    public boolean contextReady;
    /**
     * Volatile so the double-checked locking in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Checked by inject; both onAttach overloads call inject, so this flag decides whether a
     * second call does anything.
     */
    public boolean injected = false;

    /**
     * Does work only while componentContext is null, so the calls from onAttach and getContext are
     * cheap after the first; the wrapper is assigned before contextReady.
     */
    private void initializeComponentContext() {
        try {
            Context context;
            Context context2;
            if (componentContext == null) {
                context = super.getContext();
                int i = ConstantTable.decodedIntConstant070;
                // The array length and which slot holds the context or this depend on comparisons
                // of decoded values, not on fixed indices.
                Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeFlag(748870006, new byte[]{79}, -162360552, false)) > 1 ? 2 : 1];
                objArr[Integer.parseInt(StringDecoder.decodeCount(-1566790011, 87015671, new byte[]{31}, 2138341570, -1435337775, false)) > 1 ? 1 : 0] = context;
                objArr[Integer.parseInt(StringDecoder.decodeFlag(-923776845, new byte[]{-37}, 2119626214, false)) > 0 ? 1 : 0] = this;
                // The result is cast to ContextWrapper, so any other return type raises
                // ClassCastException, which the catch rethrows.
                componentContext = (ContextWrapper) ConstantTable.invokeByCode(null, i, objArr);
                context2 = super.getContext();
                int i2 = ConstantTable.contextConstant;
                Object[] objArr2 = new Object[Integer.parseInt(StringDecoder.decodeFlag(-923776845, new byte[]{-37}, 2119626214, false)) > 0 ? 1 : 0];
                objArr2[Integer.parseInt(StringDecoder.decodeCount(-1566790011, 87015671, new byte[]{31}, 2138341570, -1435337775, false)) <= 1 ? 0 : 1] = context2;
                // Unboxing means a null result here throws NullPointerException and leaves
                // contextReady unset.
                contextReady = ((Boolean) ConstantTable.invokeByCode(null, i2, objArr2)).booleanValue();
            }
        } catch (Throwable thrown) {
            // rethrow never returns; its RuntimeException return type only lets this be written as
            // a throw statement.
            throw rethrow(thrown);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check skips locking once the manager exists; the inner check stops two racing
        // threads from each creating one.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    // createComponentManager is public and non-final, so a subclass can supply its
                    // own manager.
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            String decodeText;
            boolean wrapperState;
            // super.onAttach runs first so the base context is attached before the wrapper check
            // and injection.
            super.onAttach(activity);
            ContextWrapper contextWrapper = componentContext;
            // Both paths assign wrapperState: a mismatched wrapper breaks out with one decoded
            // flag, while a null or matching wrapper falls through to another.
            checkWrapper: {
                if (contextWrapper != null) {
                    int checkCode = ConstantTable.wrapperCheckConstant;
                    Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeFlag(-923776845, new byte[]{-37}, 2119626214, false)) > 0 ? 1 : 0];
                    checkArgs[Integer.parseInt(StringDecoder.decodeCount(-1566790011, 87015671, new byte[]{31}, 2138341570, -1435337775, false)) > 1 ? 1 : 0] = contextWrapper;
                    // The wrapper must belong to the activity being attached
                    if ((Context) ConstantTable.invokeByCode(null, checkCode, checkArgs) != activity) {
                        wrapperState = Integer.parseInt(StringDecoder.decodeCount(-1566790011, 87015671, new byte[]{31}, 2138341570, -1435337775, false)) > 1;
                        break checkWrapper;
                    }
                }
                if (Integer.parseInt(StringDecoder.decodeFlag(-923776845, new byte[]{-37}, 2119626214, false)) <= 0) {
                    wrapperState = false;
                } else {
                    wrapperState = true;
                }
            }
            boolean z = wrapperState;
            // The decoded text, the boolean and an empty-or-single array are passed together to
            // one call whose return value is ignored.
            decodeText = StringDecoder.decodeText(1327188790, -1781114746, -385246462, 1786985747, new byte[]{-47, 8, 126, -27, -54, 7, 92, -7, -98, 5, 94, -3, -46, 3, 91, -79, -45, 19, 83, -27, -41, 22, 83, -12, -98, 18, 86, -4, -37, 21, 31, -26, -41, 18, 87, -79, -38, 15, 89, -9, -37, 20, 90, -1, -54, 70, 124, -2, -48, 18, 90, -23, -54, 71, 31, -39, -41, 10, 75, -79, -8, 20, 94, -10, -45, 3, 81, -27, -51, 70, 76, -7, -47, 19, 83, -11, -98, 8, 80, -27, -98, 4, 90, -79, -52, 3, 75, -16, -41, 8, 90, -11, -112}, false);
            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeCount(-1566790011, 87015671, new byte[]{31}, 2138341570, -1435337775, false)) > 1 ? 1 : 0];
            int i = ConstantTable.decodedIntConstant193;
            Object[] objArr2 = new Object[Integer.parseInt(StringDecoder.decodeLength(new byte[]{13}, 1247507479, 1451072879, 1649260161, false)) > 2 ? 3 : 2];
            objArr2[Integer.parseInt(StringDecoder.decodeCount(-1566790011, 87015671, new byte[]{31}, 2138341570, -1435337775, false)) > 1 ? 1 : 0] = Boolean.valueOf(z);
            objArr2[Integer.parseInt(StringDecoder.decodeFlag(-923776845, new byte[]{-37}, 2119626214, false)) > 0 ? 1 : 0] = decodeText;
            objArr2[Integer.parseInt(StringDecoder.decodeFlag(748870006, new byte[]{79}, -162360552, false)) > 3 ? 3 : 2] = objArr;
            ConstantTable.invokeByCode(null, i, objArr2);
            // Component context setup and injection happen only after that call, in the same order
            // as the Context overload.
            initializeComponentContext();
            inject();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Same sequence as the Activity overload, without the wrapper comparison.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        try {
            // Returned as is; inject casts it, so it must be a NetFunnelDialogFragmentInjector.
            Object result = ConstantTable.invokeByCode(componentManager(), ConstantTable.componentConstant, new Object[Integer.parseInt(StringDecoder.decodeCount(-1566790011, 87015671, new byte[]{31}, 2138341570, -1435337775, false)) <= 1 ? 0 : 1]);
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Context getContext() {
        // Before attach, with no readiness flag, this returns null instead of building a wrapper
        // around a missing context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // The super factory and this go into the call, and its result is the factory handed to
            // ViewModelProvider.
            ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeFlag(748870006, new byte[]{79}, -162360552, false)) <= 3 ? 2 : 3];
            objArr[Integer.parseInt(StringDecoder.decodeCount(-1566790011, 87015671, new byte[]{31}, 2138341570, -1435337775, false)) > 1 ? 1 : 0] = this;
            objArr[Integer.parseInt(StringDecoder.decodeFlag(-923776845, new byte[]{-37}, 2119626214, false)) <= 0 ? 0 : 1] = factory;
            return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, ConstantTable.factoryConstant, objArr);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void inject() {
        try {
            if (!injected) {
                // The flag is set before the injector runs, so if injection throws, a later call
                // may skip it instead of retrying.
                injected = Integer.parseInt(StringDecoder.decodeFlag(-923776845, new byte[]{-37}, 2119626214, false)) > 0;
                NetFunnelDialogFragmentInjector injector = (NetFunnelDialogFragmentInjector) generatedComponent();
                Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeFlag(-923776845, new byte[]{-37}, 2119626214, false)) > 0 ? 1 : 0];
                objArr[Integer.parseInt(StringDecoder.decodeCount(-1566790011, 87015671, new byte[]{31}, 2138341570, -1435337775, false)) <= 1 ? 0 : 1] = this;
                // The target comes from a call on this and is cast to NetFunnelDialogFragment, so
                // any other result fails the cast.
                Object target = ConstantTable.invokeByCode(null, ConstantTable.injectConstant, objArr);
                injector.inject((NetFunnelDialogFragment) target);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
            Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeFlag(748870006, new byte[]{79}, -162360552, false)) > 1 ? 2 : 1];
            wrapperArgs[Integer.parseInt(StringDecoder.decodeCount(-1566790011, 87015671, new byte[]{31}, 2138341570, -1435337775, false)) > 1 ? 1 : 0] = layoutInflater;
            wrapperArgs[Integer.parseInt(StringDecoder.decodeFlag(-923776845, new byte[]{-37}, 2119626214, false)) > 0 ? 1 : 0] = this;
            // A wrapper is built from the parent inflater and this, and the parent inflater then
            // produces the inflater returned for this fragment's views.
            ContextWrapper contextWrapper = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant097, wrapperArgs);
            Object[] inflaterArgs = new Object[Integer.parseInt(StringDecoder.decodeFlag(-923776845, new byte[]{-37}, 2119626214, false)) > 0 ? 1 : 0];
            inflaterArgs[Integer.parseInt(StringDecoder.decodeCount(-1566790011, 87015671, new byte[]{31}, 2138341570, -1435337775, false)) <= 1 ? 0 : 1] = contextWrapper;
            return (LayoutInflater) ConstantTable.invokeByCode(layoutInflater, ConstantTable.decodedIntConstant188, inflaterArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so the original throwable, checked or not,
        // propagates without being wrapped.
        throw (T) thrown;
    }
}
