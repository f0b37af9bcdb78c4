package unnamed

sealed class ManageWalletPin(
    open val password: String,
    open val passwordConfirm: String,
) {
    /**
     * Represents a change to the PIN of the wallet.
     */
    data class ManageWalletPinChange(
        override val password: String,
        override val passwordConfirm: String,
    ) : ManageWalletPin(
        password = password,
        passwordConfirm = passwordConfirm,
    )

    /**
     * Represents the initial registration of the PIN of the wallet.
     */
    data class ManageWalletPinRegister(
        override val password: String,
        override val passwordConfirm: String,
    ) : ManageWalletPin(
        password = password,
        passwordConfirm = passwordConfirm,
    )

    /**
     * Represents a change to the PIN of the wallet that also carries
     * a `pinAuthTokenHandle`.
     */
    data class ManageWalletPinChangeWithHandle(
        override val password: String,
        override val passwordConfirm: String,
        val pinAuthTokenHandle: String,
    ) : ManageWalletPin(
        password = password,
        passwordConfirm = passwordConfirm,
    )
}
