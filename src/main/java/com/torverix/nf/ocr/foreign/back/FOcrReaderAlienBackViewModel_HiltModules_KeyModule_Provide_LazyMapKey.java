/*
 * Stores, as a string, the class name that keys KeyModule's flag entry, along with a field typed
 * as the view model.
 */
package com.torverix.nf.ocr.foreign.back;

public final class FOcrReaderAlienBackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FOcrReaderAlienBackViewModel keepFieldType;
public static String lazyClassKeyName = "com.torverix.nf.ocr.foreign.back.FOcrReaderAlienBackViewModel";
}
