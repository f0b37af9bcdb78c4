/*
 * Runs one step of a plugin-hosted flow. launch first passes the lazy coroutine scope and its
 * three JSON inputs to ConstantTable.invokeByCode, each paired with a decoded label, and then asks
 * ConstantTable twice for a Boolean to choose one of three endings. The primary path navigates to
 * Destination.Idle and the secondary path to Destination.aborted, and both then call complete with
 * the auth-state JSON. If neither check returns true, abort is called instead. The class keeps no
 * mutable state of its own.
 */
package unnamed

import kotlin.Lazy
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import timber.log.Timber

class AuthFlowState(
    val moduleHost: ModuleHost
) : PluginBridge(moduleHost) {

    companion object {
        @JvmField
        val stateKeyPrimary = StringDecoder.decodeStringJ(1263916468, byteArrayOf(), -1179911500, 1837969725, 448760302, false)
        @JvmField
        val stateKeySecondary = StringDecoder.decodeStringF(byteArrayOf(), 2103543077, -451567035, 1280015748, 761420150, false)
        @JvmField
        val stateKeyTertiary = StringDecoder.decodeStringC(1064279446, -1310438349, 300008311, byteArrayOf(), 586617409, false)
    }

    /**
     * Logs a decoded message through Timber.Forest, navigates to Destination.Idle and then calls
     * complete. launch passes its authStateJson here, so module receives that JSON string.
     */
    private fun onPrimaryAction(module: String) {
        val forest = Timber.Forest
        val message = StringDecoder.decodeStringC(-1032198387, 1407088740, 884503449, byteArrayOf(), 824787843, false)
        // The format-argument array is empty or has one slot, depending on whether the decoded
        // number exceeds 1, and its slots stay null. toInt throws NumberFormatException if the
        // decoded text is not a decimal integer.
        val formatArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringG(byteArrayOf(), 234558211, -571456739, -636237618, false).toInt() > 1) 1 else 0)
        val logCode = ConstantTable.forestLogCode
        // logArgs has 2 or 1 slots, depending on another decoded number. The message and the
        // format array then go into slots chosen by two further decoded comparisons.
        val logArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringG(byteArrayOf(), -1161462053, 1540526330, 177527105, false).toInt() > 1) 2 else 1)
        logArgs[if (StringDecoder.decodeStringG(byteArrayOf(), 234558211, -571456739, -636237618, false).toInt() > 1) 1 else 0] = message
        // The test is written as <= 0 ? 0 : 1, which picks the same slot as the > 0 ? 1 : 0 form
        // used in onSecondaryAction.
        logArgs[if (StringDecoder.decodeStringD(1434547806, -1701999050, byteArrayOf(), -1543761404, false).toInt() <= 0) 0 else 1] = formatArgs
        // The call passes Timber.Forest as the receiver, and the target is identified only by
        // forestLogCode.
        ConstantTable.invokeByCode(forest, logCode, logArgs)
        navigator().navigate(Destination.Idle.instance)
        complete(module)
    }

    /**
     * Does the same as onPrimaryAction, but with a different decoded message and
     * Destination.aborted as the target. complete is still called afterwards, so this path also
     * finishes through complete rather than through abort.
     */
    private fun onSecondaryAction(module: String) {
        val forest = Timber.Forest
        val message = StringDecoder.decodeStringG(byteArrayOf(), -757098656, -1012089791, 1552095500, false)
        val formatArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringG(byteArrayOf(), 234558211, -571456739, -636237618, false).toInt() > 1) 1 else 0)
        val logCode = ConstantTable.forestLogCode
        val logArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringG(byteArrayOf(), -1161462053, 1540526330, 177527105, false).toInt() > 1) 2 else 1)
        logArgs[if (StringDecoder.decodeStringG(byteArrayOf(), 234558211, -571456739, -636237618, false).toInt() > 1) 1 else 0] = message
        logArgs[if (StringDecoder.decodeStringD(1434547806, -1701999050, byteArrayOf(), -1543761404, false).toInt() > 0) 1 else 0] = formatArgs
        ConstantTable.invokeByCode(forest, logCode, logArgs)
        navigator().navigate(Destination.aborted.instance)
        complete(module)
    }

    /**
     * Makes four recording calls and then branches. Each recording call passes a null receiver,
     * ConstantTable.decodedIntConstantA and an array that holds one input value plus a decoded
     * label.
     */
    override fun launch(
        coroutineScope: Lazy<CoroutineScope>,
        authStateJson: String,
        statusJson: String,
        resultJson: JSONObject
    ) {

        val scopeLabel = StringDecoder.decodeStringD(1418267236, 2052489474, byteArrayOf(), 303539343, false)
        val scopeCode = ConstantTable.decodedIntConstantA
        // The array for these two elements has 3 slots if the decoded number exceeds 3, and 2
        // slots otherwise. In a three-slot array, slot 2 stays null.
        val scopeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringG(byteArrayOf(), -1161462053, 1540526330, 177527105, false).toInt() > 3) 3 else 2)
        scopeArgs[if (StringDecoder.decodeStringG(byteArrayOf(), 234558211, -571456739, -636237618, false).toInt() > 1) 1 else 0] = coroutineScope
        scopeArgs[if (StringDecoder.decodeStringD(1434547806, -1701999050, byteArrayOf(), -1543761404, false).toInt() > 0) 1 else 0] = scopeLabel
        ConstantTable.invokeByCode(null, scopeCode, scopeArgs)

        val authStateLabel = StringDecoder.decodeStringD(-1570880829, 577639316, byteArrayOf(), 50963945, false)
        val authStateCode = ConstantTable.decodedIntConstantA
        // The <= 3 ? 2 : 3 test gives the same sizes as the > 3 ? 3 : 2 rule used for the scope
        // array.
        val authStateArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringG(byteArrayOf(), -1161462053, 1540526330, 177527105, false).toInt() <= 3) 2 else 3)
        authStateArgs[if (StringDecoder.decodeStringG(byteArrayOf(), 234558211, -571456739, -636237618, false).toInt() > 1) 1 else 0] = authStateJson
        authStateArgs[if (StringDecoder.decodeStringD(1434547806, -1701999050, byteArrayOf(), -1543761404, false).toInt() > 0) 1 else 0] = authStateLabel
        ConstantTable.invokeByCode(null, authStateCode, authStateArgs)

        val statusLabel = StringDecoder.decodeStringJ(1979393853, byteArrayOf(), -1518061026, -1389279418, 587963736, false)
        val statusCode = ConstantTable.decodedIntConstantA
        val statusArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringG(byteArrayOf(), -1161462053, 1540526330, 177527105, false).toInt() > 1) 2 else 1)
        statusArgs[if (StringDecoder.decodeStringG(byteArrayOf(), 234558211, -571456739, -636237618, false).toInt() > 1) 1 else 0] = statusJson
        statusArgs[if (StringDecoder.decodeStringD(1434547806, -1701999050, byteArrayOf(), -1543761404, false).toInt() > 0) 1 else 0] = statusLabel
        ConstantTable.invokeByCode(null, statusCode, statusArgs)

        val resultLabel = StringDecoder.decodeStringK(877160106, 1741618792, byteArrayOf(), -276478180, -31142968, false)
        val resultCode = ConstantTable.decodedIntConstantA
        val resultArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringG(byteArrayOf(), -1161462053, 1540526330, 177527105, false).toInt() > 1) 2 else 1)
        // Unlike the three blocks above, the result block writes to fixed slots 0 and 1 instead of
        // computing the slot indices.
        resultArgs[0] = resultJson
        resultArgs[1] = resultLabel
        ConstantTable.invokeByCode(null, resultCode, resultArgs)

        // booleanCheckCode is invoked again for each branch, so the second test is a new call
        // rather than a reuse of the first result. Each cast throws if the call returns null or a
        // non-Boolean. For example, false then true runs onSecondaryAction, and false then false
        // calls abort.
        if (ConstantTable.invokeByCode(null, ConstantTable.booleanCheckCode, arrayOf<Any?>()) as Boolean) {
            onPrimaryAction(authStateJson)
        } else if (ConstantTable.invokeByCode(null, ConstantTable.booleanCheckCode, arrayOf<Any?>()) as Boolean) {
            onSecondaryAction(authStateJson)
        } else {
            abort()
        }
    }

}
