/*
 * Injects ConfirmDocumentImagesActivity, a data-binding BaseActivity, through Hilt. Injection runs
 * once from a context-available listener, using the component from a lazily created
 * ActivityComponentManager. After super.onCreate, a SavedStateHandleHolder is obtained through the
 * manager and may receive the default creation extras; onDestroy notifies that holder if one was
 * stored. Component, holder and view-model factory calls go through table dispatch codes, and
 * their failures are rethrown unchecked. Argument array lengths and slots come from decoded
 * strings compared to thresholds.
 */
package com.dalridex.oqf.app.feature.document.ui;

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

import unnamed.ActivityInjector;
import unnamed.ConstantTable;
import unnamed.DispatchTable;
import unnamed.StringDecoder;

public abstract class Hilt_ConfirmDocumentImagesActivity<BINDING extends ViewDataBinding> extends BaseActivity<BINDING>
        implements GeneratedComponentManagerHolder {
    /**
     * Stays null unless the application is a GeneratedComponentManager, so onDestroy must
     * null-check it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Built once by componentManager(). It is volatile so the double-checked read outside the lock
     * is correct.
     */
    public volatile ActivityComponentManager activityComponentManager;
    /**
     * Lock used only for the one-time manager creation.
     */
    public final Object componentLock = new Object();
    /**
     * Once true, inject() does nothing, so injection happens at most once per instance.
     */
    public boolean injected = false;

    public Hilt_ConfirmDocumentImagesActivity() {
        // The listener is registered in the constructor so it is in place before the first
        // context-available event.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // This fires during ComponentActivity.onCreate, so injected fields are ready by the time
        // super.onCreate returns to subclass code.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ConfirmDocumentImagesActivity.this.inject();
            }
        });
    }

    // Array sizes and indexes are resolved from decoded strings at runtime.
    private void initSavedStateHandleHolder() {
        try {
            // Without an application-level component manager, this method does nothing and the
            // holder stays null.
            if (getApplication() instanceof GeneratedComponentManager) {
                ActivityComponentManager manager = componentManager();
                int holderCode = DispatchTable.decodedIntConst119;
                int secondIndex = 1;
                // The holder comes from a dispatch on the manager and is stored in the field
                // first. A second dispatch on it returns a Boolean, and only a true result leads
                // to passing the creation extras. Both argument arrays have length 1 when the
                // parsed value exceeds 1, else 0.
                if ((Boolean) DispatchTable.dispatchByCode(savedStateHandleHolder = (SavedStateHandleHolder) DispatchTable.dispatchByCode(manager, holderCode,
                        new Object[Integer.parseInt(StringDecoder.decodeStringB(1330205022, new byte[]{50}, -336216690, -1566612035,
                        1116264910, false)) > 1 ? 1 : 0]), DispatchTable.savedStateHandleCode,
                        new Object[Integer.parseInt(StringDecoder.decodeStringB(1330205022, new byte[]{50}, -336216690, -1566612035,
                        1116264910, false)) > 1 ? 1 : 0])) {
                    SavedStateHandleHolder holder = savedStateHandleHolder;
                    CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                    int extrasCode = DispatchTable.viewModelCreationExtrasCode;
                    // This array has 1 slot when the second decoded value is positive, else 0. The
                    // extras go to slot 0, or to secondIndex when the first decoded value exceeds
                    // 1.
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeyString(-313025033, 1504668031, new byte[]{-125},
                            false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeStringB(1330205022, new byte[]{50}, -336216690, -1566612035, 1116264910,
                            false)) <= 1 ? 0 : secondIndex] = defaultViewModelCreationExtras;
                    DispatchTable.dispatchByCode(holder, extrasCode, args);
                }
            }
        } catch (Throwable undeclared$) {
            // Any Throwable from the dispatches propagates unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check avoids locking after creation, and the inner
        // check prevents a second manager when two threads race.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    /**
     * Overridable factory for the manager, called at most once, from componentManager().
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        try {
            Object component;
            // The component is whatever the dispatch on the manager returns, with an argument
            // array of length 0 or 1.
            Object result = component = DispatchTable.dispatchByCode(componentManager(), DispatchTable.decodedIntConst179,
                    new Object[Integer.parseInt(StringDecoder.decodeStringB(1330205022, new byte[]{50}, -336216690, -1566612035,
                    1116264910, false)) <= 1 ? 0 : 1]);
            Object componentCopy = (Object) component;
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // The superclass factory is fetched first and passed, with this activity, to a
            // dispatch with a null receiver; the result is returned as the factory.
            ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
            int factoryCode = DispatchTable.viewModelProviderFactoryCode;
            // Two slots when the parsed value is at most 3, three otherwise. Each write below
            // picks slot 0 or 1 from its own decoded comparison.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringG(-615409884, -531573564, new byte[]{-117},
                    -754958895, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decodeStringB(1330205022, new byte[]{50}, -336216690, -1566612035, 1116264910, false))
                    > 1 ? 1 : 0] = this;
            args[Integer.parseInt(StringDecoder.decodeTwoKeyString(-313025033, 1504668031, new byte[]{-125}, false)) <= 0 ? 0 : 1] = defaultViewModelProviderFactory;
            return (ViewModelProvider.Factory) DispatchTable.dispatchByCode(null, factoryCode, args);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void inject() {
        try {
            if (!injected) {
                // Setting the flag before the lookup makes a nested inject() call return early
                // whenever the decoded value is positive.
                injected = Integer.parseInt(StringDecoder.decodeTwoKeyString(-313025033, 1504668031, new byte[]{-125}, false)) > 0;
                // May trigger lazy creation of the manager through generatedComponent() and
                // componentManager().
                ActivityInjector activityInjector = (ActivityInjector) generatedComponent();
                int injectCode = ConstantTable.injectCode;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeyString(-313025033, 1504668031, new byte[]{-125},
                        false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeStringB(1330205022, new byte[]{50}, -336216690, -1566612035, 1116264910,
                        false)) <= 1 ? 0 : 1] = this;
                Object target;
                // The dispatch takes this activity and returns the object handed to inject. A
                // result that is not a ConfirmDocumentImagesActivity fails the cast.
                Object result = target = ConstantTable.invokeByCode(null, injectCode, args);
                Object targetCopy = (Object) target;
                activityInjector.inject((ConfirmDocumentImagesActivity) result);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs the context-available listener, and so injection, before the holder setup that
        // follows.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        try {
            // The superclass teardown runs before the holder is notified.
            super.onDestroy();
            SavedStateHandleHolder holder = savedStateHandleHolder;
            // Skipped when no holder was stored in onCreate.
            if (holder != null) {
                DispatchTable.dispatchByCode(holder, DispatchTable.onDestroyCode,
                        new Object[Integer.parseInt(StringDecoder.decodeStringB(1330205022, new byte[]{50}, -336216690, -1566612035,
                        1116264910, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the given Throwable unchanged through an unchecked generic cast. The declared return
     * type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
