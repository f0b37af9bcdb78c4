/*
 * Wraps an Android SpeechRecognizer behind a small lifecycle: an availability check, then
 * creation, listener setup, start, cancel, stop and destroy. The nullable recognizer field is the
 * shared state. createRecognizer must run before setRecognitionListener, startListening,
 * cancelListening and stopListening, because each of those skips its recognizer call while the
 * field is null, and destroy clears the field again. Most platform calls go through invokeByCode
 * on dispatch objects, with an operation id and an argument array. The listener turns result
 * bundles into string lists and passes them, along with error codes, to callbacks supplied by the
 * caller.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

/**
 * Hilt builds this with the application context, so the manager holds no Activity. The same
 * context is passed to both the availability check and recognizer creation.
 */
class SpeechRecognizerManager @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Null before createRecognizer and again after destroy. While it is null, the listener, start,
     * cancel and stop methods skip their recognizer work, but their log calls still run.
     */
    private var recognizer: SpeechRecognizer? = null

    companion object {
        @JvmField
        val TAG = StringDecoder.decodeDataThirdThreeKeys(1190116167, -837925183, byteArrayOf(), -1017534849, false)
    }

    /**
     * Returns whatever SpeechRecognizerDispatch.invokeByCode yields for isAvailableId, with the
     * context as the argument. The as Boolean cast throws if that call returns null or a
     * non-Boolean, so in that case the caller gets an exception rather than false.
     */
    fun isRecognitionAvailable(): Boolean {
        // The target is null here, whereas cancel, stop and destroy pass the live recognizer. This
        // check never reads the recognizer field, so it can run before createRecognizer.
        return SpeechRecognizerDispatch.invokeByCode(
            null,
            SpeechRecognizerDispatch.isAvailableId,
            arrayOfNulls<Any>(if (StringDecoder.decodeDataThirdFourKeys(-1446122912, 508062712, byteArrayOf(), -1105371107, 1024069650, false).toInt() > 0) 1 else 0).also {
                // The context is written into the argument array at an index chosen by the same
                // kind of decoded-value comparison that sized the array.
                it[if (StringDecoder.decodeDataFourthFourKeys(-1067421506, 170670609, -2092209985, byteArrayOf(10), 253946035, false).toInt() <= 1) 0 else 1] = context
            }
        ) as Boolean
    }

    /**
     * Logs first, then overwrites recognizer with the result of invokeByCode for createId. A
     * second call drops the earlier reference without passing it to destroyId, so call destroy
     * before this when an earlier recognizer is to be released.
     */
    fun createRecognizer() {
        // Entry log: Timber.Forest and forestLogId go to ConstantTable.invokeByCode, with a
        // message and a nested argument array as the arguments. setRecognitionListener,
        // cancelListening, stopListening and destroy use the same shape.
        ConstantTable.invokeByCode(
            Timber.Forest,
            ConstantTable.forestLogId,
            arrayOfNulls<Any>(if (StringDecoder.decodeDataLastThreeKeys(-830507184, -1862350512, 1345463699, byteArrayOf(), false).toInt() > 1) 2 else 1).also {
                it[if (StringDecoder.decodeDataFourthFourKeys(-1067421506, 170670609, -2092209985, byteArrayOf(10), 253946035, false).toInt() > 1) 1 else 0] = StringDecoder.decodeDataLastThreeKeys(527732827, 955040705, 538019045, byteArrayOf(), false)
                it[if (StringDecoder.decodeDataThirdFourKeys(-1446122912, 508062712, byteArrayOf(), -1105371107, 1024069650, false).toInt() > 0) 1 else 0] = arrayOfNulls<Any>(if (StringDecoder.decodeDataFourthFourKeys(-1067421506, 170670609, -2092209985, byteArrayOf(10), 253946035, false).toInt() > 1) 1 else 0)
            }
        )
        // The cast is as SpeechRecognizer?, so a null result is stored without error and turns
        // later recognizer calls into no-ops. A non-null result of any other type throws here, and
        // the field keeps its old value.
        recognizer = SpeechRecognizerDispatch.invokeByCode(
            null,
            SpeechRecognizerDispatch.createId,
            arrayOfNulls<Any>(if (StringDecoder.decodeDataThirdFourKeys(-1446122912, 508062712, byteArrayOf(), -1105371107, 1024069650, false).toInt() > 0) 1 else 0).also {
                it[if (StringDecoder.decodeDataFourthFourKeys(-1067421506, 170670609, -2092209985, byteArrayOf(10), 253946035, false).toInt() > 1) 1 else 0] = context
            }
        ) as SpeechRecognizer?
    }

    /**
     * Registers one anonymous RecognitionListener on the current recognizer, or only logs if there
     * is none. Just three kinds of platform event reach the caller: error codes go to
     * onErrorCallback, and partial and final result lists go to their own callbacks. All other
     * events are only logged.
     */
    fun setRecognitionListener(
        onErrorCallback: (Int) -> Unit,
        onPartialResultsCallback: (ArrayList<String>) -> Unit,
        onResultsCallback: (ArrayList<String>) -> Unit
    ) {
        // Unlike the other entry logs, this argument array is built with arrayOf, so its length is
        // fixed at two: the message first, then the nested array.
        ConstantTable.invokeByCode(
            Timber.Forest,
            ConstantTable.forestLogId,
            arrayOf<Any?>(
                StringDecoder.decodeDataFirstFourKeys(byteArrayOf(), -84516965, 1795938050, -1751302323, 826279049, false),
                arrayOfNulls<Any>(if (StringDecoder.decodeDataFourthFourKeys(-1067421506, 170670609, -2092209985, byteArrayOf(10), 253946035, false).toInt() > 1) 1 else 0)
            )
        )
        // it is the non-null recognizer and becomes the dispatch target. Inside the nested also
        // block, it is shadowed by the argument array.
        recognizer?.let {
            // The result of this dispatch call is discarded; nothing here checks whether the
            // listener was accepted.
            SpeechRecognizerDispatch.invokeByCode(
                it,
                SpeechRecognizerDispatch.setListenerId,
                arrayOfNulls<Any>(1).also {
                    // Every override first fetches a Timber.Tree from DispatchTable.invokeByCode
                    // with forestTreeId and identical arguments. The as Timber.Tree cast throws on
                    // null or on another type, which would end that callback before its own work,
                    // including the onError and result forwarding.
                    it[0] = object : RecognitionListener {
                        // Logs a fixed message through ReflectiveDispatcher with treeLogId. params
                        // is ignored.
                        override fun onReadyForSpeech(params: Bundle?) {
                            (DispatchTable.invokeByCode(
                                Timber.Forest,
                                DispatchTable.forestTreeId,
                                arrayOfNulls<Any>(if (StringDecoder.decodeDataFirstFourKeys(
                                    byteArrayOf(-63),
                                    1617443071,
                                    1812739530,
                                    1506107980,
                                    2042619121,
                                    false
                                ).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decodeDataSecondTwoKeys(-742934766, byteArrayOf(), -772811235, false).toInt() > 1) 1 else 0] = StringDecoder.decodeDataSecondTwoKeys(-945826950, byteArrayOf(), 2137713071, false) }
                            ) as Timber.Tree).let { tree ->
                                ReflectiveDispatcher.invokeByCode(
                                    tree,
                                    ReflectiveDispatcher.treeLogId,
                                    arrayOfNulls<Any>(if (StringDecoder.decodeDataSecondFourKeys(4069107, byteArrayOf(35), 819588444, -1231917393, -1313186290, false).toInt() <= 3) 2 else 3).also {
                                        it[if (StringDecoder.decodeDataSecondTwoKeys(-742934766, byteArrayOf(), -772811235, false).toInt() > 1) 1 else 0] = StringDecoder.decodeDataFourthFourKeys(405503257, -422143012, 1816981593, byteArrayOf(), 1130743117, false)
                                        it[if (StringDecoder.decodeDataFirstFourKeys(byteArrayOf(-63), 1617443071, 1812739530, 1506107980, 2042619121, false).toInt() > 0) 1 else 0] = arrayOfNulls<Any>(if (StringDecoder.decodeDataSecondTwoKeys(-742934766, byteArrayOf(), -772811235, false).toInt() > 1) 1 else 0)
                                    }
                                )
                            }
                        }

                        // Logs only; no caller callback fires when speech begins.
                        override fun onBeginningOfSpeech() {
                            (DispatchTable.invokeByCode(
                                Timber.Forest,
                                DispatchTable.forestTreeId,
                                arrayOfNulls<Any>(if (StringDecoder.decodeDataFirstFourKeys(
                                    byteArrayOf(-63),
                                    1617443071,
                                    1812739530,
                                    1506107980,
                                    2042619121,
                                    false
                                ).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decodeDataSecondTwoKeys(-742934766, byteArrayOf(), -772811235, false).toInt() > 1) 1 else 0] = StringDecoder.decodeDataSecondTwoKeys(-945826950, byteArrayOf(), 2137713071, false) }
                            ) as Timber.Tree).let { tree ->
                                ReflectiveDispatcher.invokeByCode(
                                    tree,
                                    ReflectiveDispatcher.treeLogId,
                                    arrayOfNulls<Any>(if (StringDecoder.decodeDataSecondFourKeys(4069107, byteArrayOf(35), 819588444, -1231917393, -1313186290, false).toInt() > 1) 2 else 1).also {
                                        it[if (StringDecoder.decodeDataSecondTwoKeys(-742934766, byteArrayOf(), -772811235, false).toInt() > 1) 1 else 0] = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), 842284511, -1901873079, -1076361773, false)
                                        it[if (StringDecoder.decodeDataFirstFourKeys(byteArrayOf(-63), 1617443071, 1812739530, 1506107980, 2042619121, false).toInt() > 0) 1 else 0] = arrayOfNulls<Any>(if (StringDecoder.decodeDataSecondTwoKeys(-742934766, byteArrayOf(), -772811235, false).toInt() > 1) 1 else 0)
                                    }
                                )
                            }
                        }

                        // Logs through tree.d directly rather than through ReflectiveDispatcher.
                        // "" + rmsdB turns the float into its string form, so a level of 3.5 is
                        // logged as "3.5". Each call repeats the tree lookup.
                        override fun onRmsChanged(rmsdB: Float) {
                            (DispatchTable.invokeByCode(
                                Timber.Forest,
                                DispatchTable.forestTreeId,
                                arrayOfNulls<Any>(if (StringDecoder.decodeDataFirstFourKeys(
                                    byteArrayOf(-63),
                                    1617443071,
                                    1812739530,
                                    1506107980,
                                    2042619121,
                                    false
                                ).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decodeDataSecondTwoKeys(-742934766, byteArrayOf(), -772811235, false).toInt() > 1) 1 else 0] = StringDecoder.decodeDataSecondTwoKeys(-945826950, byteArrayOf(), 2137713071, false) }
                            ) as Timber.Tree).d("" + rmsdB, *arrayOfNulls<Any>(if (StringDecoder.decodeDataSecondTwoKeys(-742934766, byteArrayOf(), -772811235, false).toInt() > 1) 1 else 0))
                        }

                        // buffer is neither logged nor forwarded; only a fixed message is logged.
                        override fun onBufferReceived(buffer: ByteArray?) {
                            (DispatchTable.invokeByCode(
                                Timber.Forest,
                                DispatchTable.forestTreeId,
                                arrayOfNulls<Any>(if (StringDecoder.decodeDataFirstFourKeys(
                                    byteArrayOf(-63),
                                    1617443071,
                                    1812739530,
                                    1506107980,
                                    2042619121,
                                    false
                                ).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decodeDataSecondTwoKeys(-742934766, byteArrayOf(), -772811235, false).toInt() > 1) 1 else 0] = StringDecoder.decodeDataSecondTwoKeys(-945826950, byteArrayOf(), 2137713071, false) }
                            ) as Timber.Tree).let { tree ->
                                ReflectiveDispatcher.invokeByCode(
                                    tree,
                                    ReflectiveDispatcher.treeLogId,
                                    arrayOfNulls<Any>(if (StringDecoder.decodeDataSecondFourKeys(4069107, byteArrayOf(35), 819588444, -1231917393, -1313186290, false).toInt() <= 3) 2 else 3).also {
                                        it[if (StringDecoder.decodeDataSecondTwoKeys(-742934766, byteArrayOf(), -772811235, false).toInt() > 1) 1 else 0] = StringDecoder.decodeDataThirdFourKeys(-713447063, 1174550782, byteArrayOf(), 857129659, -1397365011, false)
                                        it[if (StringDecoder.decodeDataFirstFourKeys(byteArrayOf(-63), 1617443071, 1812739530, 1506107980, 2042619121, false).toInt() > 0) 1 else 0] = arrayOfNulls<Any>(if (StringDecoder.decodeDataSecondTwoKeys(-742934766, byteArrayOf(), -772811235, false).toInt() > 1) 1 else 0)
                                    }
                                )
                            }
                        }

                        // Logs only. Recognised text reaches the caller solely through onResults
                        // and onPartialResults.
                        override fun onEndOfSpeech() {
                            (DispatchTable.invokeByCode(
                                Timber.Forest,
                                DispatchTable.forestTreeId,
                                arrayOfNulls<Any>(if (StringDecoder.decodeDataFirstFourKeys(
                                    byteArrayOf(-63),
                                    1617443071,
                                    1812739530,
                                    1506107980,
                                    2042619121,
                                    false
                                ).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decodeDataSecondTwoKeys(-742934766, byteArrayOf(), -772811235, false).toInt() > 1) 1 else 0] = StringDecoder.decodeDataSecondTwoKeys(-945826950, byteArrayOf(), 2137713071, false) }
                            ) as Timber.Tree).let { tree ->
                                ReflectiveDispatcher.invokeByCode(
                                    tree,
                                    ReflectiveDispatcher.treeLogId,
                                    arrayOfNulls<Any>(if (StringDecoder.decodeDataSecondFourKeys(4069107, byteArrayOf(35), 819588444, -1231917393, -1313186290, false).toInt() > 1) 2 else 1).also {
                                        it[if (StringDecoder.decodeDataSecondTwoKeys(-742934766, byteArrayOf(), -772811235, false).toInt() > 1) 1 else 0] = StringDecoder.decodeDataFourthFourKeys(-1285822699, 1042487348, -1488754682, byteArrayOf(), -1479161035, false)
                                        it[if (StringDecoder.decodeDataFirstFourKeys(byteArrayOf(-63), 1617443071, 1812739530, 1506107980, 2042619121, false).toInt() > 0) 1 else 0] = arrayOfNulls<Any>(if (StringDecoder.decodeDataSecondTwoKeys(-742934766, byteArrayOf(), -772811235, false).toInt() > 1) 1 else 0)
                                    }
                                )
                            }
                        }

                        // The code is interpolated into the message, so code 7 logs as "onError >>
                        // error=7", before the same value is forwarded.
                        override fun onError(error: Int) {
                            (DispatchTable.invokeByCode(
                                Timber.Forest,
                                DispatchTable.forestTreeId,
                                arrayOfNulls<Any>(if (StringDecoder.decodeDataFirstFourKeys(
                                    byteArrayOf(-63),
                                    1617443071,
                                    1812739530,
                                    1506107980,
                                    2042619121,
                                    false
                                ).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decodeDataSecondTwoKeys(-742934766, byteArrayOf(), -772811235, false).toInt() > 1) 1 else 0] = StringDecoder.decodeDataSecondTwoKeys(-945826950, byteArrayOf(), 2137713071, false) }
                            ) as Timber.Tree).d("onError >> error=$error", *arrayOfNulls<Any>(if (StringDecoder.decodeDataSecondTwoKeys(-742934766, byteArrayOf(), -772811235, false).toInt() > 1) 1 else 0))
                            // The only callback this listener calls directly; both result
                            // callbacks go through ConstantTable.invokeByCode instead.
                            onErrorCallback(error)
                        }

                        // Logs a fixed message, reads a string list from the bundle through
                        // BundleDispatch under bundleListId with a decoded key, and hands that
                        // list to onResultsCallback.
                        override fun onResults(results: Bundle?) {
                            (DispatchTable.invokeByCode(
                                Timber.Forest,
                                DispatchTable.forestTreeId,
                                arrayOfNulls<Any>(if (StringDecoder.decodeDataFirstFourKeys(
                                    byteArrayOf(-63),
                                    1617443071,
                                    1812739530,
                                    1506107980,
                                    2042619121,
                                    false
                                ).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decodeDataSecondTwoKeys(-742934766, byteArrayOf(), -772811235, false).toInt() > 1) 1 else 0] = StringDecoder.decodeDataSecondTwoKeys(-945826950, byteArrayOf(), 2137713071, false) }
                            ) as Timber.Tree).let { tree ->
                                ReflectiveDispatcher.invokeByCode(
                                    tree,
                                    ReflectiveDispatcher.treeLogId,
                                    arrayOfNulls<Any>(if (StringDecoder.decodeDataSecondFourKeys(4069107, byteArrayOf(35), 819588444, -1231917393, -1313186290, false).toInt() <= 3) 2 else 3).also {
                                        it[if (StringDecoder.decodeDataSecondTwoKeys(-742934766, byteArrayOf(), -772811235, false).toInt() > 1) 1 else 0] = StringDecoder.decodeDataLastThreeKeys(-1790233581, -921068887, 2049097254, byteArrayOf(), false)
                                        it[if (StringDecoder.decodeDataFirstFourKeys(byteArrayOf(-63), 1617443071, 1812739530, 1506107980, 2042619121, false).toInt() > 0) 1 else 0] = arrayOfNulls<Any>(if (StringDecoder.decodeDataSecondTwoKeys(-742934766, byteArrayOf(), -772811235, false).toInt() > 1) 1 else 0)
                                    }
                                )
                            }
                            // Falls back to an empty list when the bundle or its entry is missing
                            val resultList: ArrayList<String> = results?.let {
                                (BundleDispatch.invokeByCode(it, BundleDispatch.bundleListId, arrayOfNulls<Any>(if (StringDecoder.decodeDataFirstFourKeys(byteArrayOf(-63), 1617443071, 1812739530, 1506107980, 2042619121, false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decodeDataSecondTwoKeys(-742934766, byteArrayOf(), -772811235, false).toInt() > 1) 1 else 0] = StringDecoder.decodeDataSecondTwoKeys(2108531688, byteArrayOf(), -14045798, false) })) as ArrayList<String>?
                                    ?: run {
                                        ArrayList()
                                    }
                            } ?: run {
                                ArrayList()
                            }
                            // onResultsCallback itself is the dispatch target and invokeId is the
                            // operation, with resultList in the argument array. resultList is
                            // declared non-null, so the callback receives an empty list, never
                            // null, when no list could be read.
                            ConstantTable.invokeByCode(
                                onResultsCallback,
                                ConstantTable.invokeId,
                                arrayOfNulls<Any>(if (StringDecoder.decodeDataFirstFourKeys(byteArrayOf(-63), 1617443071, 1812739530, 1506107980, 2042619121, false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decodeDataSecondTwoKeys(-742934766, byteArrayOf(), -772811235, false).toInt() > 1) 1 else 0] = resultList }
                            )
                        }

                        // Follows the same steps as onResults, but the list goes to
                        // onPartialResultsCallback.
                        override fun onPartialResults(particialResults: Bundle?) {
                            (DispatchTable.invokeByCode(
                                Timber.Forest,
                                DispatchTable.forestTreeId,
                                arrayOfNulls<Any>(if (StringDecoder.decodeDataFirstFourKeys(
                                    byteArrayOf(-63),
                                    1617443071,
                                    1812739530,
                                    1506107980,
                                    2042619121,
                                    false
                                ).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decodeDataSecondTwoKeys(-742934766, byteArrayOf(), -772811235, false).toInt() > 1) 1 else 0] = StringDecoder.decodeDataSecondTwoKeys(-945826950, byteArrayOf(), 2137713071, false) }
                            ) as Timber.Tree).let { tree ->
                                ReflectiveDispatcher.invokeByCode(
                                    tree,
                                    ReflectiveDispatcher.treeLogId,
                                    arrayOfNulls<Any>(if (StringDecoder.decodeDataSecondFourKeys(4069107, byteArrayOf(35), 819588444, -1231917393, -1313186290, false).toInt() > 1) 2 else 1).also {
                                        it[if (StringDecoder.decodeDataSecondTwoKeys(-742934766, byteArrayOf(), -772811235, false).toInt() > 1) 1 else 0] = StringDecoder.decodeDataFourthFourKeys(156036259, 1527614361, 1777127352, byteArrayOf(), 128121936, false)
                                        it[if (StringDecoder.decodeDataFirstFourKeys(byteArrayOf(-63), 1617443071, 1812739530, 1506107980, 2042619121, false).toInt() > 0) 1 else 0] = arrayOfNulls<Any>(if (StringDecoder.decodeDataSecondTwoKeys(-742934766, byteArrayOf(), -772811235, false).toInt() > 1) 1 else 0)
                                    }
                                )
                            }
                            // The bundle lookup uses the same key arguments as in onResults. The
                            // cast to ArrayList<String>? does not check element types, so a list
                            // holding non-String entries would fail only when an element is read
                            // as a String. Either null case falls back to an empty list.
                            val partialResults: ArrayList<String> = particialResults?.let {
                                (BundleDispatch.invokeByCode(it, BundleDispatch.bundleListId, arrayOfNulls<Any>(if (StringDecoder.decodeDataFirstFourKeys(byteArrayOf(-63), 1617443071, 1812739530, 1506107980, 2042619121, false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decodeDataSecondTwoKeys(-742934766, byteArrayOf(), -772811235, false).toInt() > 1) 1 else 0] = StringDecoder.decodeDataSecondTwoKeys(2108531688, byteArrayOf(), -14045798, false) })) as ArrayList<String>?
                                    ?: run {
                                        ArrayList()
                                    }
                            } ?: run {
                                ArrayList()
                            }
                            // Same dispatch as in onResults, with onPartialResultsCallback as the
                            // target and partialResults as the argument.
                            ConstantTable.invokeByCode(
                                onPartialResultsCallback,
                                ConstantTable.invokeId,
                                arrayOfNulls<Any>(if (StringDecoder.decodeDataFirstFourKeys(byteArrayOf(-63), 1617443071, 1812739530, 1506107980, 2042619121, false).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decodeDataSecondTwoKeys(-742934766, byteArrayOf(), -772811235, false).toInt() > 1) 1 else 0] = partialResults }
                            )
                        }

                        // Logs the event type, so type 5 logs as "onEvent >> eventType=5". params
                        // is ignored and nothing is forwarded.
                        override fun onEvent(eventType: Int, params: Bundle?) {
                            (DispatchTable.invokeByCode(
                                Timber.Forest,
                                DispatchTable.forestTreeId,
                                arrayOfNulls<Any>(if (StringDecoder.decodeDataFirstFourKeys(
                                    byteArrayOf(-63),
                                    1617443071,
                                    1812739530,
                                    1506107980,
                                    2042619121,
                                    false
                                ).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decodeDataSecondTwoKeys(-742934766, byteArrayOf(), -772811235, false).toInt() > 1) 1 else 0] = StringDecoder.decodeDataSecondTwoKeys(-945826950, byteArrayOf(), 2137713071, false) }
                            ) as Timber.Tree).d("onEvent >> eventType=$eventType", *arrayOfNulls<Any>(if (StringDecoder.decodeDataSecondTwoKeys(-742934766, byteArrayOf(), -772811235, false).toInt() > 1) 1 else 0))
                        }
                    }
                }
            )
        }
    }

    /**
     * Builds an Intent from the request and passes it to the recognizer's startListening. The
     * Intent is built even when recognizer is null, and is then dropped.
     */
    fun startListening(request: SpeechRecognizerRequest) {
        // The request is logged through its string template, so whatever SpeechRecognizerRequest's
        // toString prints appears in the log.
        Timber.Forest.d(
            "startListening >>> request=$request",
            *arrayOfNulls<Any>(if (StringDecoder.decodeDataFourthFourKeys(-1067421506, 170670609, -2092209985, byteArrayOf(10), 253946035, false).toInt() > 1) 1 else 0)
        )
        StringDecoder.decodeDataFourthFourKeys(-1067421506, 170670609, -2092209985, byteArrayOf(10), 253946035, false).toInt()
        // apply fills a fresh Intent with an action and six extras, then let hands the finished
        // Intent to the recognizer.
        Intent().apply {
            StringDecoder.decodeDataFourthFourKeys(-1067421506, 170670609, -2092209985, byteArrayOf(10), 253946035, false).toInt()
            // The action and every extra key come from StringDecoder calls, so changing a key
            // means changing the arguments of those calls.
            action = StringDecoder.decodeDataFirstTwoKeys(byteArrayOf(), -614074660, 1617971956, false)
            // The request's package name is stored under the first key.
            putExtra(
                StringDecoder.decodeDataThirdFourKeys(-1457543813, 1932242059, byteArrayOf(), 1525681210, 655832481, false),
                request.packageName
            )
            // The only extra whose value, like its key, comes from StringDecoder rather than from
            // the request.
            putExtra(
                StringDecoder.decodeDataSecondFourKeys(-1744750384, byteArrayOf(), -1069058109, -123993647, 17634692, false),
                StringDecoder.decodeDataLastThreeKeys(-1972049346, 1504424183, 911568762, byteArrayOf(), false)
            )
            // request.language is stored here and again under a second key just below, so a reader
            // of either key gets the same language.
            putExtra(
                StringDecoder.decodeDataSecondTwoKeys(-1605897983, byteArrayOf(), -1014451335, false),
                request.language
            )
            // Second copy of request.language, under a different decoded key.
            putExtra(
                StringDecoder.decodeDataLastThreeKeys(-1166659532, 520185146, -143081069, byteArrayOf(), false),
                request.language
            )
            // maxResultCount is passed through as given, with no range check here.
            putExtra(
                StringDecoder.decodeDataSecondThreeKeys(2030567139, byteArrayOf(), -2130868630, 1139168963, false), request.maxResultCount
            )
            // A Boolean extra whose value is a comparison result computed on each call.
            putExtra(
                StringDecoder.decodeDataLastTwoKeys(1432314461, -960444396, byteArrayOf(), false),
                (StringDecoder.decodeDataFourthFourKeys(-1067421506, 170670609, -2092209985, byteArrayOf(10), 253946035, false).toInt() > 1)
            )
        }.let { recognizer?.startListening(it) }
    }

    /**
     * Logs, then dispatches cancelId on the recognizer. The field stays set, so startListening can
     * follow without calling createRecognizer again.
     */
    fun cancelListening() {
        ConstantTable.invokeByCode(
            Timber.Forest,
            ConstantTable.forestLogId,
            arrayOfNulls<Any>(if (StringDecoder.decodeDataLastThreeKeys(-830507184, -1862350512, 1345463699, byteArrayOf(), false).toInt() <= 3) 2 else 3).also {
                it[if (StringDecoder.decodeDataFourthFourKeys(-1067421506, 170670609, -2092209985, byteArrayOf(10), 253946035, false).toInt() > 1) 1 else 0] = StringDecoder.decodeDataThirdThreeKeys(1977055771, 782385259, byteArrayOf(), -377350170, false)
                it[if (StringDecoder.decodeDataThirdFourKeys(-1446122912, 508062712, byteArrayOf(), -1105371107, 1024069650, false).toInt() > 0) 1 else 0] = arrayOfNulls<Any>(if (StringDecoder.decodeDataFourthFourKeys(-1067421506, 170670609, -2092209985, byteArrayOf(10), 253946035, false).toInt() > 1) 1 else 0)
            }
        )
        // Skipped when recognizer is null; only the log above runs.
        recognizer?.let { SpeechRecognizerDispatch.invokeByCode(it, SpeechRecognizerDispatch.cancelId, arrayOfNulls<Any>(if (StringDecoder.decodeDataFourthFourKeys(-1067421506, 170670609, -2092209985, byteArrayOf(10), 253946035, false).toInt() > 1) 1 else 0)) }
    }

    /**
     * Same steps as cancelListening but with stopId; the recognizer field stays set.
     */
    fun stopListening() {
        ConstantTable.invokeByCode(
            Timber.Forest,
            ConstantTable.forestLogId,
            arrayOfNulls<Any>(if (StringDecoder.decodeDataLastThreeKeys(-830507184, -1862350512, 1345463699, byteArrayOf(), false).toInt() <= 3) 2 else 3).also {
                it[if (StringDecoder.decodeDataFourthFourKeys(-1067421506, 170670609, -2092209985, byteArrayOf(10), 253946035, false).toInt() > 1) 1 else 0] = StringDecoder.decodeDataFirstThreeKeys(byteArrayOf(), 216023259, -141484067, -132692303, false)
                it[if (StringDecoder.decodeDataThirdFourKeys(-1446122912, 508062712, byteArrayOf(), -1105371107, 1024069650, false).toInt() > 0) 1 else 0] = arrayOfNulls<Any>(if (StringDecoder.decodeDataFourthFourKeys(-1067421506, 170670609, -2092209985, byteArrayOf(10), 253946035, false).toInt() > 1) 1 else 0)
            }
        )
        // Skipped when recognizer is null; the result of the dispatch is discarded.
        recognizer?.let { SpeechRecognizerDispatch.invokeByCode(it, SpeechRecognizerDispatch.stopId, arrayOfNulls<Any>(if (StringDecoder.decodeDataFourthFourKeys(-1067421506, 170670609, -2092209985, byteArrayOf(10), 253946035, false).toInt() > 1) 1 else 0)) }
    }

    /**
     * Releases the recognizer through destroyId and then clears the field. Afterwards, every
     * method except isRecognitionAvailable and createRecognizer skips its recognizer call until
     * createRecognizer runs again.
     */
    fun destroy() {
        ConstantTable.invokeByCode(
            Timber.Forest,
            ConstantTable.forestLogId,
            arrayOfNulls<Any>(if (StringDecoder.decodeDataLastThreeKeys(-830507184, -1862350512, 1345463699, byteArrayOf(), false).toInt() > 1) 2 else 1).also {
                it[if (StringDecoder.decodeDataFourthFourKeys(-1067421506, 170670609, -2092209985, byteArrayOf(10), 253946035, false).toInt() > 1) 1 else 0] = StringDecoder.decodeDataSecondThreeKeys(-902446923, byteArrayOf(), -1102998107, -567481864, false)
                it[if (StringDecoder.decodeDataThirdFourKeys(-1446122912, 508062712, byteArrayOf(), -1105371107, 1024069650, false).toInt() > 0) 1 else 0] = arrayOfNulls<Any>(if (StringDecoder.decodeDataFourthFourKeys(-1067421506, 170670609, -2092209985, byteArrayOf(10), 253946035, false).toInt() > 1) 1 else 0)
            }
        )
        // With no recognizer this is skipped, so a second destroy call only logs.
        recognizer?.let { SpeechRecognizerDispatch.invokeByCode(it, SpeechRecognizerDispatch.destroyId, arrayOfNulls<Any>(if (StringDecoder.decodeDataFourthFourKeys(-1067421506, 170670609, -2092209985, byteArrayOf(10), 253946035, false).toInt() > 1) 1 else 0)) }
        // Cleared only after the dispatch, so the dispatch still receives the live object. If that
        // call throws, the field keeps the old reference.
        recognizer = null
    }

}
