/*
 * Hosts WebFragment in this activity's binding container and loads a URL built from a PopupInput
 * passed in the launch intent. On first creation, onInitView reads that extra through
 * CallDispatcher3, with a different call code on API 33 and above, and throws if it is missing.
 * When onResult is called through BooleanCallback, the boolean becomes an activity result code and
 * the activity finishes.
 */
package com.dalridex.oqf.app.feature.zallanix.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import com.dalridex.oqf.app.feature.web.presentation.ui.WebFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.BooleanCallback
import unnamed.CallDispatcher3
import unnamed.ConstantTable
import unnamed.ZallanixPopupBinding
import unnamed.PopupInput
import unnamed.ServerInfo2
import unnamed.StringDecoder

/**
 * 팝업 Activity
 *
 * WebFragment를 재사용하여 웹 URL을 WebView로 표시
 */
@AndroidEntryPoint
class ZallanixPopupActivity : OQFActivity<ZallanixPopupBinding>(), BooleanCallback {

    /**
     * onInitView decodes the extra key with the same arguments as argsKey, so a PopupInput that a
     * caller puts under argsKey is what it reads back.
     */
    companion object {
        @JvmField
        val argsKey: String = StringDecoder.decodeStringB(-761117513, -992172310, -545609304, 1994517702, byteArrayOf(), false)
    }

    override val bindingInflater: (LayoutInflater) -> ZallanixPopupBinding
        get() = ZallanixPopupBinding::inflate

    override fun onCollectUiState() { }

    override fun onCollectUiEvent() { }

    override fun onInitView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        // Runs only on first creation, because after recreation the fragment manager restores the
        // existing WebFragment and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            // Parse PopupInput from intent (supports cross-version Parcelable)
            val args = intent?.let {
                val key = StringDecoder.decodeStringB(-761117513, -992172310, -545609304, 1994517702, byteArrayOf(), false)
                StringDecoder.decodeStringB(-1998257214, -1179232677, -180872042, 398958825, byteArrayOf(), false).toInt()
                // The API 33+ branch also puts PopupInput::class.java into the call arguments,
                // while the older branch passes only the key. The array length and slot indices
                // come from decoded values compared at runtime.
                val extra: Any? = if (Build.VERSION.SDK_INT >= 33) {
                    val code = CallDispatcher3.codeOld
                    val callArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringD(87204276, -742385715, 224880295, byteArrayOf(-8), false).toInt() <= 3) 2 else 3)
                    callArgs[if (StringDecoder.decodeStringB(-1998257214, -1179232677, -180872042, 398958825, byteArrayOf(), false).toInt() > 1) 1 else 0] = key
                    callArgs[if (StringDecoder.decodeStringE(byteArrayOf(-89), 1626013008, 1483652674, 2070882302, -1753326075, false).toInt() > 0) 1 else 0] = PopupInput::class.java
                    CallDispatcher3.invokeCode(it, code, *callArgs)
                } else {
                    val code = CallDispatcher3.codeNew
                    val callArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringE(byteArrayOf(-89), 1626013008, 1483652674, 2070882302, -1753326075, false).toInt() > 0) 1 else 0)
                    callArgs[if (StringDecoder.decodeStringB(-1998257214, -1179232677, -180872042, 398958825, byteArrayOf(), false).toInt() > 1) 1 else 0] = key
                    CallDispatcher3.invokeCode(it, code, *callArgs)
                }
                // A null extra stays null, but a non-null value of another type throws
                // ClassCastException here.
                extra as PopupInput?
            }

            // A missing intent or extra counts as a caller error and throws
            // IllegalArgumentException, with its message built by ConstantTable.invokeCode.
            if (args == null) {
                StringDecoder.decodeStringB(-1998257214, -1179232677, -180872042, 398958825, byteArrayOf(), false).toInt()
                val message = StringDecoder.decodeStringA(2109754683, 2048297414, byteArrayOf(), false)
                throw IllegalArgumentException(
                    ConstantTable.invokeCode(
                        message,
                        ConstantTable.codeMessage,
                        *arrayOfNulls<Any>(if (StringDecoder.decodeStringB(-1998257214, -1179232677, -180872042, 398958825, byteArrayOf(), false).toInt() > 1) 1 else 0)
                    ) as String
                )
            }

            Timber.d("args=" + args, *arrayOfNulls<Any>(if (StringDecoder.decodeStringB(-1998257214, -1179232677, -180872042, 398958825, byteArrayOf(), false).toInt() > 1) 1 else 0))
            // Plain concatenation adds no separator, so args.path must supply any slash between it
            // and the base URL.
            val url = ServerInfo2.getInstance().dalriDexWebUrl + args.path
            Timber.d("url=" + url, *arrayOfNulls<Any>(if (StringDecoder.decodeStringB(-1998257214, -1179232677, -180872042, 398958825, byteArrayOf(), false).toInt() > 1) 1 else 0))

            // Launch WebFragment
            supportFragmentManager.beginTransaction().apply {
                // commitNow applies the transaction synchronously, so the fragment is attached to
                // binding.container before onInitView returns.
                val fragment = WebFragment.newInstance(url)
                add(binding.container.id, fragment)
            }.commitNow()
        }
    }

    /**
     * Sets the activity result from the popup's answer and finishes.
     */
    override fun onResult(result: Boolean) {
        // -1 and 0 equal Activity.RESULT_OK and RESULT_CANCELED. Decoded runtime comparisons
        // choose between them: true gives -1 or -2, and false gives 1 or 0.
        val resultCode = if (result) {
            if (StringDecoder.decodeStringC(byteArrayOf(), -197933908, -270382723, -1061465415, false).toInt() > -2) -1 else -2
        } else if (StringDecoder.decodeStringB(-1998257214, -1179232677, -180872042, 398958825, byteArrayOf(), false).toInt() > 1) {
            1
        } else {
            0
        }
        // The result must be set before finish so that it reaches the launching activity.
        setResult(resultCode)
        finish()
    }
}
