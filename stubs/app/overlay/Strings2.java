/*
 * Stand-in for the overlay SDK's missing string helper Strings2, which sits beside its hidden-string
 * decoder: plain string checks, no decoding and no plain text.
 */
package app.overlay;

public final class Strings2 {

    private Strings2() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** The number that the string holds, or 0 when it holds none. */
    public static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
