/*
 * Supplies, by suspending calls, string values identifying a VC, wallet, device and process time.
 */
package unnamed

internal interface VcInfoProvider {
    suspend fun getVcTypeCode(): String

    suspend fun getVcId(): String

    suspend fun getWalletId(): String

    suspend fun getDeviceId(): String

    suspend fun getProcessTime(): String
}
