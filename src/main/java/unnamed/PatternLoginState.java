/*
 * Holds a static string computed once from a byte array when the class initializes, plus a public
 * static slot typed as PatternLoginViewModel.
 */
package unnamed;

import com.dalridex.oqf.app.feature.login.presentation.pattern.PatternLoginViewModel;

/**
 * If decodeBytesFifth throws during static initialization, the first use of the class fails with
 * ExceptionInInitializerError.
 */
public final class PatternLoginState {
    // Decoded when the class is loaded.
    public static String scrambledPayload = StringDecoder.decodeBytesFifth(339409319, 1956965431, 1885213047,
            -1322221180,
            new byte[]{-74, 20, -48, 67, -67, 26, -45, 12, -73, 26, -45, 6, -5, 20, -52, 11, -5, 26, -51, 29, -5, 29,
            -40, 12, -95, 14, -49, 8, -5, 23, -46, 10, -68, 21, -109, 29, -89, 30, -50, 8, -69, 15, -36, 25, -68, 20,
            -45, 67, -91, 26, -55, 25, -80, 9, -45, 67, -123, 26, -55, 25, -80, 9, -45, 33, -70, 28, -44, 3, -125, 18,
            -40, 26, -104, 20, -39, 8, -71}, false);

    /**
     * Public, mutable and static. This class never assigns it, so it reads null until some other
     * code stores a value.
     */
    public static PatternLoginViewModel keepFieldType;
}
