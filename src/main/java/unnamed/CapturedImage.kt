package unnamed

import com.dalridex.oqf.app.feature.image.domain.ImageType

/**
 * 캡처된 이미지 데이터 정보
 *
 * @property fileName 파일명
 * @property imageType 이미지 타입 (PNG, JPEG 등)
 * @property imageData 실제 이미지 데이터
 */
class CapturedImage(
    val fileName: String = STLbgcz.STLbgdm(ByteArray(0), 1976038541, 628954909, false),
    val imageType: ImageType,
    val imageData: ByteArray
) {
    
}
