/*
 * Stores, as a string, the class name that keys the BindsModule map entry, along with a field
 * typed as the view model.
 */
package com.torverix.nf.ocr.foreign.alienback;

public final class FOcrAlienBackInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FOcrAlienBackInfoViewModel keepFieldType;
public static String lazyClassKeyName = "com.torverix.nf.ocr.foreign.alienback.FOcrAlienBackInfoViewModel";
}
