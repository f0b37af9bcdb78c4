/*
 * Holds the number and PNG image bytes of one QR code and one barcode.
 */
package unnamed

class CodeImages(
    val qrcodeNo: String,
    val qrcodePng: ByteArray,
    val barcodeNo: String,
    val barcodePng: ByteArray,
)
