/*
 * Sets up dependency injection for the pattern registration fragment in the same shape as its
 * fingerprint counterpart, but injects through OneSignPatternRegisterFragmentInjector. Attaching
 * builds a context wrapper once, then injects the fragment exactly when the injected flag is still
 * false. The component manager behind generatedComponent is created lazily under a lock. Context,
 * layout inflater and view-model factory requests pass through ConstantTable.invokeByCode with
 * numeric codes. Argument arrays are sized and filled using numbers decoded from strings at run
 * time, and failures are rethrown unchanged by sneakyThrow.
 */
package com.dalridex.oqf.pinsign.presentation.registration;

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
import unnamed.OneSignPatternRegisterFragmentInjector;
import unnamed.StringDecoder;

public abstract class Hilt_OneSignPatternRegisterFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING> implements GeneratedComponentManagerHolder {

    /**
     * Wrapper handed out by getContext. It is set once by initializeComponentContext and kept for
     * the life of the instance.
     */
    public ContextWrapper componentContext;

    /**
     * Boolean recorded from the base-context check when the wrapper is built. getContext consults
     * it once the base context is gone.
     */
    public boolean hasBaseContext;

    /**
     * Volatile cache read without the lock in componentManager, so a manager built on another
     * thread is seen fully constructed.
     */
    public volatile FragmentComponentManager componentManagerCache;

    /**
     * Final lock object guarding the one-time creation of the component manager.
     */
    public final Object componentManagerLock;

    /**
     * Set inside inject so that later attaches do not inject the fields a second time.
     */
    public boolean injected;

    public Hilt_OneSignPatternRegisterFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Guarded by the null check, so repeated attaches reuse the first wrapper. The wrapper comes
     * from the decodedIntConstant070 call given the base context and this fragment. hasBaseContext
     * takes the boolean from the decodedIntConstant193 call on the same base context.
     */
    private void initializeComponentContext() {
        try {
            if (this.componentContext == null) {
                Context baseContext = super.getContext();
                int wrapperCode = ConstantTable.decodedIntConstant070;
                // The length of each argument array and the slot each value lands in come from
                // decoded strings parsed as integers and compared with fixed thresholds. A
                // non-numeric decoded string makes parseInt throw.
                Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeStringA(246659703, -635037811, new byte[]{1}, false)) > 1 ? 2 : 1];
                wrapperArgs[Integer.parseInt(StringDecoder.decodeStringF(416646787, 1053635961, new byte[]{98}, 235334396, -46290962, false)) > 1 ? 1 : 0] = baseContext;
                wrapperArgs[Integer.parseInt(StringDecoder.decodeStringG(748459006, 1868154951, 59742854, new byte[]{10}, -1508663749, false)) > 0 ? 1 : 0] = this;
                this.componentContext = (ContextWrapper) ConstantTable.invokeByCode(null, wrapperCode, wrapperArgs);
                Context baseContext1 = super.getContext();
                int contextCheckCode = ConstantTable.decodedIntConstant193;
                Object[] contextCheckArgs = new Object[Integer.parseInt(StringDecoder.decodeStringG(748459006, 1868154951, 59742854, new byte[]{10}, -1508663749, false)) > 0 ? 1 : 0];
                contextCheckArgs[Integer.parseInt(StringDecoder.decodeStringF(416646787, 1053635961, new byte[]{98}, 235334396, -46290962, false)) > 1 ? 1 : 0] = baseContext1;
                this.hasBaseContext = (boolean) ConstantTable.invokeByCode(null, contextCheckCode, contextCheckArgs);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Factory hook used once, under componentManagerLock. Overriding it changes the manager every
     * later generatedComponent call sees.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Delegates to the generatedComponentCode call on componentManager(). That call creates the
     * manager the first time it is reached.
     */
    @Override

    public final Object generatedComponent() {
        try {
            Object component = ConstantTable.invokeByCode(componentManager(), ConstantTable.generatedComponentCode, new Object[Integer.parseInt(StringDecoder.decodeStringF(416646787, 1053635961, new byte[]{98}, 235334396, -46290962, false)) > 1 ? 1 : 0]);
            return component;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gives null only while there is no base context and no recorded one. In every other case it
     * builds the wrapper if needed and returns it rather than the base context.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    /**
     * Passes this fragment and the base class's factory, in slots chosen at run time, to the
     * defaultFactoryCode call. The returned object is cast and used as the default
     * ViewModelProvider.Factory.
     */
    @Override

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
            int factoryCode = ConstantTable.defaultFactoryCode;
            Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeStringA(246659703, -635037811, new byte[]{1}, false)) > 1 ? 2 : 1];
            factoryArgs[Integer.parseInt(StringDecoder.decodeStringF(416646787, 1053635961, new byte[]{98}, 235334396, -46290962, false)) > 1 ? 1 : 0] = this;
            factoryArgs[Integer.parseInt(StringDecoder.decodeStringG(748459006, 1868154951, 59742854, new byte[]{10}, -1508663749, false)) > 0 ? 1 : 0] = defaultFactory;
            return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, factoryCode, factoryArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does nothing after a successful first run. The flag is written before generatedComponent is
     * called, so re-entry is blocked once the comparison yields true. The injectCode call on this
     * fragment supplies the target, which must be a OneSignPatternRegisterFragment or the cast
     * fails.
     */
    public void inject() {
        try {
            if (!this.injected) {
                this.injected = Integer.parseInt(StringDecoder.decodeStringG(748459006, 1868154951, 59742854, new byte[]{10}, -1508663749, false)) > 0;
                OneSignPatternRegisterFragmentInjector oneSignPatternRegisterFragmentInjector = (OneSignPatternRegisterFragmentInjector) generatedComponent();
                int targetCode = ConstantTable.injectCode;
                Object[] targetArgs = new Object[Integer.parseInt(StringDecoder.decodeStringG(748459006, 1868154951, 59742854, new byte[]{10}, -1508663749, false)) > 0 ? 1 : 0];
                targetArgs[Integer.parseInt(StringDecoder.decodeStringF(416646787, 1053635961, new byte[]{98}, 235334396, -46290962, false)) > 1 ? 1 : 0] = this;
                Object target = ConstantTable.invokeByCode(null, targetCode, targetArgs);
                oneSignPatternRegisterFragmentInjector.injectFragment((OneSignPatternRegisterFragment) target);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Activity overload. An existing wrapper is checked by applying the contextMatchCode call and
     * comparing its result with the given activity by reference. The resulting flag, a decoded
     * message and an argument array are passed to the checkStateCode call. Only after that call
     * returns normally are the wrapper and injection set up.
     */
    @Override
    public void onAttach(Activity activity) {
        try {
            super.onAttach(activity);
            ContextWrapper wrapper = this.componentContext;
            boolean otherActivity = false;
            if (wrapper != null) {
                int findActivityCode = ConstantTable.contextMatchCode;
                Object[] findActivityArgs = new Object[Integer.parseInt(StringDecoder.decodeStringG(748459006, 1868154951, 59742854, new byte[]{10}, -1508663749, false)) > 0 ? 1 : 0];
                findActivityArgs[Integer.parseInt(StringDecoder.decodeStringF(416646787, 1053635961, new byte[]{98}, 235334396, -46290962, false)) > 1 ? 1 : 0] = wrapper;
                otherActivity = ((Context) ConstantTable.invokeByCode(null, findActivityCode, findActivityArgs)) != activity;
            }
            boolean contextMatches;
            if (otherActivity) {
                contextMatches = Integer.parseInt(StringDecoder.decodeStringF(416646787, 1053635961, new byte[]{98}, 235334396, -46290962, false)) > 1;
            } else {
                contextMatches = Integer.parseInt(StringDecoder.decodeStringG(748459006, 1868154951, 59742854, new byte[]{10}, -1508663749, false)) > 0;
            }
            String message = StringDecoder.decodeStringD(-1602086944, 579548042, -1508531652, -1443496978, new byte[]{}, false);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeStringF(416646787, 1053635961, new byte[]{98}, 235334396, -46290962, false)) > 1 ? 1 : 0];
            int checkCode = ConstantTable.checkStateCode;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeStringB(new byte[]{43}, -1571144044, -1972813350, false)) > 4 ? 4 : 3];
            checkArgs[Integer.parseInt(StringDecoder.decodeStringF(416646787, 1053635961, new byte[]{98}, 235334396, -46290962, false)) > 1 ? 1 : 0] = contextMatches;
            checkArgs[Integer.parseInt(StringDecoder.decodeStringG(748459006, 1868154951, 59742854, new byte[]{10}, -1508663749, false)) > 0 ? 1 : 0] = message;
            checkArgs[Integer.parseInt(StringDecoder.decodeStringA(246659703, -635037811, new byte[]{1}, false)) > 1 ? 2 : 1] = messageArgs;
            ConstantTable.invokeByCode(null, checkCode, checkArgs);
            initializeComponentContext();
            inject();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Context overload. The base class handles the attach first, then the wrapper is built and the
     * fragment injected, all before onCreate runs.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Derives a ContextWrapper from the base inflater and this fragment via the
     * decodedIntConstant097 call. It then returns the result of the decodedIntConstant188 call
     * made on the base inflater with that wrapper, cast to LayoutInflater.
     */
    @Override

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try {
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
            int wrapperCode = ConstantTable.decodedIntConstant097;
            Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeStringA(246659703, -635037811, new byte[]{1}, false)) > 3 ? 3 : 2];
            wrapperArgs[Integer.parseInt(StringDecoder.decodeStringF(416646787, 1053635961, new byte[]{98}, 235334396, -46290962, false)) > 1 ? 1 : 0] = onGetLayoutInflater;
            wrapperArgs[Integer.parseInt(StringDecoder.decodeStringG(748459006, 1868154951, 59742854, new byte[]{10}, -1508663749, false)) > 0 ? 1 : 0] = this;
            ContextWrapper contextWrapper = (ContextWrapper) ConstantTable.invokeByCode(null, wrapperCode, wrapperArgs);
            int cloneCode = ConstantTable.decodedIntConstant188;
            Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeStringG(748459006, 1868154951, 59742854, new byte[]{10}, -1508663749, false)) > 0 ? 1 : 0];
            cloneArgs[Integer.parseInt(StringDecoder.decodeStringF(416646787, 1053635961, new byte[]{98}, 235334396, -46290962, false)) > 1 ? 1 : 0] = contextWrapper;
            return (LayoutInflater) ConstantTable.invokeByCode(onGetLayoutInflater, cloneCode, cloneArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Double-checked locking. The first null test avoids the lock on the common path, and the
     * second, under the lock, ensures only one manager is created when threads race.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    // Rethrows any throwable unchanged, without declaring or wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
