/*
 * Lists the HMAC algorithm choices; HMAC-SHA256 is the only one.
 */
package com.bradezo.sbox;

public enum SBoxHmacType {
    HMAC_SHA256
}
