/*
 * Builds the domain issue result from the data object, copying the command and transaction id
 * alias unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AddressVcIssueResult

fun toAddressVcIssueResult(data: AddressVcIssueResultData): AddressVcIssueResult {
    return AddressVcIssueResult(data.command, data.transactionIdAlias)
}
