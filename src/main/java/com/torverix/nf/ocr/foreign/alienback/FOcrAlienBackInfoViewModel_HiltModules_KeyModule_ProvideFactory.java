/*
 * A Dagger factory for KeyModule's map flag: get and provide both forward to KeyModule.provide, so
 * every call yields true.
 */
package com.torverix.nf.ocr.foreign.alienback;

import dagger.internal.Factory;

public final class FOcrAlienBackInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance; the holder class delays building it until the first create call,
   * relying on JVM class initialization.
   */
  public static FOcrAlienBackInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return FOcrAlienBackInfoViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FOcrAlienBackInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A nested holder class, so INSTANCE is built lazily and safely across threads by the class
   * loader.
   */
  private static final class InstanceHolder {
    private static final FOcrAlienBackInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FOcrAlienBackInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
