/*
 * Shows a permission notice screen whose confirm button requests a set of runtime permissions and
 * reports the outcome to the caller through the activity result. The request launcher is
 * registered through PermissionActivityBridge when the activity is constructed, and onInitView
 * wires the button to it. The callback checks the returned map with isGranted first and the
 * rationale check second, so a fully granted result takes priority. Back presses are intercepted,
 * so the screen stays open until the result path calls finish.
 */
package com.dalridex.oqf.app.feature.permissionnotice.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.ActivityPermissionNoticeBinding
import unnamed.PermissionActivityBridge
import unnamed.StringDecoder

/**
 * 권한 안내 화면을 표시하는 Activity.
 */
@AndroidEntryPoint
class PermissionNoticeActivity : BaseActivity<ActivityPermissionNoticeBinding>() {

    val phonePermission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) StringDecoder.decode(byteArrayOf(), 2071164457, 647925169, -1852835196, false)
        else StringDecoder.decode(byteArrayOf(), 791017455, 1370841953, false)

    /**
     * The array is chosen by API level 33 when the activity is constructed, and it is what the
     * confirm button passes to the launcher.
     */
    val permissions: Array<String> =
        if (Build.VERSION.SDK_INT >= 33)
            arrayOf()
        else
            arrayOf()

    /**
     * The bridge is built from this activity so the launcher below can be registered during
     * construction, since registerForActivityResult has to be called before the activity is
     * started.
     */
    private val permissionBridge = PermissionActivityBridge(this)

    /**
     * 런타임 권한 요청 런처. 모두 허용되면 RESULT_OK, 다시 묻지 않음으로 거부되면 RESULT_CANCELED를 설정하고 종료한다.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        permissionBridge.activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val resultCode: Int
            Timber.d("keys = ${result.keys}")
            Timber.d("values = ${result.values}")
            // A denied permission whose rationale can still be shown sets no result and keeps the
            // screen open so the user can tap confirm again. Any other denial ends with
            // RESULT_CANCELED. For example, {A=true, B=false} where B still allows a rationale
            // stays open.
            when {
                // An empty map, such as when no permissions were requested, sets no result and
                // keeps the screen open.
                result.isEmpty() -> {
                    Timber.d(StringDecoder.decode(1226382192, 983738996, byteArrayOf(), -370592380, false))
                    return@registerForActivityResult
                }
                isGranted(result) -> {
                    // 사용자가 권한을 모두 허용한 상태
                    Timber.d(StringDecoder.decode(-2098798942, byteArrayOf(), 1251234611, false))
                    resultCode = RESULT_OK
                }
                shouldShowRequestPermissionRationale(result) -> {
                    // 사용자가 권한을 거부한 상태
                    Timber.d(StringDecoder.decode(byteArrayOf(), 1607494875, -432495790, -1894612498, false))
                    return@registerForActivityResult
                }
                else -> {
                    // 사용자가 다시 묻지 않음 체크 박스를 체크하고 권한을 거부한 상태
                    Timber.d(StringDecoder.decode(byteArrayOf(), 1178786734, -1496696067, -846578957, false))
                    resultCode = RESULT_CANCELED
                }
            }
            setResult(resultCode)
            finish()
        }


    override fun onInitView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        setUpEdgeToEdgePadding(StringDecoder.decode(-1689600775, 1161652329, byteArrayOf(), -925795148, false))

        // An enabled callback with an empty body consumes back presses, so the system back action
        // does not close this screen.
        onBackPressedDispatcher.addCallback(enabled = true) {

        }

        // The API 33 check here matches the split used when choosing the permissions array.
        if (Build.VERSION.SDK_INT >= 33) {
            // SDK 33 이상 : 상세 안내 영역을 숨긴다.
            binding.layoutDetail.visibility = View.GONE
        }

        binding.confirmButton.setOnClickListener { permissionLauncher.launch(permissions) }
    }

    override fun onCollectUiState() {
    }

    override fun onCollectUiEvent() {
    }

    /**
     * 권한결과가 모두 허용된 경우 true 반환.
     */
    private fun isGranted(permissionResult: Map<String, Boolean>): Boolean {
        // An empty map would give true here, but the caller handles an empty result before this
        // check runs.
        return permissionResult.all { permission -> permission.value }
    }

    /**
     * 권한결과 중 하나라도 권한 요청 사유를 보여줘야 하는 경우 true 반환.
     */
    private fun shouldShowRequestPermissionRationale(permissionResult: Map<String, Boolean>): Boolean {
        // The bridge is asked about each key in turn, including granted ones, and the check stops
        // at the first key that returns true.
        return permissionResult.any { permission ->
            permissionBridge.shouldShowRequestPermissionRationale(permission.key)
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityPermissionNoticeBinding
        get() = ActivityPermissionNoticeBinding::inflate
}
