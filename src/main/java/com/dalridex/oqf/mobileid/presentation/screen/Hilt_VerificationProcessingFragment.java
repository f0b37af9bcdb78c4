/*
 * Provides the Hilt wiring for a verification-processing fragment: a lazily created
 * FragmentComponentManager, a context wrapper tied to the component, and injection when the
 * fragment attaches. onAttach, in either overload, prepares the wrapper and the
 * hiltContextAvailable flag before inject fetches the component through generatedComponent. The
 * view model factory, layout inflater and component are all obtained by calls to
 * ConstantTable.invokeByCode with Object arrays sized and filled by comparisons on parsed
 * StringDecoder values. The manager uses double-checked locking on a volatile field; the other
 * fields are written without synchronization.
 */
package com.dalridex.oqf.mobileid.presentation.screen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.VerificationProcessingComponent;
import unnamed.ConstantTable;
import unnamed.StringDecoder;

public abstract class Hilt_VerificationProcessingFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once by initializeComponentContext and kept for the fragment's lifetime in this
     * class; getContext hands it out instead of the host context.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so that a manager published inside the lock is visible to threads that read it
     * outside the lock.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    /**
     * Decides, together with the host context, whether getContext returns null; it stays false
     * until initializeComponentContext runs.
     */
    public boolean hiltContextAvailable;
    /**
     * Set inside inject before the component is fetched; while true, later inject calls do
     * nothing.
     */
    public boolean injected = false;

    private void initializeComponentContext() {
        try {
            // Only the first call builds the wrapper and reads the flag; later calls fall straight
            // through.
            if (this.componentContext == null) {
                Context context = super.getContext();
                Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-928791845, -1377605804, -734866907, new byte[0], 1157290535, false)) <= 3 ? 2 : 3];
                wrapperArgs[Integer.parseInt(StringDecoder.decodeToken(1841189501, 1496791042, new byte[]{-63}, 1932728761, false)) > 1 ? 1 : 0] = context;
                wrapperArgs[Integer.parseInt(StringDecoder.decodeLiteral(-807949596, 1688544911, 1118647639, new byte[0], -719331123, false)) > 0 ? 1 : 0] = this;
                // The wrapper is built from the host context plus this fragment; the cast to
                // ContextWrapper fails with ClassCastException if invokeByCode returns another
                // type.
                this.componentContext = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.contextWrapperConstant, wrapperArgs);
                Context baseContext = super.getContext();
                Object[] availableArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-807949596, 1688544911, 1118647639, new byte[0], -719331123, false)) > 0 ? 1 : 0];
                availableArgs[Integer.parseInt(StringDecoder.decodeToken(1841189501, 1496791042, new byte[]{-63}, 1932728761, false)) <= 1 ? 0 : 1] = baseContext;
                // The Boolean is unboxed, so a null return throws NullPointerException after the
                // wrapper is already stored.
                this.hiltContextAvailable = (Boolean) ConstantTable.invokeByCode(null, ConstantTable.hiltContextAvailableConstant, availableArgs);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Double-checked locking: the unlocked read is fast once set, and the locked recheck keeps
     * createComponentManager to at most one call per instance.
     */
    @Override
    public final FragmentComponentManager componentManager() {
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
     * Hook that componentManager calls under its lock; a subclass override still runs only once.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        try {
            // Goes through componentManager, so asking for the component also creates the manager
            // on first use.
            return ConstantTable.invokeByCode(componentManager(), ConstantTable.componentConstant, new Object[Integer.parseInt(StringDecoder.decodeToken(1841189501, 1496791042, new byte[]{-63}, 1932728761, false)) <= 1 ? 0 : 1]);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only if the host has no context and the flag is false; if the flag was set
        // earlier, the stored wrapper is returned even after the host context is gone.
        if (super.getContext() == null && !this.hiltContextAvailable) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // The default factory from BaseFragment is not returned directly; invokeByCode
            // receives it with this fragment and its result is returned.
            ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-928791845, -1377605804, -734866907, new byte[0], 1157290535, false)) > 1 ? 2 : 1];
            objArr[Integer.parseInt(StringDecoder.decodeToken(1841189501, 1496791042, new byte[]{-63}, 1932728761, false)) > 1 ? 1 : 0] = this;
            objArr[Integer.parseInt(StringDecoder.decodeLiteral(-807949596, 1688544911, 1118647639, new byte[0], -719331123, false)) <= 0 ? 0 : 1] = defaultFactory;
            return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, ConstantTable.viewModelFactoryConstant, objArr);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public void inject() {
        try {
            if (!this.injected) {
                boolean injectedValue = false;
                if (Integer.parseInt(StringDecoder.decodeLiteral(-807949596, 1688544911, 1118647639, new byte[0], -719331123, false)) > 0) {
                    injectedValue = true;
                }
                this.injected = injectedValue;
                // The cast requires generatedComponent to yield a VerificationProcessingComponent;
                // otherwise ClassCastException follows the injected assignment.
                VerificationProcessingComponent component = (VerificationProcessingComponent) generatedComponent();
                Object[] injectArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-807949596, 1688544911, 1118647639, new byte[0], -719331123, false)) > 0 ? 1 : 0];
                injectArgs[Integer.parseInt(StringDecoder.decodeToken(1841189501, 1496791042, new byte[]{-63}, 1932728761, false)) <= 1 ? 0 : 1] = this;
                // The injected instance is the invokeByCode result cast to
                // VerificationProcessingFragment.
                component.injectVerificationProcessingFragment((VerificationProcessingFragment) ConstantTable.invokeByCode(null, ConstantTable.injectConstant, injectArgs));
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            // Calling super first attaches the fragment before the wrapper is compared with the
            // activity.
            super.onAttach(activity);
            ContextWrapper contextWrapper = this.componentContext;
            // The component context must belong to the activity being attached to.
            boolean contextMismatched = false;
            if (contextWrapper != null) {
                Object[] baseArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-807949596, 1688544911, 1118647639, new byte[0], -719331123, false)) > 0 ? 1 : 0];
                baseArgs[Integer.parseInt(StringDecoder.decodeToken(1841189501, 1496791042, new byte[]{-63}, 1932728761, false)) > 1 ? 1 : 0] = contextWrapper;
                // Reference comparison: any activity other than the exact object invokeByCode
                // returns for the stored wrapper sets contextMismatched.
                contextMismatched = (Context) ConstantTable.invokeByCode(null, ConstantTable.contextEqualsConstant, baseArgs) != activity;
            }
            boolean contextValid;
            if (contextMismatched) {
                contextValid = Integer.parseInt(StringDecoder.decodeToken(1841189501, 1496791042, new byte[]{-63}, 1932728761, false)) > 1;
            } else {
                contextValid = Integer.parseInt(StringDecoder.decodeLiteral(-807949596, 1688544911, 1118647639, new byte[0], -719331123, false)) > 0;
            }
            String message = StringDecoder.decodeLiteral(1868707872, 880128271, -999799654, new byte[0], -1390350933, false);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(1841189501, 1496791042, new byte[]{-63}, 1932728761, false)) > 1 ? 1 : 0];
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeEntry(1363895002, -2002933812, new byte[]{105}, false)) <= 4 ? 3 : 4];
            checkArgs[Integer.parseInt(StringDecoder.decodeToken(1841189501, 1496791042, new byte[]{-63}, 1932728761, false)) > 1 ? 1 : 0] = contextValid;
            checkArgs[Integer.parseInt(StringDecoder.decodeLiteral(-807949596, 1688544911, 1118647639, new byte[0], -719331123, false)) > 0 ? 1 : 0] = message;
            checkArgs[Integer.parseInt(StringDecoder.decodeLiteral(-928791845, -1377605804, -734866907, new byte[0], 1157290535, false)) <= 3 ? 2 : 3] = messageArgs;
            // The validity flag, message and message arguments are handed to invokeByCode; if it
            // throws, neither initialization nor injection happens.
            ConstantTable.invokeByCode(null, ConstantTable.checkStateConstant, checkArgs);
            // The wrapper and flag must exist before inject, as in onAttach(Context).
            initializeComponentContext();
            inject();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Unlike the Activity overload, there is no wrapper comparison and no try; the helpers
        // rethrow on their own.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-928791845, -1377605804, -734866907, new byte[0], 1157290535, false)) > 1 ? 2 : 1];
            objArr[Integer.parseInt(StringDecoder.decodeToken(1841189501, 1496791042, new byte[]{-63}, 1932728761, false)) > 1 ? 1 : 0] = layoutInflater;
            objArr[Integer.parseInt(StringDecoder.decodeLiteral(-807949596, 1688544911, 1118647639, new byte[0], -719331123, false)) > 0 ? 1 : 0] = this;
            // invokeByCode builds the inflation wrapper from the original inflater and this
            // fragment.
            ContextWrapper inflaterContext = (ContextWrapper) ConstantTable.invokeByCode(null, ConstantTable.inflaterContextConstant, objArr);
            Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(-807949596, 1688544911, 1118647639, new byte[0], -719331123, false)) > 0 ? 1 : 0];
            cloneArgs[Integer.parseInt(StringDecoder.decodeToken(1841189501, 1496791042, new byte[]{-63}, 1932728761, false)) <= 1 ? 0 : 1] = inflaterContext;
            // The original inflater is the target of invokeByCode with the wrapper as its only
            // argument, and that result replaces it.
            return (LayoutInflater) ConstantTable.invokeByCode(layoutInflater, ConstantTable.cloneInContextConstant, cloneArgs);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // Erasure makes the cast to T a no-op at runtime, so th leaves as itself, checked
        // exceptions included, without a wrapper.
        throw (T) th;
    }
}
