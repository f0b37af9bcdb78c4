package unnamed

fun isValidBase64(base64String: String?): Boolean {
    // 0. Base64 문자열의 유효성을 검사합니다.
    // 앞뒤 공백을 제거하고, null인 경우 기본 문자열을 사용합니다.
    val trimmed = base64String?.trim() ?: StringDecoder.decodeFromBytes(ByteArray(0), -1413348758, -592303352, false)

    // 모든 공백 문자를 제거하고, 남은 문자열이 비어 있으면 유효하지 않습니다.
    val validBase64 = trimmed.filterNot { it.isWhitespace() }
    if (validBase64.isBlank()) return false

    // 1. 길이 검사
    // 길이가 4의 배수가 되도록 패딩 문자를 덧붙입니다.
    val paddedBase64 = validBase64 + StringDecoder.decodeWithTrailingBytes(
        1883972378,
        1686033233,
        -875335382,
        byteArrayOf(122),
        false
    ).repeat((4 - validBase64.length % 4) % 4)

    // 2. 문자 검사
    val regex = Regex(StringDecoder.decodeWithFourKeys(-152837040, -1406179429, -475507462, -746162674, byteArrayOf(), false))
    return paddedBase64.length % 4 == 0 && regex.matches(paddedBase64)
}
