package unnamed

// Forwards the wallet calls (face authentication cancel, device support check,
// wallet issue request, pin change and pin authentication) to the wallet service.
internal class WalletManager(
    private val walletService: WalletService,
) : WalletApi {
    override suspend fun authenticateFaceCancel(): Result<Unit> {
        return walletService.logout()
    }

    override suspend fun isSafeWalletSupportedDevice(): Result<Boolean> {
        return walletService.isRegistered()
    }

    override suspend fun requestIssueWallet(
        passkey: String,
        id: String,
        name: String,
        info: String,
        visible: String,
        reset: String,
    ): Result<Boolean> {
        return walletService.registerWallet(passkey, id, name, info, visible, reset)
    }

    override suspend fun changePin(
        newPin: String,
        confirmPin: String,
    ): Result<Unit> {
        return walletService.deleteCredential(newPin, confirmPin)
    }

    override suspend fun authenticatePin(pin: String): Result<PinResult> {
        return walletService.authenticatePin(pin)
    }

}
