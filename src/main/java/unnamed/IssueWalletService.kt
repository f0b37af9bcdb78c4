/*
 * Builds and submits a wallet issuance request. Inside runCatching on the IO dispatcher, it reads
 * a pair from the resolver and checks uno. It then logs input lengths, gets a byte array from the
 * profile key through the wallet API, wraps everything in a UserIdentification and hands that to
 * the wallet. Any thrown error goes through onFailure, which only logs, and then recoverCatching,
 * which decides whether the failure becomes success(true). Both stages test the message for the
 * same two marker strings, ignoring case, so the log level always matches the recovery branch.
 */
package unnamed

import com.dalleria.omnione.wallet.WalletApi
import com.dalleria.omnione.wallet.data.model.utility.HashType
import com.dalleria.omnione.wallet.data.model.wallet.UserIdentification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Registers the user's identification with the wallet.
 *
 * The [walletProvider] lambda supplies the [WalletApi] each time it is needed.
 * The [repository] supplies the pair whose first value is hashed into the
 * [UserIdentification].
 */
class IssueWalletService(
    private val walletProvider: () -> WalletApi,
    private val repository: DidResolver
) {
    /** Wallet SDK API, fetched from [walletProvider] on every access. */
    private val walletApi: WalletApi get() = walletProvider()

    /**
     * Requests wallet issuance on the IO dispatcher.
     *
     * Failures whose message marks the wallet as already registered, and one
     * kind of [NullPointerException], are logged and treated as success.
     *
     * @return [Result.success] with `true` on successful issuance.
     */
    suspend fun requestIssueWallet(
        uno: String,
        ci: String,
        ciValue: String,
        nonSubHolder: String,
        userIdentification: String,
        txId: String,
        verifiableStorageType: Boolean
    ): Result<Boolean> = runCatching {
        // Runs off the caller's thread; anything thrown inside is caught by the outer runCatching
        // and goes down the failure chain instead of reaching the caller.
        withContext(Dispatchers.IO) {
            // A null pair becomes a WalletException, so the request fails before anything is
            // logged or sent.
            val pair = repository.queryAppProfile()
                ?: throw WalletException(
                    null,
                    STLbgcz.STLbgdn(882313677, byteArrayOf(), 1642251838, false)
                )
            val (profileKey, profileValue) = pair

            // A blank uno throws IllegalArgumentException, which is not a recovered
            // NullPointerException case, so it stays a failure unless its message contains a
            // marker.
            require(uno.isNotBlank()) {
                STLbgcz.STLbgdt(byteArrayOf(), 683730045, -424148518, -1630668374, 2007361565, false)
            }

            // Only the lengths of the inputs are recorded.
            @Suppress("UNCHECKED_CAST")
            EventLogger.log(
                STLbgcz.STLbgdr(1505125101, -1654071892, byteArrayOf(), 1351131197, false),
                mapOf(
                    STLbgcz.STLbgdt(byteArrayOf(), -848976819, 1852700418, 8247591, -1882913130, false) to uno.length,
                    STLbgcz.STLbgdo(937373451, -2100545661, byteArrayOf(), false) to userIdentification.length,
                    STLbgcz.STLbgdo(-1943498169, 108203863, byteArrayOf(), false) to txId.length,
                    STLbgcz.STLbgdo(653671893, 1923097300, byteArrayOf(), false) to ci.length,
                    STLbgcz.STLbgdu(-974796065, byteArrayOf(), 941489020, 1072534397, 793442494, false) to ciValue.length,
                    STLbgcz.STLbgdt(byteArrayOf(), -929280832, -1437306622, 1547355150, 177583448, false) to nonSubHolder.length,
                    STLbgcz.STLbgdo(1592022203, 1394535121, byteArrayOf(), false) to verifiableStorageType,
                    STLbgcz.STLbgds(532085864, 1308462316, -569607676, byteArrayOf(), false) to profileKey.length,
                    STLasbc.STLrky(null, STLasbc.STLaseh, arrayOf<Any?>()) as Pair<String, Any>,
                    STLasbc.STLrky(null, STLasbc.STLaseh, arrayOf<Any?>()) as Pair<String, Any>,
                    STLasbc.STLrky(null, STLasbc.STLaseh, arrayOf<Any?>()) as Pair<String, Any>
                )
            )

            // Receives the UTF-8 bytes of the profile key and HashType.SHA256, and its result is
            // cast to ByteArray; a result of another type throws ClassCastException and takes the
            // failure path. Each use of walletApi calls walletProvider again.
            val profileKeyHash = STLasbc.STLrky(
                walletApi,
                STLasbc.STLasic,
                arrayOf<Any?>(profileKey.toByteArray(Charsets.UTF_8), HashType.SHA256)
            ) as ByteArray
            // The derived bytes take the place of the profile key, so the key text itself is not
            // put into the identification.
            val identification = UserIdentification(
                uno,
                userIdentification,
                profileKeyHash,
                nonSubHolder,
                txId,
                verifiableStorageType,
            )
            // The return value is ignored; only a thrown exception marks registration as failed.
            STLapyi.STLrky(walletApi, STLapyi.STLaqau, arrayOf<Any?>(identification))

            @Suppress("UNCHECKED_CAST")
            EventLogger.log(
                STLbgcz.STLbgdw(-1031069838, 1560678378, -1618734054, byteArrayOf(), 650133306, false),
                mapOf(
                    STLasbc.STLrky(null, STLasbc.STLaseh, arrayOf<Any?>()) as Pair<String, Any>,
                    STLbgcz.STLbgdq(1938189748, byteArrayOf(), 1801781593, 1398559297, false) to txId,
                    STLbgcz.STLbgdo(1592022203, 1394535121, byteArrayOf(), false) to verifiableStorageType
                )
            )
            true
        }
    }.onFailure { e ->
        val reason = e.message ?: STLbgcz.STLbgdr(768791741, 275933834, ByteArray(0), 21718822, false)
        // A message with neither marker is logged at error level with the throwable, otherwise at
        // warn level with the reason text; onFailure passes the Result on unchanged.
        if (!reason.contains(STLbgcz.STLbgdq(-1131926113, byteArrayOf(), 1250164216, 1316578984, false), true) &&
            !reason.contains(STLbgcz.STLbgdv(786583497, -1048782447, byteArrayOf(), 2054075923, -1961446187, false), true)
        ) {
            AppLogger.error(
                STLbgcz.STLbgdv(-1813781413, -602164995, byteArrayOf(), -2434781, -284011479, false),
                "requestIssueWallet failed. txId=" + txId + ", ciLength=" + ci.length +
                    "" + nonSubHolder.length + "" + verifiableStorageType,
                e
            )
        } else {
            AppLogger.warn(
                STLbgcz.STLbgdv(-1813781413, -602164995, byteArrayOf(), -2434781, -284011479, false),
                "requestIssueWallet already registered. txId=" + txId + ", ciLength=" + ci.length +
                    "" + nonSubHolder.length + "" + verifiableStorageType + ", reason=" + reason
            )
        }
    }.recoverCatching { e ->
        val message = e.message ?: STLbgcz.STLbgdr(768791741, 275933834, ByteArray(0), 21718822, false)
        val params: Map<String, Any>
        // For example, a message containing the first marker goes straight to the else branch, and
        // the call returns success(true).
        if (!message.contains(STLbgcz.STLbgdq(-1131926113, byteArrayOf(), 1250164216, 1316578984, false), true) &&
            !message.contains(STLbgcz.STLbgdv(786583497, -1048782447, byteArrayOf(), 2054075923, -1961446187, false), true)
        ) {
            // A NullPointerException whose message has this text is replaced by a WalletException;
            // throwing inside recoverCatching keeps the Result a failure, now carrying the new
            // exception.
            if (e is NullPointerException &&
                message.contains(STLbgcz.STLbgdp(byteArrayOf(), -1982690638, 1865709108, -201700571, false), true)
            ) {
                throw WalletException(
                    null,
                    STLbgcz.STLbgdr(975491009, -302384623, byteArrayOf(), -2052528429, false)
                )
            }
            // Any other unmarked error, including a NullPointerException without this second text,
            // is rethrown unchanged and stays a failure.
            if (e !is NullPointerException ||
                !message.contains(STLbgcz.STLbgdp(byteArrayOf(), 267034842, -2027635200, -1066292657, false), true)
            ) {
                throw e
            }
            // Reached only by a NullPointerException whose message has the second text; txId is
            // recorded but verifiableStorageType is not.
            params = mapOf(
                STLbgcz.STLbgds(329393345, 709587528, 1825907500, byteArrayOf(), false) to
                    STLbgcz.STLbgdv(915529816, -619104984, byteArrayOf(), 918256737, 163336472, false),
                STLbgcz.STLbgdq(2118344694, byteArrayOf(), 1446080733, -1774153882, false) to
                    STLbgcz.STLbgdp(byteArrayOf(), -302866517, 981382304, 2139342344, false),
                STLbgcz.STLbgdn(59649462, byteArrayOf(), -523776021, false) to txId
            )
        } else {
            // Marker case: same keys as above, plus verifiableStorageType.
            params = mapOf(
                STLbgcz.STLbgds(329393345, 709587528, 1825907500, byteArrayOf(), false) to
                    STLbgcz.STLbgdn(1330306391, byteArrayOf(), -79224746, false),
                STLbgcz.STLbgdq(2118344694, byteArrayOf(), 1446080733, -1774153882, false) to
                    STLbgcz.STLbgdp(byteArrayOf(), -302866517, 981382304, 2139342344, false),
                STLbgcz.STLbgdn(59649462, byteArrayOf(), -523776021, false) to txId,
                STLbgcz.STLbgdr(1507258107, -183332800, byteArrayOf(), 1326216143, false) to verifiableStorageType
            )
        }
        // Only recovered failures reach this log, after which the Result becomes success(true), as
        // for a normal issuance.
        EventLogger.log(STLbgcz.STLbgdn(-2069001454, byteArrayOf(), -915223998, false), params)
        // Identity mapping: the lambda returns its input, so the Result is unchanged.
        true
    }.mapCatching { it }
}
