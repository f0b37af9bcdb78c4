/*
 * Turns a transfer group list response into an insight box state: Empty for an empty list,
 * otherwise Success2 with one DeviceUiState per leading group, carrying the previous model either
 * way.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.data.model.response.MultiTransferGroupListResponse

object TransferGroupMapper {
    @JvmStatic
    fun mapGroups(result: MultiTransferGroupListResponse, previous: InsightBoxModel?): InsightBoxState {
        return if (result.pluAcctTrnsGrpList.isEmpty()) {
            InsightBoxState.Empty(previous)
        } else {
            // Three groups are kept when the decoded number is at most 4, otherwise four; a
            // shorter list is kept whole.
            InsightBoxState.Success2(
                // Only the leading groups are shown.
                result.pluAcctTrnsGrpList.take(
                    if (StringDecoder.decodeNumber(-48725451, 1810406530, byteArrayOf(-2), -1496600890, false).toInt() <= 4) 3 else 4
                ).map { it ->
                    {
                        val grpId = it.grpId
                        val acctGrpNm = it.acctGrpNm
                        val rcvAcctRegNcnt = it.rcvAcctRegNcnt
                        DeviceUiState(grpId, acctGrpNm, rcvAcctRegNcnt)
                    }.invoke()
                },
                previous
            )
        }
    }
}
