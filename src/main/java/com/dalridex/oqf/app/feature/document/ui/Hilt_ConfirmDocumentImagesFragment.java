/*
 * Injects ConfirmDocumentImagesFragment through Hilt. On attach, it builds a ContextWrapper from
 * the host context and this fragment, then runs a one-time injection using the component from a
 * lazily created FragmentComponentManager. getContext returns that wrapper instead of the raw
 * context. onGetLayoutInflater returns an inflater obtained through a wrapper, so the fragment's
 * inflation goes through it. onAttach(Activity) first passes a flag, a decoded message and an
 * array of length 0 or 1 to a check dispatch, then does the same setup as onAttach(Context).
 * Dispatch failures are rethrown unchecked, and array lengths and slots come from parsed decoded
 * strings.
 */
package com.dalridex.oqf.app.feature.document.ui;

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
import unnamed.FragmentInjector;
import unnamed.StringDecoder;

public abstract class Hilt_ConfirmDocumentImagesFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING>
        implements GeneratedComponentManagerHolder {
    /**
     * Created once by initializeComponentContext and returned by getContext from then on.
     */
    public ContextWrapper componentContext;
    /**
     * Assigned only right after componentContext, so a true value implies the wrapper exists. If
     * the dispatch returned true, getContext keeps returning the wrapper even when the superclass
     * context is null.
     */
    public boolean componentContextReady;
    /**
     * Built at most once, by componentManager(). It is volatile for the unlocked first read of the
     * double-checked creation.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    /**
     * Guards only the one-time creation of the fragment component manager.
     */
    public final Object componentLock = new Object();
    /**
     * Once true, inject() returns at once. This matters because one attach can reach inject()
     * through both onAttach overrides.
     */
    public boolean injected = false;

    // Array sizes and indexes are resolved from decoded strings at runtime.
    private void initializeComponentContext() {
        try {
            // Runs only while componentContext is null, so the wrapper and the ready flag are
            // computed once per instance.
            if (componentContext == null) {
                // super.getContext() is used because this class's getContext() calls back into
                // this method.
                Context context = super.getContext();
                int contextCode = ConstantTable.decodedIntConstant070;
                // The length is 2 when the parsed value is at most 3, else 3. The context and this
                // fragment go to slots picked by two other decoded comparisons.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringC(-701719497, -1334617463, 567311448,
                        new byte[]{32}, false)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decodeMixedKeyString(1463134941, 1828879638, new byte[]{46}, 870522225, 1169783708,
                        false)) > 1 ? 1 : 0] = context;
                args[Integer.parseInt(StringDecoder.decodeStringC(-157135531, 1402968845, 560711275, new byte[]{86}, false)) > 0 ? 1
                        : 0] = this;
                componentContext = (ContextWrapper) ConstantTable.invokeByCode(null, contextCode, args);
                Context baseContext = super.getContext();
                // The ready flag comes from a second dispatch, given the base context, and its
                // result is cast to Boolean.
                int availableCode = ConstantTable.isContextAvailableCode;
                Object[] availableArgs = new Object[Integer.parseInt(StringDecoder.decodeStringC(-157135531, 1402968845, 560711275,
                        new byte[]{86}, false)) > 0 ? 1 : 0];
                availableArgs[Integer.parseInt(StringDecoder.decodeMixedKeyString(1463134941, 1828879638, new byte[]{46}, 870522225, 1169783708,
                        false)) <= 1 ? 0 : 1] = baseContext;
                componentContextReady = (Boolean) ConstantTable.invokeByCode(null, availableCode, availableArgs);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check avoids the monitor once the manager exists. The locked recheck keeps
        // two racing threads from both creating one.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    /**
     * Public and non-final so a subclass may supply another manager. componentManager() calls it
     * at most once.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        try {
            Object component;
            // The component is the result of a dispatch on the lazily created manager, with an
            // argument array of length 0 or 1.
            Object result = component = ConstantTable.invokeByCode(componentManager(), ConstantTable.fragmentComponentCode,
                    new Object[Integer.parseInt(StringDecoder.decodeMixedKeyString(1463134941, 1828879638, new byte[]{46}, 870522225,
                    1169783708, false)) <= 1 ? 0 : 1]);
            Object componentCopy = (Object) component;
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and no ready wrapper. Otherwise it makes
        // sure the wrapper exists and returns it, so callers after attach get the wrapper.
        if (super.getContext() == null && !componentContextReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        try {
            // The superclass factory and this fragment are passed to a dispatch with a null
            // receiver, whose result is returned as the factory.
            ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
            int factoryCode = ConstantTable.fragmentViewModelProviderFactoryCode;
            // Two slots when the parsed value exceeds 1, else one.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringC(-701719497, -1334617463, 567311448,
                    new byte[]{32}, false)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeMixedKeyString(1463134941, 1828879638, new byte[]{46}, 870522225, 1169783708, false))
                    > 1 ? 1 : 0] = this;
            args[Integer.parseInt(StringDecoder.decodeStringC(-157135531, 1402968845, 560711275, new byte[]{86}, false)) <= 0 ? 0 : 1] = defaultViewModelProviderFactory;
            return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, factoryCode, args);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void inject() {
        try {
            if (!injected) {
                // The flag is set before the component lookup, so a nested call returns early
                // whenever the decoded value is positive.
                injected = Integer.parseInt(StringDecoder.decodeStringC(-157135531, 1402968845, 560711275, new byte[]{86}, false)) > 0;
                // May create the manager lazily through generatedComponent() and
                // componentManager().
                FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
                int injectCode = ConstantTable.injectCode;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringC(-157135531, 1402968845, 560711275,
                        new byte[]{86}, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeMixedKeyString(1463134941, 1828879638, new byte[]{46}, 870522225, 1169783708,
                        false)) <= 1 ? 0 : 1] = this;
                Object target;
                // This fragment goes into the inject dispatch, and the result is handed to inject.
                // It must be a ConfirmDocumentImagesFragment, or the cast throws.
                Object result = target = ConstantTable.invokeByCode(null, injectCode, args);
                Object targetCopy = (Object) target;
                fragmentInjector.inject((ConfirmDocumentImagesFragment) result);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            super.onAttach(activity);
            // Only a wrapper left from an earlier attach is compared. On the first attach it is
            // null, so the flag comes from the fallback branch.
            ContextWrapper wrapper = componentContext;
            int fallbackIndex = 1;
            boolean attachedToSameActivity;
            // The labeled block sets the flag on exactly one path. If the context resolved from
            // the wrapper differs from this activity, one decoded comparison picks true or false
            // and breaks out. Otherwise, including when the wrapper is null, a second decoded
            // comparison picks the value.
            check: {
                if (wrapper != null) {
                    int findActivityCode = ConstantTable.findActivityCode;
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringC(-157135531, 1402968845, 560711275,
                            new byte[]{86}, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeMixedKeyString(1463134941, 1828879638, new byte[]{46}, 870522225, 1169783708,
                            false)) > 1 ? 1 : 0] = wrapper;
                    if ((Context) ConstantTable.invokeByCode(null, findActivityCode, args) != activity) {
                        if (Integer.parseInt(StringDecoder.decodeMixedKeyString(1463134941, 1828879638, new byte[]{46}, 870522225,
                                1169783708, false)) > 1) {
                            attachedToSameActivity = true;
                            break check;
                        }
                        attachedToSameActivity = false;
                        break check;
                    }
                }
                if (Integer.parseInt(StringDecoder.decodeStringC(-157135531, 1402968845, 560711275, new byte[]{86}, false)) <= 0) {
                    attachedToSameActivity = false;
                } else {
                    attachedToSameActivity = true;
                }
            }
            // A decoded message that goes to the check dispatch together with the flag and
            // messageArgs.
            String message = StringDecoder.decodeStringC(429557849, -669864935, -675995838,
                    new byte[]{-5, -50, -116, 65, -32, -63, -82, 93, -76, -61, -84, 89, -8, -59, -87, 21, -7, -43, -95,
                    65, -3, -48, -95, 80, -76, -44, -92, 88, -15, -45, -19, 66, -3, -44, -91, 21, -16, -55, -85, 83,
                    -15, -46, -88, 91, -32, -128, -114, 90, -6, -44, -88, 77, -32, -127, -19, 125, -3, -52, -71, 21,
                    -46, -46, -84, 82, -7, -59, -93, 65, -25, -128, -66, 93, -5, -43, -95, 81, -76, -50, -94, 65, -76,
                    -62, -88, 21, -26, -59, -71, 84, -3, -50, -88, 81, -70}, false);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeMixedKeyString(1463134941, 1828879638, new byte[]{46}, 870522225,
                    1169783708, false)) > 1 ? 1 : 0];
            int checkCode = ConstantTable.decodedIntConstant193;
            // checkArgs has 4 slots when the parsed value exceeds 4, else 3. The flag, the message
            // and messageArgs go to slots chosen by the decoded comparisons, with fallbackIndex
            // (1) as the default for messageArgs.
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeSplitKeyString(807334715, -1710371999, 1530062961,
                    new byte[]{26}, 1101063638, false)) > 4 ? 4 : 3];
            checkArgs[Integer.parseInt(StringDecoder.decodeMixedKeyString(1463134941, 1828879638, new byte[]{46}, 870522225, 1169783708, false))
                    > 1 ? 1 : 0] = attachedToSameActivity;
            checkArgs[Integer.parseInt(StringDecoder.decodeStringC(-157135531, 1402968845, 560711275, new byte[]{86}, false)) > 0 ? 1 : 0] = message;
            checkArgs[Integer.parseInt(StringDecoder.decodeStringC(-701719497, -1334617463, 567311448, new byte[]{32}, false)) > 1 ? 2 : fallbackIndex] = messageArgs;
            // The check runs before the wrapper and injection, so if it throws, neither happens.
            ConstantTable.invokeByCode(null, checkCode, checkArgs);
            initializeComponentContext();
            inject();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // AndroidX Fragment.onAttach(Context) calls onAttach(Activity) when the host has an
        // activity, so both overrides can run for one attach. The componentContext null check and
        // the injected flag keep this second pass from repeating work already done.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try {
            // The superclass inflater and this fragment go to a dispatch that yields a
            // ContextWrapper. A second dispatch on that inflater, given the wrapper, yields the
            // inflater returned here.
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            int wrapperCode = ConstantTable.inflaterContextCode;
            // The length is 2 when the parsed value is at most 3, else 3. The inflater and the
            // fragment take slots chosen by two other decoded comparisons.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringC(-701719497, -1334617463, 567311448,
                    new byte[]{32}, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decodeMixedKeyString(1463134941, 1828879638, new byte[]{46}, 870522225, 1169783708, false))
                    > 1 ? 1 : 0] = inflater;
            args[Integer.parseInt(StringDecoder.decodeStringC(-157135531, 1402968845, 560711275, new byte[]{86}, false)) > 0 ? 1 : 0] = this;
            ContextWrapper wrapper = (ContextWrapper) ConstantTable.invokeByCode(null, wrapperCode, args);
            int cloneCode = ConstantTable.cloneInContextCode;
            // This array has 1 slot when the decoded value is positive, else 0. The wrapper goes
            // to slot 0 unless the other value exceeds 1.
            Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeStringC(-157135531, 1402968845, 560711275,
                    new byte[]{86}, false)) > 0 ? 1 : 0];
            cloneArgs[Integer.parseInt(StringDecoder.decodeMixedKeyString(1463134941, 1828879638, new byte[]{46}, 870522225, 1169783708, false))
                    <= 1 ? 0 : 1] = wrapper;
            return (LayoutInflater) ConstantTable.invokeByCode(inflater, cloneCode, cloneArgs);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the given Throwable unchanged through an unchecked generic cast. The RuntimeException
     * return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
