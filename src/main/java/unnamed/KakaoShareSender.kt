/*
 * Sends KakaoTalk share messages through the Kakao SDK ShareClient, building a text template, a
 * plain feed template or a feed template with buttons from a request object. Each send method
 * turns the request's app or web URL into a Link, wraps it in a template and passes it to
 * shareDefault. On success the returned intent is started and the callback gets true; on an SDK
 * error it gets false. The text and default-feed paths first check isKakaoTalkSharingAvailable
 * and, if it is false, call moveToMarket2 and report false without sharing. The injected
 * appContext is the only state, used for availability checks, package queries and starting
 * activities.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import com.kakao.sdk.share.ShareClient
import com.kakao.sdk.share.model.SharingResult
import com.kakao.sdk.template.model.Button
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.ItemContent
import com.kakao.sdk.template.model.Link
import com.kakao.sdk.template.model.TextTemplate
import javax.inject.Inject
import timber.log.Timber

class KakaoShareSender @Inject constructor(@JvmField val appContext: Context) {

    /**
     * Builds an intent from an action and a URI, both returned by STLbgcz calls. It starts the
     * intent only if the package manager finds an activity for it, and returns whether that was
     * the case.
     */
    private fun moveToMarket2(): Boolean {
        val url = STLbgcz.STLbgdr(566741390, 368853089, byteArrayOf(), -1604174, false)
        val uri = url.toUri()

        val intent = Intent(
            STLbgcz.STLbgdu(1794566012, byteArrayOf(), -545003003, -1369526332, -1587370955, false),
            uri
        )

        // Verify that the intent will resolve to an activity
        val result = appContext.packageManager
            .queryIntentActivities(intent, 0)
            .isNotEmpty()
            .let {
                // Starting only after a non-empty query means an intent with no matching activity
                // yields false instead of failing in startActivity.
                if (it) appContext.startActivity(intent)
                // The let block returns the query result itself, so the return value tells whether
                // the intent resolved, not whether the activity actually opened.
                it
            }
        Timber.e("moveToMarket() >> result =$result")
        return result
    }

    /**
     * The callback gets true after the share intent is started, and false on an SDK error or when
     * KakaoTalk sharing is unavailable. The unavailable case answers synchronously; the others
     * answer later from shareDefault's callback.
     */
    fun sendMessageOnlyText(
        lmwa: KakaoMessageRequest,
        accompaniedBlock: (Boolean) -> Unit,
    ) {
        val buttonTitle = lmwa.buttonNameText

        // 카카오톡 실행 가능 상태 확인
        val canSend: Boolean = ShareClient.instance.run {
            isKakaoTalkSharingAvailable(appContext)
        }

        if (canSend) {
            // The app URL takes priority and becomes both key and value of the execution params.
            // For example, appUrlText "a" with webUrlText "w" gives {"a" to "a"} and drops "w". If
            // both are null or empty, Link() carries no target.
            val link = if (!lmwa.appUrlText.isNullOrEmpty()) {
                Link(
                    androidExecutionParams = mapOf(lmwa.appUrlText to lmwa.appUrlText),
                    iosExecutionParams = mapOf(lmwa.appUrlText to lmwa.appUrlText)
                )
            } else if (!lmwa.webUrlText.isNullOrEmpty()) {
                Link(
                    mobileWebUrl = lmwa.webUrlText,
                    webUrl = lmwa.webUrlText
                )
            } else {
                Link()
            }
            Timber.d("link=$link")

            // trimIndent strips the common leading indent and blank first and last lines, so "\n
            // hi\n  there\n" becomes "hi\nthere".
            val message = lmwa.message.trimIndent()

            val text = TextTemplate(text = message, link = link, buttonTitle = buttonTitle)

            ShareClient.instance.shareDefault(appContext, text) { sharingResult, error ->

                fun checkWarningMsg(sharingResult: SharingResult) {
                    // The when takes only the first matching branch, so argumentMsg is not logged
                    // whenever warningMsg has entries.
                    when {
                        sharingResult.warningMsg.isNotEmpty() -> sharingResult.warningMsg.entries.forEach {
                            Timber.w("sendMessageOnlyText >>> warningMsg >> key=${it.key}, value=${it.value}")
                        }

                        sharingResult.argumentMsg.isNotEmpty() -> sharingResult.argumentMsg.entries.forEach {
                            Timber.w("sendMessageOnlyText >>> argumentMsg >> key=${it.key}, value=${it.value}")
                        }

                        else -> Timber.w(
                            STLbgcz.STLbgdt(byteArrayOf(), 70261757, 326703486, 2097899165, -226236032, false)
                        )
                    }
                }

                // If both error and sharingResult are null, neither branch runs and the callback
                // is never invoked.
                if (error != null) {
                    Timber.e("sendMessageOnlyText >>> error=${error.message}")
                    accompaniedBlock(false)   //error handling
                } else if (sharingResult != null) {
                    Timber.e(STLbgcz.STLbgdp(byteArrayOf(), -1101038875, -1791809321, 1554632084, false))
                    // The callback runs after startActivity, so an exception there prevents
                    // accompaniedBlock(true).
                    appContext.startActivity(sharingResult.intent)
                    accompaniedBlock(true)
                    checkWarningMsg(sharingResult)
                }
            }
        } else {
            // The Boolean from moveToMarket2 is ignored; the caller gets false whether or not that
            // intent opened.
            moveToMarket2()
            accompaniedBlock(false)
        }
    }

    /**
     * Same flow as sendMessageOnlyText, except the template is a FeedTemplate built from Content
     * and ItemContent instead of plain text.
     */
    fun sendDefaultFeedTemplate(
        lbala: DefaultFeedRequest,
        accompaniedBlock: (Boolean) -> Unit,
    ) {
        // 카카오톡 실행 가능 상태 확인
        val canSend: Boolean = ShareClient.instance.run {
            isKakaoTalkSharingAvailable(appContext)
        }

        if (canSend) {
            // The same priority applies as in the text path: a non-empty appUrlAlt wins, then
            // webUrlAlt, otherwise an empty Link.
            val link = if (!lbala.appUrlAlt.isNullOrEmpty()) {
                Link(
                    androidExecutionParams = mapOf(lbala.appUrlAlt to lbala.appUrlAlt),
                    iosExecutionParams = mapOf(lbala.appUrlAlt to lbala.appUrlAlt)
                )
            } else if (!lbala.webUrlAlt.isNullOrEmpty()) {
                Link(
                    mobileWebUrl = lbala.webUrlAlt,
                    webUrl = lbala.webUrlAlt
                )
            } else {
                Link()
            }
            Timber.d("link=$link")

            val content = Content(
                title = lbala.titleValue,
                link = link,
                description = lbala.descriptionAlt,
                imageUrl = lbala.imageUrlAlt,
                imageWidth = lbala.imageWidthAlt,
                imageHeight = lbala.imageHeightAlt
            )

            // linkUrlAlt is shown as the item's profile text and is not used as a link target.
            val itemContent = ItemContent(profileText = lbala.linkUrlAlt)
            val buttonTitle = lbala.buttonNameAlt

            // Passing only buttonTitle gives the feed a single button that reuses the content
            // link.
            val text = FeedTemplate(
                content = content, itemContent = itemContent,
                buttonTitle = buttonTitle
            )

            Timber.d("defaultFeed=$text")

            ShareClient.instance.shareDefault(appContext, text) { sharingResult, error ->

                fun checkWarningMsg(sharingResult: SharingResult) {
                    when {
                        sharingResult.warningMsg.isNotEmpty() -> sharingResult.warningMsg.entries.forEach {
                            Timber.w("sendDefaultFeedTemplate.warningMsg >> key=${it.key}, value=${it.value}")
                        }

                        sharingResult.argumentMsg.isNotEmpty() -> sharingResult.argumentMsg.entries.forEach {
                            Timber.w("sendDefaultFeedTemplate.argumentMsg >> key=${it.key}, value=${it.value}")
                        }

                        else -> Timber.w(
                            STLbgcz.STLbgdt(byteArrayOf(), 1066109632, 887449805, 1166989261, 1779366203, false)
                        )
                    }
                }

                if (error != null) {
                    Timber.e("sendDefaultFeedTemplate.error >> ${error.message}")
                    accompaniedBlock(false)   //error handling
                } else if (sharingResult != null) {
                    Timber.e(STLbgcz.STLbgdn(-698855422, byteArrayOf(), 438377313, false))
                    appContext.startActivity(sharingResult.intent)
                    accompaniedBlock(true)
                    checkWarningMsg(sharingResult)
                }
            }
        } else {
            moveToMarket2()
            accompaniedBlock(false)
        }
    }

    /**
     * There is no availability check here, so shareDefault is called directly and this path never
     * uses the market fallback.
     */
    fun sendButtonFeedTemplate(
        lbape: ButtonFeedRequest,
        accompaniedBlock: (Boolean) -> Unit,
    ) {
        // Url Link
        var androidExecutionParams: Map<String, String>? = null
        var iosExecutionParams: Map<String, String>? = null
        // Unlike the other methods, app and web URLs are not exclusive; when both are non-empty,
        // the content link carries both.
        if (lbape.appUrl2 != null && lbape.appUrl2.isNotEmpty()) {
            androidExecutionParams = mapOf(lbape.appUrl2 to lbape.appUrl2)
            iosExecutionParams = mapOf(lbape.appUrl2 to lbape.appUrl2)
        }

        var mobileWebUrl: String? = null
        var webUrl: String? = null
        if (lbape.webUrl2 != null && lbape.webUrl2.isNotEmpty()) {
            mobileWebUrl = lbape.webUrl2
            webUrl = lbape.webUrl2
        }

        // The app button exists only when its name is non-empty. Its link still has null params if
        // appUrl2 was null or empty.
        val appUrlButton = if (lbape.appButtonName.isNotEmpty()) {
            Button(
                title = lbape.appButtonName,
                link = Link(
                    androidExecutionParams = androidExecutionParams,
                    iosExecutionParams = iosExecutionParams
                )
            )
        } else null

        // The web button takes webUrl from webUrl2 but mobileWebUrl directly from the request's
        // own mobileWebUrl field.
        val webUrlButton = if (lbape.webButtonName.isNotEmpty()) {
            Button(
                title = lbape.webButtonName,
                link = Link(
                    webUrl = webUrl, mobileWebUrl = lbape.mobileWebUrl
                )
            )
        } else null

        // Only non-null buttons are kept, in app-then-web order: both names give [app, web], only
        // a web name gives [web], and neither gives an empty list.
        val buttonList = when {
            appUrlButton != null && webUrlButton != null ->
                listOf(appUrlButton, webUrlButton)

            appUrlButton == null && webUrlButton != null ->
                listOf(webUrlButton)

            appUrlButton != null && webUrlButton == null ->
                listOf(appUrlButton)

            else -> listOf<Button>()
        }

        val link = Link(
            mobileWebUrl = mobileWebUrl, webUrl = webUrl,
            androidExecutionParams = androidExecutionParams,
            iosExecutionParams = iosExecutionParams
        )

        // The STLbgcz value replaces imageUrl only when it is null; an empty imageUrl is passed
        // through unchanged.
        val image = lbape.imageUrl
            ?: STLbgcz.STLbgdq(-1579598525, byteArrayOf(), 623308540, -1973999544, false)

        Timber.d("linkObj=$link")

        // run only binds the combined link as this for the Content constructor and has no other
        // effect.
        val content = link.run {
            Content(
                title = lbape.title,
                link = this,
                description = lbape.desc2,
                imageUrl = image,
                imageWidth = lbape.imageWidth,
                imageHeight = lbape.imageHeight
            )
        }

        val template = FeedTemplate(
            content = content, buttons = buttonList
        )

        // Results are handled as in the other methods: false on error, and on success the intent
        // is started, then true is reported, then warnings are logged.
        ShareClient.instance.shareDefault(appContext, template) { sharingResult, error ->

            fun checkWarningMsg(sharingResult: SharingResult) {
                when {
                    sharingResult.warningMsg.isNotEmpty() -> sharingResult.warningMsg.entries.forEach {
                        Timber.w("sendLinkFeedTemplate.warningMsg >> key=${it.key}, value=${it.value}")
                    }

                    sharingResult.argumentMsg.isNotEmpty() -> sharingResult.argumentMsg.entries.forEach {
                        Timber.w("sendLinkFeedTemplate.argumentMsg >> key=${it.key}, value=${it.value}")
                    }

                    else -> Timber.w(
                        STLbgcz.STLbgdp(byteArrayOf(), -1293422481, -2050270977, 1605340102, false)
                    )
                }
            }

            if (error != null) {
                Timber.e("sendLinkFeedTemplate.error >> ${error.message}")
                accompaniedBlock(false)   //error handling
            } else if (sharingResult != null) {
                Timber.e(STLbgcz.STLbgdx(79250051, -1812197346, -1221484073, -445270513, byteArrayOf(), false))
                appContext.startActivity(sharingResult.intent)
                accompaniedBlock(true)
                checkWarningMsg(sharingResult)
            }
        }
    }

}
