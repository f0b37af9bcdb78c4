/*
 * Turns share requests into KakaoTalk share templates and reports each outcome as a Flow that
 * carries a single Boolean. shareInfo chooses a text or feed template from the link URL, the image
 * URL and the title, and fills in default image sizes. It then hands the template to the
 * KakaoShareSender built at construction. sendLinkFeedTemplate passes its request to that sender
 * unchanged. In both methods the sender's callback emits its Boolean and closes the flow, so a
 * collector gets that one result and then completes.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.core.domain.model.AppVersionModel
import com.dalridex.oqf.core.domain.repository.AppInfoRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

class KakaoShareRepository @Inject constructor(
    val context: Context,
    private val repository: AppInfoRepository,
) : ShareDataSource {

    /**
     * Created once in init from the injected context and shared by both share methods.
     */
    private val sender: KakaoShareSender
    init {
        sender = KakaoShareSender(context)
    }

    override suspend fun shareInfo(request: KakaoTalkShareRequest): Flow<Boolean> {
        // Runs as soon as shareInfo is called, before any collector subscribes, and the version is
        // only logged.
        val appVersion: AppVersionModel = repository.getAppVersion()
        Timber.d("shareInfo >> getAppVersion = $appVersion")
        Timber.d("shareInfo >> request=$request")

        return callbackFlow {
            // The link goes into the first link slot unless it matches one of the two markers
            if (!request.linkUrl.contains(
                    STLbgcz.STLbgdt(byteArrayOf(), -1397391807, -1706808854, -4861005, 1263408412, false)
                ) &&
                !request.linkUrl.contains(
                    STLbgcz.STLbgdt(byteArrayOf(), -45964354, -847767472, -1061705465, 1710628323, false)
                )
            ) {
                // With no image only a text template is sent, and a blank title is dropped, so
                // title "" with description "Hi" sends just "Hi".
                if (request.imageUrl.isBlank()) {
                    val text = if (request.title.isBlank()) request.description
                    else request.title + "\n" + request.description
                    sender.sendTextTemplate(
                        TextShareTemplate(text, request.linkUrl, null, request.buttonTitle)
                    ) {
                        // Emitting and then closing ends the flow after the sender's one callback,
                        // and the close also releases the awaitClose below.
                        trySend(it)
                        close()
                    }
                } else {
                    // A width or height that is zero or negative falls back to 400, so width 0
                    // sends 400 while width 250 stays 250.
                    sender.sendFeedTemplate(
                        FeedShareTemplate(
                            request.title,
                            request.description,
                            request.subtitle,
                            request.imageUrl,
                            if (request.imageWidth > 0) request.imageWidth else 400,
                            if (request.imageHeight > 0) request.imageHeight else 400,
                            request.buttonTitle,
                            request.linkUrl,
                            null
                        )
                    ) {
                        trySend(it)
                        close()
                    }
                }
            } else if (request.imageUrl != STLbgcz.STLbgdp(ByteArray(0), -222344872, 1804088492, 281454485, false)) {
                // Here the link URL moves from the eighth template argument to the last, and a
                // feed is sent whenever the image URL differs from the STLbgdp value that the
                // title is compared with below.
                sender.sendFeedTemplate(
                    FeedShareTemplate(
                        request.title,
                        request.description,
                        request.subtitle,
                        request.imageUrl,
                        if (request.imageWidth > 0) request.imageWidth else 400,
                        if (request.imageHeight > 0) request.imageHeight else 400,
                        request.buttonTitle,
                        null,
                        request.linkUrl
                    )
                ) {
                    trySend(it)
                    close()
                }
            } else {
                // Unlike the first branch, the title is dropped only when it equals that STLbgdp
                // value, not whenever it is blank, and the link URL again sits in the later slot.
                val text = if (request.title == STLbgcz.STLbgdp(ByteArray(0), -222344872, 1804088492, 281454485, false))
                    request.description
                else request.title + "\n" + request.description
                sender.sendTextTemplate(
                    TextShareTemplate(text, null, request.linkUrl, request.buttonTitle)
                ) {
                    trySend(it)
                    close()
                }
            }
            // callbackFlow requires awaitClose to keep the producer suspended until a callback
            // closes the channel, and this block runs on that close or when the collector cancels.
            awaitClose {
                Timber.d(STLbgcz.STLbgdo(-505603196, 1165454229, byteArrayOf(), false))
            }
        }
    }


    override suspend fun sendLinkFeedTemplate(request: KakaoLinkFeedRequest): Flow<Boolean> {

        Timber.d("sendLinkFeedTemplate >> request = ${request}")

        return callbackFlow {

            // The request goes to the sender as is, and as above its callback emits one Boolean
            // and closes the flow.
            sender.sendLinkFeedTemplate(request) {
                trySend(it)
                close()
            }

            awaitClose {
                Timber.d(STLbgcz.STLbgdu(-1879128547, byteArrayOf(), 516608340, 1726361900, 594276245, false))
            }
        }
    }
}
