/*
 * Turns the user's theme choice (System, Light or Dark) into a night-mode setting, picking the
 * mechanism by platform level. applyTheme checks the SDK level and hands off to either the
 * UiModeManager path (API 31+) or the AppCompatDelegate path. Each path maps ThemeType to its own
 * API's constant, logs the previous and new modes through a describe helper, and then applies the
 * new mode. The describe helpers only build log text, and any value they don't recognize becomes
 * "Unknown (n)".
 */
package unnamed

import android.app.UiModeManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate
import com.dalridex.oqf.core.domain.model.ThemeType
import timber.log.Timber

/**
 * 앱 전체에 테마 모드를 적용
 * - Android 12+ (API 31+): [UiModeManager.setApplicationNightMode]
 * - Android 12 미만 (API <= 30): [AppCompatDelegate.setDefaultNightMode]
 */
fun Context.applyTheme(type: ThemeType) {
    // The guard is at S (API 31) because setApplicationNightMode exists only from there, and the
    // @RequiresApi helper below relies on this check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        applyUiModeNightMode(type)
    } else {
        applyDefaultNightMode(type)
    }
}

@RequiresApi(Build.VERSION_CODES.S)
private fun Context.applyUiModeNightMode(type: ThemeType) {
    val newMode = when (type) {
        is ThemeType.System -> UiModeManager.MODE_NIGHT_AUTO
        is ThemeType.Light -> UiModeManager.MODE_NIGHT_NO
        is ThemeType.Dark -> UiModeManager.MODE_NIGHT_YES
    }
    val uiModeManager = getSystemService(UiModeManager::class.java) as UiModeManager
    // The current nightMode is read before it is set, so the log shows the transition; switching
    // from Dark to Light logs the YES label, then the NO label.
    Timber.d(
        "Change application night mode : " + describeUiModeNightMode(uiModeManager.nightMode) +
            " -> " + describeUiModeNightMode(newMode)
    )
    uiModeManager.setApplicationNightMode(newMode)
}

/**
 * Produces log labels only; a value outside the four listed constants, such as 7, is logged as
 * "Unknown (7)".
 */
private fun describeUiModeNightMode(mode: Int): String = when (mode) {
    UiModeManager.MODE_NIGHT_AUTO -> STLbgcz.STLbgdo(-67951255, 1664384348, byteArrayOf(), false)
    UiModeManager.MODE_NIGHT_NO -> STLbgcz.STLbgdr(-1901881950, -502217882, byteArrayOf(), -701944101, false)
    UiModeManager.MODE_NIGHT_YES -> STLbgcz.STLbgdt(byteArrayOf(), -1874821813, 1386257340, 430613409, 1352826656, false)
    UiModeManager.MODE_NIGHT_CUSTOM -> STLbgcz.STLbgdv(-451268703, 1342177117, byteArrayOf(), 2074460922, -1954136030, false)
    else -> "Unknown ($mode)"
}

/**
 * Android 12 미만에서 사용 — [AppCompatDelegate.setDefaultNightMode] 호출
 */
private fun applyDefaultNightMode(type: ThemeType) {
    // AppCompatDelegate 에 전달할 night mode 값을 ThemeType 에 따라 결정
    val newMode = when (type) {
        is ThemeType.System -> {
            // Android 10 (API 29) 이상에서는 MODE_NIGHT_FOLLOW_SYSTEM 사용
            // 그 이하에서는 MODE_NIGHT_AUTO_BATTERY 사용
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On API 29 and 30, System follows the platform's dark-theme setting.
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            } else {
                // Below API 29 there is no platform dark setting to follow, so System falls back
                // to night mode driven by battery saver.
                AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
            }
        }

        // 라이트 테마 → MODE_NIGHT_NO 고정
        is ThemeType.Light -> AppCompatDelegate.MODE_NIGHT_NO

        // 다크 테마 → MODE_NIGHT_YES 고정
        is ThemeType.Dark -> AppCompatDelegate.MODE_NIGHT_YES
    }

    // The previous default is captured before it is overwritten, for the log line.
    val previous = AppCompatDelegate.getDefaultNightMode()
    Timber.d(
        "Change default night mode : " + describeDefaultNightMode(previous) +
            "} -> " + describeDefaultNightMode(newMode)
    )

    // AppCompatDelegate 를 통해 night mode 설정
    AppCompatDelegate.setDefaultNightMode(newMode)
}

/**
 * Any value other than these four, such as MODE_NIGHT_UNSPECIFIED before a mode was ever set, is
 * logged as Unknown.
 */
private fun describeDefaultNightMode(mode: Int): String = when (mode) {
    AppCompatDelegate.MODE_NIGHT_YES -> STLbgcz.STLbgdt(byteArrayOf(), -1874821813, 1386257340, 430613409, 1352826656, false)
    AppCompatDelegate.MODE_NIGHT_NO -> STLbgcz.STLbgdr(-1901881950, -502217882, byteArrayOf(), -701944101, false)
    AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> STLbgcz.STLbgdv(1012874802, 1811416501, byteArrayOf(), -1483082948, -2130252952, false)
    AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY -> STLbgcz.STLbgdw(79588277, -975258517, -630431608, byteArrayOf(), -1109012264, false)
    else -> "Unknown ($mode)"
}
