/*
 * Supplies the Hilt plumbing that FaceLoginFragment builds on, over BaseFragment: a lazily built
 * FragmentComponentManager, a wrapped component context, a replaced layout inflater and view-model
 * factory, and one-time injection. Attaching runs initializeComponentContext and then inject,
 * which hands the fragment to FaceLoginFragmentInjector taken from generatedComponent. getContext
 * serves the stored wrapper from then on. Most steps go through ConstantTable.invokeByCode, picked
 * by a code field. Every argument array length and slot index is computed by Integer.parseInt on a
 * StringDecoder result.
 */
package com.dalridex.oqf.app.feature.login.presentation.face;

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
import unnamed.FaceLoginFragmentInjector;
import unnamed.StringDecoder;

/**
 * Generic in the binding type so FaceLoginFragment keeps its own ViewDataBinding. The holder
 * interface exposes componentManager to code that only knows that interface.
 */
public abstract class Hilt_FaceLoginFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first initializeComponentContext call, then is never reassigned.
     */
    public ContextWrapper componentContext;

    /**
     * Assigned only together with componentContext. A true value lets getContext return the stored
     * wrapper even when the base context is null.
     */
    public boolean hiltContextReady;

    /**
     * Volatile so the lock-free read in componentManager never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock for building componentManager, so one fragment never gets two managers.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Initially false. inject does its work only while this is false.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper once from the base context and this fragment, then stores the readiness
     * flag from that context. If componentContext is already set, nothing happens.
     */
    private void initializeComponentContext() {
        try {
            if (this.componentContext == null) {
                Context context = super.getContext();
                int wrapperCode = ConstantTable.contextWrapperCode;
                // Lengths and indices are parsed from decoded strings. A non-numeric string raises
                // NumberFormatException, which the catch passes on as is.
                Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeStringBytesThreeKeys(new byte[]{-128}, -1635635511, -2089985825, 568457979, false)) > 1 ? 2 : 1];
                wrapperArgs[Integer.parseInt(StringDecoder.decodeStringBytesTwoKeys(new byte[]{-64}, -1188136886, 1233761400, false)) > 1 ? 1 : 0] = context;
                wrapperArgs[Integer.parseInt(StringDecoder.decodeStringTwoKeys(880913312, -97560828, new byte[]{73}, false)) > 0 ? 1 : 0] = this;
                // A result that is not a ContextWrapper fails this cast with ClassCastException,
                // leaving componentContext null.
                this.componentContext = (ContextWrapper) ConstantTable.invokeByCode(null, wrapperCode, wrapperArgs);
                Context baseContext = super.getContext();
                int readyCode = ConstantTable.hiltContextReadyCode;
                Object[] readyArgs = new Object[Integer.parseInt(StringDecoder.decodeStringTwoKeys(880913312, -97560828, new byte[]{73}, false)) > 0 ? 1 : 0];
                readyArgs[Integer.parseInt(StringDecoder.decodeStringBytesTwoKeys(new byte[]{-64}, -1188136886, 1233761400, false)) <= 1 ? 0 : 1] = baseContext;
                // A null result throws NullPointerException on unboxing, with componentContext
                // already set.
                this.hiltContextReady = (Boolean) ConstantTable.invokeByCode(null, readyCode, readyArgs);
            }
        } catch (Throwable thrown) {
            // Passes checked throwables from invokeByCode straight up without wrapping them.
            throw rethrow$(thrown);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Only componentManager calls this, under its lock. Subclasses may override it to supply their
     * own manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        try {
            return ConstantTable.invokeByCode(componentManager(), ConstantTable.generatedComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringBytesTwoKeys(new byte[]{-64}, -1188136886, 1233761400, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !hiltContextReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
            int factoryCode = ConstantTable.viewModelFactoryCode;
            Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeStringBytesThreeKeys(new byte[]{-128}, -1635635511, -2089985825, 568457979, false)) <= 3 ? 2 : 3];
            factoryArgs[Integer.parseInt(StringDecoder.decodeStringBytesTwoKeys(new byte[]{-64}, -1188136886, 1233761400, false)) > 1 ? 1 : 0] = this;
            factoryArgs[Integer.parseInt(StringDecoder.decodeStringTwoKeys(880913312, -97560828, new byte[]{73}, false)) <= 0 ? 0 : 1] = defaultFactory;
            return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, factoryCode, factoryArgs);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * The flag changes before generatedComponent is called, so re-entry during injection reads the
     * updated value.
     */
    public void inject() {
        try {
            if (!this.injected) {
                this.injected = Integer.parseInt(StringDecoder.decodeStringTwoKeys(880913312, -97560828, new byte[]{73}, false)) > 0;
                FaceLoginFragmentInjector injector = (FaceLoginFragmentInjector) generatedComponent();
                int castCode = ConstantTable.injectCode;
                Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decodeStringTwoKeys(880913312, -97560828, new byte[]{73}, false)) > 0 ? 1 : 0];
                castArgs[Integer.parseInt(StringDecoder.decodeStringBytesTwoKeys(new byte[]{-64}, -1188136886, 1233761400, false)) <= 1 ? 0 : 1] = this;
                // The object passed on is the injectCode call's result for this, cast to
                // FaceLoginFragment.
                Object fragment = ConstantTable.invokeByCode(null, castCode, castArgs);
                injector.inject((FaceLoginFragment) fragment);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            super.onAttach(activity);
            ContextWrapper wrapper = this.componentContext;
            // The component context must not belong to another activity.
            boolean attachedElsewhere = false;
            if (wrapper != null) {
                int matchCode = ConstantTable.contextMatchCode;
                Object[] matchArgs = new Object[Integer.parseInt(StringDecoder.decodeStringTwoKeys(880913312, -97560828, new byte[]{73}, false)) > 0 ? 1 : 0];
                matchArgs[Integer.parseInt(StringDecoder.decodeStringBytesTwoKeys(new byte[]{-64}, -1188136886, 1233761400, false)) > 1 ? 1 : 0] = wrapper;
                // The comparison is made only when a wrapper exists. A first attach leaves
                // attachedElsewhere false.
                attachedElsewhere = (Context) ConstantTable.invokeByCode(null, matchCode, matchArgs) != activity;
            }
            boolean sameActivity;
            // Which parsed comparison sets sameActivity depends on attachedElsewhere.
            if (attachedElsewhere) {
                sameActivity = Integer.parseInt(StringDecoder.decodeStringBytesTwoKeys(new byte[]{-64}, -1188136886, 1233761400, false)) > 1;
            } else {
                sameActivity = Integer.parseInt(StringDecoder.decodeStringTwoKeys(880913312, -97560828, new byte[]{73}, false)) > 0;
            }
            String message = StringDecoder.decodeStringTrailingKey(-1809387534, -2006309263, -795012478, new byte[]{}, -1670326386, false);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeStringBytesTwoKeys(new byte[]{-64}, -1188136886, 1233761400, false)) > 1 ? 1 : 0];
            int checkCode = ConstantTable.checkStateCode;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeStringKeyBytesKey(721783659, new byte[]{86}, -510819709, false)) > 4 ? 4 : 3];
            checkArgs[Integer.parseInt(StringDecoder.decodeStringBytesTwoKeys(new byte[]{-64}, -1188136886, 1233761400, false)) > 1 ? 1 : 0] = sameActivity;
            checkArgs[Integer.parseInt(StringDecoder.decodeStringTwoKeys(880913312, -97560828, new byte[]{73}, false)) > 0 ? 1 : 0] = message;
            checkArgs[Integer.parseInt(StringDecoder.decodeStringBytesThreeKeys(new byte[]{-128}, -1635635511, -2089985825, 568457979, false)) > 1 ? 2 : 1] = messageArgs;
            // The checkStateCode call takes sameActivity, the decoded message and messageArgs. If
            // it throws, the context is not built and injection does not happen.
            ConstantTable.invokeByCode(null, checkCode, checkArgs);
            initializeComponentContext();
            inject();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            int wrapperCode = ConstantTable.inflaterContextWrapperCode;
            Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeStringBytesThreeKeys(new byte[]{-128}, -1635635511, -2089985825, 568457979, false)) > 1 ? 2 : 1];
            wrapperArgs[Integer.parseInt(StringDecoder.decodeStringBytesTwoKeys(new byte[]{-64}, -1188136886, 1233761400, false)) > 1 ? 1 : 0] = inflater;
            wrapperArgs[Integer.parseInt(StringDecoder.decodeStringTwoKeys(880913312, -97560828, new byte[]{73}, false)) > 0 ? 1 : 0] = this;
            ContextWrapper wrapper = (ContextWrapper) ConstantTable.invokeByCode(null, wrapperCode, wrapperArgs);
            int cloneCode = ConstantTable.cloneInContextCode;
            Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeStringTwoKeys(880913312, -97560828, new byte[]{73}, false)) > 0 ? 1 : 0];
            cloneArgs[Integer.parseInt(StringDecoder.decodeStringBytesTwoKeys(new byte[]{-64}, -1188136886, 1233761400, false)) <= 1 ? 0 : 1] = wrapper;
            // Unlike most calls here, this one targets an object, the base inflater, rather than
            // null.
            return (LayoutInflater) ConstantTable.invokeByCode(inflater, cloneCode, cloneArgs);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
