/*
 * A suspend, function-style contract that takes optional certificate and contact fields plus a
 * flag, and returns a Boolean Result.
 */
package unnamed

interface WalletAuthenticator {
    suspend operator fun invoke(
        certData: String?,
        certPassword: String?,
        mobile: String?,
        orgCode: String?,
        gpkiId: String?,
        lang: String?,
        flag: Boolean
    ): Result<Boolean>
}
