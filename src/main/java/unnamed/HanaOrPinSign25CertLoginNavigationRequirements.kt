/*
 * Holds the inputs for choosing a certificate login: an optional current auth method, issue
 * statuses for two certificate kinds kept separately for sign-up and logged-in customers, and a
 * suggested login type per kind.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.LoginAuthMethod
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.pinsign.domain.model.OneSignIssueStatus
import com.dalridex.oqf.pinsign.domain.model.PinSign25IssueStatus

data class HanaOrPinSign25CertLoginNavigationRequirements(
    val currentLoginAuthMethod: LoginAuthMethod?,
    val signUpCustomerHanaCertIssueStatus: OneSignIssueStatus,
    val loggedInCustomerHanaCertIssueStatus: OneSignIssueStatus,
    val signUpCustomerPinSign25CertIssueStatus: PinSign25IssueStatus,
    val loggedInCustomerPinSign25CertIssueStatus: PinSign25IssueStatus,
    val suggestHanaCertLoginType: LoginType,
    val suggestPinSign25CertLoginType: LoginType
) {
    /**
     * A null auth method means the sign-up case, and any non-null value counts as set.
     */
    val isLoginAuthMethodSet: Boolean
        get() = currentLoginAuthMethod != null

    /**
     * For example, with an auth method present this returns the logged-in customer's status, and
     * with null it returns the sign-up customer's.
     */
    val oneSignIssueStatus: OneSignIssueStatus
        get() = if (isLoginAuthMethodSet) loggedInCustomerHanaCertIssueStatus else signUpCustomerHanaCertIssueStatus

    /**
     * Uses the same switch as the status above, so both statuses come from the same customer.
     */
    val pinSign25IssueStatus: PinSign25IssueStatus
        get() = if (isLoginAuthMethodSet) loggedInCustomerPinSign25CertIssueStatus else signUpCustomerPinSign25CertIssueStatus
}
