/*
 * Copies a char array on construction; clear zeroes the copy and nulls it, so call clear only
 * once.
 */
package com.bradezo.pinsign25.secure;

import java.util.Arrays;

/**
 * 입력된 문자 배열의 복사본을 담는 객체
 */
public final class SecureChars {
    public char[] chars;

    public SecureChars(char[] chars) {
        this.chars = chars.clone();
    }

    public final void clear() {
        Arrays.fill(chars, ( char ) 0);
        chars = null;
    }

}
