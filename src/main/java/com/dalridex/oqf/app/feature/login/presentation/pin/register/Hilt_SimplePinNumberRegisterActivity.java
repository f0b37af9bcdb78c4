/*
 * Supplies the dependency-injection plumbing that the concrete PIN register activity extends. The
 * constructor registers a context-available listener, so inject() runs once a context exists;
 * inject() gets the generated component from the lazily built ActivityComponentManager and hands
 * this activity to its injector. onCreate then takes a SavedStateHandleHolder from that same
 * manager, and onDestroy clears it. The default ViewModel factory is wrapped using this activity.
 * Calls on the manager, holder and factory go through DispatchTable by numeric code, and each
 * caught Throwable is rethrown unchanged.
 */
package com.dalridex.oqf.app.feature.login.presentation.pin.register;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.dalridex.oqf.core.presentation.base.app.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ConstantTable;
import unnamed.DispatchTable;
import unnamed.SimplePinNumberRegisterActivityInjector;
import unnamed.StringDecoder;

public abstract class Hilt_SimplePinNumberRegisterActivity<BINDING extends ViewDataBinding> extends BaseActivity<BINDING> implements GeneratedComponentManagerHolder {
    public Hilt_SimplePinNumberRegisterActivity() {
        // Registering in the constructor lets injection run as soon as the androidx context-aware
        // helper reports a context, without the subclass having to call inject() itself.
        _initHiltInternal();
    }

    // =====================================================================
    //  Generated component manager
    // =====================================================================
    public volatile ActivityComponentManager activityComponentManager;

    /**
     * Monitor used only by componentManager() so that concurrent first calls create a single
     * manager.
     */
    public final Object componentLock = new Object();

    /**
     * Guards inject() so repeated context-available callbacks do not inject the same instance
     * twice.
     */
    public boolean injected = false;

    /**
     * Binds the saved-state holder from the component manager to this activity; it must run after
     * super.onCreate, so it is called from onCreate and not from the constructor.
     */
    private void initSavedStateHandleHolder() {
        try {
            // When the application does not host a generated component, no holder is fetched, the
            // field stays null, and onDestroy skips clearing it.
            if (getApplication() instanceof GeneratedComponentManager) {
                SavedStateHandleHolder holder =
                        (SavedStateHandleHolder) DispatchTable.dispatchByCode(componentManager(), DispatchTable.savedStateHandleHolderCode, new Object[Integer.parseInt(StringDecoder.decode(1446747974, 450143830, new byte[]{31}, -1729597692, -1388909055, false)) > 1 ? 1 : 0]);
                savedStateHandleHolder = holder;
                // The holder is asked a yes/no question through the dispatch table, and only on a
                // true answer does it receive the activity's default ViewModel creation extras.
                if ((boolean) DispatchTable.dispatchByCode(holder, DispatchTable.stateHandleCode, new Object[Integer.parseInt(StringDecoder.decode(1446747974, 450143830, new byte[]{31}, -1729597692, -1388909055, false)) > 1 ? 1 : 0])) {
                    SavedStateHandleHolder storedHolder = savedStateHandleHolder;
                    CreationExtras extras = getDefaultViewModelCreationExtras();
                    int extrasCode = DispatchTable.creationExtrasCode;
                    Object[] extrasArgs = new Object[Integer.parseInt(StringDecoder.decode(-2080991409, -1335921226, -2126431378, new byte[]{-16}, false)) > 0 ? 1 : 0];
                    extrasArgs[Integer.parseInt(StringDecoder.decode(1446747974, 450143830, new byte[]{31}, -1729597692, -1388909055, false)) <= 1 ? 0 : 1] = extras;
                    DispatchTable.dispatchByCode(storedHolder, extrasCode, extrasArgs);
                }
            }
        } catch (Throwable throwable) {
            // The original exception reaches the caller unchanged, with no wrapping.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the generated component manager.<p>
     * This returns an instance of {@link ActivityComponentManager}.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field allows a lock-free fast path once it is set,
        // and the second check inside the lock stops two threads from both creating a manager.
        if (this.activityComponentManager == null) {
            synchronized(this.componentLock) {
                if (this.activityComponentManager == null) {
                    // Under the lock, componentManager() calls this at most once per instance.
                    this.activityComponentManager = this.createComponentManager();
                }
            }
        }

        return this.activityComponentManager;
    }
    /**
     * Creates a new component manager {@link ActivityComponentManager}.
     * Subclasses can override for custom component manager {@link ActivityComponentManager}.
     */
    public ActivityComponentManager createComponentManager() {
        // The manager is built around this activity, so the component it yields is scoped to this
        // activity instance.
        return new ActivityComponentManager(this);
    }
    /** Returns the generated component. */
    @Override
    public final Object generatedComponent() {
        try {
            // The component is fetched from the manager through a dispatch code, not by calling
            // the manager directly.
            return DispatchTable.dispatchByCode(this.componentManager(), DispatchTable.generatedComponentCode, new Object[Integer.parseInt(StringDecoder.decode(1446747974, 450143830, new byte[]{31}, -1729597692, -1388909055, false)) <= 1 ? 0 : 1]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void _initHiltInternal() {
        // 컨텍스트가 준비되면 주입 수행
        OnContextAvailableListener listener = new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The call goes to the outer instance's inject(), whose flag makes any repeat a
                // no-op.
                Hilt_SimplePinNumberRegisterActivity.this.inject();
            }
        };
        this.addOnContextAvailableListener(listener);
    }

    /**
     * Because T is inferred as an unchecked type at each call site, checked throwables pass
     * through without being declared, and the RuntimeException return type lets callers write
     * throw rethrow(t) so the compiler sees the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public void inject() {
        try {
            if (!this.injected) {
                // The flag is set before the injector runs, so a call that re-enters inject()
                // during injection finds it already set once it holds true.
                this.injected = Integer.parseInt(StringDecoder.decode(-2080991409, -1335921226, -2126431378, new byte[]{-16}, false)) > 0;
                SimplePinNumberRegisterActivityInjector injector = (SimplePinNumberRegisterActivityInjector) generatedComponent();
                int castCode = ConstantTable.unsafeCastCode;
                Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decode(-2080991409, -1335921226, -2126431378, new byte[]{-16}, false)) > 0 ? 1 : 0];
                castArgs[Integer.parseInt(StringDecoder.decode(1446747974, 450143830, new byte[]{31}, -1729597692, -1388909055, false)) <= 1 ? 0 : 1] = this;
                // This instance goes through the cast code with a null receiver, and the result is
                // treated as the concrete SimplePinNumberRegisterActivity the injector method
                // expects.
                Object activity = ConstantTable.invokeByCode(null, castCode, castArgs);
                injector.injectSimplePinNumberRegisterActivity((SimplePinNumberRegisterActivity) activity);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // The framework's own factory is kept and handed to the wrapper, which receives this
            // activity and this default factory.
            ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
            int factoryCode = DispatchTable.activityFactoryCode;
            Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decode(-707516630, -1831241839, new byte[]{-76}, -1227816313, false)) > 1 ? 2 : 1];
            factoryArgs[Integer.parseInt(StringDecoder.decode(1446747974, 450143830, new byte[]{31}, -1729597692, -1388909055, false)) > 1 ? 1 : 0] = this;
            factoryArgs[Integer.parseInt(StringDecoder.decode(-2080991409, -1335921226, -2126431378, new byte[]{-16}, false)) <= 0 ? 0 : 1] = defaultFactory;
            // A null receiver marks a static-style call that builds the wrapping factory.
            return (ViewModelProvider.Factory) DispatchTable.dispatchByCode(null, factoryCode, factoryArgs);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // =====================================================================
    //  Saved state / lifecycle
    // =====================================================================
    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the creation extras passed to the holder come from an
        // activity whose base onCreate has completed.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            SavedStateHandleHolder holder = savedStateHandleHolder;
            // The holder is null when initSavedStateHandleHolder skipped its work because the
            // application is not a generated component manager.
            if (holder != null) {
                DispatchTable.dispatchByCode(holder, DispatchTable.clearCode, new Object[Integer.parseInt(StringDecoder.decode(1446747974, 450143830, new byte[]{31}, -1729597692, -1388909055, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
}
