/*
 * Supplies the injection base for a partner activity. A listener added in the constructor runs
 * inject() when the context becomes available. inject() casts the generated component from a
 * lazily created ActivityComponentManager to BizPayPartnerInjector and calls injectPartner with
 * this activity. On create, a SavedStateHandleHolder is obtained from the manager and given
 * creation extras if invalid; on destroy it is cleared. Hilt operations are routed by id through
 * InvocationBridge, and any caught Throwable is re-thrown unchanged.
 */
package com.dalridex.oqf.app.feature.payment.bizpay.presentation;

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

import unnamed.BizPayPartnerInjector;
import unnamed.CheckInvocationBridge;
import unnamed.InvocationBridge;
import unnamed.StringDecoder;

/**
 * Hilt injection scaffolding for {@code BizPayPartnerActivity}.
 */
public abstract class Hilt_BizPayPartnerActivity<BINDING extends ViewDataBinding>
        extends BaseActivity<BINDING>
        implements GeneratedComponentManagerHolder {

    /**
     * Created on first use by componentManager(); volatile so threads bypassing the lock see a
     * completely built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * inject() proceeds only while this is false, and assigns it before fetching the component.
     */
    public boolean injected = false;

    /**
     * Left null unless onCreate saw a GeneratedComponentManager Application; onDestroy checks for
     * null before clearing.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_BizPayPartnerActivity() {
        super();
        // The listener is registered in the constructor so it is attached before any lifecycle
        // callback.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        try {
            // An Application that is not a GeneratedComponentManager skips this setup and leaves
            // the holder null.
            if (getApplication() instanceof GeneratedComponentManager) {
                // Hilt calls are dispatched by id through the invocation bridge.
                ActivityComponentManager manager = componentManager();
                // The argument array length comes from Integer.parseInt on decoded text at run
                // time; text that is not a number throws NumberFormatException, passed on by
                // rethrow.
                savedStateHandleHolder = (SavedStateHandleHolder) InvocationBridge.invoke(manager,
                        InvocationBridge.ID_GET_SAVED_STATE_HANDLE_HOLDER,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{30}, -644619510, -1679614339, 1062421023,
                        1258134580, false)) > 1 ? 1 : 0]);
                // Creation extras are set only when the bridge reports the holder invalid.
                if ((Boolean) InvocationBridge.invoke(savedStateHandleHolder, InvocationBridge.ID_IS_INVALID,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{30}, -644619510, -1679614339, 1062421023,
                        1258134580, false)) > 1 ? 1 : 0])) {
                    SavedStateHandleHolder holder = savedStateHandleHolder;
                    CreationExtras extras = getDefaultViewModelCreationExtras();
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{0}, -712316735, -1848690749,
                            1357445797, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(new byte[]{30}, -644619510, -1679614339, 1062421023, 1258134580,
                            false)) <= 1 ? 0 : 1] = extras;
                    InvocationBridge.invoke(holder, InvocationBridge.ID_SET_EXTRAS, args);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The lock-free first check serves later calls; the locked second check ensures threads
        // that both saw null create only one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * A subclass may override this; componentManager() calls it only while no manager is stored.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        try {
            // inject() casts this to BizPayPartnerInjector, so a differently typed component
            // raises ClassCastException there.
            return InvocationBridge.invoke(componentManager(), InvocationBridge.ID_GENERATED_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{30}, -644619510, -1679614339, 1062421023,
                    1258134580, false)) <= 1 ? 0 : 1]);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
            // The array carries this activity and the superclass factory at run-time computed
            // indices; the bridge is invoked with a null receiver and its result is returned as
            // the factory.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1997576525, 69684368, -32305873, new byte[]{-117},
                    false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{30}, -644619510, -1679614339, 1062421023, 1258134580, false))
                    > 1 ? 1 : 0] = this;
            args[Integer.parseInt(StringDecoder.decode(new byte[]{0}, -712316735, -1848690749, 1357445797, false)) <= 0 ? 0
                    : 1] = defaultFactory;
            return (ViewModelProvider.Factory) InvocationBridge.invoke(null, InvocationBridge.ID_GET_ACTIVITY_FACTORY, args);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void inject() {
        try {
            if (!injected) {
                // The flag is assigned before anything else in the block, so a later exception
                // leaves it as assigned.
                injected = Integer.parseInt(StringDecoder.decode(new byte[]{0}, -712316735, -1848690749, 1357445797, false))
                        > 0;
                BizPayPartnerInjector injector = (BizPayPartnerInjector) generatedComponent();
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{0}, -712316735, -1848690749,
                        1357445797, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{30}, -644619510, -1679614339, 1062421023, 1258134580,
                        false)) <= 1 ? 0 : 1] = this;
                // Cast to BizPayPartnerActivity, so any other subclass of this base fails with
                // ClassCastException.
                BizPayPartnerActivity activity = (BizPayPartnerActivity) CheckInvocationBridge.invoke(null,
                        CheckInvocationBridge.ID_CHECK_NOT_NULL, args);
                injector.injectPartner(activity);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass setup runs first; the holder is then fetched and given extras.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        try {
            // Superclass teardown precedes clearing the holder.
            super.onDestroy();
            SavedStateHandleHolder holder = savedStateHandleHolder;
            if (holder != null) {
                InvocationBridge.invoke(holder, InvocationBridge.ID_CLEAR,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{30}, -644619510, -1679614339, 1062421023,
                        1258134580, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws its argument as is: the erased cast lets checked exceptions escape without a throws
     * clause, and the RuntimeException return type only serves throw rethrow(x), since it never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
