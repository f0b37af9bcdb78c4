/*
 * Shows the VP verification progress screen and turns each VpProgressEvent from
 * VpProgressViewModel into either a move to the claim list or a failure dialog. On success it
 * clears the parent back stack and replaces fragment_container with a VpClaimListFragment built
 * from the event's model. On failure it picks the text to show from the M900 error code, the
 * failure reason, the session-expired string and the entry mode, then shows a single confirm
 * button. Confirming, or the dismiss callback, leads to closeVpFailureFlow, which builds a result
 * code and an optional Intent for the entry mode. That result is set on the activity before
 * closeFlow runs.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.vp.M900Message
import com.dalridex.oqf.mobileid.domain.model.vp.VPErrorMessage
import com.dalridex.oqf.mobileid.presentation.model.VpEntryDataType
import com.dalridex.oqf.mobileid.presentation.model.VpEntryMode
import com.dalridex.oqf.mobileid.presentation.model.vp.MipSpService
import com.dalridex.oqf.mobileid.presentation.model.vp.VpClaimListModel
import com.dalridex.oqf.mobileid.presentation.model.vp.VpFailureReason
import com.dalridex.oqf.mobileid.presentation.viewmodel.VpProgressViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppLog
import unnamed.FragmentVpProgressBinding
import unnamed.STLbgcz
import unnamed.UiText
import unnamed.VpProgressEvent
import unnamed.collectRepeatOnStarted
import unnamed.mobilidQuantityTextOf
import unnamed.resolveString
import unnamed.toJsonString
import unnamed.toSerializedString

/**
 * VP 검증 진행 단계 화면.
 *
 * - 진행 이벤트를 [VpProgressViewModel]로부터 수신.
 * - 성공 시: [VpClaimListFragment]로 화면 전환 (fragment_container 교체).
 * - 실패 시: [showVpFailureDialog]를 통해 공용 실패 다이얼로그 표시 및 실패 플로우로 복귀.
 */
@AndroidEntryPoint
class VpProgressFragment : Hilt_VpProgressFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, so the view can be
     * released while the fragment instance lives on.
     */
    private var _binding: FragmentVpProgressBinding? = null
    /**
     * Throws if read while no view exists, for example after onDestroyView and before the next
     * onCreateView.
     */
    private val binding get() = _binding!!
    private val vpProgressViewModel: VpProgressViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVpProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the reference here lets the destroyed view hierarchy be released while the
        // fragment may stay on the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyWindowInsets(binding.root)
        // Starts collecting only once the view exists, so the success and failure handlers can
        // rely on a created view.
        observeProgressEvent()
    }

    private fun observeProgressEvent() {
        // Passes viewLifecycleOwner rather than the fragment itself, so collection is tied to the
        // view's lifecycle and not to the fragment object.
        vpProgressViewModel.vpProgressEvent.collectRepeatOnStarted(
            viewLifecycleOwner,
            collector = FlowCollector { event ->
                when (event) {
                    is VpProgressEvent.VpProfileSuccess -> {
                        // The model is handed on unchanged and becomes the arguments of the claim
                        // list screen.
                        navigateToClaimList(event.vpClaimListModel)
                    }
                    is VpProgressEvent.VpProfileFailure -> {
                        // Mode, type and m900Message may each be null; they are only carried
                        // through to closeVpFailureFlow when the dialog closes.
                        showVpFailureDialog(event.uiText, event.mode, event.type, event.m900Message)
                    }
                }
            },
        )
    }

    /**
     * VP 검증 성공 시 백스택을 비우고 claim 목록 화면([VpClaimListFragment])으로 전환.
     * fragment_container 영역을 교체한다.
     */
    private fun navigateToClaimList(vpClaimListModel: VpClaimListModel) {
        // parentFragmentManager throws when the fragment is not attached, so a late event after
        // detaching is ignored.
        if (!isAdded) return
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so back navigation from the
        // claim list cannot return to this progress screen.
        parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        parentFragmentManager.commit {
            setReorderingAllowed(true)
            replace(
                R.id.fragment_container,
                VpClaimListFragment.newInstance(vpClaimListModel),
            )
        }
    }

    /**
     * VP 검증 실패 다이얼로그를 표시한다. 팝업 표시는 [BaseFragment.showCommonDialog]로 단일화.
     *
     * - "확인" 클릭 또는 자동 비활성(dismissAlreadyShownPopup) 시 [closeVpFailureFlow]가 단 한 번 호출되도록 confirmed 플래그로 가드.
     *
     * @param uiText [UiText] 사용자에게 표시할 실패 메시지
     */
    private fun showVpFailureDialog(
        uiText: UiText,
        mode: VpEntryMode?,
        type: VpEntryDataType?,
        m900Message: M900Message?,
    ) {
        // 화면에서 이탈한 경우 다이얼로그를 표시하지 않는다.
        if (!isAdded) return

        val context = requireContext()
        // This resolved text is used only to compare against the session-expired string below.
        val uiMessage = uiText.resolveString(context)
        // A null result means no known VpFailureReason maps from this text, which is one of the
        // conditions for the invalid-QR rewrite.
        val failureReason = VpFailureReason.fromUiText(uiText)
        // Branches are checked in order. An error code equal to the STLbgcz.STLbgdx value shows
        // the request-info error, and VP_ERROR_20309 keeps the original text.
        val resolvedUiText: UiText = when (m900Message?.errorCode) {
            STLbgcz.STLbgdx(1544765960, -920519734, -1964080126, -197598785, byteArrayOf(), false) ->
                mobilidQuantityTextOf(R.string.mobile_id_vp_request_info_error_message)
            VPErrorMessage.VP_ERROR_20309.errorCode ->{
                uiText
            }else-> {
                // The text becomes the invalid-QR message only when all three checks pass. For
                // example, a session-expired message in QR mode keeps its own text.
                if (failureReason == null &&
                    uiMessage != getString(R.string.mobile_id_server_session_expired_message) &&
                    !VpEntryMode.isNonQrMode(mode)
                ) {
                    mobilidQuantityTextOf(R.string.mobile_id_vp_invalid_qr_message)
                } else {
                    uiText
                }
            }
        }
        // The displayed text, not the original, is what closeVpFailureFlow receives. The PUSH
        // branch compares this string, so a kept session-expired text gives true there.
        val message = resolvedUiText.resolveString(requireContext())
        // A fresh flag is captured by both callbacks for each dialog, so one dialog cannot
        // suppress another's close.
        var confirmed = false
        showCommonDialog(
            message = resolvedUiText,
            positiveText = mobilidQuantityTextOf(R.string.mobile_id_confirm),
            isSingleButton = true,
            onConfirm = {
                confirmed = true
                closeVpFailureFlow(message = message, entryMode = mode, dataType = type, m900Message = m900Message)
            },
            onDismissAlreadyShown = {
                if (!confirmed) {
                    closeVpFailureFlow(message = message, entryMode = mode, dataType = type, m900Message = m900Message)
                }
            },
        )
    }

    /**
     * VP 검증 실패 플로우를 종료.
     * - [VpEntryMode.APP2APP_DIRECT], [VpEntryMode.APP2APP_INDIRECT] : RESULT_OK와 M900 메시지를 담은 intent로 실패 전달.
     * - [VpEntryMode.PUSH] : RESULT_OK와 세션 만료 여부를 담은 intent 설정.
     * - 그 외 : RESULT_CANCELED.
     *
     * @param message 사용자에게 표시할 에러 메시지
     * @param entryMode VP 진입 모드
     * @param dataType 데이터 타입
     * @param m900Message M900 전송 에러 메시지
     */
    private fun closeVpFailureFlow(message: String, entryMode: VpEntryMode?, dataType: VpEntryDataType?, m900Message: M900Message?) {
        // Each branch yields a result code paired with an optional Intent, which are applied
        // together afterwards.
        val resultPair: Pair< /** [Activity.setResult] 호출에 사용할 result code */Int, /** [Activity.setResult] 호출에 사용할 intent */Intent?> = when (entryMode) {
            VpEntryMode.APP2APP_DIRECT, VpEntryMode.APP2APP_INDIRECT -> {
                // The copy puts the displayed message text into errorCode. A null m900Message
                // leaves resultDto null, and the extra is still put with a null value.
                val resultDto = m900Message?.copy(errorCode = message)?.toSerializedString()
                Pair(Activity.RESULT_OK, Intent().apply {
                    putExtra(STLbgcz.STLbgdw(502090221, -59295228, 402116513, byteArrayOf(), -898140557, false), false)
                    // For BYTE the serialized result is sent as UTF-8 bytes; any other or null
                    // type sends it as a String, and dataType?.value may be null.
                    if (dataType == VpEntryDataType.BYTE) {
                        putExtra(STLbgcz.STLbgdq(2139622617, byteArrayOf(), -1791622905, -678946708, false), dataType.value)
                        putExtra(
                            STLbgcz.STLbgdv(1873188682, -1378137402, byteArrayOf(), 607853035, 344721461, false),
                            resultDto?.toByteArray(Charsets.UTF_8),
                        )
                    } else {
                        putExtra(STLbgcz.STLbgdq(2139622617, byteArrayOf(), -1791622905, -678946708, false), dataType?.value)
                        putExtra(
                            STLbgcz.STLbgdv(1873188682, -1378137402, byteArrayOf(), 607853035, 344721461, false),
                            resultDto,
                        )
                    }
                })
            }
            VpEntryMode.PUSH -> {
                Pair(
                    Activity.RESULT_OK,
                    Intent().apply {
                        putExtra(STLbgcz.STLbgdw(932230979, -481966496, 1315497855, byteArrayOf(), 861795143, false), false)
                        putExtra(
                            STLbgcz.STLbgdp(byteArrayOf(), 1706686384, -1752766420, -1312059915, false),
                            when (message) {
                                // The comparison uses string equality against the localized
                                // resources, so only exact matches of either expired message set
                                // true.
                                getString(R.string.mobile_id_server_session_expired_message) ->
                                    true
                                getString(R.string.mobile_id_vp_submit_expired_message) ->
                                    true
                                else -> false
                            }
                        )
                    },
                )
            }
            else -> {
                // Any other mode, including null, only logs and reports RESULT_CANCELED with no
                // Intent.
                AppLog.log("closeVpFailureFlow nothing entryMode = $entryMode")
                Pair(Activity.RESULT_CANCELED, null)
            }
        }
        // Unpacks the pair so the result is set in a single place for every branch.
        doVpFailureSetResultAfterCloseFlow(resultPair.first, resultPair.second)
    }

    /**
     * VP 검증 실패 결과를 activity에 설정하고 플로우를 종료한다.
     */
    private fun doVpFailureSetResultAfterCloseFlow(resultCode: Int = Activity.RESULT_CANCELED, data: Intent? = null) {
        // requireActivity throws if the fragment is detached. The result is set before closeFlow
        // so it is already in place whatever closeFlow does next.
        requireActivity().setResult(resultCode, data)
        closeFlow()
    }

    companion object {
        @JvmField
        val fragmentTag: String = STLbgcz.STLbgdw(502090221, -59295228, 402116513, byteArrayOf(), -898140557, false)

        /**
         * VP 진행 화면 생성.
         *
         * @param mipSpService Mobile ID SP 정보
         */
        fun newInstance(mipSpService: MipSpService): VpProgressFragment =
            VpProgressFragment().apply {
                // Stores the service as a JSON string produced with its own serializer, so the
                // arguments bundle holds only a String under one key.
                arguments = bundleOf(
                    STLbgcz.STLbgds(1635109366, -1868951211, -567606179, byteArrayOf(), false) to
                        toJsonString(MipSpService.serializer(), mipSpService),
                )
            }
    }
}
