/*
 * Exposes one String, set when the class is first initialized from the result of
 * TextDecoder.decode.
 */
package app.res;

public class DefaultStrings {
    public static String defaultString = TextDecoder.decode("");
}
