/*
 * Abstract activity base that connects Hilt injection to the PinSign25Activity subclass. A
 * context-available listener added in the constructor triggers inject(), which casts the result of
 * generatedComponent() to PinSign25ActivityInjector; generatedComponent() in turn relies on the
 * manager that componentManager() creates lazily and caches. During onCreate the
 * SavedStateHandleHolder is obtained and given the default view-model creation extras, and
 * onDestroy passes that holder to ConstantDispatcher if it was set. Every dispatch is wrapped in a
 * try block whose Throwable is rethrown untouched through rethrow$.
 */
package com.dalridex.oqf.pinsign.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.dalridex.oqf.core.presentation.base.app.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ConstantTable;
import unnamed.ConstantDispatcher;
import unnamed.PinSign25ActivityInjector;
import unnamed.StringDecoder;

/**
 * Takes the subclass's data-binding type and forwards it to BaseActivity; the holder interface
 * makes the component manager and component reachable through its two methods.
 */
public abstract class Hilt_PinSign25Activity<BINDING extends ViewDataBinding> extends BaseActivity<BINDING> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread reading it outside the lock in componentManager() never sees a partly
   * constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Lock object held by componentManager() only while creating the manager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Checked and assigned by inject(); once true, later calls do nothing.
   */
  public boolean injected = false;

  public Hilt_PinSign25Activity() {
    // Done in the constructor so the listener exists before the context is attached.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        Hilt_PinSign25Activity.this.inject();
      }
    });
  }

  /**
   * Left null when the application is not a GeneratedComponentManager; onDestroy relies on that
   * null to skip its dispatch.
   */
  @Nullable
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Initialize the SavedStateHandle right after holder created.
   */
  private void initSavedStateHandleHolder() {
    try {
      // For other application types the method does nothing and the holder stays null.
      if (getApplication() instanceof GeneratedComponentManager) {
        savedStateHandleHolder = (SavedStateHandleHolder) ConstantDispatcher.dispatchByCode(componentManager(), ConstantDispatcher.decodedIntConst119, new Object[Integer.parseInt(StringDecoder.decodeKeyed1(new byte[] {-80}, 1030033819, 1389330572, false)) > 1 ? 1 : 0]);
        // Unboxing the dispatch result needs a non-null Boolean; the creation extras are handed
        // over only when it is true.
        if ((Boolean) ConstantDispatcher.dispatchByCode(savedStateHandleHolder, ConstantDispatcher.savedStateCheckCode, new Object[Integer.parseInt(StringDecoder.decodeKeyed1(new byte[] {-80}, 1030033819, 1389330572, false)) > 1 ? 1 : 0])) {
          SavedStateHandleHolder holder = savedStateHandleHolder;
          CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
          Object[] args = new Object[Integer.parseInt(StringDecoder.decodeKeyed1(new byte[] {22}, -1520943477, 872985601, false)) > 0 ? 1 : 0];
          // Slot index for the extras is derived from a decoded value and has to fit the array
          // sized just before.
          args[Integer.parseInt(StringDecoder.decodeKeyed1(new byte[] {-80}, 1030033819, 1389330572, false)) <= 1 ? 0 : 1] = defaultViewModelCreationExtras;
          ConstantDispatcher.dispatchByCode(holder, ConstantDispatcher.viewModelExtrasCode, args);
        }
      }
    } catch (Throwable undeclared$) {
      // The throw keyword only satisfies the compiler, as rethrow$ throws on its own.
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Superclass creation completes before the holder is initialised.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  /**
   * @return The {@link ActivityComponentManager} for this activity.
   */
  @Override
  @NonNull
  public final ActivityComponentManager componentManager() {
    // First check avoids the lock once the manager is cached; the second, under the lock, keeps a
    // racing thread from creating another one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the {@link ActivityComponentManager} used by {@link #componentManager()} to cache the result. Override this method to provide custom logic for
   * creating the {@link ActivityComponentManager}.
   */
  @NonNull
  public ActivityComponentManager createComponentManager() {
    // Invoked at most once per instance by componentManager(), which stores the result.
    return new ActivityComponentManager(this);
  }

  @Override
  @NonNull
  public final Object generatedComponent() {
    try {
      // Calls componentManager(), so on first use this is where the manager gets built.
      return ConstantDispatcher.dispatchByCode(componentManager(), ConstantDispatcher.decodedIntConst179, new Object[Integer.parseInt(StringDecoder.decodeKeyed1(new byte[] {-80}, 1030033819, 1389330572, false)) > 1 ? 1 : 0]);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeKeyed1(new byte[] {-7}, -1180672209, 261352184, false)) <= 3 ? 2 : 3];
      // The array carries this activity and the superclass factory, and the returned object is
      // cast to ViewModelProvider.Factory, throwing if it is anything else.
      args[Integer.parseInt(StringDecoder.decodeKeyed1(new byte[] {-80}, 1030033819, 1389330572, false)) > 1 ? 1 : 0] = this;
      args[Integer.parseInt(StringDecoder.decodeKeyed1(new byte[] {22}, -1520943477, 872985601, false)) <= 0 ? 0 : 1] = defaultViewModelProviderFactory;
      return (ViewModelProvider.Factory) ConstantDispatcher.dispatchByCode(null, ConstantDispatcher.factoryCode, args);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        // Assigned ahead of fetching the component, so a re-entrant call during injection finds
        // the flag already updated.
        injected = Integer.parseInt(StringDecoder.decodeKeyed1(new byte[] {22}, -1520943477, 872985601, false)) > 0;
        PinSign25ActivityInjector injector = (PinSign25ActivityInjector) generatedComponent();
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeKeyed1(new byte[] {22}, -1520943477, 872985601, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeKeyed1(new byte[] {-80}, 1030033819, 1389330572, false)) <= 1 ? 0 : 1] = this;
        // This activity is routed through ConstantTable and the result cast to PinSign25Activity
        // before injection, throwing ClassCastException on any other type.
        injector.inject((PinSign25Activity) ConstantTable.dispatchByCode(null, ConstantTable.injectCode, args));
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public void onDestroy() {
    try {
      super.onDestroy();
      SavedStateHandleHolder holder = savedStateHandleHolder;
      // Skipped when the holder was never set up, for instance when initSavedStateHandleHolder
      // returned early.
      if (holder != null) {
        ConstantDispatcher.dispatchByCode(holder, ConstantDispatcher.onDestroyCode, new Object[Integer.parseInt(StringDecoder.decodeKeyed1(new byte[] {-80}, 1030033819, 1389330572, false)) > 1 ? 1 : 0]);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Erasure makes the cast to T unchecked, so checked throwables pass through without wrapping
    // and without a throws clause at the call sites.
    throw (T) thrown;
  }
}
