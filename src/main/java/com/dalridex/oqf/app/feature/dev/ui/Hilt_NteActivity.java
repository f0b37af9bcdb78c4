/*
 * Injects NteActivity through Hilt. A context-available listener runs a one-time injection using
 * the component from a lazily created ActivityComponentManager. onCreate then gets a
 * SavedStateHandleHolder through that manager and may hand it the default creation extras, and
 * onDestroy notifies the holder. Component lookups, holder calls and the view-model factory all go
 * through table dispatch codes, and each failure is rethrown unchecked. Every argument array gets
 * its length and slots from decoded strings, parsed as integers and compared to thresholds.
 */
package com.dalridex.oqf.app.feature.dev.ui;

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
import unnamed.DispatchTable;
import unnamed.NteActivityInjector;
import unnamed.StringDecoder;

public abstract class Hilt_NteActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Set in initSavedStateHandleHolder and read in onDestroy. It stays null when the application
     * is not a GeneratedComponentManager, which is why onDestroy checks it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Created at most once, by componentManager(). It is volatile so the unlocked first read in
     * the double-checked creation sees a fully published manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    /**
     * Monitor for the double-checked creation in componentManager().
     */
    public final Object componentLock = new Object();
    /**
     * Gates inject(). Once this is true, later calls return at once, so a repeated context
     * callback does not inject twice.
     */
    public boolean injected = false;

    /**
     * Registers the injection listener before any lifecycle callback can fire.
     */
    public Hilt_NteActivity() {
        _initHiltInternal();
    }

    /**
     * Same as the no-argument constructor, but passes the layout resource id on to
     * AppCompatActivity.
     */
    public Hilt_NteActivity(int resId) {
        super(resId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // ComponentActivity fires this listener from inside its onCreate, so fields are injected
        // before any subclass code that runs after super.onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_NteActivity.this.inject();
            }
        });
    }

    // Array sizes and indexes are resolved from decoded strings at runtime.
    private void initSavedStateHandleHolder() {
        try {
            // All holder work is skipped when the application does not carry a component manager,
            // leaving savedStateHandleHolder null.
            if (getApplication() instanceof GeneratedComponentManager) {
                ActivityComponentManager manager = componentManager();
                int holderCode = DispatchTable.decodedIntConst119;
                int secondIndex = 1;
                // The inner dispatch on the manager yields the holder, which is stored before the
                // outer dispatch on it returns a Boolean. Only when that Boolean is true are the
                // creation extras handed over. Each argument array has one slot when the parsed
                // decoded value exceeds 1, and none otherwise.
                if ((Boolean) DispatchTable.dispatchByCode(savedStateHandleHolder = (SavedStateHandleHolder) DispatchTable.dispatchByCode(manager, holderCode,
                        new Object[Integer.parseInt(StringDecoder.decodeStringB(-280783443, new byte[]{127}, 1106334490, 692100458,
                        -884706826, false)) > 1 ? 1 : 0]), DispatchTable.savedStateHandleCode,
                        new Object[Integer.parseInt(StringDecoder.decodeStringB(-280783443, new byte[]{127}, 1106334490, 692100458,
                        -884706826, false)) > 1 ? 1 : 0])) {
                    SavedStateHandleHolder holder = savedStateHandleHolder;
                    CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                    int extrasCode = DispatchTable.viewModelCreationExtrasCode;
                    // The length is 1 when the other decoded value is positive, else 0. The slot
                    // written below is 0 unless the first decoded value exceeds 1, in which case
                    // secondIndex (1) is used.
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeyString(-1447301791, 125779238, new byte[]{-89},
                            false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeStringB(-280783443, new byte[]{127}, 1106334490, 692100458, -884706826,
                            false)) <= 1 ? 0 : secondIndex] = defaultViewModelCreationExtras;
                    DispatchTable.dispatchByCode(holder, extrasCode, args);
                }
            }
        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable, checked or not, escape unchanged without a throws
            // clause.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first, unlocked read skips the lock once the manager exists. The second read, under
        // the lock, stops two threads from both creating a manager.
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
     * Public and non-final, so a subclass can supply its own manager. componentManager() calls it
     * at most once.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        try {
            Object component;
            // Dispatches on the lazily created manager with an argument array of length 0 or 1,
            // then returns whatever comes back as the component.
            Object result = component = DispatchTable.dispatchByCode(componentManager(), DispatchTable.decodedIntConst179,
                    new Object[Integer.parseInt(StringDecoder.decodeStringB(-280783443, new byte[]{127}, 1106334490, 692100458,
                    -884706826, false)) <= 1 ? 0 : 1]);
            Object componentCopy = (Object) component;
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // The superclass factory and this activity go into the argument array for a dispatch
            // with a null receiver. That dispatch's result is returned, cast to
            // ViewModelProvider.Factory.
            ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
            int factoryCode = DispatchTable.viewModelProviderFactoryCode;
            // The length is 2 when the parsed value is at most 3, else 3. The two writes below
            // each pick slot 0 or 1 from a separate decoded comparison.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringF(-474851997, 1069754878, 271924232, 323953551,
                    new byte[]{-33}, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decodeStringB(-280783443, new byte[]{127}, 1106334490, 692100458, -884706826, false))
                    > 1 ? 1 : 0] = this;
            args[Integer.parseInt(StringDecoder.decodeTwoKeyString(-1447301791, 125779238, new byte[]{-89}, false)) <= 0 ? 0 : 1] = defaultViewModelProviderFactory;
            return (ViewModelProvider.Factory) DispatchTable.dispatchByCode(null, factoryCode, args);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void inject() {
        try {
            if (!injected) {
                // The flag is assigned before the component is looked up. A re-entrant call during
                // injection therefore finds it already set whenever the decoded value is positive.
                injected = Integer.parseInt(StringDecoder.decodeTwoKeyString(-1447301791, 125779238, new byte[]{-89}, false)) > 0;
                // Looking up the component may create the manager through componentManager().
                NteActivityInjector nteActivityInjector = (NteActivityInjector) generatedComponent();
                int injectCode = ConstantTable.injectCode;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeTwoKeyString(-1447301791, 125779238, new byte[]{-89},
                        false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeStringB(-280783443, new byte[]{127}, 1106334490, 692100458, -884706826,
                        false)) <= 1 ? 0 : 1] = this;
                Object target;
                // The inject dispatch receives this activity, and its result is what goes to
                // injectActivity. That result must be an NteActivity, or the cast throws
                // ClassCastException.
                Object result = target = ConstantTable.invokeByCode(null, injectCode, args);
                Object targetCopy = (Object) target;
                nteActivityInjector.injectActivity((NteActivity) result);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because it fires the context-available listener;
        // injection is therefore done before the holder is set up.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            SavedStateHandleHolder holder = savedStateHandleHolder;
            // The holder is null when onCreate skipped its setup, for example because the
            // application had no component manager.
            if (holder != null) {
                DispatchTable.dispatchByCode(holder, DispatchTable.onDestroyCode,
                        new Object[Integer.parseInt(StringDecoder.decodeStringB(-280783443, new byte[]{127}, 1106334490, 692100458,
                        -884706826, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is unchecked, so the original Throwable is thrown as is. The RuntimeException
     * return type only lets callers write throw rethrow$(...), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
