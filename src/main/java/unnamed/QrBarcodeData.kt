package unnamed

/**
 * QR 코드와 바코드의 번호 및 이미지를 담는 데이터 모델입니다.
 */
class OqfQrBarcodeData(
    val qrcodeNo: String,
    val qrcodeImage: ByteArray,
    val barcodeNo: String,
    val barcodeImage: ByteArray
)
