/*
 * Adds member injection and saved-state support to an NFC activity. The constructor registers a
 * context-available listener that injects once, using the component from a lazily created
 * ActivityComponentManager. onCreate fetches a SavedStateHandleHolder from that manager when the
 * application supplies components and may feed it the default creation extras, and onDestroy
 * clears it after the superclass teardown. The default view model factory is replaced by one
 * derived from the superclass factory. activityComponentManager is guarded by componentLock, while
 * injected and savedStateHandleHolder are plain fields written from callbacks.
 */
package com.dalridex.oqf.ufacenfcpassport.presentation.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.dalridex.oqf.ufacenfcpassport.presentation.ui.base.NfcActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ConstantTable;
import unnamed.DispatchTable;
import unnamed.StringDecoder;
import unnamed.UFaceNfcPassportActivityInjector;

// Framework calls are routed through DispatchTable.dispatchByCode; array sizes and indexes come from decoded constants.
public abstract class Hilt_UFaceNfcPassportActivity<BINDING extends ViewDataBinding> extends NfcActivity<BINDING> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked first read in componentManager sees a fully published manager.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public boolean injected = false;

    /**
     * Null until onCreate finds an application that supplies components; onDestroy checks for null
     * before clearing it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public final Object componentLock;

    /**
     * componentLock is set before _initHiltInternal, so anything the listener registration leads
     * to already finds a non-null lock.
     */
    public Hilt_UFaceNfcPassportActivity() {
        Object lock = new Object();
        this.componentLock = lock;
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for the context-available callback instead of running in the
        // constructor, and the injected flag keeps repeated callbacks from injecting twice.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_UFaceNfcPassportActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        try {
            // Skipped when the application is not a GeneratedComponentManager, which leaves
            // savedStateHandleHolder null and makes onDestroy skip clearing.
            if (this.getApplication() instanceof GeneratedComponentManager<?>) {
                ActivityComponentManager manager = this.componentManager();
                int holderCode = DispatchTable.savedStateHandleHolderCode;
                this.savedStateHandleHolder = (SavedStateHandleHolder) DispatchTable.dispatchByCode(manager, holderCode, new Object[Integer.parseInt(StringDecoder.decodeString(2053564865, new byte[]{44}, -524779610, false)) > 1 ? 1 : 0]);
                // Extras are set only when the call selected by isInvalidCode returns true;
                // otherwise the holder stays as fetched.
                if ((Boolean) DispatchTable.dispatchByCode(this.savedStateHandleHolder, DispatchTable.isInvalidCode, new Object[Integer.parseInt(StringDecoder.decodeString(2053564865, new byte[]{44}, -524779610, false)) > 1 ? 1 : 0])) {
                    SavedStateHandleHolder holder = this.savedStateHandleHolder;
                    CreationExtras creationExtras = this.getDefaultViewModelCreationExtras();
                    int extrasCode = DispatchTable.setExtrasCode;
                    Object[] extrasArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{-61}, -772607240, 836223075, -957754518, 1245352047, false)) > 0 ? 1 : 0];
                    extrasArgs[Integer.parseInt(StringDecoder.decodeString(2053564865, new byte[]{44}, -524779610, false)) <= 1 ? 0 : 1] = creationExtras;
                    DispatchTable.dispatchByCode(holder, extrasCode, extrasArgs);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking under componentLock, so at most one manager is created even if
        // two threads race here.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = this.createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        try {
            // The component comes from the call selected by generatedComponentCode on the manager;
            // inject needs it to implement UFaceNfcPassportActivityInjector.
            Object component = DispatchTable.dispatchByCode(this.componentManager(), DispatchTable.generatedComponentCode, new Object[Integer.parseInt(StringDecoder.decodeString(2053564865, new byte[]{44}, -524779610, false)) <= 1 ? 0 : 1]);
            Object componentCopy = component;
            return component;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // The superclass factory is passed on together with this activity, and the returned
            // object is used in its place.
            ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
            int factoryCode = DispatchTable.viewModelFactoryCode;
            Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-1569154201, 1412676084, new byte[]{-91}, 927781610, false)) <= 3 ? 2 : 3];
            factoryArgs[Integer.parseInt(StringDecoder.decodeString(2053564865, new byte[]{44}, -524779610, false)) > 1 ? 1 : 0] = this;
            factoryArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{-61}, -772607240, 836223075, -957754518, 1245352047, false)) > 0 ? 1 : 0] = defaultFactory;
            return (ViewModelProvider.Factory) DispatchTable.dispatchByCode(null, factoryCode, factoryArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void inject() {
        try {
            if (!this.injected) {
                // The flag is assigned before the injector runs, so a reentrant inject sees the
                // new value.
                this.injected = Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{-61}, -772607240, 836223075, -957754518, 1245352047, false)) > 0;
                UFaceNfcPassportActivityInjector injector = (UFaceNfcPassportActivityInjector) this.generatedComponent();
                int castCode = ConstantTable.unsafeCastCode;
                Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{-61}, -772607240, 836223075, -957754518, 1245352047, false)) > 0 ? 1 : 0];
                castArgs[Integer.parseInt(StringDecoder.decodeString(2053564865, new byte[]{44}, -524779610, false)) <= 1 ? 0 : 1] = this;
                // The result is cast to UFaceNfcPassportActivity, so a subclass of another type
                // fails with ClassCastException.
                Object activity = ConstantTable.invokeByCode(null, castCode, castArgs);
                Object activityCopy = activity;
                injector.inject((UFaceNfcPassportActivity) activity);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only after super.onCreate returns.
        this.initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        try {
            // The superclass teardown runs first, and the holder is cleared only if onCreate set
            // it.
            super.onDestroy();
            SavedStateHandleHolder holder = this.savedStateHandleHolder;
            if (holder != null) {
                DispatchTable.dispatchByCode(holder, DispatchTable.clearCode, new Object[Integer.parseInt(StringDecoder.decodeString(2053564865, new byte[]{44}, -524779610, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast never fails, and T inferred as RuntimeException lets checked throwables
        // escape undeclared.
        throw (T) thrown;
    }
}
