/*
 * Supplies the dependency-injection plumbing that a concrete fragment subclass inherits. It lazily
 * creates one FragmentComponentManager, asks it for the generated component, and uses that
 * component to inject the subclass instance when the fragment is attached. The context, the layout
 * inflater and the default ViewModel factory are each replaced by the result of a
 * ConstantTable.invokeByCode call, selected by a ConstantTable key and fed with this fragment plus
 * the value the superclass produced. Attachment sets the order: onAttach builds the wrapped
 * context, then injects, and getContext and onGetLayoutInflater later hand that wrapper out.
 * Throwables caught in these methods leave unchanged through rethrow.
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

import unnamed.ConstantTable;
import unnamed.StringDecoder;
import unnamed.WalletRenewalGuideCompleteFragmentInjector;

/**
 * Abstract: inject() finally casts the instance to WalletRenewalGuideCompleteFragment, so only an
 * instance of that type can be injected through it.
 */
public abstract class Hilt_WalletRenewalGuideCompleteFragment extends BaseFragment implements GeneratedComponentManagerHolder {
   /**
    * Cached context wrapper, built once by initializeComponentContext and never cleared in this
    * class; while it is null, getContext and both onAttach overloads can trigger building it.
    */
   public ContextWrapper componentContext;
   /**
    * Outcome of the contextFlagKey call, recorded right after the wrapper is built; getContext
    * reads it to decide whether a null superclass context still allows returning the cached
    * wrapper.
    */
   public boolean contextAvailable;
   /**
    * Volatile, so a thread that sees a non-null value in the unlocked first check of
    * componentManager() also sees a fully constructed manager.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Final and created in the constructor, so every caller of componentManager() synchronizes on
    * the same object.
    */
   public final Object componentManagerLock;
   /**
    * Read by inject(); because both onAttach overloads call inject, this flag decides whether a
    * later attach repeats the injection.
    */
   public boolean injected;

   public Hilt_WalletRenewalGuideCompleteFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   private void initializeComponentContext() {
      try {
         if (this.componentContext == null) {
            Context baseContext = super.getContext();
            int wrapperKey = ConstantTable.fragmentContextWrapperKey;
            // Arguments are the superclass context and this fragment; the array length and slot
            // positions come from decoded comparisons rather than literals.
            Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeInt(569103105, 2126045625, new byte[]{-68}, 1837688676, 2077842582, false)) <= 3 ? 2 : 3];
            wrapperArgs[Integer.parseInt(StringDecoder.decodeIntB(1740095281, -279105413, 188401310, new byte[]{26}, false)) > 1 ? 1 : 0] = baseContext;
            wrapperArgs[Integer.parseInt(StringDecoder.decodeIntC(1732683456, new byte[]{-5}, 1186771013, false)) > 0 ? 1 : 0] = this;
            // The wrapper is stored before the flag call below, so the flag is computed only when
            // a new wrapper has just been created.
            this.componentContext = (ContextWrapper) ConstantTable.invokeByCode(null, wrapperKey, wrapperArgs);
            Context currentContext = super.getContext();
            int flagKey = ConstantTable.contextFlagKey;
            Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeIntC(1732683456, new byte[]{-5}, 1186771013, false)) > 0 ? 1 : 0];
            flagArgs[Integer.parseInt(StringDecoder.decodeIntB(1740095281, -279105413, 188401310, new byte[]{26}, false)) <= 1 ? 0 : 1] = currentContext;
            // The flag is taken from the superclass context as it is at this moment, after the
            // wrapper exists.
            this.contextAvailable = (Boolean) ConstantTable.invokeByCode(null, flagKey, flagArgs);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Unlocked fast path: once the manager is set, callers return without taking the lock.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // Second check under the lock: if threads A and B both saw null, A creates the
            // manager, and B then finds it non-null and skips creation.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * Public and non-final so a subclass can supply another manager; componentManager() calls it
    * only while the field is null, so once per instance as long as it returns non-null.
    */
   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      try {
         // Nothing is cached here: every call asks the manager through the generatedComponentKey
         // call, with this method's own try/catch forwarding failures.
         Object component = ConstantTable.invokeByCode(this.componentManager(), ConstantTable.generatedComponentKey,
               new Object[Integer.parseInt(StringDecoder.decodeIntB(1740095281, -279105413, 188401310, new byte[]{26}, false)) <= 1 ? 0 : 1]);
         return component;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public Context getContext() {
      // Before attachment the superclass context is null and the flag is false, so null is
      // returned and no wrapper is built; if the flag was recorded true, a later null superclass
      // context still yields the cached wrapper.
      if (super.getContext() == null && !this.contextAvailable) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      try {
         // The superclass factory is obtained first and passed, together with this fragment, to
         // the defaultFactoryKey call, whose result is what callers receive.
         ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
         int factoryKey = ConstantTable.defaultFactoryKey;
         Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeInt(569103105, 2126045625, new byte[]{-68}, 1837688676, 2077842582, false)) <= 3 ? 2 : 3];
         factoryArgs[Integer.parseInt(StringDecoder.decodeIntB(1740095281, -279105413, 188401310, new byte[]{26}, false)) > 1 ? 1 : 0] = this;
         factoryArgs[Integer.parseInt(StringDecoder.decodeIntC(1732683456, new byte[]{-5}, 1186771013, false)) <= 0 ? 0 : 1] = defaultFactory;
         return (ViewModelProvider.Factory) ConstantTable.invokeByCode(null, factoryKey, factoryArgs);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void inject() {
      try {
         if (!this.injected) {
            // The guard is updated before the component lookup and injector call below.
            this.injected = Integer.parseInt(StringDecoder.decodeIntC(1732683456, new byte[]{-5}, 1186771013, false)) > 0;
            // The generated component must implement WalletRenewalGuideCompleteFragmentInjector,
            // otherwise this cast throws ClassCastException.
            WalletRenewalGuideCompleteFragmentInjector injector = (WalletRenewalGuideCompleteFragmentInjector) this.generatedComponent();
            int castKey = ConstantTable.unsafeCastKey;
            Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decodeIntC(1732683456, new byte[]{-5}, 1186771013, false)) > 0 ? 1 : 0];
            castArgs[Integer.parseInt(StringDecoder.decodeIntB(1740095281, -279105413, 188401310, new byte[]{26}, false)) <= 1 ? 0 : 1] = this;
            // The fragment passes through the unsafeCastKey call and then a checked cast to the
            // concrete subclass type before injection.
            Object fragment = ConstantTable.invokeByCode(null, castKey, castArgs);
            injector.inject((WalletRenewalGuideCompleteFragment) fragment);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void onAttach(Activity activity) {
      try {
         // The superclass attach runs first, so the checks below happen on an already attached
         // fragment.
         super.onAttach(activity);
         ContextWrapper wrapper = this.componentContext;
         boolean attachAllowed;
         resolve:
         {
            // With an existing wrapper, its base context is fetched and compared by reference to
            // the new activity; a mismatch, or no wrapper at all, each set attachAllowed through a
            // decoded comparison.
            if (wrapper != null) {
               int baseKey = ConstantTable.baseContextKey;
               Object[] baseArgs = new Object[Integer.parseInt(StringDecoder.decodeIntC(1732683456, new byte[]{-5}, 1186771013, false)) > 0 ? 1 : 0];
               baseArgs[Integer.parseInt(StringDecoder.decodeIntB(1740095281, -279105413, 188401310, new byte[]{26}, false)) > 1 ? 1 : 0] = wrapper;
               if ((Context) ConstantTable.invokeByCode(null, baseKey, baseArgs) != activity) {
                  if (Integer.parseInt(StringDecoder.decodeIntB(1740095281, -279105413, 188401310, new byte[]{26}, false)) > 1) {
                     attachAllowed = true;
                     break resolve;
                  }
                  attachAllowed = false;
                  break resolve;
               }
            }
            if (Integer.parseInt(StringDecoder.decodeIntC(1732683456, new byte[]{-5}, 1186771013, false)) <= 0) {
               attachAllowed = false;
            } else {
               attachAllowed = true;
            }
         }

         // attachAllowed, this decoded message and the formatArgs array are handed to the
         // checkStateKey call before any context or injection work.
         String message = StringDecoder.decodeStringA(-1973588338, -822878557, new byte[]{}, false);
         Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeIntB(1740095281, -279105413, 188401310, new byte[]{26}, false)) > 1 ? 1 : 0];
         int checkKey = ConstantTable.checkStateKey;
         Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeInt(-14934623, new byte[]{-36}, -1206400894, 1898674642, 728997075, false)) > 4 ? 4 : 3];
         checkArgs[Integer.parseInt(StringDecoder.decodeIntB(1740095281, -279105413, 188401310, new byte[]{26}, false)) > 1 ? 1 : 0] = attachAllowed;
         checkArgs[Integer.parseInt(StringDecoder.decodeIntC(1732683456, new byte[]{-5}, 1186771013, false)) > 0 ? 1 : 0] = message;
         checkArgs[Integer.parseInt(StringDecoder.decodeInt(569103105, 2126045625, new byte[]{-68}, 1837688676, 2077842582, false)) <= 3 ? 2 : 3] = formatArgs;
         ConstantTable.invokeByCode(null, checkKey, checkArgs);
         // Runs only after the check returns, so nothing is built or injected if the checkStateKey
         // call throws.
         this.initializeComponentContext();
         this.inject();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void onAttach(Context context) {
      // Same sequence as the Activity overload but without the attach check; inject() relies on
      // its flag to handle repeated attaches.
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      try {
         // The superclass inflater is not returned directly: a wrapper is built from it and this
         // fragment, and the inflater returned comes from the cloneInContextKey call made on it
         // with that wrapper.
         LayoutInflater inflater = super.onGetLayoutInflater(bundle);
         int wrapperKey = ConstantTable.inflaterContextWrapperKey;
         Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.decodeInt(569103105, 2126045625, new byte[]{-68}, 1837688676, 2077842582, false)) > 1 ? 2 : 1];
         wrapperArgs[Integer.parseInt(StringDecoder.decodeIntB(1740095281, -279105413, 188401310, new byte[]{26}, false)) > 1 ? 1 : 0] = inflater;
         wrapperArgs[Integer.parseInt(StringDecoder.decodeIntC(1732683456, new byte[]{-5}, 1186771013, false)) > 0 ? 1 : 0] = this;
         ContextWrapper wrapper = (ContextWrapper) ConstantTable.invokeByCode(null, wrapperKey, wrapperArgs);
         int cloneKey = ConstantTable.cloneInContextKey;
         Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeIntC(1732683456, new byte[]{-5}, 1186771013, false)) > 0 ? 1 : 0];
         cloneArgs[Integer.parseInt(StringDecoder.decodeIntB(1740095281, -279105413, 188401310, new byte[]{26}, false)) <= 1 ? 0 : 1] = wrapper;
         return (LayoutInflater) ConstantTable.invokeByCode(inflater, cloneKey, cloneArgs);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the inferred T is unchecked and erased, so the original throwable, checked or
      // not, is thrown unwrapped; the RuntimeException return type lets callers write throw
      // rethrow(thrown) so the compiler treats each catch block as ending there.
      throw (T) thrown;
   }
}
