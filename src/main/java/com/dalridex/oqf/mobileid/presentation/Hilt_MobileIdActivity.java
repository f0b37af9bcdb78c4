/*
 * Provides the dependency-injection base for MobileIdActivity. A context-available listener,
 * registered in the constructor, runs inject(), which gets the generated component through a
 * lazily built ActivityComponentManager, casts it to MobileIdActivityMembersInjector and injects
 * the activity. onCreate looks up a SavedStateHandleHolder through dispatched calls and gives it
 * the default creation extras when a dispatched Boolean check is true, and onDestroy dispatches a
 * clear call on the stored holder. getDefaultViewModelProviderFactory wraps the superclass factory
 * in a dispatched call, and every try block rethrows failures unchecked through sneakyThrow.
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
import unnamed.MobileIdActivityMembersInjector;
import unnamed.StringDecoder;

public abstract class Hilt_MobileIdActivity<BINDING extends ViewDataBinding> extends BaseActivity<BINDING> implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that threads reading outside the lock see a completely constructed manager.
    */
   public volatile ActivityComponentManager componentManager;
   /**
    * A dedicated monitor for manager creation, assigned before any listener is registered.
    */
   public final Object componentManagerLock;
   /**
    * Read and written only by inject(); once it is set, repeated calls do nothing.
    */
   public boolean injected;
   /**
    * Written in initSavedStateHandleHolder and read in onDestroy, where null means there is
    * nothing to clear.
    */
   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_MobileIdActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      // The listener is added during construction, so inject() runs when a context becomes
      // available rather than here.
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_MobileIdActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      try {
         // Holder lookup only happens for an Application that is a GeneratedComponentManager.
         if (this.getApplication() instanceof GeneratedComponentManager) {
            // The inner dispatch result is stored in the field before the outer dispatch runs on
            // it, and the outer Boolean is unboxed into holderInvalid.
            boolean holderInvalid = (Boolean)DispatchTable.dispatchByCode(this.savedStateHandleHolder = (SavedStateHandleHolder)DispatchTable.dispatchByCode(this.componentManager(), DispatchTable.holderLookupCode, new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{86}, -290512716, -1422238064, -451927761, false)) > 1 ? 1 : 0]), DispatchTable.savedStateHandleHolderCode, new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{86}, -290512716, -1422238064, -451927761, false)) > 1 ? 1 : 0]);
            if (holderInvalid) {
               SavedStateHandleHolder holder = this.savedStateHandleHolder;
               CreationExtras extras = this.getDefaultViewModelCreationExtras();
               int code = DispatchTable.defaultExtrasCode;
               // Both the array size and the index for extras come from parsed decoded values, so
               // a mismatch raises an index exception that is rethrown.
               Object[] args = new Object[Integer.parseInt(StringDecoder.decodeDigits(56985804, 937460272, -1440414772, new byte[]{-4}, false)) > 0 ? 1 : 0];
               args[Integer.parseInt(StringDecoder.decodeValue(new byte[]{86}, -290512716, -1422238064, -451927761, false)) <= 1 ? 0 : 1] = extras;
               DispatchTable.dispatchByCode(holder, code, args);
            }
         }
      } catch (Throwable thrown) {
         // Checked and unchecked throwables both leave this method unchanged.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking: only the first callers take the lock, and the inner re-check keeps
      // creation to a single manager.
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
    * Runs under componentManagerLock and at most once per instance.
    */
   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      try {
         // The dispatched result is returned as it is, and inject() relies on it being a
         // MobileIdActivityMembersInjector.
         Object component = DispatchTable.dispatchByCode(this.componentManager(), DispatchTable.componentCode, new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{86}, -290512716, -1422238064, -451927761, false)) <= 1 ? 0 : 1]);
         return component;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      try {
         // The superclass factory becomes one argument of the dispatched call; the other argument
         // is this activity.
         ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
         int code = DispatchTable.viewModelFactoryCode;
         // The length and the two slots are chosen by separate comparisons, so the slots differ
         // only if those comparisons pick different indices.
         Object[] args = new Object[Integer.parseInt(StringDecoder.decodeNumber(-440877482, 948879820, 1913372322, new byte[]{50}, -891023364, false)) > 1 ? 2 : 1];
         args[Integer.parseInt(StringDecoder.decodeValue(new byte[]{86}, -290512716, -1422238064, -451927761, false)) > 1 ? 1 : 0] = this;
         args[Integer.parseInt(StringDecoder.decodeDigits(56985804, 937460272, -1440414772, new byte[]{-4}, false)) <= 0 ? 0 : 1] = factory;
         return (ViewModelProvider.Factory)DispatchTable.dispatchByCode((Object)null, code, args);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public void inject() {
      try {
         if (!this.injected) {
            // The flag is updated before injection begins, so re-entry during the injector call
            // finds it already set.
            this.injected = Integer.parseInt(StringDecoder.decodeDigits(56985804, 937460272, -1440414772, new byte[]{-4}, false)) > 0;
            MobileIdActivityMembersInjector injector = (MobileIdActivityMembersInjector)this.generatedComponent();
            int code = ConstantTable.injectCode;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeDigits(56985804, 937460272, -1440414772, new byte[]{-4}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeValue(new byte[]{86}, -290512716, -1422238064, -451927761, false)) <= 1 ? 0 : 1] = this;
            // Dispatched with this activity as its argument, the result is cast to
            // MobileIdActivity before injection.
            Object activity = ConstantTable.invokeByCode((Object)null, code, args);
            injector.injectActivity((MobileIdActivity)activity);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Holder setup follows the superclass onCreate.
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      try {
         // The superclass teardown runs before the holder clear dispatch.
         super.onDestroy();
         SavedStateHandleHolder holder = this.savedStateHandleHolder;
         if (holder != null) {
            // Skipped when no holder was stored in onCreate.
            DispatchTable.dispatchByCode(holder, DispatchTable.holderClearCode, new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{86}, -290512716, -1422238064, -451927761, false)) <= 1 ? 0 : 1]);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked, erased cast throws the original object, and the RuntimeException return
      // type lets call sites use throw to end the block.
      throw (T) thrown;
   }
}
