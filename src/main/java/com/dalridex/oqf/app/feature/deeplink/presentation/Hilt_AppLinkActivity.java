/*
 * Connects an AppCompatActivity to a generated dependency component. Both constructors register a
 * context-available listener that calls inject(), which fetches the component through
 * generatedComponent() and hands it this activity. onCreate then sets up a SavedStateHandleHolder,
 * and onDestroy releases it. All of these paths share one lazily built ActivityComponentManager.
 * Most calls go through DispatchTable or ConstantTable by numeric code. Their argument array
 * lengths and slot indexes are computed at run time by comparing parsed StringDecoder results
 * against fixed thresholds.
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

import unnamed.AppLinkActivityInjector;
import unnamed.ConstantTable;
import unnamed.DispatchTable;
import unnamed.StringDecoder;

public abstract class Hilt_AppLinkActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Together with componentManagerLock, volatile lets componentManager() build the manager at
     * most once across threads. Read it through that method, since the field stays null until the
     * first call.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject(), whose body runs only while this is false. inject() assigns it from a
     * comparison before the injector is called.
     */
    public boolean injected = false;
    /**
     * Stays null unless onCreate finds an application that is a GeneratedComponentManager, which
     * is why onDestroy checks it before use.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_AppLinkActivity() {
        // Both constructors register the same listener, so injection is wired up whichever
        // constructor creates the activity.
        _initHiltInternal();
    }

    public Hilt_AppLinkActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The context-available callback fires inside the framework's onCreate, before
        // super.onCreate returns, so injection finishes before initSavedStateHandleHolder runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        try {
            // With any other application type, no holder is created and onDestroy skips its
            // cleanup.
            if (getApplication() instanceof GeneratedComponentManager) {
                // Calls are routed through the dispatch table by numeric code
                savedStateHandleHolder = (SavedStateHandleHolder) DispatchTable.dispatchByCode(componentManager(),
                        DispatchTable.savedStateHandleHolderCode,
                        new Object[Integer.parseInt(StringDecoder.decodeStringB(-291531405, -736032825,
                            new byte[]{53}, -39318332, -794015584, false)) > 1 ? 1 : 0]);

                // The dispatched call must return a Boolean. Only when it is true is the holder
                // given the default creation extras.
                if ((Boolean) DispatchTable.dispatchByCode(savedStateHandleHolder,
                        DispatchTable.createHolderCode,
                        new Object[Integer.parseInt(StringDecoder.decodeStringB(-291531405, -736032825,
                            new byte[]{53}, -39318332, -794015584, false)) > 1 ? 1 : 0])) {

                    CreationExtras extras = getDefaultViewModelCreationExtras();
                    int code = DispatchTable.viewModelExtrasCode;
                    // The array length and the slot that receives extras are each picked by
                    // comparing a parsed decoded string to a threshold. A string that does not
                    // parse throws NumberFormatException, which the catch rethrows unchanged.
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringB(1939758182, -326034242,
                            new byte[]{96}, 28861280, -1221967738, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeStringB(-291531405, -736032825,
                            new byte[]{53}, -39318332, -794015584, false)) <= 1 ? 0 : 1] = extras;
                    DispatchTable.dispatchByCode(savedStateHandleHolder, code, args);
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer read avoids taking the lock after the first call, and
        // the inner check stops two racing threads from each creating a manager.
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
     * Called only from componentManager(), at most once per instance. A subclass may override it
     * to supply a different manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        try {
            // The component comes from the manager through a dispatch code. The argument array has
            // zero or one slots, depending on the same decoded comparison used elsewhere in this
            // class.
            return DispatchTable.dispatchByCode(componentManager(), DispatchTable.decodedIntConst179, 
                new Object[Integer.parseInt(StringDecoder.decodeStringB(-291531405, -736032825, 
                    new byte[]{53}, -39318332, -794015584, false)) <= 1 ? 0 : 1]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // The superclass factory is fetched first, then passed with this activity to a
            // dispatched call that has a null receiver. The result is cast back to a
            // ViewModelProvider.Factory.
            ViewModelProvider.Factory baseFactory = super.getDefaultViewModelProviderFactory();
            int code = DispatchTable.viewModelFactoryCode;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringD(449509363, 757207006,
                    new byte[]{55}, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeStringB(-291531405, -736032825,
                    new byte[]{53}, -39318332, -794015584, false)) > 1 ? 1 : 0] = this;
            args[Integer.parseInt(StringDecoder.decodeStringB(1939758182, -326034242,
                    new byte[]{96}, 28861280, -1221967738, false)) <= 0 ? 0 : 1] = baseFactory;
            return (ViewModelProvider.Factory) DispatchTable.dispatchByCode(null, code, args);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void inject() {
        try {
            if (!injected) {
                // The flag is assigned before the injector runs, so a repeated callback finds it
                // already set and skips the injection that follows.
                injected = Integer.parseInt(StringDecoder.decodeStringB(1939758182, -326034242, 
                    new byte[]{96}, 28861280, -1221967738, false)) > 0;
                AppLinkActivityInjector injector = 
                    (AppLinkActivityInjector) generatedComponent();
                int code = ConstantTable.injectCode;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringB(1939758182, -326034242,
                        new byte[]{96}, 28861280, -1221967738, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeStringB(-291531405, -736032825,
                        new byte[]{53}, -39318332, -794015584, false)) <= 1 ? 0 : 1] = this;
                // The injector receives whatever ConstantTable.invokeByCode returns for the
                // argument array holding this. That result must be an AppLinkActivity, or the cast
                // throws ClassCastException.
                injector.inject((AppLinkActivity) ConstantTable.invokeByCode(null, code, args));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder needs the component manager and the default creation extras, so it is set up
        // only after super.onCreate has run.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        try {
            // super.onDestroy runs first. The holder's destroy call follows only if onCreate
            // created one.
            super.onDestroy();
            if (savedStateHandleHolder != null) {
                DispatchTable.dispatchByCode(savedStateHandleHolder, DispatchTable.onDestroyCode, 
                    new Object[Integer.parseInt(StringDecoder.decodeStringB(-291531405, -736032825, 
                        new byte[]{53}, -39318332, -794015584, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased at run time, so checked throwables escape methods that declare
        // none. The RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) t;
    }
}
