package unnamed

/**
 * 화면 접근 안내 (Screen Access Guide)
 */
data class ScreenAccessGuide(
    /**
     * 한국어 안내 메시지
     */
    val koreanMessage: String,

    /**
     * 영어 안내 메시지
     */
    val englishMessage: String
)
