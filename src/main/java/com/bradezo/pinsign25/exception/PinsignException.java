/*
 * Abstract checked base for the package's token and request errors, built from a cause, a message,
 * or both.
 */
package com.bradezo.pinsign25.exception;

public abstract class PinsignException extends Exception {

   public PinsignException(Exception e) {
      super(e);
   }

   public PinsignException(String e) {
      super(e);
   }

    public PinsignException(String msg, Exception e) {
        super(msg, e);
    }
}
