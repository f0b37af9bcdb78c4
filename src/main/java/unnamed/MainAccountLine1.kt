package unnamed

/**
 * 메인 계좌 영역의 한 줄에 표시할 유형, 이름과 구분선 및 더보기 노출 여부를 함께 담습니다.
 */
data class MainAccountLine1(
    val type: String,
    val name: String,
    val isShowLine: Boolean,
    val isMore: Boolean,
)
