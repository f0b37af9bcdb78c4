/*
 * Backs a fragment with Hilt injection and a component context, sending framework calls through
 * ConstantTable.invokeByCode keyed dispatch. Attaching builds the context wrapper if it is absent
 * and then injects this fragment through the component obtained from one shared, lazily created
 * manager. getContext, getDefaultViewModelProviderFactory and onGetLayoutInflater each return
 * objects produced from that dispatch. Argument array sizes and slot positions are computed by
 * comparing decoded integers against fixed thresholds.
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

import unnamed.MobileIdCardDetailFragmentComponent;
import unnamed.ConstantTable;
import unnamed.StringDecoder;

// Calls are dispatched through ConstantTable; argument slots and array sizes come from encoded values.
public abstract class Hilt_MobileIdCardDetailFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built lazily by initializeComponentContext; getContext returns this field whenever it does
     * not return null.
     */
    public ContextWrapper componentContext;
    /**
     * Declared volatile so the unsynchronized read in componentManager can safely publish the
     * manager that was set under componentLock.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * Set from the contextFlagKey call when the wrapper is created. It lets getContext keep
     * returning the wrapper after the host context becomes null.
     */
    public boolean contextInjected;
    public final Object componentLock = new Object();
    /**
     * When true, inject returns without touching the component.
     */
    public boolean injected = false;

    /**
     * The null check makes this idempotent. The first run creates the wrapper from the host
     * context and this fragment, then records contextInjected from the host context.
     */
    private void initializeComponentContext() {
        try {
            if (this.componentContext == null) {
                Context context = super.getContext();
                // Sizes and indices in this method are decided by decoded integers compared with
                // fixed bounds.
                Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1226709442, new byte[]{68}, 246399776, -1934587140, 984490518, false)) <= 3 ? 2 : 3];
                wrapperArgs[Integer.parseInt(StringDecoder.decodeString(-978120856, -1496918597, new byte[]{-105}, -1115225619, false)) > 1 ? 1 : 0] = context;
                wrapperArgs[Integer.parseInt(StringDecoder.decodeString(-1255431898, new byte[]{103}, 235163523, -397962920, false)) > 0 ? 1 : 0] = this;
                this.componentContext = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.contextWrapperKey, wrapperArgs);
                Context baseContext = super.getContext();
                Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1255431898, new byte[]{103}, 235163523, -397962920, false)) > 0 ? 1 : 0];
                flagArgs[Integer.parseInt(StringDecoder.decodeString(-978120856, -1496918597, new byte[]{-105}, -1115225619, false)) <= 1 ? 0 : 1] = baseContext;
                this.contextInjected = (Boolean) ConstantTable.invokeByCode(null, ConstantTable.contextFlagKey, flagArgs);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable as-is; the throw keyword only ends the path for the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: no lock is taken after the first creation, and the recheck under
        // the lock prevents a second manager when threads race.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Runs only inside the locked section of componentManager, and at most once per cached
     * manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        try {
            // Dispatches generatedComponentKey on the cached manager. Its result is what inject
            // casts to MobileIdCardDetailFragmentComponent.
            return ConstantTable.invokeByCode(componentManager(), ConstantTable.generatedComponentKey,
                    new Object[Integer.parseInt(StringDecoder.decodeString(-978120856, -1496918597, new byte[]{-105}, -1115225619, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Context getContext() {
        // null is returned only if the host context is null and contextInjected is false. If
        // either condition fails, the wrapper is created on demand and returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // The default factory is not returned directly. It is passed with this fragment to
            // defaultFactoryKey, and that call's result is used.
            ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
            Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1226709442, new byte[]{68}, 246399776, -1934587140, 984490518, false)) > 1 ? 2 : 1];
            factoryArgs[Integer.parseInt(StringDecoder.decodeString(-978120856, -1496918597, new byte[]{-105}, -1115225619, false)) > 1 ? 1 : 0] = this;
            factoryArgs[Integer.parseInt(StringDecoder.decodeString(-1255431898, new byte[]{103}, 235163523, -397962920, false)) <= 0 ? 0 : 1] = defaultFactory;
            return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, ConstantTable.defaultFactoryKey, factoryArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void inject() {
        try {
            if (!this.injected) {
                // The flag is set before the component work. A failure in the lookup or injection
                // therefore does not clear it, and later calls skip injection whenever it is true.
                this.injected = Integer.parseInt(StringDecoder.decodeString(-1255431898, new byte[]{103}, 235163523, -397962920, false)) > 0;
                MobileIdCardDetailFragmentComponent component = (MobileIdCardDetailFragmentComponent) generatedComponent();
                Object[] injectArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1255431898, new byte[]{103}, 235163523, -397962920, false)) > 0 ? 1 : 0];
                injectArgs[Integer.parseInt(StringDecoder.decodeString(-978120856, -1496918597, new byte[]{-105}, -1115225619, false)) <= 1 ? 0 : 1] = this;
                // The injectKey call's result for this fragment must be a
                // MobileIdCardDetailFragment, or the cast throws ClassCastException before
                // injection.
                component.inject((MobileIdCardDetailFragment) ConstantTable.invokeByCode(null, ConstantTable.injectKey, injectArgs));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            boolean z;
            super.onAttach(activity);
            ContextWrapper contextWrapper = this.componentContext;
            Object[] baseArgs = null;
            if (contextWrapper != null) {
                baseArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1255431898, new byte[]{103}, 235163523, -397962920, false)) > 0 ? 1 : 0];
                baseArgs[Integer.parseInt(StringDecoder.decodeString(-978120856, -1496918597, new byte[]{-105}, -1115225619, false)) > 1 ? 1 : 0] = contextWrapper;
            }
            // The wrapperBaseKey call happens only when a wrapper already exists, so baseArgs is
            // never null when passed. z reflects whether that base differs from the attaching
            // activity.
            if (contextWrapper != null && (Context) ConstantTable.invokeByCode(null, ConstantTable.wrapperBaseKey, baseArgs) != activity) {
                z = Integer.parseInt(StringDecoder.decodeString(-978120856, -1496918597, new byte[]{-105}, -1115225619, false)) > 1;
            } else {
                z = Integer.parseInt(StringDecoder.decodeString(-1255431898, new byte[]{103}, 235163523, -397962920, false)) > 0;
            }
            // z, this message and its argument array go to the stateCheckKey call. If it throws,
            // the wrapper is not built and injection is skipped for this attach.
            String message = StringDecoder.decodeString(432542926, -1205666256, new byte[]{}, false);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-978120856, -1496918597, new byte[]{-105}, -1115225619, false)) > 1 ? 1 : 0];
            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeString(-1428935477, 419601652, 1458682559, new byte[]{43}, false)) > 2 ? 3 : 2];
            objArr[Integer.parseInt(StringDecoder.decodeString(-978120856, -1496918597, new byte[]{-105}, -1115225619, false)) > 1 ? 1 : 0] = z;
            objArr[Integer.parseInt(StringDecoder.decodeString(-1255431898, new byte[]{103}, 235163523, -397962920, false)) > 0 ? 1 : 0] = message;
            objArr[Integer.parseInt(StringDecoder.decodeString(-1226709442, new byte[]{68}, 246399776, -1934587140, 984490518, false)) > 1 ? 2 : 1] = messageArgs;
            ConstantTable.invokeByCode(null, ConstantTable.stateCheckKey, objArr);
            // The wrapper is built before injection, and inject does not create it itself.
            initializeComponentContext();
            inject();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each step is guarded, so attaching again neither replaces an existing wrapper nor
        // reinjects while injected is true.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
            Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1226709442, new byte[]{68}, 246399776, -1934587140, 984490518, false)) > 1 ? 2 : 1];
            wrapperArgs[Integer.parseInt(StringDecoder.decodeString(-978120856, -1496918597, new byte[]{-105}, -1115225619, false)) > 1 ? 1 : 0] = layoutInflater;
            wrapperArgs[Integer.parseInt(StringDecoder.decodeString(-1255431898, new byte[]{103}, 235163523, -397962920, false)) > 0 ? 1 : 0] = this;
            // Combines the superclass inflater with this fragment into a wrapper. inflaterCloneKey
            // on that inflater, given the wrapper, produces the return value.
            ContextWrapper contextWrapper = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.inflaterContextKey, wrapperArgs);
            Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1255431898, new byte[]{103}, 235163523, -397962920, false)) > 0 ? 1 : 0];
            cloneArgs[Integer.parseInt(StringDecoder.decodeString(-978120856, -1496918597, new byte[]{-105}, -1115225619, false)) <= 1 ? 0 : 1] = contextWrapper;
            return (LayoutInflater) ConstantTable.invokeByCode(layoutInflater, ConstantTable.inflaterCloneKey, cloneArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked throwables from the dispatcher without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original exception type reaches the caller unchanged
        // and the method never returns normally.
        throw (T) thrown;
    }
}
