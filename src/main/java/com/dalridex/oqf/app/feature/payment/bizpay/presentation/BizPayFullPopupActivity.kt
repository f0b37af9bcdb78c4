/*
 * Hosts a full-screen pay page that shows web content chosen by the server for one launch.
 * onInitView reads the LaunchArgs extra, turns on edge-to-edge layout, registers the back handler
 * and asks the view model for screen info by screen id and session key. onCollectUiState waits for
 * that screen info and puts a WebFragment for the resulting URL into the container. The popup ends
 * in one of two ways, both of which set a result and call finish: closeBizPayFullPopup returns
 * processResultData to the caller, or a back press sets a result with no data.
 */
package com.dalridex.oqf.app.feature.payment.bizpay.presentation

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.viewModels
import com.dalridex.oqf.app.feature.web.presentation.ui.WebFragment
import com.dalridex.oqf.core.domain.model.ScreenInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import unnamed.ActivityBizPayFullPopupBinding
import unnamed.CallDispatcher3
import unnamed.CallDispatcher4
import unnamed.LaunchArgs
import unnamed.ReflectiveInvoker
import unnamed.ServerInfo2
import unnamed.StringDecoder
import unnamed.Validator2
import unnamed.ViewHelper
import unnamed.collectRepeatOnStarted

/**
 * Hilt injects this activity, and it implements Validator2, which gives it the
 * closeBizPayFullPopup entry point.
 */
@AndroidEntryPoint
class BizPayFullPopupActivity : Hilt_BizPayFullPopupActivity<ActivityBizPayFullPopupBinding>(), Validator2 {

    /**
     * Built by viewModels(), so the view model is created on first access and is scoped to this
     * activity.
     */
    @JvmField
    val viewModelLazy: Lazy<BizPayFullViewModel> = viewModels<BizPayFullViewModel>()

    @JvmField
    val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Builds a debug log call on Timber.Forest from a decoded message and an empty
            // argument array, then passes it through ReflectiveInvoker.dispatch.
            val message = StringDecoder.decode(-1381149726, 1633459623, byteArrayOf(), 1453259114, -2077332395, false)
            val formatArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decode(-1229614030, 635022555, byteArrayOf(), false)) > 1) 1 else 0
            )
            val logId = ReflectiveInvoker.LOG_DEBUG
            val logArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decode(-1052622568, 343224163, 179555927, byteArrayOf(), 2115337245, false)
                    ) <= 3
                ) 2 else 3
            )
            logArgs[if (Integer.parseInt(StringDecoder.decode(-1229614030, 635022555, byteArrayOf(), false)) > 1) 1 else 0] =
                message
            logArgs[if (Integer.parseInt(
                    StringDecoder.decode(byteArrayOf(), -441637665, 1045553630, 584790908, 1341781467, false)
                ) > 0
            ) 1 else 0] = formatArgs
            ReflectiveInvoker.dispatch(Timber.Forest, logId, logArgs)
            // Sets a result code of 0 or 1 with no data intent, so the caller receives no
            // RESULT_KEY extra after a back press.
            setResult(
                if (Integer.parseInt(StringDecoder.decode(-1229614030, 635022555, byteArrayOf(), false)) <= 1) 0 else 1
            )
            finish()
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityBizPayFullPopupBinding
        get() = ActivityBizPayFullPopupBinding::inflate

    /**
     * Each read resolves viewModelLazy through the dispatcher's LAZY_GET_VALUE id and casts the
     * result, so every access returns the same lazily created instance.
     */
    override val viewModel: BizPayFullViewModel
        get() = ReflectiveInvoker.dispatch(
            viewModelLazy,
            ReflectiveInvoker.LAZY_GET_VALUE,
            arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decode(-1150009698, -2104773208, 1827600498, byteArrayOf(), -2110060670, false)
                    ) <= 1
                ) 0 else 1
            )
        ) as BizPayFullViewModel

    override fun onCollectUiEvent() {
    }

    override fun onCollectUiState() {
        // Each ScreenInfo emitted by bizPayScreenInfo rebuilds the page, and a later emission
        // replaces the WebFragment shown before it.
        viewModel.bizPayScreenInfo.collectRepeatOnStarted(this, FlowCollector<ScreenInfo> { screenInfo ->
            Timber.d(
                "bizPayScreenInfo  screenInfo=$screenInfo",
                *arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decode(-161539999, byteArrayOf(), 926034204, 1640590864, false)
                        ) > 1
                    ) 1 else 0
                )
            )
            Timber.d(
                "bizPayScreenInfo  screenInfo.urlPath=${screenInfo.urlPath}",
                *arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decode(-161539999, byteArrayOf(), 926034204, 1640590864, false)
                        ) > 1
                    ) 1 else 0
                )
            )
            val transaction = supportFragmentManager.beginTransaction()
            // The base web URL and urlPath are joined with no separator, so urlPath must supply
            // any slash it needs.
            val fragment = WebFragment.newInstance(ServerInfo2.current.dalriDexWebUrl + screenInfo.urlPath)
            transaction.replace(binding.fragmentContainer.id, fragment)
            // commitNow runs the replace at once rather than queueing it, so the new WebFragment
            // is attached when this collector returns.
            transaction.commitNow()
        })
    }

    override fun onInitView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        val launchIntent = intent
        // Stays null when the activity has no intent; the check below then stops the launch.
        val launchArgs: LaunchArgs?
        if (launchIntent != null) {
            Integer.parseInt(
                StringDecoder.decode(-1150009698, -2104773208, 1827600498, byteArrayOf(), -2110060670, false)
            )
            val extra: Any?
            // Reads the launch arguments with the typed lookup on API 33 and later
            if (Build.VERSION.SDK_INT >= 33) {
                // On the typed path the argument array holds both EXTRA_KEY and
                // LaunchArgs::class.java, and the array size and slots come from comparisons on
                // parsed values.
                val extraArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decode(122133033, 416059377, -1816605527, byteArrayOf(98), false)
                        ) > 1
                    ) 2 else 1
                )
                extraArgs[if (Integer.parseInt(
                        StringDecoder.decode(-1150009698, -2104773208, 1827600498, byteArrayOf(), -2110060670, false)
                    ) > 1
                ) 1 else 0] = EXTRA_KEY
                extraArgs[if (Integer.parseInt(
                        StringDecoder.decode(-19326284, 719965569, byteArrayOf(), -900625784, -731698058, false)
                    ) > 0
                ) 1 else 0] = LaunchArgs::class.java
                extra = CallDispatcher3.dispatch(launchIntent, CallDispatcher3.GET_PARCELABLE_EXTRA_TYPED, extraArgs)
            } else {
                // The older path passes only EXTRA_KEY to the untyped parcelable lookup.
                val extraArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decode(-19326284, 719965569, byteArrayOf(), -900625784, -731698058, false)
                        ) > 0
                    ) 1 else 0
                )
                extraArgs[if (Integer.parseInt(
                        StringDecoder.decode(-1150009698, -2104773208, 1827600498, byteArrayOf(), -2110060670, false)
                    ) > 1
                ) 1 else 0] = EXTRA_KEY
                extra = CallDispatcher3.dispatch(launchIntent, CallDispatcher3.GET_PARCELABLE_EXTRA, extraArgs)
            }
            // A nullable cast lets a missing extra through as null, but an extra of any other type
            // fails here with ClassCastException.
            launchArgs = extra as LaunchArgs?
        } else {
            launchArgs = null
        }
        // Launching without LaunchArgs under EXTRA_KEY fails fast with IllegalArgumentException,
        // before any view setup or network request.
        if (launchArgs == null) {
            Integer.parseInt(
                StringDecoder.decode(-1150009698, -2104773208, 1827600498, byteArrayOf(), -2110060670, false)
            )
            val message = StringDecoder.decode(-840266289, 291354195, -1610007834, byteArrayOf(), 1217336557, false)
            throw IllegalArgumentException(
                ReflectiveInvoker.dispatch(
                    message,
                    ReflectiveInvoker.TO_STRING,
                    arrayOfNulls<Any>(
                        if (Integer.parseInt(
                                StringDecoder.decode(-1150009698, -2104773208, 1827600498, byteArrayOf(), -2110060670, false)
                            ) > 1
                        ) 1 else 0
                    )
                ) as String
            )
        }
        val companion = SystemBarStyle.Companion
        val lightScrim = if (Integer.parseInt(
                StringDecoder.decode(-1150009698, -2104773208, 1827600498, byteArrayOf(), -2110060670, false)
            ) > 1
        ) 1 else 0
        val darkScrim = if (Integer.parseInt(
                StringDecoder.decode(-1150009698, -2104773208, 1827600498, byteArrayOf(), -2110060670, false)
            ) > 1
        ) 1 else 0
        // The edge-to-edge call receives a fixed five-slot array: the activity, the SystemBarStyle
        // built just below, and the fixed values that follow.
        val edgeToEdgeArgs = arrayOfNulls<Any>(5)
        edgeToEdgeArgs[0] = this
        // The SystemBarStyle is created through CallDispatcher4 from the companion and the two
        // scrim values, each of which is 0 or 1.
        edgeToEdgeArgs[1] = CallDispatcher4.dispatch(
            null,
            CallDispatcher4.CREATE_SYSTEM_BAR_STYLE,
            arrayOf<Any?>(companion, lightScrim, darkScrim, null, 4, null)
        ) as SystemBarStyle
        edgeToEdgeArgs[2] = null
        edgeToEdgeArgs[3] = 2
        edgeToEdgeArgs[4] = null
        CallDispatcher3.dispatch(null, CallDispatcher3.ENABLE_EDGE_TO_EDGE, edgeToEdgeArgs)
        val root: View = binding.root
        // Checks binding.root for null through the dispatcher before the root is handed to
        // ViewHelper.configure.
        ReflectiveInvoker.dispatch(
            null,
            ReflectiveInvoker.CHECK_NOT_NULL_VALUE,
            arrayOf<Any?>(root, StringDecoder.decode(-93638074, byteArrayOf(), -1866954624, 1981504042, 1196362395, false))
        )
        ViewHelper.configure(root, false, StringDecoder.decode(byteArrayOf(), 725922016, 1134235071, false), 1, null)
        // The back callback is added only after the view is set up, so a back press before this
        // point still uses the default behaviour.
        ReflectiveInvoker.dispatch(
            onBackPressedDispatcher,
            ReflectiveInvoker.ADD_CALLBACK,
            arrayOf<Any?>(backPressedCallback)
        )
        // The earlier throw guarantees launchArgs is non-null here, and this request is what
        // eventually drives the bizPayScreenInfo collector.
        viewModel.retrieveBizPayScreenInfo(launchArgs.target().screenId, launchArgs.sessionKey())
    }

    /**
     * Checks both parameters for null, logs the data, calls callback synchronously, and then
     * returns processResultData to the caller in a result intent before finishing.
     */
    override fun closeBizPayFullPopup(processResultData: String, callback: (Boolean) -> Unit) {
        val resultDataName = StringDecoder.decode(1967597685, 810745328, byteArrayOf(), false)
        val resultDataCheckId = ReflectiveInvoker.CHECK_NOT_NULL_PARAMETER
        val resultDataCheckArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decode(122133033, 416059377, -1816605527, byteArrayOf(98), false)) > 1) 2 else 1
        )
        resultDataCheckArgs[if (Integer.parseInt(
                StringDecoder.decode(-1150009698, -2104773208, 1827600498, byteArrayOf(), -2110060670, false)
            ) > 1
        ) 1 else 0] = processResultData
        resultDataCheckArgs[if (Integer.parseInt(
                StringDecoder.decode(-19326284, 719965569, byteArrayOf(), -900625784, -731698058, false)
            ) > 0
        ) 1 else 0] = resultDataName
        // Runs a parameter null check on processResultData and its decoded name; the slot each
        // value takes is chosen at run time.
        ReflectiveInvoker.dispatch(null, resultDataCheckId, resultDataCheckArgs)
        val callbackName = StringDecoder.decode(byteArrayOf(), 2058966216, -1884190271, 1342085226, false)
        val callbackCheckId = ReflectiveInvoker.CHECK_NOT_NULL_PARAMETER
        val callbackCheckArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decode(122133033, 416059377, -1816605527, byteArrayOf(98), false)) <= 3) 2 else 3
        )
        callbackCheckArgs[if (Integer.parseInt(
                StringDecoder.decode(-1150009698, -2104773208, 1827600498, byteArrayOf(), -2110060670, false)
            ) > 1
        ) 1 else 0] = callback
        callbackCheckArgs[if (Integer.parseInt(
                StringDecoder.decode(-19326284, 719965569, byteArrayOf(), -900625784, -731698058, false)
            ) > 0
        ) 1 else 0] = callbackName
        ReflectiveInvoker.dispatch(null, callbackCheckId, callbackCheckArgs)
        Timber.d(
            "closeBizPayFullPopup : processResultData=$processResultData,  ",
            *arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decode(-1150009698, -2104773208, 1827600498, byteArrayOf(), -2110060670, false)
                    ) > 1
                ) 1 else 0
            )
        )
        // callback runs before setResult and finish, so it is invoked while the activity is still
        // alive and has not yet posted its result.
        callback(
            Integer.parseInt(
                StringDecoder.decode(-19326284, 719965569, byteArrayOf(), -900625784, -731698058, false)
            ) > 0
        )
        // The result code is either -1, the value of Activity.RESULT_OK, or -2, depending on a
        // comparison with a parsed value.
        val resultCode = if (Integer.parseInt(
                StringDecoder.decode(byteArrayOf(), 1174024504, -490383680, -1200571238, -924681983, false)
            ) > -2
        ) -1 else -2
        val resultIntent = Intent()
        Integer.parseInt(
            StringDecoder.decode(-1150009698, -2104773208, 1827600498, byteArrayOf(), -2110060670, false)
        )
        // Callers read processResultData from the result intent under RESULT_KEY.
        resultIntent.putExtra(RESULT_KEY, processResultData)
        setResult(resultCode, resultIntent)
        finish()
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), -2144489579, 2086888321, 781269902, 978907817, false)

        /**
         * The intent extra key under which a launcher must put the LaunchArgs parcelable;
         * onInitView reads it on both API paths.
         */
        @JvmField
        val EXTRA_KEY: String = StringDecoder.decode(588916911, byteArrayOf(), -493648757, -26534173, false)

        /**
         * The result-intent key that carries processResultData back from closeBizPayFullPopup.
         */
        @JvmField
        val RESULT_KEY: String =
            StringDecoder.decode(-929864580, byteArrayOf(), 927004520, -1766540720, 321250096, false)
    }
}
