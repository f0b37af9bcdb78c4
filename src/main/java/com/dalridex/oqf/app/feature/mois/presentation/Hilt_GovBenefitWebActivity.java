/*
 * Provides the injection base for an activity. The constructor registers a context-available
 * listener that runs inject(). inject() gets the generated component from a lazily built
 * ActivityComponentManager and hands it this activity. onCreate then gets a SavedStateHandleHolder
 * from the same manager and gives it the default ViewModel creation extras when it reports
 * invalid, and onDestroy clears that holder. Hilt calls go through InvocationBridge by id, and
 * every caught Throwable is re-thrown unchanged by rethrow.
 */
package com.dalridex.oqf.app.feature.mois.presentation;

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

import unnamed.CheckInvocationBridge;
import unnamed.GovBenefitWebActivityInjector;
import unnamed.InvocationBridge;
import unnamed.StringDecoder;

/**
 * Hilt injection scaffolding for {@code GovBenefitWebActivity}.
 */
public abstract class Hilt_GovBenefitWebActivity<BINDING extends ViewDataBinding>
        extends BaseActivity<BINDING>
        implements GeneratedComponentManagerHolder {

    /**
     * Published by componentManager() with double-checked locking; volatile lets a thread that
     * skips the lock see a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * inject() asks the component to inject only while this is false; it is assigned before the
     * component is fetched.
     */
    public boolean injected = false;

    /**
     * Stays null unless onCreate ran with an Application that implements
     * GeneratedComponentManager, which is why onDestroy checks it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_GovBenefitWebActivity() {
        super();
        // Registering in the constructor, before any lifecycle callback, ensures injection runs as
        // soon as the context becomes available.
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
            // When the Application is not a GeneratedComponentManager, no holder is fetched and
            // the field stays null.
            if (getApplication() instanceof GeneratedComponentManager) {
                // Hilt calls are dispatched by id through the invocation bridge.
                ActivityComponentManager manager = componentManager();
                // The argument array length comes at run time from Integer.parseInt on decoded
                // text; non-numeric text throws NumberFormatException, which rethrow passes on.
                savedStateHandleHolder = (SavedStateHandleHolder) InvocationBridge.invoke(manager,
                        InvocationBridge.ID_GET_SAVED_STATE_HANDLE_HOLDER,
                        new Object[Integer.parseInt(StringDecoder.decode(529512306, new byte[]{115}, -1398703149, false)) > 1
                        ? 1 : 0]);
                // Creation extras are pushed into the holder only when the bridge reports it
                // invalid; otherwise it is kept as returned.
                if ((Boolean) InvocationBridge.invoke(savedStateHandleHolder, InvocationBridge.ID_IS_INVALID,
                        new Object[Integer.parseInt(StringDecoder.decode(529512306, new byte[]{115}, -1398703149, false)) > 1
                        ? 1 : 0])) {
                    SavedStateHandleHolder holder = savedStateHandleHolder;
                    CreationExtras extras = getDefaultViewModelCreationExtras();
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-7}, 47705209, 1564286791,
                            -1689643659, 1613176687, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(529512306, new byte[]{115}, -1398703149, false)) <= 1 ? 0 : 1] = extras;
                    InvocationBridge.invoke(holder, InvocationBridge.ID_SET_EXTRAS, args);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer null check skips the lock once the manager exists; the inner one stops two
        // threads that both saw null from building two managers.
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
     * Not final, so a subclass may supply another manager; componentManager() calls it only while
     * the field is null.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        try {
            // inject() casts this result to the injector interface, so a component of another type
            // fails there with ClassCastException.
            return InvocationBridge.invoke(componentManager(), InvocationBridge.ID_GENERATED_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decode(529512306, new byte[]{115}, -1398703149, false)) <= 1
                    ? 0 : 1]);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
            // The array holds this activity and the superclass factory, at slot indices also
            // computed at run time; the bridge is called with a null receiver and its result
            // becomes the default factory.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{29}, 692369129, -769254351, false))
                    <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decode(529512306, new byte[]{115}, -1398703149, false)) > 1 ? 1 : 0] = this;
            args[Integer.parseInt(StringDecoder.decode(new byte[]{-7}, 47705209, 1564286791, -1689643659, 1613176687, false))
                    <= 0 ? 0 : 1] = defaultFactory;
            return (ViewModelProvider.Factory) InvocationBridge.invoke(null, InvocationBridge.ID_GET_ACTIVITY_FACTORY, args);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void inject() {
        try {
            if (!injected) {
                // The flag is assigned from a run-time comparison before any other step, so an
                // exception later in this block leaves that assignment in place.
                injected = Integer.parseInt(StringDecoder.decode(new byte[]{-7}, 47705209, 1564286791, -1689643659,
                        1613176687, false)) > 0;
                GovBenefitWebActivityInjector injector = (GovBenefitWebActivityInjector) generatedComponent();
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-7}, 47705209, 1564286791,
                        -1689643659, 1613176687, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(529512306, new byte[]{115}, -1398703149, false)) <= 1 ? 0 : 1] = this;
                // The checked value is cast to GovBenefitWebActivity, so any other subclass of
                // this base fails here with ClassCastException.
                GovBenefitWebActivity activity = (GovBenefitWebActivity) CheckInvocationBridge.invoke(null,
                        CheckInvocationBridge.ID_CHECK_NOT_NULL, args);
                injector.inject(activity);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass setup completes first, then the holder is fetched and given creation
        // extras.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        try {
            // Superclass teardown runs before the holder is cleared.
            super.onDestroy();
            SavedStateHandleHolder holder = savedStateHandleHolder;
            if (holder != null) {
                InvocationBridge.invoke(holder, InvocationBridge.ID_CLEAR,
                        new Object[Integer.parseInt(StringDecoder.decode(529512306, new byte[]{115}, -1398703149, false))
                        <= 1 ? 0 : 1]);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, is thrown unwrapped; the
     * RuntimeException return type only lets callers write throw rethrow(x), and the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
