/*
 * Hosts the OCR scan screen: the JSON string from the launch intent is read once and handed to a
 * new OcrScanFragment on first creation, and callers get their outcome through the result codes
 * sent back by finishWithResult. On create, the window is styled with a black status bar and light
 * icons.
 */
package com.dalridex.oqf.ocr.presentation.ui.ocr

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityOcrScanBinding
import unnamed.StringDecoder

@AndroidEntryPoint
class OcrScanActivity : Hilt_OcrScanActivity<ActivityOcrScanBinding>() {

    companion object {
        // 인텐트 extra 키와 결과 코드
        @JvmField
        val EXTRA_JSON_KEY: String = StringDecoder.decodeStringB(byteArrayOf(), 1827938517, -641628618, false)
        @JvmField
        val EXTRA_TITLE_KEY: String = StringDecoder.decodeStringC(-1807192618, byteArrayOf(), 1792845639, false)

        /**
         * These codes reach the caller only through finishWithResult, which passes them to
         * setResult.
         */
        const val RESULT_CODE_SUCCESS = 9999
        const val RESULT_CODE_FAILURE = 9998
        const val RESULT_CODE_RETRY   = 9997
        const val RESULT_CODE_CLOSE   = 9996
    }

    override val followThemeWindowAppearance: Boolean
        get() = false

    override val bindingInflater: (LayoutInflater) -> ActivityOcrScanBinding
        get() = ActivityOcrScanBinding::inflate

    // 인텐트로 전달받은 JSON 문자열 (지연 초기화)
    private val jsonLazy = lazy {
        // Lazy evaluation caches the first read, so a missing intent or extra yields the decoded
        // default, and later intent changes are never seen.
        intent?.getStringExtra(EXTRA_JSON_KEY)
            ?: StringDecoder.decodeWithThreeKeys(byteArrayOf(), -316227707, -646374204, 800233479, false)
    }

    fun getJsonString(): String = jsonLazy.value

    /**
     * 결과를 전달하고 Activity 종료
     */
    fun finishWithResult(code: Int, data: Intent? = null) {
        // The result must be set before finish so it is delivered to the calling activity.
        setResult(code, data)
        finish()
    }

    override fun onCollectUiEvent() {
        // no-op
    }

    override fun onCollectUiState() {
        // no-op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor()
    }

    override fun onInitView(
        savedInstanceState: Bundle?,
        isExpanded: Boolean
    ) {
        // Fragment 초기화
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, OcrScanFragment.newInstance(getJsonString()))
                .commit()
        }

    }

    /**
     * 상태바 색상 설정
     */
    private fun setStatusBarColor() {
        // 콘텐츠를 시스템 바 영역 밖에 배치
        WindowCompat.setDecorFitsSystemWindows(window, true)

        // 상태바 색상을 검은색으로 설정
        window.statusBarColor = -0x1000000

        // 상태바 아이콘 색상을 밝은 색으로 설정
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        // False keeps icons light so they stay visible on the black bar.
        windowInsetsController.isAppearanceLightStatusBars = false
    }
}
