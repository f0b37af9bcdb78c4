/*
 * Keeps one string in a state flow and turns strings into bytes or transformed strings through
 * NFilter, reaching each library call and each argument check through integer codes handed to
 * dispatchers rather than through direct calls. toBytes and transform run a check on each
 * argument, paired with a label, make the library call, then pass the result and another label to
 * a finishing call before returning it. update checks its input, then passes it with the writable
 * flow to StateDispatcher's set-value code. readValue reads the current value back through
 * ConstantTable.
 */
package unnamed

import android.content.Context
import com.melvivio.nfilter.NFilter
import com.melvivio.nfilter.util.NFilterUtils
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// Holds the current value and wraps NFilter calls; argument checks and calls go through code-indexed dispatch tables.
@Singleton
class NFilterRepository @Inject constructor() {

    /**
     * Writable flow whose start value comes from a decode call; it is public, so code outside this
     * class can set it without the check that update runs.
     */
    @JvmField
    val mutableValue: MutableStateFlow<String> = MutableStateFlow(StringDecoder.decode(1004288357, ByteArray(0), -332666154, 325170059, false))
    /**
     * Read-only view of mutableValue, so whatever is set on mutableValue shows up here and through
     * observeValue.
     */
    @JvmField
    val value: StateFlow<String> = mutableValue.asStateFlow()

    /**
     * Returns whatever the toBytes code yields, cast to ByteArray?, so null passes through; the
     * input check runs before it and the finishing call after it.
     */
    fun toBytes(input: String): ByteArray? {
        val emptyKey: ByteArray = byteArrayOf()
        val index = 0
        val inputLabel: String = StringDecoder.decode(1119762196, emptyKey, 723766227, 1174532653, false)
        val checkCode: Int = ConstantTable.invokeCode
        // The size here and the slot on each of the next two lines come from separate decoded
        // numbers; input and label both reach the check only when the two slots differ and both
        // fit within the size.
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decode(2110349381, -1616945920, byteArrayOf(20), -537402850, -1504637558, false).toInt() > 1) 2 else 1)
        checkArgs[if (StringDecoder.decode(1126746836, 147099312, -1979837091, byteArrayOf(-58), 1904099410, false).toInt() > 1) 1 else 0] = input
        checkArgs[if (StringDecoder.decode(byteArrayOf(2), 113431460, 275811755, -754186242, 559265529, false).toInt() > 0) 1 else 0] = inputLabel
        ConstantTable.invokeByCode(null, checkCode, checkArgs)
        // The NFilterUtils instance is fetched with a null receiver and an argument array whose
        // length again depends on a decoded number.
        val utils: NFilterUtils? = NFilterDispatcher.invokeByCode(null, NFilterDispatcher.utilsInstanceCode,
            arrayOfNulls<Any>(if (StringDecoder.decode(1126746836, 147099312, -1979837091, byteArrayOf(-58), 1904099410, false).toInt() > 1) 1 else 0)) as NFilterUtils?
        val methodCode: Int = NFilterDispatcher.toBytesCode
        // This length and the slot chosen on the next line must agree, since a slot at or past the
        // length makes the store throw before the call is made.
        val methodArgs = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(2), 113431460, 275811755, -754186242, 559265529, false).toInt() > 0) 1 else 0)
        methodArgs[if (StringDecoder.decode(1126746836, 147099312, -1979837091, byteArrayOf(-58), 1904099410, false).toInt() > 1) 1 else 0] = input
        val bytes: ByteArray? = NFilterDispatcher.invokeByCode(utils, methodCode, methodArgs) as ByteArray?
        val resultLabel: String = StringDecoder.decode(2068025835, 160387740, byteArrayOf(), -1956973181, false)
        // The bytes go to the finishing call even when null, paired with their own label; the
        // method then returns them unchanged.
        val resultCheckCode: Int = ConstantTable.finishCode
        val resultArgs = arrayOfNulls<Any>(if (StringDecoder.decode(2110349381, -1616945920, byteArrayOf(20), -537402850, -1504637558, false).toInt() <= 3) 2 else 3)
        resultArgs[if (StringDecoder.decode(1126746836, 147099312, -1979837091, byteArrayOf(-58), 1904099410, false).toInt() > 1) 1 else 0] = bytes
        resultArgs[if (StringDecoder.decode(byteArrayOf(2), 113431460, 275811755, -754186242, 559265529, false).toInt() > 0) 1 else index] = resultLabel
        ConstantTable.invokeByCode(null, resultCheckCode, resultArgs)
        return bytes
    }

    /**
     * Hands out the read-only view, so callers can collect changes but cannot set the value.
     */
    fun observeValue(): StateFlow<String> {
        return value
    }

    /**
     * Reads through ConstantTable with the flow as receiver; the cast throws if the dispatcher
     * returns a non-null value that is not a String.
     */
    fun readValue(): String? {
        val current: Any? = ConstantTable.invokeByCode(value, ConstantTable.getValueCode,
            arrayOfNulls<Any>(if (StringDecoder.decode(1126746836, 147099312, -1979837091, byteArrayOf(-58), 1904099410, false).toInt() <= 1) 0 else 1))
        return current as String?
    }

    /**
     * The check runs first, so anything it throws leaves the flow untouched.
     */
    fun update(input: String) {
        val inputLabel: String = StringDecoder.decode(-553588208, 274691838, 1668788824, byteArrayOf(), false)
        val checkCode: Int = ConstantTable.invokeCode
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decode(2110349381, -1616945920, byteArrayOf(20), -537402850, -1504637558, false).toInt() > 1) 2 else 1)
        checkArgs[if (StringDecoder.decode(1126746836, 147099312, -1979837091, byteArrayOf(-58), 1904099410, false).toInt() > 1) 1 else 0] = input
        checkArgs[if (StringDecoder.decode(byteArrayOf(2), 113431460, 275811755, -754186242, 559265529, false).toInt() > 0) 1 else 0] = inputLabel
        ConstantTable.invokeByCode(null, checkCode, checkArgs)
        // The writable flow is the receiver, and the single argument is the new string.
        val flow: MutableStateFlow<String> = this.mutableValue
        val setValueCode: Int = StateDispatcher.setValueCode
        val setValueArgs = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(2), 113431460, 275811755, -754186242, 559265529, false).toInt() > 0) 1 else 0)
        setValueArgs[if (StringDecoder.decode(1126746836, 147099312, -1979837091, byteArrayOf(-58), 1904099410, false).toInt() > 1) 1 else 0] = input
        StateDispatcher.invokeByCode(flow, setValueCode, setValueArgs)
    }

    /**
     * Checks context, inputText, hashKey and salt in that order, each with its own label, obtains
     * an NFilter through the factory code from the context, runs its transform on the other three
     * arguments and passes the result through the finishing call before returning it.
     */
    fun transform(context: Context, inputText: String, hashKey: String, salt: ByteArray): String? {
        val contextLabel: String = StringDecoder.decode(306828278, 1411649856, -1338701798, byteArrayOf(), false)
        val contextCheckCode: Int = ConstantTable.invokeCode
        val sizeValue: Int = StringDecoder.decode(2110349381, -1616945920, byteArrayOf(20), -537402850, -1504637558, false).toInt()
        // Fallback length for the salt check array, used when the decoded size value is not above
        // 3.
        val defaultSize = 2
        val contextArgs = arrayOfNulls<Any>(if (sizeValue > 3) 3 else 2)
        contextArgs[if (StringDecoder.decode(1126746836, 147099312, -1979837091, byteArrayOf(-58), 1904099410, false).toInt() > 1) 1 else 0] = context
        contextArgs[if (StringDecoder.decode(byteArrayOf(2), 113431460, 275811755, -754186242, 559265529, false).toInt() > 0) 1 else 0] = contextLabel
        ConstantTable.invokeByCode(null, contextCheckCode, contextArgs)
        val inputLabel: String = StringDecoder.decode(byteArrayOf(), 1883823393, -417058086, 1357235115, false)
        val inputCheckCode: Int = ConstantTable.invokeCode
        val inputArgs = arrayOfNulls<Any>(if (StringDecoder.decode(2110349381, -1616945920, byteArrayOf(20), -537402850, -1504637558, false).toInt() > 1) 2 else 1)
        inputArgs[if (StringDecoder.decode(1126746836, 147099312, -1979837091, byteArrayOf(-58), 1904099410, false).toInt() > 1) 1 else 0] = inputText
        inputArgs[if (StringDecoder.decode(byteArrayOf(2), 113431460, 275811755, -754186242, 559265529, false).toInt() > 0) 1 else 0] = inputLabel
        ConstantTable.invokeByCode(null, inputCheckCode, inputArgs)
        val hashKeyLabel: String = StringDecoder.decode(-1619694924, -1665458719, byteArrayOf(), -334029605, false)
        val hashKeyCheckCode: Int = ConstantTable.invokeCode
        val hashKeyArgs = arrayOfNulls<Any>(if (StringDecoder.decode(2110349381, -1616945920, byteArrayOf(20), -537402850, -1504637558, false).toInt() > 3) 3 else 2)
        hashKeyArgs[if (StringDecoder.decode(1126746836, 147099312, -1979837091, byteArrayOf(-58), 1904099410, false).toInt() > 1) 1 else 0] = hashKey
        hashKeyArgs[if (StringDecoder.decode(byteArrayOf(2), 113431460, 275811755, -754186242, 559265529, false).toInt() > 0) 1 else 0] = hashKeyLabel
        ConstantTable.invokeByCode(null, hashKeyCheckCode, hashKeyArgs)
        // Same decode call as the input label in toBytes, so salt is checked under that same
        // label.
        val saltLabel: String = StringDecoder.decode(1119762196, byteArrayOf(), 723766227, 1174532653, false)
        val saltCheckCode: Int = ConstantTable.invokeCode
        val saltArgs = arrayOfNulls<Any>(if (StringDecoder.decode(2110349381, -1616945920, byteArrayOf(20), -537402850, -1504637558, false).toInt() > 3) 3 else defaultSize)
        // Unlike the other checks, salt and its label use the fixed slots 0 and 1, which fit
        // either possible length of 2 or 3.
        saltArgs[0] = salt
        saltArgs[1] = saltLabel
        ConstantTable.invokeByCode(null, saltCheckCode, saltArgs)
        // The filter is requested from the factory code on every call; the literal order
        // inputText, hashKey, salt is the order the transform code receives them in.
        val filter: NFilter? = NFilterDispatcher.invokeByCode(null, NFilterDispatcher.nfilterFactoryCode, arrayOf<Any?>(context)) as NFilter?
        val result: String? = NFilterDispatcher.invokeByCode(filter, NFilterDispatcher.transformCode, arrayOf<Any?>(inputText, hashKey, salt)) as String?
        val resultLabel: String = StringDecoder.decode(-1272788536, -1613060215, byteArrayOf(), false)
        // Unlike toBytes, the finishing call here gets a literal array with the result in slot 0
        // and the label in slot 1.
        ConstantTable.invokeByCode(null, ConstantTable.finishCode, arrayOf<Any?>(result, resultLabel))
        return result
    }
}
