/*
 * Converts a terms response DTO into IssuanceTerms. Result code and message pass through as they
 * are, and a null transaction id falls back to a decoded constant string. Service term items are
 * converted into repository item data through ConstantTable calls. When serviceTerms is null, the
 * list comes from the InvocationTable emptyListCode call instead.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response.VcIssuanceTermsDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response.VcIssuanceTermsItemDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VcIssuanceTermsItemData

object VcIssuanceTermsMapper2 {
    @JvmStatic
    fun toIssuanceTerms(dto: VcIssuanceTermsDto): IssuanceTerms = IssuanceTerms(
        dto.resultCode,
        dto.resultMessage,
        transactionId = dto.transactionId
            ?: StringDecoder.decodeString(90772502, byteArrayOf(), -881463817, 1851047978, false),
        serviceTerms = dto.serviceTerms?.let { terms ->
            val initialCapacity = ConstantTable.invokeByCode(
                null,
                ConstantTable.collectionSizeCode,
                arrayOf(terms, 10)
            ) as Int
            // The capacity is the Int result of the collectionSizeCode call on terms and 10; a
            // negative value would make ArrayList throw IllegalArgumentException.
            val destination = ArrayList<VcIssuanceTermsItemData>(initialCapacity)
            val iterator = ConstantTable.invokeByCode(terms, ConstantTable.iteratorCode, emptyArray())
            // The loop runs while the hasNextCode call on the iterator returns true; a non-Boolean
            // result fails the cast.
            while (ConstantTable.invokeByCode(
                    iterator,
                    ConstantTable.hasNextCode,
                    emptyArray()
                ) as Boolean
            ) {
                // Each fetched item is cast to VcIssuanceTermsItemDto, converted by toItemData and
                // passed with destination to the addCode call.
                val item = ConstantTable.invokeByCode(
                    iterator,
                    ConstantTable.nextCode,
                    emptyArray()
                ) as VcIssuanceTermsItemDto
                ConstantTable.invokeByCode(destination, ConstantTable.addCode, arrayOf(toItemData(item)))
            }
            destination
        } ?: (InvocationTable.invokeByCode(null, InvocationTable.emptyListCode, emptyArray()) as List<VcIssuanceTermsItemData>)
    )

    /**
     * Copies all eight fields one to one, with no defaults or conversion.
     */
    private fun toItemData(dto: VcIssuanceTermsItemDto): VcIssuanceTermsItemData {
        return VcIssuanceTermsItemData(
            code = dto.code,
            order = dto.order,
            title = dto.title,
            content = dto.content,
            optionYn = dto.optionYn,
            categoryCode = dto.categoryCode,
            version = dto.version,
            infoYn = dto.infoYn
        )
    }
}
