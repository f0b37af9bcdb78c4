/*
 * Turns a clicked home-list link into app behaviour, running as a suspend extension on
 * HomeViewModel so it can emit to _uiEvent, call use cases and wait for the popup answer. It
 * switches on linkType: in-app routes, external or custom-scheme URIs and in-app web views become
 * NavigationEvents, alerts open a dialog, and popups are fetched, shown, and the user's answer
 * drives logging, read marking or a banner link. linkPathValue means something different per type:
 * a route, a URI, a popup id, alert text or a web view address.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import android.net.Uri
import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.main.domain.model.PopupNoticeType
import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.LinkType
import com.dalridex.oqf.core.domain.model.DomainResult
import org.json.JSONObject
import timber.log.Timber
import unnamed.AddressEventRequest
import unnamed.BannerLinkMapper
import unnamed.EventType
import unnamed.NavigationEvent
import unnamed.PopupNoticeResult
import unnamed.StringDecoder
import unnamed.parseJsonObject
import unnamed.quantityTextOf
import unnamed.textOf
import unnamed.writeField

/**
 * 홈 탭 RecyclerView 클릭 액션을 해석한다.
 *
 * 이 함수는 링크 정보를 받아 실제 앱 동작으로 바꾼다.
 * 링크 타입을 보고 적절한 이벤트를 발행하거나 팝업 조회 흐름을 연결한다.
 *
 * @param action 클릭된 항목의 링크 정보를 담은 액션
 */
internal suspend fun HomeViewModel.handleRecyclerViewAction(action: AddressEventRequest.OpenPage) {
    when (action.linkModel.linkType) {
        /**
         * [LinkType.IN_APP]
         * 인앱 이동
         */
        LinkType.IN_APP -> {

            _uiEvent.emit(
                NavigationEvent.OpenPage(
                    route = action.linkModel.linkPathValue,
                    args = JSONObject().apply {
                        // The args object has one entry keyed by the route itself; its value is
                        // linkJson parsed to a JSONObject, or the StringDecoder text parsed
                        // instead when linkJson is empty.
                        writeField(
                            action.linkModel.linkPathValue,
                            (action.linkModel.linkJson.takeIf { it.isNotEmpty() }
                                ?: StringDecoder.decode(2027376901, 819784008, -1799586384, byteArrayOf(), -454189060, false)).parseJsonObject(),
                        )
                    },
                )
            )
        }

        /**
         * [LinkType.EXTERNAL_WEB], [LinkType.CUSTOM_SCHEME]
         * 외부 브라우저 또는 커스텀 스킴 이동
         */
        LinkType.EXTERNAL_WEB, LinkType.CUSTOM_SCHEME -> {
            // Both link types share this path; the event carries a parsed Uri rather than the raw
            // path string.
            val uri = Uri.parse(action.linkModel.linkPathValue)
            _uiEvent.emit(NavigationEvent.OpenExternalApp(uri))
        }

        /**
         * [LinkType.POPUP]
         * 팝업 조회 후 공지 팝업 노출 및 결과 처리
         */
        LinkType.POPUP -> {

            // In this branch linkPathValue is used as the popup id.
            val popupResult = getPopupFromPopupIdUseCase.requestAuthToken(action.linkModel.linkPathValue)
            // A failure is only logged, so the click shows nothing to the user.
            if (popupResult is DomainResult.Failure) {
                Timber.e("getPopupFromPopupIdUseCase Error: ${popupResult.error}")
            }
            if (popupResult is DomainResult.Success) {
                val domain = popupResult.data
                // 팝업 노출 후 사용자 선택 결과 수신
                val result = openNoticePopup(domain)

                // openNoticePopup suspends until the user answers, so this when runs only after
                // the popup closes; Dismissed leads to no logging and no read marking.
                when (result) {
                    PopupNoticeResult.Dismissed -> {
                        // 아무것도 안함
                    }

                    is PopupNoticeResult.Confirm -> {
                        // 다시 보지 않기 선택 시 노출 유형 로깅
                        if (result.isChecked) {
                            // Runs only when the checkbox is ticked; the when covers all five
                            // PopupNoticeType values, so adding a type needs a new case here and
                            // in the matching block in MoveToLink.
                            val message = when (domain.popupType) {
                                PopupNoticeType.ALWAYS_SHOW -> StringDecoder.decrypt(858039958, -1496487626, byteArrayOf(), 840797900, -411429145, false)
                                PopupNoticeType.TODAY_DISMISS -> StringDecoder.unmask(byteArrayOf(), -872163387, -460720793, false)
                                PopupNoticeType.DISMISS -> StringDecoder.unscramble(116325402, -593964951, byteArrayOf(), -779212014, false)
                                PopupNoticeType.THREE_DAYS_DISMISS -> StringDecoder.restore(-2045098341, byteArrayOf(), 1666465660, 596557033, false)
                                PopupNoticeType.WEEKS_DISMISS -> StringDecoder.reveal(byteArrayOf(), -186567501, -412908324, -297590970, false)
                            }

                            publishNLogger(
                                EventType.TextClickActionTwo(message)
                            )

                        }
                        // Unlike the checkbox log, this TextClickActionThree event is sent on
                        // every Confirm, with a fixed decoded text rather than the popup message.
                        val message = StringDecoder.decipher(-990416579, byteArrayOf(), -466215166, 130972991, -151468730, false)

                        publishNLogger(
                            EventType.TextClickActionThree(message)
                        )

                        // Only the Confirm path marks the popup as read, after both logs;
                        // MoveToLink and Dismissed leave its read status unchanged.
                        markPopupReadStatusUseCase.execute(domain.popupId)
                    }

                    is PopupNoticeResult.MoveToLink -> {
                        // 다시 보지 않기 선택 시 노출 유형 로깅
                        if (result.isChecked) {
                            // Same type-to-text mapping as in Confirm; keep the two in step.
                            val message = when (domain.popupType) {
                                PopupNoticeType.ALWAYS_SHOW -> StringDecoder.decrypt(858039958, -1496487626, byteArrayOf(), 840797900, -411429145, false)
                                PopupNoticeType.TODAY_DISMISS -> StringDecoder.unmask(byteArrayOf(), -872163387, -460720793, false)
                                PopupNoticeType.DISMISS -> StringDecoder.unscramble(116325402, -593964951, byteArrayOf(), -779212014, false)
                                PopupNoticeType.THREE_DAYS_DISMISS -> StringDecoder.restore(-2045098341, byteArrayOf(), 1666465660, 596557033, false)
                                PopupNoticeType.WEEKS_DISMISS -> StringDecoder.reveal(byteArrayOf(), -186567501, -412908324, -297590970, false)
                            }

                            publishNLogger(
                                EventType.TextClickActionTwo(message)
                            )
                        }

                        // 팝업 메시지 로깅 후 배너 링크 이동
                        publishNLogger(EventType.TextClickActionThree(domain.message))

                        // The banner link is optional; when it is null, MoveToLink only logs and
                        // navigates nowhere.
                        domain.bannerLinkModelValue?.let { linkModel ->
                            handleBannerLink(BannerLinkMapper.buildLinkAction(linkModel))
                        }
                    }
                }
            }

        }

        /**
         * [LinkType.ALERT]
         * Alert 창 노출처리
         */
        LinkType.ALERT -> {
            // The dialog has no title; the link path is shown as the message, with a single
            // confirm button.
            alertDialog(
                null,
                message = textOf(action.linkModel.linkPathValue),
                positive = quantityTextOf(R.string.confirm)
            )
        }

        /**
         * [LinkType.IN_APP_WEB_VIEW]
         * 앱내 웹뷰 링크가 필요한 경우 처리
         */
        LinkType.IN_APP_WEB_VIEW -> {
            // The path string is passed as is here, while the external branch parses it into a Uri
            // first.
            _uiEvent.emit(NavigationEvent.OpenInAppWebView(action.linkModel.linkPathValue))
        }
    }
}
