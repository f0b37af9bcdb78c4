package unnamed

/**
 * 인증 헤더를 구성하는 값들
 */
data class HanaAuthHeaderPartData(
    val nonce: String,
    val uuid: String,
    val accessToken: String,
    val oneAccessToken: String,
)
