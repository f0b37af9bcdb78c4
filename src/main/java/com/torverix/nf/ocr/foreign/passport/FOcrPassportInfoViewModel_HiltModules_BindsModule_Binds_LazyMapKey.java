/*
 * Stores, as a string, the class name that keys the BindsModule map entry, along with a field
 * typed as the view model.
 */
package com.torverix.nf.ocr.foreign.passport;

public final class FOcrPassportInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FOcrPassportInfoViewModel keepFieldType;
public static String lazyClassKeyName = "com.torverix.nf.ocr.foreign.passport.FOcrPassportInfoViewModel";
}
