/*
 * Speaks one Korean text at a time through Android TextToSpeech and reports the outcome through
 * callbacks. speak stores the request as pendingSpeech, where it waits until onInit succeeds.
 * onInit then sets the language, installs the progress listener and replays the waiting request.
 * speakPending tags each utterance with a fresh random id kept in debugId, and listener callbacks
 * act only when their id matches, so a flushed older utterance cannot finish a newer request.
 * Failures at init, language setup or speak clear the pending request and call its onError, while
 * stopSpeaking and shutdown drop it without any callback.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale
import java.util.UUID

class KoreanTtsSpeaker(
    context: Context
) : TextToSpeech.OnInitListener {

    private val appContext = context.applicationContext
    /**
     * Created with this object as the init listener, so onInit arrives later, and shutdown sets it
     * to null.
     */
    private var tts: TextToSpeech? = TextToSpeech(appContext, this)

    private var ready = false
    /**
     * Only one request is held, so a new speak call replaces it without calling the earlier
     * request's callbacks.
     */
    private var pendingSpeech: PendingSpeech? = null
    private var debugId: String? = null

    fun speak(
        text: String,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val trimmedText = text.trim().toString()
        // Blank text such as "  " trims to empty and completes at once without touching the
        // engine.
        if (trimmedText.length == 0) {
            onComplete()
            return
        }

        pendingSpeech = PendingSpeech(
            text = trimmedText,
            onComplete = onComplete,
            onError = onError
        )

        // Before init finishes, the request just waits, and onInit picks it up.
        if (ready) {
            speakPending(pendingSpeech ?: return)
        }
    }

    fun shutdown() {
        stopSpeaking()
        tts?.shutdown()
        tts = null
        ready = false
    }

    fun stopSpeaking() {
        pendingSpeech = null
        debugId = null
        tts?.stop()
    }

    /**
     * If shutdown already cleared tts, the init result is ignored.
     */
    override fun onInit(status: Int) {
        val speech = tts ?: return
        if (status != TextToSpeech.SUCCESS) {
            val error = IllegalStateException("TextToSpeech init failed. status=$status")
            ErrorReporter.report(error)
            pendingSpeech?.let { pending ->
                pendingSpeech = null
                pending.onError(error)
            }
            return
        }

        // Only LANG_MISSING_DATA and LANG_NOT_SUPPORTED count as failure, so other results, such
        // as a matched language without the country, still go ahead.
        val language = speech.setLanguage(Locale.KOREA)
        if (
            language == TextToSpeech.LANG_MISSING_DATA ||
            language == TextToSpeech.LANG_NOT_SUPPORTED
        ) {
            val error = IllegalStateException("Korean TTS language is not supported. code=$language")
            ErrorReporter.report(error)
            pendingSpeech?.let { pending ->
                pendingSpeech = null
                pending.onError(error)
            }
            return
        }

        speech.setSpeechRate(1.0f)
        speech.setPitch(1.0f)
        speech.setOnUtteranceProgressListener(
            object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) = Unit

                // Callbacks for utterances other than the current one are ignored.
                override fun onDone(utteranceId: String?) {
                    if (utteranceId != debugId) return
                    val finished = pendingSpeech ?: return
                    pendingSpeech = null
                    debugId = null
                    finished.onComplete()
                }

                @Deprecated("Deprecated in Java")
                override fun onError(utteranceId: String?) {
                    onError(utteranceId, TextToSpeech.ERROR)
                }

                override fun onError(utteranceId: String?, errorCode: Int) {
                    if (utteranceId != debugId) return
                    val failed = pendingSpeech ?: return
                    pendingSpeech = null
                    debugId = null
                    failed.onError(IllegalStateException("TTS playback failed. errorCode=$errorCode"))
                }

                // Stopping or flushing the current utterance clears the state but calls neither
                // callback.
                override fun onStop(utteranceId: String?, interrupted: Boolean) {
                    if (utteranceId != debugId) return
                    pendingSpeech = null
                    debugId = null
                }
            }
        )
        // ready is set only after the listener is installed, so every utterance spoken from here
        // on has its end observed.
        ready = true
        pendingSpeech?.let(::speakPending)
    }

    private fun speakPending(pending: PendingSpeech) {
        val speech = tts ?: run {
            pending.onError(IllegalStateException(STLbgcz.STLbgdn(1388696666, byteArrayOf(), 391498261, false)))
            pendingSpeech = null
            return
        }
        // QUEUE_FLUSH below cuts off the previous utterance, and its late callbacks carry the old
        // id and fail the match.
        val currentDebugId = UUID.randomUUID().toString()
        debugId = currentDebugId
        val params = Bundle().apply {
            putString(STLbgcz.STLbgdn(96793728, byteArrayOf(), 2027092703, false), currentDebugId)
        }
        val result = speech.speak(
            pending.text,
            TextToSpeech.QUEUE_FLUSH,
            params,
            currentDebugId
        )
        // When queuing fails, no listener callback will follow, so the error is reported here.
        if (result != TextToSpeech.SUCCESS) {
            pendingSpeech = null
            debugId = null
            pending.onError(IllegalStateException("TextToSpeech speak failed. code=$result"))
        }
    }

    data class PendingSpeech(
        val text: String,
        val onComplete: () -> Unit,
        val onError: (Throwable) -> Unit
    )

}
