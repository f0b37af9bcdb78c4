/*
 * Handles account and issuance calls by passing each one to a delegate. Clearing the wallet token
 * handle goes to the local data source, while supported VC types, QR authentication and IC-card
 * authentication each go to a separate service. Each method returns its delegate's Result as is,
 * and only the clearing path adds a side effect: an event log entry on success.
 */
package unnamed

import android.content.Intent
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource
import javax.inject.Singleton

// The service getters used here are declared with the class's other members:
//   private fun getVerificationService(): VerificationService
//   private fun getLogService(): IssuanceService
//   private fun getNotificationService(): NotificationService
@Singleton
internal class AccountRepository(
    @JvmField val localDataSource: LocalDataSource
) : AccountApi {
    // Clearing overwrites the stored handle; a success is reported to the event log.
    override suspend fun clearWalletTokenHandle(walletId: String): Result<Unit> =
        localDataSource.storeWalletTokenHandle(
            StringCodec.decodeLeadingBytes(ByteArray(0), 1366932817, -1823050053, 1381993487, -1101911334, false)
        ).onSuccess {
            // This runs only when the store succeeds, and onSuccess returns the same Result, so a
            // failure reaches the caller without being logged. The single map entry comes from the
            // call table and is cast to a Pair.
            EventLogger.logEvent(
                StringCodec.decodeTrailingBytes(539894316, 773056795, 1160666402, 1395702267, byteArrayOf(), false),
                mapOf(CallTable.call(null, CallTable.LOG_PARAMETER, arrayOf<Any?>()) as Pair<String, String>)
            )
        }

    /**
     * The token is passed straight through, and any failure shows up in the returned Result.
     */
    override suspend fun getSupportVcTypes(token: String): Result<List<SupportVcType>> =
        getVerificationService().getSupportVcTypes(token)

    /**
     * The relay key, both tokens and the session id are forwarded in the same order to the service
     * that getLogService returns.
     */
    override suspend fun requestAuthenticateIssuanceQr(
        relayKey: String,
        autoToken: String,
        token: String,
        actionSessionId: String
    ): Result<QrAuthenticateResultData> =
        getLogService().requestAuthenticateIssuanceQr(relayKey, autoToken, token, actionSessionId)

    override suspend fun requestAuthenticateIssuanceIcCard(
        applicationId: String,
        pkgName: String,
        signedBlob: String,
        token: String,
        imgData: Intent,
        generateKeyType: Int,
        exp: String,
        scid: String
    ): Result<IcCardAuthenticateResultData> =
        getNotificationService().requestIcCardAuth(
            pkgName, signedBlob, token, imgData, generateKeyType, exp, scid
        )
}
