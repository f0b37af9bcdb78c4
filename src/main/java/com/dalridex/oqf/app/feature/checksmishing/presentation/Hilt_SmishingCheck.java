package com.dalridex.oqf.app.feature.checksmishing.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ConstantTable;
import unnamed.DispatchTable;
import unnamed.SmishingCheckListener;
import unnamed.StringDecoder;

/**
 * Activity base that injects itself once its context is available and keeps a saved-state holder
 * for the activity's lifetime.
 */
public abstract class Hilt_SmishingCheck extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public volatile ActivityComponentManager activityComponentManager;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_SmishingCheck() {
    _initHiltInternal();
  }

  /**
   * Forwards the content layout to AppCompatActivity. Both constructors must register the context
   * listener, or injection never happens.
   */
  public Hilt_SmishingCheck(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Fires during onCreate, before subclass code there runs, so injected state is ready for it.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Acts only when the application hosts a generated component. Otherwise the holder stays null
   * and onDestroy skips clearing it.
   */
  private void initSavedStateHandleHolder() {
    try {
      if (getApplication() instanceof GeneratedComponentManager) {
        ActivityComponentManager manager = componentManager();
        int holderCode = DispatchTable.savedStateHandleHolderCode;
        // Array sizes and indices below are computed from encoded constants.
        if ((Boolean) DispatchTable.dispatchByCode(savedStateHandleHolder = (SavedStateHandleHolder) DispatchTable.dispatchByCode(manager, holderCode,
            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-42}, 1172981704, 2004448922, false)) > 1
                ? 1 : 0]), DispatchTable.isInvalidCode,
            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-42}, 1172981704, 2004448922, false)) > 1
                ? 1 : 0])) {
          SavedStateHandleHolder holder = savedStateHandleHolder;
          CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
          int extrasCode = DispatchTable.setExtrasCode;
          Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-55}, -723226645, -2052809244,
              1299016335, false)) > 0 ? 1 : 0];
          args[Integer.parseInt(StringDecoder.decode(new byte[]{-42}, 1172981704, 2004448922, false)) <= 1 ? 0 : 1] = defaultViewModelCreationExtras;
          DispatchTable.dispatchByCode(holder, extrasCode, args);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips locking once the manager exists, and volatile publishes it safely. The
    // recheck under the lock ensures a single manager per activity.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  /**
   * Invoked at most once per instance, under componentManagerLock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      return DispatchTable.dispatchByCode(componentManager(), DispatchTable.generatedComponentCode,
          new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-42}, 1172981704, 2004448922, false)) <= 1
              ? 0 : 1]);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The superclass default factory and this activity go to a static dispatch that returns the
      // factory actually used.
      ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
      int code = DispatchTable.activityFactoryCode;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{93}, 1958145023, 1117618774,
          -1046067083, 1747031645, false)) <= 3 ? 2 : 3];
      args[Integer.parseInt(StringDecoder.decode(new byte[]{-42}, 1172981704, 2004448922, false)) > 1 ? 1 : 0] = this;
      args[Integer.parseInt(StringDecoder.decode(new byte[]{-55}, -723226645, -2052809244, 1299016335, false)) <= 0 ? 0
          : 1] = defaultViewModelProviderFactory;
      return (ViewModelProvider.Factory) DispatchTable.dispatchByCode(null, code, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        // Assigned before the component is fetched, so a call re-entering during injection reads
        // the new value.
        injected = Integer.parseInt(StringDecoder.decode(new byte[]{-55}, -723226645, -2052809244, 1299016335, false))
            > 0;
        SmishingCheckListener smishingCheckListener = (SmishingCheckListener) generatedComponent();
        int code = ConstantTable.unsafeCastCode;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-55}, -723226645, -2052809244,
            1299016335, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decode(new byte[]{-42}, 1172981704, 2004448922, false)) <= 1 ? 0 : 1] = this;
        Object activity = ConstantTable.invokeByCode(null, code, args);
        // The component here is a listener, and its onSmishingCheck receives the cast activity.
        smishingCheckListener.onSmishingCheck((SmishingCheck) activity);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, when the context listener has already injected and the component
    // exists.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    try {
      super.onDestroy();
      SavedStateHandleHolder holder = savedStateHandleHolder;
      // Null when onCreate never stored a holder, such as when the application has no generated
      // component.
      if (holder != null) {
        DispatchTable.dispatchByCode(holder, DispatchTable.clearCode,
            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-42}, 1172981704, 2004448922, false))
                <= 1 ? 0 : 1]);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
