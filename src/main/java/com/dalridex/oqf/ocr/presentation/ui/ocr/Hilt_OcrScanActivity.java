/*
 * Supplies the dependency-injection setup for an OCR scan activity built on BaseActivity. The
 * constructor registers a listener that calls inject(). inject() gets the generated component from
 * a lazily created ActivityComponentManager and passes the activity to a members injector, guarded
 * by the injected flag. onCreate builds a SavedStateHandleHolder when the application hosts a
 * generated component, and onDestroy hands that holder to a dispatched call. Calls go through
 * Dispatcher and ConstantTable by code, with argument arrays sized and indexed from parsed decoded
 * strings.
 */
package com.dalridex.oqf.ocr.presentation.ui.ocr;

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
import unnamed.OcrScanActivityMembersInjector;
import unnamed.StringDecoder;

public abstract class Hilt_OcrScanActivity<BINDING extends ViewDataBinding> extends BaseActivity<BINDING> implements GeneratedComponentManagerHolder {

  /**
   * Volatile so that the unlocked first check in componentManager() only sees a fully constructed
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Monitor for creating componentManager, so concurrent first callers build only one manager.
   */
  public final Object componentLock = new Object();
  /**
   * When true, inject() does nothing; the flag is set before the injector runs.
   */
  public boolean injected = false;

  public Hilt_OcrScanActivity() {
    _initHiltInternal();
  }

    private void _initHiltInternal() {
        // Registered in the constructor so injection happens as soon as the activity has a
        // context, without subclasses having to call inject() themselves.
        this.addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    /**
     * Stays null when the application is not a GeneratedComponentManager; onDestroy checks for
     * that.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override public void onDestroy() {
    try {
      super.onDestroy();
      // The field is read once into a local, so the null check and the call use the same
      // reference.
      SavedStateHandleHolder holder = savedStateHandleHolder;
      if (holder != null) {
        Dispatcher.dispatchByCode(holder, Dispatcher.cleanUpCode,
            new Object[Integer.parseInt(StringDecoder.decodeStringA(-170052071, -963510212, new byte[] {-77}, false))
            <= 1 ? 0 : 1]);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }


    private void initSavedStateHandleHolder() {
        try {
            // Without a generated component on the application there is no holder to set up, and
            // the method does nothing.
            if (getApplication() instanceof GeneratedComponentManager) {
                ActivityComponentManager manager = componentManager();
                savedStateHandleHolder = (SavedStateHandleHolder) Dispatcher.dispatchByCode(manager, Dispatcher.decodedIntConst118,
                        new Object[Integer.parseInt(StringDecoder.decodeStringA(-170052071, -963510212, new byte[] {-77}, false)) > 1
                        ? 1 : 0]);
                // A Boolean result from a dispatched call on the new holder decides whether the
                // activity's creation extras are passed to it.
                if ((Boolean) Dispatcher.dispatchByCode(savedStateHandleHolder, Dispatcher.savedStateCode,
                        new Object[Integer.parseInt(StringDecoder.decodeStringA(-170052071, -963510212, new byte[] {-77}, false)) > 1
                        ? 1 : 0])) {
                    SavedStateHandleHolder holder = savedStateHandleHolder;
                    CreationExtras extras = getDefaultViewModelCreationExtras();
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringC(-1264132260, new byte[] {-66}, -1150495295,
                            -545219254, 1432916288, false)) > 0 ? 1 : 0];
                    // The one-element array gets the extras at an index chosen by the same kind of
                    // comparison used to size it.
                    args[Integer.parseInt(StringDecoder.decodeStringA(-170052071, -963510212, new byte[] {-77}, false)) <= 1 ? 0 : 1] = extras;
                    Dispatcher.dispatchByCode(holder, Dispatcher.extrasCode, args);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

  @Override
  public final Object generatedComponent() {
    try {
      return Dispatcher.dispatchByCode(componentManager(), Dispatcher.decodedIntConst179,
          new Object[Integer.parseInt(StringDecoder.decodeStringA(-170052071, -963510212, new byte[] {-77}, false)) <= 1
          ? 0 : 1]);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Called only from componentManager() under componentLock; a subclass can override it to supply
   * a different manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while no manager exists, and the second check
    // stops a thread that waited from replacing one already built.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    try {
      if (!injected) {
        // The flag comes from comparing a parsed decoded value and is assigned before injection,
        // so a re-entrant call sees it.
        injected = Integer.parseInt(StringDecoder.decodeStringC(-1264132260, new byte[] {-66}, -1150495295, -545219254,
            1432916288, false)) > 0;
        OcrScanActivityMembersInjector injector = (OcrScanActivityMembersInjector) generatedComponent();
        Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringC(-1264132260, new byte[] {-66}, -1150495295,
            -545219254, 1432916288, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decodeStringA(-170052071, -963510212, new byte[] {-77}, false)) <= 1 ? 0 : 1] = this;
        // The activity goes through a ConstantTable call, and the result, cast to OcrScanActivity,
        // is what injectMembers receives.
        injector.injectMembers((OcrScanActivity) ConstantTable.invokeByCode(null, ConstantTable.injectCode, args));
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    try {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      // The array holds the activity and the superclass's default factory; the dispatched call's
      // result replaces that factory.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringB(-1463635217, -290076122, new byte[] {40},
          488817623, false)) <= 3 ? 2 : 3];
      args[Integer.parseInt(StringDecoder.decodeStringA(-170052071, -963510212, new byte[] {-77}, false)) > 1 ? 1 : 0] = this;
      args[Integer.parseInt(StringDecoder.decodeStringC(-1264132260, new byte[] {-66}, -1150495295, -545219254, 1432916288,
          false)) <= 0 ? 0 : 1] = defaultFactory;
      return (ViewModelProvider.Factory) Dispatcher.dispatchByCode(null, Dispatcher.factoryCode, args);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so checked throwables pass through undeclared; the
    // RuntimeException return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
