/*
 * Builds the dependency-injection base for TestCompareOcrToNfcActivity. The constructor registers
 * a context-available listener that calls inject(), which takes the generated component from a
 * lazily created ActivityComponentManager, casts it to the injector and injects the activity.
 * onCreate then obtains a SavedStateHandleHolder through dispatched calls and, when a dispatched
 * Boolean check is true, passes it the default view-model creation extras. onDestroy dispatches a
 * clear call on that holder, and the default view-model factory is replaced by a dispatched result
 * built from this activity and the superclass factory.
 */
package com.dalridex.oqf.hanaface.presentation.test;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.dalridex.oqf.core.presentation.base.app.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ConstantTable;
import unnamed.DispatchTable;
import unnamed.StringDecoder;
import unnamed.TestCompareOcrToNfcInjector;

public abstract class Hilt_TestCompareOcrToNfcActivity<BINDING extends ViewDataBinding> extends BaseActivity<BINDING> implements GeneratedComponentManagerHolder {
   /**
    * Volatile so the double-checked locking in componentManager() shows a fully built manager to
    * other threads.
    */
   public volatile ActivityComponentManager componentManager;
   /**
    * Final, so every thread synchronizes on the same monitor when creating the manager.
    */
   public final Object componentManagerLock;
   /**
    * Checked at the start of inject() so that later calls skip injection once it is set.
    */
   public boolean injected;
   /**
    * Stays null when the Application is not a GeneratedComponentManager; onDestroy checks for
    * that.
    */
   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_TestCompareOcrToNfcActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      // The listener is registered in the constructor, so injection waits until a context is
      // attached to the activity.
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_TestCompareOcrToNfcActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      try {
         // When this check fails, no holder is stored and the later clear step is skipped.
         if (this.getApplication() instanceof GeneratedComponentManager) {
            // Two chained dispatches: the first, on the component manager, returns the holder and
            // stores it in the field; the second, on that holder, returns a Boolean that is
            // unboxed, so a null result would throw.
            boolean holderInvalid = (Boolean)DispatchTable.dispatchByCode(this.savedStateHandleHolder = (SavedStateHandleHolder)DispatchTable.dispatchByCode(this.componentManager(), DispatchTable.holderLookupCode, new Object[Integer.parseInt(StringDecoder.decode(885317580, -457208884, new byte[]{-10}, -747484858, 1815222652, false)) > 1 ? 1 : 0]), DispatchTable.savedStateHandleHolderCode, new Object[Integer.parseInt(StringDecoder.decode(885317580, -457208884, new byte[]{-10}, -747484858, 1815222652, false)) > 1 ? 1 : 0]);
            if (holderInvalid) {
               SavedStateHandleHolder holder = this.savedStateHandleHolder;
               CreationExtras extras = this.getDefaultViewModelCreationExtras();
               int code = DispatchTable.defaultExtrasCode;
               // The array length and the slot for extras both come from comparisons on parsed
               // decoded values, so the chosen index must fit the chosen length.
               Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1274819869, 440908645, new byte[]{77}, -1432893933, 2129992427, false)) > 0 ? 1 : 0];
               args[Integer.parseInt(StringDecoder.decode(885317580, -457208884, new byte[]{-10}, -747484858, 1815222652, false)) <= 1 ? 0 : 1] = extras;
               DispatchTable.dispatchByCode(holder, code, args);
            }
         }
      } catch (Throwable thrown) {
         // The original throwable, including a NumberFormatException from parsing, propagates
         // unchanged.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // The outer check avoids locking once the manager exists, and the inner check stops two
      // threads from each creating one.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * Hook called at most once per instance, under the lock.
    */
   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      try {
         // inject() casts this result to the injector type, so any other type fails with
         // ClassCastException.
         Object component = DispatchTable.dispatchByCode(this.componentManager(), DispatchTable.componentCode, new Object[Integer.parseInt(StringDecoder.decode(885317580, -457208884, new byte[]{-10}, -747484858, 1815222652, false)) <= 1 ? 0 : 1]);
         return component;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      try {
         // The superclass factory is fetched first so that it can be passed into the dispatched
         // call.
         ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
         int code = DispatchTable.viewModelFactoryCode;
         // The length and both indices are chosen separately, so this activity and the factory
         // land in different slots only when the comparisons pick different indices.
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText(-879406486, new byte[]{-19}, -397640754, 14479443, -1520389712, false)) > 1 ? 2 : 1];
         args[Integer.parseInt(StringDecoder.decode(885317580, -457208884, new byte[]{-10}, -747484858, 1815222652, false)) > 1 ? 1 : 0] = this;
         args[Integer.parseInt(StringDecoder.decode(1274819869, 440908645, new byte[]{77}, -1432893933, 2129992427, false)) <= 0 ? 0 : 1] = factory;
         return (ViewModelProvider.Factory)DispatchTable.dispatchByCode((Object)null, code, args);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public void inject() {
      try {
         if (!this.injected) {
            // The flag is set before the component is fetched, so a nested call during injection
            // already sees the new value.
            this.injected = Integer.parseInt(StringDecoder.decode(1274819869, 440908645, new byte[]{77}, -1432893933, 2129992427, false)) > 0;
            TestCompareOcrToNfcInjector injector = (TestCompareOcrToNfcInjector)this.generatedComponent();
            int code = ConstantTable.injectCode;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1274819869, 440908645, new byte[]{77}, -1432893933, 2129992427, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(885317580, -457208884, new byte[]{-10}, -747484858, 1815222652, false)) <= 1 ? 0 : 1] = this;
            // The dispatch receives this activity and returns the object that is cast to
            // TestCompareOcrToNfcActivity and handed to the injector.
            Object activity = ConstantTable.invokeByCode((Object)null, code, args);
            injector.injectActivity((TestCompareOcrToNfcActivity)activity);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Holder setup runs only after the superclass onCreate has returned.
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      try {
         super.onDestroy();
         SavedStateHandleHolder holder = this.savedStateHandleHolder;
         if (holder != null) {
            // The clear dispatch runs after the superclass teardown and only when a holder was
            // stored.
            DispatchTable.dispatchByCode(holder, DispatchTable.holderClearCode, new Object[Integer.parseInt(StringDecoder.decode(885317580, -457208884, new byte[]{-10}, -747484858, 1815222652, false)) <= 1 ? 0 : 1]);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The declared RuntimeException return lets callers write throw sneakyThrow(...), which
      // satisfies the compiler's flow checks.
      throw (T) thrown;
   }
}
