package com.torverix.nf.ocr.foreign.back;

/**
 * Lets Hilt fill the dependencies of a given FOcrAlienBackInfoBottomSheet through its single
 * inject method.
 */
public interface FOcrAlienBackInfoBottomSheet_GeneratedInjector {
  void injectFOcrAlienBackInfoBottomSheet(FOcrAlienBackInfoBottomSheet fOcrAlienBackInfoBottomSheet);
}
