/*
 * Abstract base for FingerPrintLoginFragment that connects the fragment to a Dagger Hilt component
 * and injects it once it is attached. Both onAttach overloads and getContext go through
 * initializeComponentContext, which builds componentContext and sets disableGetContextFix the
 * first time a context is needed. inject gets the component from generatedComponent, which relies
 * on componentManager, so a manager always exists before injection. Methods that dispatch through
 * ConstantTable.invokeByCode catch any Throwable and rethrow it unchanged through sneakyThrow.
 */
package com.dalridex.oqf.app.feature.login.presentation.fingerprint;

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
import unnamed.FingerPrintLoginFragmentInjector;

public abstract class Hilt_FingerPrintLoginFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper that getContext returns. It stays null until initializeComponentContext first runs,
     * and this class never resets it afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so that the reference published inside the synchronized block in componentManager
     * is visible to threads that read it without taking the lock.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set once, together with componentContext. While it is false, getContext returns null
     * whenever the superclass has no context.
     */
    public boolean disableGetContextFix;
    /**
     * Keeps inject from running its body more than once per instance.
     */
    public boolean injected = false;

    // Argument array sizes and slots are computed from encoded constants.
    private void initializeComponentContext() {
        try {
            // This guard makes the body run only once. Later calls find a wrapper already there,
            // so disableGetContextFix is also computed only once.
            if (componentContext == null) {
                Context baseContext = super.getContext();
                int wrapperCode = ConstantTable.contextWrapperCode;
                // The array length and each slot index come from comparing parsed decoded strings.
                // The two slot expressions must pick different indices, or the fragment would
                // overwrite the base context.
                Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(414509082,
                        -1206344777, new byte[]{-11}, false)) <= 3 ? 2 : 3];
                wrapperArgs[Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(-1764994870, new byte[]{},
                        -1241396078, -1839355637, -1148078274, false)) > 1 ? 1 : 0] = baseContext;
                wrapperArgs[Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(202242595, new byte[]{},
                        444498310, -1673530924, -1952869998, false)) > 0 ? 1 : 0] = this;
                // The receiver is null, so the call is dispatched with no target object, and the
                // result must be a ContextWrapper or the cast throws.
                componentContext = (ContextWrapper) ConstantTable.invokeByCode(null, wrapperCode, wrapperArgs);
                Context fixContext = super.getContext();
                int fixCode = ConstantTable.disableGetContextCode;
                Object[] fixArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(202242595,
                        new byte[]{}, 444498310, -1673530924, -1952869998, false)) > 0 ? 1 : 0];
                fixArgs[Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(-1764994870, new byte[]{},
                        -1241396078, -1839355637, -1148078274, false)) <= 1 ? 0 : 1] = fixContext;
                // The result is unboxed to boolean, so a null return would throw
                // NullPointerException here.
                disableGetContextFix = (boolean) ConstantTable.invokeByCode(null, fixCode, fixArgs);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the first test skips the lock once the manager exists. The
        // second test, under the lock, makes sure two racing threads create only one manager.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    /**
     * Not final, unlike componentManager, so a subclass can supply its own manager.
     * componentManager still calls it at most once.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        try {
            // Calling componentManager() first means the manager exists before dispatch. The
            // argument array's length is picked by a decoded comparison, and its slots are left
            // unfilled.
            return ((Object) ConstantTable.invokeByCode(componentManager(), ConstantTable.generatedComponentCode,
                    new Object[Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(-1764994870, new byte[]{},
                            -1241396078, -1839355637, -1148078274, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Context getContext() {
        // Trace: with no superclass context and the flag false, the result is null. With no
        // superclass context and the flag true, initialization still runs, passing a null base
        // context into the wrapper call.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try {
            // A new wrapper and a new inflater are built on each call and nothing is cached. The
            // superclass inflater is the receiver of the second dispatch.
            LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
            int wrapperCode = ConstantTable.inflaterContextWrapperCode;
            Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(414509082,
                    -1206344777, new byte[]{-11}, false)) > 1 ? 2 : 1];
            wrapperArgs[Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(-1764994870, new byte[]{},
                    -1241396078, -1839355637, -1148078274, false)) > 1 ? 1 : 0] = local;
            wrapperArgs[Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(202242595, new byte[]{}, 444498310,
                    -1673530924, -1952869998, false)) > 0 ? 1 : 0] = this;
            ContextWrapper inflaterContext = (ContextWrapper) ConstantTable.invokeByCode(null, wrapperCode,
                    wrapperArgs);
            int cloneCode = ConstantTable.cloneInContextCode;
            Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(202242595,
                    new byte[]{}, 444498310, -1673530924, -1952869998, false)) > 0 ? 1 : 0];
            cloneArgs[Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(-1764994870, new byte[]{},
                    -1241396078, -1839355637, -1148078274, false)) <= 1 ? 0 : 1] = inflaterContext;
            // The receiver is the superclass inflater, and the wrapped context is its only
            // argument.
            return ((LayoutInflater) ConstantTable.invokeByCode(local, cloneCode, cloneArgs));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            // The superclass must attach first, before the activity check below runs.
            super.onAttach(activity);
            ContextWrapper currentContext = componentContext;
            boolean differentActivity = false;
            // With no wrapper yet, differentActivity stays false, so a first attach always takes
            // the second branch of the ternary below.
            if (currentContext != null) {
                int findCode = ConstantTable.wrapperCheckCode;
                Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(202242595,
                        new byte[]{}, 444498310, -1673530924, -1952869998, false)) > 0 ? 1 : 0];
                findArgs[Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(-1764994870, new byte[]{},
                        -1241396078, -1839355637, -1148078274, false)) > 1 ? 1 : 0] = currentContext;
                // The check uses reference inequality: any context other than this exact activity
                // instance counts as different.
                differentActivity = (Context) ConstantTable.invokeByCode(null, findCode, findArgs) != activity;
            }
            // Each branch uses its own decoded comparison, so the flag passed to the check call
            // depends on whether the activities differ.
            boolean wrapperCheck = differentActivity
                    ? Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(-1764994870, new byte[]{},
                            -1241396078, -1839355637, -1148078274, false)) > 1
                    : Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(202242595, new byte[]{}, 444498310,
                            -1673530924, -1952869998, false)) > 0;
            String message = StringDecoder.decodeAfterFirstOfFourKeys(2039814096,
                    new byte[]{}, 1356901105, 1554255094, -2140414924, false);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(-1764994870,
                    new byte[]{}, -1241396078, -1839355637, -1148078274, false)) > 1 ? 1 : 0];
            int invoker = ConstantTable.checkStateCode;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(-1641731572,
                    new byte[]{}, 722845615, 1249234612, 84171205, false)) <= 4 ? 3 : 4];
            checkArgs[Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(-1764994870, new byte[]{},
                    -1241396078, -1839355637, -1148078274, false)) > 1 ? 1 : 0] = wrapperCheck;
            checkArgs[Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(202242595, new byte[]{}, 444498310,
                    -1673530924, -1952869998, false)) > 0 ? 1 : 0] = message;
            checkArgs[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(414509082, -1206344777, new byte[]{-11},
                    false)) <= 3 ? 2 : 3] = messageArgs;
            // The return value is discarded. If the call throws, it is rethrown, and neither
            // initialization nor injection happens.
            ConstantTable.invokeByCode(null, invoker, checkArgs);
            initializeComponentContext();
            inject();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This overload does no activity check and has no try block, so failures propagate as thrown.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        try {
            // The flag is assigned before the component is fetched. If the comparison yields true,
            // a later call skips injection even when this one throws.
            if (!injected) {
                injected = Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(202242595, new byte[]{},
                        444498310, -1673530924, -1952869998, false)) > 0;
                // The cast throws ClassCastException if the component does not implement
                // FingerPrintLoginFragmentInjector.
                FingerPrintLoginFragmentInjector injector = (FingerPrintLoginFragmentInjector) generatedComponent();
                int castCode = ConstantTable.injectCode;
                Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(202242595,
                        new byte[]{}, 444498310, -1673530924, -1952869998, false)) > 0 ? 1 : 0];
                castArgs[Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(-1764994870, new byte[]{},
                        -1241396078, -1839355637, -1148078274, false)) <= 1 ? 0 : 1] = this;
                // The fragment is passed through invokeByCode, and the result must be a
                // FingerPrintLoginFragment before the injector receives it.
                injector.inject((FingerPrintLoginFragment) ConstantTable.invokeByCode(null, castCode, castArgs));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // The superclass factory and this fragment become the two arguments. The result of the
            // dispatch replaces the default factory.
            ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
            int factoryCode = ConstantTable.defaultFactoryCode;
            Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterTwoKeys(414509082,
                    -1206344777, new byte[]{-11}, false)) <= 3 ? 2 : 3];
            factoryArgs[Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(-1764994870, new byte[]{},
                    -1241396078, -1839355637, -1148078274, false)) > 1 ? 1 : 0] = this;
            factoryArgs[Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(202242595, new byte[]{}, 444498310,
                    -1673530924, -1952869998, false)) <= 0 ? 0 : 1] = defaultFactory;
            return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, factoryCode, factoryArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast to T is never checked at runtime, so the original throwable escapes as
        // is. The declared RuntimeException return lets callers write throw sneakyThrow(x), but no
        // value is ever returned.
        throw (T) thrown;
    }
}
