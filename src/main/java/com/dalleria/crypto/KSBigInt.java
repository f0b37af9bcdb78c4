package com.dalleria.crypto;

import java.util.Arrays;

import unnamed.HiddenStringToken;

/**
 * Multi-word unsigned integers in the form KSPkcs1.OS2IP gives them: an int array with the least
 * significant word first. {@link #g} holds the result of the last operation. The string methods
 * stand for this class's hidden strings (see GUIDE "Hidden strings") and decode nothing.
 */
public class KSBigInt {

    /** Result of the last add, least significant word first. */
    public int[] g;

    /** Adds the first aLen words of a and the first bLen words of b into g; returns its length. */
    public int add(int[] a, int aLen, int[] b, int bLen) {
        int n = Math.max(aLen, bLen);
        int[] r = new int[n + 1];
        long carry = 0;
        for (int i = 0; i < n; i++) {
            long s = carry + (i < aLen ? a[i] & 0xffffffffL : 0L) + (i < bLen ? b[i] & 0xffffffffL : 0L);
            r[i] = (int) s;
            carry = s >>> 32;
        }
        r[n] = (int) carry;
        g = carry != 0 ? r : Arrays.copyOf(r, n);
        return g.length;
    }

    /** Returns x + 1; the array grows by one word when the carry runs out of the top word. */
    public int[] increments(int[] x) {
        int[] r = Arrays.copyOf(x, x.length);
        for (int i = 0; i < r.length; i++) {
            if (++r[i] != 0) {
                return r;
            }
        }
        r = Arrays.copyOf(r, r.length + 1);
        r[r.length - 1] = 1;
        return r;
    }

    /** Number of significant bytes in the first len words of words. */
    public static int getByteLength(int[] words, int len) {
        int top = len - 1;
        while (top >= 0 && words[top] == 0) {
            top--;
        }
        if (top < 0) {
            return 0;
        }
        int bytes = top * 4;
        int w = words[top];
        while (w != 0) {
            bytes++;
            w >>>= 8;
        }
        return bytes;
    }

    public static String decodeString(Object key) {
        return HiddenStringToken.text(key);
    }

    public static String getString(Object key) {
        return HiddenStringToken.text(key);
    }

    public static String anyValidIdentifierName(Object key) {
        return HiddenStringToken.text(key);
    }
}
