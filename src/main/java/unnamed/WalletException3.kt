/*
 * Wallet error carrying a wallet error code, defaulting to UNKNOWN, and an optional wallet id.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.repository.model.wallet.WalletErrorCode

class WalletException(
		override val errorCode: WalletErrorCode = WalletErrorCode.UNKNOWN,
		message: String? = null,
		val walletId: String? = null
) : WalletBaseException(errorCode, message) {

	/**
	 * Converts an integer code to a WalletErrorCode through the mapper.
	 */
	constructor(code: Int, message: String, walletId: String) : this(WalletErrorCodeMapper.fromCode(code), message, walletId)
}
