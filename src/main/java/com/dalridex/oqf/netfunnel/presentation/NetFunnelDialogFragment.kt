/*
 * Shows a dialog whose layout is bound to a NetFunnelViewModel shared with the host activity, and
 * closes the dialog when that view model emits a user-cancel event. The companion's show creates
 * and displays the fragment. onCreate then sets the dialog style. onInitViews sets cancelability
 * and gives the view model to the binding. onCollectUiEvent listens for the cancel event.
 */
package com.dalridex.oqf.netfunnel.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.NetFunnelDialogBinding
import unnamed.StringDecoder
import unnamed.collectRepeatOnStarted

/**
 * 넷퍼넬 다이얼로그 프래그먼트
 */
@AndroidEntryPoint
class NetFunnelDialogFragment : BaseDialogFragment<NetFunnelDialogBinding>() {
    /**
     * Scoped to the activity, so this dialog and the screen that opens it share one instance and
     * its events.
     */
    override val viewModel: NetFunnelViewModel by activityViewModels()

    /**
     * 바인딩 인플레이터
     *
     * @return
     */
    override val bindingInflater: (LayoutInflater) -> NetFunnelDialogBinding
        get() = NetFunnelDialogBinding::inflate

    /**
     * UI 이벤트 수집
     *
     */
    override fun onCollectUiEvent() {
        // Collection follows the view lifecycle, so events are handled only while the view is
        // started.
        viewModel.netFunnelUserCancelEvent.collectRepeatOnStarted(viewLifecycleOwner) {
            Timber.i(StringDecoder.STLbgdv(487088379, -1005324834, byteArrayOf(), 788386561, -426896097, false))
            this.dismiss()
        }
    }

    /**
     * 생성 이벤트 처리함
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i(StringDecoder.STLbgdv(1185941429, 411010485, byteArrayOf(), -1461723388, 1397491440, false))
        // The style is 0 when the decoded number is 1 or less, otherwise 1.
        setStyle(
            if (StringDecoder.STLbgds(1623947556, 1108619279, -1576539662, byteArrayOf(), false).toInt() <= 1) 0 else 1,
            com.dalridex.oqf.uicomponent.R.style.Theme_Hana1Q_CustomDialogTheme
        )
    }

    /**
     * 뷰가 생성된 후 각종 초기화를 수행한다.
     *
     * @param savedInstanceState
     */
    override fun onInitViews(savedInstanceState: Bundle?) {
        // Same decoded number as in onCreate: style 0 pairs with a non-cancelable dialog, style 1
        // with a cancelable one.
        isCancelable = StringDecoder.STLbgds(1623947556, 1108619279, -1576539662, byteArrayOf(), false).toInt() > 1
        binding.apply {
            // Layout bindings read state from this shared view model.
            netFunnelViewModel = viewModel
        }
    }

    /**
     * View 가 화면에 출력되기 직전에 호출됨
     */
    override fun onStart() {
        super.onStart()
    }

    /**
     * View가 생성된 후 각종 초기화를 수행한다.
     *
     * @param view
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        /** 해당 fragment TAG  */
        @JvmField
        val TAG: String = StringDecoder.STLbgdq(-1314483237, byteArrayOf(), -2093653447, 1453331242, false)

        /**
         * 다이얼로그 프래그먼트를 화면에 출력한다.
         *
         * @param manager
         */
        fun show(manager: FragmentManager): NetFunnelDialogFragment {
            val fragment = NetFunnelDialogFragment()
            // Returns the shown instance so the caller can keep or dismiss it.
            fragment.show(manager, StringDecoder.STLbgdt(byteArrayOf(), -997749311, 335133603, -1132263939, 1371081280, false))
            return fragment
        }
    }
}
