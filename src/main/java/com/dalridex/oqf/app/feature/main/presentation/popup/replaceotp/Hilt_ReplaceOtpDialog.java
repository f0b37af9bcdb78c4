/*
 * Gives a BaseDialogFragment the Hilt wiring for the concrete ReplaceOtpDialog. When the dialog
 * attaches, it wraps the host context into componentContext and then injects the dialog through
 * the injector that generatedComponent() obtains from a single lazily built
 * FragmentComponentManager. getContext(), getDefaultViewModelProviderFactory() and
 * onGetLayoutInflater() return values routed through ConstantTable entries rather than the plain
 * superclass results. Every method that calls ConstantTable passes any failure out unchanged
 * through rethrow().
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.replaceotp;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dalridex.oqf.core.presentation.base.app.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ConstantTable;
import unnamed.StringDecoder;
import unnamed.ReplaceOtpDialogInjector;

public abstract class Hilt_ReplaceOtpDialog<BINDING extends ViewDataBinding>
        extends BaseDialogFragment<BINDING>
        implements GeneratedComponentManagerHolder {

    /**
     * Stays null until initializeComponentContext() first runs; from then on getContext() returns
     * this wrapper in place of the superclass context.
     */
    public ContextWrapper componentContext;
    /**
     * Set in the same step as componentContext from the contextCheckId entry; while it is true,
     * getContext() still returns the wrapper after the superclass context becomes null.
     */
    public boolean hasBaseContext;
    /**
     * volatile so the unlocked read in componentManager() sees a manager that another thread has
     * fully published.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Makes inject() run its work at most once per instance, however many times the dialog
     * attaches.
     */
    public boolean injected = false;

    // -------------------------------------------------------------------------
    // initializeComponentContext / getContext
    // -------------------------------------------------------------------------

    private void initializeComponentContext() {
        try {
            // Only the first call builds anything; later calls, including every getContext() after
            // attach, leave both fields as they are.
            if (componentContext == null) {
                Context context = super.getContext();
                // The host context and this fragment are the arguments to the wrapper entry; the
                // array length and the slot of each value are chosen at run time from decoded
                // strings.
                Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeN(-637860044, new byte[]{-87}, -332957045, false)) > 1 ? 2 : 1];
                wrapperArgs[Integer.parseInt(StringDecoder.decodeQ(931886352, new byte[]{105}, -368631470, -2081039462, false)) > 1 ? 1 : 0] = context;
                wrapperArgs[Integer.parseInt(StringDecoder.decodeR(-1804392572, 2007104446, new byte[]{126}, -1745289538, false)) > 0 ? 1 : 0] = this;
                componentContext = (ContextWrapper) ConstantTable.invokeByCode(
                        null,
                        ConstantTable.contextWrapperId,
                        wrapperArgs);
                // The check uses the unwrapped superclass context, not the wrapper that was just
                // built.
                Context baseContext = super.getContext();
                Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeR(-1804392572, 2007104446, new byte[]{126}, -1745289538, false)) > 0 ? 1 : 0];
                checkArgs[Integer.parseInt(StringDecoder.decodeQ(931886352, new byte[]{105}, -368631470, -2081039462, false)) <= 1 ? 0 : 1] = baseContext;
                hasBaseContext = (Boolean) ConstantTable.invokeByCode(
                        null,
                        ConstantTable.contextCheckId,
                        checkArgs);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: once a manager exists, callers skip the lock, and the second
        // null check inside the lock keeps two racing threads from each building a manager.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * componentManager() calls this only while no manager is cached, so a subclass override runs
     * once in normal use.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        try {
            // The component comes from the componentId entry called on the shared manager, so
            // generatedComponent() and inject() work from the same manager.
            Object component = ConstantTable.invokeByCode(componentManager(), ConstantTable.componentId,
                    new Object[Integer.parseInt(StringDecoder.decodeQ(931886352, new byte[]{105}, -368631470, -2081039462, false)) <= 1 ? 0 : 1]);
            return component;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public Context getContext() {
        // Before attach, the superclass context is null and hasBaseContext is still false, so
        // callers get null rather than a half-built wrapper.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public void inject() {
        try {
            // The flag is set before the injector call, so a call to inject() that starts while
            // injection is under way returns without injecting again.
            if (!injected) {
                injected = Integer.parseInt(StringDecoder.decodeR(-1804392572, 2007104446, new byte[]{126}, -1745289538, false)) > 0;
                // The fragment goes through the injectId entry, and the returned object is cast to
                // ReplaceOtpDialog before the injector receives it.
                ReplaceOtpDialogInjector injector = (ReplaceOtpDialogInjector) generatedComponent();
                Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decodeR(-1804392572, 2007104446, new byte[]{126}, -1745289538, false)) > 0 ? 1 : 0];
                castArgs[Integer.parseInt(StringDecoder.decodeQ(931886352, new byte[]{105}, -368631470, -2081039462, false)) <= 1 ? 0 : 1] = this;
                injector.inject(
                        (ReplaceOtpDialog) ConstantTable.invokeByCode(null, ConstantTable.injectId, castArgs)
                );
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            // The superclass attach must run first so that super.getContext() has the host context
            // when the wrapper is built below.
            super.onAttach(activity);
            ContextWrapper wrapper = componentContext;
            boolean activityMismatch = false;
            // Only an existing wrapper is checked: the context it yields is compared by reference
            // with the new activity, and on a first attach activityMismatch stays false.
            if (wrapper != null) {
                Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeR(-1804392572, 2007104446, new byte[]{126}, -1745289538, false)) > 0 ? 1 : 0];
                wrapperArgs[Integer.parseInt(StringDecoder.decodeQ(931886352, new byte[]{105}, -368631470, -2081039462, false)) > 1 ? 1 : 0] = wrapper;
                activityMismatch = (Context) ConstantTable.invokeByCode(null, ConstantTable.wrapperCheckId, wrapperArgs) != activity;
            }
            boolean contextValid;
            // Which branch runs depends on the mismatch, but the boolean each branch yields is
            // read from a decoded string.
            if (activityMismatch) {
                contextValid = Integer.parseInt(StringDecoder.decodeQ(931886352, new byte[]{105}, -368631470, -2081039462, false)) > 1;
            } else {
                contextValid = Integer.parseInt(StringDecoder.decodeR(-1804392572, 2007104446, new byte[]{126}, -1745289538, false)) > 0;
            }
            String message = StringDecoder.decodeS(-1914330852, 734930387, -965209267,
                    new byte[]{}, false);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeQ(931886352, new byte[]{105}, -368631470, -2081039462, false)) > 1 ? 1 : 0];
            Object[] stateCheckArgs = new Object[Integer.parseInt(StringDecoder.decodeQ(298336696, new byte[]{99}, 2110667590, 2117686570, false)) > 4 ? 4 : 3];
            stateCheckArgs[Integer.parseInt(StringDecoder.decodeQ(931886352, new byte[]{105}, -368631470, -2081039462, false)) > 1 ? 1 : 0] = contextValid;
            stateCheckArgs[Integer.parseInt(StringDecoder.decodeR(-1804392572, 2007104446, new byte[]{126}, -1745289538, false)) > 0 ? 1 : 0] = message;
            stateCheckArgs[Integer.parseInt(StringDecoder.decodeN(-637860044, new byte[]{-87}, -332957045, false)) > 1 ? 2 : 1] = messageArgs;
            // The state check receives that boolean, a decoded message and its argument array, and
            // it runs before any wrapping or injection.
            ConstantTable.invokeByCode(null, ConstantTable.stateCheckId, stateCheckArgs);
            // Wrapping comes before injection, as in onAttach(Context), and both steps do nothing
            // once they have already run.
            initializeComponentContext();
            inject();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Does the same wrapping and injection as the Activity overload, without the activity
        // comparison or the state check.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // The superclass factory and this fragment go to the factoryId entry, and its result
            // becomes the default ViewModel factory.
            ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
            Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeN(-637860044, new byte[]{-87}, -332957045, false)) > 1 ? 2 : 1];
            factoryArgs[Integer.parseInt(StringDecoder.decodeQ(931886352, new byte[]{105}, -368631470, -2081039462, false)) > 1 ? 1 : 0] = this;
            factoryArgs[Integer.parseInt(StringDecoder.decodeR(-1804392572, 2007104446, new byte[]{126}, -1745289538, false)) <= 0 ? 0 : 1] = defaultFactory;
            return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, ConstantTable.factoryId, factoryArgs);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try {
            // A wrapper context is built from the superclass inflater and this fragment; then the
            // inflaterCloneId entry is called on the inflater with that wrapper, and its result
            // replaces the original inflater.
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeN(-637860044, new byte[]{-87}, -332957045, false)) <= 3 ? 2 : 3];
            wrapperArgs[Integer.parseInt(StringDecoder.decodeQ(931886352, new byte[]{105}, -368631470, -2081039462, false)) > 1 ? 1 : 0] = inflater;
            wrapperArgs[Integer.parseInt(StringDecoder.decodeR(-1804392572, 2007104446, new byte[]{126}, -1745289538, false)) > 0 ? 1 : 0] = this;
            ContextWrapper wrapper = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.inflaterWrapperId, wrapperArgs);
            Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeR(-1804392572, 2007104446, new byte[]{126}, -1745289538, false)) > 0 ? 1 : 0];
            cloneArgs[Integer.parseInt(StringDecoder.decodeQ(931886352, new byte[]{105}, -368631470, -2081039462, false)) <= 1 ? 0 : 1] = wrapper;
            return (LayoutInflater) ConstantTable.invokeByCode(inflater, ConstantTable.inflaterCloneId, cloneArgs);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets call sites write throw rethrow(e) so the compiler
        // accepts the catch block; the method itself never returns normally.
        throw (T) thrown;
    }
}
