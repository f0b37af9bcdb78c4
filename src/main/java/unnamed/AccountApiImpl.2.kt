/*
 * Routes account calls to the verification and session services. It also runs temporary-token
 * creation and wallet-handle setup on the IO dispatcher, turning thrown exceptions into failed
 * Results that get logged. The list, detail and refresh methods pass the service Result through
 * unchanged.
 */
package unnamed

import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// This excerpt is one part of a larger class that implements the account API: it lists VC items,
// requests VC details, refreshes status, obtains temporary tokens and sets the wallet handle.
// Members used here but declared elsewhere in the class:
//   private fun getVerificationService(): VerificationService
//   private fun getSessionService(): SessionService
@Singleton
class AccountApiImpl : AccountApi {

    override suspend fun listItems(tid: String): Result<List<IssuedVcData>> {
        // The tid is forwarded as given, and any failure comes back inside the service's Result
        // rather than being caught here.
        return getVerificationService().getVcListWithStatus(tid)
    }

    override suspend fun requestVcDetail(tid: String, id: String): Result<VcDetailData> {
        return getVerificationService().requestVcDetail(tid, id)
    }

    override suspend fun refreshStatus(): Result<RefreshStatusResult> {
        return getSessionService().refresh()
    }

    override suspend fun getMessageText(type: Int): Result<String> {
        // runCatching turns any exception from the block into Result.failure, and onFailure logs
        // it while still returning that same failure to the caller.
        return runCatching {
            withContext(Dispatchers.IO) {
                tempTokenCreation(type)
            }
        }.onFailure {
            AppLogger.errorWithThrowable("getTempToken failed. purpose=$type", it)
        }
    }

    override suspend fun fetchUrl(
        url: String,
        casDid: String?,
        certificate: String?
    ): Result<String> {
        return runCatching {
            // Logs an event before the IO work with the url length and a field extracted from url;
            // for a null casDid or certificate, lengths and the preview use an STLbgcz fallback
            // value instead.
            AppLogger.logEvent(
                STLbgcz.STLbgdu(145778156, byteArrayOf(), -624089281, -1840358375, 733561455, false),
                mapOf(
                    STLbgcz.STLbgdq(-1037312744, byteArrayOf(), -426307118, 42587737, false) to url.length,
                    STLbgcz.STLbgdr(1952655032, -1411123404, byteArrayOf(), -1382929075, false) to
                        FieldExtractor.extractStringField(url),
                    STLbgcz.STLbgdw(-1905667368, -1281735700, 2044692013, byteArrayOf(), -1213754909, false) to
                        (casDid ?: STLbgcz.STLbgdt(ByteArray(0), 1366932817, -1823050053, 1381993487, -1101911334, false)).length,
                    STLbgcz.STLbgdv(-1554236760, 848767766, byteArrayOf(), 164695230, 1641498827, false) to
                        logPreview(casDid ?: STLbgcz.STLbgdt(ByteArray(0), 1366932817, -1823050053, 1381993487, -1101911334, false)),
                    STLbgcz.STLbgds(-696051033, 1900530526, 1764571864, byteArrayOf(), false) to
                        (certificate ?: STLbgcz.STLbgdt(ByteArray(0), 1366932817, -1823050053, 1381993487, -1101911334, false)).length
                )
            )
            withContext(Dispatchers.IO) {
                // Whatever setWalletHandleLambda returns becomes the success value of the Result.
                setWalletHandleLambda(casDid, url, certificate)
            }
        }.onFailure {
            // Reports only lengths, with null counted as 0, so a null casDid gives casDidLength=0.
            TaggedLogger.error(
                STLbgcz.STLbgdv(-1010253983, -1838339063, byteArrayOf(), -2054453676, 1514429625, false),
                "setWalletHandle failed. casDidLength=${casDid?.length ?: 0}, certificateLength=${certificate?.length ?: 0}",
                it
            )
        }
    }

}
