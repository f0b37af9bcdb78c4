package unnamed

data class VcInfo (
    val vcId: String,
    val vcTypeNames: String,
    val vcTypeNumber: Int,
    val expirationDate: String?,
    val isBound: Boolean,
    val referenceCount: Int?,
    val vcStatusCode: Int
) {
    // The leading part of the generated text is empty, so output starts with the id itself
    override fun toString(): String =
        "$vcId, vcTypeNames=$vcTypeNames, vcTypeNumber=$vcTypeNumber, expirationDate=$expirationDate" +
            ", isBound=$isBound, referenceCount=$referenceCount, vcStatusCode=$vcStatusCode)"
}
