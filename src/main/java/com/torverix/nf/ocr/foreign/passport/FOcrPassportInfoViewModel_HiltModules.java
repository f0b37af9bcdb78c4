/*
 * Declares two Dagger modules keyed by FOcrPassportInfoViewModel's class. BindsModule places the
 * view model in a map of ViewModel values, and KeyModule places a true flag under the same key
 * without needing any view model instance.
 */
package com.torverix.nf.ocr.foreign.passport;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FOcrPassportInfoViewModel_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated.
   */
  private FOcrPassportInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        FOcrPassportInfoViewModel.class
    )
    public abstract ViewModel binds(FOcrPassportInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        FOcrPassportInfoViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}
