/*
 * Checked error with the fixed message "expired", thrown when a token's expiry time has passed.
 */
package com.bradezo.pinsign25.token;

import com.bradezo.pinsign25.exception.PinsignException;

public final class BerryExpiredException extends PinsignException {
   public BerryExpiredException() {
      super("expired");
   }
}
