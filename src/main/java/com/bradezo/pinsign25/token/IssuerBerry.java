/*
 * Token type with only the parsing and time checks of AbstractBerry, used for the issuer token
 * nested inside a JwtBerry.
 */
package com.bradezo.pinsign25.token;

public final class IssuerBerry extends AbstractBerry {
   public IssuerBerry(String encoded) throws BerryParseException {
      super(encoded);
   }
}
