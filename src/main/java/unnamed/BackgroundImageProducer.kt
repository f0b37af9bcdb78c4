// The coroutine base classes are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import com.dalridex.oqf.R
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import timber.log.Timber

/**
 * Coroutine body for a producer that emits Continuous values for one image path. invoke builds a
 * fresh copy through create and runs it. The channel scope and the default image are kept in
 * fields across the one suspension point, the image load.
 */
class BackgroundImageProducer(
    val outer: HomeRepository,
    val path: String,
    continuation: Continuation<Any?>?
) : SuspendLambda(
    2,
    continuation
), Function2<ProducerScope<Continuous>, Continuation<Unit>, Any?> {
    /**
     * The ProducerScope given to create. The body casts it back both on the first run and after a
     * resume.
     */
    var savedScope: Any? = null
    /**
     * Default image string saved before suspending, so a resumed run can still send it if loading
     * fails.
     */
    var savedDefault: Any? = null
    /**
     * 0 on the first run and set from a decoded test just before the loader call. Any nonzero
     * value other than 1 makes invokeSuspend throw IllegalStateException.
     */
    var label: Int = 0

    /**
     * Runs a new instance each time, so no state is shared between separate collections.
     */
    override fun invoke(scope: ProducerScope<Continuous>, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as BackgroundImageProducer).invokeSuspend(Result.success(Unit))
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copies outer and path into a new instance whose label starts at 0, then stores the scope
        // argument for invokeSuspend to cast back.
        val producer = BackgroundImageProducer(outer, path, completion as Continuation<Any?>)
        producer.savedScope = value
        return producer
    }

    // Sends the default background first, then the loaded image (or the default again on error),
    // and closes the channel when done.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Mask passed with the scope to every CODE_CLOSE call in this method.
        val closeMask = 1
        // Fetched once per run and compared by identity with the loader's return value to tell
        // whether the load suspended.
        val suspended = ConstantTable.invokeByCode(
            null,
            ConstantTable.CODE_SUSPENDED,
            arrayOfNulls<Any?>(
                if (StringDecoder.decodeString(
                        1472330000,
                        byteArrayOf(3),
                        -2141635429,
                        false
                    ).toInt() > 1
                ) 1 else 0
            )
        )
        // Snapshot of label taken before label is rewritten below, so both branches follow the
        // state at entry.
        val state = label
        val scope: ProducerScope<Continuous>
        val defaultImage: String
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException(
                    StringDecoder.decodeString(
                        byteArrayOf(),
                        1673664781,
                        -874558619,
                        false
                    )
                )
            }
            // On resume, the scope and default image come from the fields written before
            // suspending.
            defaultImage = savedDefault as String
            scope = savedScope as ProducerScope<Continuous>
        } else {
            // On the first run the incoming result goes to the CODE_THROW_ON_FAILURE entry, so a
            // failed start result is raised before anything is sent.
            ConstantTable.invokeByCode(
                null,
                ConstantTable.CODE_THROW_ON_FAILURE,
                arrayOfNulls<Any?>(
                    if (StringDecoder.decodeString(
                            -255133056,
                            2087062491,
                            -373708178,
                            byteArrayOf(-126),
                            false
                        ).toInt() > 0
                    ) 1 else 0
                ).apply {
                    this[if (StringDecoder.decodeString(
                            1472330000,
                            byteArrayOf(3),
                            -2141635429,
                            false
                        ).toInt() > 1
                    ) 1 else 0] = result.value
                }
            )
            scope = savedScope as ProducerScope<Continuous>
            // Resolves bg_home_default through the repository's context.
            defaultImage = ResourceHolder.resolve(HomeRepository.getContext(outer), R.drawable.bg_home_default)
        }

        var failure: Exception? = null
        try {
            val loaded: Any?
            if (state != 0) {
                // On resume the loader's result arrives here. A failure is thrown and lands in the
                // catch below, the same as a first-run error.
                loaded = result.getOrThrow()
            } else {
                // The placeholder is sent before loading starts, so a collector sees something
                // even if the load is slow or fails. trySend does not suspend, and its result is
                // ignored.
                scope.trySend(Continuous.Placeholder(defaultImage))
                val loader = MediaLoader
                val context: Context = HomeRepository.getContext(outer)
                val imagePath = path
                val continuation: Continuation<Any?> = this
                // Scope, default and label are stored before the loader call, because a suspended
                // call later resumes this object with nothing but a result.
                savedScope = scope
                savedDefault = defaultImage
                label = if (StringDecoder.decodeString(
                        -255133056,
                        2087062491,
                        -373708178,
                        byteArrayOf(-126),
                        false
                    ).toInt() > 0
                ) 1 else 0

                loaded = loader.getImageAsBase64(context, imagePath, continuation)

                // If the load suspended, the method returns the marker at once. The body then runs
                // again from the resume branch when this continuation is resumed.
                if (loaded === suspended) {
                    return suspended
                }
            }
            // If the loader returned something other than a String, the cast throws
            // ClassCastException. That is an Exception, so it falls into the default-image path.
            scope.trySend(Continuous.Success(loaded as String))
        } catch (e: Exception) {
            // Ordinary exceptions are kept and handled after the try, so the default image is
            // still sent and the channel is closed.
            failure = e
        } catch (e: Throwable) {
            // Any other Throwable closes the channel first and is then rethrown, so the collector
            // does not wait on an open channel.
            CallTable.invokeByCode(null, CallTable.CODE_CLOSE, arrayOf<Any?>(scope, null, closeMask, null)) as Boolean
            throw e
        }

        if (failure != null) {
            try {
                // The failure is logged to Timber, and to EventLoggerKt under the simple name of
                // the scope's class.
                Timber.e(failure)
                EventLoggerKt.logError(
                    Reflection.getOrCreateKotlinClass(scope.javaClass).simpleName,
                    StringDecoder.decodeString(
                        byteArrayOf(),
                        -636267327,
                        220177857,
                        -1244559195,
                        false
                    ),
                    failure
                )
                // Falls back to the default image as a Success value after logging. A throw here
                // also closes the channel before propagating.
                scope.trySend(Continuous.Success(defaultImage))
            } catch (e: Throwable) {
                CallTable.invokeByCode(null, CallTable.CODE_CLOSE, arrayOf<Any?>(scope, null, closeMask, null)) as Boolean
                throw e
            }
            // Error path ends here: the channel is closed and the coroutine completes with Unit.
            CallTable.invokeByCode(null, CallTable.CODE_CLOSE, arrayOf<Any?>(scope, null, closeMask, null)) as Boolean
            return Unit
        }

        // Success path builds the close arguments slot by slot. Each slot index and the array size
        // come from decoded tests, and the array carries channel, null, mask and null.
        val channel: SendChannel<*> = scope
        val mask = if (StringDecoder.decodeString(
                -255133056,
                2087062491,
                -373708178,
                byteArrayOf(-126),
                false
            ).toInt() > 0
        ) 1 else 0
        val closeCode = CallTable.CODE_CLOSE
        val args = arrayOfNulls<Any?>(
            if (StringDecoder.decodeString(
                    -1584009072,
                    -2111925821,
                    1042595253,
                    byteArrayOf(-52),
                    false
                ).toInt() > 5
            ) 5 else 4
        )
        args[if (StringDecoder.decodeString(
                1472330000,
                byteArrayOf(3),
                -2141635429,
                false
            ).toInt() > 1
        ) 1 else 0] = channel
        args[if (StringDecoder.decodeString(
                -255133056,
                2087062491,
                -373708178,
                byteArrayOf(-126),
                false
            ).toInt() > 0
        ) 1 else 0] = null
        args[if (StringDecoder.decodeString(
                1901486570,
                102812873,
                -913106714,
                byteArrayOf(97),
                false
            ).toInt() > 3
        ) 3 else 2] = mask
        args[if (StringDecoder.decodeString(
                byteArrayOf(),
                2035878530,
                -974689215,
                false
            ).toInt() > 2
        ) 3 else 2] = null
        // Closing the channel after the loaded image is sent ends the producer's stream.
        CallTable.invokeByCode(null, closeCode, args) as Boolean
        return Unit
    }
}
