package unnamed

import com.dalridex.oqf.app.feature.image.domain.ImageType

/**
 * 화면 캡처 정보
 *
 * @property isFullScreen 전체 화면 캡처 여부
 * @property imageType 이미지 포맷
 * @property quality 이미지 품질
 */
data class CaptureInfo(
    val isFullScreen: Boolean,
    val imageType: ImageType,
    val quality: Int = 100
)
