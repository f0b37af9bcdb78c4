package unnamed

interface FaceTokenLoader {
    /**
     * Loads the list of VP submission histories.
     *
     * @return A [Result] containing a list of [VpSubmitHistory] objects on success, or a failure result
     *         containing an error if the loading process fails.
     */
    suspend fun loadFaceTokens(): Result<List<VpSubmitHistory>>
}
