/*
 * Gives a popup activity its injection base. The constructor registers a listener that calls
 * inject() once the context is available. inject() takes the generated component from a lazily
 * created ActivityComponentManager, casts it to BizPayFullPopupCallback and calls onPopupRequested
 * with this activity. onCreate obtains a SavedStateHandleHolder from that manager and supplies
 * creation extras when it is invalid, and onDestroy clears it. Framework calls are dispatched by
 * id through InvocationBridge, and caught Throwables are re-thrown as they are.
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

import unnamed.BizPayFullPopupCallback;
import unnamed.CheckInvocationBridge;
import unnamed.InvocationBridge;
import unnamed.StringDecoder;

/**
 * Hilt injection scaffolding for {@code BizPayFullPopupActivity}.
 */
public abstract class Hilt_BizPayFullPopupActivity<BINDING extends ViewDataBinding>
        extends BaseActivity<BINDING>
        implements GeneratedComponentManagerHolder {

    /**
     * Lazily set by componentManager(); volatile so the reference is seen only after full
     * construction by threads that skip the lock.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards inject() so onPopupRequested is reached only while this is false; set before the
     * component is fetched.
     */
    public boolean injected = false;

    /**
     * Null until onCreate finds a GeneratedComponentManager Application; onDestroy tolerates that
     * null.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_BizPayFullPopupActivity() {
        super();
        // Adding the listener in the constructor ensures it is in place before the context is
        // attached.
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
            // Without a GeneratedComponentManager Application this whole step is skipped, leaving
            // the holder null.
            if (getApplication() instanceof GeneratedComponentManager) {
                // Hilt calls are dispatched by id through the invocation bridge.
                ActivityComponentManager manager = componentManager();
                // The argument array length is parsed at run time from decoded text; parsing
                // failure throws NumberFormatException, surfaced through rethrow.
                savedStateHandleHolder = (SavedStateHandleHolder) InvocationBridge.invoke(manager,
                        InvocationBridge.ID_GET_SAVED_STATE_HANDLE_HOLDER,
                        new Object[Integer.parseInt(StringDecoder.decode(-1126083907, -1630259976, new byte[]{-44},
                        -610870155, 26221800, false)) > 1 ? 1 : 0]);
                // Only an invalid holder receives the default creation extras; a valid one is left
                // untouched.
                if ((Boolean) InvocationBridge.invoke(savedStateHandleHolder, InvocationBridge.ID_IS_INVALID,
                        new Object[Integer.parseInt(StringDecoder.decode(-1126083907, -1630259976, new byte[]{-44},
                        -610870155, 26221800, false)) > 1 ? 1 : 0])) {
                    SavedStateHandleHolder holder = savedStateHandleHolder;
                    CreationExtras extras = getDefaultViewModelCreationExtras();
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1433136455, 175981691, 1683928094,
                            new byte[]{112}, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(-1126083907, -1630259976, new byte[]{-44}, -610870155, 26221800,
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
        // The outer check avoids locking once the manager exists; the inner check under the lock
        // keeps two racing threads from creating separate managers.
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
     * Overridable; componentManager() invokes it only while the field is still null.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        try {
            // The returned object is cast in inject() to BizPayFullPopupCallback, so a component
            // of another type throws ClassCastException there.
            return InvocationBridge.invoke(componentManager(), InvocationBridge.ID_GENERATED_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decode(-1126083907, -1630259976, new byte[]{-44}, -610870155,
                    26221800, false)) <= 1 ? 0 : 1]);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
            // This activity and the superclass factory go into the array at run-time computed
            // slots; the bridge gets a null receiver and what it returns is used as the default
            // factory.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1665338670, new byte[]{-37}, -1197830820,
                    445312179, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decode(-1126083907, -1630259976, new byte[]{-44}, -610870155, 26221800, false))
                    > 1 ? 1 : 0] = this;
            args[Integer.parseInt(StringDecoder.decode(-1433136455, 175981691, 1683928094, new byte[]{112}, false)) <= 0 ? 0
                    : 1] = defaultFactory;
            return (ViewModelProvider.Factory) InvocationBridge.invoke(null, InvocationBridge.ID_GET_ACTIVITY_FACTORY, args);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void inject() {
        try {
            if (!injected) {
                // Assigned from a run-time comparison first, so a failure further down keeps the
                // value assigned here.
                injected = Integer.parseInt(StringDecoder.decode(-1433136455, 175981691, 1683928094, new byte[]{112}, false))
                        > 0;
                BizPayFullPopupCallback callback = (BizPayFullPopupCallback) generatedComponent();
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1433136455, 175981691, 1683928094,
                        new byte[]{112}, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(-1126083907, -1630259976, new byte[]{-44}, -610870155, 26221800,
                        false)) <= 1 ? 0 : 1] = this;
                // Cast to BizPayFullPopupActivity: extending this base from any other class fails
                // here with ClassCastException.
                BizPayFullPopupActivity activity = (BizPayFullPopupActivity) CheckInvocationBridge.invoke(null,
                        CheckInvocationBridge.ID_CHECK_NOT_NULL, args);
                callback.onPopupRequested(activity);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass setup runs first, so the holder is fetched and given extras afterwards.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        try {
            // Superclass teardown completes before the holder is cleared.
            super.onDestroy();
            SavedStateHandleHolder holder = savedStateHandleHolder;
            if (holder != null) {
                InvocationBridge.invoke(holder, InvocationBridge.ID_CLEAR,
                        new Object[Integer.parseInt(StringDecoder.decode(-1126083907, -1630259976, new byte[]{-44},
                        -610870155, 26221800, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Re-throws its argument without wrapping; T is erased, so checked exceptions pass through,
     * and the RuntimeException return type exists only for the throw rethrow(x) form, as it never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
