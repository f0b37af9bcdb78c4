/*
 * Abstract fragment base that gives its subclass injection, a wrapped context and a wrapped layout
 * inflater, sending nearly every step through ConstantTable.invoke. Argument array lengths and
 * indices are chosen by comparing parsed StringDecoder output with fixed thresholds. A single
 * FragmentComponentManager is created lazily under a lock. Its component is cast to
 * PinSign25PinSigningHalfFragmentInjector and given this fragment while the injected flag is
 * false. Each onAttach overload sets componentContext and contextAvailable before injecting, and
 * getContext afterwards returns the cached wrapper. Every catch block passes its Throwable
 * unchanged to rethrowUnchecked.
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
import unnamed.PinSign25PinSigningHalfFragmentInjector;
import unnamed.StringDecoder;

public abstract class Hilt_PinSign25PinSigningHalfFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING> implements GeneratedComponentManagerHolder {
    /**
     * Cached result of the wrapper dispatch, built once from the host context and this fragment.
     * getContext hands it out in place of the host context.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile because componentManager reads it without holding the lock; this keeps the
     * double-checked creation correct under the Java memory model.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    /**
     * Monitor used by componentManager, so concurrent first calls create only one manager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Boolean answer from the dispatcher for the host context, recorded when the wrapper is first
     * built. When true, getContext keeps returning the wrapper after super.getContext() turns
     * null.
     */
    public boolean contextAvailable;

    /**
     * inject tests this flag and sets it before the injector call, so a later attach skips
     * injection even if an earlier attempt threw.
     */
    public boolean injected = false;

    // Calls go through the ConstantTable dispatcher; array sizes and slots come from decoded constants.
    private void initializeComponentContext() {
        try {
            // Guard so the wrapper and flag are computed once; later attaches and getContext calls
            // leave both untouched.
            if (componentContext == null) {
                // Read through super: the getContext override calls this method, so using it here
                // would recurse endlessly.
                Context context = super.getContext();
                int methodId = ConstantTable.CREATE_CONTEXT_WRAPPER;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(1507449370, new byte[]{-35}, -1356672542,
                        27930759, false)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{-122}, -268261792, -857443153, 430236996, -1930641710,
                        false)) > 1 ? 1 : 0] = context;
                args[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{79}, -1622786863, -1051715393, -1936122430, false)) > 0
                        ? 1 : 0] = this;
                // Dispatch with a null target and the host context plus this fragment as
                // arguments. A result that is not a ContextWrapper throws on the cast and is
                // rethrown.
                componentContext = (ContextWrapper) ConstantTable.invoke(null, methodId, args);
                Context currentContext = super.getContext();
                int flagMethodId = ConstantTable.IS_CONTEXT_AVAILABLE;
                Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{79}, -1622786863, -1051715393,
                        -1936122430, false)) > 0 ? 1 : 0];
                flagArgs[Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{-122}, -268261792, -857443153, 430236996, -1930641710,
                        false)) <= 1 ? 0 : 1] = currentContext;
                // A null result would fail on unboxing after componentContext is already assigned,
                // leaving the flag unchanged.
                contextAvailable = (Boolean) ConstantTable.invoke(null, flagMethodId, flagArgs);
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Overridable factory hook that componentManager calls at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer null test skips locking on the fast path; the inner test stops a thread that
        // was waiting on the lock from creating a second manager.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }

        return cachedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        try {
            // The shared manager is the dispatch target. inject casts the returned Object, so it
            // must implement the half-fragment injector type.
            return ConstantTable.invoke(componentManager(), ConstantTable.GENERATED_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{-122}, -268261792, -857443153, 430236996,
                    -1930641710, false)) <= 1 ? 0 : 1]);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public Context getContext() {
        // Null is returned only when the host has no context and no earlier check recorded one.
        // Example: a fragment that was never attached gets null; one attached earlier while the
        // flag was set true gets the cached wrapper even after detaching.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // The superclass factory is combined with this fragment by the dispatcher. Here the
            // array length uses a greater-than-one test, where the other dispatches use
            // at-most-three.
            ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
            int methodId = ConstantTable.CREATE_VIEW_MODEL_FACTORY;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(1507449370, new byte[]{-35}, -1356672542,
                    27930759, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{-122}, -268261792, -857443153, 430236996, -1930641710, false))
                    > 1 ? 1 : 0] = this;
            args[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{79}, -1622786863, -1051715393, -1936122430, false)) <= 0 ? 0
                    : 1] = defaultFactory;
            return (ViewModelProvider.Factory) ConstantTable.invoke(null, methodId, args);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public void inject() {
        try {
            if (!injected) {
                // The flag is assigned before the component is fetched, so calls from both
                // onAttach overloads inject at most once while it stays true.
                injected = Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{79}, -1622786863, -1051715393, -1936122430, false))
                        > 0;
                // ClassCastException results if the component does not implement
                // PinSign25PinSigningHalfFragmentInjector.
                PinSign25PinSigningHalfFragmentInjector injector = (PinSign25PinSigningHalfFragmentInjector) generatedComponent();
                int methodId = ConstantTable.UNSAFE_CAST;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{79}, -1622786863, -1051715393,
                        -1936122430, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{-122}, -268261792, -857443153, 430236996, -1930641710,
                        false)) <= 1 ? 0 : 1] = this;
                // The dispatcher's result is cast to PinSign25PinSigningHalfFragment, so this only
                // succeeds when the runtime object is that subclass.
                injector.inject((PinSign25PinSigningHalfFragment) ConstantTable.invoke(null, methodId, args));
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            super.onAttach(activity);
            // Wrapper from an earlier attach, or null on the first one.
            ContextWrapper wrapper = componentContext;
            // Whether the stored component context unwraps to this activity
            boolean sameActivity;
            check:
            {
                // Without an earlier wrapper there is nothing to unwrap, and the flag comes only
                // from the threshold test further down.
                if (wrapper != null) {
                    int unwrapMethodId = ConstantTable.UNWRAP_CONTEXT;
                    Object[] unwrapArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{79}, -1622786863, -1051715393,
                            -1936122430, false)) > 0 ? 1 : 0];
                    unwrapArgs[Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{-122}, -268261792, -857443153, 430236996,
                            -1930641710, false)) > 1 ? 1 : 0] = wrapper;
                    // Compared by reference, so an equal but distinct context is treated as
                    // different.
                    if ((Context) ConstantTable.invoke(null, unwrapMethodId, unwrapArgs) != activity) {
                        if (Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{-122}, -268261792, -857443153, 430236996,
                                -1930641710, false)) > 1) {
                            sameActivity = true;
                            break check;
                        }
                        sameActivity = false;
                        break check;
                    }
                }
                if (Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{79}, -1622786863, -1051715393, -1936122430, false)) <= 0) {
                    sameActivity = false;
                } else {
                    sameActivity = true;
                }
            }

            String message = StringDecoder.decodeThreeKeysBytesKey(958012508, 1159464201, -1897502285,
                    new byte[]{}, 1012132863, false);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{-122}, -268261792, -857443153,
                    430236996, -1930641710, false)) > 1 ? 1 : 0];
            // Runs before wrapper setup and injection with the flag, message and argument array;
            // an exception here stops both later steps.
            int checkMethodId = ConstantTable.CHECK_STATE;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1192812531, new byte[]{-80}, 654012222,
                    -289425442, 996510994, false)) > 2 ? 3 : 2];
            checkArgs[Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{-122}, -268261792, -857443153, 430236996, -1930641710,
                    false)) > 1 ? 1 : 0] = sameActivity;
            checkArgs[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{79}, -1622786863, -1051715393, -1936122430, false)) > 0 ? 1
                    : 0] = message;
            checkArgs[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(1507449370, new byte[]{-35}, -1356672542, 27930759, false)) <= 3 ? 2
                    : 3] = messageArgs;
            ConstantTable.invoke(null, checkMethodId, checkArgs);
            initializeComponentContext();
            inject();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void onAttach(Context context) {
        // No catch block here, unlike the other overrides. super runs first so the host context
        // exists before initializeComponentContext reads it.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try {
            // Superclass inflater: an argument of the wrapper dispatch and the target of the final
            // one.
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            int wrapperMethodId = ConstantTable.CREATE_INFLATER_CONTEXT_WRAPPER;
            Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(1507449370, new byte[]{-35}, -1356672542,
                    27930759, false)) <= 3 ? 2 : 3];
            wrapperArgs[Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{-122}, -268261792, -857443153, 430236996, -1930641710, false))
                    > 1 ? 1 : 0] = inflater;
            wrapperArgs[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{79}, -1622786863, -1051715393, -1936122430, false)) > 0 ? 1
                    : 0] = this;
            // The cast fails if the dispatcher returns something other than a ContextWrapper.
            ContextWrapper wrapper = (ContextWrapper) ConstantTable.invoke(null, wrapperMethodId, wrapperArgs);
            int cloneMethodId = ConstantTable.CLONE_IN_CONTEXT;
            Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{79}, -1622786863, -1051715393,
                    -1936122430, false)) > 0 ? 1 : 0];
            cloneArgs[Integer.parseInt(StringDecoder.decodeBytesThenFourKeys(new byte[]{-122}, -268261792, -857443153, 430236996, -1930641710,
                    false)) <= 1 ? 0 : 1] = wrapper;
            // The original inflater is the target and the wrapper is the only argument. The
            // LayoutInflater returned is the one used for this fragment's views.
            return (LayoutInflater) ConstantTable.invoke(inflater, cloneMethodId, cloneArgs);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * At each call site T is inferred as an unchecked type, so checked exceptions escape without a
     * throws clause. Callers write throw on its RuntimeException result to end the path, though
     * the method always throws.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
