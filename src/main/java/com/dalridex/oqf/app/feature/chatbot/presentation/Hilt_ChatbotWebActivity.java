package com.dalridex.oqf.app.feature.chatbot.presentation;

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

import unnamed.ChatbotWebActivityInjector;
import unnamed.ConstantTable;
import unnamed.DispatchTable;
import unnamed.StringDecoder;

/**
 * Activity base that injects itself once its context is available and ties a saved-state holder to
 * the activity's lifetime.
 */
public abstract class Hilt_ChatbotWebActivity<BINDING extends ViewDataBinding> extends BaseActivity<BINDING> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ChatbotWebActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires during onCreate, before subclass code there runs, so injected fields are
    // ready by then. Registering it in the constructor means the first context is never missed.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Does anything only when the application hosts a generated component. Otherwise the holder
   * stays null and onDestroy skips clearing it.
   */
  private void initSavedStateHandleHolder() {
    try {
      if (getApplication() instanceof GeneratedComponentManager) {
        ActivityComponentManager manager = componentManager();
        int holderCode = DispatchTable.savedStateHandleHolderCode;
        // Array sizes and indices below are computed from encoded constants.
        if ((Boolean) DispatchTable.dispatchByCode(savedStateHandleHolder = (SavedStateHandleHolder) DispatchTable.dispatchByCode(manager, holderCode,
            new Object[Integer.parseInt(StringDecoder.decode(-880911697, -39755227, new byte[]{-118}, 570410863,
                1632024770, false)) > 1 ? 1 : 0]), DispatchTable.isInvalidCode,
            new Object[Integer.parseInt(StringDecoder.decode(-880911697, -39755227, new byte[]{-118}, 570410863,
                1632024770, false)) > 1 ? 1 : 0])) {
          SavedStateHandleHolder holder = savedStateHandleHolder;
          CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
          int extrasCode = DispatchTable.setExtrasCode;
          Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-336087267, new byte[]{-71}, 1092028250,
              -1445729429, 454763227, false)) > 0 ? 1 : 0];
          args[Integer.parseInt(StringDecoder.decode(-880911697, -39755227, new byte[]{-118}, 570410863, 1632024770,
              false)) <= 1 ? 0 : 1] = defaultViewModelCreationExtras;
          DispatchTable.dispatchByCode(holder, extrasCode, args);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips the lock once the manager exists, and volatile makes the finished
    // manager visible to other threads. The recheck under the lock keeps creation to one manager
    // per activity.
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
   * Called at most once per instance, while holding componentManagerLock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      return DispatchTable.dispatchByCode(componentManager(), DispatchTable.generatedComponentCode,
          new Object[Integer.parseInt(StringDecoder.decode(-880911697, -39755227, new byte[]{-118}, 570410863,
              1632024770, false)) <= 1 ? 0 : 1]);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The superclass default factory is passed, together with this activity, to a static
      // dispatch whose result becomes the factory actually used.
      ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
      int code = DispatchTable.activityFactoryCode;
      Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1157050298, 404160772, -353229744, new byte[]{7},
          674746734, false)) <= 3 ? 2 : 3];
      args[Integer.parseInt(StringDecoder.decode(-880911697, -39755227, new byte[]{-118}, 570410863, 1632024770, false))
          > 1 ? 1 : 0] = this;
      args[Integer.parseInt(StringDecoder.decode(-336087267, new byte[]{-71}, 1092028250, -1445729429, 454763227, false))
          <= 0 ? 0 : 1] = defaultViewModelProviderFactory;
      return (ViewModelProvider.Factory) DispatchTable.dispatchByCode(null, code, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        // The flag is assigned before the component is fetched, so a re-entrant call during
        // injection reads the new value.
        injected = Integer.parseInt(StringDecoder.decode(-336087267, new byte[]{-71}, 1092028250, -1445729429,
            454763227, false)) > 0;
        ChatbotWebActivityInjector chatbotWebActivityInjector = (ChatbotWebActivityInjector) generatedComponent();
        int code = ConstantTable.unsafeCastCode;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-336087267, new byte[]{-71}, 1092028250,
            -1445729429, 454763227, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decode(-880911697, -39755227, new byte[]{-118}, 570410863, 1632024770,
            false)) <= 1 ? 0 : 1] = this;
        Object activity = ConstantTable.invokeByCode(null, code, args);
        chatbotWebActivityInjector.inject((ChatbotWebActivity) activity);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has already injected and the
    // component manager exists.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    try {
      super.onDestroy();
      SavedStateHandleHolder holder = savedStateHandleHolder;
      // Null when onCreate never stored a holder, for example when the application has no
      // generated component.
      if (holder != null) {
        DispatchTable.dispatchByCode(holder, DispatchTable.clearCode,
            new Object[Integer.parseInt(StringDecoder.decode(-880911697, -39755227, new byte[]{-118}, 570410863,
                1632024770, false)) <= 1 ? 0 : 1]);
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
