/*
 * Binds an AppCompatActivity to a generated dependency component. Both constructors register a
 * listener that calls inject() once a context exists, and inject() asks generatedComponent() for a
 * DeepLinkActivityInjector. onCreate then creates a SavedStateHandleHolder, which onDestroy later
 * releases. One ActivityComponentManager, built lazily under a lock, backs every one of these
 * calls. Calls go through DispatchTable or ConstantTable by numeric code, with array sizes and
 * indexes derived from comparisons on parsed StringDecoder output.
 */
package com.dalridex.oqf.app.feature.deeplink.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ConstantTable;
import unnamed.DeepLinkActivityInjector;
import unnamed.DispatchTable;
import unnamed.StringDecoder;

public abstract class Hilt_DeepLinkActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Written once under componentManagerLock. Volatile makes the finished manager visible to
     * threads that skip the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * inject() does its work only while this is false. It is assigned before the injector is
     * called.
     */
    public boolean injected = false;
    /**
     * Non-null only after onCreate ran with an application that is a GeneratedComponentManager.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_DeepLinkActivity() {
        _initHiltInternal();
    }

    public Hilt_DeepLinkActivity(int contentLayoutId) {
        super(contentLayoutId);
        // The listener is added whether or not a layout id is given, so both construction paths
        // inject.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The framework dispatches this callback during onCreate, before super.onCreate returns,
        // so fields are injected before the holder setup below.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        try {
            // For any other application type the holder stays null, and onDestroy does nothing for
            // it.
            if (getApplication() instanceof GeneratedComponentManager) {
                // Calls are routed through the dispatch table by numeric code
                savedStateHandleHolder = (SavedStateHandleHolder) DispatchTable.dispatchByCode(componentManager(),
                        DispatchTable.savedStateHandleHolderCode,
                        new Object[Integer.parseInt(StringDecoder.decodeStringC(-1199540917, 104090264, 1396506409, 82777406, new byte[]{68}, false)) > 1 ? 1 : 0]);

                // The cast requires the dispatched result to be a Boolean. Creation extras are
                // forwarded only when it is true.
                if ((Boolean) DispatchTable.dispatchByCode(savedStateHandleHolder,
                        DispatchTable.createHolderCode,
                        new Object[Integer.parseInt(StringDecoder.decodeStringC(-1199540917, 104090264, 1396506409, 82777406, new byte[]{68}, false)) > 1 ? 1 : 0])) {

                    CreationExtras extras = getDefaultViewModelCreationExtras();
                    int code = DispatchTable.viewModelExtrasCode;
                    // Both the array length and the extras slot come from comparing parsed decoded
                    // strings to thresholds. If a string is not numeric, NumberFormatException
                    // propagates through rethrow.
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeSeededString(-1926630288, new byte[]{-46}, -1426984189, -719394150, 1988553314, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeStringC(-1199540917, 104090264, 1396506409, 82777406, new byte[]{68}, false)) <= 1 ? 0 : 1] = extras;
                    DispatchTable.dispatchByCode(savedStateHandleHolder, code, args);
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check skips locking once the manager exists. The second check, under the lock,
        // stops racing threads from creating two managers.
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
     * Invoked only by componentManager(), so it runs at most once per activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        try {
            // The manager yields the component via a dispatch code. The argument array length,
            // zero or one, comes from a decoded comparison.
            return DispatchTable.dispatchByCode(componentManager(), DispatchTable.decodedIntConst179, 
                new Object[Integer.parseInt(StringDecoder.decodeStringC(-1199540917, 104090264, 1396506409, 82777406, new byte[]{68}, false)) <= 1 ? 0 : 1]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            ViewModelProvider.Factory baseFactory = super.getDefaultViewModelProviderFactory();
            int code = DispatchTable.viewModelFactoryCode;
            // The length is chosen from 2 or 3 by a separate decoded comparison. The two stores
            // below fill the slots chosen by their own comparisons.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringE(1427161855, -400806611, -2043132099, new byte[]{-88}, -307354365, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decodeStringC(-1199540917, 104090264, 1396506409, 82777406, new byte[]{68}, false)) > 1 ? 1 : 0] = this;
            args[Integer.parseInt(StringDecoder.decodeSeededString(-1926630288, new byte[]{-46}, -1426984189, -719394150, 1988553314, false)) <= 0 ? 0 : 1] = baseFactory;
            // A null receiver marks a call that needs no instance. It wraps the superclass factory
            // together with this activity and returns a factory.
            return (ViewModelProvider.Factory) DispatchTable.dispatchByCode(null, code, args);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void inject() {
        try {
            if (!injected) {
                // Assigning the flag first means a second callback will not reach the injector
                // again.
                injected = Integer.parseInt(StringDecoder.decodeSeededString(-1926630288, new byte[]{-46}, -1426984189, -719394150, 1988553314, false)) > 0;
                DeepLinkActivityInjector injector = (DeepLinkActivityInjector) generatedComponent();
                int code = ConstantTable.injectCode;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeSeededString(-1926630288, new byte[]{-46}, -1426984189, -719394150, 1988553314, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeStringC(-1199540917, 104090264, 1396506409, 82777406, new byte[]{68}, false)) <= 1 ? 0 : 1] = this;
                // The value passed in is ConstantTable.invokeByCode's result for an array holding
                // this. It must be a DeepLinkActivity, or the cast fails.
                injector.inject((DeepLinkActivity) ConstantTable.invokeByCode(null, code, args));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is initialised after super.onCreate, because it uses the component manager
        // and the default creation extras.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            // The holder is released only if onCreate created it, and only after super.onDestroy
            // has completed.
            if (savedStateHandleHolder != null) {
                DispatchTable.dispatchByCode(savedStateHandleHolder, DispatchTable.onDestroyCode, 
                    new Object[Integer.parseInt(StringDecoder.decodeStringC(-1199540917, 104090264, 1396506409, 82777406, new byte[]{68}, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Erasure makes the cast a no-op, so any throwable, checked or not, leaves the caller
        // unwrapped.
        throw (T) t;
    }
}
