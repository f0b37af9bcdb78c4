/*
 * Adds dependency-injection plumbing to BaseDialogFragment for PdfSingleDialogFragment. It holds a
 * FragmentComponentManager created lazily under a lock, a ContextWrapper obtained once through
 * ConstantTable.invokeByCode, and member injection done on attach. Each onAttach overload runs
 * initializeComponentContext and then inject; inject casts the generated component to
 * PdfSingleDialogMembersInjector and passes it the fragment. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory go through the same wrapper or invokeByCode path. Failures
 * inside the try blocks escape through rethrow unchanged.
 */
package com.dalridex.oqf.pdf.presentation.single;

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
import unnamed.PdfSingleDialogMembersInjector;
import unnamed.StringDecoder;

public abstract class Hilt_PdfSingleDialogFragment<BINDING extends ViewDataBinding> extends BaseDialogFragment<BINDING> implements GeneratedComponentManagerHolder {
    /**
     * Filled once by initializeComponentContext and returned by getContext for as long as the base
     * fragment has a context or hasBaseContext is true.
     */
    public ContextWrapper contextWrapper;
    /**
     * Once true, later inject calls skip injection entirely.
     */
    public boolean injected;
    public final Object componentManagerLock;
    /**
     * Volatile so that the unlocked read in componentManager never observes a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    /**
     * Recorded from an invokeByCode result on the base context when the wrapper is first built. It
     * decides whether getContext may return the wrapper without a base context.
     */
    public boolean hasBaseContext;

    public Hilt_PdfSingleDialogFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Acts only while contextWrapper is null, so the wrapper and hasBaseContext are computed once
     * and then reused.
     */
    private void initializeComponentContext() {
        try {
            if (this.contextWrapper == null) {
                Context context = super.getContext();
                int createContextWrapperCode = ConstantTable.createContextWrapperCode;
                // The array size and argument slots come from comparisons on parsed StringDecoder
                // results, holding the base context and this fragment.
                Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeStringE(174027637, 2119950380, -633537040, new byte[]{-49}, 1366922219, false)) <= 3 ? 2 : 3];
                objArr[Integer.parseInt(StringDecoder.decodeStringA(1698057858, -1273737944, new byte[]{125}, false)) > 1 ? 1 : 0] = context;
                objArr[Integer.parseInt(StringDecoder.decodeStringA(-1842810925, 1820812044, new byte[]{-14}, false)) > 0 ? 1 : 0] = this;
                // A non-ContextWrapper result raises ClassCastException here, passed on by
                // rethrow.
                this.contextWrapper = (ContextWrapper) ConstantTable.invokeByCode(null, createContextWrapperCode, objArr);
                Context context2 = super.getContext();
                int hasBaseContextCode = ConstantTable.hasBaseContextCode;
                Object[] objArr2 = new Object[Integer.parseInt(StringDecoder.decodeStringA(-1842810925, 1820812044, new byte[]{-14}, false)) > 0 ? 1 : 0];
                objArr2[Integer.parseInt(StringDecoder.decodeStringA(1698057858, -1273737944, new byte[]{125}, false)) > 1 ? 1 : 0] = context2;
                // Unboxing throws NullPointerException if the invocation returns null.
                this.hasBaseContext = ((Boolean) ConstantTable.invokeByCode(null, hasBaseContextCode, objArr2)).booleanValue();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer test avoids locking after creation, and the inner test inside the lock keeps
        // racing threads from building two managers.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    /**
     * Reached only under the lock in componentManager, so one manager exists per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        try {
            // Invoked on the manager with generatedComponentCode and an argument array sized by a
            // parsed comparison.
            return ConstantTable.invokeByCode(componentManager(), ConstantTable.generatedComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringA(1698057858, -1273737944, new byte[]{125}, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Context getContext() {
        // With no base context and no recorded base context, as before attach, the method returns
        // null instead of building the wrapper.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
            int defaultFactoryCode = ConstantTable.defaultFactoryCode;
            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeStringE(174027637, 2119950380, -633537040, new byte[]{-49}, 1366922219, false)) <= 1 ? 1 : 2];
            objArr[Integer.parseInt(StringDecoder.decodeStringA(1698057858, -1273737944, new byte[]{125}, false)) > 1 ? 1 : 0] = this;
            objArr[Integer.parseInt(StringDecoder.decodeStringA(-1842810925, 1820812044, new byte[]{-14}, false)) <= 0 ? 0 : 1] = defaultViewModelProviderFactory;
            // This fragment and the base factory fill slots chosen by parsed comparisons, and the
            // result is cast back to ViewModelProvider.Factory.
            return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, defaultFactoryCode, objArr);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void inject() {
        try {
            if (!this.injected) {
                // The flag is set before the component is fetched, so a throw in a later step
                // leaves it set to this value and may prevent a retry.
                this.injected = Integer.parseInt(StringDecoder.decodeStringA(-1842810925, 1820812044, new byte[]{-14}, false)) > 0;
                PdfSingleDialogMembersInjector injector = (PdfSingleDialogMembersInjector) generatedComponent();
                int injectorCode = ConstantTable.injectorCode;
                Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeStringA(-1842810925, 1820812044, new byte[]{-14}, false)) > 0 ? 1 : 0];
                objArr[Integer.parseInt(StringDecoder.decodeStringA(1698057858, -1273737944, new byte[]{125}, false)) <= 1 ? 0 : 1] = this;
                // The fragment is passed through invokeByCode and cast to PdfSingleDialogFragment
                // before reaching the injector.
                injector.inject((PdfSingleDialogFragment) ConstantTable.invokeByCode(null, injectorCode, objArr));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            super.onAttach(activity);
            ContextWrapper contextWrapper = this.contextWrapper;
            boolean wrapperMismatch = false;
            if (contextWrapper != null) {
                Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeStringA(-1842810925, 1820812044, new byte[]{-14}, false)) > 0 ? 1 : 0];
                findArgs[Integer.parseInt(StringDecoder.decodeStringA(1698057858, -1273737944, new byte[]{125}, false)) > 1 ? 1 : 0] = contextWrapper;
                // Identity comparison: any resolved object other than this exact activity marks a
                // mismatch.
                wrapperMismatch = (Context) ConstantTable.invokeByCode(null, ConstantTable.contextMatchCode, findArgs) != activity;
            }
            // Chooses between two parsed comparisons depending on whether the stored wrapper
            // mismatched the activity.
            boolean z = wrapperMismatch
                    ? Integer.parseInt(StringDecoder.decodeStringA(1698057858, -1273737944, new byte[]{125}, false)) > 1
                    : Integer.parseInt(StringDecoder.decodeStringA(-1842810925, 1820812044, new byte[]{-14}, false)) > 0;
            String tag = StringDecoder.decodeStringF(1179743110, new byte[]{}, 1854166560, 25671269, false);
            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeStringA(1698057858, -1273737944, new byte[]{125}, false)) <= 1 ? 0 : 1];
            int checkStateCode = ConstantTable.checkStateCode;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeStringH(-2109784248, new byte[]{-54}, -1119865596, 806216972, -1242482082, false)) > 4 ? 4 : 3];
            checkArgs[Integer.parseInt(StringDecoder.decodeStringA(1698057858, -1273737944, new byte[]{125}, false)) > 1 ? 1 : 0] = z;
            checkArgs[Integer.parseInt(StringDecoder.decodeStringA(-1842810925, 1820812044, new byte[]{-14}, false)) > 0 ? 1 : 0] = tag;
            checkArgs[Integer.parseInt(StringDecoder.decodeStringE(174027637, 2119950380, -633537040, new byte[]{-49}, 1366922219, false)) <= 3 ? 2 : 3] = objArr;
            // The check precedes wrapper setup and injection, so if it throws, neither of them
            // runs.
            ConstantTable.invokeByCode(null, checkStateCode, checkArgs);
            initializeComponentContext();
            inject();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAttach(Context context) {
        // This overload skips the wrapper comparison. The injected flag keeps repeated attaches
        // from injecting twice once it is set.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            int inflaterContextWrapperCode = ConstantTable.inflaterContextWrapperCode;
            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeStringE(174027637, 2119950380, -633537040, new byte[]{-49}, 1366922219, false)) > 1 ? 2 : 1];
            objArr[Integer.parseInt(StringDecoder.decodeStringA(1698057858, -1273737944, new byte[]{125}, false)) > 1 ? 1 : 0] = onGetLayoutInflater;
            objArr[Integer.parseInt(StringDecoder.decodeStringA(-1842810925, 1820812044, new byte[]{-14}, false)) > 0 ? 1 : 0] = this;
            // The base inflater and this fragment are passed, and the result is cast to
            // ContextWrapper.
            ContextWrapper contextWrapper = (ContextWrapper) ConstantTable.invokeByCode(null, inflaterContextWrapperCode, objArr);
            int cloneInContextCode = ConstantTable.cloneInContextCode;
            Object[] objArr2 = new Object[Integer.parseInt(StringDecoder.decodeStringA(-1842810925, 1820812044, new byte[]{-14}, false)) > 0 ? 1 : 0];
            objArr2[Integer.parseInt(StringDecoder.decodeStringA(1698057858, -1273737944, new byte[]{125}, false)) <= 1 ? 0 : 1] = contextWrapper;
            // The second invocation uses the base inflater as its target and the new wrapper as
            // its argument, returning the result cast to LayoutInflater.
            return (LayoutInflater) ConstantTable.invokeByCode(onGetLayoutInflater, cloneInContextCode, objArr2);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast a no-op, so the caught throwable, checked or unchecked,
        // leaves unchanged. The return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
