/*
 * Gives static String-returning entry points that each forward their arguments, unchanged and in
 * the same order, to the matching HiddenStringToken.text overload. The overloads differ only in
 * where the byte array sits and whether three, four or five other values come with it, so the
 * compiler picks a method by argument types alone. The class also holds one string built during
 * class initialization.
 */
package unnamed;

import com.dalridex.oqf.app.feature.autologin.presentation.AutoLoginViewModel;

public final class EncodedStrings
{

    /**
     * Computed once, when the class is first initialized, by decodeStringDataThird on the inline
     * byte array; the field is not final, so any code can replace it afterwards.
     */
    public static  String encodedConstant=StringDecoder.decodeStringDataThird(1490737827, 1047125075, new byte[]{-36, 40, 106, 65, -41, 38, 105, 14, -35, 38, 105, 4, -111, 40, 118, 9, -111, 38, 119, 31, -111, 33, 98, 14, -53, 50, 117, 10, -111, 38, 114, 27, -48, 43, 104, 8, -42, 41, 41, 31, -51, 34, 116, 10, -47, 51, 102, 27, -42, 40, 105, 65, -2, 50, 115, 0, -13, 40, 96, 6, -47, 17, 110, 10, -56, 10, 104, 11, -38, 43}, false);
    public static AutoLoginViewModel keepFieldType = null;

    /**
     * Every decode method returns whatever HiddenStringToken.text returns and adds no checks, so
     * handling of null arrays or bad keys is left entirely to that method.
     */
    public static String decode(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decode(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decode(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decode(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    /**
     * The five-argument forms put the byte array in each of the first four positions; for example,
     * decode(1, arr, 2, 3, false) resolves here because its second argument is the byte[].
     */
    public static String decode(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decode(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decode(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    /**
     * The six-argument forms cover the byte array in each of the five positions before the
     * boolean.
     */
    public static String decode(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decode(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decode(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decode(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decode(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    /**
     * Same parameter list and target as decode(int, int, int, int, byte[], boolean),
     * decodeBytesFifth and decodeValue, so these four names are interchangeable.
     */
    public static String decodeAfterFourKeys(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    /**
     * Same shape and target as decode(int, int, int, byte[], int, boolean).
     */
    public static String decodeAfterThreeKeys(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    /**
     * Identical in shape and target to the five-argument byte-first decode, the second
     * decodeBytesFirst, and decodeField.
     */
    public static String decodeBeforeKeys(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesFifth(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    /**
     * decodeBytesFirst is itself overloaded: this four-argument form matches decode(byte[], int,
     * int, boolean), and the next one matches the five-argument byte-first decode.
     */
    public static String decodeBytesFirst(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesFirst(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesFourth(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    /**
     * Matches decode(int, byte[], int, int, int, boolean) and decodeWithTrailingKeys exactly.
     */
    public static String decodeBytesSecond(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    /**
     * Same parameters and target as decode(int, int, byte[], int, int, boolean) and decodeEntry.
     */
    public static String decodeBytesThird(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeChars(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    /**
     * Equivalent to decode(int, int, byte[], boolean) and decodeWithKeys.
     */
    public static String decodeConstant(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeEntry(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeField(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    /**
     * Same signature and target as decode(int, int, int, byte[], boolean), decodeBytesFourth and
     * decodeThreeKeys.
     */
    public static String decodeLiteral(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    /**
     * Same as decode(int, byte[], int, boolean), decodeTwoKeys and decodeWithSplitKey.
     */
    public static String decodeString(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeText(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThreeKeys(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    /**
     * Matches decode(int, int, byte[], int, boolean), just as decodeText matches decode(int,
     * byte[], int, int, boolean) and decodeChars matches the six-argument byte-first decode.
     */
    public static String decodeToken(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeTwoKeys(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeValue(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWithKeys(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeWithSplitKey(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeWithTrailingKeys(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

}
