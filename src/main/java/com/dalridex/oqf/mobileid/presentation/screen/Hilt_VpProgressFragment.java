/*
 * Supplies the Hilt wiring that VpProgressFragment inherits. It keeps a lazily made
 * FragmentComponentManager and a component context, and overrides the context, the layout inflater
 * and the ViewModel factory with results of ConstantTable.invoke calls. Attachment drives
 * everything: after the superclass attaches, the component context is built from the base context,
 * then the generated component is fetched and given the fragment to inject. The componentContext
 * and injected fields are the state shared across these steps.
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
import unnamed.VpProgressFragmentInjector;

// Calls go through ConstantTable.invoke; array sizes and slot indices come from encoded constants.
public abstract class Hilt_VpProgressFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread that reads a non-null value without the lock still sees the manager
     * exactly as it was built under componentManagerLock.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * Created at most once by initializeComponentContext and returned by getContext; no code here
     * clears it, so a second attach keeps the first wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * Set from the availability operation when the wrapper is built; getContext uses it to decide
     * on null after the base context is gone.
     */
    public boolean componentContextAvailable;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject: while it holds true, inject returns without doing anything.
     */
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // The first unlocked read skips the lock once a manager exists; the re-read inside the
        // lock keeps two racing threads from each creating one.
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
     * Overridable factory; componentManager calls it only under the lock and only while no manager
     * is cached.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        try {
            // Fetches the generated component from the manager through GENERATED_COMPONENT, with
            // an argument array sized by a decoded number. A non-numeric decode throws
            // NumberFormatException from parseInt, which is rethrown unchanged.
            return ConstantTable.invoke(componentManager(), ConstantTable.GENERATED_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decode(-1518619300, new byte[]{-23}, -1458393631,
                    994445558, 386292383, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void initializeComponentContext() {
        try {
            // The null check limits this to one build. Callers invoke it after the superclass has
            // attached, so super.getContext() already holds the base context.
            if (this.componentContext == null) {
                Context baseContext = super.getContext();
                int wrapperOperation = ConstantTable.CREATE_CONTEXT_WRAPPER;
                // The base context and this fragment each go into a slot picked by its own decoded
                // comparison. Those comparisons must give distinct in-range indices, or one value
                // is overwritten or the store throws ArrayIndexOutOfBoundsException.
                Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decode(647152771, new byte[]{-39},
                        -1909545789, -1281409898, false)) > 1 ? 2 : 1];
                wrapperArgs[Integer.parseInt(StringDecoder.decode(-1518619300, new byte[]{-23}, -1458393631,
                        994445558, 386292383, false)) > 1 ? 1 : 0] = baseContext;
                wrapperArgs[Integer.parseInt(StringDecoder.decode(new byte[]{8}, 643629076, -801570882, false))
                        > 0 ? 1 : 0] = this;
                // A result that is not a ContextWrapper throws ClassCastException at this cast.
                this.componentContext = (ContextWrapper) ConstantTable.invoke(null, wrapperOperation, wrapperArgs);
                Context currentContext = super.getContext();
                int availableOperation = ConstantTable.IS_CONTEXT_AVAILABLE;
                Object[] availableArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{8}, 643629076,
                        -801570882, false)) > 0 ? 1 : 0];
                availableArgs[Integer.parseInt(StringDecoder.decode(-1518619300, new byte[]{-23}, -1458393631,
                        994445558, 386292383, false)) <= 1 ? 0 : 1] = currentContext;
                // Unboxing the Boolean result means a null return raises NullPointerException,
                // which propagates through rethrow.
                this.componentContextAvailable = (Boolean) ConstantTable.invoke(null, availableOperation,
                        availableArgs);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Context getContext() {
        // Null is returned only if the superclass has no context and the stored flag is false; in
        // every other case the wrapper is built when missing and returned in place of the base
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
            // The superclass default factory is read first and passed, with this fragment, to
            // CREATE_VIEW_MODEL_FACTORY, and that operation's result is returned instead.
            ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
            int factoryOperation = ConstantTable.CREATE_VIEW_MODEL_FACTORY;
            Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decode(647152771, new byte[]{-39},
                    -1909545789, -1281409898, false)) > 1 ? 2 : 1];
            factoryArgs[Integer.parseInt(StringDecoder.decode(-1518619300, new byte[]{-23}, -1458393631, 994445558,
                    386292383, false)) > 1 ? 1 : 0] = this;
            factoryArgs[Integer.parseInt(StringDecoder.decode(new byte[]{8}, 643629076, -801570882, false))
                    <= 0 ? 0 : 1] = defaultViewModelProviderFactory;
            return (ViewModelProvider.Factory) ConstantTable.invoke(null, factoryOperation, factoryArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            // A context wrapper is made from the superclass inflater and this fragment.
            // CLONE_IN_CONTEXT is then invoked on the original inflater with that wrapper, and its
            // result is the inflater returned.
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            int wrapperOperation = ConstantTable.CREATE_INFLATER_CONTEXT_WRAPPER;
            Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decode(647152771, new byte[]{-39},
                    -1909545789, -1281409898, false)) <= 3 ? 2 : 3];
            wrapperArgs[Integer.parseInt(StringDecoder.decode(-1518619300, new byte[]{-23}, -1458393631, 994445558,
                    386292383, false)) > 1 ? 1 : 0] = onGetLayoutInflater;
            wrapperArgs[Integer.parseInt(StringDecoder.decode(new byte[]{8}, 643629076, -801570882, false))
                    > 0 ? 1 : 0] = this;
            ContextWrapper inflaterContext = (ContextWrapper) ConstantTable.invoke(null, wrapperOperation,
                    wrapperArgs);
            int cloneOperation = ConstantTable.CLONE_IN_CONTEXT;
            Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{8}, 643629076,
                    -801570882, false)) > 0 ? 1 : 0];
            cloneArgs[Integer.parseInt(StringDecoder.decode(-1518619300, new byte[]{-23}, -1458393631, 994445558,
                    386292383, false)) <= 1 ? 0 : 1] = inflaterContext;
            return (LayoutInflater) ConstantTable.invoke(onGetLayoutInflater, cloneOperation, cloneArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            // Superclass attach comes first so the base context is in place when
            // initializeComponentContext reads it.
            super.onAttach(activity);
            ContextWrapper contextWrapper = this.componentContext;
            boolean sameActivity;
            check: {
                // If a wrapper exists and the activity found from it is not the same object as the
                // attaching activity, sameActivity comes from one decoded comparison. A matching
                // activity or a missing wrapper sets it from a different comparison.
                if (contextWrapper != null) {
                    int findOperation = ConstantTable.FIND_ACTIVITY;
                    Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{8}, 643629076,
                            -801570882, false)) > 0 ? 1 : 0];
                    findArgs[Integer.parseInt(StringDecoder.decode(-1518619300, new byte[]{-23}, -1458393631,
                            994445558, 386292383, false)) > 1 ? 1 : 0] = contextWrapper;
                    if ((Context) ConstantTable.invoke(null, findOperation, findArgs) != activity) {
                        if (Integer.parseInt(StringDecoder.decode(-1518619300, new byte[]{-23}, -1458393631,
                                994445558, 386292383, false)) > 1) {
                            sameActivity = true;
                            break check;
                        }
                        sameActivity = false;
                        break check;
                    }
                }
                if (Integer.parseInt(StringDecoder.decode(new byte[]{8}, 643629076, -801570882, false)) <= 0) {
                    sameActivity = false;
                } else {
                    sameActivity = true;
                }
            }
            // The decoded text, the flag and the zero-or-one-slot textArgs array are handed to
            // CHECK_STATE. Anything it throws ends onAttach before the context is built or
            // injection happens.
            String decodedText = StringDecoder.decode(-217202417, 879989839, -758034229,
                    new byte[]{}, -1290055245, false);
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-1518619300, new byte[]{-23},
                    -1458393631, 994445558, 386292383, false)) > 1 ? 1 : 0];
            int checkOperation = ConstantTable.CHECK_STATE;
            // Two or three slots depending on a decoded number; each of the three values is placed
            // by a separate decoded comparison.
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(1852076477, 1896662026, 976732,
                    795727048, new byte[]{111}, false)) > 2 ? 3 : 2];
            checkArgs[Integer.parseInt(StringDecoder.decode(-1518619300, new byte[]{-23}, -1458393631, 994445558,
                    386292383, false)) > 1 ? 1 : 0] = sameActivity;
            checkArgs[Integer.parseInt(StringDecoder.decode(new byte[]{8}, 643629076, -801570882, false))
                    > 0 ? 1 : 0] = decodedText;
            checkArgs[Integer.parseInt(StringDecoder.decode(647152771, new byte[]{-39}, -1909545789, -1281409898,
                    false)) <= 3 ? 2 : 3] = textArgs;
            ConstantTable.invoke(null, checkOperation, checkArgs);
            // When both onAttach overloads run for the same attach, the null check and the
            // injected flag can stop the second pass from repeating work.
            initializeComponentContext();
            inject();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAttach(Context context) {
        // This overload does no activity comparison or state check; it only builds the context and
        // injects.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        try {
            // The flag is written before the component is fetched, so a re-entrant call during
            // injection already sees it. When the decoded comparison gives true, a failed
            // injection is not attempted again.
            if (!this.injected) {
                this.injected = Integer.parseInt(StringDecoder.decode(new byte[]{8}, 643629076, -801570882,
                        false)) > 0;
                // A generated component that does not implement VpProgressFragmentInjector throws
                // ClassCastException here.
                VpProgressFragmentInjector vpProgressFragmentInjector =
                        (VpProgressFragmentInjector) generatedComponent();
                int castOperation = ConstantTable.UNSAFE_CAST;
                Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{8}, 643629076,
                        -801570882, false)) > 0 ? 1 : 0];
                castArgs[Integer.parseInt(StringDecoder.decode(-1518619300, new byte[]{-23}, -1458393631,
                        994445558, 386292383, false)) <= 1 ? 0 : 1] = this;
                // The UNSAFE_CAST result is cast to VpProgressFragment, so injection works only
                // for instances of that class; other subclasses throw ClassCastException at this
                // step.
                VpProgressFragment vpProgressFragment =
                        (VpProgressFragment) ConstantTable.invoke(null, castOperation, castArgs);
                vpProgressFragmentInjector.injectVpProgressFragment(vpProgressFragment);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Since T erases to Throwable, the cast always succeeds and checked exceptions pass
        // undeclared. Returning RuntimeException only lets callers write throw rethrow(...), so
        // each catch block ends in a throw for the compiler.
        throw (T) thrown;
    }
}
