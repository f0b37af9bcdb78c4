/*
 * Wraps a LauncherLinker built from a Context and a LauncherListener wired to onLauncherResult.
 * The linker is built eagerly. If construction throws, createLinker logs the failure and yields
 * null, and initSdk and sendParams try to build it again whenever it is still null. initSdk hands
 * a decoded string and the server URL to the linker. sendParams copies a string map into a Bundle,
 * attaches it to an Intent, and sends it only when a dispatcher check on the linker returns true.
 * isSdkSupported and notifyLauncherEvent return booleans taken from comparisons on decoded values.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.pririra.launcher.LauncherLinker
import com.pririra.launcher.LauncherListener
import com.dalridex.oqf.pririra.domain.model.PririRaState
import javax.inject.Singleton
import kotlin.reflect.KClass
import timber.log.Timber

@Singleton
class PririRaLauncher(
    private val context: Context,
) {
    companion object {
        const val TAG = "STLcra"
        /**
         * Receives each result the listener delivers and logs the code and message at debug level.
         * The varargs array is empty or holds one null, depending on a decoded comparison.
         */
        private fun onLauncherResult(resultCode: Int, message: String) {
            Timber.d(
                "recvLauncherResult >>> resultCode=" + resultCode + ",,,message=" + message,
                *arrayOfNulls<Any>(if (StringDecoder.decodeStringD(byteArrayOf(), -1474518041, -1510521464, -1582186202, -1208388364, false).toInt() <= 1) 0 else 1)
            )
        }
    }

    /**
     * Must be declared before linker. Property initializers run in source order, and createLinker
     * reads resultListener, so swapping these lines would hand LauncherLinker a null listener.
     */
    private val resultListener = LauncherListener(::onLauncherResult)
    private var linker: LauncherLinker? = createLinker(context)

    /**
     * Only Exception is caught, so Errors thrown by the constructor still propagate out of the
     * property initializer or the caller.
     */
    private fun createLinker(context: Context): LauncherLinker? {
        return try {
            LauncherLinker(context, resultListener)
        } catch (e: Exception) {
            // Builds the class name for ErrorLogger in three dispatcher steps: a class lookup on
            // this, a conversion of that Class to a KClass, and a read of its simple name.
            val c = ConstantTable.invokeByCode(this, ConstantTable.classLookupCode, arrayOfNulls<Any>(if(StringDecoder.decodeStringD(byteArrayOf(), -1474518041, -1510521464, -1582186202, -1208388364, false).toInt() > 1) 1 else 0)) as Class<*>
            val i = ConstantTable.kClassCode
            val os = arrayOfNulls<Any>(if(StringDecoder.decodeStringE(-1359630772, -303681766, byteArrayOf(-33), 474834498, false).toInt() > 0) 1 else 0)
            os[if(StringDecoder.decodeStringD(byteArrayOf(), -1474518041, -1510521464, -1582186202, -1208388364, false).toInt() > 1) 1 else 0] = c
            val kClass = ConstantTable.invokeByCode(null, i, os) as KClass<*>
            val className = ConstantTable.invokeByCode(kClass, ConstantTable.simpleNameCode, arrayOfNulls<Any>(if(StringDecoder.decodeStringD(byteArrayOf(), -1474518041, -1510521464, -1582186202, -1208388364, false).toInt() > 1) 1 else 0)) as String
            val detail = StringDecoder.decodeStringD(byteArrayOf(), -2061917782, 806692191, 1729068212, -957186724,false)
            ErrorLogger.logError(className, detail, e)
            val forest = Timber.Forest
            // Fetches the exception's stack trace through the dispatcher. The elements are passed
            // to a debug-log call and then formatted for the error line below.
            val obj = CallDispatcher3.invokeCode(e, CallDispatcher3.getStackTraceCode, arrayOfNulls<Any>(if(StringDecoder.decodeStringD(byteArrayOf(), -1474518041, -1510521464, -1582186202, -1208388364, false).toInt() > 1) 1 else 0))
            val elements = obj as Array<StackTraceElement>
            val s2 = StringDecoder.decodeStringJ(-1830750727, -1104272688, -560529436, -1810652246, byteArrayOf(), false)
            val logDebugCode = ConstantTable.logDebugCode
            val os4 = arrayOfNulls<Any>(if(StringDecoder.decodeStringF(byteArrayOf(-105), 1563064059, 1228073345, false).toInt() <= 3) 2 else 3)
            os4[if(StringDecoder.decodeStringD(byteArrayOf(), -1474518041, -1510521464, -1582186202, -1208388364, false).toInt() > 1) 1 else 0] = elements
            os4[if(StringDecoder.decodeStringE(-1359630772, -303681766, byteArrayOf(-33), 474834498, false).toInt() > 0) 1 else 0] = s2
            ConstantTable.invokeByCode(null, logDebugCode, os4)
            val os5 = elements as Array<Any?>
            val i5 = if (StringDecoder.decodeStringE(-1359630772, -303681766, byteArrayOf(-33), 474834498, false).toInt() > 0) 1 else 0
            val formatCode = CallDispatcher3.formatCode
            val os6 = arrayOfNulls<Any>(if(StringDecoder.decodeStringF(byteArrayOf(-105), 1563064059, 1228073345, false).toInt() > 1) 2 else 1)
            // Slots 0 and 1 are written directly, so the decoded comparison above must give length
            // 2, or the second store is out of bounds.
            os6[0] = os5
            os6[1] = i5
            val formatResult = CallDispatcher3.invokeCode(null, formatCode, os6)
            forest.e("PririRa launcherLinker create failed :: error\n" + formatResult)
            // Returning null lets callers that check for null rebuild the linker later instead of
            // failing at construction.
            null
        }
    }

    /**
     * If the linker is still null after the retry, the safe call skips initialisation and the
     * method still returns Launched. Only an exception from creation or from initPririraSDK
     * produces FailedLauncher.
     */
    fun initSdk(): LauncherResult {
        return try {
            if (linker == null) {
                linker = createLinker(context)
            }

            linker?.initPririraSDK(StringDecoder.decodeStringH(byteArrayOf(), 547346001, 1431628490, -330782607, false), ServerUrlProvider.getServerUrl())

            LauncherResult.Launched
        } catch (e: Exception) {

            Timber.e("initSDK.exception : " + e, *arrayOfNulls<Any>(if(StringDecoder.decodeStringD(byteArrayOf(), -1474518041, -1510521464, -1582186202, -1208388364, false).toInt() > 1) 1 else 0))
            ErrorLogger.logError(this::class.simpleName,
                StringDecoder.decodeStringI(-1295450112, byteArrayOf(), -1041146679, 747461219,false), e)
            // When the exception has no message, a decoded fallback string becomes the failure
            // text.
            LauncherResult.FailedLauncher(e.message ?: (StringDecoder.decodeStringG(-648716752, byteArrayOf(), 1397765252, false)))
        }
    }

    /**
     * Passes the callback and a decoded label to the setterCode dispatch with a null receiver.
     * This class keeps no reference to the function itself.
     */
    fun observeState(function: (PririRaState) -> Unit) {
        val label = StringDecoder.decodeStringC(1114428980, 1334466768, -286681335, byteArrayOf(), false)
        val s = ConstantTable.setterCode
        val os = arrayOfNulls<Any>(if(StringDecoder.decodeStringF(byteArrayOf(-105), 1563064059, 1228073345, false).toInt() <= 3) 2 else 3)
        os[if(StringDecoder.decodeStringD(byteArrayOf(), -1474518041, -1510521464, -1582186202, -1208388364, false).toInt() > 1) 1 else 0] = function
        os[if(StringDecoder.decodeStringE(-1359630772, -303681766, byteArrayOf(-33), 474834498, false).toInt() > 0) 1 else 0] = label
        ConstantTable.invokeByCode(null, s, os)
    }

    fun sendParams(map: Map<String, String>): Boolean {
        var returnValue = false
        val s = StringDecoder.decodeStringG(568196577, byteArrayOf(), 217296305, false)
        val s1 = ConstantTable.setterCode
        val i = StringDecoder.decodeStringF(byteArrayOf(-105), 1563064059, 1228073345, false).toInt()
        val os = arrayOfNulls<Any>(if(i > 1) 2 else 1)
        os[if(StringDecoder.decodeStringD(byteArrayOf(), -1474518041, -1510521464, -1582186202, -1208388364, false).toInt() > 1) 1 else 0] = map
        os[if(StringDecoder.decodeStringE(-1359630772, -303681766, byteArrayOf(-33), 474834498, false).toInt() > 0) 1 else 0] = s
        // The map goes through the dispatcher before any linker check, so this call runs even when
        // the method later returns false.
        ConstantTable.invokeByCode(null, s1, os)

        if (linker == null) {
            linker = this.createLinker(context)
        }

        val lkr = linker
        if (lkr != null) {
            StringDecoder.decodeStringD(byteArrayOf(), -1474518041, -1510521464, -1582186202, -1208388364, false).toInt()
            val bundle = Bundle()
            StringDecoder.decodeStringD(byteArrayOf(), -1474518041, -1510521464, -1582186202, -1208388364, false).toInt()
            StringDecoder.decodeStringD(byteArrayOf(), -1474518041, -1510521464, -1582186202, -1208388364, false).toInt()

            // The map's entries are walked through dispatcher codes rather than direct calls:
            // entry set, iterator, then hasNext and next on each pass.
            val entrySetCode2 = CodeDispatcher.entrySetCode
            val os1 = arrayOfNulls<Any>(if(StringDecoder.decodeStringD(byteArrayOf(), -1474518041, -1510521464, -1582186202, -1208388364, false).toInt() > 1) 1 else 0)
            val entryResult = CodeDispatcher.dispatchByCode(map, entrySetCode2, os1)
            val set = entryResult as Set<*>
            val op036 = CallDispatcher3.opCode036
            val os2 = arrayOfNulls<Any>(if(StringDecoder.decodeStringD(byteArrayOf(), -1474518041, -1510521464, -1582186202, -1208388364, false).toInt() > 1) 1 else 0)
            val obj2 = CallDispatcher3.invokeCode(set, op036, os2)
            val presult1 = obj2 as Iterator<*>
            while(
                ConstantTable.invokeByCode(
                    presult1,
                    ConstantTable.hasNextCode,
                    arrayOfNulls<Any>(if(StringDecoder.decodeStringD(byteArrayOf(), -1474518041, -1510521464, -1582186202, -1208388364, false).toInt() > 1) 1 else 0)) as Boolean
            ) {
                val nextCode = ConstantTable.nextCode
                val nextResult = ConstantTable.invokeByCode(presult1, nextCode, arrayOfNulls<Any>(if(StringDecoder.decodeStringD(byteArrayOf(), -1474518041, -1510521464, -1582186202, -1208388364, false).toInt() > 1) 1 else 0))
                // Slot 0 takes the key and slot 1 the value. Both are cast to String, so a
                // non-String key or value throws ClassCastException. For example, the entry "a" to
                // "1" becomes the pair ["a", "1"] for putString.
                val os4 = arrayOfNulls<Any>(2)
                val entry = nextResult as Map.Entry<*,*>
                val getKeyCode = CodeDispatcher.getKeyCode
                val keyResult = CodeDispatcher.dispatchByCode(entry, getKeyCode, arrayOfNulls<Any>(0))
                os4[0] = keyResult as String
                val getValueCode = CodeDispatcher.getValueCode
                val valueResult = CodeDispatcher.dispatchByCode(entry, getValueCode, arrayOfNulls<Any>(0))
                os4[1] = valueResult as String

                val putStringCode = ConstantTable.putStringCode
                // Each pass writes one key and value into the same bundle, so a later duplicate
                // key would overwrite an earlier one. An empty map leaves the bundle empty, and
                // the intent is still checked and possibly sent.
                ConstantTable.invokeByCode(bundle, putStringCode, os4)
            }

            // The array holding the intent is reused as the argument for the linker check at the
            // call below.
            val os5 = arrayOfNulls<Any>(1)
            val intent = Intent()
            os5[0] = intent
            val setActionCode = ConstantTable.setActionCode
            val os6 = arrayOfNulls<Any>(0)
            // The action call gets an empty argument array. This result and the putExtras result
            // are cast and unused, so the original intent object is what gets checked and sent.
            val setActionResult = ConstantTable.invokeByCode(intent, setActionCode, os6)
            val intent1 = setActionResult as Intent
            val op072 = CallDispatcher3.putExtrasCode
            val os7 = arrayOf<Any?>(bundle)
            val putExtrasResult = CallDispatcher3.invokeCode(intent, op072, os7)
            val intent2 = putExtrasResult as Intent
            val op0923 = CallDispatcher3.opCode092
            val os8 = os5
            val canResolveResult = CallDispatcher3.invokeCode(lkr, op0923, os8)
            // The intent is sent, and true returned, only when the linker check answers true.
            // Otherwise the method returns false without sending.
            if (canResolveResult as Boolean) {
                val sendIntentCode = CallDispatcher3.sendIntentCode
                val os9 = arrayOf<Any?>(intent)
                CallDispatcher3.invokeCode(lkr, sendIntentCode, os9)
                returnValue = true
            }
        }
        return returnValue
    }

    /**
     * Compares SDK_INT with a value the dispatcher computes from the constants 26 and 23. Each
     * branch returns a decoded comparison, so the outcome depends on those decoded values as well
     * as the device level.
     */
    fun isSdkSupported(): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        val compareVersionCode = CallDispatcher3.compareVersionCode
        val os = arrayOfNulls<Any>(if(StringDecoder.decodeStringF(byteArrayOf(-105), 1563064059, 1228073345, false).toInt() <= 3) 2 else 3)
        os[if(StringDecoder.decodeStringD(byteArrayOf(), -1474518041, -1510521464, -1582186202, -1208388364, false).toInt() > 1) 1 else 0] = 26
        os[if(StringDecoder.decodeStringE(-1359630772, -303681766, byteArrayOf(-33), 474834498, false).toInt() > 0) 1 else 0] = 23
        return if (sdkInt >= (CallDispatcher3.invokeCode(null, compareVersionCode, os) as Int))
            StringDecoder.decodeStringE(-1359630772, -303681766, byteArrayOf(-33), 474834498, false).toInt() > 0
        else
            StringDecoder.decodeStringD(byteArrayOf(), -1474518041, -1510521464, -1582186202, -1208388364, false).toInt() > 1
    }

    /**
     * Reads the current linker and never rebuilds it, unlike initSdk and sendParams.
     */
    fun notifyLauncherEvent(): Boolean {

        val instance = linker
        var isLinkerInitialized = true
        val bytes = ByteArray(1)
        if (instance != null) {
            bytes[0] = 110
            // The converted result is discarded; the call only uses the one-byte array set just
            // above.
            StringDecoder.decodeStringD(bytes, -1474518041, -1510521464, -1582186202, -1208388364, false).toInt()
            val code = StringDecoder.decodeStringG(-1804611832, byteArrayOf(), 1723668579, false)
            val config = StringDecoder.decodeStringH(byteArrayOf(), 547346001, 1431628490, -330782607, false)
            val authResult = StringDecoder.decodeStringE(-1359630772, -303681766, byteArrayOf(-33), 474834498, false).toInt() > 0

            // The linker receives two decoded strings and a boolean under initSdkCode.
            CallDispatcher3.invokeCode(
                instance, CallDispatcher3.initSdkCode,
                arrayOfNulls<Any>(if(StringDecoder.decodeStringD(byteArrayOf(), -2144811761, -29085549, 621827359, -366834341,false).toInt() > 2) 3 else 2).apply {
                this[if(StringDecoder.decodeStringD(byteArrayOf(), -1474518041, -1510521464, -1582186202, -1208388364,
                        false).toInt() > 1) 1 else 0] = code
                this[if(StringDecoder.decodeStringE(-1359630772, -303681766, byteArrayOf(-33), 474834498, false).toInt() > 0) 1 else 0] = config
                // The index here is 2 or 3, so the array must have three slots, which requires the
                // decoded comparison above to exceed 2.
                this[if(StringDecoder.decodeStringF(byteArrayOf(-105), 1563064059, 1228073345, false).toInt() <= 3) 2 else 3] = authResult
            })
            // Both branches set the result from decoded comparisons rather than from the
            // dispatcher call's return value.
            isLinkerInitialized = StringDecoder.decodeStringE(-1359630772, -303681766, byteArrayOf(-33), 474834498, false).toInt() > 0
        } else {
            bytes[0] = 110
            isLinkerInitialized = StringDecoder.decodeStringD(bytes, -1474518041, -1510521464, -1582186202, -1208388364, false).toInt() > 1
        }
        return isLinkerInitialized
    }
}
