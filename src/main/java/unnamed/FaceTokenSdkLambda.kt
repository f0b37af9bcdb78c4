package unnamed

/**
 * 받은 VP 를 purpose token 없이 제출하는 suspend (String) -> String wrapper.
 *
 * <p>제출 결과를 그대로 반환한다.
 */
class FaceTokenSdkLambda(
    private val service: DidWalletService,

) : suspend (String) -> String {
    override suspend fun invoke(vpToken: String): String {
        return service.submitPresentation(vpToken = vpToken, secondFlag = Integer.parseInt(StringDecoder.decodeFourthBytesFourKeys(1858906896, -950067314, 1894334334, byteArrayOf(-86), 190763710, false))>0)
    }
}
