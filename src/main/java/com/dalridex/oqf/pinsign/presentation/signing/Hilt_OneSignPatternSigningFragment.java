/*
 * Wires dependency injection into BaseFragment for the pattern signing screen. A
 * FragmentComponentManager is created lazily under a lock. On attach, the fragment builds a cached
 * wrapper context and then runs OneSignPatternSigningFragmentInjector.injectFragment on itself.
 * getContext, the default ViewModel factory and the layout inflater are served through
 * ConstantTable.invokeByCode, with componentContext, contextReady and injected shared between
 * these steps.
 */
package com.dalridex.oqf.pinsign.presentation.signing;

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
import unnamed.OneSignPatternSigningFragmentInjector;
import unnamed.StringDecoder;

// Calls go through ConstantTable's dispatcher; array sizes and indices are decoded at runtime.
public abstract class Hilt_OneSignPatternSigningFragment<BINDING extends ViewDataBinding> extends BaseFragment<BINDING> implements GeneratedComponentManagerHolder {
   /**
    * Cached wrapper. Once it is set, later initialization calls do nothing, so it survives a
    * re-attach.
    */
   public ContextWrapper componentContext;
   /**
    * Decides whether getContext may still hand out the wrapper after the base context becomes
    * null.
    */
   public boolean contextReady;
   public volatile FragmentComponentManager fragmentComponentManager;
   /**
    * Single final monitor that all threads building the manager lock on.
    */
   public final Object componentLock;
   public boolean injected;

   public Hilt_OneSignPatternSigningFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Does its work only while componentContext is null. It uses super.getContext() to avoid
    * recursing through getContext, and caches the WRAP_COMPONENT_CONTEXT result built from the
    * base context and this fragment. It then sets contextReady from CONTEXT_FIX_DISABLED, whose
    * Boolean result must not be null.
    */
   private void initializeComponentContext() {
      try {
         if (this.componentContext == null) {
            Context context = super.getContext();
            int code = ConstantTable.WRAP_COMPONENT_CONTEXT;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeNumberD(1641816580, new byte[]{-80}, 724351246, false))
                  <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decodeNumberC(826434415, new byte[]{-86}, 575617732, 1078506273, false)) > 1 ? 1
                  : 0] = context;
            args[Integer.parseInt(StringDecoder.decodeNumberBytesFirst(new byte[]{-60}, -142166385, -987843233, false)) > 0 ? 1 : 0] = this;
            this.componentContext = (ContextWrapper)ConstantTable.invokeByCode(null, code, args);
            Context baseContext = super.getContext();
            int flagCode = ConstantTable.CONTEXT_FIX_DISABLED;
            Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberBytesFirst(new byte[]{-60}, -142166385, -987843233,
                  false)) > 0 ? 1 : 0];
            flagArgs[Integer.parseInt(StringDecoder.decodeNumberC(826434415, new byte[]{-86}, 575617732, 1078506273, false)) <= 1 ? 0
                  : 1] = baseContext;
            this.contextReady = (Boolean)ConstantTable.invokeByCode(null, flagCode, flagArgs);
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * The volatile field makes the unlocked fast-path read valid, and the re-check inside the lock
    * means only one manager is ever stored.
    */
   @Override
   public final FragmentComponentManager componentManager() {
      if (this.fragmentComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.fragmentComponentManager == null) {
               this.fragmentComponentManager = this.createComponentManager();
            }
         }
      }

      return this.fragmentComponentManager;
   }

   /**
    * Each call returns a new manager, so sharing one manager relies on componentManager caching
    * the result.
    */
   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   /**
    * The cached manager is the dispatch target for GENERATED_COMPONENT. inject casts the result to
    * the pattern injector type.
    */
   @Override
   public final Object generatedComponent() {
      try {
         return ConstantTable.invokeByCode(this.componentManager(), ConstantTable.GENERATED_COMPONENT,
               new Object[Integer.parseInt(StringDecoder.decodeNumberC(826434415, new byte[]{-86}, 575617732, 1078506273,
               false)) <= 1 ? 0 : 1]);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * A fragment with no base context and contextReady false gets null. In every other case, the
    * wrapper is built if needed and returned in place of the base context.
    */
   @Override
   public Context getContext() {
      if (super.getContext() == null && !this.contextReady) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   /**
    * Hands this fragment and the base factory to DEFAULT_VIEW_MODEL_FACTORY and returns what that
    * dispatch yields.
    */
   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      try {
         ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
         int code = ConstantTable.DEFAULT_VIEW_MODEL_FACTORY;
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeNumberD(1641816580, new byte[]{-80}, 724351246, false))
               <= 3 ? 2 : 3];
         args[Integer.parseInt(StringDecoder.decodeNumberC(826434415, new byte[]{-86}, 575617732, 1078506273, false)) > 1 ? 1 : 0] = this;
         args[Integer.parseInt(StringDecoder.decodeNumberBytesFirst(new byte[]{-60}, -142166385, -987843233, false)) <= 0 ? 0 : 1] = defaultFactory;
         return (ViewModelProvider.Factory)ConstantTable.invokeByCode(null, code, args);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Assigns injected before fetching the injector, so a nested call made during injection finds
    * the flag already assigned. The fragment passes through UNSAFE_CAST and is cast to
    * OneSignPatternSigningFragment before injectFragment receives it.
    */
   public void inject() {
      try {
         if (!this.injected) {
            this.injected = Integer.parseInt(StringDecoder.decodeNumberBytesFirst(new byte[]{-60}, -142166385, -987843233, false)) > 0;
            OneSignPatternSigningFragmentInjector injector = (OneSignPatternSigningFragmentInjector)this.generatedComponent();
            int code = ConstantTable.UNSAFE_CAST;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeNumberBytesFirst(new byte[]{-60}, -142166385, -987843233,
                  false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeNumberC(826434415, new byte[]{-86}, 575617732, 1078506273, false)) <= 1 ? 0
                  : 1] = this;
            Object fragment = ConstantTable.invokeByCode(null, code, args);
            injector.injectFragment((OneSignPatternSigningFragment)fragment);
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * After the base attach, an existing wrapper is passed to FIND_ACTIVITY, and the result is
    * compared with the given activity; with no wrapper, that lookup is skipped. sameActivity, a
    * decoded message and an argument array go to CHECK_STATE. Initialization and injection run
    * only if that call returns normally.
    */
   @Override
   public void onAttach(Activity activity) {
      try {
         super.onAttach(activity);
         ContextWrapper wrapper = this.componentContext;
         boolean sameActivity;
         check: {
            if (wrapper != null) {
               int findCode = ConstantTable.FIND_ACTIVITY;
               Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberBytesFirst(new byte[]{-60}, -142166385, -987843233,
                     false)) > 0 ? 1 : 0];
               findArgs[Integer.parseInt(StringDecoder.decodeNumberC(826434415, new byte[]{-86}, 575617732, 1078506273, false)) > 1
                     ? 1 : 0] = wrapper;
               // Reference inequality, so a different Activity object counts as a mismatch even if
               // it is equal.
               if ((Context)ConstantTable.invokeByCode(null, findCode, findArgs) != activity) {
                  if (Integer.parseInt(StringDecoder.decodeNumberC(826434415, new byte[]{-86}, 575617732, 1078506273, false))
                        > 1) {
                     sameActivity = true;
                     break check;
                  }
                  sameActivity = false;
                  break check;
               }
            }
            if (Integer.parseInt(StringDecoder.decodeNumberBytesFirst(new byte[]{-60}, -142166385, -987843233, false)) <= 0) {
               sameActivity = false;
            } else {
               sameActivity = true;
            }
         }
         String message = StringDecoder.decodeTextB(-1088477629, 1462601725,
               new byte[]{}, 1574513563, false);
         Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberC(826434415, new byte[]{-86}, 575617732, 1078506273,
               false)) > 1 ? 1 : 0];
         int checkCode = ConstantTable.CHECK_STATE;
         Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberFourKeys(-1884968962, new byte[]{30}, 2142057700,
               -678760860, -1033933249, false)) > 4 ? 4 : 3];
         checkArgs[Integer.parseInt(StringDecoder.decodeNumberC(826434415, new byte[]{-86}, 575617732, 1078506273, false)) > 1 ? 1 : 0] = sameActivity;
         checkArgs[Integer.parseInt(StringDecoder.decodeNumberBytesFirst(new byte[]{-60}, -142166385, -987843233, false)) > 0 ? 1 : 0] = message;
         checkArgs[Integer.parseInt(StringDecoder.decodeNumberD(1641816580, new byte[]{-80}, 724351246, false)) <= 3 ? 2 : 3] = messageArgs;
         ConstantTable.invokeByCode(null, checkCode, checkArgs);
         // Initialization precedes inject here, as it does in the other attach overload.
         this.initializeComponentContext();
         this.inject();
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * The base attach must run first, because initialization reads super.getContext().
    */
   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   /**
    * Wraps this fragment and the base inflater through WRAP_INFLATER_CONTEXT. It then invokes
    * CLONE_IN_CONTEXT on the base inflater with that wrapper and returns the result as the
    * fragment's inflater.
    */
   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      try {
         LayoutInflater inflater = super.onGetLayoutInflater(bundle);
         int code = ConstantTable.WRAP_INFLATER_CONTEXT;
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeNumberD(1641816580, new byte[]{-80}, 724351246, false))
               > 1 ? 2 : 1];
         args[Integer.parseInt(StringDecoder.decodeNumberC(826434415, new byte[]{-86}, 575617732, 1078506273, false)) > 1 ? 1 : 0] = inflater;
         args[Integer.parseInt(StringDecoder.decodeNumberBytesFirst(new byte[]{-60}, -142166385, -987843233, false)) > 0 ? 1 : 0] = this;
         ContextWrapper wrapper = (ContextWrapper)ConstantTable.invokeByCode(null, code, args);
         int cloneCode = ConstantTable.CLONE_IN_CONTEXT;
         Object[] cloneArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberBytesFirst(new byte[]{-60}, -142166385, -987843233, false))
               > 0 ? 1 : 0];
         cloneArgs[Integer.parseInt(StringDecoder.decodeNumberC(826434415, new byte[]{-86}, 575617732, 1078506273, false)) <= 1 ? 0 : 1] = wrapper;
         return (LayoutInflater)ConstantTable.invokeByCode(inflater, cloneCode, cloneArgs);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * The unchecked cast to the erased T lets checked exceptions escape without being declared or
    * wrapped. The method never returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
