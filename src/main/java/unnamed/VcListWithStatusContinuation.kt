/*
 * Builds the list of issued credentials for a holder, pairing each stored metadata entry with its
 * current status. invoke first resolves a holder id from vcUuid through the repository and logs
 * whether the two ids are equal. It then reads every metadata entry for that holder and turns each
 * stored status into a numeric value and a status type, wrapping both in IssuedVcData. A second
 * log records the count and the details of each entry. The result is always returned as success,
 * and exceptions from the repository calls pass out of invoke.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.repository.model.vc.VcStatusTypeData
import com.dalleria.omnione.wallet.data.model.vc.VcMeta
import com.dalleria.omnione.wallet.data.model.vc.VcStatus

class VcListWithStatusContinuation(
    private val repository: VcRepository,
    private val vcUuid: String,
) {
    suspend operator fun invoke(): Result<List<IssuedVcData>> {
        val holderId: String = repository.resolveId(
            vcUuid,
            STLbgcz.STLbgdn(-700867616, byteArrayOf(), 1135568405, false),
        )
        EventLogger.log(
            STLbgcz.STLbgdv(-186620873, 1148367711, byteArrayOf(), 432214202, -983323129, false),
            mapOf(
                STLbgcz.STLbgdw(-914777004, 1779453292, -968317324, byteArrayOf(), -5561533, false) to
                    (holderId == vcUuid),
            ),
        )
        // Metadata is read for the resolved holder id, not for vcUuid, and an empty list gives an
        // empty success result.
        val list: List<VcMeta> = repository.wallet.getVcMetaList(holderId)
        val vcList = list.map { meta ->
            val uuid = meta.uuid
            // Status is fetched per entry, so a list of n entries makes n separate wallet calls.
            val status: VcStatus? = repository.wallet.getVcStatus(holderId, uuid)
            // A status that cannot be read counts as -1
            val statusValue = runCatching { status!!.value }.getOrDefault(-1)
            // The type is derived after the fallback, so an unreadable status still gets a type,
            // from the value -1.
            val statusType: VcStatusTypeData = VcDetailConverter.toVcStatusType(statusValue)
            // Only uuid, name, type, type name, issuer and status value come from wallet data, and
            // the other arguments are the same constants for every entry.
            IssuedVcData(
                status = VcStatusData(false, statusType),
                vcMetadata = VcMetadata.Entry(
                    uuid,
                    meta.name,
                    meta.vcType,
                    VcDetailConverter.toTypeName(meta.vcType),
                    meta.issuer,
                    false,
                    0,
                    statusValue,
                    true,
                ),
            )
        }
        // Each logged entry finds its metadata again in list by uuid, and if uuids repeat,
        // firstOrNull gives the first match for each of them.
        EventLogger.log(
            STLbgcz.STLbgdp(byteArrayOf(), -785220283, -628055427, -1537024230, false),
            mapOf(
                STLbgcz.STLbgdp(byteArrayOf(), 1359494581, -1206833651, -1549540845, false) to vcList.size,
                STLbgcz.STLbgdx(430754325, 1753612577, -1856658412, -173251833, byteArrayOf(), false) to
                    vcList.map { vc ->
                        mapOf(
                            STLbgcz.STLbgdu(-831604962, byteArrayOf(), 769613190, 1229753037, -4386189, false) to
                                LogFormatter.format(vc.vcMetadata.uuid),
                            STLbgcz.STLbgdm(byteArrayOf(), -620432254, -1772544597, false) to
                                vc.vcMetadata.vcType,
                            STLbgcz.STLbgdm(byteArrayOf(), 340981621, 358457000, false) to
                                vc.vcMetadata.vcTypeName,
                            STLbgcz.STLbgdr(-1071175579, -437364017, byteArrayOf(), -407745489, false) to
                                vc.vcMetadata.statusValue,
                            STLbgcz.STLbgdv(-1049258733, -1445915873, byteArrayOf(), 1366241341, 2088579409, false) to
                                vc.vcMetadata.enabled,
                            STLbgcz.STLbgdu(1025320471, byteArrayOf(), -1338705287, 225771035, 986006914, false) to
                                list.firstOrNull { it.uuid == vc.vcMetadata.uuid }?.let { VcMetaMapper.toMap(it) },
                        )
                    },
            ),
        )
        return Result.success(vcList)
    }
}
