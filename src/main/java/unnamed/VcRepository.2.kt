/*
 * Lists and deletes credentials held in a wallet, and each call first gets a proof string from the
 * injected createWalletProof function and passes it to the wallet. Both list methods map every
 * supported type code either to an Available entry, when a metadata record with the same type
 * number exists, or to an EmptyMetaData placeholder. All work runs on the IO dispatcher inside
 * runCatching, so failures return as a failed Result rather than a thrown exception.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps no state of its own beyond the two constructor dependencies, so its methods can be called
 * in any order.
 */
class VcRepository(
    private val wallet: VcWallet,
    // Produces the value passed to the wallet calls, for the given key, flags and "wallet_" purpose
    private val createWalletProof: suspend (String, Boolean, Boolean, String) -> String
) {

    suspend fun getVcListWithStatus(key: String): Result<List<VcEntry>> {
        return runCatching {
            withContext(Dispatchers.IO) {
                val json = createWalletProof(
                    key,
                    false,
                    false,
                    "wallet_" + WalletPurpose.VC_UPDATE_OR_STATUS_CHANGE.purpose
                )
                // A null metadata list becomes empty, so every supported type yields a
                // placeholder, but an exception from getVcMetas fails the whole Result here.
                val allVcMetas = wallet.getVcMetas(json) ?: emptyList()
                val supportVcTypeCodes = wallet.supportVcTypeCodes

                // Output keeps the order of supportVcTypeCodes, with one entry per code; for
                // example, codes [2, 5] with metadata only for 5 give [EmptyMetaData(2),
                // Available(5)].
                supportVcTypeCodes.map { vcTypeCode ->
                    val matchedVcMeta = allVcMetas.firstOrNull { it.vcTypeNumber == vcTypeCode.value }

                    if (matchedVcMeta != null) {
                        VcEntry.Available(
                            matchedVcMeta.vcId,
                            matchedVcMeta.vcTypeName,
                            matchedVcMeta.vcTypeNumber,
                            VcDetailConverter.typeLabelOf(matchedVcMeta.vcTypeNumber),
                            matchedVcMeta.expirationDate,
                            false,
                            0,
                            -1,
                            null
                        )
                    } else {
                        VcEntry.EmptyMetaData(
                            vcTypeCode.value,
                            VcDetailConverter.typeLabelOf(vcTypeCode.value)
                        )
                    }
                }
            }
        }
    }

    suspend fun getSupportVcTypes(key: String): Result<List<VcEntry>> {
        return runCatching {
            withContext(Dispatchers.IO) {
                val json = createWalletProof(
                    key,
                    false,
                    false,
                    "wallet_" + WalletPurpose.WALLET_VC_LIST.purpose
                )
                val supportVcTypeCodes = wallet.supportVcTypeCodes

                // Missing metadata is treated as an empty list
                val vcMetas = runCatching { wallet.getVcMetas(json) }
                    .getOrElse { emptyList() }

                // Unlike getVcListWithStatus, entries are sorted by type number, so codes [5, 2]
                // give the entry for 2 first, and duplicate codes give duplicate entries.
                supportVcTypeCodes
                    .map { it.value }
                    .sorted()
                    .map { vcTypeNumber ->
                        val vcMeta = vcMetas.firstOrNull { it.vcTypeNumber == vcTypeNumber }
                        if (vcMeta != null) {
                            VcEntry.Available(
                                vcMeta.vcId,
                                vcMeta.vcTypeName,
                                vcMeta.vcTypeNumber,
                                VcDetailConverter.typeLabelOf(vcTypeNumber),
                                vcMeta.expirationDate,
                                false,
                                0,
                                -1,
                                null
                            )
                        } else {
                            VcEntry.EmptyMetaData(
                                vcTypeNumber,
                                VcDetailConverter.typeLabelOf(vcTypeNumber)
                            )
                        }
                    }
            }
        }
    }

    suspend fun deleteVc(vcId: String, vcTypeName: String): Result<Int> {
        return runCatching {
            withContext(Dispatchers.IO) {
                val purpose = "wallet_" + WalletPurpose.VC_UPDATE_OR_STATUS_CHANGE.purpose

                // The proof is built from vcId rather than a key, with the same status-change
                // purpose used by getVcListWithStatus.
                val json = createWalletProof(vcId, false, false, purpose)
                wallet.deleteVc(json, vcTypeName)
            }
        }
    }
}
