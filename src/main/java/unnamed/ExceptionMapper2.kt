/*
 * Maps any Throwable to a ServiceException: submit-history failures keep their own message, and
 * every other throwable gets a message looked up from ConstantTable.
 */
package unnamed

object ExceptionMapper2 {
    /**
     * The VpBaseException branch and the fallback branch build the same result.
     */
    fun mapToErrorResult(e: Throwable): ServiceException {
        // 예외 유형별 ServiceException 반환
        return when (e) {
            // VP 예외처리
            is RawVpSubmitHistoryException -> RawVpSubmitServiceException(errorMessage = e.message)
            // 그 외 예외
            is VpBaseException -> ServiceException(
                errorMessage = ConstantTable.invokeByCode(
                    e,
                    ConstantTable.decodedIntConstant050
                ) as String?
            )

            else -> ServiceException(errorMessage = ConstantTable.invokeByCode(
                e,
                ConstantTable.decodedIntConstant050
            ) as String?)
        }
    }
}
