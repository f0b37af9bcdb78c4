/*
 * Converts a ServiceTermDto response into ServiceTermsData, copying each term field one to one
 * into ServiceTermData.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response.ServiceTerm
import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response.ServiceTermDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.ServiceTermData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.ServiceTermsData

fun toServiceTermsData(dto: ServiceTermDto): ServiceTermsData {
    // A null transactionId becomes a decoded default string, and a null serviceTerms list becomes
    // an empty list, so the result never carries null for either field.
    return ServiceTermsData(
        transactionId = dto.transactionId ?: StringDecoder.decodeStringD(-2146180317, 384605813, 1030347842, byteArrayOf(), 1018676040, false),
        serviceTerms = dto.serviceTerms
            ?.map(::toServiceTermData)
            ?: emptyList(),
    )
}

/**
 * The copy neither sorts by order nor filters, so terms keep the sequence the DTO delivered.
 */
private fun toServiceTermData(term: ServiceTerm): ServiceTermData {
    return ServiceTermData(
        code = term.code,
        order = term.order,
        title = term.title,
        content = term.content,
        optionYn = term.optionYn,
        categoryCode = term.categoryCode,
        version = term.version,
        infoYn = term.infoYn,
    )
}
