/*
 * Gives an activity dependency injection and saved-state handling. The constructor registers a
 * context-available listener that calls inject. inject gets the generated component from a lazily
 * built ActivityComponentManager, casts it to MobileIdShowEntryActivityInjector and injects the
 * activity. After the superclass onCreate, a SavedStateHandleHolder is obtained when the
 * application is a GeneratedComponentManager, and onDestroy passes that holder on to a further
 * call. Component and holder operations go through DispatchTable.handleDispatchCheckedByCode, with
 * argument arrays sized by decoded comparisons.
 */
package com.dalridex.oqf.app.feature.mobileid;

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
import unnamed.MobileIdShowEntryActivityInjector;
import unnamed.StringDecoder;

public abstract class Hilt_MobileIdShowEntryActivity<BINDING extends ViewDataBinding> extends BaseActivity<BINDING> implements GeneratedComponentManagerHolder {
  /**
   * Created once under componentManagerLock; volatile so the unlocked null check sees a fully
   * built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MobileIdShowEntryActivity() {
    // Registering in the constructor means the listener is in place before androidx dispatches
    // context availability during onCreate.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Runs injection as soon as a context exists, ahead of this class's onCreate work.
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    try {
    // The component manager is the receiver, and the argument array has zero or one slots
    // depending on a decoded comparison.
    return DispatchTable.handleDispatchCheckedByCode(componentManager(), DispatchTable.generatedComponentCode,
        new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-187016724, 627138214, new byte[]{6}, 907994628, 592766799, false)) <= 1 ? 0 : 1]);
  } catch (Throwable t) {
    throw rethrow(t);
  }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the second null test inside the lock keeps two racing threads from
    // each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    // Public and non-final so a subclass can supply its own manager; componentManager calls it
    // only while holding the lock.
    return new ActivityComponentManager(this);
  }

  public void inject() {
    try {
    if (!injected) {
      // The flag is set before the component is fetched, so an exception from the injector leaves
      // it at this value.
      injected = Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(1383028004, new byte[]{119}, 1619653025, 1788511561, 2014942092, false)) > 0;
      MobileIdShowEntryActivityInjector injector = (MobileIdShowEntryActivityInjector) generatedComponent();
      Object[] castArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(1383028004, new byte[]{119}, 1619653025, 1788511561, 2014942092, false)) > 0 ? 1 : 0];
      castArgs[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-187016724, 627138214, new byte[]{6}, 907994628, 592766799, false)) <= 1 ? 0 : 1] = this;
      // The activity passes through invokeByCode, and the result is cast to
      // MobileIdShowEntryActivity before the injector receives it.
      injector.inject(
          (MobileIdShowEntryActivity) ConstantTable.invokeByCode(null, ConstantTable.unsafeCastCode, castArgs));
    }
  } catch (Throwable t) {
    throw rethrow(t);
  }
  }

  /**
   * Null until onCreate finds an application that is a GeneratedComponentManager; onDestroy skips
   * its call while it is null.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    try {
    // With any other application type, no holder is obtained and onDestroy does nothing extra.
    if (getApplication() instanceof GeneratedComponentManager) {
      ActivityComponentManager manager = componentManager();
      savedStateHandleHolder = ((SavedStateHandleHolder) DispatchTable.handleDispatchCheckedByCode(manager, DispatchTable.savedStateHandleHolderCode, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-187016724, 627138214, new byte[]{6}, 907994628, 592766799, false)) > 1 ? 1 : 0]));
      // Only when this Boolean call on the holder returns true are the default view-model creation
      // extras handed to the holder.
      if ((Boolean) DispatchTable.handleDispatchCheckedByCode(savedStateHandleHolder, DispatchTable.savedStateHolderCheck, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-187016724, 627138214, new byte[]{6}, 907994628, 592766799, false)) > 1 ? 1 : 0])) {
        SavedStateHandleHolder holder = savedStateHandleHolder;
        CreationExtras extras = getDefaultViewModelCreationExtras();
        Object[] extrasArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(1383028004, new byte[]{119}, 1619653025, 1788511561, 2014942092, false)) > 0 ? 1 : 0];
        extrasArgs[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-187016724, 627138214, new byte[]{6}, 907994628, 592766799, false)) <= 1 ? 0 : 1] = extras;
        DispatchTable.handleDispatchCheckedByCode(holder, DispatchTable.addExtrasConst, extrasArgs);
      }
    }
  } catch (Throwable t) {
    throw rethrow(t);
  }
  }

  @Override
  public void onDestroy() {
    try {
    super.onDestroy();
    SavedStateHandleHolder holder = savedStateHandleHolder;
    // The null check covers activities whose onCreate never set a holder.
    if (holder != null) {
      DispatchTable.handleDispatchCheckedByCode(holder, DispatchTable.onDestroyConst, new Object[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-187016724, 627138214, new byte[]{6}, 907994628, 592766799, false)) <= 1 ? 0 : 1]);
    }
  } catch (Throwable t) {
    throw rethrow(t);
  }
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after the superclass onCreate, by which point the listener has already triggered
    // injection.
    initSavedStateHandleHolder();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
    // The default factory and this activity are passed to the dispatch call, and its result is
    // returned in place of the default factory.
    ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
    Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{7}, -952761136, -424539637, -529185006, -550111513, false)) > 1 ? 2 : 1];
    factoryArgs[Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-187016724, 627138214, new byte[]{6}, 907994628, 592766799, false)) > 1 ? 1 : 0] = this;
    factoryArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(1383028004, new byte[]{119}, 1619653025, 1788511561, 2014942092, false)) <= 0 ? 0 : 1] = factory;
    return (ViewModelProvider.Factory) DispatchTable.handleDispatchCheckedByCode(null,
        DispatchTable.viewModelFactoryConst, factoryArgs);
  } catch (Throwable t) {
    throw rethrow(t);
  }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The RuntimeException return type lets callers write throw rethrow(t), and the unchecked cast
    // lets checked exceptions escape undeclared.
    throw (T) thrown;
  }
}
