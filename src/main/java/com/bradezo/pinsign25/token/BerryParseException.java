/*
 * Checked error for a token that cannot be read: built from a jose4j JWT or key failure, or from a
 * plain message.
 */
package com.bradezo.pinsign25.token;

import com.bradezo.pinsign25.exception.PinsignException;
import org.jose4j.jwt.consumer.InvalidJwtException;
import org.jose4j.lang.JoseException;

public final class BerryParseException extends PinsignException {
   public BerryParseException(InvalidJwtException e) {
      super(e);
   }

   public BerryParseException(JoseException e) {
      super(e);
   }

    public BerryParseException(String s) {
        super(s);
    }
}
