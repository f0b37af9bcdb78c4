/*
 * Single-method contract that a component implements to inject dependencies into a
 * ReplaceOtpDialog instance.
 */
package unnamed;

import com.dalridex.oqf.app.feature.main.presentation.popup.replaceotp.ReplaceOtpDialog;

public interface ReplaceOtpDialogInjector {
    void injectReplaceOtpDialog(ReplaceOtpDialog dialog);
}
