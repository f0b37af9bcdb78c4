package unnamed

/**
 * 안심월렛 설치되어있지 않음 Exception
 * */
data class RawSafeWalletServiceNotInstalledException(
    override val errorMessage: String? = null
) : SafeWalletException(errorMessage) {

    // same format as the base exception
    override fun toString(): String {
        return super.toString()
    }

    fun toDebugString(): String {
        return "RawSafeWalletServiceNotInstalledException(errorMessage=$errorMessage)"
    }
}
