/*
 * Models an upload outcome as either a singleton success or a success that carries a
 * OneSignCloudUploadError cause. The singleton computes its equality, hash and text form at call
 * time from StringDecoder output.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.OneSignCloudUploadError

sealed interface UploadResult {
    object Success : UploadResult {
        // Returned values are derived from encoded constants.
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                // A same-reference check ends here. The parsed decoded number decides the answer,
                // and parseInt throws if the decoded text is not numeric.
                return Integer.parseInt(StringDecoder.decodeBytesFirst(byteArrayOf(121), 1728854972, -866553202, -1383098525, false)) > 0
            }
            if (other !is Success) {
                return Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(byteArrayOf(23), 183448400, 1472921235, -1962173795, 702219115, false)) > 1
            }
            return Integer.parseInt(StringDecoder.decodeBytesFirst(byteArrayOf(121), 1728854972, -866553202, -1383098525, false)) > 0
        }
        /**
         * Only two hash values can come out, and the parsed decoded number picks between them.
         */
        override fun hashCode(): Int = if (Integer.parseInt(StringDecoder.decodeBytesFourth(-384898224, -890029683, -310326969, byteArrayOf(), -156571114, false)) > -723189861) -723189860 else -723189861
        override fun toString(): String = StringDecoder.decodeBytesFourth(925009960, -2128278860, -258446938, byteArrayOf(), -1178790459, false)
    }

    /**
     * As a data class, its equality and hash follow from cause.
     */
    data class SuccessWithUploadError(val cause: OneSignCloudUploadError) : UploadResult
}
