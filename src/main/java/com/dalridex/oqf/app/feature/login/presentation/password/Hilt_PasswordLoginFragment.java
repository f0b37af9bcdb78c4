/*
 * Abstract base for PasswordLoginFragment that attaches the fragment to a Dagger Hilt component
 * and performs its injection. Context requests and both attach paths go through
 * initializeComponentContext, which lazily fills componentContext and disableGetContextFix. The
 * first call to componentManager creates a single FragmentComponentManager, generatedComponent
 * reads from it, and inject uses that component to inject the fragment. Calls made through
 * ConstantTable.invokeByCode sit in try blocks that rethrow any Throwable unchanged via
 * sneakyThrow.
 */
package com.dalridex.oqf.app.feature.login.presentation.password;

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

import unnamed.PasswordLoginFragmentInjector;
import unnamed.ConstantTable;
import unnamed.StringDecoder;

public abstract class Hilt_PasswordLoginFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING> implements GeneratedComponentManagerHolder {
    /**
     * Wrapped context handed out by getContext. It is null before the first initialization and is
     * never cleared here.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so that a manager assigned under the lock is seen by threads doing the unlocked
     * null check.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Computed once, alongside componentContext. When false and the superclass has no context,
     * getContext yields null.
     */
    public boolean disableGetContextFix;
    /**
     * Guard that lets inject do its work at most once.
     */
    public boolean injected = false;

    // Argument array sizes and slots are computed from encoded constants.
    private void initializeComponentContext() {
        try {
            // Once componentContext is set, later calls do nothing, so both fields keep their
            // first values.
            if (componentContext == null) {
                Context baseContext = super.getContext();
                int wrapperCode = ConstantTable.contextWrapperCode;
                // The length and slot positions are derived from decoded strings. The two index
                // expressions must differ, or the fragment would replace the base context.
                Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterThreeKeys(968713214,
                        -1615644613, 1625854016, new byte[]{-72}, false)) > 1 ? 2 : 1];
                wrapperArgs[Integer.parseInt(StringDecoder.decodeBeforeLastKey(-1186935825, 215584008, 1870472783,
                        new byte[]{-10}, -1431532572, false)) > 1 ? 1 : 0] = baseContext;
                wrapperArgs[Integer.parseInt(StringDecoder.decodeBeforeKeys(new byte[]{125}, 1139089570, -87317940,
                        -2019528891, false)) > 0 ? 1 : 0] = this;
                // The call is dispatched with a null receiver, and the cast fails if anything
                // other than a ContextWrapper returns.
                componentContext = (ContextWrapper) ConstantTable.invokeByCode(null, wrapperCode, wrapperArgs);
                Context fixContext = super.getContext();
                int fixCode = ConstantTable.disableGetContextCode;
                Object[] fixArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeKeys(new byte[]{125},
                        1139089570, -87317940, -2019528891, false)) > 0 ? 1 : 0];
                fixArgs[Integer.parseInt(StringDecoder.decodeBeforeLastKey(-1186935825, 215584008, 1870472783,
                        new byte[]{-10}, -1431532572, false)) <= 1 ? 0 : 1] = fixContext;
                // A null result would throw NullPointerException when it is unboxed to boolean.
                disableGetContextFix = (boolean) ConstantTable.invokeByCode(null, fixCode, fixArgs);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check avoids locking after creation. The inner check stops a second manager
        // from being built when two threads race past the outer one.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    /**
     * Left overridable, while componentManager is final. Its result is stored once and reused.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        try {
            // componentManager() is called first, so the manager exists before dispatch. The
            // argument array's length comes from a decoded comparison, and no slot is filled.
            return ((Object) ConstantTable.invokeByCode(componentManager(), ConstantTable.generatedComponentCode,
                    new Object[Integer.parseInt(StringDecoder.decodeBeforeLastKey(-1186935825, 215584008,
                            1870472783, new byte[]{-10}, -1431532572, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Context getContext() {
        // Example: no superclass context with the flag false returns null. No superclass context
        // with the flag true still initializes, handing a null base context to the wrapper call.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try {
            // Nothing is cached, so each call builds a fresh wrapper and a fresh inflater from the
            // superclass inflater.
            LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
            int wrapperCode = ConstantTable.inflaterContextWrapperCode;
            Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterThreeKeys(968713214,
                    -1615644613, 1625854016, new byte[]{-72}, false)) <= 3 ? 2 : 3];
            wrapperArgs[Integer.parseInt(StringDecoder.decodeBeforeLastKey(-1186935825, 215584008, 1870472783,
                    new byte[]{-10}, -1431532572, false)) > 1 ? 1 : 0] = local;
            wrapperArgs[Integer.parseInt(StringDecoder.decodeBeforeKeys(new byte[]{125}, 1139089570, -87317940,
                    -2019528891, false)) > 0 ? 1 : 0] = this;
            ContextWrapper inflaterContext = (ContextWrapper) ConstantTable.invokeByCode(null, wrapperCode,
                    wrapperArgs);
            int cloneCode = ConstantTable.cloneInContextCode;
            Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeKeys(new byte[]{125},
                    1139089570, -87317940, -2019528891, false)) > 0 ? 1 : 0];
            cloneArgs[Integer.parseInt(StringDecoder.decodeBeforeLastKey(-1186935825, 215584008, 1870472783,
                    new byte[]{-10}, -1431532572, false)) <= 1 ? 0 : 1] = inflaterContext;
            // The superclass inflater is the receiver, and the new wrapper is the single argument.
            return ((LayoutInflater) ConstantTable.invokeByCode(local, cloneCode, cloneArgs));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            // The superclass attach runs before the activity comparison.
            super.onAttach(activity);
            ContextWrapper currentContext = componentContext;
            boolean differentActivity = false;
            // On a first attach there is no wrapper, so differentActivity is false and the second
            // branch below is used.
            if (currentContext != null) {
                int findCode = ConstantTable.wrapperCheckCode;
                Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeKeys(new byte[]{125},
                        1139089570, -87317940, -2019528891, false)) > 0 ? 1 : 0];
                findArgs[Integer.parseInt(StringDecoder.decodeBeforeLastKey(-1186935825, 215584008, 1870472783,
                        new byte[]{-10}, -1431532572, false)) > 1 ? 1 : 0] = currentContext;
                // The comparison is by identity, so any context object other than this activity
                // counts as different.
                differentActivity = (Context) ConstantTable.invokeByCode(null, findCode, findArgs) != activity;
            }
            // The two outcomes read separate decoded comparisons, so the value sent to the check
            // depends on whether the activity changed.
            boolean wrapperCheck = differentActivity
                    ? Integer.parseInt(StringDecoder.decodeBeforeLastKey(-1186935825, 215584008, 1870472783,
                            new byte[]{-10}, -1431532572, false)) > 1
                    : Integer.parseInt(StringDecoder.decodeBeforeKeys(new byte[]{125}, 1139089570, -87317940,
                            -2019528891, false)) > 0;
            String message = StringDecoder.decodeAfterFirstKey(1069150701,
                    new byte[]{}, 1191770911, 1277820405, false);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeLastKey(-1186935825,
                    215584008, 1870472783, new byte[]{-10}, -1431532572, false)) > 1 ? 1 : 0];
            int invoker = ConstantTable.checkStateCode;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeLastKey(-1630604256,
                    380395851, 1505739788, new byte[]{-20}, 736241394, false)) > 4 ? 4 : 3];
            checkArgs[Integer.parseInt(StringDecoder.decodeBeforeLastKey(-1186935825, 215584008, 1870472783,
                    new byte[]{-10}, -1431532572, false)) > 1 ? 1 : 0] = wrapperCheck;
            checkArgs[Integer.parseInt(StringDecoder.decodeBeforeKeys(new byte[]{125}, 1139089570, -87317940,
                    -2019528891, false)) > 0 ? 1 : 0] = message;
            checkArgs[Integer.parseInt(StringDecoder.decodeAfterThreeKeys(968713214, -1615644613, 1625854016,
                    new byte[]{-72}, false)) <= 3 ? 2 : 3] = messageArgs;
            // The result is ignored. An exception here skips initialization and injection and is
            // rethrown.
            ConstantTable.invokeByCode(null, invoker, checkArgs);
            initializeComponentContext();
            inject();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAttach(Context context) {
        // No activity check and no try block, so exceptions propagate directly.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        try {
            // The flag is set before fetching the component. When the comparison is true,
            // injection is skipped later even if this attempt fails.
            if (!injected) {
                injected = Integer.parseInt(StringDecoder.decodeBeforeKeys(new byte[]{125}, 1139089570, -87317940,
                        -2019528891, false)) > 0;
                // This throws ClassCastException if the component does not implement
                // PasswordLoginFragmentInjector.
                PasswordLoginFragmentInjector injector = (PasswordLoginFragmentInjector) generatedComponent();
                int castCode = ConstantTable.injectCode;
                Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decodeBeforeKeys(new byte[]{125},
                        1139089570, -87317940, -2019528891, false)) > 0 ? 1 : 0];
                castArgs[Integer.parseInt(StringDecoder.decodeBeforeLastKey(-1186935825, 215584008, 1870472783,
                        new byte[]{-10}, -1431532572, false)) <= 1 ? 0 : 1] = this;
                // The value from invokeByCode is cast to PasswordLoginFragment before the injector
                // receives it.
                injector.inject((PasswordLoginFragment) ConstantTable.invokeByCode(null, castCode, castArgs));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // This fragment and the superclass factory fill the two slots. The dispatched result
            // replaces the default factory.
            ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
            int factoryCode = ConstantTable.defaultFactoryCode;
            Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeAfterThreeKeys(968713214,
                    -1615644613, 1625854016, new byte[]{-72}, false)) <= 3 ? 2 : 3];
            factoryArgs[Integer.parseInt(StringDecoder.decodeBeforeLastKey(-1186935825, 215584008, 1870472783,
                    new byte[]{-10}, -1431532572, false)) > 1 ? 1 : 0] = this;
            factoryArgs[Integer.parseInt(StringDecoder.decodeBeforeKeys(new byte[]{125}, 1139089570, -87317940,
                    -2019528891, false)) <= 0 ? 0 : 1] = defaultFactory;
            return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, factoryCode, factoryArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(x), since nothing
        // is returned.
        throw (T) thrown;
    }
}
