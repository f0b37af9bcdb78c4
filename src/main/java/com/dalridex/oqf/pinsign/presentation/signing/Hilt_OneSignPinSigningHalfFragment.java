/*
 * Abstract fragment base that wires a BaseFragment subclass into Dagger Hilt through
 * FragmentComponentManager, with most framework steps dispatched via ConstantTable.invokeByCode
 * using an integer code and an argument array. Attaching calls initializeComponentContext, which
 * creates a ContextWrapper from the superclass context and this fragment and stores an
 * availability flag. Attaching then calls inject, which obtains the generated component from the
 * lazily created manager and passes the hook-returned fragment to injectHalfFragment. getContext
 * hands back the stored wrapper, onGetLayoutInflater builds its inflater from a hook-made wrapper,
 * and getDefaultViewModelProviderFactory passes the superclass factory through a hook.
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

import unnamed.ConstantTable;
import unnamed.OneSignPinSigningHalfFragmentInjector;
import unnamed.StringDecoder;

public abstract class Hilt_OneSignPinSigningHalfFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING> implements GeneratedComponentManagerHolder {

    /**
     * Created at most once by initializeComponentContext and handed out by getContext; null before
     * the first attach or getContext call that reaches initialization.
     */
    public ContextWrapper componentContext;

    /**
     * Boolean from a hook run on the superclass context; while true, getContext keeps returning
     * the wrapper after super.getContext() turns null.
     */
    public boolean contextAvailable;

    /**
     * Volatile so another thread's unlocked read in componentManager never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Consulted by inject; it is overwritten with a decoded-string comparison result before the
     * component is requested.
     */
    public boolean injected = false;

    /**
     * Returns at once if the wrapper exists; otherwise the superclass context and this fragment go
     * to one hook that yields the wrapper, and the current context goes to a second hook whose
     * Boolean result is unboxed, so a null result throws.
     */
    private void initializeComponentContext() {
        try {
            if (this.componentContext == null) {
                Context baseContext = super.getContext();
                int contextId = ConstantTable.decodedIntConstant070;
                // Array size and slot positions depend on comparisons on parsed decoded strings,
                // so argument order is settled at runtime.
                Object[] obj = new Object[Integer.parseInt(StringDecoder.decodeStringA(605262211, -403183510,
                        new byte[]{2}, false)) > 3 ? 3 : 2];
                obj[Integer.parseInt(StringDecoder.decodeStringF(662050179, new byte[]{68}, 1447573105, false)) > 1
                        ? 1 : 0] = baseContext;
                obj[Integer.parseInt(StringDecoder.decodeStringG(new byte[]{-125}, 1830540191, 128919176,
                        1784730530, 1661096078, false)) > 0 ? 1 : 0] = this;
                this.componentContext = (ContextWrapper) ConstantTable.invokeByCode(null, contextId, obj);
                Context currentContext = super.getContext();
                int hookId = ConstantTable.contextAvailableHook;
                Object[] obj2 = new Object[Integer.parseInt(StringDecoder.decodeStringG(new byte[]{-125}, 1830540191,
                        128919176, 1784730530, 1661096078, false)) > 0 ? 1 : 0];
                obj2[Integer.parseInt(StringDecoder.decodeStringF(662050179, new byte[]{68}, 1447573105, false)) <= 1
                        ? 0 : 1] = currentContext;
                this.contextAvailable = (Boolean) ConstantTable.invokeByCode(null, hookId, obj2);
            }
        } catch (Throwable thrown) {
            // Lets checked throwables from the hooks escape unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check avoids locking after creation; the second, inside the lock, ensures only
        // one of several racing threads creates the manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Subclasses may override this to supply another manager; componentManager invokes it at most
     * once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        try {
            // Hook invoked with the cached manager as target and an argument array whose length
            // comes from a parsed decoded string.
            Object component = ConstantTable.invokeByCode(componentManager(), ConstantTable.generatedComponentHook,
                    new Object[Integer.parseInt(StringDecoder.decodeStringF(662050179, new byte[]{68}, 1447573105,
                            false)) <= 1 ? 0 : 1]);
            return component;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Context getContext() {
        // Null is returned only when the superclass context is missing and the flag is false; in
        // every other case initialization runs and the wrapper is returned.
        if (super.getContext() == null && !this.contextAvailable)
            return null;
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // The hook receives this fragment and the superclass factory and its result replaces
            // that factory.
            ViewModelProvider.Factory delegatedFactory = super.getDefaultViewModelProviderFactory();
            int hookId = ConstantTable.factoryHook;
            Object[] obj = new Object[Integer.parseInt(StringDecoder.decodeStringA(605262211, -403183510,
                    new byte[]{2}, false)) <= 1 ? 1 : 2];
            obj[Integer.parseInt(StringDecoder.decodeStringF(662050179, new byte[]{68}, 1447573105, false)) > 1
                    ? 1 : 0] = this;
            obj[Integer.parseInt(StringDecoder.decodeStringG(new byte[]{-125}, 1830540191, 128919176, 1784730530,
                    1661096078, false)) <= 0 ? 0 : 1] = delegatedFactory;
            return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, hookId, obj);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void inject() {
        try {
            if (!this.injected) {
                // When this evaluates to true, a re-entrant call during injection finds the flag
                // already set and does nothing.
                this.injected = Integer.parseInt(StringDecoder.decodeStringG(new byte[]{-125}, 1830540191, 128919176,
                        1784730530, 1661096078, false)) > 0;
                // ClassCastException is thrown here, before injection, if the component is not a
                // OneSignPinSigningHalfFragmentInjector.
                OneSignPinSigningHalfFragmentInjector injector =
                        (OneSignPinSigningHalfFragmentInjector) generatedComponent();
                int hookId = ConstantTable.injectHook;
                Object[] obj = new Object[Integer.parseInt(StringDecoder.decodeStringG(new byte[]{-125}, 1830540191,
                        128919176, 1784730530, 1661096078, false)) > 0 ? 1 : 0];
                obj[Integer.parseInt(StringDecoder.decodeStringF(662050179, new byte[]{68}, 1447573105, false)) <= 1
                        ? 0 : 1] = this;
                // injectHalfFragment receives the hook's result cast to
                // OneSignPinSigningHalfFragment, not this itself.
                Object fragmentWithInjector = ConstantTable.invokeByCode(null, hookId, obj);
                injector.injectHalfFragment((OneSignPinSigningHalfFragment) fragmentWithInjector);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * After the superclass attach, a match flag is computed and passed to a check hook, and only
     * then are the context initialized and the fragment injected.
     */
    @Override
    public void onAttach(Activity activity) {
        try {
            super.onAttach(activity);
            ContextWrapper wrapper = this.componentContext;
            // Whether the component context belongs to the activity being attached.
            boolean bool;
            // A present wrapper whose hook-extracted context is a different reference from
            // activity takes the flag from one decoded comparison; a missing wrapper or identical
            // reference takes it from the other.
            check: {
                if (wrapper != null) {
                    int contextId = ConstantTable.contextMatchHook;
                    Object[] obj = new Object[Integer.parseInt(StringDecoder.decodeStringG(new byte[]{-125},
                            1830540191, 128919176, 1784730530, 1661096078, false)) > 0 ? 1 : 0];
                    obj[Integer.parseInt(StringDecoder.decodeStringF(662050179, new byte[]{68}, 1447573105, false))
                            > 1 ? 1 : 0] = wrapper;
                    if ((Context) ConstantTable.invokeByCode(null, contextId, obj) != activity) {
                        if (Integer.parseInt(StringDecoder.decodeStringF(662050179, new byte[]{68}, 1447573105,
                                false)) > 1) {
                            bool = true;
                            break check;
                        }
                        bool = false;
                        break check;
                    }
                }
                if (Integer.parseInt(StringDecoder.decodeStringG(new byte[]{-125}, 1830540191, 128919176,
                        1784730530, 1661096078, false)) <= 0) {
                    bool = false;
                } else {
                    bool = true;
                }
            }
            // Sent to the check hook alongside the flag and an argument array sized by a decoded
            // comparison.
            String message = StringDecoder.decodeStringH(-1078140204, -638240432, -1935961781,
                    new byte[]{}, false);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeStringF(662050179,
                    new byte[]{68}, 1447573105, false)) > 1 ? 1 : 0];
            int checkId = ConstantTable.attachCheckHook;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeStringI(1112240544, -939980631,
                    -1171610576, new byte[]{105}, 563087328, false)) > 4 ? 4 : 3];
            checkArgs[Integer.parseInt(StringDecoder.decodeStringF(662050179, new byte[]{68}, 1447573105, false))
                    > 1 ? 1 : 0] = bool;
            checkArgs[Integer.parseInt(StringDecoder.decodeStringG(new byte[]{-125}, 1830540191, 128919176,
                    1784730530, 1661096078, false)) > 0 ? 1 : 0] = message;
            checkArgs[Integer.parseInt(StringDecoder.decodeStringA(605262211, -403183510, new byte[]{2}, false))
                    <= 3 ? 2 : 3] = messageArgs;
            // Because this precedes initializeComponentContext, on the first attach the flag is
            // computed while componentContext is still null.
            ConstantTable.invokeByCode(null, checkId, checkArgs);
            initializeComponentContext();
            inject();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Same initialize-then-inject sequence as the Activity overload, skipping the match check.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try {
            // A first hook builds a ContextWrapper from the base inflater and this fragment; a
            // second hook, run on the base inflater with that wrapper, yields the inflater
            // returned.
            LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
            int hookId = ConstantTable.decodedIntConstant097;
            Object[] obj = new Object[Integer.parseInt(StringDecoder.decodeStringA(605262211, -403183510,
                    new byte[]{2}, false)) <= 1 ? 1 : 2];
            obj[Integer.parseInt(StringDecoder.decodeStringF(662050179, new byte[]{68}, 1447573105, false)) > 1
                    ? 1 : 0] = baseInflater;
            obj[Integer.parseInt(StringDecoder.decodeStringG(new byte[]{-125}, 1830540191, 128919176, 1784730530,
                    1661096078, false)) > 0 ? 1 : 0] = this;
            ContextWrapper wrapper = (ContextWrapper) ConstantTable.invokeByCode(null, hookId, obj);
            int inflaterId = ConstantTable.decodedIntConstant188;
            Object[] obj2 = new Object[Integer.parseInt(StringDecoder.decodeStringG(new byte[]{-125}, 1830540191,
                    128919176, 1784730530, 1661096078, false)) > 0 ? 1 : 0];
            obj2[Integer.parseInt(StringDecoder.decodeStringF(662050179, new byte[]{68}, 1447573105, false)) <= 1
                    ? 0 : 1] = wrapper;
            return (LayoutInflater) ConstantTable.invokeByCode(baseInflater, inflaterId, obj2);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the throwable is thrown unchanged; the declared
        // RuntimeException return only lets call sites write throw rethrow(...).
        throw (T) thrown;
    }
}
