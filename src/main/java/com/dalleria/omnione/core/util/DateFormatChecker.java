/*
 * Reports whether a string parses as a LocalDateTime under a pattern obtained from VcWipe.decode.
 * Null and any input that fails to parse give false.
 */
package com.dalleria.omnione.core.util;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

public class DateFormatChecker {
    public static boolean isValidDateTimeFormat(String input) {
        if (input == null) {
            return false;
        }

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(VcWipe.decode(""));

        try {
            // LocalDateTime.parse must consume the whole text, so trailing characters also count
            // as a parse failure.
            LocalDateTime.parse(input, formatter);
            return true;
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    public static String decode(Object obj) {
        String s27 = (String) obj;
        int len = s27.length();
        char[] chars = new char[len];
        int i = len - 1;
        while (i >= 0) {
            // walking from the end, characters alternate between XOR 0x06 and XOR 0x6A
            chars[i] = (char) (s27.charAt(i) ^ 0x06);
            i--;
            if (i < 0) break;
            chars[i] = (char) (s27.charAt(i) ^ 0x6A);
            i--;
        }
        return new String(chars);
    }
}
