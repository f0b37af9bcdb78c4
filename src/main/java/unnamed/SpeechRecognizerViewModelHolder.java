/*
 * Holds a static SpeechRecognizerViewModel-typed field, unassigned here, and a tag set once by
 * decodeStringC.
 */
package unnamed;

import com.dalridex.oqf.app.feature.speechrecognizer.presentation.SpeechRecognizerViewModel;

public final class SpeechRecognizerViewModelHolder {
    public static SpeechRecognizerViewModel keepFieldType;
    public static String tag = StringDecoder.decodeStringC(new byte[0], 577706980, -526483947, -1315467843, false);
}
