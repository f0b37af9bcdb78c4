/*
 * Models credential metadata as a sealed pair: an empty form holding only the type number and
 * optional description, and a filled form adding identity, expiry, binding, reference count and
 * status.
 */
package unnamed

sealed class VcMetaData {

    /**
     * Keeps the generated data-class toString.
     */
    data class VcEmptyMetaData(
        val vcTypeNumber: Int,
        val vcTypeDescription: String? = null
    ) : VcMetaData()

    data class FilledMetaData(
        val vcId: String,
        val vcTypeNames: String,
        val vcTypeNumber: Int,
        val vcTypeDescription: String? = null,
        val expireDate: String,
        val isBound: Boolean,
        val referenceCount: Int,
        val vcStatusCode: Int,
        val vcStatusUpdateSuccess: Boolean? = null
    ) : VcMetaData() {

        /**
         * Output starts with the raw vcId, not the class name.
         */
        override fun toString(): String =
            "$vcId, vcTypeNames=$vcTypeNames, vcTypeNumber=$vcTypeNumber" +
                ", vcTypeDescription=$vcTypeDescription, expireDate=$expireDate, isBound=$isBound" +
                ", referenceCount=$referenceCount, vcStatusCode=$vcStatusCode" +
                ", vcStatusUpdateSuccess=$vcStatusUpdateSuccess)"
    }

}
