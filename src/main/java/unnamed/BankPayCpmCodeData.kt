/*
 * Holds a paired QR code number and barcode number as immutable values.
 */
package unnamed

data class BankPayCpmCodeData (val qrcodeNo: String, val barcodeNo: String)
