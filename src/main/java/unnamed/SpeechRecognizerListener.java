/*
 * Callback interface that receives the speech recognizer bottom sheet fragment when it is shown.
 */
package unnamed;

import com.dalridex.oqf.app.feature.speechrecognizer.presentation.SpeechRecognizerBottomSheetDialogFragment;

public interface SpeechRecognizerListener {
   void onSpeechRecognizerShown(SpeechRecognizerBottomSheetDialogFragment fragment);
}
