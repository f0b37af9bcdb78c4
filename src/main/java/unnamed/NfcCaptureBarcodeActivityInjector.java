/*
 * Declares one inject method taking a NfcCaptureBarcodeActivity; its implementations decide what
 * is filled in.
 */
package unnamed;

import com.dalridex.oqf.app.feature.smartpass.presentation.NfcCaptureBarcodeActivity;

public interface NfcCaptureBarcodeActivityInjector {
    void inject(NfcCaptureBarcodeActivity activity);
}
