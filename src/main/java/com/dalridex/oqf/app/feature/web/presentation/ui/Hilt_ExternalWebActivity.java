/*
 * Adds Hilt dependency-injection wiring to an abstract activity base. It builds one
 * ActivityComponentManager on first use and injects the activity once its context becomes
 * available. It also connects a SavedStateHandleHolder and a view-model factory to that manager.
 * The calls follow a fixed order: the constructor registers the injection listener, onCreate sets
 * up the holder after the superclass has run, and onDestroy clears the holder. Most steps go
 * through DispatchTable or ConstantTable by key, with argument arrays whose sizes and slots come
 * from decoded-string comparisons, and every failure is rethrown unchanged through rethrow.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui;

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
import unnamed.ExternalWebActivityInjector2;
import unnamed.StringDecoder;

public abstract class Hilt_ExternalWebActivity<BINDING extends ViewDataBinding> extends BaseActivity<BINDING> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until onCreate finds an application that implements GeneratedComponentManager.
     * The null check in onDestroy depends on that.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile, so the unlocked read in componentManager sees a fully built manager without taking
     * the lock.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Checked by inject so that once it is true, a later listener call does not inject a second
     * time.
     */
    public boolean injected = false;

    public Hilt_ExternalWebActivity() {
        // Registering here means inject runs when the activity first gets a context. That happens
        // inside the superclass onCreate, before any subclass code that follows super.onCreate.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ExternalWebActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        try {
            // When the application is not a Hilt component holder, the whole setup is skipped and
            // savedStateHandleHolder stays null.
            if (getApplication() instanceof GeneratedComponentManager) {
                // The result of the component-manager dispatch is cast to SavedStateHandleHolder.
                // Any other type throws ClassCastException, which the catch passes on unchanged.
                Object holder = DispatchTable.dispatchByCode(componentManager(), DispatchTable.savedStateHandleHolderKey, new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{-16}, 1439794174, -1097821039, -2023556413, false)) > 1 ? 1 : 0]);
                this.savedStateHandleHolder = (SavedStateHandleHolder) holder;
                Object dispatchByCode = DispatchTable.dispatchByCode(this.savedStateHandleHolder, DispatchTable.savedStateHandleKey, new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{-16}, 1439794174, -1097821039, -2023556413, false)) > 1 ? 1 : 0]);
                // The Boolean returned under savedStateHandleKey decides whether the default
                // CreationExtras are handed to the holder. A null result would fail on unboxing.
                if (((Boolean) dispatchByCode).booleanValue()) {
                    SavedStateHandleHolder currentHolder = this.savedStateHandleHolder;
                    CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                    Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(84578884, new byte[]{70}, 2109028800, 2007149313, false)) > 0 ? 1 : 0];
                    // The array size and the slot index come from two separate decoded
                    // comparisons, so the extras land wherever those comparisons choose.
                    objArr[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{-16}, 1439794174, -1097821039, -2023556413, false)) <= 1 ? 0 : 1] = defaultViewModelCreationExtras;
                    DispatchTable.dispatchByCode(currentHolder, DispatchTable.extrasKey, objArr);
                }
            }
        } catch (Throwable throwable) {
            // Checked throwables from the dispatch escape without wrapping, so callers see the
            // original exception type.
            throw rethrow(throwable);
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The outer read avoids synchronizing once the manager exists, and
        // the inner check stops two threads from both creating one. As long as
        // createComponentManager returns non-null, it runs at most once per activity.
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
     * Overridable hook. componentManager caches whatever this returns, so it is called only while
     * that cache is empty.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        try {
            // Always goes through componentManager, so every call uses the same cached manager.
            // The dispatched result is returned without a cast.
            Object component = DispatchTable.dispatchByCode(componentManager(), DispatchTable.generatedComponentKey, new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{-16}, 1439794174, -1097821039, -2023556413, false)) <= 1 ? 0 : 1]);
            Object componentAlias = component;
            return component;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysThenBytes(-831537949, 198823845, new byte[]{124}, false)) <= 3 ? 2 : 3];
            objArr[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{-16}, 1439794174, -1097821039, -2023556413, false)) > 1 ? 1 : 0] = this;
            objArr[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(84578884, new byte[]{70}, 2109028800, 2007149313, false)) <= 0 ? 0 : 1] = defaultFactory;
            // Dispatched with a null receiver under factoryKey, with this activity and the
            // superclass factory as arguments. The result is cast to ViewModelProvider.Factory, so
            // any other type throws.
            return (ViewModelProvider.Factory) DispatchTable.dispatchByCode(null, DispatchTable.factoryKey, objArr);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void inject() {
        try {
            if (!this.injected) {
                // The flag is set from a decoded comparison before the component is fetched. When
                // it comes out true, an injection that fails below is not retried on later calls.
                this.injected = Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(84578884, new byte[]{70}, 2109028800, 2007149313, false)) > 0;
                // The generated component must implement ExternalWebActivityInjector2, or this
                // cast throws.
                ExternalWebActivityInjector2 injector = (ExternalWebActivityInjector2) generatedComponent();
                Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(84578884, new byte[]{70}, 2109028800, 2007149313, false)) > 0 ? 1 : 0];
                objArr[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{-16}, 1439794174, -1097821039, -2023556413, false)) <= 1 ? 0 : 1] = this;
                // This activity is passed through ConstantTable under injectKey. The object that
                // comes back, cast to ExternalWebActivity, is what gets injected, not this
                // directly.
                Object invokeByCode = ConstantTable.invokeByCode(null, ConstantTable.injectKey, objArr);
                Object invokeAlias = invokeByCode;
                injector.inject((ExternalWebActivity) invokeByCode);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so the context listener has already called inject and the
        // cached manager exists for the holder lookup.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        try {
            // Superclass teardown runs first and the holder is cleared afterwards. The field still
            // keeps its reference after clearing.
            super.onDestroy();
            SavedStateHandleHolder holder = this.savedStateHandleHolder;
            // Null when onCreate skipped setup or failed before assigning it, and then nothing is
            // dispatched.
            if (holder != null) {
                DispatchTable.dispatchByCode(holder, DispatchTable.clearKey, new Object[Integer.parseInt(StringDecoder.decodeBytesThenThreeKeys(new byte[]{-16}, 1439794174, -1097821039, -2023556413, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so the original throwable is thrown
        // as is while the compiler treats it as unchecked. The RuntimeException return type only
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
