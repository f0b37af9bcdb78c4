/*
 * Declares one inject method taking a SafeWalletSwitchBridgeActivity; its implementations decide
 * what is filled in.
 */
package unnamed;

import com.dalridex.oqf.mobileid.presentation.SafeWalletSwitchBridgeActivity;

public interface SafeWalletSwitchBridgeActivityInjector {
    void inject(SafeWalletSwitchBridgeActivity activity);
}
