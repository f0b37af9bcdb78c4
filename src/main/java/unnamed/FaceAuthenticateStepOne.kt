/*
 * Calls authRepository.syncState on the executor and returns no value.
 */
package unnamed

suspend fun ScanActionExecutor.faceAuthenticateStepOne() {
    authRepository.syncState()
}
