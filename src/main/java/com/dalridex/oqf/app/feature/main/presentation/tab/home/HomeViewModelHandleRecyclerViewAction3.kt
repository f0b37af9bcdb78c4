/*
 * Routes a go-login action. If sign check is off, it emits GoLogin with the action's own login
 * type. Otherwise, the result of checkCertLoginMethod and the action's third component choose
 * between a certificate dialog and a GoLogin event.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import com.dalridex.oqf.core.domain.model.LoginType
import unnamed.HomeEvent
import unnamed.HomeRecyclerViewAction

internal suspend fun HomeViewModel.`handleRecyclerViewAction$3`(action: HomeRecyclerViewAction.GoLoginAction) {
            val emitter = _uiEvent
            if (!action.getSignCheckLogin()) {
                emitter.emit(value = HomeEvent.GoLogin(type = action.getLoginType()))
                return
            }
            // ONESIGN_PASSWORD and any other type share one outcome: a true flag shows
            // showHanaCertRequiredDialog, and false emits GoLogin with ONESIGN_PASSWORD.
            val loginType = checkCertLoginMethod()
            val isTravelLog = action.component3()
            when (loginType) {
                // component3() is read again here and gives the same value as isTravelLog.
                LoginType.ONESIGN_PASSWORD -> if (action.component3()) showHanaCertRequiredDialog()
                else emitter.emit(value = HomeEvent.GoLogin(type = LoginType.ONESIGN_PASSWORD))
                // PINSIGN is the only type that uses the PinSign 2.5 dialog, or emits GoLogin with
                // PINSIGN when the flag is false.
                LoginType.PINSIGN -> if (isTravelLog) showPinSign25CertRequiredDialog()
                else emitter.emit(value = HomeEvent.GoLogin(type = LoginType.PINSIGN))
                else -> if (isTravelLog) showHanaCertRequiredDialog()
                else emitter.emit(value = HomeEvent.GoLogin(type = LoginType.ONESIGN_PASSWORD))
            }
        }
