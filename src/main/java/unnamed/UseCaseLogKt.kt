/*
 * Wraps use-case results with logging and hands them back unchanged. logUseCaseResult logs a
 * success through AppLogger.debug with a map built by describeValue, or a failure through
 * AppLogger.error with the exception's simple class name. logRaonUseCaseFlowResult applies the
 * same step to each Result a Flow emits. describeValue chooses a branch by runtime type, and its
 * map keys come from StringDecoder.decode calls.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Returns the same Result object, so a caller can wrap a call inline. Exactly one branch logs,
 * because a Result holds either a value or an exception.
 */
fun <T> logUseCaseResult(result: Result<T>, tag: String): Result<T> {
    result.onSuccess { value ->
        AppLogger.debug("[USECASE][RAON] $tag ", describeValue(value))
    }

    result.exceptionOrNull()?.let { error ->
        run {
            // simpleName is null for anonymous classes, so the message can read errorType=null.
            val errorName = error::class.simpleName
            AppLogger.error("[USECASE][RAON] $tag failed errorType=$errorName", error)
        }
    }

    return result
}

fun <T> logRaonUseCaseFlowResult(flow: Flow<Result<T>>, tag: String): Flow<Result<T>> {
    // map is lazy, so logging happens only while the returned flow is collected. It runs once per
    // emitted element, and again on every new collection.
    return flow.map { result ->
        logUseCaseResult(result, tag)
    }
}

// Builds a small map describing the value's type and size for the log.
private fun describeValue(value: Any?): Map<String, Any?> {
    // Null is tested first so the later value::class calls never see null.
    return when {
        value == null -> {
            val vClassName = StringDecoder.decode(byteArrayOf(), 412341376, 1145708424, 1847645077, -1771977231, false)
            val vClassName2 = StringDecoder.decode(byteArrayOf(), 137799501, 1467734347, -476448969, -1095489836, false)
            mapOf(vClassName to vClassName2)
        }
        value is Unit -> {
            val vClassName = StringDecoder.decode(byteArrayOf(), 412341376, 1145708424, 1847645077, -1771977231, false)
            val vClassName2 = StringDecoder.decode(2124348271, -556833961, byteArrayOf(), -124649618, -613113168, false)
            mapOf(vClassName to vClassName2)
        }
        value is String -> {
            val vClassName = StringDecoder.decode(byteArrayOf(), 412341376, 1145708424, 1847645077, -1771977231, false)
            mapOf(
                vClassName to (value::class.simpleName),
                StringDecoder.decode(771528201, byteArrayOf(), 2120841981, -1170106568, false) to value.length,
            )
        }
        // Only this branch logs the raw value, under the literal key "value". Strings contribute
        // only their length.
        value is Number || value is Boolean -> {
            val vClassName = StringDecoder.decode(byteArrayOf(), 412341376, 1145708424, 1847645077, -1771977231, false)
            mapOf(vClassName to (value::class.simpleName), "value" to value)
        }
        value is Collection<*> -> {
            val vClassName = StringDecoder.decode(byteArrayOf(), 412341376, 1145708424, 1847645077, -1771977231, false)
            val vSize = StringDecoder.decode(1348569177, byteArrayOf(), 379241576, 500523018, -120286669, false)
            val vFirstElementClassName = StringDecoder.decode(-749232535, byteArrayOf(), 1948119081, -323858763, -682867946, false)
            // The first element's class name stands in for the element type. An empty collection
            // or a null first element gives null here. For listOf(1, 2) this yields size 2 and
            // first element class Int.
            mapOf(vClassName to (value::class.simpleName), vSize to value.size, vFirstElementClassName to value.firstOrNull()?.let { element -> element::class.simpleName })
        }
        // Array<*> matches only object arrays, so IntArray and other primitive arrays fall through
        // to the else branch.
        value is Array<*> -> {
            val vClassName = StringDecoder.decode(byteArrayOf(), 412341376, 1145708424, 1847645077, -1771977231, false)
            val vSize = StringDecoder.decode(1348569177, byteArrayOf(), 379241576, 500523018, -120286669, false)
            val vFirstElementClassName = StringDecoder.decode(-749232535, byteArrayOf(), 1948119081, -323858763, -682867946, false)
            mapOf(vClassName to (value::class.simpleName), vSize to value.size, vFirstElementClassName to value.firstOrNull()?.let { element -> element::class.simpleName })
        }
        // Maps report their type and entry count only, with no element entry.
        value is Map<*, *> -> {
            val vClassName = StringDecoder.decode(byteArrayOf(), 412341376, 1145708424, 1847645077, -1771977231, false)
            val vSize = StringDecoder.decode(1348569177, byteArrayOf(), 379241576, 500523018, -120286669, false)
            mapOf(vClassName to (value::class.simpleName), vSize to value.size)
        }
        else -> {
            val vClassName = StringDecoder.decode(byteArrayOf(), 412341376, 1145708424, 1847645077, -1771977231, false)
            mapOf(vClassName to (value::class.simpleName))
        }
    }
}
