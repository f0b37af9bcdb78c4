/*
 * Handles a charge action from the home list by checking preconditions and then either showing a
 * dialog or emitting an OpenPage event on _uiEvent. FX checks membership first and then login
 * through the credit agreement use case. WON checks only login. When the checks pass, both
 * branches build a POST body with one entry: the decoded page URL is the key, and the value is a
 * two-field object. Any failed check shows its dialog and returns without emitting anything.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HanaMoneyChargeType
import org.json.JSONObject
import unnamed.HomeEvent
import unnamed.HomeRecyclerViewAction
import unnamed.SharedFlowRelay
import unnamed.StringDecoder
import unnamed.addField
import unnamed.putJsonObject

internal suspend fun HomeViewModel.`handleRecyclerViewAction$23`(action: HomeRecyclerViewAction.ChargeAction) {
            when (action.chargeType) {
                HanaMoneyChargeType.FX -> {
                    // Membership is checked before login, so a non-member who is also logged out
                    // sees only the member-required dialog.
                    if (!action.isMember) {
                        showTravelLogMemberRequiredDialog()
                        return
                    }
                    // The credit agreement dialog receives the charge type, so the same dialog
                    // serves both branches.
                    if (!fetchHanaMoneyCreditAgreementInfoUseCase.isLoggedIn()) {
                        showCreditAgreementRequiredDialog(chargeType = action.chargeType)
                        return
                    }
                    val flow: SharedFlowRelay = _uiEvent
                    // The same decoded string is used twice: as the OpenPage url and as the key of
                    // the root JSON object.
                    val url: String = StringDecoder.decodeIndex(
                        bytes = ByteArray(0),
                        seed = -208218672,
                        length = 265723507,
                        reset = false
                    )
                    val root = JSONObject()
                    val dto = JSONObject()
                    // The first field is built with identical arguments in both branches.
                    addField(
                        builder = dto,
                        key = StringDecoder.decodeKeyA(1021025536, ByteArray(0), -1581258319, 2052612678, false),
                        value = StringDecoder.decodeKeyB(920787342, byteArrayOf(-110, 110), 715710933, 232717330, 1344615827, false)
                    )
                    // Only this field's value differs between branches. FX takes it from
                    // decodeValue, while WON calls decodeKeyC with other arguments.
                    addField(
                        builder = dto,
                        key = StringDecoder.decodeKeyC(1145275550, -710860816, ByteArray(0), -687155459, -2115323842, false),
                        value = StringDecoder.decodeValue(-709787147, 1980197057, 1560375266, 1987670360, byteArrayOf(-94, 5), false)
                    )
                    // The resulting shape is root = { url: dto }, where dto holds the two fields
                    // added above.
                    putJsonObject(builder = root, key = url, value = dto)
                    // The decoded limit converted to Int picks the page type. For example, 6 gives
                    // 5, while 5 or less gives 4.
                    val pageType: Int = if (StringDecoder.decodeLimit(1359497009, -302982560, byteArrayOf(-17), -224788178, false).toInt() > 5) {
                        5
                    } else {
                        4
                    }
                    flow.emit(
                        value = HomeEvent.OpenPage(
                            url = url,
                            postData = root,
                            pageType = pageType
                        )
                    )
                    return
                }
                HanaMoneyChargeType.WON -> {
                    if (!fetchHanaMoneyCreditAgreementInfoUseCase.isLoggedIn()) {
                        showCreditAgreementRequiredDialog(chargeType = action.chargeType)
                        return
                    }
                    val flow: SharedFlowRelay = _uiEvent
                    val url: String = StringDecoder.decodeIndex(
                        bytes = ByteArray(0),
                        seed = -208218672,
                        length = 265723507,
                        reset = false
                    )
                    val root = JSONObject()
                    val dto = JSONObject()
                    addField(
                        builder = dto,
                        key = StringDecoder.decodeKeyA(1021025536, ByteArray(0), -1581258319, 2052612678, false),
                        value = StringDecoder.decodeKeyB(920787342, byteArrayOf(-110, 110), 715710933, 232717330, 1344615827, false)
                    )
                    addField(
                        builder = dto,
                        key = StringDecoder.decodeKeyC(1145275550, -710860816, ByteArray(0), -687155459, -2115323842, false),
                        value = StringDecoder.decodeKeyC(-1979206852, 1362845253, ByteArray(0), -1231535365, 2140724365, false)
                    )
                    // This nests the WON dto under the url key, the same as the FX branch.
                    putJsonObject(builder = root, key = url, value = dto)
                    // Unlike FX, WON always opens with page type 4.
                    flow.emit(
                        value = HomeEvent.OpenPage(
                            url = url,
                            postData = root,
                            pageType = 4
                        )
                    )
                    return
                }
            }
        }
