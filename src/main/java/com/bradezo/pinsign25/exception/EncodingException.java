/*
 * Checked wrapper that carries an encoding failure, or any other exception, as its cause.
 */
package com.bradezo.pinsign25.exception;

import java.io.UnsupportedEncodingException;

public final class EncodingException extends Exception {
   public EncodingException(UnsupportedEncodingException e) {
      super(e);
   }

   public EncodingException(Exception e) {
      super(e);
   }
}
