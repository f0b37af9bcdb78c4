package unnamed

/**
 * 메인 계좌 유도 영역에 표시할 문구와 버튼 텍스트를 담는 UI 데이터 모델입니다.
 *
 * @param desc1    첫 번째 안내 문구입니다.
 * @param desc2    두 번째 안내 문구입니다.
 * @param btnText  버튼 라벨 텍스트입니다.
 */
data class MainAccountAttractionViewItem(
    val desc1: String,
    val desc2: String,
    val btnText: String
)
