package unnamed

/**
 * 즐겨찾기 메뉴 항목
 */
data class FavoriteMenu(
    val menuIdNo: String,  // 메뉴 ID
    val menuNm: String,  // 메뉴 이름
    val screenId: String   // 화면 ID
)
