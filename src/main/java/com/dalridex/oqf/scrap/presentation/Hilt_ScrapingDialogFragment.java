/*
 * Gives a dialog fragment a component-backed context and member injection. The attach callbacks
 * build a wrapped context once, then inject the fragment through the component obtained from a
 * lazily created FragmentComponentManager. getContext and onGetLayoutInflater hand out the wrapped
 * context instead of the raw one, and the default view model factory is replaced by one derived
 * from the superclass factory. componentContext, hasComponentContext and injected are plain fields
 * written on attach, while cachedComponentManager is guarded by componentLock. Injection needs
 * generatedComponent, which needs componentManager, so the first attach drives the whole chain.
 */
package com.dalridex.oqf.scrap.presentation;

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
import unnamed.ScrapingDialogFragmentInjector;
import unnamed.StringDecoder;

// Framework calls are routed through ConstantTable.invokeByCode; array sizes and indexes come from decoded constants.
public abstract class Hilt_ScrapingDialogFragment<BINDING extends ViewDataBinding> extends BaseDialogFragment<BINDING> implements GeneratedComponentManagerHolder {
    /**
     * Wrapped context built from the superclass context and this fragment; it stays null until
     * initializeComponentContext runs while it is unset.
     */
    public ContextWrapper componentContext;

    /**
     * Result of the call selected by hasComponentContextCode on the base context; getContext
     * consults it when the superclass reports no context.
     */
    public boolean hasComponentContext;

    /**
     * Volatile so the unlocked first read in componentManager sees a manager published by another
     * thread in full.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    /**
     * Monitor for creating cachedComponentManager; it is final so every thread locks the same
     * object.
     */
    public final Object componentLock = new Object();

    /**
     * Once this holds true, inject skips the injector, so repeated attach callbacks do not inject
     * again.
     */
    public boolean injected = false;

    /**
     * Builds componentContext at most once, because an existing wrapper is kept across later
     * attaches. Both lookups use super.getContext rather than this class's getContext, which
     * itself calls this method and would recurse.
     */
    private void initializeComponentContext() {
        try {
            if (this.componentContext == null) {
                Context context = super.getContext();
                int wrapperCode = ConstantTable.createContextWrapperCode;
                Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-212777873, new byte[]{20}, 241749523, 993744007, false)) > 1 ? 2 : 1];
                wrapperArgs[Integer.parseInt(StringDecoder.decodeNumber(728528004, -1854502398, -1785839065, new byte[]{19}, false)) > 1 ? 1 : 0] = context;
                wrapperArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{-125}, -1800119259, 1963749482, -1098741441, 923669470, false)) > 0 ? 1 : 0] = this;
                // The wrapper is assigned before the flag is computed, so if the second call
                // throws, componentContext is set while hasComponentContext keeps its old value.
                this.componentContext = (ContextWrapper) ConstantTable.invokeByCode(null, wrapperCode, wrapperArgs);
                Context baseContext = super.getContext();
                int flagCode = ConstantTable.hasComponentContextCode;
                Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{-125}, -1800119259, 1963749482, -1098741441, 923669470, false)) > 0 ? 1 : 0];
                flagArgs[Integer.parseInt(StringDecoder.decodeNumber(728528004, -1854502398, -1785839065, new byte[]{19}, false)) <= 1 ? 0 : 1] = baseContext;
                this.hasComponentContext = (Boolean) ConstantTable.invokeByCode(null, flagCode, flagArgs);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read avoids the lock after creation, and the second
        // read under the lock stops two threads that both saw null from creating two managers.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Overridable factory for the manager; componentManager calls it at most once per instance,
     * under componentLock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        try {
            // The component comes from the call selected by generatedComponentCode on the manager.
            // inject casts it to ScrapingDialogFragmentInjector, so it must implement that type or
            // a ClassCastException follows.
            Object component = ConstantTable.invokeByCode(this.componentManager(), ConstantTable.generatedComponentCode, new Object[Integer.parseInt(StringDecoder.decodeNumber(728528004, -1854502398, -1785839065, new byte[]{19}, false)) <= 1 ? 0 : 1]);
            Object componentCopy = component;
            return component;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the superclass has no context and no component context was
        // flagged; otherwise it returns componentContext, building it first if it is unset.
        if (super.getContext() == null && !this.hasComponentContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // The superclass factory is passed on together with this fragment, and the returned
            // object is used in its place as the default factory.
            ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
            int factoryCode = ConstantTable.viewModelFactoryCode;
            Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-212777873, new byte[]{20}, 241749523, 993744007, false)) <= 3 ? 2 : 3];
            factoryArgs[Integer.parseInt(StringDecoder.decodeNumber(728528004, -1854502398, -1785839065, new byte[]{19}, false)) > 1 ? 1 : 0] = this;
            factoryArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{-125}, -1800119259, 1963749482, -1098741441, 923669470, false)) > 0 ? 1 : 0] = defaultFactory;
            return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, factoryCode, factoryArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void inject() {
        try {
            if (!this.injected) {
                // The flag is assigned before the injector runs, so a reentrant inject during
                // injection already sees the new value.
                this.injected = Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{-125}, -1800119259, 1963749482, -1098741441, 923669470, false)) > 0;
                ScrapingDialogFragmentInjector injector = (ScrapingDialogFragmentInjector) this.generatedComponent();
                int castCode = ConstantTable.unsafeCastCode;
                Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{-125}, -1800119259, 1963749482, -1098741441, 923669470, false)) > 0 ? 1 : 0];
                castArgs[Integer.parseInt(StringDecoder.decodeNumber(728528004, -1854502398, -1785839065, new byte[]{19}, false)) <= 1 ? 0 : 1] = this;
                // This fragment goes through the call selected by unsafeCastCode before the cast
                // to ScrapingDialogFragment; a subclass that is not a ScrapingDialogFragment fails
                // at that cast with ClassCastException.
                Object fragment = ConstantTable.invokeByCode(null, castCode, castArgs);
                Object fragmentCopy = fragment;
                injector.inject((ScrapingDialogFragment) fragment);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Activity-based attach callback: it runs a state check with the computed flag before building
     * the context and injecting, and if that check throws, neither later step runs.
     */
    @Override
    public void onAttach(Activity activity) {
        try {
            super.onAttach(activity);
            ContextWrapper wrapper = this.componentContext;
            // True unless the existing component context resolves to a different activity.
            boolean bl;
            if (wrapper != null) {
                int activityCode = ConstantTable.findActivityCode;
                Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{-125}, -1800119259, 1963749482, -1098741441, 923669470, false)) > 0 ? 1 : 0];
                activityArgs[Integer.parseInt(StringDecoder.decodeNumber(728528004, -1854502398, -1785839065, new byte[]{19}, false)) > 1 ? 1 : 0] = wrapper;
                if ((Context) ConstantTable.invokeByCode(null, activityCode, activityArgs) != activity) {
                    bl = Integer.parseInt(StringDecoder.decodeNumber(728528004, -1854502398, -1785839065, new byte[]{19}, false)) > 1;
                } else {
                    bl = Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{-125}, -1800119259, 1963749482, -1098741441, 923669470, false)) > 0;
                }
            } else {
                bl = Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{-125}, -1800119259, 1963749482, -1098741441, 923669470, false)) > 0;
            }
            // Message text handed to the state check together with the flag and an argument array.
            String string = StringDecoder.decodeEntry(-1963087528, new byte[]{-72, -53, -98, -9, -93, -60, -68, -21, -9, -58, -66, -17, -69, -64, -69, -93, -70, -48, -77, -9, -66, -43, -77, -26, -9, -47, -74, -18, -78, -42, -1, -12, -66, -47, -73, -93, -77, -52, -71, -27, -78, -41, -70, -19, -93, -123, -100, -20, -71, -47, -70, -5, -93, -124, -1, -53, -66, -55, -85, -93, -111, -41, -66, -28, -70, -64, -79, -9, -92, -123, -84, -21, -72, -48, -77, -25, -9, -53, -80, -9, -9, -57, -70, -93, -91, -64, -85, -30, -66, -53, -70, -25, -7}, -1139996610, -1000974642, -1874521515, false);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(728528004, -1854502398, -1785839065, new byte[]{19}, false)) > 1 ? 1 : 0];
            int checkCode = ConstantTable.checkStateCode;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeEntry(1699128596, new byte[]{-58}, 760878700, -2097800433, 1264850587, false)) > 2 ? 3 : 2];
            checkArgs[Integer.parseInt(StringDecoder.decodeNumber(728528004, -1854502398, -1785839065, new byte[]{19}, false)) > 1 ? 1 : 0] = bl;
            checkArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{-125}, -1800119259, 1963749482, -1098741441, 923669470, false)) > 0 ? 1 : 0] = string;
            checkArgs[Integer.parseInt(StringDecoder.decodeText(-212777873, new byte[]{20}, 241749523, 993744007, false)) > 1 ? 2 : 1] = messageArgs;
            // Runs before initializeComponentContext, so the comparison above can only see a
            // wrapper left by an earlier attach; a new wrapper is built only after the check
            // returns.
            ConstantTable.invokeByCode(null, checkCode, checkArgs);
            this.initializeComponentContext();
            this.inject();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * In androidx, Fragment.onAttach(Context) calls onAttach(Activity) when a host activity
     * exists, so both steps may already have run; the componentContext null check and the injected
     * flag make the repeats do nothing.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try {
            // The call selected by inflaterContextCode builds a wrapper from the superclass
            // inflater and this fragment. The call selected by cloneInContextCode then runs on
            // that inflater with the wrapper, and its result replaces the inflater.
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            int wrapperCode = ConstantTable.inflaterContextCode;
            Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-212777873, new byte[]{20}, 241749523, 993744007, false)) <= 3 ? 2 : 3];
            wrapperArgs[Integer.parseInt(StringDecoder.decodeNumber(728528004, -1854502398, -1785839065, new byte[]{19}, false)) > 1 ? 1 : 0] = inflater;
            wrapperArgs[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{-125}, -1800119259, 1963749482, -1098741441, 923669470, false)) > 0 ? 1 : 0] = this;
            ContextWrapper wrapper = (ContextWrapper) ConstantTable.invokeByCode(null, wrapperCode, wrapperArgs);
            int cloneCode = ConstantTable.cloneInContextCode;
            Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(new byte[]{-125}, -1800119259, 1963749482, -1098741441, 923669470, false)) > 0 ? 1 : 0];
            cloneArgs[Integer.parseInt(StringDecoder.decodeNumber(728528004, -1854502398, -1785839065, new byte[]{19}, false)) <= 1 ? 0 : 1] = wrapper;
            return (LayoutInflater) ConstantTable.invokeByCode(inflater, cloneCode, cloneArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to a type variable is erased and never fails. Callers infer RuntimeException
        // for T, which lets checked throwables escape without a throws clause, and the throw at
        // each call site tells the compiler that control ends there.
        throw (T) thrown;
    }
}
