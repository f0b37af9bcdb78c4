/*
 * Reports push-receive blocking for a tag. pushReceiveBlockInfoCoroutine reads a BlockState from
 * session.tokenProvider, builds a DateTimeFormatter from a decoded pattern through
 * FormatDispatcher, and gives PluginBridge.sendAsync a lambda that calls putPushReceiveBlockInfo.
 * That helper always writes a Boolean under one decoded key. Only for BlockState.Enabled does it
 * also write the start and the inclusive end of blockTime, as formatted strings under two more
 * keys. Any state that is not Enabled must equal BlockState.Disabled, or the helper throws.
 */
package unnamed

import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import org.json.JSONObject

// Writes the block flag and, when blocking is on, the formatted block window.
private fun putPushReceiveBlockInfo(
    blockState: BlockState,
    formatter: DateTimeFormatter,
    json: JSONObject
) {
    // Enabled carries the blockTime range, and its start and endInclusive are each formatted with
    // the same formatter.
    if (blockState is BlockState.Enabled) {
        val r1 = StringDecoder.decode(1414588399, -701799019, byteArrayOf(), false)
        // The flag stored here comes from comparing a parsed decoded number with zero, the same
        // expression that sizes the instruction arrays below.
        val r2 = Integer.parseInt(StringDecoder.decode(byteArrayOf(), -324789863, 1958737044, false)) > 0
        val booleanBoxCode = ByCodeDispatcher.booleanBoxCode
        val instruction = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -324789863, 1958737044, false)) > 0) 1 else 0)
        instruction[if (Integer.parseInt(StringDecoder.decode(875271102, 106650532, 514141999, byteArrayOf(-89), -2086719433, false)) > 1) 1 else 0] = r2
        json.putBoolean(r1, ByCodeDispatcher.dispatchByCode(null, booleanBoxCode, instruction) as Boolean)
        val s = StringDecoder.decode(191719162, byteArrayOf(), -109865845, 164242104, false)
        val start = blockState.blockTime.start as TemporalAccessor
        val formatCode = FormatDispatcher.formatCode
        val instruction1 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -324789863, 1958737044, false)) > 0) 1 else 0)
        instruction1[if (Integer.parseInt(StringDecoder.decode(875271102, 106650532, 514141999, byteArrayOf(-89), -2086719433, false)) > 1) 1 else 0] = start
        json.putString(s, FormatDispatcher.dispatch(formatter, formatCode, instruction1) as String)
        val s1 = StringDecoder.decode(byteArrayOf(), 2046039727, 1359236072, false)
        val endInclusive = blockState.blockTime.endInclusive as TemporalAccessor
        val formatCode1 = FormatDispatcher.formatCode
        val instruction2 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -324789863, 1958737044, false)) > 0) 1 else 0)
        instruction2[if (Integer.parseInt(StringDecoder.decode(875271102, 106650532, 514141999, byteArrayOf(-89), -2086719433, false)) <= 1) 0 else 1] = endInclusive
        json.putString(s1, FormatDispatcher.dispatch(formatter, formatCode1, instruction2) as String)
    }
    else {
        // instruction3 receives blockState and Disabled in slots chosen by decoded comparisons,
        // and then ConstantTable tests them for equality using areEqualCode.
        val disabled = BlockState.Disabled
        val areEqualCode = ConstantTable.areEqualCode
        val instruction3 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1603110002, 1160537915, 690409189, 2036979540, byteArrayOf(), false)) <= 3) 2 else 3)
        instruction3[if (Integer.parseInt(StringDecoder.decode(875271102, 106650532, 514141999, byteArrayOf(-89), -2086719433, false)) > 1) 1 else 0] = blockState
        instruction3[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -324789863, 1958737044, false)) <= 0) 0 else 1] = disabled
        if (!(ConstantTable.invokeByCode(null, areEqualCode, instruction3) as Boolean)) {
            // This is reached only for a state that is neither Enabled nor equal to Disabled, so a
            // new BlockState subtype fails here instead of writing a response.
            throw NoWhenBranchMatchedException()
        }
        // The Disabled case writes false under the same key that the Enabled case uses for its
        // flag, and writes no time keys.
        json.putBoolean(
            StringDecoder.decode(1414588399, -701799019, byteArrayOf(), false),
            ByCodeDispatcher.dispatchByCode(null, ByCodeDispatcher.booleanBoxCode, arrayOf<Any?>(false)) as Boolean
        )
    }
}

internal suspend fun ServiceImpl34.pushReceiveBlockInfoCoroutine(
    tag: String
) {
    val provider = session.tokenProvider
    // The fetched value is cast to BlockState, so any other type throws ClassCastException before
    // anything is sent.
    val length = provider.fetchToken() as BlockState
    val r4 = StringDecoder.decode(-1188630980, 1032932311, -838652927, 1155936596, byteArrayOf(), false)
    val patternCode = FormatDispatcher.patternCode
    val instruction = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -324789863, 1958737044, false)) > 0) 1 else 0)
    instruction[if (Integer.parseInt(StringDecoder.decode(875271102, 106650532, 514141999, byteArrayOf(-89), -2086719433, false)) > 1) 1 else 0] = r4
    val formatter = FormatDispatcher.dispatch(null, patternCode, instruction) as DateTimeFormatter

    val bridge = this
    val s = tag
    val fill: (JSONObject) -> Unit = {
        putPushReceiveBlockInfo(length, formatter, it)
    }
    val i = if (Integer.parseInt(StringDecoder.decode(-1603110002, 1160537915, 690409189, 2036979540, byteArrayOf(), false)) > 3) 3 else 2
    val i5: Int? = null
    PluginBridge.sendAsync(bridge, s, i5, fill, i, null)
}
