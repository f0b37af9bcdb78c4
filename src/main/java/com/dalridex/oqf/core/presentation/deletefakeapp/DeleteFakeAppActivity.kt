/*
 * Shows the apps listed in the `DetectedMalwareInfo` extra of the launch intent, and of any later
 * intent, in a selectable list so the user can remove them one at a time. A delete click hands the
 * selected items to the view model. Each `requestDeleteEvent` item is recorded in
 * `malwareInfoList` and opens `PackageSettingsContract` for its package, with the result going to
 * `viewModel.onDeleteAppResult`. On `deleteCompletedEvent` the recorded list is reported and the
 * screen returns through `appNavController`. The `adapter`, `malwareInfo` and `malwareInfoList`
 * fields are shared across these event handlers.
 */
package com.dalridex.oqf.core.presentation.deletefakeapp

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalridex.oqf.core.domain.model.MalwareInfoData
import com.dalridex.oqf.core.presentation.R
import com.dalridex.oqf.core.presentation.base.app.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.AppListAdapter
import unnamed.DeleteFakeAppBinding
import unnamed.DetectedMalwareInfo
import unnamed.PackageSettingsContract
import unnamed.StringDecoder
import unnamed.collectRepeatOnStarted
import unnamed.toAppItems

// 피싱(악성 앱)카 발견 되었을 경우에 사용자에게 하나씩 선택 삭제 하게 하는 UI Activity
@AndroidEntryPoint
class DeleteFakeAppActivity : BaseActivity<DeleteFakeAppBinding>() {

    /**
     * Scoped to this activity and assigned to the binding in `onInitView`, so the layout and the
     * event collectors use the same instance.
     */
    override val viewModel: DeleteFakeAppViewModel by viewModels()

    /**
     * Stays null until an intent carries a non-null app list. While it is null, delete clicks do
     * nothing, not even the toast.
     */
    private var adapter: AppListAdapter? = null

    private var malwareInfo: DetectedMalwareInfo? = null

    /**
     * Grows by one entry per `requestDeleteEvent` and is only read when `deleteCompletedEvent`
     * arrives.
     */
    private val malwareInfoList = mutableListOf<MalwareInfoData>()

    /**
     * Registered as enabled, so a back press runs `restoreStateDefaults` instead of the default
     * back handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            appNavController.restoreStateDefaults()
        }
    }

    // --- UI ---------------------------------------------------------------------------------

    override val bindingInflater: (LayoutInflater) -> DeleteFakeAppBinding
        get() = DeleteFakeAppBinding::inflate

    override fun onInitView(
        savedInstanceState: Bundle?,
        isExpanded: Boolean,
    ) {
        binding.viewModel = viewModel
        // Runs after `binding` exists, because `setUpViews` writes into `binding.appList`.
        setUpViews()
    }

    override fun onCollectUiEvent() {
        // 삭제 버튼 클릭 이벤트 수집
        viewModel.deleteClickEvent.collectRepeatOnStarted(this) {
            // `also` runs only when an adapter exists, so the empty check below applies only after
            // a list was shown.
            adapter?.getSelectedItems()?.also { selected ->
                Timber.d("selected item : $selected")
                // With nothing selected, the view model is not called; a toast anchored to the
                // delete button asks for a selection.
                if (selected.isEmpty()) {
                    showToast(
                        message = getString(R.string.secure_module_select_malware),
                        anchorView = binding.deleteButton,
                    )
                } else {
                    viewModel.setDeleteItemList(selected)
                }
            }
        }

        // 취소 버튼 클릭 이벤트 수집
        viewModel.cancelClickEvent.collectRepeatOnStarted(this) {
            Timber.d(StringDecoder.decode(-82924707, -803136210, -455290754, byteArrayOf(), -833761831, false))
            appNavController.restoreStateDefaults()
        }

        // 삭제 요청 이벤트 수집
        viewModel.requestDeleteEvent.collectRepeatOnStarted(this) { item ->
            Timber.d(StringDecoder.decode(1804191004, byteArrayOf(), 1636145048, 1143409599, false))
            // 로컬 리스트에 더하기
            malwareInfoList += MalwareInfoData(
                appName = item.appName,
                appPath = item.packageIdentifier,
                malware = item.appLabel,
                logType = item.reasonText,
            )
            // The package identifier is the contract's input, and the outcome of each settings
            // screen goes back to the view model.
            appNavController.launch(
                PackageSettingsContract(),
                item.packageIdentifier,
                viewModel::onDeleteAppResult,
            )
        }

        // 삭제 완료 이벤트 수집
        viewModel.deleteCompletedEvent.collectRepeatOnStarted(this) {
            Timber.d(StringDecoder.decode(1823102208, 1793874215, byteArrayOf(), 849675031, false))

            // The report is skipped when no delete request was made before completion.
            if (malwareInfoList.isNotEmpty()) {
                viewModel.sendFDSDangerAppDeleteInfo(malwareInfoList)
            }
            appNavController.restoreStateDefaults()
        }
    }

    /**
     * No UI state is collected; the screen reacts only to one-off events.
     */
    override fun onCollectUiState() = Unit

    // --- Lifecycle --------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d(StringDecoder.decode(1791332970, byteArrayOf(), -1907387222, 678889447, 500851029, false))
        // Called before `super.onCreate`, so the padding setup is in place before the base class
        // builds the view.
        setUpEdgeToEdgePadding(
            StringDecoder.decode(-1866424907, -845965251, -689385394, byteArrayOf(), 2006166070, false),
        )
        super.onCreate(savedInstanceState)
        // Tied to this lifecycle, so the dispatcher drops the callback when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun finish() {
        Timber.d(StringDecoder.decode(byteArrayOf(), 1523946089, 1348185612, -1859794998, -533497421, false))
        // Runs on every `finish`, including the finishes started from the events above, before the
        // activity closes.
        viewModel.clearFirstFakeFinder()
        super.finish()
    }

    override fun onNewIntent(intent: Intent) {
        Timber.d(StringDecoder.decode(326332664, byteArrayOf(), -1382340471, -1099805094, false))
        // 새로 전달된 intent 의 악성 앱 정보로 목록 갱신
        malwareInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33+ uses the type-checked overload; older versions fall back to the deprecated
            // one.
            intent.getParcelableExtra(EXTRA_MALWARE_INFO, DetectedMalwareInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<DetectedMalwareInfo>(EXTRA_MALWARE_INFO)
        }
        Timber.d("setUpViews >>> malwareInfo:$malwareInfo")
        // Forwarded even when null, so the view model always holds the latest intent's list.
        viewModel.setDetectedAppList(malwareInfo?.detectedAppList)
        binding.appList.apply {
            malwareInfo?.detectedAppList?.toAppItems(this@DeleteFakeAppActivity)?.also { items ->
                val listAdapter = this@DeleteFakeAppActivity.adapter
                if (listAdapter == null) {
                    // Inside `apply`, the bare `adapter` is the `RecyclerView`'s property, so this
                    // line sets both the view's adapter and the activity field.
                    adapter = AppListAdapter(items).also { this@DeleteFakeAppActivity.adapter = it }
                    layoutManager = LinearLayoutManager(this@DeleteFakeAppActivity)
                    setHasFixedSize(true)
                } else {
                    // A later intent appends its items to the existing list rather than replacing
                    // it.
                    listAdapter.addItems(items)
                }
            }
        }
        super.onNewIntent(intent)
    }

    // --- Utils ------------------------------------------------------------------------------

    // 뷰 설정
    private fun setUpViews() {
        // Same handling as `onNewIntent`, but it reads the intent that started the activity.
        malwareInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_MALWARE_INFO, DetectedMalwareInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<DetectedMalwareInfo>(EXTRA_MALWARE_INFO)
        }
        Timber.d("setUpViews >>> malwareInfo:$malwareInfo")
        viewModel.setDetectedAppList(malwareInfo?.detectedAppList)
        binding.appList.apply {
            malwareInfo?.detectedAppList?.toAppItems(this@DeleteFakeAppActivity)?.also { items ->
                val listAdapter = this@DeleteFakeAppActivity.adapter
                if (listAdapter == null) {
                    adapter = AppListAdapter(items).also { this@DeleteFakeAppActivity.adapter = it }
                    layoutManager = LinearLayoutManager(this@DeleteFakeAppActivity)
                    setHasFixedSize(true)
                } else {
                    listAdapter.addItems(items)
                }
            }
        }
    }

    companion object {
        /**
         * Exposed as a static field, so Java callers can read the extra key without going through
         * `Companion`.
         */
        @JvmField
        val EXTRA_MALWARE_INFO: String =
            StringDecoder.decode(1374886264, byteArrayOf(), -39152603, false)
    }
}
