/*
 * Holds the outcome of renewing a DID document as a status string and a success flag. The
 * companion builds three private values from StringDecoder calls.
 */
package unnamed

/**
 * isSuccess defaults to true, so passing only a status yields a successful result.
 */
data class RenewDidDocumentResultData(val status: String, val isSuccess: Boolean = true) {
    companion object {
        private val KEY_ONE = StringDecoder.decodeStringJ(
            722758107, -781914103, byteArrayOf(), 677574311, false
        )
        private val KEY_TWO = StringDecoder.decodeStringG(
            byteArrayOf(), 955857635, -48932820, -1694341223, 1688160654, false
        )
        private val KEY_THREE = StringDecoder.decodeStringC(
            1077440093, 2122078775, 1015452890, byteArrayOf(), 1094942910, false
        )
    }
}
