/*
 * Stand-in for the app's hidden-string class StringDecoder, whose class is missing. It decodes nothing and
 * holds no plain text: every method returns the token that HiddenStringToken.text computes from
 * all of its arguments (see HiddenStringToken). One overload per signature the callers use.
 */
package bankpay;

import unnamed.HiddenStringToken;

public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String a0) {
        return HiddenStringToken.text(a0);
    }
}
