package unnamed

class WalletController {

    /*
     * FUNC: PIN 등록을 요청합니다
     * PARAM: pin - 사용자 입력 핀 번호, pinType - 핀 종류
     * RETURN: 요청 결과
     */
    suspend fun registerPin(pin: String, pinType: String): Result<Any?> {
        return Result.success(null)
    }

    /*
     * FUNC: 안심 지갑 지원 기기 여부를 확인합니다
     * PARAM: 없음
     * RETURN: 요청 결과
     */
    suspend fun isSafeWalletSupportedDevice(): Result<Any?> {
        return Result.success(null)
    }

    /*
     * FUNC: 사용 가능한 자격증명 목록을 요청합니다
     * PARAM: accessToken - 인증 토큰, credentialType - 자격증명 종류
     * RETURN: 요청 결과
     */
    suspend fun requestAvailableCredentials(accessToken: String, credentialType: String): Result<Any?> {
        return Result.success(null)
    }

    /*
     * FUNC: 안면인식 AccessToken 인증을 요청합니다
     * PARAM: pin - 인증 핀 번호, faceData - 안면 데이터
     * RETURN: 요청 결과
     */
    suspend fun requestAuthenticateFaceAccessToken(pin: String, faceData: String): Result<Any?> {
        return Result.success(null)
    }

    /*
     * FUNC: IC 카드로 발급 인증을 요청합니다
     * PARAM: credentialId - VC 식별자, credentialName - VC 이름, orgId - IC 카드 orgId
     *        cardNo - IC 카드 번호, pin - 카드 핀 번호, supportMultiSign - 다중서명 지원 여부
     * RETURN: 요청 결과
     */
    suspend fun requestAuthenticateIssuanceIcCard(
        credentialId: String,
        credentialName: String,
        orgId: String,
        cardNo: String,
        pin: String,
        supportMultiSign: Boolean
    ): Result<Any?> {
        return Result.success(null)
    }

    /*
     * FUNC: QR로 발급 인증을 요청합니다
     * PARAM: qrData - QR 데이터, email - 사용자 이메일, phoneNumber - 전화번호, birthDate - 생년월일
     * RETURN: 요청 결과
     */
    suspend fun requestAuthenticateIssuanceQr(
        qrData: String,
        email: String,
        phoneNumber: String,
        birthDate: String
    ): Result<Any?> {
        return Result.success(null)
    }

    /*
     * FUNC: 주소 VC 발급을 요청합니다
     * PARAM: pin - 인증 핀 번호, icCardNo - IC 카드 번호, orgName - IC 카드 명,
     *        supportMultiSign - 다중서명 지원 여부, address - 주소
     * RETURN: 요청 결과
     */
    suspend fun requestIssueAddressVc(
        pin: String,
        icCardNo: String,
        orgName: String,
        supportMultiSign: Boolean,
        address: String
    ): Result<Any?> {
        return Result.success(null)
    }

    /*
     * FUNC: 안면 등록 토큰 발급을 요청합니다
     * PARAM: password - 사용자 비밀번호, pin - 핀 번호
     * RETURN: 요청 결과
     */
    suspend fun requestIssueFaceRegisterToken(password: String, pin: String): Result<Any?> {
        return Result.success(null)
    }

    /*
     * FUNC: 두 번째 CA 연결을 요청합니다
     * PARAM: virtualAddress - 가상 주소, password - 사용자 비밀번호, pin - 핀 번호
     * RETURN: 요청 결과
     */
    suspend fun requestConnectSecondCa(virtualAddress: String, password: String, pin: String): Result<Any?> {
        return Result.success(null)
    }

    /*
     * FUNC: 연동된 CA인지 여부를 조회합니다
     * PARAM: 없음
     * RETURN: 요청 결과
     */
    suspend fun isConnectedCa(): Result<Any?> {
        return Result.success(null)
    }

}
