/*
 * Supplies the Hilt wiring that VpClaimListFragment inherits. It holds a lazily created
 * FragmentComponentManager, plus a component context, a layout inflater and a ViewModel factory,
 * each returned from a ConstantTable.invoke call. Either onAttach overload lets the superclass
 * attach, builds the component context from the base context, then pulls the generated component
 * and hands the fragment to its injector. getContext and onGetLayoutInflater depend on the shared
 * componentContext state, and the injected flag guards inject against repeat runs.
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
import unnamed.VpClaimListFragmentInjector;

// Calls go through ConstantTable.invoke; array sizes and slot indices come from encoded constants.
public abstract class Hilt_VpClaimListFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread that reads it as non-null outside the lock also sees the fully built
     * manager written under componentManagerLock.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * Built at most once by initializeComponentContext and handed out by getContext; nothing here
     * resets it, so later attaches reuse the first wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * Filled from the availability operation while the wrapper is built; getContext reads it to
     * decide whether to answer null once the base context is gone.
     */
    public boolean componentContextAvailable;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject: once it holds true, inject does nothing.
     */
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read keeps the common path off the lock, and the
        // second read inside the lock stops two threads that both saw null from each creating a
        // manager.
        if (this.cachedComponentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Factory hook for the manager; componentManager calls it only while the cached field is null
     * and only under the lock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        try {
            // Asks the component manager for its generated component through the
            // GENERATED_COMPONENT operation. The argument array's length comes from a decoded
            // number, and a non-numeric decode makes parseInt throw NumberFormatException, which
            // the catch passes on unchanged.
            return ConstantTable.invoke(componentManager(), ConstantTable.GENERATED_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decode(184047899, 490339002, 831164575, 2080473289,
                    new byte[]{}, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void initializeComponentContext() {
        try {
            // The null check makes this build the wrapper once. It must run after super.onAttach,
            // because it reads super.getContext() and needs the base context to be set.
            if (this.componentContext == null) {
                Context baseContext = super.getContext();
                int wrapperOperation = ConstantTable.CREATE_CONTEXT_WRAPPER;
                // The array receives the base context and this fragment. Separate decoded
                // comparisons pick each value's slot, so they must yield different indices within
                // the array's length, or one value overwrites the other or the store throws
                // ArrayIndexOutOfBoundsException.
                Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decode(982843502, new byte[]{76},
                        1910910625, -2128495287, -892664243, false)) > 1 ? 2 : 1];
                wrapperArgs[Integer.parseInt(StringDecoder.decode(184047899, 490339002, 831164575, 2080473289,
                        new byte[]{}, false)) > 1 ? 1 : 0] = baseContext;
                wrapperArgs[Integer.parseInt(StringDecoder.decode(269960631, -1099355089, new byte[]{0}, -1837586542,
                        false)) > 0 ? 1 : 0] = this;
                // The returned object must be a ContextWrapper, otherwise this cast throws
                // ClassCastException.
                this.componentContext = (ContextWrapper) ConstantTable.invoke(null, wrapperOperation, wrapperArgs);
                Context currentContext = super.getContext();
                int availableOperation = ConstantTable.IS_CONTEXT_AVAILABLE;
                Object[] availableArgs = new Object[Integer.parseInt(StringDecoder.decode(269960631, -1099355089,
                        new byte[]{0}, -1837586542, false)) > 0 ? 1 : 0];
                availableArgs[Integer.parseInt(StringDecoder.decode(184047899, 490339002, 831164575, 2080473289,
                        new byte[]{}, false)) <= 1 ? 0 : 1] = currentContext;
                // The Boolean result is unboxed into the field, so a null return throws
                // NullPointerException, which leaves through rethrow.
                this.componentContextAvailable = (Boolean) ConstantTable.invoke(null, availableOperation,
                        availableArgs);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Context getContext() {
        // Answers null only when the superclass has no context and the stored availability flag is
        // false. Otherwise it builds the wrapper on demand and returns that instead of the base
        // context.
        if (super.getContext() == null && !this.componentContextAvailable) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // The superclass default factory is fetched first so that it can go, with this
            // fragment, to the CREATE_VIEW_MODEL_FACTORY operation, whose result is what this
            // override returns.
            ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
            int factoryOperation = ConstantTable.CREATE_VIEW_MODEL_FACTORY;
            Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decode(982843502, new byte[]{76},
                    1910910625, -2128495287, -892664243, false)) > 1 ? 2 : 1];
            factoryArgs[Integer.parseInt(StringDecoder.decode(184047899, 490339002, 831164575, 2080473289,
                    new byte[]{}, false)) > 1 ? 1 : 0] = this;
            factoryArgs[Integer.parseInt(StringDecoder.decode(269960631, -1099355089, new byte[]{0}, -1837586542,
                    false)) <= 0 ? 0 : 1] = defaultViewModelProviderFactory;
            return (ViewModelProvider.Factory) ConstantTable.invoke(null, factoryOperation, factoryArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            // A context wrapper is built from the superclass inflater and this fragment.
            // CLONE_IN_CONTEXT is then invoked on that original inflater with the wrapper, and its
            // result is the inflater this fragment returns.
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            int wrapperOperation = ConstantTable.CREATE_INFLATER_CONTEXT_WRAPPER;
            Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decode(982843502, new byte[]{76},
                    1910910625, -2128495287, -892664243, false)) <= 3 ? 2 : 3];
            wrapperArgs[Integer.parseInt(StringDecoder.decode(184047899, 490339002, 831164575, 2080473289,
                    new byte[]{}, false)) > 1 ? 1 : 0] = onGetLayoutInflater;
            wrapperArgs[Integer.parseInt(StringDecoder.decode(269960631, -1099355089, new byte[]{0}, -1837586542,
                    false)) > 0 ? 1 : 0] = this;
            ContextWrapper inflaterContext = (ContextWrapper) ConstantTable.invoke(null, wrapperOperation,
                    wrapperArgs);
            int cloneOperation = ConstantTable.CLONE_IN_CONTEXT;
            Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decode(269960631, -1099355089,
                    new byte[]{0}, -1837586542, false)) > 0 ? 1 : 0];
            cloneArgs[Integer.parseInt(StringDecoder.decode(184047899, 490339002, 831164575, 2080473289,
                    new byte[]{}, false)) <= 1 ? 0 : 1] = inflaterContext;
            return (LayoutInflater) ConstantTable.invoke(onGetLayoutInflater, cloneOperation, cloneArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            // The superclass attaches first so that the base context exists before
            // initializeComponentContext reads it.
            super.onAttach(activity);
            ContextWrapper contextWrapper = this.componentContext;
            // Index for the third checkArgs value when the decoded comparison for that slot is
            // false.
            int fallbackIndex = 1;
            boolean sameActivity;
            check: {
                // When a wrapper already exists, the activity found from it is compared by
                // identity with the one being attached. A mismatch sets sameActivity from one
                // decoded comparison, while a match or a missing wrapper sets it from another.
                if (contextWrapper != null) {
                    int findOperation = ConstantTable.FIND_ACTIVITY;
                    Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(269960631, -1099355089,
                            new byte[]{0}, -1837586542, false)) > 0 ? 1 : 0];
                    findArgs[Integer.parseInt(StringDecoder.decode(184047899, 490339002, 831164575, 2080473289,
                            new byte[]{}, false)) > 1 ? 1 : 0] = contextWrapper;
                    if ((Context) ConstantTable.invoke(null, findOperation, findArgs) != activity) {
                        if (Integer.parseInt(StringDecoder.decode(184047899, 490339002, 831164575, 2080473289,
                                new byte[]{}, false)) > 1) {
                            sameActivity = true;
                            break check;
                        }
                        sameActivity = false;
                        break check;
                    }
                }
                if (Integer.parseInt(StringDecoder.decode(269960631, -1099355089, new byte[]{0}, -1837586542,
                        false)) <= 0) {
                    sameActivity = false;
                } else {
                    sameActivity = true;
                }
            }
            // The decoded text and the zero-or-one-slot textArgs array go, with the flag, to the
            // CHECK_STATE operation. If that throws, the exception leaves onAttach before the
            // component context is built or injection runs.
            String decodedText = StringDecoder.decode(1819341962, -1259823053, 1085690278, 1730268991,
                    new byte[]{}, false);
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(184047899, 490339002, 831164575,
                    2080473289, new byte[]{}, false)) > 1 ? 1 : 0];
            int checkOperation = ConstantTable.CHECK_STATE;
            // Holds three or four slots depending on a decoded number; each value's slot is chosen
            // by its own decoded comparison.
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(1843336600, -1736908051,
                    2135498758, new byte[]{-59}, -1032461557, false)) > 4 ? 4 : 3];
            checkArgs[Integer.parseInt(StringDecoder.decode(184047899, 490339002, 831164575, 2080473289,
                    new byte[]{}, false)) > 1 ? 1 : 0] = sameActivity;
            checkArgs[Integer.parseInt(StringDecoder.decode(269960631, -1099355089, new byte[]{0}, -1837586542,
                    false)) > 0 ? 1 : 0] = decodedText;
            checkArgs[Integer.parseInt(StringDecoder.decode(982843502, new byte[]{76}, 1910910625, -2128495287,
                    -892664243, false)) > 1 ? 2 : fallbackIndex] = textArgs;
            ConstantTable.invoke(null, checkOperation, checkArgs);
            // If both onAttach overloads run for one attach, the null check here and the injected
            // flag can keep the second pass from redoing the work.
            initializeComponentContext();
            inject();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAttach(Context context) {
        // This path skips the activity comparison and the state check, and goes straight to
        // building the context and injecting.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        try {
            // The flag is set before the component is fetched, so a nested call made during
            // injection sees it already set. If the decoded comparison yields true and injection
            // then throws, later calls do not retry.
            if (!this.injected) {
                this.injected = Integer.parseInt(StringDecoder.decode(269960631, -1099355089, new byte[]{0},
                        -1837586542, false)) > 0;
                // The generated component must implement VpClaimListFragmentInjector, otherwise
                // this cast throws ClassCastException.
                VpClaimListFragmentInjector vpClaimListFragmentInjector =
                        (VpClaimListFragmentInjector) generatedComponent();
                int castOperation = ConstantTable.UNSAFE_CAST;
                Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decode(269960631, -1099355089,
                        new byte[]{0}, -1837586542, false)) > 0 ? 1 : 0];
                castArgs[Integer.parseInt(StringDecoder.decode(184047899, 490339002, 831164575, 2080473289,
                        new byte[]{}, false)) <= 1 ? 0 : 1] = this;
                // The result of UNSAFE_CAST is cast to VpClaimListFragment, so only instances of
                // that class can be injected; any other subclass fails here with
                // ClassCastException.
                VpClaimListFragment vpClaimListFragment =
                        (VpClaimListFragment) ConstantTable.invoke(null, castOperation, castArgs);
                vpClaimListFragmentInjector.injectVpClaimListFragment(vpClaimListFragment);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T erases to Throwable, so this cast cannot fail, and a checked exception leaves
        // undeclared. The RuntimeException return type lets callers write throw rethrow(...), so
        // the compiler sees each catch block end there.
        throw (T) thrown;
    }
}
