/*
 * Contract for an error definition with an integer code and message text, which CAException's
 * constructors read.
 */
package com.dalleria.omnione.ca.exception;

public interface ErrorInfo {

  public int getCode();

  public String getMsg();

}
