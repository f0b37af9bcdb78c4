/*
 * Speaks one request's text through Android text-to-speech and suspends until that speech ends,
 * fails or is cut off. submit creates a new engine inside a callback flow, and the first status
 * sent becomes its result. The engine and the stored callback are fields shared with isReady,
 * which can end a running submit early with Pending and then shut the engine down.
 */
package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.callbackFlow
import timber.log.Timber

@Singleton
class TtsManager @Inject constructor(
    @ApplicationContext private val context: Context,
) : Submitter {
    /**
     * Replaced on each submit and unset before the first one, so every use first checks
     * isInitialized.
     */
    private lateinit var tts: TextToSpeech
    /**
     * Set once the engine has started speaking; it sends a status into the running submit flow and
     * closes it, and is cleared when that flow closes.
     */
    private var callback: ((Status2) -> Unit)? = null

    private fun releaseTts() {
        if (!::tts.isInitialized) return
        tts.stop()
        tts.shutdown()
    }

    override suspend fun submit(
        request: TtsStartRequest
    ): Status2 {
        // first() takes only the first status sent, so later sends from other paths don't change
        // the result.
        return callbackFlow {
            tts = TextToSpeech(context) {
                Timber.d("startTTS >> it=$it")
                // Any init status other than SUCCESS releases the engine and resolves as
                // Cancelled.
                if (it == TextToSpeech.SUCCESS) {
                    tts.language = Locale.KOREA
                    tts.pitch = request.pitch
                    tts.setSpeechRate(request.rate)

                    // QUEUE_ADD appends to text already queued on this engine instead of flushing
                    // it.
                    tts.speak(
                        request.textValue,
                        TextToSpeech.QUEUE_ADD,
                        null,
                        STLbgcz.STLbgds(-2131366834, -1012985932, -1975605678, byteArrayOf(), false)
                    )

                    callback = {
                        trySend(it)
                        close()
                    }

                    tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                        override fun onStart(p0: String?) {
                            Timber.d(STLbgcz.STLbgdo(274199965, 1395145593, byteArrayOf(), false))
                        }

                        override fun onStop(p0: String?, p1: Boolean) {
                            super.onStop(p0, p1)
                            Timber.d("startTTS.onStop : utteranceId=$p0,,,interrupted=$p1")
                        }

                        @Deprecated("Deprecated in Java")
                        override fun onError(p0: String?) {
                            Timber.d(STLbgcz.STLbgdx(-204850472, 2057310626, -274446712, 1135091692, byteArrayOf(), false))
                            releaseTts()
                            trySend(Status2.Cancelled)
                            close()
                        }

                        override fun onDone(p0: String?) {
                            Timber.d(
                                STLbgcz.STLbgdw(1470682406, -738723148, -974791823, byteArrayOf(), 31195433, false))
                            releaseTts()
                            trySend(Status2.Done)
                            close()
                        }
                    })
                } else {
                    releaseTts()
                    trySend(Status2.Cancelled)
                    close()
                }
            }

            // Holds the flow open until a callback closes it; nulling callback keeps a later
            // isReady from sending into a finished flow.
            awaitClose {
                Timber.d(STLbgcz.STLbgdp(byteArrayOf(), 285623384, -1200914417, -1402162209, false))
                callback = null
            }

        }
            .first()
    }

    override fun isReady(): Boolean {
        Timber.d(STLbgcz.STLbgdt(byteArrayOf(), 1110000408, -684431499, 1776792133, -1859670700, false))
        if (!::tts.isInitialized) {
            Timber.d(STLbgcz.STLbgdw(-1300837691, 1720498299, -1585576771, byteArrayOf(), 1699988942, false))
            return false
        }
        Timber.d(STLbgcz.STLbgdp(byteArrayOf(), -1558776010, 161312317, -1937096169, false))
        // If a submit is still running, this makes it return Pending before the engine is released
        // below.
        callback?.invoke(Status2.Pending)
        Timber.d(STLbgcz.STLbgdq(1441116771, byteArrayOf(), 1230835119, -1353872146, false))
        releaseTts()
        Timber.d(STLbgcz.STLbgdx(-1646541002, 273154315, 646706310, -1226525924, byteArrayOf(), false))
        // True only means an engine had been created; it is shut down by this point.
        return true
    }



}
