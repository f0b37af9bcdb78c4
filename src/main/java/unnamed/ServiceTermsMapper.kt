/*
 * Converts repository service-terms data into the domain model, keeping the transaction id and
 * mapping each term into a domain item in the same list order.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermItem
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTerms
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.ServiceTermData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.ServiceTermsData

object ServiceTermsMapper {

    fun map(data: ServiceTermsData): MobileIdServiceTerms =
        MobileIdServiceTerms(
            transactionId = data.transactionId,
            serviceTerms = data.serviceTerms.map { it.toItem() },
        )

    /**
     * Copies the eight listed fields by name, with no conversion, defaulting or validation, so
     * both models must keep matching field types.
     */
    private fun ServiceTermData.toItem(): MobileIdServiceTermItem =
        MobileIdServiceTermItem(
            code = code,
            order = order,
            title = title,
            content = content,
            optionYn = optionYn,
            categoryCode = categoryCode,
            version = version,
            infoYn = infoYn,
        )
}
