/*
 * Maps one string to another; DigestCipher and PinCipher return keyed HMAC encodings.
 */
package com.bradezo.pinsign25.session;

public interface Transformer {
    String transform(String value);
}
