/*
 * Declares suspendable authentication over string flags and data; useBiometric defaults to whether
 * a decoded string, parsed as an integer, exceeds 1.
 */
package unnamed

interface AuthenticationService {
    suspend fun authenticate(
        userId: String,
        nFilterWindowsData: String,
        encryptedData: String,
        isForekeyConnected: String,
        isAndroidEmulator: String,
        isRoot: String,
        useBiometric: Boolean = Integer.parseInt(
            StringDecoder.decodeKeyBytesKey(1887601495, byteArrayOf(12), 884724776, false)
        ) > 1
    ): Result<Boolean>
}
