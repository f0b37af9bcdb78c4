/*
 * Wraps a speech recognizer in a Flow of SpeechResult values for callers of the SpeechEvents
 * interface. startListening creates the recognizer, registers error, partial and final callbacks
 * that push results into the flow, then starts recognition with a request built from the stored
 * language and the app's package name. The stopCallback field links the active flow to
 * cancelListening and clearListeners, which close it from outside; it is set when collection
 * begins and reset to null when the flow closes.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.core.domain.repository.AppInfoRepository
import com.dalridex.oqf.core.domain.repository.LanguageRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

/**
 * SpeechController
 * - 외부 요청에 핵심 로직. 컴포넌트들을 조합해 음성 기능을 실행하고, 최종 결과를 반환.
 */

class SpeechController @Inject constructor(
    @ApplicationContext private val context: Context,
    private val recognizer: SpeechRecognizerWrapper,
    private val appInfoRepository: AppInfoRepository,
    private val languageRepository: LanguageRepository,
) : SpeechEvents {

    /**
     * Holds the close action of the flow being collected, or null when none is active, so the
     * ?.invoke calls below do nothing then. Only one handle is kept, so a second collection
     * replaces the first one's handle.
     */
    private var stopCallback: (() -> Unit)? = null

    companion object {
        @JvmField
        val TAG = StringDecoder.decodeStringB(byteArrayOf(), 1416636293, -1492748382, 1768295801, 1677174831, false)
    }

    /**
     * Nothing runs until the returned flow is collected, because callbackFlow executes its block
     * once per collector.
     */
    override fun startListening(): Flow<SpeechResult> {
        Timber.d("${StringDecoder.decodeStringG(846397774, byteArrayOf(), 944341393, -1317032587, false)}")

        return callbackFlow {
            // stop() 함수를 외부 콜백에 등록
            stopCallback = {
                close()
            }

            if (!recognizer.isAvailable()) {
                trySend(SpeechResult.Pending)
                close()
            }

            // 1. recognizer 확보
            recognizer.createRecognizer()

            // 2. 콜백 등록
            recognizer.setCallbacks(
                onError = {
                    trySend(SpeechResult.ErrorResult(errorResult = it))
                    close()
                },
                onPartial = { results: ArrayList<String> ->
                    for (result in results) {
                        // The flow stays open after each partial result so more can follow, and
                        // only the first entry of the list is emitted; first() throws
                        // NoSuchElementException on an empty list.
                        Timber.tag(StringDecoder.decodeStringB(byteArrayOf(), 1874270804, -164210527, 1613719033, -1157612439, false))
                            .d("onPartialResult >>> $result")
                    }
                    trySend(SpeechResult.PartialResult(partialResult = results.first()))
                },
                onFinal = { data ->
                    for (result in data) {
                        // Closing after the final result means a collector receives exactly one
                        // FinalResult before the flow completes.
                        Timber.tag(StringDecoder.decodeStringB(byteArrayOf(), 1874270804, -164210527, 1613719033, -1157612439, false))
                            .d("onFinalResult >>> $result")
                    }
                    trySend(SpeechResult.FinalResult(finalResult = data.first()))
                    close()
                }
            )

            // 3) Intent 빌드
            val prefLanguage = languageRepository.language
            Timber.d("prefLanguage=$prefLanguage")

            // maxResults = 2 asks for up to two candidates, but onFinal forwards only the first
            // one.
            val request = SpeechRecognizerRequest(
                callingPackage = appInfoRepository.getAppVersion().packageName,
                continuousResult = false,
                languageTag = prefLanguage.isoCode,
                maxResults = 2,
                options = null
            )

            recognizer.start(request)

            // 5. Flow가 닫히거나 취소될 때 호출됩니다.
            awaitClose {
                Timber.tag(StringDecoder.decodeStringB(byteArrayOf(), 1874270804, -164210527, 1613719033, -1157612439, false))
                    .d("${StringDecoder.decodeStringMixed(-1088275255, -463771256, byteArrayOf(), 1566231582, false)}")
                // awaitClose suspends until close or cancellation, and clearing the handle here
                // keeps later cancel calls from reaching a finished flow.
                stopCallback = null
            }
        }
    }

    override fun stopListening() {
        Timber.d("${StringDecoder.decodeStringShort(byteArrayOf(), -720181224, 611257258, false)}")
        // Only asks the recognizer to stop; the flow stays open until the recognizer reports a
        // final result or an error through the callbacks.
        recognizer.stopListening()
    }

    override fun cancelListening() {
        Timber.d("${StringDecoder.decodeStringMixed(-1838934410, 340190769, byteArrayOf(), -1074901427, false)}")
        // 진행 중인 Flow를 닫은 뒤 인식을 취소하고 리스너를 정리
        stopCallback?.invoke()
        // The flow is closed first, so a callback fired during cancel gets a failed trySend
        // instead of emitting.
        recognizer.cancel()
        recognizer.clearListeners()
    }

    override fun clearListeners() {
        Timber.d("${StringDecoder.decodeStringLong(87837729, byteArrayOf(), -1003332724, 1067826883, 739740718, false)}")
        // Unlike cancelListening, recognition itself is not cancelled here.
        stopCallback?.invoke()
        recognizer.clearListeners()
    }
}
