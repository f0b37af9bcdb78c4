package unnamed

// Forwards to the member suspend function of the same name, which takes precedence over this extension.
suspend fun BiometricAuthWrapper.authenticateFaceCancel(): Result<Any?> {
    return authenticateFaceCancel()
}
