/*
 * Checked error wrapping any failure while building or signing a request token.
 */
package com.bradezo.pinsign25.token;

import com.bradezo.pinsign25.exception.PinsignException;

public final class BerryRequestException extends PinsignException {
   public BerryRequestException(Exception e) {
      super(e);
   }
}
