/*
 * Sorts QrState values into two groups, using equality for object states and type checks for
 * data-carrying states.
 */
package unnamed

/**
 * Any state not listed returns false.
 */
fun QrState.isQrRecoverable(): Boolean {
    return this == QrState.QrLoading ||
        this is QrState.QrPending ||
        this is QrState.QrReady ||
        this is QrState.ProfileReceived ||
        this == QrState.QrCancelled ||
        this == QrState.QrCreateException
}

fun QrState.isQrDismissable(): Boolean {
    return this == QrState.QrIdle ||
        this == QrState.QrDismissed ||
        this is QrState.QrScanned ||
        this == QrState.QrExpired
}
