/*
 * A Dagger factory for KeyModule's flag: get and provide both call KeyModule.provide, so each call
 * returns true.
 */
package com.torverix.nf.ocr.foreign.passport;

import dagger.internal.Factory;

public final class FOcrPassportInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance that the holder class creates on the first create call.
   */
  public static FOcrPassportInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return FOcrPassportInfoViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FOcrPassportInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization builds INSTANCE once, lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final FOcrPassportInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FOcrPassportInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
