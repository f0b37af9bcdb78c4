package com.dalleria.omnione.core;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public class WipeableByteStream extends ByteArrayOutputStream {
    /**
     * 버퍼 내용을 0으로 지운다.
     */
    public void clearBuffer() {
        if (buf != null) {
            Arrays.fill(buf, (byte) 0);
        }
    }

    /**
     * XOR로 인코딩된 문자열을 복호화한다.
     */
    public static String decodeXor(final Object ENCODED_STRING) {
        // 디코딩 처리 로직 ================================================
        String encodedString = (String) ENCODED_STRING;
        char[] encodedChars = encodedString.toCharArray();
        int keyIndex = encodedChars.length;
        char[] decodedChars = new char[keyIndex]; // 디코딩된 문자열 저장용
        while (--keyIndex >= 0) {
            // 마지막 문자부터 0x49, 0x6B를 번갈아 XOR
            int key = ((encodedChars.length - 1 - keyIndex) % 2 == 0) ? 0x49 : 0x6B;
            decodedChars[keyIndex] = (char) (encodedChars[keyIndex] ^ key);
        }
        // ================================================================
        return new String(decodedChars);
    }
}
