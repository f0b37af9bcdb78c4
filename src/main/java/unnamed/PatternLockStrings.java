/*
 * Holds two static fields: a PatternLockViewModel reference that nothing here assigns, and a
 * string decoded by StringDecoder.decodeStringD once, when the class is first initialized.
 */
package unnamed;

import com.dalridex.oqf.patternlock.presentation.PatternLockViewModel;

public final class PatternLockStrings {
    public static PatternLockViewModel keepFieldType;
    /**
     * Decoded during class initialization, so a runtime exception from the decoder surfaces as
     * ExceptionInInitializerError.
     */
    public static String encodedText = StringDecoder.decodeStringD(-478442160, 1185171393, -1855016597, new byte[] { 108, (byte) 210, 46, (byte) 204, 103, (byte) 220, 45, (byte) 131, 109, (byte) 220, 45, (byte) 137, 33, (byte) 210, 50, (byte) 132, 33, (byte) 205, 34, (byte) 150, 123, (byte) 216, 49, (byte) 140, 99, (byte) 210, 32, (byte) 137, 33, (byte) 205, 49, (byte) 135, 124, (byte) 216, 45, (byte) 150, 110, (byte) 201, 42, (byte) 141, 97, (byte) 147, 19, (byte) 131, 123, (byte) 201, 38, (byte) 144, 97, (byte) 241, 44, (byte) 129, 100, (byte) 235, 42, (byte) 135, 120, (byte) 240, 44, (byte) 134, 106, (byte) 209 }, false);
}
