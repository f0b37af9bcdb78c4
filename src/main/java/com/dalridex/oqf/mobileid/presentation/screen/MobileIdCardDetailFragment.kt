/*
 * Displays one VcDocument from an activity-scoped view model as a single, non-swipeable card in a
 * ViewPager2 fed by a CardListAdapter, sized to fit above the close button. onViewCreated wires
 * the TalkBack monitor, the close and back handlers and the tilt sensor, then waits for the card
 * container's first layout before binding; later layout changes only resize the viewport and pass
 * the measured size to the adapter. onStop wipes the card views and adapter and releases the item
 * in the view model, while detailAttached stays true, so onStart restores the item and rebinds. A
 * rotation-vector listener shifts a glow layer by device tilt.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.presentation.viewmodel.MobileIdListViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import unnamed.AccessibilityStateMonitor
import unnamed.CardListAdapter
import unnamed.FragmentMobileIdCardDetailBinding
import unnamed.NameUtils
import unnamed.STLbgcz
import unnamed.StringDecoder
import unnamed.VcDocument
import unnamed.setOnSingleClickListener

/**
 * 모바일 신분증 카드 상세 화면.
 */
@AndroidEntryPoint
class MobileIdCardDetailFragment : Hilt_MobileIdCardDetailFragment() {

    companion object {
        // 상세 카드 뷰포트의 최대 높이(dp)
        const val MAX_VIEWPORT_DP = 700
        const val ICON_DP = 64
        const val BUTTON_DP = 48
        const val VIEWPORT_GAP_DP = 40

        /**
         * Takes no arguments; the card shown comes from the activity-scoped view model, not from
         * fragment arguments.
         */
        fun newInstance(): MobileIdCardDetailFragment = MobileIdCardDetailFragment()
    }

    /**
     * Non-null only between onCreateView and onDestroyView; posted callbacks and sensor events
     * read this field and return when it is null, rather than using binding.
     */
    private var _binding: FragmentMobileIdCardDetailBinding? = null
    /**
     * Throws if read outside the view lifetime.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity so the detail item outlives this fragment's view when it is rebuilt
     * on a configuration change.
     */
    private val viewModel: MobileIdListViewModel by activityViewModels()

    /**
     * Set by bindDetailCard and nulled by clearDetailCardViewMemory; null while detailAttached is
     * true means the card was wiped on stop and should be rebound on start.
     */
    private var detailAdapter: CardListAdapter? = null
    /**
     * Becomes true on the first bind with a measured container and is never reset here, so later
     * layout passes only resize and a second initial bind is skipped.
     */
    private var detailAttached: Boolean = false

    private var talkBackObserver: AccessibilityStateMonitor? = null
    /**
     * Passed to each new CardListAdapter; a change only reaches the card through the rebind in
     * applyTalkBackState.
     */
    private var isTalkBackEnabled: Boolean = false

    private var sensorManager: SensorManager? = null
    /**
     * Null when the device has neither rotation sensor, in which case registerBackgroundSensor
     * does nothing.
     */
    private var glowSensor: Sensor? = null

    /**
     * A single instance so the same object can be registered in onStart and unregistered in onStop
     * and onDestroyView.
     */
    private val backgroundSensorListener = object : SensorEventListener {
        // Buffers reused for every event, so no arrays are allocated per sensor sample.
        private val rotationMatrix = FloatArray(9)
        private val orientationValues = FloatArray(3)

        override fun onSensorChanged(event: SensorEvent) {
            when (event.sensor.type) {
                Sensor.TYPE_GAME_ROTATION_VECTOR,
                Sensor.TYPE_ROTATION_VECTOR -> {
                    SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
                    SensorManager.getOrientation(rotationMatrix, orientationValues)
                    // Orientation index 1 is pitch and index 2 is roll, in radians; roll is
                    // negated, and 0.8 radians of tilt maps to the full offset range.
                    updateBackgroundGlowOffset(
                        horizontal = -orientationValues[2],
                        vertical = orientationValues[1],
                        maxInput = 0.8f,
                    )
                }
            }
        }

        // Accuracy changes are ignored.
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
    }

    /**
     * Picks the screen id from the detail item's type code; any other code, or no item, falls back
     * to the value from STLbgcz.STLbgdr.
     */
    override fun getMaxyScreenId(): String {
        return when (getDetailItem()?.typeCode()) {
            1 -> NameUtils.ScreenID.MobileIdCardDetailResidentFragment.screenId
            2 -> NameUtils.ScreenID.MobileIdCardDetailDriverFragment.screenId
            3 -> NameUtils.ScreenID.MobileIdCardDetailNationalMeritFragment.screenId
            6 -> NameUtils.ScreenID.MobileIdCardDetailForeignerFragment.screenId
            7 -> NameUtils.ScreenID.MobileIdCardDetailDisabilityFragment.screenId
            else -> STLbgcz.STLbgdr(1376750007, -1925588731, byteArrayOf(), 1696960698, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): android.view.View {
        // Inflated without attaching; the fragment manager adds the root to the container.
        _binding = FragmentMobileIdCardDetailBinding.inflate(inflater, container, false)
        // Lets data binding observe LiveData against the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // 하위 뷰를 자동 완성 대상에서 제외한다.
        ViewCompat.setImportantForAutofill(binding.root, View.IMPORTANT_FOR_AUTOFILL_YES_EXCLUDE_DESCENDANTS)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyWindowInsets(binding.root)
        // The callback feeds applyTalkBackState, which rebinds the card when the state flips after
        // the first bind.
        talkBackObserver = AccessibilityStateMonitor(requireContext()) { enabled ->
            applyTalkBackState(enabled)
        }
        // 초기 상태도 TalkBack 상태에 맞춰 적용하고, 이후 변경은 접근성 observer가 전달한다.
        applyTalkBackState(isEnabled = false)
        // The close button and system back both pop this fragment; the back callback is tied to
        // the view lifecycle and goes away with the view.
        binding.closeButton.setOnSingleClickListener { parentFragmentManager.popBackStack() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
        }

        // Runs before binding so sensorManager and glowSensor are set by the time onStart
        // registers the listener.
        setupBackgroundMotion()

        // With no item, the viewport is neither masked nor bound and the screen shows only the
        // close button and glow.
        val item = viewModel.restoreDetailItemForDisplay() ?: return
        applyCardViewportMask()
        setupDetailViewport(item)
    }

    /**
     * The item is restored in the view model before the rebind check, since onStop released it and
     * restoreDetailCardIfVisible reads it through getDetailItem.
     */
    override fun onStart() {
        super.onStart()
        blockScreenCapture()
        talkBackObserver?.start()
        registerBackgroundSensor()
        viewModel.restoreDetailItemForDisplay()
        restoreDetailCardIfVisible()
    }

    /**
     * Card views are wiped while the binding and adapter still exist, and TalkBack is reset to off
     * so the next enable counts as a change and triggers a rebind.
     */
    override fun onStop() {
        // 백그라운드로 가면 카드 뷰와 상세 항목을 정리한다.
        clearDetailCardViewMemory()
        talkBackObserver?.stop()
        isTalkBackEnabled = false
        _binding?.closeButton?.contentDescription = null
        sensorManager?.unregisterListener(backgroundSensorListener)
        viewModel.releaseDetailItemForBackground()
        restoreScreenCaptureBlock()
        super.onStop()
    }

    /**
     * Sends an empty fragment result to the parent fragment manager under a key from
     * STLbgcz.STLbgdn when the view is destroyed.
     */
    override fun onDestroyView() {
        talkBackObserver?.stop()
        talkBackObserver = null
        sensorManager?.unregisterListener(backgroundSensorListener)
        parentFragmentManager.setFragmentResult(
            STLbgcz.STLbgdn(-1839226184, byteArrayOf(), 7405543, false),
            Bundle.EMPTY,
        )

        clearDetailCardViewMemory()
        // During a configuration change the view model keeps the item for the recreated view; a
        // null activity counts as not changing, so the item is cleared.
        if (activity?.isChangingConfigurations != true) {
            // 구성 변경 중이 아닐 때만 상세 항목을 정리한다.
            viewModel.clearDetailItem()
        }
        super.onDestroyView()
        // Releases data binding observers before the reference is dropped.
        _binding?.unbind()
        _binding = null
    }

    /**
     * 카드 컨테이너와 ViewPager 의 클리핑/스크롤 설정을 적용한다.
     */
    private fun applyCardViewportMask() {
        (binding.root as? android.view.ViewGroup)?.apply {
            // Root, container, pager and its inner RecyclerView all disable clipping so card
            // content can draw past their bounds.
            clipChildren = false
            clipToPadding = false
        }
        binding.cardContainer.apply {
            setBackgroundResource(R.drawable.bg_all_rounded_14dp_transparent)
            clipChildren = false
            clipToPadding = false
            isClickable = false
        }
        binding.cardPager.apply {
            // Swiping is off; the pager only ever holds one page.
            isUserInputEnabled = false
            clipChildren = false
            clipToPadding = false
            offscreenPageLimit = 2
            // Pager state is not written to the saved instance bundle.
            isSaveEnabled = false
            // ViewPager2 내부 RecyclerView 설정
            (getChildAt(0) as? RecyclerView)?.apply {
                clipChildren = false
                clipToPadding = false
                overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                setHasFixedSize(false)
            }
        }
    }

    /**
     * Binds at most once and only after the container has a nonzero size; the resize then runs
     * just before the pager's next draw so the first frame uses the final size.
     */
    private fun bindDetailCardWhenViewportReady(item: VcDocument) {
        if (detailAttached) return
        val viewportWidth = binding.cardContainer.width
        val viewportHeight = binding.cardContainer.height
        if (viewportWidth <= 0 || viewportHeight <= 0) return

        detailAttached = true
        bindDetailCard(item)
        binding.cardPager.doOnPreDraw {
            updateViewportSize()
        }
    }

    /**
     * Width is the parent's inner width minus the viewport's side margins and height is the space
     * above the close button. Layout params are written only when they differ, so repeated layout
     * callbacks do not keep requesting layout.
     */
    private fun updateViewportSize() {
        val viewport = binding.cardContainer
        val container = viewport.parent as? android.view.View
            ?: return

        val availableWidth = container.width - container.paddingLeft - container.paddingRight -
            viewport.marginStart - viewport.marginEnd
        val availableHeight = resolveAvailableViewportHeight(container, viewport)
        if (availableWidth <= 0 || availableHeight <= 0) return

        val (targetWidth, targetHeight) = calculateDetailViewportSize(availableWidth, availableHeight)
        val params = viewport.layoutParams as? android.view.ViewGroup.MarginLayoutParams ?: return
        // 40 dp gap between the card and the close button area.
        val targetMarginBottom = 40.dpToPx()
        if (
            params.width == targetWidth &&
            params.height == targetHeight &&
            params.bottomMargin == targetMarginBottom
        ) {
            // The size is still pushed so the adapter matches the container as measured now.
            notifyDetailAdapterViewportSize()
            return
        }

        params.width = targetWidth
        params.height = targetHeight
        params.bottomMargin = targetMarginBottom
        viewport.layoutParams = params
        notifyDetailAdapterViewportSize()
    }

    /**
     * Posted so the size is read after the pending layout pass; it may run after onDestroyView,
     * hence the _binding check.
     */
    private fun notifyDetailAdapterViewportSize() {
        binding.cardContainer.post {
            val currentBinding = _binding ?: return@post
            val size = currentBinding.cardContainer.width to currentBinding.cardContainer.height
            if (size.first <= 0 || size.second <= 0) return@post
            detailAdapter?.updateViewport(size.first, size.second)
        }
    }

    /**
     * 우선 가로를 채운 뒤 높이 상한을 넘으면 높이 상한 기준으로 줄인다.
     */
    private fun calculateDetailViewportSize(
        availableWidth: Int,
        availableHeight: Int,
    ): Pair<Int, Int> {
        val (baseWidth, baseHeight) = getIdentityDetailViewportBaseSize()
        // Example: a base of 480 by 300 gives ratio 1.6; 1000 by 900 available gives 1000 by 625,
        // which fits; 1000 by 500 available caps height at 500 and width becomes 800.
        val aspectRatio = baseWidth / baseHeight

        var targetWidth = availableWidth
        var targetHeight = (targetWidth / aspectRatio).roundToInt()
        // The cap is the smaller of the available height and 700 dp.
        val maxHeight = minOf(availableHeight, MAX_VIEWPORT_DP.dpToPx())

        if (targetHeight > maxHeight) {
            targetWidth = (maxHeight * aspectRatio).roundToInt()
            targetHeight = maxHeight
        }

        // Both sides are at least 1 px, so callers never get a zero or negative size.
        return targetWidth.coerceAtLeast(1) to targetHeight.coerceAtLeast(1)
    }

    private fun getIdentityDetailViewportBaseSize(): Pair<Float, Float> {
        val width = resources.getDimension(R.dimen.mobile_id_identity_card_canvas_width)
        val height = resources.getDimension(R.dimen.mobile_id_identity_card_canvas_height)
        // 캔버스 높이를 뷰포트 가로 기준으로, 캔버스 가로를 세로 기준으로 쓴다.
        return height to width
    }

    /**
     * Builds a fresh adapter for the single item, seeds it with an estimated viewport size, then
     * posts the measured size once layout has happened.
     */
    private fun bindDetailCard(item: VcDocument) {
        binding.cardPager.isUserInputEnabled = false

        val adapter = CardListAdapter(
            onClick = {},
            onItemClick = {},
            isSelectable = false,
            isDetailCard = true,
            useFixedSize = true,
            showCardBackground = true,
            clearOnRecycle = true,
            allowClickFeedback = false,
            isTalkBackEnabled = isTalkBackEnabled,
            isPreview = false,
            isSecure = true,
        )

        val viewportSize = resolveInitialDetailViewportSize()
        adapter.updateViewport(viewportSize.first, viewportSize.second)
        adapter.submit(listOf(item))
        detailAdapter = adapter
        binding.cardPager.adapter = detailAdapter
        binding.cardPager.setCurrentItem(0, false)
        notifyDetailAdapterViewportSize()
    }

    /**
     * The close button gets a label only while TalkBack is on. A rebind happens only when the
     * state actually flipped and the card has been bound once.
     */
    private fun applyTalkBackState(isEnabled: Boolean) {
        val currentBinding = _binding ?: return
        val changed = isTalkBackEnabled != isEnabled
        isTalkBackEnabled = isEnabled
        currentBinding.closeButton.contentDescription = if (isEnabled) {
            getString(R.string.mobile_id_close)
        } else {
            null
        }

        if (!changed || !detailAttached) return
        val item = getDetailItem() ?: return

        // 상세 카드 접근성은 카드 리소스 생성 시점에 결정되므로, TalkBack 상태가 바뀌면 현재 item으로 재바인딩한다.
        clearDetailCardViewMemory()
        bindDetailCard(item)
        if (isEnabled) {
            requestInitialCardAccessibilityFocus()
        }
    }

    /**
     * Posted so the rebound card's views exist before the search runs.
     */
    private fun requestInitialCardAccessibilityFocus() {
        binding.cardPager.post {
            val currentBinding = _binding ?: return@post
            val target = findInitialCardAccessibilityTarget(currentBinding.cardPager) ?: return@post
            target.requestFocus()
            target.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        }
    }

    /**
     * findViewById searches the whole pager subtree, so these ids resolve inside the card item
     * view; returns null when no visible view carries a label.
     */
    private fun findInitialCardAccessibilityTarget(parent: android.view.ViewGroup): android.view.View? {
        val root = parent.findViewById<android.view.View>(R.id.layout_identity_card_root)
        if (root != null && root.visibility == android.view.View.VISIBLE && root.hasAccessibilityLabel()) {
            return root
        }

        // 루트에 라벨이 없으면 아래 순서대로 대체 대상을 찾는다.
        val fallbackIds = listOf(
            R.id.iv_vc_type,
            R.id.view_vc_type,
            R.id.iv_title,
            R.id.tv_title,
            R.id.tv_user_name,
        )
        // The first match in list order wins.
        fallbackIds.forEach { id ->
            val view = parent.findViewById<android.view.View>(id)
            if (view != null && view.visibility == android.view.View.VISIBLE && view.hasAccessibilityLabel()) {
                return view
            }
        }
        return null
    }

    /**
     * A view counts as labelled when its content description, or a TextView's text, is non-blank
     * after trimming.
     */
    private fun android.view.View.hasAccessibilityLabel(): Boolean {
        val contentDescription = contentDescription?.toString()?.trim()
        val text = (this as? TextView)?.text?.toString()?.trim()
        return !contentDescription.isNullOrBlank() || !text.isNullOrBlank()
    }

    /**
     * Measures from the container's top padding and the viewport's top margin down to 40 dp above
     * the close button's top.
     */
    private fun resolveAvailableViewportHeight(
        container: View,
        viewport: View,
    ): Int {
        // 닫기 버튼이 아직 배치되지 않았으면 컨테이너 하단 기준으로 버튼 위치를 추정한다.
        val buttonTop = binding.closeButton.top.takeIf { it > 0 }
            ?: run {
                // Example at density 3: a 2000 px container, bottom margin 0 and an unmeasured
                // button of 144 px give a button top of 1856, and the result is 1856 - 120 -
                // paddingTop - marginTop.
                val buttonHeight = binding.closeButton.measuredHeight.takeIf { it > 0 } ?: BUTTON_DP.dpToPx()
                container.height - binding.closeButton.marginBottom - buttonHeight
            }
        return buttonTop - 40.dpToPx() - container.paddingTop - viewport.marginTop
    }

    /**
     * Uses the container's size once measured; otherwise it estimates from the screen.
     */
    private fun resolveInitialDetailViewportSize(): Pair<Int, Int> {
        val viewportWidth = binding.cardContainer.width
        val viewportHeight = binding.cardContainer.height
        if (viewportWidth > 0 && viewportHeight > 0) {
            return calculateDetailViewportSize(viewportWidth, viewportHeight)
        }

        // 뷰포트가 아직 측정되지 않았으면 화면 크기로 초기 크기를 추정한다.
        val displayMetrics = resources.displayMetrics
        // Example at density 3 on a 1080 by 2400 screen: width 1080 - 240 = 840, bottom gap 120 +
        // 144 + 192 = 456, height 2400 - 120 - 456 = 1824, then fitted by
        // calculateDetailViewportSize.
        val horizontalPadding = 40.dpToPx() * 2
        val estimatedBottomGap = 40.dpToPx() + BUTTON_DP.dpToPx() + ICON_DP.dpToPx()
        val estimatedWidth = (displayMetrics.widthPixels - horizontalPadding)
            .coerceAtLeast(1)
        val estimatedHeight = (displayMetrics.heightPixels - 40.dpToPx() - estimatedBottomGap)
            .coerceAtLeast(1)

        return calculateDetailViewportSize(estimatedWidth, estimatedHeight)
    }

    /**
     * The one-shot listener removes itself on the first layout before trying the bind; a container
     * already laid out with no pending layout binds at once.
     */
    private fun setupDetailViewport(item: VcDocument) {
        // 카드 컨테이너의 레이아웃이 끝난 뒤에 카드를 바인딩한다.
        val viewport = binding.cardContainer
        if (!viewport.isLaidOut || viewport.isLayoutRequested) {
            viewport.addOnLayoutChangeListener(object : android.view.View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: android.view.View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    view.removeOnLayoutChangeListener(this)
                    bindDetailCardWhenViewportReady(item)
                }
            })
        } else {
            bindDetailCardWhenViewportReady(item)
        }

        // Kept for the view's lifetime: each later layout change of the container recomputes the
        // viewport size, but only after the first bind.
        binding.cardContainer.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (detailAttached) {
                updateViewportSize()
            }
        }
    }

    /**
     * 기기 기울기에 따라 글로우 레이어를 움직이기 위한 센서를 준비한다.
     */
    private fun setupBackgroundMotion() {
        // If the service returned for the STLbgcz.STLbgdr name is not a SensorManager, motion is
        // disabled and the static glow background is used.
        val sensorManager = requireContext().getSystemService(
            STLbgcz.STLbgdr(787337387, -450505646, byteArrayOf(), -410176713, false),
        ) as? SensorManager ?: run {
            this.sensorManager = null
            glowSensor = null
            binding.cardGlowDim.setBackgroundResource(R.drawable.bg_mobile_id_detail_glow_none)
            return
        }
        this.sensorManager = sensorManager

        // game rotation vector 를 우선 쓰고, 없으면 rotation vector 를 쓴다.
        glowSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR)
            ?: sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)

        // 회전 센서가 없으면 움직이지 않는 배경을 쓴다.
        binding.cardGlowDim.setBackgroundResource(
            if (glowSensor != null) {
                R.drawable.bg_mobile_id_detail_glow
            } else {
                R.drawable.bg_mobile_id_detail_glow_none
            },
        )
    }

    /**
     * Does nothing when setup found no sensor; registered in onStart and unregistered in onStop,
     * so events arrive only while started.
     */
    private fun registerBackgroundSensor() {
        val sensorManager = sensorManager ?: return
        val glowSensor = glowSensor ?: return
        sensorManager.registerListener(
            backgroundSensorListener,
            glowSensor,
            SensorManager.SENSOR_DELAY_UI,
        )
    }

    /**
     * Shifts the glow by up to half the root's width and height. Example: roll 0.4 rad gives
     * horizontal -0.4, normalized -0.5, so a 1080 px root gets translationX 0.5 × 540 = 270; pitch
     * 1.2 clamps to 1, giving minus half the root height.
     */
    private fun updateBackgroundGlowOffset(
        horizontal: Float,
        vertical: Float,
        maxInput: Float,
    ) {
        // Sensor events can arrive after the view is gone, so the binding is checked first.
        val currentBinding = _binding ?: return
        val glow = currentBinding.cardGlowDim ?: return
        val root = currentBinding.root ?: return

        if (maxInput <= 0f) return
        // Skipped until the root is laid out, since both ranges would be zero.
        if (root.width == 0 || root.height == 0) return

        val normalizedX = (horizontal / maxInput).coerceIn(-1f, 1f)
        val normalizedY = (vertical / maxInput).coerceIn(-1f, 1f)

        val horizontalRange = root.width * 0.5f
        val verticalRange = root.height * 0.5f

        glow.translationX = -normalizedX * horizontalRange
        glow.translationY = -normalizedY * verticalRange
    }

    /**
     * Releases the adapter against the pager's RecyclerView, blanks every view still in the pager,
     * clears recycled holders, detaches the adapter and empties the view pool. detailAttached is
     * left unchanged.
     */
    private fun clearDetailCardViewMemory() {
        val currentBinding = _binding ?: return
        val recyclerView = currentBinding.cardPager.getChildAt(0) as? RecyclerView
        detailAdapter?.release(recyclerView)
        clearSensitiveViewTree(currentBinding.cardPager)
        detailAdapter?.clearRecycled(recyclerView)
        currentBinding.cardPager.adapter = null
        recyclerView?.recycledViewPool?.clear()
        detailAdapter = null
    }

    /**
     * Depth-first; TextViews are also passed to StringDecoder.clearView before their text is
     * nulled.
     */
    private fun clearSensitiveViewTree(view: android.view.View) {
        // 뷰 계층 전체의 텍스트와 설명을 지운다.
        when (view) {
            is TextView -> {
                StringDecoder.clearView(view)
                view.text = null
            }
            else -> Unit
        }
        view.contentDescription = null
        if (view is android.view.ViewGroup) {
            for (childIndex in 0 until view.childCount) {
                clearSensitiveViewTree(view.getChildAt(childIndex))
            }
        }
    }

    /**
     * Rebinds only when a card was bound before and has since been wiped, as after onStop; the
     * first bind is left to the layout listener.
     */
    private fun restoreDetailCardIfVisible() {
        if (!detailAttached || detailAdapter != null) return
        val item = getDetailItem() ?: return
        bindDetailCard(item)
    }

    /**
     * Null when the view model holds no state or the state holds no item.
     */
    private fun getDetailItem(): VcDocument? {
        val state = viewModel.detailUiState.value
        return state?.item
    }

    /**
     * Example: 40 at density 2.75 gives 110 px.
     */
    private fun Int.dpToPx(): Int =
        (this * resources.displayMetrics.density).roundToInt()

    /**
     * These margin helpers return 0 when the layout params carry no margins.
     */
    private val View.marginStart: Int
        get() = (layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.marginStart ?: 0

    private val View.marginTop: Int
        get() = (layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.topMargin ?: 0

    private val View.marginBottom: Int
        get() = (layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

    private val View.marginEnd: Int
        get() = (layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.marginEnd ?: 0

}
