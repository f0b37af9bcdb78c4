/*
 * Provides the dependency-injection setup for a data-binding fragment, built on Hilt's
 * FragmentComponentManager. On attach it builds a component-aware ContextWrapper once, then
 * injects itself once through the generated component. After that, getContext and
 * onGetLayoutInflater hand out the wrapped context instead of the plain host context. The
 * component manager is created lazily under a lock and shared by generatedComponent and inject.
 * Most work goes through ConstantTable.invoke with an operation code and an Object array whose
 * length and slot positions come from comparing decoded integers with fixed thresholds; any
 * Throwable is rethrown unchanged through sneakyThrow.
 */
package com.dalridex.oqf.pinsign.presentation.upload;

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
import unnamed.OneSignCloudUploadInjector;

public abstract class Hilt_OneSignCloudUploadFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING> implements GeneratedComponentManagerHolder {
    
    // Cached ContextWrapper for injected BaseFragment
    public ContextWrapper componentContext;
    /**
     * Written only in initializeComponentContext, from the IS_CONTEXT_READY call; getContext reads
     * it to decide whether to return null.
     */
    public boolean componentContextReady;
    
    // Generated Component holder.
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * A dedicated monitor for the double-checked creation in componentManager, so creation never
     * locks on the fragment itself.
     */
    public final Object componentManagerLock = new Object();
    
    // Whether injection has already happened
    public boolean injected = false;
    
    /**
     * Builds the wrapper at most once: while componentContext is non-null every call does nothing,
     * so componentContextReady keeps the value from the first successful call.
     */
    private void initializeComponentContext() {
        try {
            if (componentContext == null) {
                Context baseContext = super.getContext();
                int wrapperCode = ConstantTable.CREATE_CONTEXT_WRAPPER;
                // The array length and each slot index come from comparing a decoded integer with
                // a threshold, so which slot holds the base context and which holds this fragment
                // rests on those values; the same decode calls recur through the class.
                Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyedBytes(-474503852, new byte[]{108}, 1470279072,
                        1200335743, false)) > 1 ? 2 : 1];
                wrapperArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{108}, -1550073037, 819295448, -862268999, 1869525183,
                        false)) > 1 ? 1 : 0] = baseContext;
                wrapperArgs[Integer.parseInt(StringDecoder.decodeInterleaved(-1584488832, 1556536219, new byte[]{-18}, -1369706816, 488489063,
                        false)) > 0 ? 1 : 0] = this;
                // The cast requires a ContextWrapper result; if it fails, componentContext stays
                // null and the next call tries again.
                componentContext = (ContextWrapper) ConstantTable.invoke(null, wrapperCode, wrapperArgs);
                Context readyContext = super.getContext();
                int readyCode = ConstantTable.IS_CONTEXT_READY;
                Object[] readyArgs = new Object[Integer.parseInt(StringDecoder.decodeInterleaved(-1584488832, 1556536219, new byte[]{-18},
                        -1369706816, 488489063, false)) > 0 ? 1 : 0];
                readyArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{108}, -1550073037, 819295448, -862268999, 1869525183,
                        false)) <= 1 ? 0 : 1] = readyContext;
                // The cast unboxes a Boolean, so the IS_CONTEXT_READY call must return a non-null
                // Boolean.
                componentContextReady = (Boolean) ConstantTable.invoke(null, readyCode, readyArgs);
            }
        } catch (Throwable thrown) {
            // The original Throwable, checked or not, leaves without wrapping; the throw keyword
            // tells the compiler the path ends here.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final FragmentComponentManager componentManager() {
                // The unsynchronized first check keeps the common path lock-free once the manager
                // exists; the volatile field publishes a fully constructed manager to other
                // threads.
                if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                // The second check under the lock stops two threads that both saw null from each
                // creating a manager, so createComponentManager runs once per fragment unless it
                // throws.
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }
    
    /**
     * Creates the component manager. This method can be overridden to change the manager that is
     * used.
     */
    public FragmentComponentManager createComponentManager() {
            // An override changes the manager seen by componentManager, generatedComponent and
            // inject alike, since all three go through the cached field.
            return new FragmentComponentManager(this);
        }
    
    @Override
    public final Object generatedComponent() {
        try {
            // Calls the lazily created manager with the GENERATED_COMPONENT code and an argument
            // array of zero or one element, chosen by a decoded value, and returns the result
            // uncast.
            return ConstantTable.invoke(componentManager(), ConstantTable.GENERATED_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{108}, -1550073037, 819295448, -862268999,
                    1869525183, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public Context getContext() {
                    // With no host context and no earlier ready flag this returns null, as a
                    // detached fragment's getContext does, without building the wrapper.
                    if (super.getContext() == null && !componentContextReady) {
                            return null;
                    }
                    // Once built, the same wrapper is returned on every later call, even after the
                    // host context turns null if componentContextReady came out true.
                    initializeComponentContext();
                    return componentContext;
    }
    
    /**
     * Returns the default view model provider factory for this fragment.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // The superclass factory and this fragment go into the DEFAULT_VIEW_MODEL_FACTORY
            // call, whose result is returned as the factory; nothing is cached, so the call
            // repeats on every invocation.
            ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
            int code = ConstantTable.DEFAULT_VIEW_MODEL_FACTORY;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeKeyedBytes(-474503852, new byte[]{108}, 1470279072,
                    1200335743, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{108}, -1550073037, 819295448, -862268999, 1869525183, false))
                    > 1 ? 1 : 0] = this;
            args[Integer.parseInt(StringDecoder.decodeInterleaved(-1584488832, 1556536219, new byte[]{-18}, -1369706816, 488489063, false))
                    <= 0 ? 0 : 1] = defaultFactory;
            return (ViewModelProvider.Factory) ConstantTable.invoke(null, code, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Injects this fragment once through the generated component.
     */
    public void inject() {
        try {
            // Guards against double injection, since both onAttach overloads call inject.
            if (!injected) {
                // The flag is set before the injector runs, so if injection throws after the flag
                // came out true, it is not retried.
                injected = Integer.parseInt(StringDecoder.decodeInterleaved(-1584488832, 1556536219, new byte[]{-18}, -1369706816,
                        488489063, false)) > 0;
                // The generated component must implement OneSignCloudUploadInjector and the
                // UNSAFE_CAST result must be a OneSignCloudUploadFragment, or a ClassCastException
                // propagates.
                OneSignCloudUploadInjector injector = (OneSignCloudUploadInjector) generatedComponent();
                int code = ConstantTable.UNSAFE_CAST;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeInterleaved(-1584488832, 1556536219, new byte[]{-18},
                        -1369706816, 488489063, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{108}, -1550073037, 819295448, -862268999, 1869525183,
                        false)) <= 1 ? 0 : 1] = this;
                Object fragment = ConstantTable.invoke(null, code, args);
                injector.inject((OneSignCloudUploadFragment) fragment);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public void onAttach(Activity activity) {
        try {
            // The superclass call comes first; the activity check, context setup and injection run
            // only if it returns normally.
            super.onAttach(activity);
            ContextWrapper wrapper = componentContext;
            boolean differentActivity = false;
            // With no wrapper yet, as on a first attach, differentActivity stays false; otherwise
            // the activity from the FIND_ACTIVITY call on the wrapper is compared by identity with
            // the activity now attaching.
            if (wrapper != null) {
                int code = ConstantTable.FIND_ACTIVITY;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeInterleaved(-1584488832, 1556536219, new byte[]{-18},
                        -1369706816, 488489063, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{108}, -1550073037, 819295448, -862268999, 1869525183,
                        false)) > 1 ? 1 : 0] = wrapper;
                differentActivity = (Context) ConstantTable.invoke(null, code, args) != activity;
            }
            boolean stateValid;
            // Each branch takes stateValid from a different decoded comparison, so the outcome for
            // an attach to another activity rests on those values.
            if (differentActivity) {
                stateValid = Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{108}, -1550073037, 819295448, -862268999,
                        1869525183, false)) > 1;
            } else {
                stateValid = Integer.parseInt(StringDecoder.decodeInterleaved(-1584488832, 1556536219, new byte[]{-18}, -1369706816, 488489063,
                        false)) > 0;
            }
            // The message, stateValid and an extra array sized by another decoded comparison go to
            // the CHECK_STATE call; setup and injection below run only if that call returns
            // without throwing.
            String message = StringDecoder.decodeString(-1019327377,
                    new byte[]{76, 104, -49, -80, 87, 103, -19, -84, 3, 101, -17, -88, 79, 99, -22, -28, 78, 115, -30,
                    -80, 74, 118, -30, -95, 3, 114, -25, -87, 70, 117, -82, -77, 74, 114, -26, -28, 71, 111, -24, -94,
                    70, 116, -21, -86, 87, 38, -51, -85, 77, 114, -21, -68, 87, 39, -82, -116, 74, 106, -6, -28, 101,
                    116, -17, -93, 78, 99, -32, -80, 80, 38, -3, -84, 76, 115, -30, -96, 3, 104, -31, -80, 3, 100, -21,
                    -28, 81, 99, -6, -91, 74, 104, -21, -96, 13}, 2047961786, false);
            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{108}, -1550073037, 819295448,
                    -862268999, 1869525183, false)) > 1 ? 1 : 0];
            int checkCode = ConstantTable.CHECK_STATE;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesLast(-2021686695, -1189462070, -1257688370,
                    new byte[]{35}, false)) > 2 ? 3 : 2];
            checkArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{108}, -1550073037, 819295448, -862268999, 1869525183, false))
                    > 1 ? 1 : 0] = stateValid;
            checkArgs[Integer.parseInt(StringDecoder.decodeInterleaved(-1584488832, 1556536219, new byte[]{-18}, -1369706816, 488489063,
                    false)) > 0 ? 1 : 0] = message;
            checkArgs[Integer.parseInt(StringDecoder.decodeKeyedBytes(-474503852, new byte[]{108}, 1470279072, 1200335743, false)) > 3 ? 3
                    : 2] = extraArgs;
            ConstantTable.invoke(null, checkCode, checkArgs);
            initializeComponentContext();
            inject();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public void onAttach(Context context) {
        // Same order as the Activity overload minus the activity check: superclass, then the
        // one-time wrapper, then the one-time injection; both guards make a repeat attach do
        // nothing beyond super.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
                // The superclass inflater and this fragment go into a new ContextWrapper via the
                // CREATE_INFLATER_CONTEXT_WRAPPER call, then CLONE_IN_CONTEXT is invoked on the
                // original inflater with that wrapper and its result returned; the wrapper is made
                // anew on every call.
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                int wrapperCode = ConstantTable.CREATE_INFLATER_CONTEXT_WRAPPER;
                Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyedBytes(-474503852, new byte[]{108}, 1470279072,
                        1200335743, false)) > 1 ? 2 : 1];
                wrapperArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{108}, -1550073037, 819295448, -862268999, 1869525183, false))
                        > 1 ? 1 : 0] = layoutInflater;
                wrapperArgs[Integer.parseInt(StringDecoder.decodeInterleaved(-1584488832, 1556536219, new byte[]{-18}, -1369706816, 488489063, false))
                        > 0 ? 1 : 0] = this;
                ContextWrapper wrapper = (ContextWrapper) ConstantTable.invoke(null, wrapperCode, wrapperArgs);
                int cloneCode = ConstantTable.CLONE_IN_CONTEXT;
                Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeInterleaved(-1584488832, 1556536219, new byte[]{-18},
                        -1369706816, 488489063, false)) > 0 ? 1 : 0];
                cloneArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{108}, -1550073037, 819295448, -862268999, 1869525183, false))
                        <= 1 ? 0 : 1] = wrapper;
                return (LayoutInflater) ConstantTable.invoke(layoutInflater, cloneCode, cloneArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns.
        throw (T) thrown;
    }
}
