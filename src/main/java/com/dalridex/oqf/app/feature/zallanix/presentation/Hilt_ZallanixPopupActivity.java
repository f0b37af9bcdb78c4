/*
 * Base activity that injects its dependencies through a lazily created Hilt activity component
 * manager. The constructor registers a context-available listener that calls inject, which takes
 * the generated component from componentManager and injects the activity returned by a static
 * dispatch. onCreate then fetches the saved state handle holder and, when it reports itself
 * invalid, gives it the default creation extras; onDestroy clears that holder. Most calls go
 * through Dispatcher or ConstantTable by integer code, with argument arrays sized and indexed by
 * decoded integers compared against thresholds, and every caught throwable is rethrown unchecked.
 */
package com.dalridex.oqf.app.feature.zallanix.presentation;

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

import unnamed.Dispatcher;
import unnamed.ConstantTable;
import unnamed.PopupComponent;
import unnamed.StringDecoder;

/**
 * Generic over the binding type so subclasses keep BaseActivity's binding;
 * GeneratedComponentManagerHolder requires componentManager, which generatedComponent builds on.
 */
public abstract class Hilt_ZallanixPopupActivity<BINDING extends ViewDataBinding> extends BaseActivity<BINDING> implements GeneratedComponentManagerHolder {
  /**
   * Set in initSavedStateHandleHolder; stays null when the application is not a
   * GeneratedComponentManager, which is why onDestroy checks it.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  public volatile ActivityComponentManager activityComponentManager;

  /**
   * Guards the one-time creation of activityComponentManager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Checked by inject; once it holds true, later inject calls do nothing.
   */
  public boolean injected = false;

  public Hilt_ZallanixPopupActivity() {
    // Registering here, before any lifecycle callback, lets inject run as soon as the activity's
    // context becomes available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Fetches the saved state handle holder and, when it reports itself invalid, hands it the
   * default view model creation extras.
   */
  private void initSavedStateHandleHolder() {
    try {
      if (getApplication() instanceof GeneratedComponentManager) {
        ActivityComponentManager manager = componentManager();
        int getHolderCode = Dispatcher.codeGetSavedStateHandleHolder;
        // The inner dispatch fetches the holder from the manager and stores it in the field; the
        // outer one asks that holder whether it is invalid, and only then are extras passed.
        if ((Boolean) Dispatcher.dispatchByCode(savedStateHandleHolder = (SavedStateHandleHolder) Dispatcher.dispatchByCode(manager, getHolderCode,
            new Object[Integer.parseInt(StringDecoder.decodeKeyedPair(841351320, new byte[]{25}, 1770836333, false)) > 1 ? 1 : 0]),
            Dispatcher.codeIsInvalid,
            new Object[Integer.parseInt(StringDecoder.decodeKeyedPair(841351320, new byte[]{25}, 1770836333, false)) > 1 ? 1 : 0])) {
          SavedStateHandleHolder holder = savedStateHandleHolder;
          CreationExtras creationExtras = getDefaultViewModelCreationExtras();
          int setExtrasCode = Dispatcher.codeSetExtras;
          // The length here and the index below both come from decoded integers; the write of
          // creationExtras succeeds only when they give length 1 and index 0.
          Object[] setExtrasArgs = new Object[
                  Integer.parseInt(StringDecoder.decodeKeyedTriple(-1027180406, 669832567, new byte[]{72}, 246690300, false)) > 0 ? 1 : 0];
          setExtrasArgs[Integer.parseInt(StringDecoder.decodeKeyedPair(841351320, new byte[]{25}, 1770836333, false)) <= 1 ? 0 : 1] = creationExtras;
          Dispatcher.dispatchByCode(holder, setExtrasCode, setExtrasArgs);
        }
      }
    } catch (Throwable thrown) {
      // Lets checked exceptions from the dispatch calls escape without a throws clause or
      // wrapping.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked read skips the lock once the manager exists; the second read inside the lock
    // stops two threads from both creating one.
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
   * Public and non-final so a subclass can supply its own manager; componentManager calls it at
   * most once per instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      int toInjectComponentCode = Dispatcher.codeGeneratedComponent;
      // inject casts this result to PopupComponent, so the manager must yield that type.
      return Dispatcher.dispatchByCode(componentManager(), toInjectComponentCode,
          new Object[Integer.parseInt(StringDecoder.decodeKeyedPair(841351320, new byte[]{25}, 1770836333, false)) <= 1 ? 0 : 1]);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The superclass factory and this activity become the arguments of a static dispatch with a
      // null receiver, whose result is returned as the factory.
      ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
      int codeViewModelFactory = Dispatcher.codeViewModelFactory;
      // Length and slot indices come from decoded integers compared with thresholds.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeKeyedTriple(4240627, 206267322, new byte[]{-64}, -928361263, false)) > 3 ? 3 : 2];
      args[Integer.parseInt(StringDecoder.decodeKeyedPair(841351320, new byte[]{25}, 1770836333, false)) > 1 ?1 : 0] = this;
      args[Integer.parseInt(StringDecoder.decodeKeyedTriple(-1027180406, 669832567, new byte[]{72}, 246690300, false)) > 0 ? 1 : 0] = defaultViewModelProviderFactory;
      return (ViewModelProvider.Factory) Dispatcher.dispatchByCode(null, codeViewModelFactory, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        // The flag is set before the component call, so a re-entrant inject during injection
        // returns at once.
        injected = Integer.parseInt(StringDecoder.decodeKeyedTriple(-1027180406, 669832567, new byte[]{72}, 246690300, false)) > 0;
        PopupComponent popupComponent = (PopupComponent) generatedComponent();
        int injectFunctionCode = ConstantTable.codeInjectActivity;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeKeyedTriple(-1027180406, 669832567, new byte[]{72}, 246690300, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeKeyedPair(841351320, new byte[]{25}, 1770836333, false)) <= 1 ?0 : 1] = this;
        // Fails with ClassCastException unless the result is a ZallanixPopupActivity.
        ZallanixPopupActivity zallanixPopupActivity = (ZallanixPopupActivity) ConstantTable.invokeByCode(null, injectFunctionCode, args);
        // Injects members into the activity the static dispatch returned for this activity.
        popupComponent.injectPopup(zallanixPopupActivity);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is set up only after the base class finishes its own creation.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    try {
      super.onDestroy();
      // Null when onCreate skipped the holder, so nothing is cleared then.
      SavedStateHandleHolder holder = savedStateHandleHolder;
      if (holder != null) {
        Dispatcher.dispatchByCode(holder, Dispatcher.codeClear,
            new Object[Integer.parseInt(StringDecoder.decodeKeyedPair(841351320, new byte[]{25}, 1770836333, false)) <= 1 ? 0 : 1]);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so any throwable passes; the RuntimeException return type lets
    // callers write throw sneakyThrow(...) to end a method.
    throw (T) thrown;
  }
}
