/*
 * Adds dependency injection and saved-state wiring for the QR scan activity on top of
 * BaseActivity. The constructor registers a listener so that inject() runs once a context is
 * available. inject() takes the component from a lazily created ActivityComponentManager and
 * passes this activity to the injector. After super.onCreate(), initSavedStateHandleHolder()
 * fetches a holder from the same manager and, when the holder reports invalid, gives it the
 * default view model creation extras; onDestroy() clears that holder.
 * getDefaultViewModelProviderFactory() replaces the base factory with one obtained through the
 * table.
 */
package com.dalridex.oqf.app.feature.qr.presentation.ui;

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

import unnamed.QrScanActivityInjector;
import unnamed.ConstantTable;
import unnamed.ActivityConstantTable;
import unnamed.StringDecoder;

public abstract class Hilt_QrScanActivity<BINDING extends ViewDataBinding> extends BaseActivity<BINDING>
    implements GeneratedComponentManagerHolder {
  /**
   * Stays null unless the application implements GeneratedComponentManager, in which case
   * onDestroy() has nothing to clear.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so that the unlocked check in componentManager() sees a manager fully built by
   * another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_QrScanActivity() {
    // Registering in the constructor puts the listener in place before the activity's context
    // becomes available, so that point is not missed.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_QrScanActivity.this.inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    try {
      // Only applications that implement GeneratedComponentManager get a holder; for any other
      // application this method does nothing.
      if (getApplication() instanceof GeneratedComponentManager) {
        ActivityComponentManager manager = componentManager();
        int holderIndex = ActivityConstantTable.GET_SAVED_STATE_HANDLE_HOLDER;
        int fallbackIndex = 1;
        // The holder is stored in the field inside the same expression that asks whether it is
        // invalid, so onDestroy() can clear it even when no extras are set.
        if ((Boolean) ActivityConstantTable.invoke(savedStateHandleHolder = (SavedStateHandleHolder) ActivityConstantTable.invoke(manager, holderIndex,
            new Object[Integer.parseInt(StringDecoder.decode(1808711120, new byte[]{-77}, -738694533, -80634753,
            false)) > 1 ? 1 : 0]), ActivityConstantTable.IS_INVALID,
            new Object[Integer.parseInt(StringDecoder.decode(1808711120, new byte[]{-77}, -738694533, -80634753,
            false)) > 1 ? 1 : 0])) {
          SavedStateHandleHolder holder = savedStateHandleHolder;
          CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
          int extrasIndex = ActivityConstantTable.SET_EXTRAS;
          Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1182317674, 1156154372, new byte[]{-93},
              -1789373612, false)) > 0 ? 1 : 0];
          // fallbackIndex is the slot used only when the decoded comparison is above 1; otherwise
          // the extras go to slot 0.
          args[Integer.parseInt(StringDecoder.decode(1808711120, new byte[]{-77}, -738694533, -80634753, false)) <= 1
              ? 0 : fallbackIndex] = defaultViewModelCreationExtras;
          ActivityConstantTable.invoke(holder, extrasIndex, args);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The repeated check under the lock stops two threads that both saw null from each
        // creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      // Resolved through the constant table instead of a direct call
      return ActivityConstantTable.invoke(componentManager(), ActivityConstantTable.GENERATED_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(1808711120, new byte[]{-77}, -738694533, -80634753,
          false)) <= 1 ? 0 : 1]);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
      int factoryIndex = ActivityConstantTable.GET_ACTIVITY_FACTORY;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1285221222, new byte[]{13}, 930521621, false)) > 1
          ? 2 : 1];
      // The array length and both slot positions come from decoded comparisons; this activity and
      // the base factory are the arguments of a static table entry whose result is returned as the
      // factory.
      args[Integer.parseInt(StringDecoder.decode(1808711120, new byte[]{-77}, -738694533, -80634753, false)) > 1 ? 1 : 0] = this;
      args[Integer.parseInt(StringDecoder.decode(1182317674, 1156154372, new byte[]{-93}, -1789373612, false)) <= 0 ? 0
          : 1] = defaultViewModelProviderFactory;
      return (ViewModelProvider.Factory) ActivityConstantTable.invoke(null, factoryIndex, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        injected = Integer.parseInt(StringDecoder.decode(1182317674, 1156154372, new byte[]{-93}, -1789373612, false))
            > 0;
        // The component is cast directly to the injector type, so a component without that
        // interface fails here with a ClassCastException.
        QrScanActivityInjector injector = (QrScanActivityInjector) generatedComponent();
        int castIndex = ConstantTable.UNSAFE_CAST;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1182317674, 1156154372, new byte[]{-93},
            -1789373612, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decode(1808711120, new byte[]{-77}, -738694533, -80634753, false)) <= 1 ? 0
            : 1] = this;
        // The cast entry receives this with a null target, and its result is handed to the
        // injector typed as QrScanActivity.
        Object activity = ConstantTable.invoke(null, castIndex, args);
        injector.injectQrScanActivity((QrScanActivity) activity);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Runs only after super.onCreate() has returned, so the base activity's creation steps come
    // before the holder is fetched.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    try {
      // super.onDestroy() runs first; the holder is cleared afterwards, and only when
      // initSavedStateHandleHolder() stored one.
      super.onDestroy();
      SavedStateHandleHolder holder = savedStateHandleHolder;
      if (holder != null) {
        ActivityConstantTable.invoke(holder, ActivityConstantTable.CLEAR,
            new Object[Integer.parseInt(StringDecoder.decode(1808711120, new byte[]{-77}, -738694533, -80634753,
            false)) <= 1 ? 0 : 1]);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure turns this into an unchecked cast, so checked exceptions from table calls pass
    // through unwrapped.
    throw (T) thrown;
  }
}
