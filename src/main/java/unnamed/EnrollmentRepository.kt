/*
 * Declares suspending device binding, enrollment status, PIN-based enrollment and device removal
 * calls, each returning Result<Boolean>.
 */
package unnamed

interface EnrollmentRepository {
    suspend fun checkDeviceBound(identifier: String): Result<Boolean>

    suspend fun isEnrolled(): Result<Boolean>

    suspend fun enroll(
        identifier: String,
        pin: String,
        transactionTraceId: String,
    ): Result<Boolean>

    suspend fun removeDevice(pin: String): Result<Boolean>
}
