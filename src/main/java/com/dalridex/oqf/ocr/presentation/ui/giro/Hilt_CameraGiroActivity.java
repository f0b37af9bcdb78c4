/*
 * Base activity that injects dependencies into CameraGiroActivity. The constructor registers a
 * context-available listener that calls inject(), which casts generatedComponent() to
 * CameraGiroActivityInjector and hands it this activity. The component manager is created lazily
 * under a lock and shared by generatedComponent() and initSavedStateHandleHolder(). onCreate
 * fetches a SavedStateHandleHolder after super.onCreate, and onDestroy clears it. Indirect calls
 * go through InvocationTable.dispatchByCode with an operation code and an argument array, and any
 * Throwable is rethrown unchanged.
 */
package com.dalridex.oqf.ocr.presentation.ui.giro;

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

import unnamed.CameraGiroActivityInjector;
import unnamed.ConstantTable;
import unnamed.InvocationTable;
import unnamed.StringDecoder;

public abstract class Hilt_CameraGiroActivity<BINDING extends ViewDataBinding> extends BaseActivity<BINDING>
        implements GeneratedComponentManagerHolder {
    /**
     * Written once under componentManagerLock; volatile so that the unlocked null check in
     * componentManager sees a fully built instance published by another thread.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject() so that the injector is only looked up and run while this is false.
     */
    public boolean injected = false;
    /**
     * Null until onCreate runs initSavedStateHandleHolder with an application that is a
     * GeneratedComponentManager; onDestroy skips clearing while it stays null.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Called only from componentManager, inside the lock, so at most one manager is created per
     * activity; it is not final, so subclasses may supply another.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public Hilt_CameraGiroActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for the context-available callback, which ComponentActivity dispatches
        // during its onCreate, so subclass code after super.onCreate already sees injected fields.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CameraGiroActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        try {
            // Only an application that is a GeneratedComponentManager yields a holder; with any
            // other application the field is left null.
            if (getApplication() instanceof GeneratedComponentManager) {
                this.savedStateHandleHolder = (SavedStateHandleHolder) InvocationTable.dispatchByCode(
                        componentManager(), InvocationTable.GET_SAVED_STATE_HANDLE_HOLDER,
                        new Object[Integer.parseInt(StringDecoder.decode(-362669724, -762212207, -843402931,
                                493728038, new byte[]{-120}, false)) > 1 ? 1 : 0]);
                // When the IS_INVALID query returns true, the activity's default ViewModel
                // creation extras are handed to the holder through SET_EXTRAS.
                if ((Boolean) InvocationTable.dispatchByCode(this.savedStateHandleHolder, InvocationTable.IS_INVALID,
                        new Object[Integer.parseInt(StringDecoder.decode(-362669724, -762212207, -843402931,
                                493728038, new byte[]{-120}, false)) > 1 ? 1 : 0])) {
                    SavedStateHandleHolder holder = this.savedStateHandleHolder;
                    CreationExtras creationExtras = getDefaultViewModelCreationExtras();
                    // The array length and the slot that receives creationExtras are both taken
                    // from comparisons on StringDecoder results.
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1191526122, 346705464,
                            new byte[]{-42}, 940248074, 10777404, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(-362669724, -762212207, -843402931, 493728038,
                            new byte[]{-120}, false)) <= 1 ? 0 : 1] = creationExtras;
                    InvocationTable.dispatchByCode(holder, InvocationTable.SET_EXTRAS, args);
                }
            }
        } catch (Throwable e) {
            // rethrow lets checked exceptions from the dispatch calls leave without a throws
            // clause; the original throwable propagates, not a wrapper.
            throw rethrow(e);
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: once the manager exists, the fast path skips the lock, and the
        // second check inside the lock stops two racing threads from each creating one.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        try {
            // Goes through componentManager(), so a call made before onCreate still creates the
            // manager first.
            return InvocationTable.dispatchByCode(componentManager(), InvocationTable.GENERATED_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decode(-362669724, -762212207, -843402931, 493728038,
                            new byte[]{-120}, false)) <= 1 ? 0 : 1]);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // The superclass factory and this activity go to GET_ACTIVITY_FACTORY as a static call
            // with a null receiver, and its result replaces the default factory.
            ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1518103948, new byte[]{-48}, 873440172,
                    -129844010, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decode(-362669724, -762212207, -843402931, 493728038,
                    new byte[]{-120}, false)) > 1 ? 1 : 0] = this;
            args[Integer.parseInt(StringDecoder.decode(-1191526122, 346705464, new byte[]{-42}, 940248074, 10777404,
                    false)) <= 0 ? 0 : 1] = defaultFactory;
            return (ViewModelProvider.Factory) InvocationTable.dispatchByCode(null,
                    InvocationTable.GET_ACTIVITY_FACTORY, args);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void inject() {
        try {
            if (!this.injected) {
                // The flag is assigned before the injector is fetched, so a reentrant inject()
                // during injection sees the new value.
                this.injected = Integer.parseInt(StringDecoder.decode(-1191526122, 346705464, new byte[]{-42},
                        940248074, 10777404, false)) > 0;
                CameraGiroActivityInjector injector = (CameraGiroActivityInjector) generatedComponent();
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1191526122, 346705464,
                        new byte[]{-42}, 940248074, 10777404, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(-362669724, -762212207, -843402931, 493728038,
                        new byte[]{-120}, false)) <= 1 ? 0 : 1] = this;
                // The activity is passed through a ConstantTable call and cast to
                // CameraGiroActivity; a subclass that is not a CameraGiroActivity fails here with
                // ClassCastException.
                injector.injectCameraGiroActivity(
                        (CameraGiroActivity) ConstantTable.invokeByCode(null, ConstantTable.UNSAFE_CAST, args));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so that the application and the default creation extras are
        // available.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        try {
            // super.onDestroy runs first, and the holder is cleared afterwards, only if onCreate
            // created it.
            super.onDestroy();
            SavedStateHandleHolder holder = this.savedStateHandleHolder;
            if (holder != null) {
                InvocationTable.dispatchByCode(holder, InvocationTable.CLEAR,
                        new Object[Integer.parseInt(StringDecoder.decode(-362669724, -762212207, -843402931,
                                493728038, new byte[]{-120}, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the compiler accepts throwing a checked exception here; the
        // declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
