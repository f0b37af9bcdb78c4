/*
 * Unchecked wrapper that carries an encoding failure or any other exception as its cause, so
 * callers need not declare it.
 */
package com.bradezo.pinsign25.exception;

import java.io.UnsupportedEncodingException;

public final class PinsignRuntimeException extends RuntimeException {
   public PinsignRuntimeException(UnsupportedEncodingException e) {
      super(e);
   }

   public PinsignRuntimeException(Exception e) {
      super(e);
   }
}
