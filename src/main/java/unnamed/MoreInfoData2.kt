package unnamed

/**
 * 추가 정보 제공 데이터
 */
data class MoreInfoData(
    val displayOption: String?,
    val officeImage: String?
)
