/*
 * Base fragment that gives its subclass a lazily built component context, a component manager and
 * one-time member injection before the subclass uses them. On attach, initializeComponentContext
 * builds componentContext from the base context and this fragment and records isHiltContext.
 * inject then casts generatedComponent to the injector and hands it the fragment. getContext and
 * onGetLayoutInflater expose the wrapper instead of the raw host context, and
 * getDefaultViewModelProviderFactory passes the inherited factory through one more call. Most
 * steps go through ConstantTable.invokeByCode with argument arrays whose sizes and slots are
 * chosen by comparing parsed decoded numbers, and every catch block rethrows the caught Throwable
 * through rethrow.
 */
package com.dalridex.oqf.pinsign.presentation.download;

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
import unnamed.OneSignCloudDownloadInjector;

/**
 * Subclasses get the component plumbing by extending this class; BINDING is passed straight
 * through to BaseFragment.
 */
public abstract class Hilt_OneSignCloudDownloadFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING> implements GeneratedComponentManagerHolder {
    /**
     * Null until initializeComponentContext succeeds, then never cleared in this class; getContext
     * returns it.
     */
    public ContextWrapper componentContext;
    /**
     * Set together with componentContext; getContext reads it to decide whether a missing base
     * context still yields the stored wrapper.
     */
    public boolean isHiltContext;
    /**
     * volatile, so a manager published inside the lock in componentManager is seen fully built by
     * threads that read it outside the lock.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    /**
     * A dedicated monitor for componentManager, used instead of locking on the fragment itself.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Read by inject; once true, later inject calls return at once.
     */
    public boolean injected = false;

    /**
     * Does nothing once componentContext is set, so getContext and both onAttach overloads can
     * call it freely; a throw leaves the field null and a later call tries again.
     */
    private void initializeComponentContext() {
        try {
            if (this.componentContext == null) {
                // Uses super.getContext() rather than getContext(), because the override calls
                // back into this method and would recurse.
                Context context = super.getContext();
                // The array length and each slot index come from comparing parsed decoded numbers,
                // so which slots hold the context and this follows from those comparisons.
                Object[] contextArgs = new Object[Integer.parseInt(StringDecoder.decodeCountA(398646732, new byte[]{39}, 600521716, false)) > 1 ? 2 : 1];
                contextArgs[Integer.parseInt(StringDecoder.decodeNumber(-237490799, 297517583, new byte[]{-107}, 1162567421, false)) > 1 ? 1 : 0] = context;
                contextArgs[Integer.parseInt(StringDecoder.decodeDigits(new byte[]{-90}, -1579014979, -1244878050, 2122777936, 413846474, false)) > 0 ? 1 : 0] = this;
                // The coded call's result is cast to ContextWrapper; any other type fails here
                // with ClassCastException, which the catch rethrows.
                this.componentContext = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant070, contextArgs);
                Context baseContext = super.getContext();
                Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeDigits(new byte[]{-90}, -1579014979, -1244878050, 2122777936, 413846474, false)) > 0 ? 1 : 0];
                flagArgs[Integer.parseInt(StringDecoder.decodeNumber(-237490799, 297517583, new byte[]{-107}, 1162567421, false)) <= 1 ? 0 : 1] = baseContext;
                // The call returns a Boolean that is unboxed here, so a null result would throw
                // NullPointerException.
                this.isHiltContext = ((Boolean) ConstantTable.invokeByCode(null, ConstantTable.contextFlagConstant, flagArgs)).booleanValue();
            }
        } catch (Throwable throwable) {
            // rethrow never returns; writing throw in front only tells the compiler that this
            // branch ends.
            throw rethrow(throwable);
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips the monitor once a manager exists, and
        // the second check inside the lock keeps two threads that both saw null from each creating
        // one.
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
     * Public and not final, so a subclass can supply its own manager; componentManager calls it
     * only while no manager is stored.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        try {
            // The call is made on componentManager(), so the first call here also creates the
            // manager.
            return ConstantTable.invokeByCode(componentManager(), ConstantTable.generatedComponentConstant, new Object[Integer.parseInt(StringDecoder.decodeNumber(-237490799, 297517583, new byte[]{-107}, 1162567421, false)) <= 1 ? 0 : 1]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // androidx.fragment.app.Fragment, android.content.ComponentCallbacks
    public Context getContext() {
        // Returns null only when there is no base context and isHiltContext is false; with the
        // flag true and no base context, initialization is skipped and the stored wrapper is
        // returned.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // The inherited factory and this go into a coded call, and its result replaces the
            // inherited factory as the default.
            ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
            Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeCountA(398646732, new byte[]{39}, 600521716, false)) <= 3 ? 2 : 3];
            factoryArgs[Integer.parseInt(StringDecoder.decodeNumber(-237490799, 297517583, new byte[]{-107}, 1162567421, false)) > 1 ? 1 : 0] = this;
            factoryArgs[Integer.parseInt(StringDecoder.decodeDigits(new byte[]{-90}, -1579014979, -1244878050, 2122777936, 413846474, false)) <= 0 ? 0 : 1] = defaultFactory;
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
            // The flag is assigned before injection runs, so if the comparison yields true, a
            // re-entrant call returns early and an exception below leaves it set, so no retry
            // happens.
            this.injected = Integer.parseInt(StringDecoder.decodeDigits(new byte[]{-90}, -1579014979, -1244878050, 2122777936, 413846474, false)) > 0;
            // generatedComponent must return an object that implements
            // OneSignCloudDownloadInjector, or this cast throws.
            OneSignCloudDownloadInjector injector = (OneSignCloudDownloadInjector) generatedComponent();
            Object[] injectArgs = new Object[Integer.parseInt(StringDecoder.decodeDigits(new byte[]{-90}, -1579014979, -1244878050, 2122777936, 413846474, false)) > 0 ? 1 : 0];
            injectArgs[Integer.parseInt(StringDecoder.decodeNumber(-237490799, 297517583, new byte[]{-107}, 1162567421, false)) <= 1 ? 0 : 1] = this;
            // The coded call receives this, and its result must be a OneSignCloudDownloadFragment
            // for the cast to pass before injectFragment receives it.
            injector.injectFragment((OneSignCloudDownloadFragment) ConstantTable.invokeByCode(null, ConstantTable.injectConstant, injectArgs));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        try {
            // Super runs first, so the framework's attach state is in place before the checks
            // below.
            super.onAttach(activity);
            ContextWrapper contextWrapper = this.componentContext;
            boolean precondition;
            // Reference comparison: precondition comes from one comparison when an existing
            // wrapper's base context is a different object from activity, and from another when
            // there is no wrapper yet or it wraps this same activity.
            if (contextWrapper != null && (Context) ConstantTable.invokeByCode(null, ConstantTable.wrapperBaseContextConstant, wrapperArgs(contextWrapper)) != activity) {
                precondition = Integer.parseInt(StringDecoder.decodeNumber(-237490799, 297517583, new byte[]{-107}, 1162567421, false)) > 1;
            } else {
                precondition = Integer.parseInt(StringDecoder.decodeDigits(new byte[]{-90}, -1579014979, -1244878050, 2122777936, 413846474, false)) > 0;
            }
            // This message and the format array travel with precondition into the coded check call
            // below.
            String message = StringDecoder.decodeMessage(-568551412, new byte[]{}, 787038107, 1456388611, false);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(-237490799, 297517583, new byte[]{-107}, 1162567421, false)) > 1 ? 1 : 0];
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeCountD(new byte[]{-110}, -1892004499, -251123780, false)) > 4 ? 4 : 3];
            checkArgs[Integer.parseInt(StringDecoder.decodeNumber(-237490799, 297517583, new byte[]{-107}, 1162567421, false)) > 1 ? 1 : 0] = precondition;
            checkArgs[Integer.parseInt(StringDecoder.decodeDigits(new byte[]{-90}, -1579014979, -1244878050, 2122777936, 413846474, false)) > 0 ? 1 : 0] = message;
            checkArgs[Integer.parseInt(StringDecoder.decodeCountA(398646732, new byte[]{39}, 600521716, false)) <= 3 ? 2 : 3] = formatArgs;
            // Runs before initializeComponentContext and inject, so whatever this call does with
            // precondition happens before any injection.
            ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant193, checkArgs);
            initializeComponentContext();
            inject();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Builds the single-element argument array holding the component context wrapper.
    private static Object[] wrapperArgs(ContextWrapper contextWrapper) {
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeDigits(new byte[]{-90}, -1579014979, -1244878050, 2122777936, 413846474, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeNumber(-237490799, 297517583, new byte[]{-107}, 1162567421, false)) > 1 ? 1 : 0] = contextWrapper;
        return args;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // androidx Fragment.onAttach(Context) calls the deprecated onAttach(Activity) when an
        // activity hosts the fragment, so that overload initializes and injects first; here,
        // initialization is then skipped because componentContext is set, and inject returns early
        // once injected is true.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try {
            // The inherited inflater and this go into a coded call that produces a ContextWrapper.
            LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
            Object[] wrapArgs = new Object[Integer.parseInt(StringDecoder.decodeCountA(398646732, new byte[]{39}, 600521716, false)) <= 3 ? 2 : 3];
            wrapArgs[Integer.parseInt(StringDecoder.decodeNumber(-237490799, 297517583, new byte[]{-107}, 1162567421, false)) > 1 ? 1 : 0] = layoutInflater;
            wrapArgs[Integer.parseInt(StringDecoder.decodeDigits(new byte[]{-90}, -1579014979, -1244878050, 2122777936, 413846474, false)) > 0 ? 1 : 0] = this;
            ContextWrapper contextWrapper = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstant097, wrapArgs);
            Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeDigits(new byte[]{-90}, -1579014979, -1244878050, 2122777936, 413846474, false)) > 0 ? 1 : 0];
            cloneArgs[Integer.parseInt(StringDecoder.decodeNumber(-237490799, 297517583, new byte[]{-107}, 1162567421, false)) <= 1 ? 0 : 1] = contextWrapper;
            // A second coded call, made on the original inflater with that wrapper, yields the
            // LayoutInflater the fragment uses for its views.
            return (LayoutInflater) ConstantTable.invokeByCode(layoutInflater, ConstantTable.decodedIntConstant188, cloneArgs);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no throws clause is needed for checked types
        // and the original object is thrown unchanged; the RuntimeException return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
