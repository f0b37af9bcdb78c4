package com.dalridex.oqf.app;

import base.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ApplicationInjector;
import unnamed.CallDispatcher5;
import unnamed.ConstantTable;
import unnamed.DaggerAppComponent;
import unnamed.StringDecoder;

/**
 * Application base that builds its dependency component on first need and injects itself in
 * onCreate, ahead of the base class.
 */
public abstract class Hilt_Hana1QApp extends BaseApplication implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager applicationComponentManager;

  public boolean injected = false;

  public Hilt_Hana1QApp() {
    // The supplier runs only when the manager first asks for the component, and it uses this
    // application as the context module.
    applicationComponentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        return DaggerAppComponent.builder()
            .applicationContextModule(new ApplicationContextModule(Hilt_Hana1QApp.this))
            .build();
      }
    });
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return applicationComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    try {
      // Array sizes and indices below are computed from encoded constants.
      return CallDispatcher5.invokeByCode(componentManager(), CallDispatcher5.generatedComponentCode,
          new Object[Integer.parseInt(StringDecoder.decode(1915613099, -1949911386, -1486624162, -1759235656,
              new byte[]{65}, false)) <= 1 ? 0 : 1]);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void hiltInternalInject() {
    try {
      if (!injected) {
        // The flag is assigned before the component is fetched, so a call that re-enters during
        // injection reads the new value.
        injected = Integer.parseInt(StringDecoder.decode(468575012, -1033655284, new byte[]{-57}, -1246942318,
            -1810802234, false)) > 0;
        ApplicationInjector applicationInjector = (ApplicationInjector) generatedComponent();
        int code = ConstantTable.unsafeCastCode;
        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(468575012, -1033655284, new byte[]{-57},
            -1246942318, -1810802234, false)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decode(1915613099, -1949911386, -1486624162, -1759235656,
            new byte[]{65}, false)) <= 1 ? 0 : 1] = this;
        Object app = ConstantTable.invokeByCode(null, code, args);
        applicationInjector.inject((Hana1QApp) app);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so injected fields are set before BaseApplication's
    // startup code runs.
    hiltInternalInject();
    super.onCreate();
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
