package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeModuleTypes

/**
 * 홈 화면 내 다계좌 이체 그룹 모듈의 상태를 나타낸다.
 *
 * - [Success]: 그룹 목록과 인사이트 박스를 가진 상태
 * - [Empty]: 그룹 목록 없이 인사이트 박스만 가진 상태
 * - [Loading]: 그룹 정보를 불러오는 중인 상태
 * - [Idle]: 기본 상태
 */
sealed class HomeInsightState(override val homeModuleType: HomeModuleTypes = HomeModuleTypes.MULTI_ACCOUNT_TRANSFER) :
    HomeModuleProvider {

    /**
     * 그룹 카드 목록과 인사이트 박스를 가진 상태.
     *
     * @property transferGroups 그룹 카드 리스트 (groupId, 이미지, 그룹명, 등록 건수)
     * @property insightBoxItem 인사이트 박스 (없을 수 있음)
     */
    data class Success(
        val transferGroups: List<TransferGroupItem>,
        val insightBoxItem: InsightBoxItem?,
    ) : HomeInsightState() {
        /**
         * 그룹 카드 리스트의 개별 아이템.
         *
         * @property groupId 그룹 ID
         * @property uiImage 그룹 이미지 소스
         * @property title 그룹 이름 텍스트
         * @property registeredCount 등록 건수 텍스트
         */
        data class TransferGroupItem(
            val groupId: String,
            val uiImage: ImageSource,
            val title: UiText,
            val registeredCount: UiText,
        )
    }

    /**
     * 다계좌 이체 그룹 목록 없이 인사이트 박스만 가진 상태.
     *
     * @property insightBoxItem 빈 상태에서 보여줄 인사이트 박스 아이템 (없을 수 있음)
     */
    data class Empty(val insightBoxItem: InsightBoxItem?) : HomeInsightState()

    /** 그룹 정보를 불러오는 중인 상태. */
    data object Loading : HomeInsightState()

    /** 기본 상태. */
    data object Idle : HomeInsightState()
}
