package com.dalridex.oqf.nshc.presentation.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalridex.oqf.nshc.R
import com.dalridex.oqf.nshc.presentation.model.HanaLoginNFilterData
import com.dalridex.oqf.nshc.presentation.model.NFilterData
import com.dalridex.oqf.nshc.presentation.model.NFilterKind
import com.dalridex.oqf.nshc.presentation.ui.view.NFilterFullHanaLoginView
import com.dalridex.oqf.nshc.presentation.ui.view.NFilterHeaderView
import kotlinx.serialization.json.Json
import unnamed.HanaLoginListener
import unnamed.HanaLoginTooltipListener
import unnamed.STLbgcz
import unnamed.TooltipPopup
import unnamed.px

/**
 * 로그인 전용 NFilter
 */
internal class HanaLoginNFilterFragment : NFilterFragment() {

    companion object {
        @JvmField
        val ARG_NFILTER_DATA: String = STLbgcz.STLbgdr(1547730266, 2053678398, byteArrayOf(), -1594121294, false)

        @JvmField
        val ARG_HANA_LOGIN_DATA: String =
            STLbgcz.STLbgdx(-6350247, 1963716048, -1596359444, -1897833809, byteArrayOf(), false)

        @JvmField
        val TAG: String = STLbgcz.STLbgdr(1591303981, -2102193026, byteArrayOf(), 1219018791, false)

        fun newInstance(
            nFilterData: NFilterData,
            hanaLoginNFilterData: HanaLoginNFilterData
        ): HanaLoginNFilterFragment {
            val bundle = Bundle()
            bundle.putString(
                STLbgcz.STLbgdo(-1782647879, -12857797, byteArrayOf(), false),
                Json.encodeToString(NFilterData.serializer(), nFilterData)
            )
            bundle.putString(
                STLbgcz.STLbgdq(-1548888045, byteArrayOf(), -1495689358, 1080620543, false),
                Json.encodeToString(HanaLoginNFilterData.serializer(), hanaLoginNFilterData)
            )
            val fragment = HanaLoginNFilterFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Decoded once and then cached. If the argument is missing, the fallback string from
     * STLbgcz.STLbgds is decoded instead. decodeFromString throws when the string is not valid
     * JSON for HanaLoginNFilterData.
     */
    private val hanaLoginNFilterData: HanaLoginNFilterData by lazy {
        val jsonString = arguments?.getString(ARG_HANA_LOGIN_DATA)
            ?: STLbgcz.STLbgds(627933928, -1234872394, 1730988378, byteArrayOf(), false)
        Json.decodeFromString(HanaLoginNFilterData.serializer(), jsonString)
    }

    @JvmField
    var tooltipPopup: TooltipPopup? = null

    override fun onDestroyView() {
        // Dismissed before super so the popup does not stay on screen after the fragment's view is
        // gone.
        tooltipPopup?.dismiss()
        tooltipPopup = null
        super.onDestroyView()
    }

    override fun onInitViews(savedInstanceState: Bundle?) {
        super.onInitViews(savedInstanceState)

        // Returns without configuring anything when the header is not the login view.
        val headerView = headerView as? NFilterFullHanaLoginView ?: return
        headerView.setLostTitle(hanaLoginNFilterData.lostTitle)
        headerView.setAutoLoginVisible(hanaLoginNFilterData.isVisibleAutoLogin)
        headerView.hanaLoginListener = hanaLoginListener
        headerView.setHanaLoginTooltipListener(object : HanaLoginTooltipListener {
            override fun onShowTooltip() {
                showTooltip()
            }
            override fun onHideTooltip() {
                tooltipPopup?.dismiss()
                tooltipPopup = null
            }
        })
    }

    /**
     * Does nothing while the header is absent or of another type, for example before views are
     * created.
     */
    fun setAutoLogin(autoLogin: Boolean) {
        val headerView = headerView as? NFilterFullHanaLoginView ?: return
        headerView.setAutoLogin(autoLogin)
    }

    override fun createHeaderView(keyboardType: NFilterKind): NFilterHeaderView {
        val context = requireContext()
        return NFilterFullHanaLoginView(context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun setBottomMargin() {
        // The cast assumes filterCoordinator sits in a FrameLayout and throws ClassCastException
        // otherwise. The params are assigned back so the new margin is applied.
        val params = binding.filterCoordinator.layoutParams as FrameLayout.LayoutParams
        params.bottomMargin = 56.px
        binding.filterCoordinator.layoutParams = params
    }

    @JvmField
    var hanaLoginListener: HanaLoginListener? = null

    fun setHanaLoginListener(listener: HanaLoginListener) {
        this.hanaLoginListener = listener
    }

    private fun showTooltip() {
        // Any earlier popup is dismissed before a new one replaces it, so at most one tooltip is
        // shown.
        tooltipPopup?.dismiss()
        val headerView = headerView as? NFilterFullHanaLoginView ?: return
        val anchor = headerView.findViewById<ConstraintLayout>(R.id.cl_check) ?: return
        val context = requireContext()
        tooltipPopup = TooltipPopup(context)
        // 화면 기준 위치를 구함
        anchor.post {
            val anchorLocation = IntArray(2)
            anchor.getLocationOnScreen(anchorLocation)
            // For example, an anchor whose top is at screen y 300 with height 48 gives 348.
            val anchorBottomY = anchorLocation[1] + anchor.height
            val gravity = Gravity.TOP or Gravity.START
            // 앵커 바로 아래를 기준으로 위치 지정
            tooltipPopup?.showAtLocation(
                view, gravity, 0, anchorBottomY
            )
        }
    }
}
