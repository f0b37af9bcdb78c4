/*
 * Holds the process-wide mobile ID wallet type in a singleton. Assigning null stores
 * AUTO_SELECT_WALLET instead, so reads never return null, and every assignment is logged.
 */
package unnamed

import com.dalridex.oqf.mobileid.common.MobileIdWalletType

object MobileIdWalletInfo {
    var walletType: MobileIdWalletType? = MobileIdWalletType.AUTO_SELECT_WALLET
        set(value) {
            field = value ?: MobileIdWalletType.AUTO_SELECT_WALLET
            Logger.debug("MobileIdWalletInfo > setMobileIdWalletType >> walletType=$field")
        }
}
