package com.dalridex.oqf.app.feature.mobileid

import android.app.ActivityManager
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.dalridex.oqf.mobileid.presentation.MobileIdActivity
import com.dalridex.oqf.mobileid.presentation.MobileIdVpActivity
import com.dalridex.oqf.mobileid.presentation.model.VpEntryMode
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityMobileidWebBinding
import unnamed.AppLogger
import unnamed.STLbgcz

/**
 * 모바일ID VP 엔트리 화면.
 *
 * VP 모듈([MobileIdVpActivity])을 실행한다.
 *
 * @see MobileIdVpActivity
 */
@AndroidEntryPoint
class MobileIdVpEntryActivity : BaseKnoxActivity<ActivityMobileidWebBinding>() {

    /**
     * 화면 진입 모드. [resolveEntryMode]에서 결정한다.
     */
    lateinit var entryMode: VpEntryMode

    val vpActivityLauncher: ActivityResultLauncher<Intent>

    /**
     * 모바일ID 리스트 액티비티([MobileIdActivity])가 최상단인 앱 TASK가 있으면 `true`.
     */
    private fun isMobileIdListTaskRunning(): Boolean {
        val appTasks = getSystemService(ActivityManager::class.java).appTasks
        return appTasks.any { task ->
            task.taskInfo.topActivity?.className == MobileIdActivity::class.java.name
        }
    }

    /**
     * 진입 Intent의 URI scheme 이 지정된 스킴과 대소문자 구분 없이 일치하면 `true`.
     */
    private fun isMobileIdSchemeVpEntry(): Boolean {
        val scheme = intent.data?.scheme
        val targetScheme = STLbgcz.STLbgdn(1827358568, byteArrayOf(), 1234965005, false)

        return scheme.equals(targetScheme, ignoreCase = true)
    }

    /**
     * 푸시 모드로 진입했고 기존 화면이 없으면 `true`.
     */
    private fun isNotPreExistScreenPushMode(): Boolean {
        return VpEntryMode.isPushMode(entryMode)
            && !existScreen()
    }

    /**
     * 푸시 모드로 진입했고 기존 화면이 있으면 `true`.
     */
    private fun isPreExistScreenPushMode(): Boolean {
        return VpEntryMode.isPushMode(entryMode)
            && existScreen()
    }

    // region VP 액티비티 실행 로직

    /**
     * VP 결과 Intent의 성공 extra 값을 반환한다. 결과 Intent가 없으면 `false`.
     */
    private fun ActivityResult.isPushVpSuccess(): Boolean =
        data?.getBooleanExtra(
            STLbgcz.STLbgdw(-1178937499, -380142101, 232900561, byteArrayOf(), -813689321, false),
            false
        ) == true

    /**
     * VP 결과 Intent의 사용자 취소 extra 값을 반환한다. 결과 Intent가 없으면 `false`.
     */
    private fun ActivityResult.isPushVpUserCancel(): Boolean =
        data?.getBooleanExtra(
            STLbgcz.STLbgdw(-607811668, -2031090411, -709879067, byteArrayOf(), 332878357, false),
            false
        ) == true

    /**
     * [MobileIdVpActivity]를 실행한다.
     */
    private fun launchVpActivity() {
        val vpIntent = Intent(intent).apply {
            setClass(this@MobileIdVpEntryActivity, MobileIdVpActivity::class.java)
            val mode = resolveEntryMode()
            entryMode = mode
            putExtra(
                STLbgcz.STLbgdx(-1026243027, 351319026, 405198360, -1476475675, byteArrayOf(), false),
                mode.name
            )
            // 결과를 받을 수 있도록 새 TASK 생성 및 결과 전달 관련 플래그를 제거한다.
            flags = flags and (Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_FORWARD_RESULT
                or Intent.FLAG_ACTIVITY_CLEAR_TASK).inv()
        }
        AppLogger.debugFormatted(
            STLbgcz.STLbgdo(-1053858932, -446315515, byteArrayOf(), false),
            vpIntent.action,
            vpIntent.data,
            vpIntent.flags.toString(16)
        )
        vpActivityLauncher.launch(vpIntent)
    }

    // endregion
}
