/*
 * Stand-in for the app's hidden-string class StringCipher, whose class is missing. It decodes nothing and
 * holds no plain text: every method returns the token that HiddenStringToken.text computes from
 * all of its arguments (see HiddenStringToken). One overload per signature the callers use.
 */
package unnamed;

public final class StringCipher {

    private StringCipher() {
    }

    public static String decipher(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decipher(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decipherString(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decipherText(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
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

    public static String decodeBytesAfterTwoKeys(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesFirst(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesFirstFourKeys(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesFirstThreeKeys(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesFirstTwoKeys(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeBytesFourthFourKeys(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesLast(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesLastFourKeys(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesLastThreeKeys(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesSecondFourKeys(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesSecondThreeKeys(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesThird(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeBytesThirdFourKeys(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeBytesThirdTwoKeys(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeDataThenFourKeys(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeDataThenTwoKeys(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeExtended(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFlag(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeFourKeys(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourKeysBytesLast(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeFourKeysBytesThird(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeKey(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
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

    public static String decodeNumber(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeString(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeString(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeString(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeSuffix(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeText(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeText(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThreeKeysBytesThird(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeThreeKeysThenData(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeTwoKeys(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decodeTwoKeysDataKey(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decodeTwoKeysDataTwoKeys(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decodeTwoKeysThenData(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decrypt(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decrypt(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decrypt(int a0, int a1, byte[] a2, boolean a3) {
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

    public static String decrypt(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decrypt(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decrypt(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decrypt(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decryptBytesThenFourKeys(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decryptDataFourKeys(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decryptDataThreeKeys(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decryptDataTwoKeys(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decryptFourKeysData(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decryptFourKeysThenBytes(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decryptKeyDataKey(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decryptKeyDataThreeKeys(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decryptKeyDataTwoKeys(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decryptShortString(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decryptString(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decryptString(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decryptString(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decryptText(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decryptThreeKeysData(int a0, int a1, int a2, byte[] a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decryptThreeKeysDataKey(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decryptTwoKeysBytesTwoKeys(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String decryptTwoKeysData(int a0, int a1, byte[] a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String decryptTwoKeysDataKey(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String decryptTwoKeysDataTwoKeys(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String restore(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String restore(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String reveal(int a0, byte[] a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String reveal(int a0, int a1, byte[] a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String reveal(int a0, int a1, byte[] a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String reveal(int a0, int a1, int a2, byte[] a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String unmask(byte[] a0, int a1, int a2, boolean a3) {
        return HiddenStringToken.text(a0, a1, a2, a3);
    }

    public static String unmask(int a0, byte[] a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String unscramble(byte[] a0, int a1, int a2, int a3, boolean a4) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4);
    }

    public static String unscramble(int a0, byte[] a1, int a2, int a3, int a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }

    public static String unscramble(int a0, int a1, int a2, int a3, byte[] a4, boolean a5) {
        return HiddenStringToken.text(a0, a1, a2, a3, a4, a5);
    }
}
