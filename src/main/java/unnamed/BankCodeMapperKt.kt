/*
 * Flattens the seven code lists of a bank code response, in a fixed order, into one list of
 * BankCodeModel items.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.data.model.response.BankCodeListResponse

/**
 * Entries appearing in several lists are kept as duplicates.
 */
fun BankCodeListResponse.toBankCodeItems(): List<BankCodeModel> =
    (
        bnkCdList + sctcoCdList + nrstRcvBnkCdList + opbkForBnkCdList
                + opbkForSctcoCdList + nrstRcvBnkNBnkCdList + ictCodeList
    )
        .map { BankCodeModel(it.cdNm, it.cdVlu, it.cdCtt) }
