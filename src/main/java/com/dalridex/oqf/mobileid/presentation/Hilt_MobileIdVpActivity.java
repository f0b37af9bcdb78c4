/*
 * Supplies the dependency-injection base for MobileIdVpActivity. The constructor adds a
 * context-available listener that calls inject(); inject() fetches the generated component from a
 * lazily created ActivityComponentManager, casts it to MobileIdVpInjector and injects the
 * activity. During onCreate a SavedStateHandleHolder is obtained through dispatched calls and
 * receives the default view-model creation extras when a dispatched Boolean is true. onDestroy
 * dispatches a clear on that holder, and getDefaultViewModelProviderFactory returns a dispatched
 * factory built from this activity and the superclass factory.
 */
package com.dalridex.oqf.mobileid.presentation;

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
import unnamed.MobileIdVpInjector;
import unnamed.StringDecoder;

public abstract class Hilt_MobileIdVpActivity<BINDING extends ViewDataBinding> extends BaseActivity<BINDING> implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that the unsynchronized read in componentManager() sees a fully built manager.
    */
   public volatile ActivityComponentManager componentManager;
   /**
    * The shared monitor for creating the manager; final, so it never changes.
    */
   public final Object componentManagerLock;
   /**
    * Guards inject() so that injection is skipped on later calls once the flag is set.
    */
   public boolean injected;
   /**
    * Left null unless the Application is a GeneratedComponentManager; onDestroy tests for null
    * before clearing.
    */
   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_MobileIdVpActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      // Registers the listener only; injection itself waits until a context is attached.
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_MobileIdVpActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      try {
         // With any other Application type, this method does nothing.
         if (this.getApplication() instanceof GeneratedComponentManager) {
            // The holder comes from a dispatch on the component manager and is assigned to the
            // field; a second dispatch on it yields a Boolean, and unboxing a null result would
            // throw.
            boolean holderInvalid = (Boolean)DispatchTable.dispatchByCode(this.savedStateHandleHolder = (SavedStateHandleHolder)DispatchTable.dispatchByCode(this.componentManager(), DispatchTable.holderLookupCode, new Object[Integer.parseInt(StringDecoder.decodeToken(-393191944, 697819451, -1497095036, -537139137, new byte[]{65}, false)) > 1 ? 1 : 0]), DispatchTable.savedStateHandleHolderCode, new Object[Integer.parseInt(StringDecoder.decodeToken(-393191944, 697819451, -1497095036, -537139137, new byte[]{65}, false)) > 1 ? 1 : 0]);
            if (holderInvalid) {
               SavedStateHandleHolder holder = this.savedStateHandleHolder;
               CreationExtras extras = this.getDefaultViewModelCreationExtras();
               int code = DispatchTable.defaultExtrasCode;
               // The array length and the extras index are picked by two separate comparisons on
               // parsed decoded values, and the index must fall within the length.
               Object[] args = new Object[Integer.parseInt(StringDecoder.decodeDigits(1724302436, -2070101370, -380197846, new byte[]{-24}, false)) > 0 ? 1 : 0];
               args[Integer.parseInt(StringDecoder.decodeToken(-393191944, 697819451, -1497095036, -537139137, new byte[]{65}, false)) <= 1 ? 0 : 1] = extras;
               DispatchTable.dispatchByCode(holder, code, args);
            }
         }
      } catch (Throwable thrown) {
         // Failures, including parse errors, are rethrown as they are.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // The unlocked check keeps later calls cheap, and the locked re-check keeps concurrent first
      // calls from creating two managers.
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
    * Overridable hook, called at most once under the lock.
    */
   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      try {
         // Whatever the dispatch returns is handed back, and inject() casts it to
         // MobileIdVpInjector.
         Object component = DispatchTable.dispatchByCode(this.componentManager(), DispatchTable.componentCode, new Object[Integer.parseInt(StringDecoder.decodeToken(-393191944, 697819451, -1497095036, -537139137, new byte[]{65}, false)) <= 1 ? 0 : 1]);
         return component;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      try {
         // The superclass factory is obtained first because it is one argument of the dispatched
         // call.
         ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
         int code = DispatchTable.viewModelFactoryCode;
         // Unlike the sibling classes, this length comes from a comparison against 3 and yields 2
         // or 3 slots, while the two indices are chosen separately.
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeNumber(-1377222699, 1248964836, -1284696446, new byte[]{-71}, 2039482927, false)) <= 3 ? 2 : 3];
         args[Integer.parseInt(StringDecoder.decodeToken(-393191944, 697819451, -1497095036, -537139137, new byte[]{65}, false)) > 1 ? 1 : 0] = this;
         args[Integer.parseInt(StringDecoder.decodeDigits(1724302436, -2070101370, -380197846, new byte[]{-24}, false)) <= 0 ? 0 : 1] = factory;
         return (ViewModelProvider.Factory)DispatchTable.dispatchByCode((Object)null, code, args);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public void inject() {
      try {
         if (!this.injected) {
            // Set before injection starts, so a re-entrant call returns at once.
            this.injected = Integer.parseInt(StringDecoder.decodeDigits(1724302436, -2070101370, -380197846, new byte[]{-24}, false)) > 0;
            MobileIdVpInjector injector = (MobileIdVpInjector)this.generatedComponent();
            int code = ConstantTable.injectCode;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeDigits(1724302436, -2070101370, -380197846, new byte[]{-24}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeToken(-393191944, 697819451, -1497095036, -537139137, new byte[]{65}, false)) <= 1 ? 0 : 1] = this;
            // The dispatch receives this activity, and its result is cast to MobileIdVpActivity
            // for the injector.
            Object activity = ConstantTable.invokeByCode((Object)null, code, args);
            injector.injectActivity((MobileIdVpActivity)activity);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Holder setup comes after the superclass onCreate has finished.
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      try {
         // Superclass teardown first, then the optional holder clear.
         super.onDestroy();
         SavedStateHandleHolder holder = this.savedStateHandleHolder;
         if (holder != null) {
            // Runs only if onCreate stored a holder.
            DispatchTable.dispatchByCode(holder, DispatchTable.holderClearCode, new Object[Integer.parseInt(StringDecoder.decodeToken(-393191944, 697819451, -1497095036, -537139137, new byte[]{65}, false)) <= 1 ? 0 : 1]);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because the cast is erased, the original throwable is thrown, and the RuntimeException
      // return type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
