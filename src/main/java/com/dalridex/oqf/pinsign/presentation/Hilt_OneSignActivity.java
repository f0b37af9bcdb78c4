/*
 * Abstract activity base that wires dependency injection into its subclass through Hilt's
 * ActivityComponentManager. The constructor registers a listener so inject() runs once the
 * activity's context becomes available, and inject() obtains the component from
 * generatedComponent(), which uses the manager lazily built by componentManager(). onCreate then
 * prepares the SavedStateHandleHolder, and onDestroy hands that same holder back to
 * ConstantDispatcher when it exists. The component, saved-state, factory and destroy steps all go
 * through dispatchByCode with codes and argument arrays sized from decoded values, and each
 * Throwable they raise is rethrown unchanged through rethrow$.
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

import unnamed.OneSignActivityInjector;
import unnamed.ConstantTable;
import unnamed.ConstantDispatcher;
import unnamed.StringDecoder;

/**
 * Generic over the data-binding type so the subclass passes its binding straight to BaseActivity,
 * and exposes componentManager() and generatedComponent() through GeneratedComponentManagerHolder.
 */
public abstract class Hilt_OneSignActivity<BINDING extends ViewDataBinding> extends BaseActivity<BINDING> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first null check in componentManager() sees a manager fully published
   * by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Monitor that componentManager() locks while it creates the manager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Read and assigned by inject(), so once it holds true every later call skips injection.
   */
  public boolean injected = false;

  public Hilt_OneSignActivity() {
    // Registering in the constructor puts the listener in place before any context can become
    // available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        Hilt_OneSignActivity.this.inject();
      }
    });
  }

  /**
   * Stays null unless the application is a GeneratedComponentManager, which is why onDestroy
   * checks it before use.
   */
  @Nullable
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Initialize the SavedStateHandle right after holder created.
   */
  private void initSavedStateHandleHolder() {
    try {
      // With any other application type the holder is left null and no view-model creation extras
      // are passed on.
      if (getApplication() instanceof GeneratedComponentManager) {
        savedStateHandleHolder = (SavedStateHandleHolder) ConstantDispatcher.dispatchByCode(componentManager(), ConstantDispatcher.decodedIntConst119, new Object[Integer.parseInt(StringDecoder.decodeKeyed4(-158009084, 2052175816, 371675834, -57398869, new byte[] {-41}, false)) > 1 ? 1 : 0]);
        // The result is cast to Boolean and unboxed, so this dispatch has to return a non-null
        // Boolean or a NullPointerException is thrown; only on true are the extras supplied.
        if ((Boolean) ConstantDispatcher.dispatchByCode(savedStateHandleHolder, ConstantDispatcher.savedStateCheckCode, new Object[Integer.parseInt(StringDecoder.decodeKeyed4(-158009084, 2052175816, 371675834, -57398869, new byte[] {-41}, false)) > 1 ? 1 : 0])) {
          SavedStateHandleHolder holder = savedStateHandleHolder;
          CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
          Object[] args = new Object[Integer.parseInt(StringDecoder.decodeKeyed2(306455429, -1247487617, new byte[] {-69}, -910309498, false)) > 0 ? 1 : 0];
          // The extras are stored at a slot computed from a decoded value, which has to lie inside
          // the array sized on the line above.
          args[Integer.parseInt(StringDecoder.decodeKeyed4(-158009084, 2052175816, 371675834, -57398869, new byte[] {-41}, false)) <= 1 ? 0 : 1] = defaultViewModelCreationExtras;
          ConstantDispatcher.dispatchByCode(holder, ConstantDispatcher.viewModelExtrasCode, args);
        }
      }
    } catch (Throwable undeclared$) {
      // rethrow$ throws by itself; the throw keyword only tells the compiler this path cannot
      // complete normally.
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The base activity's onCreate runs first, so the holder is set up only after the superclass
    // has finished its own creation.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  /**
   * @return The {@link ActivityComponentManager} for this activity.
   */
  @Override
  @NonNull
  public final ActivityComponentManager componentManager() {
    // The outer check skips locking once the manager exists; the inner check stops two threads
    // that both saw null from building two managers.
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
    // componentManager() calls this at most once per instance, under the lock, and caches whatever
    // it returns.
    return new ActivityComponentManager(this);
  }

  @Override
  @NonNull
  public final Object generatedComponent() {
    try {
      // Goes through componentManager(), so the manager is created here on first use if no earlier
      // call built it.
      return ConstantDispatcher.dispatchByCode(componentManager(), ConstantDispatcher.decodedIntConst179, new Object[Integer.parseInt(StringDecoder.decodeKeyed4(-158009084, 2052175816, 371675834, -57398869, new byte[] {-41}, false)) > 1 ? 1 : 0]);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeKeyed3(1844323969, new byte[] {119}, 1712030418, 1774329671, false)) <= 3 ? 2 : 3];
      // This activity and the superclass factory both go into the argument array; the dispatch
      // result must be a ViewModelProvider.Factory or the cast throws.
      args[Integer.parseInt(StringDecoder.decodeKeyed4(-158009084, 2052175816, 371675834, -57398869, new byte[] {-41}, false)) > 1 ? 1 : 0] = this;
      args[Integer.parseInt(StringDecoder.decodeKeyed2(306455429, -1247487617, new byte[] {-69}, -910309498, false)) <= 0 ? 0 : 1] = defaultViewModelProviderFactory;
      return (ViewModelProvider.Factory) ConstantDispatcher.dispatchByCode(null, ConstantDispatcher.factoryCode, args);
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        // The flag is assigned before the component is fetched, so a nested call made during
        // injection already sees the new value.
        injected = Integer.parseInt(StringDecoder.decodeKeyed2(306455429, -1247487617, new byte[] {-69}, -910309498, false)) > 0;
        OneSignActivityInjector injector = (OneSignActivityInjector) generatedComponent();
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeKeyed2(306455429, -1247487617, new byte[] {-69}, -910309498, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeKeyed4(-158009084, 2052175816, 371675834, -57398869, new byte[] {-41}, false)) <= 1 ? 0 : 1] = this;
        // The result of passing this activity through ConstantTable is cast to OneSignActivity, so
        // a ClassCastException follows if it is not one.
        injector.inject((OneSignActivity) ConstantTable.dispatchByCode(null, ConstantTable.injectCode, args));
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
      // Null when initSavedStateHandleHolder skipped setup or onCreate never reached it, in which
      // case nothing is dispatched.
      if (holder != null) {
        ConstantDispatcher.dispatchByCode(holder, ConstantDispatcher.onDestroyCode, new Object[Integer.parseInt(StringDecoder.decodeKeyed4(-158009084, 2052175816, 371675834, -57398869, new byte[] {-41}, false)) > 1 ? 1 : 0]);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so any Throwable, checked ones included, leaves
    // unwrapped and callers need not declare it.
    throw (T) thrown;
  }
}
