/*
 * Speaks text through one lazily created Android TextToSpeech engine and skips a text identical to
 * the last one passed in. The first speakOut creates the engine and speaks from its init callback,
 * and later calls queue speech directly. shutDownTTS releases the engine and clears the remembered
 * text, so the next speakOut builds a new engine.
 */
package com.dalterio.hanafacefr.control.util

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.dalterio.hanafacefr.api.DalterioApi
import java.util.Locale

object UFaceTTSManager {
    var lastString = ""
    private var utteranceProgressListener: UtteranceProgressListener? = null
    /**
     * The listener is attached only when the engine is created, so set it before the first
     * speakOut or after shutDownTTS.
     */
    fun setUtteranceProgressListener(listener: UtteranceProgressListener) {
        this.utteranceProgressListener = listener
    }

    fun speakOut(
        context: Context,
        text: String,
        utteranceId: String? = null,
        locale: Locale = Locale.KOREAN,
    ) {
        if (lastString == text) {
            return
        }
        lastString = text
        DalterioApi.Log("speakOut : $text")
        if (tts == null) {
            DalterioApi.Log("speakOut : ttsnull")
            tts = TextToSpeech(context) {
                if (it == TextToSpeech.SUCCESS) {
                    val result = tts?.setLanguage(locale)
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        stopTTS()
                        // lastString already equals text here, so this call returns at the
                        // duplicate check without speaking.
                        speakOut(context, text, utteranceId, locale)
                    } else {
                        tts?.speak(text, TextToSpeech.QUEUE_ADD, null, utteranceId)
                    }
                } else {
                    stopTTS()
                    speakOut(context, text, utteranceId, locale)
                }
            }
            utteranceProgressListener?.let { tts?.setOnUtteranceProgressListener(utteranceProgressListener) }
        } else if (tts != null) {
            // QUEUE_ADD plays this text after any utterance already queued.
            tts!!.speak(text, TextToSpeech.QUEUE_ADD, null, utteranceId)
        }
    }
    
    fun stopTTS() {
        tts?.run {
            stop()
        }
    }

    fun shutDownTTS() {
        lastString = ""
        tts?.run {
            stop()
            shutdown()
        }
        tts = null
    }

    private var tts: TextToSpeech? = null
}
