/*
 * Base class for MainFragment that sets up Hilt injection: it lazily builds a
 * FragmentComponentManager, wraps the fragment's base context, and injects the fragment through
 * MainFragmentInjector once it is attached. Attachment drives the flow: onAttach wraps the base
 * context and records whether a context is available, then inject gets the component from
 * generatedComponent and passes the fragment to the injector. getContext and onGetLayoutInflater
 * rely on the same cached wrapper, so contextWrapper, isContextAvailable and injected are state
 * shared across the lifecycle callbacks. Most operations go through ConstantTable.invokeByCode
 * with an integer code, and the size and slots of each argument array depend on strings parsed at
 * run time.
 */
package com.dalridex.oqf.app.feature.main.presentation;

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
import unnamed.MainFragmentInjector;

/**
 * GeneratedComponentManagerHolder is satisfied by componentManager and generatedComponent, and
 * subclasses supply the concrete BINDING type.
 */
public abstract class Hilt_MainFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING> implements GeneratedComponentManagerHolder {
   /**
    * Stays null until the first initializeComponentContext call that builds it; nothing here
    * resets it, so the first base context wrapped is the one kept.
    */
   public ContextWrapper contextWrapper;
   /**
    * volatile so that the unlocked first read in componentManager sees a fully built manager
    * published by another thread.
    */
   public volatile FragmentComponentManager fragmentComponentManager;
   public final Object componentManagerLock;
   /**
    * While this is true, inject skips its whole body.
    */
   public boolean injected;
   /**
    * Set by the availability call in initializeComponentContext; getContext returns null only when
    * this is false and the base context is also null.
    */
   public boolean isContextAvailable;

   public Hilt_MainFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   private void initializeComponentContext() {
      try {
         // Only a call that finds no wrapper builds one; later calls, including a second attach,
         // reuse it.
         if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            int wrapperCode = ConstantTable.contextWrapperConstant;
            // The array length and every slot index come from comparing integers parsed from
            // StringDecoder results against fixed thresholds, so which slots are filled is settled
            // only at run time.
            Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.revealString(1424778311, 1573837771, 189473693, -2052277169, new byte[]{72}, false)) > 1 ? 2 : 1];
            wrapperArgs[Integer.parseInt(StringDecoder.unmaskString(1328839131, -575568998, -1357666095, new byte[]{45}, -1819654847, false)) > 1 ? 1 : 0] = baseContext;
            wrapperArgs[Integer.parseInt(StringDecoder.unscrambleString(1121629404, new byte[]{34}, 999971864, 522069781, 1627478666, false)) > 0 ? 1 : 0] = this;
            // invokeByCode runs the operation chosen by wrapperCode with no receiver; a result
            // that is not a ContextWrapper fails the cast, and the catch rethrows that exception
            // unchanged.
            this.contextWrapper = (ContextWrapper)ConstantTable.invokeByCode((Object)null, wrapperCode, wrapperArgs);
            // The base context is read again after the wrapper exists, and the Boolean result is
            // unboxed, so a null result would throw NullPointerException.
            Context currentContext = super.getContext();
            int availabilityCode = ConstantTable.contextAvailabilityConstant;
            Object[] availabilityArgs = new Object[Integer.parseInt(StringDecoder.unscrambleString(1121629404, new byte[]{34}, 999971864, 522069781, 1627478666, false)) > 0 ? 1 : 0];
            availabilityArgs[Integer.parseInt(StringDecoder.unmaskString(1328839131, -575568998, -1357666095, new byte[]{45}, -1819654847, false)) <= 1 ? 0 : 1] = currentContext;
            this.isContextAvailable = (Boolean)ConstantTable.invokeByCode((Object)null, availabilityCode, availabilityArgs);
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }

   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: once the manager exists, callers return without taking the lock,
      // and the second check inside the lock stops two racing threads from each creating a
      // manager.
      if (this.fragmentComponentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.fragmentComponentManager == null) {
               this.fragmentComponentManager = this.createComponentManager();
            }
         }
      }

      return this.fragmentComponentManager;
   }

   /**
    * Public and non-final so a subclass can supply a different manager; componentManager calls it
    * at most once per instance.
    */
   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      try {
         // The manager from componentManager is the receiver of this call, so every call asks the
         // same manager; inject casts the result to MainFragmentInjector.
         Object component = ConstantTable.invokeByCode(this.componentManager(), ConstantTable.componentConstant, new Object[Integer.parseInt(StringDecoder.unmaskString(1328839131, -575568998, -1357666095, new byte[]{45}, -1819654847, false)) <= 1 ? 0 : 1]);
         return component;
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Override
   public Context getContext() {
      // With no base context and no recorded availability, it returns null instead of building a
      // wrapper. Example: after detach, super.getContext() is null, but if isContextAvailable was
      // set to true, the cached wrapper is still returned.
      if (super.getContext() == null && !this.isContextAvailable) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      try {
         // The superclass factory and this fragment are both passed to the call that is made, and
         // its result is cast to ViewModelProvider.Factory, so any other type of result throws.
         ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
         int factoryCode = ConstantTable.viewModelFactoryConstant;
         Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.revealString(1424778311, 1573837771, 189473693, -2052277169, new byte[]{72}, false)) > 1 ? 2 : 1];
         factoryArgs[Integer.parseInt(StringDecoder.unmaskString(1328839131, -575568998, -1357666095, new byte[]{45}, -1819654847, false)) > 1 ? 1 : 0] = this;
         factoryArgs[Integer.parseInt(StringDecoder.unscrambleString(1121629404, new byte[]{34}, 999971864, 522069781, 1627478666, false)) <= 0 ? 0 : 1] = defaultFactory;
         return (ViewModelProvider.Factory)ConstantTable.invokeByCode((Object)null, factoryCode, factoryArgs);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   public void inject() {
      try {
         // The flag is assigned before the component is fetched, so a re-entrant call during
         // injection sees the new value; if a later step throws, the flag keeps that value.
         if (!this.injected) {
            this.injected = Integer.parseInt(StringDecoder.unscrambleString(1121629404, new byte[]{34}, 999971864, 522069781, 1627478666, false)) > 0;
            MainFragmentInjector injector = (MainFragmentInjector)this.generatedComponent();
            int castCode = ConstantTable.injectConstant;
            Object[] castArgs = new Object[Integer.parseInt(StringDecoder.unscrambleString(1121629404, new byte[]{34}, 999971864, 522069781, 1627478666, false)) > 0 ? 1 : 0];
            castArgs[Integer.parseInt(StringDecoder.unmaskString(1328839131, -575568998, -1357666095, new byte[]{45}, -1819654847, false)) <= 1 ? 0 : 1] = this;
            // The fragment passes through a call and the result is cast to MainFragment, so the
            // injector receives the concrete subclass; any other type fails the cast.
            Object fragment = ConstantTable.invokeByCode((Object)null, castCode, castArgs);
            injector.inject((MainFragment)fragment);
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }

   }

   /**
    * Legacy attach overload: it derives a flag by comparing a context obtained from the cached
    * wrapper against the given activity, passes the flag with a message to a check call, and then
    * builds the wrapper and injects.
    */
   @Override
   public void onAttach(Activity activity) {
      try {
         super.onAttach(activity);
         ContextWrapper wrapper = this.contextWrapper;
         boolean attachedToSameActivity;
         // The labeled block lets each branch assign the flag once and leave; the value in both
         // the mismatch branch and the fallback depends on parsed values.
         check: {
            if (wrapper != null) {
               int activityCode = ConstantTable.contextMatchConstant;
               Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.unscrambleString(1121629404, new byte[]{34}, 999971864, 522069781, 1627478666, false)) > 0 ? 1 : 0];
               activityArgs[Integer.parseInt(StringDecoder.unmaskString(1328839131, -575568998, -1357666095, new byte[]{45}, -1819654847, false)) > 1 ? 1 : 0] = wrapper;
               // Compared by reference, so an equal but distinct context counts as a mismatch.
               if ((Context)ConstantTable.invokeByCode((Object)null, activityCode, activityArgs) != activity) {
                  if (Integer.parseInt(StringDecoder.unmaskString(1328839131, -575568998, -1357666095, new byte[]{45}, -1819654847, false)) > 1) {
                     attachedToSameActivity = true;
                     break check;
                  }
                  attachedToSameActivity = false;
                  break check;
               }
            }

            if (Integer.parseInt(StringDecoder.unscrambleString(1121629404, new byte[]{34}, 999971864, 522069781, 1627478666, false)) <= 0) {
               attachedToSameActivity = false;
            } else {
               attachedToSameActivity = true;
            }
         }

         String message = StringDecoder.decodeString(new byte[]{}, 467144985, 1486005401, -1316564757, false);
         Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.unmaskString(1328839131, -575568998, -1357666095, new byte[]{45}, -1819654847, false)) > 1 ? 1 : 0];
         int checkCode = ConstantTable.stateCheckConstant;
         Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.unscrambleString(1593620299, new byte[]{81}, 1514058036, -1852486001, 233811929, false)) <= 4 ? 3 : 4];
         checkArgs[Integer.parseInt(StringDecoder.unmaskString(1328839131, -575568998, -1357666095, new byte[]{45}, -1819654847, false)) > 1 ? 1 : 0] = attachedToSameActivity;
         checkArgs[Integer.parseInt(StringDecoder.unscrambleString(1121629404, new byte[]{34}, 999971864, 522069781, 1627478666, false)) > 0 ? 1 : 0] = message;
         checkArgs[Integer.parseInt(StringDecoder.revealString(1424778311, 1573837771, 189473693, -2052277169, new byte[]{72}, false)) <= 3 ? 2 : 3] = messageArgs;
         // The check runs before initialization and injection, so if it throws, neither of them
         // happens during this attach.
         ConstantTable.invokeByCode((Object)null, checkCode, checkArgs);
         this.initializeComponentContext();
         this.inject();
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * In AndroidX, super.onAttach(context) calls the Activity overload when a host activity exists,
    * so the check, wrapper creation and inject may already have run; the wrapper null check and
    * the injected flag then stop that work from being repeated.
    */
   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      try {
         // The superclass inflater and this fragment are combined into a ContextWrapper, and a
         // call that uses the original inflater as receiver, with that wrapper as its argument,
         // produces the inflater that is returned.
         LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
         int wrapperCode = ConstantTable.inflaterWrapperConstant;
         Object[] wrapperArgs = new Object[Integer.parseInt(StringDecoder.revealString(1424778311, 1573837771, 189473693, -2052277169, new byte[]{72}, false)) <= 3 ? 2 : 3];
         wrapperArgs[Integer.parseInt(StringDecoder.unmaskString(1328839131, -575568998, -1357666095, new byte[]{45}, -1819654847, false)) > 1 ? 1 : 0] = inflater;
         wrapperArgs[Integer.parseInt(StringDecoder.unscrambleString(1121629404, new byte[]{34}, 999971864, 522069781, 1627478666, false)) > 0 ? 1 : 0] = this;
         ContextWrapper wrapper = (ContextWrapper)ConstantTable.invokeByCode((Object)null, wrapperCode, wrapperArgs);
         int inflaterCode = ConstantTable.wrappedInflaterConstant;
         Object[] inflaterArgs = new Object[Integer.parseInt(StringDecoder.unscrambleString(1121629404, new byte[]{34}, 999971864, 522069781, 1627478666, false)) > 0 ? 1 : 0];
         inflaterArgs[Integer.parseInt(StringDecoder.unmaskString(1328839131, -575568998, -1357666095, new byte[]{45}, -1819654847, false)) <= 1 ? 0 : 1] = wrapper;
         return (LayoutInflater)ConstantTable.invokeByCode(inflater, inflaterCode, inflaterArgs);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is unchecked and erased, so nothing is checked at run time; the method never
      // returns, and its RuntimeException return type only lets callers write throw rethrow(t) to
      // end the path.
      throw (T) thrown;
   }
}
