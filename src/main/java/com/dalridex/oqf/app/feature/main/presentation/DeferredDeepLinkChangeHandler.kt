package com.dalridex.oqf.app.feature.main.presentation

import timber.log.Timber
import unnamed.SelveDexDeferredDeepLink

/**
 * 연결(attached) 상태일 때만 deep-link를 전달하고, 아니면 null을 반환합니다.
 */
suspend fun Boolean.deferredDeepLinkChanged(deepLink: SelveDexDeferredDeepLink?): SelveDexDeferredDeepLink? {
    Timber.d("Changed deferred deep-link status : attached=$this, $deepLink")
    return if (this) deepLink else null
}
