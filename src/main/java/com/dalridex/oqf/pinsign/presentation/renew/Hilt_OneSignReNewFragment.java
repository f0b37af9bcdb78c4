/*
 * Sets up dependency injection for a BaseFragment subclass: it lazily creates a single
 * FragmentComponentManager, swaps the fragment's context and layout inflater for wrapped versions,
 * and injects the fragment when it attaches. Both onAttach overloads call
 * initializeComponentContext and then inject, so the context wrapper is built before inject
 * reaches the component through componentManager. getContext, getDefaultViewModelProviderFactory
 * and onGetLayoutInflater each take the superclass result, pass it with this fragment to
 * ConstantTable.invokeByCode, and return the cast result. Across calls the class keeps
 * componentContext, disableGetContextFix, the manager and the injected flag, and any failure
 * caught in a try block is rethrown unchanged.
 */
package com.dalridex.oqf.pinsign.presentation.renew;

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
import unnamed.StringDecoder;
import unnamed.OneSignReNewFragmentInjector;

/**
 * Hilt base class for OneSignReNewFragment. Calls are dispatched through ConstantTable by code;
 * array sizes and indices come from encoded constants.
 */
public abstract class Hilt_OneSignReNewFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING>
        implements GeneratedComponentManagerHolder {
    /**
     * Holds the wrapped context built by initializeComponentContext and returned by getContext; it
     * stays null until that build succeeds.
     */
    public ContextWrapper componentContext;
    /**
     * Takes the Boolean result of the second dispatch; while it is false, getContext returns null
     * whenever the superclass has no context.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile, so a thread that sees a non-null manager on the unlocked read in componentManager
     * also sees a fully constructed object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Once this flag is true, inject returns without touching the component.
     */
    public boolean injected = false;

    /**
     * Does work only while componentContext is null, so the repeated calls from getContext and
     * both onAttach overloads build the wrapper once; if the first dispatch or its cast throws,
     * the field stays null and the next call tries again.
     */
    private void initializeComponentContext() {
        try {
            if (componentContext == null) {
                Context context = super.getContext();
                int code = ConstantTable.contextWrapperConstant;
                // The array length and each slot index are chosen at run time by comparing
                // Integer.parseInt of a decoded string with a threshold; a decode that is not
                // numeric throws NumberFormatException, and the catch rethrows it.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1229258937, -1561856512, 1879515862,
                        new byte[]{-12}, -724481068, false)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decode(417998168, new byte[]{94}, 220214585, 2131283071, false)) > 1 ? 1
                        : 0] = context;
                args[Integer.parseInt(StringDecoder.decode(1067264812, new byte[]{97}, 1458141683, false)) > 0 ? 1 : 0] = this;
                componentContext = (ContextWrapper) ConstantTable.invokeByCode(null, code, args);
                Context baseContext = super.getContext();
                int disableCode = ConstantTable.disableCheckConstant;
                Object[] disableArgs = new Object[Integer.parseInt(StringDecoder.decode(1067264812, new byte[]{97}, 1458141683,
                        false)) > 0 ? 1 : 0];
                disableArgs[Integer.parseInt(StringDecoder.decode(417998168, new byte[]{94}, 220214585, 2131283071, false)) <= 1 ? 0
                        : 1] = baseContext;
                // This runs after componentContext has been assigned, so if it throws, later calls
                // skip the whole block and the flag is never set; a null result makes the Boolean
                // unboxing throw NullPointerException.
                disableGetContextFix = (Boolean) ConstantTable.invokeByCode(null, disableCode, disableArgs);
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw here only ends the method for the compiler, and the
            // caller receives the original throwable, whether checked or not.
            throw rethrow(thrown);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read avoids the monitor once a manager exists, and
        // the second read inside the lock stops two threads that both saw null from each creating
        // a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
            // On first use this creates the manager through componentManager; the argument array
            // has length zero or one, depending on a parsed comparison.
            Object component = ConstantTable.invokeByCode(componentManager(), ConstantTable.generatedComponentConstant,
                    new Object[Integer.parseInt(StringDecoder.decode(417998168, new byte[]{94}, 220214585, 2131283071, false))
                    <= 1 ? 0 : 1]);
            return component;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Context getContext() {
        // This returns null only when the superclass has no context and disableGetContextFix is
        // false; in every other case the wrapper is built on demand and returned in place of the
        // superclass context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
            int code = ConstantTable.defaultViewModelProviderFactoryConstant;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1229258937, -1561856512, 1879515862,
                    new byte[]{-12}, -724481068, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decode(417998168, new byte[]{94}, 220214585, 2131283071, false)) > 1 ? 1 : 0] = this;
            args[Integer.parseInt(StringDecoder.decode(1067264812, new byte[]{97}, 1458141683, false)) <= 0 ? 0 : 1] = defaultViewModelProviderFactory;
            return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void inject() {
        try {
            if (!injected) {
                // The flag is set before the component lookup, so when the comparison yields true,
                // a failure later in this method is not retried on the next call.
                injected = Integer.parseInt(StringDecoder.decode(1067264812, new byte[]{97}, 1458141683, false)) > 0;
                // The generated component must implement the injector interface, or the cast
                // throws ClassCastException, which is rethrown.
                OneSignReNewFragmentInjector injector = (OneSignReNewFragmentInjector) generatedComponent();
                int code = ConstantTable.unsafeCastConstant;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1067264812, new byte[]{97}, 1458141683, false))
                        > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(417998168, new byte[]{94}, 220214585, 2131283071, false)) <= 1 ? 0
                        : 1] = this;
                Object fragment = ConstantTable.invokeByCode(null, code, args);
                injector.injectOneSignReNewFragment((OneSignReNewFragment) fragment);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            super.onAttach(activity);
            ContextWrapper wrapper = componentContext;
            int fallbackIndex = 1;
            boolean validContext;
            // This block sets validContext on every path: when a wrapper exists and the context
            // the dispatcher gets from it is not this activity by reference, the first comparison
            // decides; otherwise the second comparison decides.
            check: {
                if (wrapper != null) {
                    int findCode = ConstantTable.wrapperContextConstant;
                    Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(1067264812, new byte[]{97}, 1458141683,
                            false)) > 0 ? 1 : 0];
                    findArgs[Integer.parseInt(StringDecoder.decode(417998168, new byte[]{94}, 220214585, 2131283071, false)) > 1
                            ? 1 : 0] = wrapper;
                    if ((Context) ConstantTable.invokeByCode(null, findCode, findArgs) != activity) {
                        if (Integer.parseInt(StringDecoder.decode(417998168, new byte[]{94}, 220214585, 2131283071, false))
                                > 1) {
                            validContext = true;
                            break check;
                        }
                        validContext = false;
                        break check;
                    }
                }
                if (Integer.parseInt(StringDecoder.decode(1067264812, new byte[]{97}, 1458141683, false)) <= 0) {
                    validContext = false;
                } else {
                    validContext = true;
                }
            }
            String message = StringDecoder.decode(-2125551795, 1817560908, -1360646799, 527755504,
                    new byte[]{},
                    false);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(417998168, new byte[]{94}, 220214585, 2131283071,
                    false)) > 1 ? 1 : 0];
            int checkCode = ConstantTable.checkStateConstant;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-1446604933, -564562198, new byte[]{77}, false))
                    <= 4 ? 3 : 4];
            checkArgs[Integer.parseInt(StringDecoder.decode(417998168, new byte[]{94}, 220214585, 2131283071, false)) > 1 ? 1 : 0] = validContext;
            checkArgs[Integer.parseInt(StringDecoder.decode(1067264812, new byte[]{97}, 1458141683, false)) > 0 ? 1 : 0] = message;
            checkArgs[Integer.parseInt(StringDecoder.decode(-1229258937, -1561856512, 1879515862, new byte[]{-12}, -724481068,
                    false)) > 1 ? 2 : fallbackIndex] = messageArgs;
            // The result of the check dispatch is discarded, so the check can affect attachment
            // only by throwing.
            ConstantTable.invokeByCode(null, checkCode, checkArgs);
            initializeComponentContext();
            inject();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The null check in initializeComponentContext and, once set, the injected flag stop a second
     * onAttach call from redoing either step.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            int wrapCode = ConstantTable.inflaterContextWrapperConstant;
            Object[] wrapArgs = new Object[Integer.parseInt(StringDecoder.decode(-1229258937, -1561856512, 1879515862,
                    new byte[]{-12}, -724481068, false)) > 1 ? 2 : 1];
            wrapArgs[Integer.parseInt(StringDecoder.decode(417998168, new byte[]{94}, 220214585, 2131283071, false)) > 1 ? 1 : 0] = inflater;
            wrapArgs[Integer.parseInt(StringDecoder.decode(1067264812, new byte[]{97}, 1458141683, false)) > 0 ? 1 : 0] = this;
            ContextWrapper wrapper = (ContextWrapper) ConstantTable.invokeByCode(null, wrapCode, wrapArgs);
            int cloneCode = ConstantTable.cloneInContextConstant;
            Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decode(1067264812, new byte[]{97}, 1458141683, false))
                    > 0 ? 1 : 0];
            cloneArgs[Integer.parseInt(StringDecoder.decode(417998168, new byte[]{94}, 220214585, 2131283071, false)) <= 1 ? 0 : 1] = wrapper;
            // The dispatch is made on the superclass inflater itself, with the new wrapper as its
            // only argument, and its result becomes the fragment's inflater.
            return (LayoutInflater) ConstantTable.invokeByCode(inflater, cloneCode, cloneArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged and
        // callers need no throws clause for checked types.
        throw (T) thrown;
    }
}
