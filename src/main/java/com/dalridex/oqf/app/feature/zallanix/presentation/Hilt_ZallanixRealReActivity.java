/*
 * Base activity that injects its dependencies through a lazily created Hilt activity component
 * manager. The constructor registers a listener that calls inject once a context exists; inject
 * takes the generated component from componentManager and injects the activity returned by a
 * static dispatch. onCreate then fetches the saved state handle holder and passes it the default
 * creation extras when it reports itself invalid, and onDestroy clears it. Calls go mostly through
 * Dispatcher or ConstantTable by integer code, with argument array sizes and indices taken from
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

import unnamed.ConstantTable;
import unnamed.Dispatcher;
import unnamed.RealReComponent;
import unnamed.StringDecoder;

/**
 * Generic over the binding type so subclasses keep BaseActivity's binding;
 * GeneratedComponentManagerHolder requires componentManager, on which generatedComponent relies.
 */
public abstract class Hilt_ZallanixRealReActivity<BINDING extends ViewDataBinding> extends BaseActivity<BINDING> implements GeneratedComponentManagerHolder {
  /**
   * Assigned in initSavedStateHandleHolder and left null when the application is not a
   * GeneratedComponentManager, so onDestroy tests it before clearing.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so the double-checked locking in componentManager never hands another thread a partly
   * built manager.
   */
  public volatile ActivityComponentManager activityComponentManager;

  /**
   * Monitor for the one-time creation of activityComponentManager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Tested by inject; once true, further inject calls return without work.
   */
  public boolean injected = false;

  public Hilt_ZallanixRealReActivity() {
    // Registered in the constructor so inject runs as soon as the context becomes available,
    // before subclass code uses injected members.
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
        // The inner dispatch gets the holder from the manager and stores it in the field; the
        // outer dispatch asks that holder whether it is invalid, gating the extras step.
        if ((Boolean) Dispatcher.dispatchByCode(savedStateHandleHolder = (SavedStateHandleHolder) Dispatcher.dispatchByCode(manager, getHolderCode,
            new Object[Integer.parseInt(StringDecoder.decodeLeadingBytes(new byte[]{43}, 1709681763, 799419583, -928403093,
            -1824406715, false)) > 1 ? 1 : 0]),
            Dispatcher.codeIsInvalid,
            new Object[Integer.parseInt(StringDecoder.decodeLeadingBytes(new byte[]{43}, 1709681763, 799419583, -928403093,
            -1824406715, false)) > 1 ? 1 : 0])) {
          SavedStateHandleHolder holder = savedStateHandleHolder;
          CreationExtras creationExtras = getDefaultViewModelCreationExtras();
          int setExtrasCode = Dispatcher.codeSetExtras;
          // This length and the index on the next statement come from decoded integers; storing
          // creationExtras works only when they yield length 1 and index 0.
          Object[] setExtrasArgs = new Object[Integer.parseInt(StringDecoder.decodeEmbeddedBytes(-93723043, 136138209, 692941372,
              new byte[]{81}, -1023028918, false)) > 0 ? 1 : 0];
          setExtrasArgs[Integer.parseInt(StringDecoder.decodeLeadingBytes(new byte[]{43}, 1709681763, 799419583, -928403093, -1824406715,
              false)) <= 1 ? 0 : 1] = creationExtras;
          Dispatcher.dispatchByCode(holder, setExtrasCode, setExtrasArgs);
        }
      }
    } catch (Throwable thrown) {
      // Rethrows checked exceptions from the dispatch calls as they are, without a throws clause.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first read avoids locking once the manager exists; the read inside the lock keeps two
    // threads from both creating one.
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
   * Overridable so a subclass can supply its own manager; componentManager calls it at most once
   * per instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    try {
      int toInjectComponentCode = Dispatcher.codeGeneratedComponent;
      // inject casts this result to RealReComponent, so the manager must yield that type.
      return Dispatcher.dispatchByCode(componentManager(), toInjectComponentCode,
          new Object[Integer.parseInt(StringDecoder.decodeLeadingBytes(new byte[]{43}, 1709681763, 799419583, -928403093,
          -1824406715, false)) <= 1 ? 0 : 1]);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      // The superclass factory and this activity become the arguments of a static dispatch with a
      // null receiver; its result is returned as the factory.
      ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
      int codeViewModelFactory = Dispatcher.codeViewModelFactory;
      // Array length and the two slot indices below come from decoded integers compared with
      // thresholds.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeEmbeddedBytes(1996328291, 1722702376, 2015738546,
          new byte[]{-94}, -2073282856, false)) > 3 ? 3 : 2];
      args[Integer.parseInt(StringDecoder.decodeLeadingBytes(new byte[]{43}, 1709681763, 799419583, -928403093, -1824406715, false))
          > 1 ?1 : 0] = this;
      args[Integer.parseInt(StringDecoder.decodeEmbeddedBytes(-93723043, 136138209, 692941372, new byte[]{81}, -1023028918, false))
          > 0 ? 1 : 0] = defaultViewModelProviderFactory;
      return (ViewModelProvider.Factory) Dispatcher.dispatchByCode(null, codeViewModelFactory, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public void inject() {
    try {
      if (!injected) {
        // Set before the component call, so a re-entrant inject during injection returns
        // immediately.
        injected = Integer.parseInt(StringDecoder.decodeEmbeddedBytes(-93723043, 136138209, 692941372, new byte[]{81}, -1023028918,
            false)) > 0;
        RealReComponent realReComponent = (RealReComponent) generatedComponent();
        int injectFunctionCode = ConstantTable.codeInjectActivity;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeEmbeddedBytes(-93723043, 136138209, 692941372,
            new byte[]{81}, -1023028918, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeLeadingBytes(new byte[]{43}, 1709681763, 799419583, -928403093, -1824406715,
            false)) <= 1 ?0 : 1] = this;
        // Throws ClassCastException unless the dispatch returns a ZallanixRealReActivity.
        ZallanixRealReActivity zallanixRealReActivity = (ZallanixRealReActivity) ConstantTable.invokeByCode(null, injectFunctionCode, args);
        // Injects members into the activity the static dispatch returned for this activity.
        realReComponent.inject(zallanixRealReActivity);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Holder setup waits until the base class finishes its own creation.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    try {
      super.onDestroy();
      // Null when onCreate skipped the holder, in which case nothing is cleared.
      SavedStateHandleHolder holder = savedStateHandleHolder;
      if (holder != null) {
        Dispatcher.dispatchByCode(holder, Dispatcher.codeClear,
            new Object[Integer.parseInt(StringDecoder.decodeLeadingBytes(new byte[]{43}, 1709681763, 799419583, -928403093,
            -1824406715, false)) <= 1 ? 0 : 1]);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so any throwable passes the compiler; the RuntimeException return
    // type lets callers write throw sneakyThrow(...) as a statement that ends the method.
    throw (T) thrown;
  }
}
