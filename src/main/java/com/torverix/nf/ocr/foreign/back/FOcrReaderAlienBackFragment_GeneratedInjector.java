package com.torverix.nf.ocr.foreign.back;

/**
 * Lets Hilt fill the dependencies of a given FOcrReaderAlienBackFragment through its single inject
 * method.
 */
public interface FOcrReaderAlienBackFragment_GeneratedInjector {
  void injectFOcrReaderAlienBackFragment(FOcrReaderAlienBackFragment fOcrReaderAlienBackFragment);
}
