/*
 * Base class that connects a fragment to its Hilt fragment component and injects it through
 * PinAttemptExceededFragmentInjector. Attaching builds a context wrapper once and records a
 * readiness flag, then fetches the generated component from a FragmentComponentManager created
 * under double-checked locking. Context setup, the view-model factory, the attach-time state check
 * and inflater wrapping are each delegated to ConstantTable.invokeByCode, using a code and an
 * Object[] of arguments whose length and slots come from parsed StringDecoder results. getContext
 * returns null until attach has run, unless readiness was recorded. Caught Throwables are rethrown
 * as they are through sneakyThrow.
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
import unnamed.PinAttemptExceededFragmentInjector;

public abstract class Hilt_PinAttemptExceededFragment extends BaseFragment
        implements GeneratedComponentManagerHolder {
    /**
     * Stays null until initializeComponentContext runs; after that it is returned by getContext in
     * place of the framework context.
     */
    public ContextWrapper componentContext;
    /**
     * Set from the readiness dispatch. When it is true, getContext returns the wrapper even after
     * the framework context becomes null.
     */
    public boolean contextReady;
    /**
     * Lazily created manager. The volatile write lets an unlocked reader see a completely built
     * instance.
     */
    public volatile FragmentComponentManager componentManagerCache;
    /**
     * Private monitor for componentManager, so manager creation does not lock on the fragment
     * itself.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Checked at the start of inject; once it is set, further attach calls leave the component
     * alone.
     */
    public boolean injected = false;

    /**
     * Does its work only while componentContext is null, so the first wrapper and readiness value
     * persist across later attaches.
     */
    private void initializeComponentContext() {
        try {
            if (this.componentContext == null) {
                Context context = super.getContext();
                int i = ConstantTable.createContextWrapperConstant;

                // The argument count and slot positions are computed from parsed decoder values
                // rather than written as literals.
                Object[] os = new Object[Integer.parseInt(StringDecoder.decodeIntE(-14850976, -1305327902, new byte[]{-83}, 862776458, -1688881449, false)) > 1 ? 2 : 1];
                os[Integer.parseInt(StringDecoder.decodeIntG(new byte[]{-106}, -186097299, -637434654, 645772926, false)) > 1 ? 1 : 0] = context;
                os[Integer.parseInt(StringDecoder.decodeIntH(-1278489463, 362421265, 1755070646, new byte[]{67}, 1879323394, false)) > 0 ? 1 : 0] = this;

                Object result = ConstantTable.invokeByCode(null, i, os);
                // The cast requires a ContextWrapper; a result of any other type raises
                // ClassCastException, which the catch rethrows.
                ContextWrapper casted = (ContextWrapper) result;
                this.componentContext = casted;

                // The framework context is fetched again for the readiness dispatch. Its Boolean
                // result is unboxed, so a null result would raise NullPointerException.
                Context context1 = super.getContext();
                int i1 = ConstantTable.contextReadyConstant;

                Object[] os1 = new Object[Integer.parseInt(StringDecoder.decodeIntH(-1278489463, 362421265, 1755070646, new byte[]{67}, 1879323394, false)) > 0 ? 1 : 0];
                os1[Integer.parseInt(StringDecoder.decodeIntG(new byte[]{-106}, -186097299, -637434654, 645772926, false)) <= 1 ? 0 : 1] = context1;

                Object result1 = ConstantTable.invokeByCode(null, i1, os1);
                boolean ready = (Boolean) result1;
                this.contextReady = ready;
            }
        } catch (Throwable t) {
            // Passes the original Throwable on without wrapping it, so checked exceptions escape
            // even though the method declares none.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first null check avoids locking on every call; the repeated check inside
        // synchronized ensures only one manager is ever assigned.
        if (this.componentManagerCache == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    /**
     * Only componentManager calls this, while holding the lock; an override can return a different
     * manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        try {
            // Uses the shared manager as the dispatch target; the raw Object is returned, and
            // inject later casts it to the injector type.
            Object result = ConstantTable.invokeByCode(componentManager(), ConstantTable.generatedComponentConstant, new Object[Integer.parseInt(StringDecoder.decodeIntG(new byte[]{-106}, -186097299, -637434654, 645772926, false)) <= 1 ? 0 : 1]);
            Object obj = (Object) result;
            return obj;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Context getContext() {
        // Null only when both the framework context is missing and readiness is false. In every
        // other case the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // The superclass factory is fetched first and handed, together with this fragment, to
            // the dispatch. The factory that dispatch returns is the one callers receive.
            ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
            int i = ConstantTable.viewModelFactoryConstant;

            Object[] os = new Object[Integer.parseInt(StringDecoder.decodeIntE(-14850976, -1305327902, new byte[]{-83}, 862776458, -1688881449, false)) <= 3 ? 2 : 3];
            os[Integer.parseInt(StringDecoder.decodeIntG(new byte[]{-106}, -186097299, -637434654, 645772926, false)) > 1 ? 1 : 0] = this;
            os[Integer.parseInt(StringDecoder.decodeIntH(-1278489463, 362421265, 1755070646, new byte[]{67}, 1879323394, false)) <= 0 ? 0 : 1] = factory;

            Object result = ConstantTable.invokeByCode(null, i, os);
            ViewModelProvider.Factory result2 = (ViewModelProvider.Factory) result;
            return result2;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void inject() {
        try {
            if (!this.injected) {
               // Assigned before generatedComponent is called, so a re-entrant inject during
               // injection already sees the updated flag.
               this.injected = Integer.parseInt(StringDecoder.decodeIntH(-1278489463, 362421265, 1755070646, new byte[]{67}, 1879323394, false)) > 0;

                Object generated = generatedComponent();
                PinAttemptExceededFragmentInjector injector = (PinAttemptExceededFragmentInjector) generated;

                int i = ConstantTable.injectConstant;
                Object[] os = new Object[Integer.parseInt(StringDecoder.decodeIntH(-1278489463, 362421265, 1755070646, new byte[]{67}, 1879323394, false)) > 0 ? 1 : 0];
                os[Integer.parseInt(StringDecoder.decodeIntG(new byte[]{-106}, -186097299, -637434654, 645772926, false)) <= 1 ? 0 : 1] = this;

                Object result = ConstantTable.invokeByCode(null, i, os);

                Object obj = (Object) result;
                // The dispatch result must be a PinAttemptExceededFragment. That returned
                // instance, rather than this, is what the injector receives.
                PinAttemptExceededFragment fragment = (PinAttemptExceededFragment) obj;

                injector.onPinAttemptExceededFragmentAttached(fragment);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            super.onAttach(activity);

            boolean hasCtx = false;
            if (this.componentContext != null) {
                int i = ConstantTable.contextEqualsConstant;
                Object[] os = new Object[Integer.parseInt(StringDecoder.decodeIntH(-1278489463, 362421265, 1755070646, new byte[]{67}, 1879323394, false)) > 0 ? 1 : 0];
                os[Integer.parseInt(StringDecoder.decodeIntG(new byte[]{-106}, -186097299, -637434654, 645772926, false)) > 1 ? 1 : 0] = this.componentContext;
                Object result = ConstantTable.invokeByCode(null, i, os);
                Context ctx = (Context) result;
                // Identity check: only the very same activity object reaches the else branch.
                if (ctx != activity) {
                    hasCtx = Integer.parseInt(StringDecoder.decodeIntG(new byte[]{-106}, -186097299, -637434654, 645772926, false)) > 1;
                } else {
                    hasCtx = Integer.parseInt(StringDecoder.decodeIntH(-1278489463, 362421265, 1755070646, new byte[]{67}, 1879323394, false)) > 0;
                }
            } else {
                // With no wrapper, no comparison dispatch runs and the flag is set directly.
                hasCtx = Integer.parseInt(StringDecoder.decodeIntH(-1278489463, 362421265, 1755070646, new byte[]{67}, 1879323394, false)) > 0;
            }

            String message = StringDecoder.decodeStringB(273521492, new byte[]{}, -827426287, 1780043153, false);

            Object[] os = new Object[Integer.parseInt(StringDecoder.decodeIntG(new byte[]{-106}, -186097299, -637434654, 645772926, false)) > 1 ? 1 : 0];
            int i = ConstantTable.checkStateConstant;

            Object[] os1 = new Object[Integer.parseInt(StringDecoder.decodeIntE(-297869376, -1987847341, new byte[]{-83}, -318355856, 208723062, false)) > 2 ? 3 : 2];
            os1[Integer.parseInt(StringDecoder.decodeIntG(new byte[]{-106}, -186097299, -637434654, 645772926, false)) > 1 ? 1 : 0] = hasCtx;
            os1[Integer.parseInt(StringDecoder.decodeIntH(-1278489463, 362421265, 1755070646, new byte[]{67}, 1879323394, false)) > 0 ? 1 : 0] = message;
            os1[Integer.parseInt(StringDecoder.decodeIntE(-14850976, -1305327902, new byte[]{-83}, 862776458, -1688881449, false)) > 1 ? 2 : 1] = os;

            // The state check comes before initializeComponentContext and inject, so an exception
            // here stops both of them.
            ConstantTable.invokeByCode(null, i, os1);

            initializeComponentContext();
            inject();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try {
            LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
            int i = ConstantTable.inflaterContextWrapperConstant;

            Object[] os = new Object[Integer.parseInt(StringDecoder.decodeIntE(-14850976, -1305327902, new byte[]{-83}, 862776458, -1688881449, false)) <= 3 ? 2 : 3];
            os[Integer.parseInt(StringDecoder.decodeIntG(new byte[]{-106}, -186097299, -637434654, 645772926, false)) > 1 ? 1 : 0] = base;
            os[Integer.parseInt(StringDecoder.decodeIntH(-1278489463, 362421265, 1755070646, new byte[]{67}, 1879323394, false)) > 0 ? 1 : 0] = this;

            Object result = ConstantTable.invokeByCode(null, i, os);
            ContextWrapper ctx = (ContextWrapper) result;

            int j = ConstantTable.cloneInContextConstant;
            Object[] os1 = new Object[Integer.parseInt(StringDecoder.decodeIntH(-1278489463, 362421265, 1755070646, new byte[]{67}, 1879323394, false)) > 0 ? 1 : 0];
            os1[Integer.parseInt(StringDecoder.decodeIntG(new byte[]{-106}, -186097299, -637434654, 645772926, false)) <= 1 ? 0 : 1] = ctx;

            Object result2 = ConstantTable.invokeByCode(base, j, os1);
            LayoutInflater factory = (LayoutInflater) result2;
            return factory;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Because of erasure the cast to T does nothing at run time, and at call sites T is inferred
     * as RuntimeException, so no throws clause is needed. The RuntimeException return type lets
     * callers end a path with throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
