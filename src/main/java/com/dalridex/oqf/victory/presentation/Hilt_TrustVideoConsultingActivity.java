/*
 * Hooks a BaseActivity subclass into a Hilt activity component. The constructor registers a
 * context listener that calls inject(), which gets the injector through generatedComponent() and
 * componentManager(). componentManager() builds one ActivityComponentManager per instance on first
 * use. onCreate sets up the SavedStateHandleHolder, and onDestroy hands that same holder to the
 * dispatch table. The holder stays null when the application is not a GeneratedComponentManager.
 */
package com.dalridex.oqf.victory.presentation;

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
import unnamed.TrustVideoConsultingInjector;
import unnamed.StringDecoder;

// Calls go through dispatch tables; argument array sizes and indices come from encoded constants.
public abstract class Hilt_TrustVideoConsultingActivity<BINDING extends ViewDataBinding> extends BaseActivity<BINDING> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first check in componentManager() sees a fully published
     * manager from another thread.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guards only the creation step in componentManager(); final so every thread locks the same
     * monitor.
     */
    public final Object componentLock = new Object();
    /**
     * Guards inject() against repeated context callbacks; it is assigned before the injector
     * lookup.
     */
    public boolean injected = false;
    
    public Hilt_TrustVideoConsultingActivity() {
        _initHiltInternal();
    }
    
    /**
     * Registered in the constructor so the listener is in place before the activity's context
     * becomes available, which is when members get injected.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, because the holder setup reads the application and
        // view-model creation extras, which need an attached activity.
        initSavedStateHandleHolder();
    }

    /**
     * Double-checked locking: the outer check avoids taking the lock once the manager exists, and
     * the inner check stops two racing threads from each creating one.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        if (this.activityComponentManager == null) {
            synchronized(this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    /**
     * Called only from componentManager() under componentLock; overriding it changes which manager
     * the whole activity uses.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Asks the lazily built component manager for its component through the dispatch table;
     * inject() casts the result to the injector type.
     */
    @Override
    public final Object generatedComponent() {
        try {
            return DispatchTable.dispatchByCode(componentManager(), DispatchTable.generatedComponentCode,
                    new Object[Integer.parseInt(StringDecoder.decode(1997788298, 1487254140, -631560808, -1307160932,
                    new byte[]{-11}, false)) <= 1 ? 0 : 1]);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Wraps the superclass's default factory: the activity and that factory are placed into the
     * argument array and passed to a dispatched call with no receiver.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
            int code = DispatchTable.viewModelFactoryCode;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1674947705, -1385081049, -1046367437,
                    new byte[]{121}, -1255099657, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decode(1997788298, 1487254140, -631560808, -1307160932,
                    new byte[]{-11}, false)) > 1 ? 1 : 0] = this;
            args[Integer.parseInt(StringDecoder.decode(1685689052, new byte[]{-68}, 2007302096, -1958476538,
                    false)) <= 0 ? 0 : 1] = defaultFactory;
            // Throws ClassCastException, rethrown unchanged, if the dispatched call returns
            // something other than a ViewModelProvider.Factory.
            return (ViewModelProvider.Factory) DispatchTable.dispatchByCode(null, code, args);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Runs from the context listener, so it executes before onCreate's own body finishes.
     */
    public void inject() {
        try {
            if (!injected) {
                // Set before the component is fetched, so if the flag ends up true and a later
                // step throws, injection is not retried.
                injected = Integer.parseInt(StringDecoder.decode(1685689052, new byte[]{-68}, 2007302096,
                        -1958476538, false)) > 0;
                TrustVideoConsultingInjector injector = (TrustVideoConsultingInjector) generatedComponent();
                int code = ConstantTable.injectCode;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1685689052, new byte[]{-68},
                        2007302096, -1958476538, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(1997788298, 1487254140, -631560808, -1307160932,
                        new byte[]{-11}, false)) <= 1 ? 0 : 1] = this;
                // The activity passed to injectMembers is whatever the dispatched call returns,
                // cast to TrustVideoConsultingActivity.
                injector.injectMembers((TrustVideoConsultingActivity) ConstantTable.invokeByCode(null, code, args));
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The superclass teardown runs first; only then is the holder passed on.
     */
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            SavedStateHandleHolder holder = savedStateHandleHolder;
            // Null when onCreate skipped the holder setup, as it does for an application that is
            // not a GeneratedComponentManager.
            if (holder != null) {
                DispatchTable.dispatchByCode(holder, DispatchTable.onDestroyCode,
                        new Object[Integer.parseInt(StringDecoder.decode(1997788298, 1487254140, -631560808,
                        -1307160932, new byte[]{-11}, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Called only from onCreate; fills the holder field that onDestroy later reads.
     */
    private void initSavedStateHandleHolder() {
        try {
            // Without this check componentManager() is never touched here and the holder stays
            // null.
            if (getApplication() instanceof GeneratedComponentManager) {
                savedStateHandleHolder = (SavedStateHandleHolder) DispatchTable.dispatchByCode(componentManager(),
                        DispatchTable.decodedIntConst119,
                        new Object[Integer.parseInt(StringDecoder.decode(1997788298, 1487254140, -631560808,
                        -1307160932, new byte[]{-11}, false)) > 1 ? 1 : 0]);
                // The dispatched result is unboxed as a Boolean, so a null or non-Boolean result
                // throws and is rethrown; only a true result attaches the extras.
                if ((Boolean) DispatchTable.dispatchByCode(savedStateHandleHolder, DispatchTable.savedStateCheckCode,
                        new Object[Integer.parseInt(StringDecoder.decode(1997788298, 1487254140, -631560808,
                        -1307160932, new byte[]{-11}, false)) > 1 ? 1 : 0])) {
                    SavedStateHandleHolder holder = savedStateHandleHolder;
                    // The default creation extras are handed to the holder, so it can supply the
                    // saved-state handle to view models.
                    CreationExtras extras = getDefaultViewModelCreationExtras();
                    int code = DispatchTable.attachViewModelExtrasCode;
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1685689052, new byte[]{-68},
                            2007302096, -1958476538, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(1997788298, 1487254140, -631560808, -1307160932,
                            new byte[]{-11}, false)) <= 1 ? 0 : 1] = extras;
                    DispatchTable.dispatchByCode(holder, code, args);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    
    /**
     * Because T is erased, this throws any Throwable, checked or not, without wrapping or
     * declaring it; the RuntimeException return type lets callers write "throw rethrow(th)" so the
     * compiler treats the branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
