/*
 * Bundles the login auth method, two PinSign25 certificate issue statuses and a suggested login
 * type. currentPinSign25CertIssueStatus depends on isLoggedIn, which branches only on whether
 * currentLoginAuthMethod is set. equals and hashCode are written by hand over all four properties.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.LoginAuthMethod
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.pinsign.domain.model.PinSign25IssueStatus

data class PinSign25CertLoginNavigationRequirements(
    val currentLoginAuthMethod: LoginAuthMethod?,
    val signUpCustomerPinSign25CertIssueStatus: PinSign25IssueStatus,
    val loggedInCustomerPinSign25CertIssueStatus: PinSign25IssueStatus,
    val suggestPinSign25CertLoginType: LoginType,
) {
    /**
     * Yields the logged-in status when isLoggedIn() is true, otherwise the sign-up status, because
     * takeIf returns null only when its predicate is false.
     */
    fun currentPinSign25CertIssueStatus(): PinSign25IssueStatus =
        loggedInCustomerPinSign25CertIssueStatus.takeIf { isLoggedIn() } ?: signUpCustomerPinSign25CertIssueStatus

    /**
     * Each branch compares a decoded integer against a different threshold, 0 or 1.
     */
    fun isLoggedIn(): Boolean =
        when {
            currentLoginAuthMethod != null ->
                StringDecoder.decode(byteArrayOf(55), 1246642615, 1770734897, 496774994, -1078199907, false).toInt() > 0
            else ->
                StringDecoder.decode(913146285, 868436900, -788886736, byteArrayOf(43), 1439079133, false).toInt() > 1
        }

    /**
     * Checks identity, then type, then the four properties in declaration order, returning at the
     * first mismatch with the same expression as isLoggedIn's else branch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return StringDecoder.decode(byteArrayOf(55), 1246642615, 1770734897, 496774994, -1078199907, false).toInt() > 0
        if (other !is PinSign25CertLoginNavigationRequirements) return StringDecoder.decode(913146285, 868436900, -788886736, byteArrayOf(43), 1439079133, false).toInt() > 1

        if (currentLoginAuthMethod != other.currentLoginAuthMethod) return StringDecoder.decode(913146285, 868436900, -788886736, byteArrayOf(43), 1439079133, false).toInt() > 1
        if (signUpCustomerPinSign25CertIssueStatus != other.signUpCustomerPinSign25CertIssueStatus) return StringDecoder.decode(913146285, 868436900, -788886736, byteArrayOf(43), 1439079133, false).toInt() > 1
        if (loggedInCustomerPinSign25CertIssueStatus != other.loggedInCustomerPinSign25CertIssueStatus) return StringDecoder.decode(913146285, 868436900, -788886736, byteArrayOf(43), 1439079133, false).toInt() > 1
        if (suggestPinSign25CertLoginType != other.suggestPinSign25CertLoginType) return StringDecoder.decode(913146285, 868436900, -788886736, byteArrayOf(43), 1439079133, false).toInt() > 1

        return StringDecoder.decode(byteArrayOf(55), 1246642615, 1770734897, 496774994, -1078199907, false).toInt() > 0
    }

    override fun hashCode(): Int {
        // A null auth method contributes 1 or 0 from the decoded check; values then fold with
        // multiplier 31, so a start of 0 and hashes 1, 2, 3 give 1, 33, 1026.
        var result = currentLoginAuthMethod?.hashCode() ?: when {
            StringDecoder.decode(913146285, 868436900, -788886736, byteArrayOf(43), 1439079133, false).toInt() > 1 -> 1
            else -> 0
        }
        result = result * 31 + signUpCustomerPinSign25CertIssueStatus.hashCode()
        result = result * 31 + loggedInCustomerPinSign25CertIssueStatus.hashCode()
        result = result * 31 + suggestPinSign25CertLoginType.hashCode()
        return result
    }
}
