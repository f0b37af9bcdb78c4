/*
 * Stand-in for the app's hidden-string decoder, whose class is missing. It decodes nothing and
 * holds no plain text: every method returns the token that HiddenStringToken.text computes from
 * all of its arguments (see HiddenStringToken). One overload per signature the callers use.
 */
package unnamed;

public final class StringDecoder {

    private StringDecoder() {
    }

    public static String DecodeString(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String STLbgdm(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String STLbgdn(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String STLbgdo(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String STLbgdq(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String STLbgdr(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String STLbgds(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String STLbgdt(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String STLbgdu(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String STLbgdv(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String STLbgdw(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String STLbgdx(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String clearView(android.widget.TextView a0) {
        return HiddenStringToken.text(a0);
    }

    public static String decipher(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decipher(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decipher(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decipherString(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decipherString(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decipherString(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decipherString(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decipherText(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decode(String a0) {
        return HiddenStringToken.text(a0);
    }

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

    public static String decode(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decode(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decode(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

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

    public static String decodeA(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeA(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeAfterFirstKey(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeAfterFirstOfFourKeys(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeAfterFourInts(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeAfterFourKeys(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeAfterKey(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeAfterKeyPair(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeAfterKeys(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeAfterOneKey(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeAfterOneKey(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeAfterOneKey(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeAfterThreeInts(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeAfterThreeKeys(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeAfterThreeKeys(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeAfterTwoKeys(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeAfterTwoKeys(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeAfterTwoKeysWithTrailingKey(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeAlternate(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeAroundBytes(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeArray(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeB(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeB(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeB(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBasic(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBeforeFourInts(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBeforeFourKeys(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBeforeKeys(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBeforeLastKey(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBeforeThreeKeys(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBeforeTwoKeys(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBetweenInts(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBetweenKeyPairs(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBetweenKeys(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBetweenOneAndThreeKeys(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBetweenOneAndTwoKeys(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBetweenThreeAndOneKey(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBetweenTwoAndTwoKeys(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBlock(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytes(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesAfterFirstKey(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesAfterFourKeys(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesAfterOneKey(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesAfterThreeKeys(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesAfterTwoKeys(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesAfterTwoKeys(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesBeforeFourKeys(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesBeforeLastKey(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesBeforeThreeKeys(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesBeforeThreeKeys(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesBetween(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesBetweenKeyPairs(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesBetweenKeys(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesBetweenTwoKeys(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesFifth(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesFifth4(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesFifthFourInts(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesFifthOfFive(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesFifthOfSix(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesFirst(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesFirst(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesFirst(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesFirst2(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesFirst3(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesFirst4(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesFirstFourInts(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesFirstFourKeys(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesFirstOf3(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesFirstOf4(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesFirstOf5(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesFirstOfFive(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesFirstOfFive(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesFirstOfFour(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesFirstOfFour(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesFirstOfSix(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesFirstOfThree(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesFirstQuad(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesFirstThreeInts(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesFirstTriple(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesFirstTwoInts(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesFirstWide(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesFourInts(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesFourKeys(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesFourth(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesFourth(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesFourth3(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesFourth4(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesFourthExtra(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesFourthFourInts(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesFourthFourKeys(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesFourthOf5(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesFourthOfFive(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesFourthOfFive(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesFourthOfFour(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesFourthOfSix(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesFourthQuad(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesFourthThreeInts(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesIntInt(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesIntIntInt(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesIntIntIntInt(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesInts(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesKeys(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesKeys2(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesKeys3(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesKeys4(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesLast(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesLast(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesLast(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesLastOf4(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesLastOf5(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesLastOfFour(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesMid(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesMiddle(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesMiddle(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesSecond(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesSecond(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesSecond2(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesSecond3(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesSecond4(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesSecondFourInts(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesSecondOf3(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesSecondOf5(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesSecondOfFive(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesSecondOfFive(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesSecondOfFour(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesSecondOfFour(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesSecondOfSix(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesSecondQuad(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesSecondThreeInts(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesSecondThreeKeys(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesSecondTriple(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesSecondTwoInts(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesSecondWithFourInts(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesSecondWithThreeInts(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesSecondWithTwoInts(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesThenFourInts(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesThenFourKeys(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesThenKeys(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesThenThreeInts(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesThenThreeKeys(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesThenTwoInts(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesThenTwoKeys(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesThird(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesThird(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesThird(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesThird2(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesThird3(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesThird4(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesThirdFourInts(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesThirdOf4(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesThirdOf5(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesThirdOfFive(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesThirdOfFive(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesThirdOfFour(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesThirdOfFour(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesThirdOfSix(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesThirdOfThree(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesThirdQuad(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesThirdThreeInts(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesThirdThreeKeys(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesThirdTwoInts(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesThirdWide(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesThreeInts(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesThreeKeys(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesTwoInts(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesTwoKeys(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesWithFourKeys(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesWithThreeKeys(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeC(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeC(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeChars(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeChars(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeChars(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeCheckA(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeCheckResult(int a0, int a1, int a2, byte[] a3, int a4, int a5, boolean a6) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5, a6);
    }

    public static String decodeCode(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeCompact(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeCompact(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeCompact(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeCompact(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeCompactReordered(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeCompletionOrdinal(int a0, int a1, int a2, byte[] a3, int a4, int a5, boolean a6) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5, a6);
    }

    public static String decodeConfidential(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeConstant(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeConstant(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeConstant(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeConstant(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeCount(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeCount(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeCount(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeCount(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeCount(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeCount(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeCount(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeCountA(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeCountD(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeCountE(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeCountF(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeCountText(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeD(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeD(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeData(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeDataAt0Of3(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeDataAt0Of4(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeDataAt1Of3(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeDataAt1Of4(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeDataAt1Of5(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeDataAt2Of4(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeDataAt2Of5(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeDataAt3Of5(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeDataFifth(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeDataFirst(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeDataFirst(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeDataFirst(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeDataFirstFourKeys(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeDataFirstThreeKeys(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeDataFirstTwoKeys(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeDataFourKeys(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeDataFourth(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeDataFourthFourInts(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeDataFourthFourKeys(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeDataLastThreeKeys(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeDataLastTwoKeys(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeDataSecond(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeDataSecond(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeDataSecondFourInts(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeDataSecondFourKeys(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeDataSecondThreeInts(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeDataSecondThreeKeys(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeDataSecondTwoInts(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeDataSecondTwoKeys(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeDataThenFourInts(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeDataThenFourKeys(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeDataThenThreeInts(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeDataThenThreeKeys(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeDataThenTwoInts(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeDataThenTwoKeys(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeDataThird(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeDataThird(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeDataThirdFourInts(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeDataThirdFourKeys(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeDataThirdThreeInts(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeDataThirdThreeKeys(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeDataThirdTwoInts(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeDataThreeKeys(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeDataTwoKeys(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeDatabase(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeDefault(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeDefault(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeDetail(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeDevice(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeDigit(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeDigits(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeDigits(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeDigits(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeDigits(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeDigits(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeDigits(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeE(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeE(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeEight(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeEmbeddedBytes(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeEncoded(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeEntry(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeEntry(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeEntry(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeEntry(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeEntry(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeError(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeError(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeErrorMessage(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeExpectType(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeExtended(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeExtended(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeExtended(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeExtra(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeF(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeF(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFallback(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeField(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeFifth(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeFifth(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFifth(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFifthBytesFourInts(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFifthOfFive(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFirst(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFirstOfFive(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFirstOfFour(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeFirstOfThree(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeFive(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFive(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFiveKeys(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFlag(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeFlag(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeFlagA(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeFlagB(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFlagC(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeFlagC(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFlagD(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeFlagE(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFlagF(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeFlagText(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeFlagText(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFormat(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeFormat(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFour(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeFour(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourArgsBytesSecond(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeFourArgsBytesThird(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeFourIntsBeforeBytes(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourIntsBytes(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourIntsThenBytes(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourIntsThenData(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourKey(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourKey(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourKey(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourKeys(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourKeys(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourKeys(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourKeys(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourKeys(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourKeysBytes(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourKeysBytesFirst(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourKeysBytesFourth(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourKeysBytesLast(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourKeysBytesSecond(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourKeysBytesThird(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourKeysData(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourKeysDataFifth(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourKeysDataFirst(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourKeysDataFourth(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourKeysDataLast(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourKeysDataSecond(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourKeysDataThird(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourKeysOffset(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourKeysSplit(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourKeysThenBytes(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourKeysThenData(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourth(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourthBytes(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeFourthBytes(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourthBytesFourInts(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourthBytesFourKeys(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourthBytesThreeInts(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeFourthOfFive(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourthOfFour(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeFourthWide(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFrom(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFromBytes(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeFromBytes(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeG(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeGuard(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeH(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeHashString(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeI(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeIndex(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeIndex(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeIndex(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeIndex(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeIndex(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeIndexA(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeIndexString(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeIndexString(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeIndexText(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeInt(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeInt(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeInt(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeIntA(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeIntA(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeIntB(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeIntB(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeIntB(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeIntBytesInt(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeIntBytesIntInt(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeIntBytesIntIntInt(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeIntBytesInts(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeIntBytesThreeInts(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeIntBytesTwoInts(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeIntC(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeIntC(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeIntC(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeIntC(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeIntD(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeIntD(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeIntD(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeIntDataTwoInts(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeIntE(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeIntF(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeIntG(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeIntH(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeIntIntBytes(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeIntIntBytesInt(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeIntIntBytesIntInt(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeIntIntIntBytes(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeIntIntIntBytesInt(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeIntIntIntIntBytes(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeIntP(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeIntV(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeIntValue(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeInterleaved(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeKey(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeKey(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeKey(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeKey(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeKey(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeKey(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeKeyA(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeKeyAfterTwo(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeKeyB(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeKeyB(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeKeyBetween(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeKeyBytesKey(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeKeyBytesKeys(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeKeyBytesThreeKeys(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeKeyBytesTwoKeys(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeKeyC(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeKeyDataKey(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeKeyDataThreeKeys(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeKeyDataTwoKeys(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeKeyFirst(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeKeyFirst(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeKeyFourInts(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeKeyFourth(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeKeyLast(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeKeyPair(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeKeyPairFirst(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeKeyPairSeed(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeKeyPairTwoSeeds(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeKeyThenBytes(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeKeyThird(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeKeyTwoInts(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeKeyed(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeKeyed(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeKeyed(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeKeyed(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeKeyed1(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeKeyed2(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeKeyed3(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeKeyed4(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeKeyedBytes(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeKeyedBytes(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeKeyedLong(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeKeyedPair(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeKeyedString(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeKeyedString(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeKeyedString(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeKeyedString(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeKeyedString(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeKeyedTriple(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeKeys2BytesKey(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeKeys2BytesLast(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeKeys3Bytes(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeKeys3BytesFirst(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeKeys4BytesFirst(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeKeys4BytesLast(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeKeys4BytesSecond(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeKeys4BytesThird(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeKeysAround(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeKeysAroundBytes(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeKeysBytes(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeKeysBytesKey(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeKeysFirst(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeKeysFirst(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeKeysFirst(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeKeysThenBytes(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeKeysThenBytes(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeLabel(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeLabel(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeLabel(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeLabel(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeLabel(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeLabel(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeLabel(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeLabelText(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeLate(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeLateFourKey(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeLateFourKeys(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeLeading(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeLeading(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeLeading(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeLeadingBytes(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeLeadingBytes(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeLeadingBytes(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeLeadingBytesFourInts(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeLeadingBytesFourKeys(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeLeadingBytesThreeInts(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeLeadingBytesThreeKeys(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeLeadingBytesTwoInts(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeLeadingBytesTwoKeys(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeLeadingFourKeys(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeLeadingKeys(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeLeadingKeys(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeLeadingLong(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeLeadingWide(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeLength(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeLength(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeLimit(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeLimit(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeLine(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeLiteral(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeLiteral(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeLiteral(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeLiteral(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeLiteral(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeLiteral(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeLiteral(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeLiteral(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeLocation(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeLongBytesFirst(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeLongBytesFourth(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeLongBytesLast(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeLongBytesSecond(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeLongBytesThird(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeM(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeMasked(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeMediumBytesFirst(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeMediumBytesSecond(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeMediumBytesThird(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeMessage(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeMessage(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeMessage(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeMessage(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeMessage(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeMessage(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeMessage(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeMessage(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeMessage(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeMid(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeMidFourKeys(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeMidThreeKey(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeMiddle(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeMiddle(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeMiddleBytes(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeMiddleBytesTwoKeys(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeMiddleLong(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeMixed(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeMixedKeyString(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeMixedString(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeMixedThreeKey(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeMode(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeN(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeName(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeName(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeName(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeName(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeNarrow(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeNarrowMid(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeNarrowTail(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeNine(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeNote(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeNullText(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeNum1(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeNum2(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeNum3(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeNumber(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeNumber(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeNumber(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeNumber(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeNumber(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeNumber(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeNumber(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeNumberA(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeNumberA(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeNumberB(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeNumberB(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeNumberB(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeNumberBytesFirst(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeNumberC(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeNumberD(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeNumberE(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeNumberFourKeys(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeNumberText(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeNumberText(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeNumeral(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeNumeral(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeOffset(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeOffset(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeOffset(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeOffsetString(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeOne(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeOne(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeOneKeyFirst(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeP(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodePair(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodePairBytesFirst(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodePairBytesLast(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodePairBytesSecond(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodePairKey(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeParamText(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodePhase(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodePrefixedString(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodePrivacy(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeProgram(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeQ(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeQuad(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeQuadBytesFirst(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeQuadBytesFourth(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeQuadBytesLast(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeQuadBytesSecond(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeQuadKey(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeR(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeRef(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeReordered(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeRequestAction(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeResType(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeResult(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeS(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeSaltedString(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSecond(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeSecond(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeSecond(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeSecondBytes(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeSecondBytes(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSecondBytesFourInts(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSecondBytesFourKeys(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSecondBytesThreeInts(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeSecondBytesTwoInts(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeSecondBytesTwoKeys(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeSecondOfFive(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSecondOfFour(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeSecondOfThree(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeSecondWide(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeSeedFirst(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeSeeded(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeSeeded(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeSeeded(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSeededString(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSelector(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSeven(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeSeven(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeShifted(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeShort(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeShort(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeShort(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeShort(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeShortBytesFirst(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeShortBytesSecond(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeShortBytesThird(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeShortKey(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeShortKeyThird(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeSix(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSixArgsBytesFifth(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSixArgsBytesFourth(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSixArgsBytesThird(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSize(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeSize(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSize(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSizeA(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSizeB(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSizeFour(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeSizeOne(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSizeString(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeSizeText(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeSizeThree(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeSizeTwo(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSlot(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSlot1(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeSlot10(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeSlot2(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSlot4(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSlot8(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSlot9(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeSplit(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeSplit(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeSplit(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSplit(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSplitFourKeys(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSplitKey(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeSplitKey(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeSplitKey(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSplitKey(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSplitKey(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSplitKeyString(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSplitKeys(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeSplitKeys(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeSplitKeys(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeSplitKeys(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSplitSeeds(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeSpread(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStage(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStampede(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStateText(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStatus(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeString(String a0) {
        return HiddenStringToken.text(a0);
    }

    public static String decodeString(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeString(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeString(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeString(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeString(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeString(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeString(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeString(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeString(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeString(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeString(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeString(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeString1(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeString10(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeString2(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeString2(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeString2(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeString4(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeString4(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeString5(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeString5(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeString6(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeString7(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeString8(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeString9(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringA(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringA(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringA(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringA(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringA(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringA(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringA(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringA(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringA(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringB(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringB(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringB(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringB(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringB(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringB(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringB(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringB(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringB(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringB(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringB(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringB(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringBytesFirst(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringBytesFirst(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringBytesFourInts(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringBytesFourKeys(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringBytesFourth(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringBytesFourth(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringBytesMiddle(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringBytesSecond(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringBytesThreeKeys(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringBytesTwoKeys(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringC(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringC(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringC(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringC(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringC(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringC(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringC(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringC(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringC(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringC(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringC(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringC(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringD(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringD(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringD(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringD(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringD(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringD(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringD(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringD(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringD(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringD(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringD(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringD(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringDataFifth(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringDataFirst(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringDataFourth(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringDataSecond(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringDataThird(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringE(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringE(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringE(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringE(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringE(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringE(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringE(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringE(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringE(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringE(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringE(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringE(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringExtended(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringF(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringF(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringF(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringF(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringF(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringF(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringF(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringF(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringF(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringF(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringF(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringFourKeys(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringFromBytes(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringFromBytes(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringG(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringG(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringG(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringG(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringG(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringG(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringG(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringG(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringG(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringG(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringG(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringH(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringH(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringH(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringH(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringH(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringH(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringH(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringH(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringH(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringH(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringH(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringI(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringI(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringI(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringI(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringI(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringI(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringI(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringI(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringI(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringI(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringI(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringIntBytesThreeInts(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringJ(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringJ(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringJ(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringJ(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringJ(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringJ(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringJ(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringJ(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringJ(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringJ(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringJ(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringJ(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringK(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringK(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringK(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringK(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringK(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringK(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringK(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringK(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringK(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringKeyBytesKey(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringKeyed(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringKeyed(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringKeyed(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringL(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringL(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringL(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringL(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringL(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringL(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringL(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringLeading(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringLeadingBytes(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringLeadingData(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringLeadingKeys(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringLong(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringM(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringM(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringMixed(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringMultiKey(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringN(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringO(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringP(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringPaired(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringPairedKeys(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringPlain(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringQ(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringR(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringS(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringSeeded(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringShort(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringShort(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringShort(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringSingleTrailingKey(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringSplit(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringSplitKey(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringT(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringThreeKeys(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringThreeKeys(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringThreeKeys(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringThreeKeysBytesKey(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringTrailing(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringTrailingData(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringTrailingKey(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringTripleSeed(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringTripleTrailingKey(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringTwoKeys(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringTwoKeys(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringTwoKeysBytesKey(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringTwoKeysBytesTwoKeys(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringU(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringV(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringW(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringWithBytesFirst(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringWithFourKeys(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringWithFourKeys(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringWithKey(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringWithKeys(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringWithKeys(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringWithKeys(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringWithSeed(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringWithSeeds(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringWithSeeds(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringWithSplitKeys(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringWithSplitKeys(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeStringWithThreeKeys(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringWithThreeKeys(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeStringWithTwoKeys(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringWrapped(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeStringX(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSymbol(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeT(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeTable(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeTag(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeTag(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeTag(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeTag(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeTag(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeTag(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeTag(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeTail(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeTen(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeText(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeText(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeText(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeText(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeText(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeText(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeText(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeText(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeText(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeText(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeText(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeText1(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeText1(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeText1(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeText1(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeText10(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeText2(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeText2(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeText3(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeText3(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeText3(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeText4(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeText4(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeText4(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeText5(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeText5(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeText5(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeText6(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeText6(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeText7(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeText8(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeText9(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeTextA(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeTextA(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeTextA(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeTextB(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeTextB(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeTextB(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeTextB(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeTextD(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeTextI(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeTextJ(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeTextPair(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeTextWithTrailingBytes(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThird(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeThird(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThird(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThirdBytes(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeThirdBytes(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThirdBytesFourInts(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeThirdBytesFourKeys(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeThirdBytesThreeInts(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThirdBytesThreeKeys(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThirdBytesTwoKeys(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeThirdOfFive(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeThirdOfFour(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThirdOfThree(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeThirdWide(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThree(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeThree(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThreeIntsBeforeBytes(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThreeIntsBytes(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThreeIntsBytesInt(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeThreeIntsDataInt(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeThreeIntsThenBytes(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThreeIntsThenData(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThreeKey(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThreeKey(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThreeKeyString(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThreeKeys(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThreeKeys(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThreeKeysBytes(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThreeKeysBytesFirst(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThreeKeysBytesFourth(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThreeKeysBytesKey(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeThreeKeysBytesLast(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThreeKeysBytesSecond(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThreeKeysBytesThird(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThreeKeysDataFirst(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThreeKeysDataFourth(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThreeKeysDataKey(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeThreeKeysDataLast(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThreeKeysDataSecond(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThreeKeysDataThird(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThreeKeysSplit(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThreeKeysThenBytes(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThreeKeysThenData(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThreshold(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeTimeoutText(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeTitle(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeToken(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeToken(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeToken(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeToken(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeToken(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeToken(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeTrailing(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeTrailing(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeTrailing(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeTrailingBytes(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeTrailingBytes(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeTrailingBytesFourKeys(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeTrailingBytesThreeKeys(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeTrailingBytesTwoKeys(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeTrailingKey(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeTrailingThreeKey(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeTrailingTwoKeys(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeTriple(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeTripleBytesFirst(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeTripleBytesLast(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeTripleBytesSecond(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeTripleBytesThird(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeTripleKey(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeTripleKeyString(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeTripleKeyWithTail(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeTwo(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeTwoIntsBytes(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeTwoIntsBytesInt(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeTwoIntsBytesTwoInts(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeTwoIntsDataInt(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeTwoIntsThenBytes(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeTwoIntsThenData(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeTwoKey(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeTwoKeyString(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeTwoKeys(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeTwoKeys(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeTwoKeysBytes(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeTwoKeysBytesFirst(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeTwoKeysBytesKey(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeTwoKeysBytesLast(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeTwoKeysBytesSecond(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeTwoKeysBytesThird(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeTwoKeysBytesTwoKeys(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeTwoKeysData(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeTwoKeysDataFirst(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeTwoKeysDataKey(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeTwoKeysDataLast(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeTwoKeysDataSecond(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeTwoKeysDataThird(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeTwoKeysDataTwoKeys(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeTwoKeysFirst(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeTwoKeysThenBytes(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeTwoKeysThenData(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeType(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeType(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeU(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeUnicodeString(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeUtf(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeV(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeValue(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeValue(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeValue(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeValue(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeValue(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeValue(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeValue(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeValue(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeValue(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeValue(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeValue1(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeValue2(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeValue3(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeValue4(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeValue5(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeValue6(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeValue7(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeValue8(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeValue8(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeValueA(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeValueB(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeValueC(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeValueD(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeValueE(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeValueF(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeValueFive(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeValueFour(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeValueOne(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeValueSeven(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeValueSix(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeValueThree(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeValueTwo(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeVersion(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeW(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWide(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWide(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWideBytesFifth(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWideBytesFourth(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWideBytesSecond(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWideBytesThird(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWideMid(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWideTail(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWith3Keys(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeWith4Keys(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWithBytesFirst(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeWithBytesFirst(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWithBytesFourth(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeWithBytesFourth(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWithBytesLast(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWithBytesThird(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeWithBytesThird(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWithDataFirst(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWithDataFourth(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWithDataLast(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWithDataThird(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeWithFourKeys(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWithFourKeys(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWithFourKeys(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWithFourKeys(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWithFourKeys(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWithFourLeadingKeys(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWithFourSeeds(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWithFourTrailingKeys(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWithKey(int a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeWithKeyPair(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeWithKeyPair(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeWithKeys(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeWithKeys(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWithKeys(int a0, int a1, int a2, String a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWithKeysAround(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeWithLeadingBytes(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeWithLeadingBytes(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWithLeadingKeys(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeWithLeadingKeys(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeWithLeadingKeys(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeWithLeadingKeys(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWithMask(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWithOffset(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeWithOffset(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWithSeed(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeWithSeed(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeWithSeeds(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeWithShortKey(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeWithSplitKey(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeWithSplitKeys(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeWithSurroundingKeys(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeWithThreeKeys(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeWithThreeKeys(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeWithThreeKeys(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeWithThreeKeys(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeWithThreeSeeds(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeWithThreeSeeds(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeWithThreeTrailingKeys(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeWithTrailingBytes(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeWithTrailingBytes(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWithTrailingKey(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeWithTrailingKey(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWithTrailingKeyPair(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWithTrailingKeys(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeWithTripleKey(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeWithTripleSeed(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeWithTwoKeys(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeWithTwoKeys(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeWithTwoKeys(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeWithTwoTrailingKeys(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeX(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decrypt(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decrypt(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decrypt(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decrypt(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decrypt(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decrypt(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decrypt(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decrypt(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decryptKeysFirst(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decryptQuadKey(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decryptString(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decryptString(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decryptString(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decryptString(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decryptString(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decryptText(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String deobfuscate(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String deobfuscate(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String deobfuscate(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String deobfuscateString(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String deobfuscateString(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String deobfuscateText(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String describe(int a0) {
        return HiddenStringToken.text(a0);
    }

    public static String expand(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String fromClaims(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String mkSecret(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String resolve(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String resolveString(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String restore(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String restore(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String restore(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String restoreString(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String restoreString(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String reveal(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String reveal(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String reveal(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String reveal(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String reveal(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String revealString(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String revealString(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String revealText(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String unmask(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String unmask(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String unmask(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String unmask(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String unmaskString(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String unmaskString(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String unmaskString(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String unmaskText(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String unpack(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String unpackString(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String unscramble(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String unscramble(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String unscramble(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String unscramble(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String unscramble(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String unscramble(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String unscramble(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String unscrambleString(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String unscrambleString(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String unscrambleString(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String unscrambleText(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String unseal(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }
}
