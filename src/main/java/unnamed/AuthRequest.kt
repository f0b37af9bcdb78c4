package unnamed

/**
 * Request carrying a token, its tid and the path code.
 */
data class AuthRequest(
    val token: String,
    val tid: String,
    val pathCode: String =
        StringDecoder.decodeBytesThirdOfFive(
            -359919248,
            963634898,
            ByteArray(0),
            -1406541287,
            false,
        ),
) {
    override fun toString(): String = "ZallanixRealReRequest(token=$token, tid=$tid, pathCode=$pathCode)"
}
