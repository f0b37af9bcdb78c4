/*
 * Abstract fragment base that supplies its subclass with a lazily created component context, a
 * thread-safe component manager and member injection guarded by a flag. Attaching runs
 * initializeComponentContext, which wraps the base context together with this fragment and records
 * isHiltContext, then inject, which obtains the injector from generatedComponent and passes it the
 * fragment. Afterwards getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory hand
 * out wrapped results instead of the inherited ones. Work is routed through
 * ConstantTable.invokeByCode with argument arrays sized and indexed by comparisons of parsed
 * decoded numbers, and each catch block passes its Throwable to rethrow.
 */
package com.dalridex.oqf.pinsign.presentation.issue;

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
import unnamed.StringDecoder;
import unnamed.OneSignIssueInjector;

/**
 * Concrete fragments extend this class to get the plumbing; BINDING is forwarded unchanged to
 * BaseFragment.
 */
public abstract class Hilt_OneSignIssueFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until initializeComponentContext succeeds and is not reset anywhere in this
     * class; getContext hands it out.
     */
    public ContextWrapper componentContext;
    /**
     * Assigned next to componentContext; getContext consults it when the base context is null.
     */
    public boolean isHiltContext;
    /**
     * volatile, so readers outside the lock in componentManager see a fully constructed manager
     * once it is published.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    /**
     * A monitor used only by componentManager, so creation does not lock the fragment object
     * itself.
     */
    public final Object componentManagerLock = new Object();
    /**
     * inject checks this first and returns immediately while it is true.
     */
    public boolean injected = false;

    /**
     * Acts only while componentContext is null, so the repeated calls from getContext and both
     * onAttach overloads build it once; after a failure the field stays null and the next call
     * retries.
     */
    private void initializeComponentContext() {
        try {
            if (this.componentContext == null) {
                // super.getContext() is required here, since the getContext override calls this
                // method and would loop.
                Context context = super.getContext();
                // The length and the slot indexes are decided by comparisons of parsed decoded
                // numbers, which fix where the context and this end up.
                Object[] contextArgs = new Object[Integer.parseInt(StringDecoder.decodeCountF(1779298179, -2049142792, new byte[]{-40}, -513753229, 558303996, false)) > 1 ? 2 : 1];
                contextArgs[Integer.parseInt(StringDecoder.decodeCountD(new byte[]{35}, 666293691, 848336172, false)) > 1 ? 1 : 0] = context;
                contextArgs[Integer.parseInt(StringDecoder.decodeTextA(new byte[0], 1957872436, -1277244024, -272353109, false)) > 0 ? 1 : 0] = this;
                // The result must be a ContextWrapper; otherwise the cast throws
                // ClassCastException, which the catch passes on.
                this.componentContext = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant070, contextArgs);
                Context baseContext = super.getContext();
                Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeTextA(new byte[0], 1957872436, -1277244024, -272353109, false)) > 0 ? 1 : 0];
                flagArgs[Integer.parseInt(StringDecoder.decodeCountD(new byte[]{35}, 666293691, 848336172, false)) <= 1 ? 0 : 1] = baseContext;
                // Unboxing the Boolean result throws NullPointerException if the call returns
                // null.
                this.isHiltContext = ((Boolean) ConstantTable.invokeByCode(null, ConstantTable.contextFlagConstant, flagArgs)).booleanValue();
            }
        } catch (Throwable throwable) {
            // rethrow does not return; the throw keyword just marks the end of the branch for the
            // compiler.
            throw rethrow(throwable);
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the first check avoids the monitor after creation, and the check
        // inside the lock stops a second thread that also saw null from building another manager.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = createComponentManager();
                }
            }
        }
        return this.fragmentComponentManager;
    }

    /**
     * Overridable by subclasses; componentManager invokes it only while no manager is stored.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        try {
            // The call is made on componentManager(), so calling this first creates the manager.
            return ConstantTable.invokeByCode(componentManager(), ConstantTable.generatedComponentConstant, new Object[Integer.parseInt(StringDecoder.decodeCountD(new byte[]{35}, 666293691, 848336172, false)) <= 1 ? 0 : 1]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // androidx.fragment.app.Fragment, android.content.ComponentCallbacks
    public Context getContext() {
        // Gives null only when both the base context is missing and isHiltContext is false;
        // otherwise initialization runs if needed and the stored wrapper is returned.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // The inherited factory and this feed a coded call, and its result is returned as the
            // default factory instead.
            ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
            Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeCountF(1779298179, -2049142792, new byte[]{-40}, -513753229, 558303996, false)) <= 3 ? 2 : 3];
            factoryArgs[Integer.parseInt(StringDecoder.decodeCountD(new byte[]{35}, 666293691, 848336172, false)) > 1 ? 1 : 0] = this;
            factoryArgs[Integer.parseInt(StringDecoder.decodeTextA(new byte[0], 1957872436, -1277244024, -272353109, false)) <= 0 ? 0 : 1] = defaultFactory;
            return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, ConstantTable.defaultFactoryConstant, factoryArgs);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void inject() {
        try {
            if (this.injected) {
                return;
            }
            // Assigned ahead of the injection, so when the comparison yields true a nested call
            // returns early and a failure below still leaves the flag set, so injection is not
            // retried.
            this.injected = Integer.parseInt(StringDecoder.decodeTextA(new byte[0], 1957872436, -1277244024, -272353109, false)) > 0;
            // The component must implement OneSignIssueInjector, or the cast fails.
            OneSignIssueInjector injector = (OneSignIssueInjector) generatedComponent();
            Object[] injectArgs = new Object[Integer.parseInt(StringDecoder.decodeTextA(new byte[0], 1957872436, -1277244024, -272353109, false)) > 0 ? 1 : 0];
            injectArgs[Integer.parseInt(StringDecoder.decodeCountD(new byte[]{35}, 666293691, 848336172, false)) <= 1 ? 0 : 1] = this;
            // The coded call takes this, and its result must be a OneSignIssueFragment before
            // injectFragment is called with it.
            injector.injectFragment((OneSignIssueFragment) ConstantTable.invokeByCode(null, ConstantTable.injectConstant, injectArgs));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        try {
            // Calling super first lets the framework finish its attach work before the checks run.
            super.onAttach(activity);
            ContextWrapper contextWrapper = this.componentContext;
            boolean precondition;
            // Uses reference inequality: one comparison sets precondition when a stored wrapper's
            // base context is not this activity, and another sets it when no wrapper exists yet or
            // it wraps this activity.
            if (contextWrapper != null && (Context) ConstantTable.invokeByCode(null, ConstantTable.wrapperBaseContextConstant, wrapperArgs(contextWrapper)) != activity) {
                precondition = Integer.parseInt(StringDecoder.decodeCountD(new byte[]{35}, 666293691, 848336172, false)) > 1;
            } else {
                precondition = Integer.parseInt(StringDecoder.decodeTextA(new byte[0], 1957872436, -1277244024, -272353109, false)) > 0;
            }
            // message and the format array are bundled with precondition for the coded check
            // below.
            String message = StringDecoder.decodeTextA(new byte[0], 1413654297, 163338549, 849864016, false);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeCountD(new byte[]{35}, 666293691, 848336172, false)) > 1 ? 1 : 0];
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeCountE(1899473377, 2128741067, 1882398820, -1082104632, new byte[]{-33}, false)) > 2 ? 3 : 2];
            checkArgs[Integer.parseInt(StringDecoder.decodeCountD(new byte[]{35}, 666293691, 848336172, false)) > 1 ? 1 : 0] = precondition;
            checkArgs[Integer.parseInt(StringDecoder.decodeTextA(new byte[0], 1957872436, -1277244024, -272353109, false)) > 0 ? 1 : 0] = message;
            checkArgs[Integer.parseInt(StringDecoder.decodeCountF(1779298179, -2049142792, new byte[]{-40}, -513753229, 558303996, false)) > 3 ? 3 : 2] = formatArgs;
            // This check runs ahead of initialization and injection, so its effect on precondition
            // comes before any injection.
            ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant193, checkArgs);
            initializeComponentContext();
            inject();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Builds the single-element argument array holding the component context wrapper.
    private static Object[] wrapperArgs(ContextWrapper contextWrapper) {
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeTextA(new byte[0], 1957872436, -1277244024, -272353109, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeCountD(new byte[]{35}, 666293691, 848336172, false)) > 1 ? 1 : 0] = contextWrapper;
        return args;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // In androidx, Fragment.onAttach(Context) invokes the deprecated onAttach(Activity) for an
        // activity host, so that overload initializes and injects first; here, initialization is
        // skipped because componentContext is set, and inject returns once injected is true.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try {
            // A coded call turns the inherited inflater plus this into a ContextWrapper.
            LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
            Object[] wrapArgs = new Object[Integer.parseInt(StringDecoder.decodeCountF(1779298179, -2049142792, new byte[]{-40}, -513753229, 558303996, false)) <= 3 ? 2 : 3];
            wrapArgs[Integer.parseInt(StringDecoder.decodeCountD(new byte[]{35}, 666293691, 848336172, false)) > 1 ? 1 : 0] = layoutInflater;
            wrapArgs[Integer.parseInt(StringDecoder.decodeTextA(new byte[0], 1957872436, -1277244024, -272353109, false)) > 0 ? 1 : 0] = this;
            ContextWrapper contextWrapper = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant097, wrapArgs);
            Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeTextA(new byte[0], 1957872436, -1277244024, -272353109, false)) > 0 ? 1 : 0];
            cloneArgs[Integer.parseInt(StringDecoder.decodeCountD(new byte[]{35}, 666293691, 848336172, false)) <= 1 ? 0 : 1] = contextWrapper;
            // Another coded call, made on the original inflater with that wrapper, produces the
            // LayoutInflater the fragment inflates its views with.
            return (LayoutInflater) ConstantTable.invokeByCode(layoutInflater, ConstantTable.decodedIntConstant188, cloneArgs);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable, checked or not, is thrown
        // as is without a throws clause; the RuntimeException return type exists only for the
        // throw rethrow(...) call pattern.
        throw (T) thrown;
    }
}
