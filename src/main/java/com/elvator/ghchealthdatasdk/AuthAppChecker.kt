package com.elvator.ghchealthdatasdk

import android.content.Context
import android.content.pm.PackageManager

/**
 * 인증 앱 설치 여부 확인을 위한 Context 확장 함수 모음.
 *
 * Context가 있는 컴포넌트(Activity, Fragment, Service 등)에서 직접 호출 가능:
 * ```kotlin
 * val isKakaoInstalled = context.isAuthAppInstalled(AuthType.KAKAO)
 * val isNaverInstalled = context.isAuthAppInstalled(AuthType.NAVER)
 * ```
 */
fun Context.isAuthAppInstalled(authType: GhcHealthDataService.AuthType): Boolean {
    // The when is exhaustive over AuthType, so adding a value forces a branch here.
    return when (authType) {
        GhcHealthDataService.AuthType.KAKAO -> isPackageInstalled("com.kakao.talk")
        GhcHealthDataService.AuthType.NAVER -> isPackageInstalled("com.nhn.android.search")
        GhcHealthDataService.AuthType.SAMSUNG -> isPackageInstalled("com.samsung.android.samsungpass")
        GhcHealthDataService.AuthType.PASS -> {
            val passPackages = listOf(
                "com.sktelecom.tauth",      // SK텔레콤 PASS
                "com.kt.ktauth",            // KT PASS
                "com.lguplus.smartotp"      // LG U+ PASS
            )
            // PASS counts as installed if any one carrier's app is present.
            passPackages.any { isPackageInstalled(it) }
        }
        GhcHealthDataService.AuthType.KB -> isPackageInstalled("com.kbstar.kbbank")
        // HANA and NA always report false.
        GhcHealthDataService.AuthType.HANA, GhcHealthDataService.AuthType.NA -> false
    }
}

fun Context.isPackageInstalled(packageName: String): Boolean {
    return try {
        // On Android 11 and later, a package not declared for visibility in the manifest throws
        // NameNotFoundException here, so false is returned.
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
