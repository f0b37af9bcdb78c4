package com.torverix.nf.ocr.foreign.front;

/**
 * Lets Hilt fill the dependencies of a given FOcrActivity through its single inject method.
 */
public interface FOcrActivity_GeneratedInjector {
  void injectFOcrActivity(FOcrActivity fOcrActivity);
}
