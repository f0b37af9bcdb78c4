/*
 * Lazily builds a ServiceComponentManager for this messaging service and injects the service's
 * dependencies when it is created. componentManager() creates the manager under a lock, and
 * generatedComponent() asks that manager for the component through the constant table. inject()
 * casts the component to the injector and hands it this service. onCreate() calls inject() before
 * super.onCreate(), so members are filled in before the base class runs its own setup.
 */
package com.dalridex.oqf.app.feature.push.presentation;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ConstantTable;
import unnamed.StringDecoder;
import unnamed.Hana1QFirebaseMessagingServiceInjector;
import unnamed.ServiceConstantTable;

public abstract class Hilt_Hana1QFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked read in componentManager() sees a fully built manager written by
   * another thread.
   */
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Checked at the start of inject(); while it is true, the injector is skipped.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    try {
      // Resolved through the constant table instead of a direct call
      return ServiceConstantTable.invoke(componentManager(), ServiceConstantTable.GENERATED_COMPONENT,
          new Object[Integer.parseInt(StringDecoder.decode(2029598512, -368501981, new byte[]{-93}, -1188894626,
          false)) <= 1 ? 0 : 1]);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The second null check inside the lock stops two threads that both saw null from each
          // building a manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    try {
      if (!injected) {
        injected = Integer.parseInt(StringDecoder.decode(1755254246, -996272786, new byte[]{-94}, -174802295,
            -1790260629, false)) > 0;
        // The component is cast straight to the injector type, so a component that does not
        // implement it fails here with a ClassCastException.
        Hana1QFirebaseMessagingServiceInjector injector = (Hana1QFirebaseMessagingServiceInjector) generatedComponent();
        int castIndex = ConstantTable.UNSAFE_CAST;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1755254246, -996272786, new byte[]{-94},
            -174802295, -1790260629, false)) > 0 ? 1 : 0];
        // The argument array's size and the slot that receives this both come from decoded
        // comparisons, and the cast entry is invoked with a null target.
        args[Integer.parseInt(StringDecoder.decode(2029598512, -368501981, new byte[]{-93}, -1188894626, false)) <= 1
            ? 0 : 1] = this;
        Object service = ConstantTable.invoke(null, castIndex, args);
        injector.injectHana1QFirebaseMessagingService((Hana1QFirebaseMessagingService) service);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Type erasure makes this cast unchecked, so the original throwable, checked or not,
    // propagates unwrapped, and the RuntimeException return type lets callers write throw
    // rethrow(...).
    throw (T) thrown;
  }
}
