/*
 * Exposes wallet and VC operations as suspend functions, each handing off to a private fetch
 * helper in this class. Some public methods return the helper's value as Any?, while others wrap
 * it in Result.success. Those Result-returning methods never build a failure themselves, so an
 * exception from a helper propagates to the caller instead.
 */
package unnamed

class MobileIdRepositoryImpl {

    /**
     * Uses the same helper as initializeMobileIdWalletInformation but returns its value unwrapped.
     */
    suspend fun issueWallet(
        walletInstanceId: String?,
        caNonce: String?,
        domain: String?,
        userPinRandomHex: String?,
        userPin: String?,
        activityData: String?
    ): Any? = fetchWalletInfo()

    /**
     * Reads from the same helper as getSupportedWalletInformation and getSupportVcTypes, adding
     * only the Result wrapper.
     */
    suspend fun getSupportedWallet(): Result<Any?> = Result.success(fetchSupportedWallet())

    suspend fun getVcDetail(id: String?, type: String?): Any? = fetchVcDetail(id, type)

    /**
     * Forwards only id and type, so callers asking for different pages get the same lookup as
     * getVcStatus.
     */
    suspend fun getVcStatusDetailCode(
        id: String?,
        type: String?,
        page: Int,
        size: String?
    ): Any? = fetchVcStatus(id, type)

    // 지갑 상태정보 확인
    suspend fun getWalletState(): Result<Any?> = Result.success(fetchWalletState())

    // 보유 VC 상태조회
    suspend fun getVcStatus(type: String?, id: String?): Result<Any?> = Result.success(fetchVcStatus(id, type))

    // 지원하는 VC Type List 조회
    suspend fun getSupportVcTypeList(type: String?): Result<Any?> = Result.success(getSupportVcTypes(type))

    /**
     * Passes id, type and nonce through in the order fetchVcList declares them.
     */
    suspend fun getVcListWithStatus(id: String?, type: String?, nonce: String?): Result<Any?> =
        Result.success(fetchVcList(id, type, nonce))

    //mobileId - 지원하는 지갑 정보 조회
    suspend fun getSupportedWalletInformation(): Any? = fetchSupportedWallet()

    /**
     * Answers from fetchConnectedCa, the same source isConnectedCa uses.
     */
    suspend fun isSafeWalletSupportedDevice(): Result<Any?> = Result.success(fetchConnectedCa())

    //mobileId - 지갑 개설 정보 등록
    suspend fun initializeMobileIdWalletInformation(): Result<Any?> = Result.success(fetchWalletInfo())

    //mobileId - CA 연결 여부
    suspend fun isConnectedCa(): Result<Any?> = Result.success(fetchConnectedCa())

    //VP(Presentation)
    suspend fun getVp(
        userId: String?,
        caNonce: String?,
        userPinRandomHex: String?,
        userPin: String?,
        vpRequest: String?
    ): Any? = fetchVcStatus(null, null)

    /**
     * Shares fetchSupportedWallet with the supported-wallet queries.
     */
    private suspend fun getSupportVcTypes(type: String?): Any? = fetchSupportedWallet()

    private suspend fun fetchSupportedWallet(): Any? = null

    private suspend fun fetchWalletInfo(): Any? = null

    private suspend fun fetchWalletState(): Any? = null

    private suspend fun fetchVcStatus(id: String?, type: String?): Any? = null

    private suspend fun fetchConnectedCa(): Any? = null

    private suspend fun fetchVcDetail(id: String?, type: String?): Any? = null

    private suspend fun fetchVcList(id: String?, type: String?, nonce: String?): Any? = null
}
