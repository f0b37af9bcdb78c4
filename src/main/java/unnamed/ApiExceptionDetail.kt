/*
 * Data-class variant of ApiException2 giving value equality and copy over both fields, with a
 * fixed-label toString.
 */
package unnamed

data class ApiExceptionDetail(
    override val errorCode: String? = null,
    override val errorMessage: String? = null,
) : ApiException2(errorCode = errorCode, errorMessage = errorMessage) {
    override fun toString(): String =
        "RawVpSubmitHistoryException(errorCode=$errorCode, errorMessage=$errorMessage)"
}
