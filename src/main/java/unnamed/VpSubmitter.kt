package unnamed

interface VpSubmitter {
    suspend fun submit(vpProfile: String): Result<Unit>
}
