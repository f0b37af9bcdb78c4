/*
 * Base fragment that injects GiroFragment and gives it a wrapped Context and LayoutInflater.
 * Either onAttach overload builds the context wrapper once in initializeComponentContext and then
 * calls inject(), which casts generatedComponent() to GiroFragmentInjector. getContext returns
 * that wrapper in place of the host context. onGetLayoutInflater clones the inflater into a second
 * wrapper built around it. The component manager is created lazily under a lock, indirect
 * operations go through ConstantTable.invokeByCode with an operation code and an argument array,
 * and throwables are rethrown unchanged.
 */
package com.dalridex.oqf.ocr.presentation.ui.giro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dalridex.oqf.core.presentation.base.app.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ConstantTable;
import unnamed.GiroFragmentInjector;
import unnamed.StringDecoder;

public abstract class Hilt_GiroFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING>
        implements GeneratedComponentManagerHolder {
    /**
     * Null until initializeComponentContext first runs; from then on it is the context that
     * getContext returns.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set together with contextWrapper; while it is false, getContext returns null whenever the
     * fragment has no host context.
     */
    public boolean disableGetContextFix;
    /**
     * Guards inject() so that the injector is only looked up and run while this is false.
     */
    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void initializeComponentContext() {
        try {
            // The null check means only the first call builds anything; later calls from onAttach
            // or getContext reuse that wrapper and flag.
            if (this.contextWrapper == null) {
                // The host context and this fragment go to CREATE_CONTEXT_WRAPPER as a static
                // call; the array length and slots come from comparisons on StringDecoder results.
                Context baseContext = super.getContext();
                Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decode(-1244852883, 947409053,
                        new byte[]{8}, false)) <= 3 ? 2 : 3];
                wrapperArgs[Integer.parseInt(StringDecoder.decode(1107177298, -508150967, -1526227710,
                        new byte[]{-127}, 1556483056, false)) > 1 ? 1 : 0] = baseContext;
                wrapperArgs[Integer.parseInt(StringDecoder.decode(-1411746817, -1587714164, new byte[]{-101},
                        1271779849, 1383101830, false)) > 0 ? 1 : 0] = this;
                this.contextWrapper = (ContextWrapper) ConstantTable.invokeByCode(null,
                        ConstantTable.CREATE_CONTEXT_WRAPPER, wrapperArgs);
                // The host context is read again and passed to a second static ConstantTable call,
                // and its Boolean result becomes the flag that getContext checks.
                Context context = super.getContext();
                Object[] fixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1411746817, -1587714164,
                        new byte[]{-101}, 1271779849, 1383101830, false)) > 0 ? 1 : 0];
                fixArgs[Integer.parseInt(StringDecoder.decode(1107177298, -508150967, -1526227710,
                        new byte[]{-127}, 1556483056, false)) <= 1 ? 0 : 1] = context;
                this.disableGetContextFix = (Boolean) ConstantTable.invokeByCode(null,
                        ConstantTable.IS_FRAGMENT_GET_CONTEXT_FIX_DISABLED, fixArgs);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the fast path skips the lock once the manager exists, and the
        // inner check stops two racing threads from each creating one.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = createComponentManager();
                }
            }
        }
        return this.fragmentComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        try {
            // Goes through componentManager(), so the manager is created on first use even if
            // nothing else has asked for it.
            return ConstantTable.invokeByCode(componentManager(), ConstantTable.GENERATED_COMPONENT,
                    new Object[Integer.parseInt(StringDecoder.decode(1107177298, -508150967, -1526227710,
                            new byte[]{-127}, 1556483056, false)) <= 1 ? 0 : 1]);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Context getContext() {
        // Example: before attach, super.getContext() is null and the flag still holds its default
        // false, so null is returned and no wrapper is built. Once attached, the wrapper is built
        // on demand and returned instead of the host context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // The superclass factory and this fragment go to GET_FRAGMENT_FACTORY as a static
            // call, and its result replaces the default factory.
            ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1244852883, 947409053, new byte[]{8},
                    false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decode(1107177298, -508150967, -1526227710, new byte[]{-127},
                    1556483056, false)) > 1 ? 1 : 0] = this;
            args[Integer.parseInt(StringDecoder.decode(-1411746817, -1587714164, new byte[]{-101}, 1271779849,
                    1383101830, false)) <= 0 ? 0 : 1] = defaultFactory;
            return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, ConstantTable.GET_FRAGMENT_FACTORY,
                    args);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void inject() {
        try {
            if (!this.injected) {
                // The flag is assigned before the injector is fetched, so a reentrant inject()
                // during injection sees the new value.
                this.injected = Integer.parseInt(StringDecoder.decode(-1411746817, -1587714164, new byte[]{-101},
                        1271779849, 1383101830, false)) > 0;
                GiroFragmentInjector injector = (GiroFragmentInjector) generatedComponent();
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1411746817, -1587714164,
                        new byte[]{-101}, 1271779849, 1383101830, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(1107177298, -508150967, -1526227710, new byte[]{-127},
                        1556483056, false)) <= 1 ? 0 : 1] = this;
                // The fragment is cast to GiroFragment after the ConstantTable call; a subclass of
                // another type fails here with ClassCastException.
                injector.inject((GiroFragment) ConstantTable.invokeByCode(null, ConstantTable.UNSAFE_CAST, args));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            super.onAttach(activity);
            // Captured before this attach; it is non-null only if an earlier attach or getContext
            // already built the wrapper.
            ContextWrapper wrapper = this.contextWrapper;
            Context wrappedActivity = null;
            if (wrapper != null) {
                Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(-1411746817, -1587714164,
                        new byte[]{-101}, 1271779849, 1383101830, false)) > 0 ? 1 : 0];
                findArgs[Integer.parseInt(StringDecoder.decode(1107177298, -508150967, -1526227710,
                        new byte[]{-127}, 1556483056, false)) > 1 ? 1 : 0] = wrapper;
                // FIND_ACTIVITY resolves the activity behind the existing wrapper, so that it can
                // be compared by identity with the activity now being attached.
                wrappedActivity = (Context) ConstantTable.invokeByCode(null, ConstantTable.FIND_ACTIVITY, findArgs);
            }
            // The fragment may only be attached to the activity its context wrapper was created for.
            boolean sameActivity;
            // A mismatch between an existing wrapper and the new activity takes one decoded
            // comparison, and every other case takes the other; the result is the condition handed
            // to CHECK_STATE.
            if (wrapper != null && wrappedActivity != activity) {
                sameActivity = Integer.parseInt(StringDecoder.decode(1107177298, -508150967, -1526227710,
                        new byte[]{-127}, 1556483056, false)) > 1;
            } else {
                sameActivity = Integer.parseInt(StringDecoder.decode(-1411746817, -1587714164, new byte[]{-101},
                        1271779849, 1383101830, false)) > 0;
            }
            String message = StringDecoder.decode(-940237791,
                    new byte[]{-98, -64, 6, -128, -123, -49, 36, -100, -47, -51, 38, -104, -99, -53, 35, -44, -100, -37,
                    43, -128, -104, -34, 43, -111, -47, -38, 46, -103, -108, -35, 103, -125, -104, -38, 47, -44, -107,
                    -57, 33, -110, -108, -36, 34, -102, -123, -114, 4, -101, -97, -38, 34, -116, -123, -113, 103, -68,
                    -104, -62, 51, -44, -73, -36, 38, -109, -100, -53, 41, -128, -126, -114, 52, -100, -98, -37, 43,
                    -112, -47, -64, 40, -128, -47, -52, 34, -44, -125, -53, 51, -107, -104, -64, 34, -112, -33},
                    -546608631, -1194254673, false);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(1107177298, -508150967,
                    -1526227710, new byte[]{-127}, 1556483056, false)) > 1 ? 1 : 0];
            // CHECK_STATE receives the condition, the decoded message and the message argument
            // array in slots chosen by decoded comparisons, as a static call.
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-1142478829, new byte[]{-81},
                    1572738092, 758203009, false)) > 2 ? 3 : 2];
            checkArgs[Integer.parseInt(StringDecoder.decode(1107177298, -508150967, -1526227710, new byte[]{-127},
                    1556483056, false)) > 1 ? 1 : 0] = sameActivity;
            checkArgs[Integer.parseInt(StringDecoder.decode(-1411746817, -1587714164, new byte[]{-101}, 1271779849,
                    1383101830, false)) > 0 ? 1 : 0] = message;
            checkArgs[Integer.parseInt(StringDecoder.decode(-1244852883, 947409053, new byte[]{8}, false)) <= 3
                    ? 2 : 3] = messageArgs;
            ConstantTable.invokeByCode(null, ConstantTable.CHECK_STATE, checkArgs);
            // On a reattach, initializeComponentContext does nothing because the wrapper already
            // exists, so the fragment keeps the wrapper built for its first activity.
            initializeComponentContext();
            inject();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Unlike the Activity overload, this one makes no activity check of its own. Androidx's
        // Fragment.onAttach(Context) calls onAttach(Activity) when the host has an activity, so
        // that path may already have built the wrapper before these calls run.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try {
            // The superclass inflater and this fragment go to CREATE_INFLATER_CONTEXT_WRAPPER.
            // CLONE_IN_CONTEXT is then invoked with the original inflater as receiver and that
            // wrapper as argument, and its result is returned in place of the original inflater.
            LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
            Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decode(-1244852883, 947409053,
                    new byte[]{8}, false)) > 1 ? 2 : 1];
            wrapperArgs[Integer.parseInt(StringDecoder.decode(1107177298, -508150967, -1526227710, new byte[]{-127},
                    1556483056, false)) > 1 ? 1 : 0] = localInflater;
            wrapperArgs[Integer.parseInt(StringDecoder.decode(-1411746817, -1587714164, new byte[]{-101},
                    1271779849, 1383101830, false)) > 0 ? 1 : 0] = this;
            ContextWrapper wrapper = (ContextWrapper) ConstantTable.invokeByCode(null,
                    ConstantTable.CREATE_INFLATER_CONTEXT_WRAPPER, wrapperArgs);
            Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decode(-1411746817, -1587714164,
                    new byte[]{-101}, 1271779849, 1383101830, false)) > 0 ? 1 : 0];
            cloneArgs[Integer.parseInt(StringDecoder.decode(1107177298, -508150967, -1526227710, new byte[]{-127},
                    1556483056, false)) <= 1 ? 0 : 1] = wrapper;
            return (LayoutInflater) ConstantTable.invokeByCode(localInflater, ConstantTable.CLONE_IN_CONTEXT,
                    cloneArgs);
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
