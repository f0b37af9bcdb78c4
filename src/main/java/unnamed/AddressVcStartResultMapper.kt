/*
 * Converts AddressVcStartResultData into the domain AddressVcStartResult by copying its command
 * and transaction id alias.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AddressVcStartResult

object AddressVcStartResultMapper {

    @JvmStatic
    fun toAddressVcStartResult(data: AddressVcStartResultData) =
        AddressVcStartResult(data.command, data.transactionIdAlias)
}
