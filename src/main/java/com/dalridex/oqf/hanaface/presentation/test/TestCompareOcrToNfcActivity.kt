/*
 * Reads a plug-in JSON payload from the launching Intent, passes it to the ViewModel when the view
 * is initialized, and turns the ViewModel's result into an activity result before closing. The
 * payload is parsed lazily on first access of plugIn. That first access happens in onInitView, so
 * a malformed string fails there.
 */
package com.dalridex.oqf.hanaface.presentation.test

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.dalridex.oqf.hanaface.presentation.model.CompareOcrToNfcFromPlugIn
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.json.Json
import unnamed.AuthResult3
import unnamed.StringDecoder
import unnamed.TestCompareOcrToNfcBinding
import unnamed.collectRepeatOnStarted

/**
 * 테스트용 Activity.
 * plug-in JSON 문자열을 Intent extra 로 전달받아 ViewModel 에서 처리한다.
 *   - Failed3 이면 setResult(RESULT_CANCELED) 후 finish
 *   - Success3 이면 setResult(RESULT_OK, Intent{결과 문자열}) 후 finish
 */
@AndroidEntryPoint
internal class TestCompareOcrToNfcActivity: BaseActivity<TestCompareOcrToNfcBinding>() {

    companion object {
        @JvmField
        val EXTRA_PLUG_IN: String = StringDecoder.decode(-1923958126, 752079623, byteArrayOf(), false)

        @JvmField
        val TAG: String = StringDecoder.decode(-1991885978, byteArrayOf(), 663890200, -907952739, false)
    }

    val plugIn: CompareOcrToNfcFromPlugIn by lazy {
        // A fallback string from StringDecoder is parsed when the intent or its extra is missing.
        val json = intent?.let { it.getStringExtra(EXTRA_PLUG_IN) }
            ?: StringDecoder.decode(895743698, 1366058065, byteArrayOf(), 2135611335, 2024936251, false)
        // kotlinx.serialization throws a SerializationException when the text does not match
        // CompareOcrToNfcFromPlugIn.
        Json.decodeFromString<CompareOcrToNfcFromPlugIn>(json)
    }

    override val viewModel: TestCompareOcrToNfcViewModel by viewModels()

    override val bindingInflater: (inflater: LayoutInflater) -> TestCompareOcrToNfcBinding
        get() = TestCompareOcrToNfcBinding::inflate

    override fun onInitView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        viewModel.process(plugIn)
    }

    override fun onCollectUiState() {
        collectRepeatOnStarted(viewModel.uiResult, this) {
            when (it) {
                AuthResult3.Failed3 -> setResult(RESULT_CANCELED)
                is AuthResult3.Success3 -> {
                    // The success payload is serialized with toJsonString and stored under a
                    // StringDecoder-provided key.
                    val intent = Intent().apply {
                        putExtra(
                            StringDecoder.decode(384090794, 1558247123, byteArrayOf(), -570106715, false),
                            it.toJsonString()
                        )
                    }
                    setResult(RESULT_OK, intent)
                }
            }
            // Runs after either branch, so the first collected result always closes the activity.
            finish()
        }
    }

    override fun onCollectUiEvent() {}

}
