/*
 * Maps a ServiceTermsResult into the domain VcIssuanceTerms, passing through result code, message
 * and transaction id and converting each terms item in list order; JvmName exposes these functions
 * to Java as VcIssuanceTermsMapper.
 */
@file:JvmName("VcIssuanceTermsMapper")

package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcIssuanceTerms
import com.dalridex.oqf.mobileid.domain.model.VcIssuanceTermsItem
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VcIssuanceTermsItemData

fun toVcIssuanceTerms(result: ServiceTermsResult): VcIssuanceTerms {
    return VcIssuanceTerms(
        result.resultCode,
        result.resultMessage,
        result.transactionIdValue,
        result.serviceTermsList.map { item ->
            toVcIssuanceTermsItem(item)
        },
    )
}

/**
 * Arguments are positional, so their order must match the VcIssuanceTermsItem constructor.
 */
private fun toVcIssuanceTermsItem(data: VcIssuanceTermsItemData): VcIssuanceTermsItem {
    return VcIssuanceTermsItem(
        data.code,
        data.order,
        data.title,
        data.content,
        data.optionYn,
        data.categoryCode,
        data.version,
        data.infoYn
    )
}
