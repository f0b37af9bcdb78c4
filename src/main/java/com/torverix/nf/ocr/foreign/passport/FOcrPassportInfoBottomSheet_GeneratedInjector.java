package com.torverix.nf.ocr.foreign.passport;

/**
 * Lets Hilt fill the dependencies of a given FOcrPassportInfoBottomSheet through its single inject
 * method.
 */
public interface FOcrPassportInfoBottomSheet_GeneratedInjector {
  void injectFOcrPassportInfoBottomSheet(FOcrPassportInfoBottomSheet fOcrPassportInfoBottomSheet);
}
