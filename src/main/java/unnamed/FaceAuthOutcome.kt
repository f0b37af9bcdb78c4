/*
 * Face authentication result: either a pending or a completed singleton state.
 */
package unnamed

sealed interface FaceAuthOutcome {
    data object PendingOutcome : FaceAuthOutcome

    data object CompletedOutcome : FaceAuthOutcome
}
