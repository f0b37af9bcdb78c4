/*
 * Turns a tapped home banner link into a UI action on HomeViewModel. Depending on the link type,
 * it emits a navigation event, fetches and shows a popup notice, or opens an alert. For popups,
 * the user's choice in the notice dialog decides what is logged through publishNLogger, whether
 * the popup is marked read, and whether the popup's own linked banner is followed through
 * handleBannerLink. The handler suspends while emitting events and while awaiting the popup use
 * case and the dialog result.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import android.net.Uri

import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.main.domain.model.PopupNoticeType
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.LinkType
import com.dalridex.oqf.core.domain.model.DomainResult

import org.json.JSONObject

import timber.log.Timber

import unnamed.BannerLink
import unnamed.LinkActionMapper
import unnamed.NavigationAction
import unnamed.PageAction
import unnamed.PopupAction
import unnamed.StringDecoder
import unnamed.parseJsonObject
import unnamed.putJsonValue
import unnamed.resourceTextOf
import unnamed.textOf

/**
 * A null link returns with no effect; otherwise exactly one LinkType branch handles the
 * destination.
 */
internal suspend fun HomeViewModel.handleBannerLinkAction(bannerLink: BannerLink?) {
    if (bannerLink == null) return
    when (bannerLink.linkType) {
        // 인앱 딥링크
        LinkType.IN_APP -> {
            _uiEvent.emit(NavigationAction.OpenPage(
                page = bannerLink.linkPathValue,
                extra = JSONObject().apply {
                    // The extra JSON holds a single entry keyed by the page path, whose value is
                    // the link extra parsed as a JSON object.
                    putJsonValue(
                        bannerLink.linkPathValue,
                        bannerLink.linkExtra
                            .ifEmpty {
                                // An empty link extra is replaced by a fixed decoded string before
                                // parsing, so parseJsonObject is not handed an empty input from
                                // this call.
                                StringDecoder.decodeKeyBytesKey(-1385159628, byteArrayOf(83, 115), -64869856, false)
                            }
                            .parseJsonObject()
                    )
                }
            ))
        }

        // 인앱 웹뷰
        LinkType.IN_APP_WEB_VIEW -> {
            _uiEvent.emit(NavigationAction.OpenInAppWebView(bannerLink.linkPathValue))
        }
        // 커스텀 스키마, 외부 웹
        LinkType.CUSTOM_SCHEME, LinkType.EXTERNAL_WEB -> {
            // Custom schemes and external web URLs share one path: the raw path value is parsed
            // into a Uri and sent as an external-app event.
            _uiEvent.emit(NavigationAction.OpenExternalApp(Uri.parse(bannerLink.linkPathValue)))
        }
        // 팝업
        LinkType.POPUP -> {
            // For popups the path value is used as the popup id. A failure is logged, and any
            // result that is not a success ends the handler without showing anything.
            val result = getPopupFromPopupIdUseCase(bannerLink.linkPathValue)
            if (result is DomainResult.Failure) {
                Timber.e("getPopupFromPopupIdUseCase Error: ${result.error}")
            }
            if (result !is DomainResult.Success) return
            val popupNotice = result.data
            // openNoticePopup suspends until the dialog yields an action; None means nothing is
            // logged or marked.
            when (val noticeAction = openNoticePopup(popupNotice)) {
                PopupAction.None -> Unit

                is PopupAction.Confirm -> {
                    // A label chosen by the notice's dismiss type is logged only when the checkbox
                    // was ticked. Because this when is an expression, it must cover every
                    // PopupNoticeType, and the same mapping is repeated in the MoveToLink branch
                    // below.
                    if (noticeAction.isChecked) {
                        val textOne: String = when (popupNotice.noticeType) {
                            PopupNoticeType.ALWAYS_SHOW -> StringDecoder.decodeFourKeysThenBytes(
                                -1617497146, -424902493, 1166000257, 789511287, byteArrayOf(), false
                            )
                            PopupNoticeType.TODAY_DISMISS -> StringDecoder.decodeBytesThenFourKeys(
                                byteArrayOf(), 1283513778, -1266797411, 161851560, 708334236, false
                            )
                            PopupNoticeType.DISMISS -> StringDecoder.decodeBytesThenThreeKeys(
                                byteArrayOf(), 823808649, -787713219, 477749382, false
                            )
                            PopupNoticeType.THREE_DAYS_DISMISS -> StringDecoder.decodeBytesThenThreeKeys(
                                byteArrayOf(), -990061754, -1717084968, -433519639, false
                            )
                            PopupNoticeType.WEEKS_DISMISS -> StringDecoder.decodeThreeKeysThenBytes(
                                -489830362, 983071174, 1833545309, byteArrayOf(), false
                            )
                        }
                        publishNLogger(PageAction.TextClickActionTwo(textOne))
                    }
                    val textTwo: String = StringDecoder.decodeThreeKeysBytesKey(
                        1738053519, -1088636557, 1115435335, byteArrayOf(), 1568249865, false
                    )
                    publishNLogger(PageAction.TextClickActionThree(textTwo))
                    // Only the Confirm branch marks the popup as read by its id, after both log
                    // calls.
                    markPopupReadStatusUseCase.execute(popupNotice.popupId)
                }

                // 팝업 안내 후, 팝업 연결된 링크로 이동
                is PopupAction.MoveToLink -> {
                    if (noticeAction.isChecked) {
                        val textOne: String = when (popupNotice.noticeType) {
                            PopupNoticeType.ALWAYS_SHOW -> StringDecoder.decodeFourKeysThenBytes(
                                -1617497146, -424902493, 1166000257, 789511287, byteArrayOf(), false
                            )
                            PopupNoticeType.TODAY_DISMISS -> StringDecoder.decodeBytesThenFourKeys(
                                byteArrayOf(), 1283513778, -1266797411, 161851560, 708334236, false
                            )
                            PopupNoticeType.DISMISS -> StringDecoder.decodeBytesThenThreeKeys(
                                byteArrayOf(), 823808649, -787713219, 477749382, false
                            )
                            PopupNoticeType.THREE_DAYS_DISMISS -> StringDecoder.decodeBytesThenThreeKeys(
                                byteArrayOf(), -990061754, -1717084968, -433519639, false
                            )
                            PopupNoticeType.WEEKS_DISMISS -> StringDecoder.decodeThreeKeysThenBytes(
                                -489830362, 983071174, 1833545309, byteArrayOf(), false
                            )
                        }
                        publishNLogger(PageAction.TextClickActionTwo(textOne))
                    }

                    // Unlike Confirm, which logs a fixed decoded label here, this branch logs the
                    // notice's own message text.
                    val textTwo: String = popupNotice.noticeMessage
                    publishNLogger(PageAction.TextClickActionThree(textTwo))
                    // If the popup carries a linked banner model, it is mapped to a link action
                    // and dispatched. A null model ends the flow right after logging.
                    popupNotice.bannerLinkModelValue?.let { linkModel ->
                        handleBannerLink(LinkActionMapper.buildLinkAction(linkModel))
                    }
                }
            }
        }
        // 알럿
        LinkType.ALERT -> {
            // The path value is shown as the alert message, with no title and a single OK button.
            alertDialog(
                null,
                textOf(bannerLink.linkPathValue),
                resourceTextOf(R.string.ok_button),
            )
        }
    }
}
