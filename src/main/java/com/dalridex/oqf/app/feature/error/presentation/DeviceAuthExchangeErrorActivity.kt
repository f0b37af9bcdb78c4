/*
 * Shows a fixed error screen for a failed device auth exchange. The screen disables back
 * navigation and requires an error code in the launching intent. It formats that code into the
 * message text and lets the retry button navigate up. No UI state or events are observed, so the
 * screen does not change after onInitView.
 */
package com.dalridex.oqf.app.feature.error.presentation

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.addCallback
import com.dalridex.oqf.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ErrorBinding
import unnamed.StringDecoder
import unnamed.ViewHelper

@AndroidEntryPoint
class DeviceAuthExchangeErrorActivity : Hilt_DeviceAuthExchangeErrorActivity<ErrorBinding>() {

    /**
     * binding.root, messageView and retryButton all come from the ErrorBinding this inflater
     * creates.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ErrorBinding = ErrorBinding::inflate

    /**
     * 기능 설명: 디바이스 인증 교환 실패 안내 화면의 UI를 초기화한다.
     */
    override fun onInitView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        // 뒤로 가기 입력을 무시한다.
        onBackPressedDispatcher.addCallback {}

        ViewHelper.applyBindingStyle(
            binding.root,
            StringDecoder.decode(42276302, 1602985855, byteArrayOf(24), -2104299853, false).toInt() > 1,
            StringDecoder.decode(1569601472, byteArrayOf(), 1851925682, 678917861, 1986397136, false),
            if (StringDecoder.decode(-1793868575, byteArrayOf(), -1744607905, false).toInt() > 0) 1 else 0,
            null
        )

        // A null intent or a missing extra is rejected. The run block throws
        // IllegalArgumentException, so the screen never shows without a code.
        val code = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 1483706727, 813436270, false)) ?: run {
            StringDecoder.decode(42276302, 1602985855, byteArrayOf(24), -2104299853, false).toInt()
            throw IllegalArgumentException(
                StringDecoder.decode(
                    byteArrayOf(),
                    -153522709,
                    -692864396,
                    -407273494,
                    -1261037946,
                    false
                ).toString()
            )
        }

        // The spread array becomes getString's format arguments, and the code is placed as the
        // value inserted into the title format.
        binding.messageView.text = getString(
            R.string.device_auth_exchange_error_title_format,
            *arrayOfNulls<Any>(
                if (StringDecoder.decode(-1793868575, byteArrayOf(), -1744607905, false).toInt() > 0) 1 else 0
            ).also { params ->
                params[if (StringDecoder.decode(42276302, 1602985855, byteArrayOf(24), -2104299853, false).toInt() <= 1) 0 else 1] = code
            }
        )

        // Retry only navigates up; nothing is re-requested from this screen.
        binding.retryButton.setOnClickListener {
            appNavController.navigateUp()
        }
    }

    /**
     * This override is intentionally empty because the screen holds no observable state or events.
     */
    override fun onCollectUiState() {}

    override fun onCollectUiEvent() {}
}
