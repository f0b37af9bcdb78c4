/*
 * Adds dependency-injection plumbing to BaseDialogFragment for PdfMultiDialogFragment. It holds a
 * FragmentComponentManager created lazily under a lock, a ContextWrapper obtained once through
 * ConstantTable.invokeByCode, and member injection that runs when the fragment attaches. Both
 * onAttach overloads call initializeComponentContext and then inject; inject fetches the generated
 * component, casts it to PdfMultiDialogInjector and hands it the fragment. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory use the same wrapper or invokeByCode
 * path. Failures inside the try blocks leave through rethrow unchanged.
 */
package com.dalridex.oqf.pdf.presentation.multi;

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

import unnamed.PdfMultiDialogInjector;
import unnamed.ConstantTable;
import unnamed.StringDecoder;

public abstract class Hilt_PdfMultiDialogFragment<BINDING extends ViewDataBinding> extends BaseDialogFragment<BINDING> implements GeneratedComponentManagerHolder {
    /**
     * Built at most once per instance by initializeComponentContext, which only acts while this is
     * null. getContext keeps returning it while hasBaseContext is true, even once the base
     * fragment reports no context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Guards inject, so members are injected only on the first call that gets past the check.
     */
    public boolean injected;
    public final Object componentManagerLock;
    /**
     * Volatile so that the unlocked null test in componentManager sees a manager fully published
     * by another thread.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    /**
     * Taken from an invokeByCode result on the base context. When it is false and the base
     * fragment has no context, getContext returns null.
     */
    public boolean hasBaseContext;

    public Hilt_PdfMultiDialogFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Sets contextWrapper and hasBaseContext together. Once the wrapper exists, later calls do
     * nothing, so hasBaseContext keeps its first recorded value.
     */
    private void initializeComponentContext() {
        try {
            if (this.contextWrapper == null) {
                Context context = super.getContext();
                int createContextWrapperCode = ConstantTable.createContextWrapperCode;
                // The array length and each argument's slot come from comparisons on parsed
                // StringDecoder results. The base context and this fragment are the arguments.
                Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeStringB(920548066, 720955786, new byte[]{13}, -2034793665, false)) <= 3 ? 2 : 3];
                objArr[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{-118}, -1749192074, 623882785, -219412081, false)) > 1 ? 1 : 0] = context;
                objArr[Integer.parseInt(StringDecoder.decodeStringD(-1803214452, -2113113837, 1605850939, 739040713, new byte[]{82}, false)) > 0 ? 1 : 0] = this;
                // The result is cast to ContextWrapper, so any other type raises
                // ClassCastException, which rethrow passes on.
                this.contextWrapper = (ContextWrapper) ConstantTable.invokeByCode(null, createContextWrapperCode, objArr);
                Context context2 = super.getContext();
                int hasBaseContextCode = ConstantTable.hasBaseContextCode;
                Object[] objArr2 = new Object[Integer.parseInt(StringDecoder.decodeStringD(-1803214452, -2113113837, 1605850939, 739040713, new byte[]{82}, false)) > 0 ? 1 : 0];
                objArr2[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{-118}, -1749192074, 623882785, -219412081, false)) > 1 ? 1 : 0] = context2;
                // Unboxing the returned Boolean throws NullPointerException if the call yields
                // null.
                this.hasBaseContext = ((Boolean) ConstantTable.invokeByCode(null, hasBaseContextCode, objArr2)).booleanValue();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first test skips the lock once the manager exists. The second stops two threads that
        // both saw null from each creating a manager.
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
     * Called only from componentManager under the lock, so it runs once per fragment instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        try {
            // Invokes on the shared manager with generatedComponentCode and an argument array
            // whose length comes from a parsed comparison. The result is returned as a plain
            // Object.
            return ConstantTable.invokeByCode(componentManager(), ConstantTable.generatedComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{-118}, -1749192074, 623882785, -219412081, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Context getContext() {
        // Before attach both tests hold, so null is returned without building the wrapper. After
        // that, the wrapper stands in for the base context.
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
            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeStringB(920548066, 720955786, new byte[]{13}, -2034793665, false)) <= 3 ? 2 : 3];
            objArr[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{-118}, -1749192074, 623882785, -219412081, false)) > 1 ? 1 : 0] = this;
            objArr[Integer.parseInt(StringDecoder.decodeStringD(-1803214452, -2113113837, 1605850939, 739040713, new byte[]{82}, false)) <= 0 ? 0 : 1] = defaultViewModelProviderFactory;
            // The fragment and the base factory fill slots picked by parsed comparisons. The
            // invocation's result is cast back to ViewModelProvider.Factory.
            return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, defaultFactoryCode, objArr);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void inject() {
        try {
            if (!this.injected) {
                // The flag is assigned before the component is fetched, so if a later step throws,
                // it keeps that value and another call may not retry.
                this.injected = Integer.parseInt(StringDecoder.decodeStringD(-1803214452, -2113113837, 1605850939, 739040713, new byte[]{82}, false)) > 0;
                PdfMultiDialogInjector injector = (PdfMultiDialogInjector) generatedComponent();
                int injectorCode = ConstantTable.injectorCode;
                Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeStringD(-1803214452, -2113113837, 1605850939, 739040713, new byte[]{82}, false)) > 0 ? 1 : 0];
                objArr[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{-118}, -1749192074, 623882785, -219412081, false)) <= 1 ? 0 : 1] = this;
                // The fragment first passes through invokeByCode and is cast to
                // PdfMultiDialogFragment; the injector receives that cast result.
                injector.inject((PdfMultiDialogFragment) ConstantTable.invokeByCode(null, injectorCode, objArr));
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
                Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeStringD(-1803214452, -2113113837, 1605850939, 739040713, new byte[]{82}, false)) > 0 ? 1 : 0];
                findArgs[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{-118}, -1749192074, 623882785, -219412081, false)) > 1 ? 1 : 0] = contextWrapper;
                // Compares by identity: a wrapper that resolves to any object other than this
                // activity counts as a mismatch.
                wrapperMismatch = (Context) ConstantTable.invokeByCode(null, ConstantTable.contextMatchCode, findArgs) != activity;
            }
            // Chooses between two parsed comparisons depending on whether the stored wrapper
            // mismatched the activity.
            boolean z = wrapperMismatch
                    ? Integer.parseInt(StringDecoder.decodeStringC(new byte[]{-118}, -1749192074, 623882785, -219412081, false)) > 1
                    : Integer.parseInt(StringDecoder.decodeStringD(-1803214452, -2113113837, 1605850939, 739040713, new byte[]{82}, false)) > 0;
            String tag = StringDecoder.decodeStringG(new byte[]{}, -1003811563, -957053977, false);
            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{-118}, -1749192074, 623882785, -219412081, false)) <= 1 ? 0 : 1];
            int checkStateCode = ConstantTable.checkStateCode;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeStringB(130670307, -553505066, new byte[]{-12}, -185032531, false)) > 4 ? 4 : 3];
            checkArgs[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{-118}, -1749192074, 623882785, -219412081, false)) > 1 ? 1 : 0] = z;
            checkArgs[Integer.parseInt(StringDecoder.decodeStringD(-1803214452, -2113113837, 1605850939, 739040713, new byte[]{82}, false)) > 0 ? 1 : 0] = tag;
            checkArgs[Integer.parseInt(StringDecoder.decodeStringB(920548066, 720955786, new byte[]{13}, -2034793665, false)) <= 3 ? 2 : 3] = objArr;
            // The check runs before any wrapper setup, so if it throws, neither
            // initializeComponentContext nor inject runs.
            ConstantTable.invokeByCode(null, checkStateCode, checkArgs);
            initializeComponentContext();
            inject();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Unlike the Activity overload, this path does no wrapper comparison. Once the injected
        // flag is set, a second attach does not inject again.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            int inflaterContextWrapperCode = ConstantTable.inflaterContextWrapperCode;
            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeStringB(920548066, 720955786, new byte[]{13}, -2034793665, false)) > 1 ? 2 : 1];
            objArr[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{-118}, -1749192074, 623882785, -219412081, false)) > 1 ? 1 : 0] = onGetLayoutInflater;
            objArr[Integer.parseInt(StringDecoder.decodeStringD(-1803214452, -2113113837, 1605850939, 739040713, new byte[]{82}, false)) > 0 ? 1 : 0] = this;
            // The base inflater and this fragment go in, and the result is cast to ContextWrapper.
            ContextWrapper contextWrapper = (ContextWrapper) ConstantTable.invokeByCode(null, inflaterContextWrapperCode, objArr);
            int cloneInContextCode = ConstantTable.cloneInContextCode;
            Object[] objArr2 = new Object[Integer.parseInt(StringDecoder.decodeStringD(-1803214452, -2113113837, 1605850939, 739040713, new byte[]{82}, false)) > 0 ? 1 : 0];
            objArr2[Integer.parseInt(StringDecoder.decodeStringC(new byte[]{-118}, -1749192074, 623882785, -219412081, false)) <= 1 ? 0 : 1] = contextWrapper;
            // The second invocation targets the base inflater with the new wrapper, and its result
            // is cast to LayoutInflater.
            return (LayoutInflater) ConstantTable.invokeByCode(onGetLayoutInflater, cloneInContextCode, objArr2);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site and the cast is erased, so the
        // original throwable, checked or not, propagates as is. The RuntimeException return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
