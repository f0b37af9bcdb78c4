package unnamed

/**
 * 정부문서 비밀번호 설정 방식 선택 화면 상태 데이터
 *
 * @property onPositiveClick 긍정 버튼 액션
 * @property onNegativeClick 부정 버튼 액션
 */
data class GovDocumentPasswordSettingTypeSelectUiState(
    val onPositiveClick: () -> Unit,
    val onNegativeClick: () -> Unit,
)
