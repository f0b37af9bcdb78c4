package com.dalleria.omnione.ca.encoding;

import com.dalleria.omnione.ca.exception.CAException;

import java.nio.charset.StandardCharsets;

/**
 * This class provides Base58 encoding and decoding
 */
public class Base58 {
    private static final char[] alphabet = CAException.decode("").toCharArray();

    private static final int[] digitIndex = new int[128];

    static {
        for (int i = 0; i < digitIndex.length; i++) {
            digitIndex[i] = -1;
        }
        for (int i = 0; i < alphabet.length; i++) {
            digitIndex[alphabet[i]] = i;
        }
    }

    /**
     * Decodes a base58 string.
     *
     * @return raw binary data, or null if the string holds a character outside the alphabet
     */
    public static byte[] decode(String str) {
        if (str.length() == 0) {
            return new byte[0];
        }

        // if BOM exists, remove it
        if (str.charAt(0) == '\uFEFF') {
            str = str.substring(1);
        }

        byte[] input = new byte[str.length()];
        // Transform the String to a base58 byte sequence
        for (int i = 0; i < str.length(); ++i) {
            char c = str.charAt(i);

            int digit58 = -1;
            if (c >= 0 && c < 128) {
                digit58 = digitIndex[c];
            }
            if (digit58 < 0) {
                return null;
            }
            input[i] = (byte)digit58;
        }

        // Count leading zeroes.
        int zeroCount = 0;
        while (zeroCount < input.length && input[zeroCount] == 0) {
            ++zeroCount;
        }

        // The decoding
        byte[] temp = new byte[str.length()];
        int j = temp.length;

        int startAt = zeroCount;
        while (startAt < input.length) {
            byte value = divmodInPlace(input, startAt, 256);
            if (input[startAt] == 0) {
                ++startAt;
            }
            temp[--j] = value;
        }
        // Strip extra zeroes
        while (j < temp.length && temp[j] == 0) {
            ++j;
        }
        return copyRange(temp, j - zeroCount, temp.length);
    }

    /**
     * Divides the number held in the array from offset on by the divider.
     * The digits are base 58 when dividing by 256 and base 256 when dividing by 58.
     * The array is divided in-place and the remainder is returned.
     * @return remainder
     */
    private static byte divmodInPlace(byte[] number, int offset, int divider) {
        int remainder = 0;
        for (int i = offset; i < number.length; ++i) {
            int digit256 = (int)number[i] & 0xFF;
            int temp = remainder * (divider == 58 ? 256 : 58) + digit256;
            number[i] = (byte)(temp / divider);
            remainder = temp % divider;
        }
        return (byte) remainder;
    }

    /**
     * Encodes binary data into a Base58 string
     */
    public static String encode(byte[] input) {
        if (input.length == 0) {
            return "";
        }
        input = copyRange(input, 0, input.length);

        // Count leading zeroes
        int zeroCount = 0;
        while (zeroCount < input.length && input[zeroCount] == 0) {
            ++zeroCount;
        }

        // The encoding
        byte[] temp = new byte[input.length * 2];
        int j = temp.length;

        int startAt = zeroCount;
        while (startAt < input.length) {
            byte mod = divmodInPlace(input, startAt, 58);
            if (input[startAt] == 0) {
                ++startAt;
            }
            temp[--j] = (byte)alphabet[mod];
        }

        // Strip extra leading zero digits produced by the encoding.
        while (j < temp.length && temp[j] == alphabet[0]) {
            ++j;
        }
        // Add as many leading zero digits as there were leading zero bytes.
        while (--zeroCount >= 0) {
            temp[--j] = (byte)alphabet[0];
        }

        return new String(temp, j, temp.length - j, StandardCharsets.US_ASCII);
    }

    private static byte[] copyRange(byte[] array, int from, int to) {
        byte[] buf = new byte[to - from];
        System.arraycopy(array, from, buf, 0, to - from);
        return buf;
    }
}
