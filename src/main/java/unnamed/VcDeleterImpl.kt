/*
 * Deletes a virtual card through VcDataSource and returns the outcome as a single Result. A blank
 * serviceCode fails before the data source is called. Because getOrThrow runs inside runCatching,
 * a failure from the data source also becomes a failed Result, and every outcome then goes to
 * logUseCaseResult.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcDeleteResult

import javax.inject.Inject

import kotlin.text.isBlank

class VcDeleterImpl @Inject constructor(
    private val dataSource: VcDataSource
) : VcDeleter {
    override suspend fun deleteVirtualCard(
        serviceCode: String,
        vcId: String,
        vcTypeCode: String?,
        includeLockedCard: Boolean
    ): Result<VcDeleteResult> {
        P97Logger.log(STLbgcz.STLbgdn(-1596966063, byteArrayOf(), 183180812, false))
        return runCatching {
            if (serviceCode.isBlank()) {
                throw IllegalArgumentException(
                    STLbgcz.STLbgdp(byteArrayOf(), -2088987330, 2101903798, -108781726, false)
                )
            }
            // The fallback for a null vcTypeCode is used only in this log message, and the data
            // source still receives null.
            P97Logger.log(
                "[P241] delete token resolve. mainTokenSource=input, vcId=$vcId, " +
                    "vcTypeCode=${vcTypeCode ?: STLbgcz.STLbgds(-1532187591, 184926646, 347159386, byteArrayOf(), false)}"
            )
            dataSource.deleteVirtualCard(
                serviceCode = serviceCode,
                vcId = vcId,
                vcTypeCode = vcTypeCode,
                includeLockedCard = includeLockedCard
            ).getOrThrow()
        }.logUseCaseResult(STLbgcz.STLbgdq(-2032323007, byteArrayOf(), -232093504, 1667364808, false))
    }
}
