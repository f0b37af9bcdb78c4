/*
 * Issues a VC through the wallet by one of two paths, chosen by an auth mode taken from the caller
 * or, when that is blank, from stored settings. requestIssueVc resolves the VC type code and loads
 * the stored auth mode and credential offer. It then either syncs the offer with the card service
 * and issues with certificate bytes, or issues by QR with the DIDs, transaction id and type alone.
 * The wallet's result becomes a VcIssueOutcome, and any thrown failure is logged with the raw
 * inputs and returned after WalletErrorMapper maps it.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource
import com.dalleria.omnione.wallet.WalletApi
import com.dalleria.omnione.wallet.data.model.vc.VcTypeCode
import java.util.Optional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * VC 발급 진입점.
 *
 * 입력으로 전달되는 `authMode`/`credentialOffer` 가 빈 값일 때 [LocalDataSource] 에 저장된 issue 설정으로
 * fallback 한다.
 */
class VcIssuer(
    private val walletProvider: () -> WalletApi,
    private val localDataSource: LocalDataSource,
    private val cardService: CredentialOfferSync,
    private val certBytesProvider: () -> ByteArray?,
) {
    /**
     * The provider is invoked on every call, so each issuance gets the wallet the provider returns
     * at that moment.
     */
    private fun resolveWallet(): WalletApi = walletProvider()

    /**
     * Semantic: 인자 기본값이 있을 때 미지정은 defaultValue 로 치환, 명시값은 보존.
     */
    private fun defaultIfArgMissing(provided: String?, defaultValue: String): String =
        if (provided.isNullOrBlank()) defaultValue else provided

    /**
     * VC 를 발급하고, 실패는 WalletErrorMapper 로 정규화한 Result 로 돌려준다.
     */
    suspend fun requestIssueVc(
        holderDid: String,
        issuerDid: String,
        transactionId: String,
        vcType: Int,
        authMode: String,
        credentialOffer: String,
        extraInfo: String?,
    ): Result<VcIssueOutcome> = runCatching {
        // Everything inside runs on the IO dispatcher, and any exception here, including the
        // explicit throws below, is caught by runCatching and goes through the logging and mapping
        // at the end.
        withContext(Dispatchers.IO) {
            // The integer vcType is passed to LegacyCore.dispatchCall, and the result is cast to
            // an Optional of VcTypeCode.
            val vcTypeCode = LegacyCore.dispatchCall(
                null,
                LegacyCore.CODE_VC_TYPE,
                arrayOf(vcType),
            ) as Optional<VcTypeCode>

            // An empty Optional ends the flow with IllegalArgumentException before any stored data
            // is read.
            val resolvedVcType = vcTypeCode.orElseThrow {
                IllegalArgumentException("Invalid vcType: $vcType")
            }

            // If a load fails, getOrDefault substitutes a fixed fallback string. Both stored
            // values are loaded regardless of the inputs, so they can always be logged.
            val storedAuthMode = localDataSource.loadIssueAuthMode()
                .getOrDefault(STLbgcz.STLbgdn(1896368088, ByteArray(0), 1300645827, false))
            val storedCredentialOffer = localDataSource.loadIssueCredentialOffer()
                .getOrDefault(STLbgcz.STLbgdn(1896368088, ByteArray(0), 1300645827, false))
            // For example, an authMode of "" or "  " is blank, so the stored mode is used, while
            // any non-blank input is kept as given.
            val resolvedAuthMode = defaultIfArgMissing(authMode, storedAuthMode)

            Logger2.Instance.info(
                STLbgcz.STLbgdm(byteArrayOf(), -1775055969, -1640284270, false),
                "requestIssueVc args. txId=$transactionId, vcType=$vcType, inputAuthMode=$authMode, " +
                    "inputCredentialOfferLength=${credentialOffer.length}, storedAuthMode=$storedAuthMode, " +
                    "storedCredentialOfferLength=${storedCredentialOffer.length}, resolvedAuthMode=$resolvedAuthMode",
            )

            // The resolved mode is compared against a fixed mode string, ignoring case. A match
            // takes the IC card path; anything else takes the path logged as QR_AUTH.
            val issueResult = if (resolvedAuthMode
                    .equals(STLbgcz.STLbgds(-230844262, 723135893, -693085612, byteArrayOf(), false), ignoreCase = true)
            ) {
                // The input offer is used, or the stored one if the input is blank. If both are
                // blank, an IllegalStateException stops the flow before the sync or any wallet
                // call.
                val resolvedCredentialOffer = defaultIfArgMissing(
                    credentialOffer,
                    storedCredentialOffer,
                ).ifBlank {
                    throw IllegalStateException(
                        STLbgcz.STLbgdw(2038846729, 977533948, -796036140, byteArrayOf(), 1033721229, false),
                    )
                }
                // The offer is synced before issuing, so an exception here aborts issuance.
                cardService.syncCredentialOffer(vcType, resolvedCredentialOffer)
                // Null certificate bytes throw here; otherwise they are passed as the last
                // argument to issueVcForIcCard.
                val invitationBytes = certBytesProvider()
                    ?: throw IllegalStateException(
                        STLbgcz.STLbgdt(byteArrayOf(), 1120448785, 556811068, 555408184, -1239796189, false),
                    )

                resolveWallet().issueVcForIcCard(
                    issuerDid,
                    transactionId,
                    holderDid,
                    resolvedVcType,
                    resolvedCredentialOffer,
                    invitationBytes,
                )!!
            } else {
                // On this path the offer is resolved only so its length can be logged, because
                // issueVcForQr takes no offer.
                val resolvedCredentialOffer = defaultIfArgMissing(credentialOffer, storedCredentialOffer)
                Logger2.Instance.info(
                    STLbgcz.STLbgdm(byteArrayOf(), -1775055969, -1640284270, false),
                    "requestIssueVc mode=QR_AUTH. txId=$transactionId, vcType=$vcType, " +
                        "unusedCredentialOfferLength=${resolvedCredentialOffer.length}",
                )
                resolveWallet().issueVcForQr(
                    issuerDid,
                    transactionId,
                    holderDid,
                    resolvedVcType,
                )!!
            }

            // A result without vcMeta fails the whole call, even though the wallet call itself
            // returned.
            val vcMetaInstance = issueResult.vcMeta
                ?: throw IllegalStateException(
                    STLbgcz.STLbgdp(byteArrayOf(), 59172864, -839198627, -1629912519, false),
                )

            // A blank cmd or txId from the wallet is replaced by the resolved auth mode or the
            // request's transaction id. A null value first takes a fixed fallback string. A blank
            // expirationDate becomes null, and the last three VcMetaInfo arguments are fixed.
            VcIssueOutcome(
                (issueResult.cmd ?: STLbgcz.STLbgdn(1896368088, ByteArray(0), 1300645827, false))
                    .ifBlank { resolvedAuthMode },
                (issueResult.txId ?: STLbgcz.STLbgdn(1896368088, ByteArray(0), 1300645827, false))
                    .ifBlank { transactionId },
                VcMetaInfo(
                    vcMetaInstance.vcId,
                    vcMetaInstance.vcTypeName,
                    vcMetaInstance.vcTypeNumber,
                    vcMetaInstance.expirationDate.takeIf { it.isNotBlank() },
                    false,
                    0,
                    -1,
                ),
            )
        }
    }.onFailure { error ->
        // 입력 컨텍스트(txId/vcType/authMode)를 한 줄로 함께 남긴다.
        Logger2.Instance.errorWithThrowable(
            STLbgcz.STLbgdu(-1685717233, byteArrayOf(), 1338195407, -247586111, 1662387071, false),
            "requestIssueVc failed. transactionId=$transactionId, vcType=$vcType, authMode=" +
                authMode.ifBlank {
                    // The failure log shows the raw inputs, not the resolved values, with a fixed
                    // placeholder when the input authMode is blank.
                    STLbgcz.STLbgdv(699483957, 1445198442, byteArrayOf(), 2014045425, -1387779581, false)
                } +
                ", credentialOfferLength=${credentialOffer.length}",
            error,
        )
    }.fold(
        onSuccess = { Result.success(it) },
        // 실패는 WalletErrorMapper 로 정규화해 돌려준다.
        onFailure = { Result.failure(WalletErrorMapper.toErrorResult(it)) },
    )
}
