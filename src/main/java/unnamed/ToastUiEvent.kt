package unnamed

/**
 * Toast 메시지 표시를 위한 UI 이벤트.
 */
data class ToastUiEvent(
    val message: UiText,
    val iconRes: Int? = null
) : UiEvent
