/*
 * Keeps a mutable static speech-recognizer view-model reference, null until assigned, and a string
 * decoded once during class initialisation.
 */
package unnamed;

import com.dalridex.oqf.app.feature.speechrecognizer.presentation.SpeechRecognizerViewModel;

/**
 * SpeechRecognizer ViewModel의 static holder.
 */
public final class SpeechRecognizerHolder {

    /**
     * ViewModel 참조
     */
    public static SpeechRecognizerViewModel keepFieldType;

    public static String value = EncodedStrings.decodeToken(-1000013043, 625139102,
            new byte[]{}, 1737989600, false);
}
