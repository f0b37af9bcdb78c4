/*
 * Supplies dependency injection for OcrDocumentActivity. A lazily built ActivityComponentManager
 * provides the generated component, and inject() passes the activity to that component's
 * OcrDocumentActivityInjector. A listener registered in the constructor triggers the injection
 * once the activity's context is available. After super.onCreate, a SavedStateHandleHolder is
 * taken from the component manager when the application is a GeneratedComponentManager, and
 * onDestroy makes one more call on it if it was set. Calls into the component and helpers go
 * through ConstantDispatcher or ConstantTable with an integer code and an argument array, and any
 * throwable from them is rethrown unchanged.
 */
package com.dalridex.oqf.app.feature.document.ui;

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

import unnamed.ConstantDispatcher;
import unnamed.ConstantTable;
import unnamed.OcrDocumentActivityInjector;
import unnamed.StringDecoder;

public abstract class Hilt_OcrDocumentActivity<BINDING extends ViewDataBinding> extends BaseActivity<BINDING> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first componentManager() call. It is volatile so that a manager published under
   * componentLock by one thread is seen fully by readers that skip the lock.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  /**
   * Runs from onCreate. When the application is not a GeneratedComponentManager nothing happens
   * and savedStateHandleHolder stays null, which onDestroy checks before using it.
   */
  private void initSavedStateHandleHolder() {
    try {
      if (getApplication() instanceof GeneratedComponentManager) {
        SavedStateHandleHolder holder = (SavedStateHandleHolder) ConstantDispatcher.dispatchByCode(componentManager(), ConstantDispatcher.decodedIntConst119, new Object[Integer.parseInt(StringDecoder.decodeText4(320398466, -508603084, -1467023377, 1854489079, new byte[]{103}, false)) > 1 ? 1 : 0]);
        this.savedStateHandleHolder = holder;
        // The Boolean result of a dispatch call on the holder decides whether the activity's
        // default CreationExtras are handed to it. Otherwise the holder is kept as fetched.
        if ((Boolean) ConstantDispatcher.dispatchByCode(holder, ConstantDispatcher.decodedIntConstCheck, new Object[Integer.parseInt(StringDecoder.decodeText4(320398466, -508603084, -1467023377, 1854489079, new byte[]{103}, false)) > 1 ? 1 : 0])) {
          CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
          int i = ConstantDispatcher.decodedIntConstSetExtras;
          // The array length and the slot for the extras come from comparisons of StringDecoder
          // values, not fixed literals.
          Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeText3(1529900107, -1059709684, -673792016, new byte[]{-127}, -1145772257, false)) > 0 ? 1 : 0];
          objArr[Integer.parseInt(StringDecoder.decodeText4(320398466, -508603084, -1467023377, 1854489079, new byte[]{103}, false)) > 1 ? 1 : 0] = defaultViewModelCreationExtras;
          ConstantDispatcher.dispatchByCode(holder, i, objArr);
        }
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The unsynchronized read skips the lock once the manager exists, and
    // the second check inside the lock stops two racing threads from each creating a manager.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  /**
   * Overridable factory. componentManager() calls it at most once per instance and caches the
   * result.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      // Goes through componentManager(), so the first call here also creates the manager.
      return ConstantDispatcher.dispatchByCode(componentManager(), ConstantDispatcher.decodedIntConst179, new Object[Integer.parseInt(StringDecoder.decodeText4(320398466, -508603084, -1467023377, 1854489079, new byte[]{103}, false)) > 1 ? 1 : 0]);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * inject() calls the component's injector only while this is false.
   */
  public boolean injected = false;

  private void _initHiltInternal() {
    // Registered from the constructor, so the listener is in place before any context is attached,
    // and inject() runs when the activity's context becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_OcrDocumentActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holder is fetched only once the base activity's creation
    // has completed.
    initSavedStateHandleHolder();
  }

  public void inject() {
    try {
      if (!injected) {
        // The flag is reassigned before the component call, so it is already updated if that call
        // throws.
        injected = Integer.parseInt(StringDecoder.decodeText3(1529900107, -1059709684, -673792016, new byte[]{-127}, -1145772257, false)) > 0;
        // The activity is first passed through ConstantTable.invokeByCode. That result, cast to
        // OcrDocumentActivity, is what the generated component's injector receives.
        int i = ConstantTable.decodedIntConstInject;
        Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeText3(1529900107, -1059709684, -673792016, new byte[]{-127}, -1145772257, false)) > 0 ? 1 : 0];
        objArr[Integer.parseInt(StringDecoder.decodeText4(320398466, -508603084, -1467023377, 1854489079, new byte[]{103}, false)) > 1 ? 1 : 0] = this;
        ((OcrDocumentActivityInjector) generatedComponent()).inject(((OcrDocumentActivity) ConstantTable.invokeByCode(null, i, objArr)));
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public void onDestroy() {
    try {
      // super.onDestroy runs first. The holder call follows only when initSavedStateHandleHolder
      // stored a holder.
      super.onDestroy();
      if (savedStateHandleHolder != null) {
        ConstantDispatcher.dispatchByCode(savedStateHandleHolder, ConstantDispatcher.decodedIntConstClear, new Object[Integer.parseInt(StringDecoder.decodeText4(320398466, -508603084, -1467023377, 1854489079, new byte[]{103}, false)) > 1 ? 1 : 0]);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The base factory from super and this activity go to a static dispatch call (null
      // receiver), and the object it returns is used as the factory.
      ViewModelProvider.Factory defaultProviderFactory = super.getDefaultViewModelProviderFactory();
      int i = ConstantDispatcher.decodedIntConstFactory;
      Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{-14}, 1221933106, -1642766471, false)) > 1 ? 2 : 1];
      objArr[Integer.parseInt(StringDecoder.decodeText4(320398466, -508603084, -1467023377, 1854489079, new byte[]{103}, false)) > 1 ? 1 : 0] = this;
      objArr[Integer.parseInt(StringDecoder.decodeText3(1529900107, -1059709684, -673792016, new byte[]{-127}, -1145772257, false)) > 0 ? 1 : 0] = defaultProviderFactory;
      return (ViewModelProvider.Factory) ConstantDispatcher.dispatchByCode(null, i, objArr);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable propagates as is. The
    // declared RuntimeException return type lets callers write throw rethrow(...) to end a code
    // path.
    throw (T) thrown;
  }
}
