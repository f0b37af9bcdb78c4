package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource

/**
 * Combines remote lookups through WalletApi3 with DIDs stored in LocalDataSource to implement
 * MobileIdAuthApi.
 */
class AuthTokenManager(
    private val api: WalletApi3,
    private val localDataSource: LocalDataSource
) : MobileIdAuthApi {

    private suspend fun loadCasDid(): String {
        val casDid = localDataSource.loadCasDid()
        // A failed load yields the STLbgcz.STLbgdv value instead of throwing.
        return casDid.getOrDefault(STLbgcz.STLbgdv(93916512, -1625458333, byteArrayOf(), 286201065, -323027476, false))
    }

    private suspend fun resolveWalletId(casDid: String): String {
        // getOrThrow rethrows a failed lookup, so the caller gets an exception rather than a
        // default wallet id.
        val walletInfo = api.getWalletInformation(casDid).getOrThrow()
        return walletInfo.walletId
    }

    private suspend fun getFaceAccessTempToken(inquiryRequire: String, comparisonType: String): FaceTempTokenData {
        // A failed check also surfaces as an exception through getOrThrow.
        val faceTempToken = api.checkVerification(inquiryRequire, comparisonType).getOrThrow()
        return faceTempToken
    }

    private suspend fun resolveDidHolder(
        faceTempToken: FaceTempTokenData,
        resolvedCasDid: String
    ): String {
        val localHolderDid = localDataSource.loadHolderDid()
            .getOrDefault(STLbgcz.STLbgdv(93916512, -1625458333, byteArrayOf(), 286201065, -323027476, false))
        // The CAS DID is read from storage, not taken from resolvedCasDid, and both exclusion
        // filters compare against this stored value.
        val casDid = localDataSource.loadCasDid()
            .getOrDefault(STLbgcz.STLbgdv(93916512, -1625458333, byteArrayOf(), 286201065, -323027476, false))
        // A holder DID that is blank or equal to the CAS DID is not used
        val holderFromHead =
            faceTempToken.coDid.takeIf {
                !it.isNullOrBlank() && it != casDid
            }
        val normalizedHolderDid =
            localHolderDid.takeUnless { it.isBlank() || it == casDid }
        // The order is token coDid, then resolvedCasDid, then stored holder DID, then the
        // fallback. For example, a null coDid and a resolvedCasDid of "x" return "x" even when a
        // valid holder DID is stored. resolvedCasDid is not checked against the CAS DID.
        val holderDid = when {
            holderFromHead != null -> holderFromHead
            resolvedCasDid.isNotBlank() -> resolvedCasDid
            normalizedHolderDid != null -> normalizedHolderDid
            else -> STLbgcz.STLbgdv(93916512, -1625458333, byteArrayOf(), 286201065, -323027476, false)
        }
        return holderDid
    }

}
