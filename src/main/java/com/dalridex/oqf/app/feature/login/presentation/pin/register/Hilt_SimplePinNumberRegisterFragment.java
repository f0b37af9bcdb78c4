/*
 * Supplies the dependency-injection plumbing that the concrete PIN register fragment extends. On
 * attach, a component ContextWrapper is built around the host context and this fragment, and
 * inject() then passes the fragment to the injector taken from the lazily created
 * FragmentComponentManager. getContext() and onGetLayoutInflater expose that wrapper rather than
 * the raw host context, so views inflated by the fragment see the component context. The default
 * ViewModel factory is wrapped as well. Framework calls are routed through ConstantTable by
 * numeric code, and each caught Throwable is rethrown unchanged.
 */
package com.dalridex.oqf.app.feature.login.presentation.pin.register;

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
import unnamed.SimplePinNumberRegisterInjector;
import unnamed.StringDecoder;

public abstract class Hilt_SimplePinNumberRegisterFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked read in componentManager() sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager fragmentComponentManager;

    /**
     * Monitor used only while first creating fragmentComponentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Set by inject() before injection runs; once it holds true, later attach callbacks skip
     * injecting again.
     */
    public boolean injected = false;

    /**
     * Builds the component context only while it is null, so the wrapper tied to the first host is
     * reused on repeat calls from getContext() and both onAttach overloads.
     */
    private void initializeComponentContext() {
        try {
            if (this.componentContext == null) {
                Context context = super.getContext();
                int wrapperCode = ConstantTable.createContextWrapperCode;
                Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decode(-1762864582, -575308715, new byte[]{-32}, false)) <= 3 ? 2 : 3];
                wrapperArgs[Integer.parseInt(StringDecoder.decode(new byte[]{102}, -1960303241, -1773069102, false)) > 1 ? 1 : 0] = context;
                wrapperArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-18}, -461582012, 1519600464, -1894023056, -277317072, false)) > 0 ? 1 : 0] = this;
                // The wrapper is created from the host context and this fragment, with a null
                // receiver marking a static-style call.
                this.componentContext = (ContextWrapper) ConstantTable.invokeByCode(null, wrapperCode, wrapperArgs);
                Context baseContext = super.getContext();
                int readyCode = ConstantTable.componentContextReadyCode;
                Object[] readyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-18}, -461582012, 1519600464, -1894023056, -277317072, false)) > 0 ? 1 : 0];
                readyArgs[Integer.parseInt(StringDecoder.decode(new byte[]{102}, -1960303241, -1773069102, false)) <= 1 ? 0 : 1] = baseContext;
                // The ready flag is derived from the host context and decides whether getContext()
                // keeps returning the wrapper after the host context is gone.
                this.componentContextReady = (boolean) ConstantTable.invokeByCode(null, readyCode, readyArgs);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the generated component manager.<p>
     * This returns an instance of {@link FragmentComponentManager}.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock-free read serves every call after the first, and the
        // inner check stops racing threads from creating two managers.
        if (this.fragmentComponentManager == null) {
            synchronized(this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = this.createComponentManager();
                }
            }
        }

        return this.fragmentComponentManager;
    }
    /**
     * Creates a new component manager {@link FragmentComponentManager}.
     * Subclasses can override for custom component manager {@link FragmentComponentManager}.
     */
    public FragmentComponentManager createComponentManager() {
        // The manager is bound to this fragment; componentManager() calls this at most once per
        // instance.
        return new FragmentComponentManager(this);
    }

    /** Returns the generated component. */
    @Override
    public final Object generatedComponent() {
        try {
            // The component is fetched from the manager through a ConstantTable code rather than a
            // direct call.
            return ConstantTable.invokeByCode(this.componentManager(), ConstantTable.generatedComponentCode, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{102}, -1960303241, -1773069102, false)) <= 1 ? 0 : 1]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Written only by initializeComponentContext; while false and the host context is null,
     * getContext() returns null.
     */
    public boolean componentContextReady;

    @Override
    public Context getContext() {
        Context baseContext = super.getContext();
        // Null is returned only when the host context is null and the ready flag is false; in
        // every other case the wrapper is built if needed and returned in place of the host
        // context.
        if (baseContext == null && !this.componentContextReady) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    /**
     * The generic throws clause lets checked throwables escape undeclared, and the return type
     * lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public void inject() {
        try {
            if (!this.injected) {
                // The flag is set before the injector call, so a nested or repeated attach does
                // not inject a second time once it holds true.
                this.injected = Integer.parseInt(StringDecoder.decode(new byte[]{-18}, -461582012, 1519600464, -1894023056, -277317072, false)) > 0;
                SimplePinNumberRegisterInjector injector = (SimplePinNumberRegisterInjector) generatedComponent();
                int castCode = ConstantTable.unsafeCastCode;
                Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-18}, -461582012, 1519600464, -1894023056, -277317072, false)) > 0 ? 1 : 0];
                castArgs[Integer.parseInt(StringDecoder.decode(new byte[]{102}, -1960303241, -1773069102, false)) <= 1 ? 0 : 1] = this;
                // This fragment passes through the cast code and is treated as the concrete
                // SimplePinNumberRegisterFragment that the injector expects.
                Object fragment = ConstantTable.invokeByCode(null, castCode, castArgs);
                injector.injectSimplePinNumberRegisterFragment((SimplePinNumberRegisterFragment) fragment);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * androidx Fragment.onAttach(Context) calls this overload when the host is an activity, so one
     * attach can run both overrides; the null check in initializeComponentContext and the injected
     * flag keep the second pass from repeating work.
     */
    @Override
    public void onAttach(Activity activity) {
        try {
            super.onAttach(activity);
            ContextWrapper contextWrapper = this.componentContext;
            boolean condition;
            // 이미 만든 context wrapper 가 다른 Activity 에 속해 있으면 상태 검사 실패
            if (contextWrapper != null) {
                int activityCode = ConstantTable.contextEqualsCode;
                Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-18}, -461582012, 1519600464, -1894023056, -277317072, false)) > 0 ? 1 : 0];
                activityArgs[Integer.parseInt(StringDecoder.decode(new byte[]{102}, -1960303241, -1773069102, false)) > 1 ? 1 : 0] = contextWrapper;
                // Comparison is by reference: the context taken from the existing wrapper must be
                // this exact Activity instance for the check to pass.
                if ((Context) ConstantTable.invokeByCode(null, activityCode, activityArgs) != activity) {
                    condition = Integer.parseInt(StringDecoder.decode(new byte[]{102}, -1960303241, -1773069102, false)) > 1;
                } else {
                    condition = Integer.parseInt(StringDecoder.decode(new byte[]{-18}, -461582012, 1519600464, -1894023056, -277317072, false)) > 0;
                }
            } else {
                condition = Integer.parseInt(StringDecoder.decode(new byte[]{-18}, -461582012, 1519600464, -1894023056, -277317072, false)) > 0;
            }

            String message = StringDecoder.decode(-976697815, new byte[]{66, 56, -107, -90, 89, 55, -73, -70, 13, 53, -75, -66, 65, 51, -80, -14, 64, 35, -72, -90, 68, 38, -72, -73, 13, 34, -67, -65, 72, 37, -12, -91, 68, 34, -68, -14, 73, 63, -78, -76, 72, 36, -79, -68, 89, 118, -105, -67, 67, 34, -79, -86, 89, 119, -12, -102, 68, 58, -96, -14, 107, 36, -75, -75, 64, 51, -70, -90, 94, 118, -89, -70, 66, 35, -72, -74, 13, 56, -69, -90, 13, 52, -79, -14, 95, 51, -96, -77, 68, 56, -79, -74, 3}, 1212753812, -49374754, false);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{102}, -1960303241, -1773069102, false)) > 1 ? 1 : 0];
            int checkCode = ConstantTable.checkStateCode;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-247412097, new byte[]{-72}, 2105026437, -1329422666, 833201625, false)) > 2 ? 3 : 2];
            checkArgs[Integer.parseInt(StringDecoder.decode(new byte[]{102}, -1960303241, -1773069102, false)) > 1 ? 1 : 0] = condition;
            checkArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-18}, -461582012, 1519600464, -1894023056, -277317072, false)) > 0 ? 1 : 0] = message;
            checkArgs[Integer.parseInt(StringDecoder.decode(-1762864582, -575308715, new byte[]{-32}, false)) > 3 ? 3 : 2] = messageArgs;
            // The condition, the message and an argument array go to the state-check code, which
            // is expected to fail the attach when the condition does not hold.
            ConstantTable.invokeByCode(null, checkCode, checkArgs);
            // The component context is set up before injection, and both steps run only after the
            // host check above.
            this.initializeComponentContext();
            this.inject();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This overload does no host check of its own and relies on the guards in
        // initializeComponentContext and inject() for repeat calls.
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            int wrapperCode = ConstantTable.inflaterContextWrapperCode;
            Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decode(-1762864582, -575308715, new byte[]{-32}, false)) <= 3 ? 2 : 3];
            wrapperArgs[Integer.parseInt(StringDecoder.decode(new byte[]{102}, -1960303241, -1773069102, false)) > 1 ? 1 : 0] = inflater;
            wrapperArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-18}, -461582012, 1519600464, -1894023056, -277317072, false)) > 0 ? 1 : 0] = this;
            // The inflater and this fragment are combined into a ContextWrapper tied to the
            // fragment's component.
            ContextWrapper wrapper = (ContextWrapper) ConstantTable.invokeByCode(null, wrapperCode, wrapperArgs);
            int cloneCode = ConstantTable.cloneInContextCode;
            Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-18}, -461582012, 1519600464, -1894023056, -277317072, false)) > 0 ? 1 : 0];
            cloneArgs[Integer.parseInt(StringDecoder.decode(new byte[]{102}, -1960303241, -1773069102, false)) <= 1 ? 0 : 1] = wrapper;
            // cloneInContext on the original inflater returns a new inflater, leaving the one from
            // super unchanged, whose inflated views get the wrapper as their context.
            return (LayoutInflater) ConstantTable.invokeByCode(inflater, cloneCode, cloneArgs);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Created once by initializeComponentContext; onAttach(Activity) compares its context with the
     * new host, and getContext() returns it.
     */
    public ContextWrapper componentContext;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
            int factoryCode = ConstantTable.defaultViewModelFactoryCode;
            Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decode(-1762864582, -575308715, new byte[]{-32}, false)) <= 3 ? 2 : 3];
            factoryArgs[Integer.parseInt(StringDecoder.decode(new byte[]{102}, -1960303241, -1773069102, false)) > 1 ? 1 : 0] = this;
            factoryArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-18}, -461582012, 1519600464, -1894023056, -277317072, false)) <= 0 ? 0 : 1] = defaultFactory;
            // Like the activity version, the fragment and the framework's default factory are
            // passed to a static-style call that returns the factory actually used.
            return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, factoryCode, factoryArgs);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
}
