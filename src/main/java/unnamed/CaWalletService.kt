/*
 * Implements WalletService by passing each suspend call and its argument straight to caService and
 * returning that call's Result unchanged, adding no state or logic.
 */
package unnamed

class CaWalletService(
    @JvmField val caService: CaService
) : WalletService {
    override suspend fun checkCaDataValid(): Result<Boolean> =
        caService.checkCaDataValid()

    override suspend fun setWalletHandle(password: String): Result<String> =
        caService.setWalletHandle(password)

    override suspend fun clearSdkData(): Result<Unit> =
        caService.clearSdkData()

    override suspend fun getConnectedCaList(context: String): Result<List<String>> =
        caService.getConnectedCaList(context)
}
