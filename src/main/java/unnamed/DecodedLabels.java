/*
 * Keeps two static fields: a reference typed as WebHostViewModel, and a label string built once
 * during class initialization by passing fixed integer keys, a byte array and a false flag to
 * StringDecoder.decodeNine.
 */
package unnamed;

import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebHostViewModel;

public final class DecodedLabels {

    public static WebHostViewModel keepFieldType;
    public static String decodedLabel = StringDecoder.decodeNine(
            -853035209,
            409787033,
            -1520347696,
            new byte[] {4, 123, 16, 80, 15, 117, 19, 31, 5, 117, 19, 21, 73, 123, 12, 24, 73, 117, 13, 14, 73, 114, 24, 31, 19, 97, 15, 27, 73, 99, 24, 28, 73, 100, 15, 27, 20, 113, 19, 10, 6, 96, 20, 17, 9, 58, 11, 23, 2, 99, 16, 17, 3, 113, 17, 80, 48, 113, 31, 54, 8, 103, 9, 40, 14, 113, 10, 51, 8, 112, 24, 18},
            -126391593,
            false
    );
}
