/*
 * Shows a blurred copy of whatever lies behind this frame. It draws the target view tree into a
 * downscaled bitmap, crops the part under this view, passes that part to BlurEngine.blur with the
 * current radius, optionally tints it, and displays the result in a child ImageView that fills the
 * frame. Refreshes run either through a direct updateBlur call or, when auto update is on, through
 * a pre-draw listener on the target's tree, throttled to one per 32 ms on the main handler. A
 * visible WebView in the target tree switches the view to a plain tinted background. Lifecycle
 * pause and resume suspend and restore auto update, and detaching releases the listener, any
 * queued update and all bitmaps.
 */
package com.dalridex.oqf.uicomponent.component.blur

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.BlurEngine

class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {
    companion object {
        // 기본값
        private const val DEFAULT_BLUR_RADIUS = 15
        private const val DEFAULT_SAMPLE_FACTOR = 8f
        private const val DEFAULT_OVERLAY_COLOR = Color.TRANSPARENT

        // 성능 제한값
        private const val MIN_UPDATE_INTERVAL_MS = 32L // 약 30fps
    }

    // 블러 관련 설정
    private var blurTarget: View? = null
    /**
     * Always kept within 1..25 by setBlurRadius.
     */
    private var blurRadius = DEFAULT_BLUR_RADIUS
    /**
     * Divisor applied to both axes. At 8, a 1080x1920 target is captured into a 135x240 bitmap,
     * which cuts the work of BlurEngine.blur by about 64 times.
     */
    private var sampleFactor = DEFAULT_SAMPLE_FACTOR
    /**
     * Drawn over the blurred image after blurring. In the WebView case its alpha is raised and it
     * is used as the background colour instead.
     */
    private var overlayColor = DEFAULT_OVERLAY_COLOR
    private var blurEnabled = true

    // 성능 최적화 변수
    private var autoUpdate = false

    /**
     * The lifecycle this view observes. It is cleared on detach and on destroy so that the owner
     * is not kept alive by this view.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Reusable full-target capture buffer at the downscaled size. It is reallocated only when that
     * size changes.
     */
    private var blurBitmap: Bitmap? = null
    private var blurCanvas: Canvas? = null
    /**
     * Size of blurBitmap, compared by ensureReusableBitmap to decide between reuse and
     * reallocation.
     */
    private var bitmapWidth = 0
    private var bitmapHeight = 0
    /**
     * The bitmap currently shown by blurImageView. It is recycled when a newer result replaces it.
     */
    private var blurredBitmap: Bitmap? = null // 블러 처리된 Bitmap 저장용

    // 스로틀링을 위한 변수
    private var lastUpdateTime = 0L
    /**
     * Non-null while a delayed refresh is queued. This keeps at most one throttled update in
     * flight.
     */
    private var pendingUpdate: Runnable? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Runs before every frame of the observed tree. Returning true lets that frame draw normally.
     */
    private val preDrawListener =
        ViewTreeObserver.OnPreDrawListener {
            if (blurEnabled && isShown) {
                scheduleUpdate()
            }
            return@OnPreDrawListener true
        }
    private val blurImageView: ImageView
    private var isPaused = false
    /**
     * Remembers that auto update was on when the lifecycle paused, so onResume can turn it back
     * on.
     */
    private var resumeAutoUpdate = false
    /**
     * Scratch rect reused by getGlobalVisibleRect to avoid an allocation per check. Its contents
     * are never read.
     */
    private val clipBounds = Rect()

    init {
        // ImageView 생성 (자식으로 추가)
        blurImageView =
            ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT,
                )
            }

        // 자식으로 ImageView 추가
        addView(blurImageView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Falls back to the window's root view when setupWith was not called before attach.
        if (blurTarget == null) blurTarget = rootView
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null

        // Must run before blurTarget's tree is gone, because the listener was registered on that
        // tree's observer.
        disableAutoUpdate()

        pendingUpdate?.let {
            mainHandler.removeCallbacks(it)
        }
        pendingUpdate = null

        recycleBitmaps()
    }

    override fun onResume(owner: LifecycleOwner) {
        isPaused = false
        // Only restores auto update that onPause turned off. It also refreshes at once so the
        // image is not stale after the pause.
        if (resumeAutoUpdate) {
            resumeAutoUpdate = false
            enableAutoUpdate()
            updateBlur()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        isPaused = true
        // When auto update was off, nothing is queued or registered, so there is nothing to
        // suspend.
        if (autoUpdate) {
            resumeAutoUpdate = true
            disableAutoUpdate()

            pendingUpdate?.let {
                mainHandler.removeCallbacks(it)
            }
            pendingUpdate = null
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
    }

    // 뷰 계층에 화면에 보이는 WebView가 있는지 확인하는 함수
    private fun hasVisibleWebView(
        root: View,
    ): Boolean {
        // Depth-first search that stops at the first visible WebView. It does not descend into a
        // WebView's own children.
        if (root is WebView) {
            return root.isShown && root.getGlobalVisibleRect(clipBounds)
        }

        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                val child = root.getChildAt(i)
                if (hasVisibleWebView(child)) {
                    return true
                }
            }
        }

        return false
    }

    // WebView가 있을 때는 블러 효과 대신 단순 오버레이 색상만 적용
    private fun applyOverlayColorOnly() {
        // 기존 블러 비트맵 해제
        blurredBitmap?.let {
            if (!it.isRecycled) {
                it.recycle()
            }
        }
        blurredBitmap = null

        // 기존 이미지 제거
        blurImageView.setImageBitmap(null)

        // 알파값을 25 높이고 255로 제한, RGB는 그대로 유지
        val transparentTint =
            (((overlayColor ushr 24) + 25).coerceAtMost(255) shl 24) or (overlayColor and 0xFFFFFF)

        blurImageView.setBackgroundColor(transparentTint)
    }

    /**
     * Also clears the displayed image, so the frame shows nothing until the next successful
     * updateBlur.
     */
    private fun recycleBitmaps() {
        // ImageView에서 Bitmap 제거
        blurImageView.setImageBitmap(null)

        // 블러 처리된 비트맵 재활용
        blurredBitmap?.let {
            if (!it.isRecycled) {
                it.recycle()
            }
        }
        blurredBitmap = null

        // 원본 비트맵 재활용
        blurBitmap?.let {
            if (!it.isRecycled) {
                it.recycle()
            }
        }
        blurBitmap = null
        blurCanvas = null
        bitmapWidth = 0
        bitmapHeight = 0
    }

    fun enableAutoUpdate(): BlurView {
        if (!autoUpdate) {
            // Registers on the target's observer when a target exists, otherwise on this view's
            // own observer. disableAutoUpdate makes the same choice, so removal reaches the same
            // observer.
            blurTarget?.viewTreeObserver?.addOnPreDrawListener(preDrawListener)
                ?: viewTreeObserver.addOnPreDrawListener(preDrawListener)
            autoUpdate = true
        }
        return this
    }

    fun disableAutoUpdate(): BlurView {
        if (autoUpdate) {
            blurTarget?.viewTreeObserver?.removeOnPreDrawListener(preDrawListener)
                ?: viewTreeObserver.removeOnPreDrawListener(preDrawListener)
            autoUpdate = false
        }
        return this
    }

    fun setBlurRadius(radius: Int): BlurView {
        blurRadius = radius.coerceIn(1, 25)
        return this
    }

    /**
     * 샘플링 팩터 설정
     */
    fun setSampleFactor(factor: Float): BlurView {
        // Values outside 2..16 are clamped. Recycling also clears the image currently shown.
        sampleFactor = factor.coerceIn(2f, 16f)
        recycleBitmaps() // 팩터 변경 시 비트맵 재생성 필요
        return this
    }

    /**
     * 생명주기 관리 설정 (Activity나 Fragment에서 전달)
     */
    fun setLifecycleOwner(owner: LifecycleOwner): BlurView {
        // Detaches from any previous owner so that only one lifecycle drives pause and resume.
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = owner
        owner.lifecycle.addObserver(this)
        return this
    }

    /**
     * 오버레이 색상 설정
     */
    fun setOverlayColor(color: Int): BlurView {
        overlayColor = color
        return this
    }

    /**
     * 블러 효과 활성화/비활성화
     */
    fun setBlurEnabled(enabled: Boolean): BlurView {
        blurEnabled = enabled
        // Re-renders at once only while auto update is on. Disabling the blur leaves the last
        // image in place.
        if (enabled && autoUpdate) {
            updateBlur()
        }
        return this
    }

    /**
     * 블러 대상 뷰 설정
     */
    fun setupWith(rootView: View): BlurView {
        blurTarget = rootView
        return this
    }

    /**
     * 업데이트 스케줄링 (성능 최적화)
     */
    private fun scheduleUpdate() {
        val now = System.currentTimeMillis()
        val timeSinceLastUpdate = now - lastUpdateTime

        // Throttles refreshes to one per 32 ms. If the last one ran 20 ms ago, a single refresh is
        // queued for 12 ms later, and further pre-draws in that window are dropped.
        if (timeSinceLastUpdate < MIN_UPDATE_INTERVAL_MS) {
            // 너무 자주 업데이트되는 것 방지
            if (pendingUpdate == null) {
                pendingUpdate =
                    Runnable {
                        pendingUpdate = null
                        if (blurEnabled) updateBlur()
                    }
                mainHandler.postDelayed(
                    pendingUpdate!!,
                    MIN_UPDATE_INTERVAL_MS - timeSinceLastUpdate,
                )
            }
            return
        }

        // 바로 업데이트
        updateBlur()
    }

    /**
     * 비트맵 재사용 (메모리 관리)
     */
    private fun ensureReusableBitmap(
        width: Int,
        height: Int,
    ) {
        // Reallocating goes through recycleBitmaps, which also removes the shown blur until
        // updateBlur sets a new one.
        if (blurBitmap == null ||
            blurBitmap?.isRecycled == true ||
            bitmapWidth != width ||
            bitmapHeight != height
        ) {
            // 이전 비트맵 재활용
            recycleBitmaps()

            // 새 비트맵 생성
            blurBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            blurCanvas = Canvas(blurBitmap!!)
            bitmapWidth = width
            bitmapHeight = height
        } else {
            // 기존 비트맵 클리어
            blurBitmap?.eraseColor(Color.TRANSPARENT)
        }
    }

    /**
     * 블러 효과 업데이트 (핵심 로직)
     */
    fun updateBlur() {
        val blurTarget = blurTarget ?: return
        // A zero size means this view has not been laid out, so there is no area to crop.
        if (width == 0 || height == 0 || !blurEnabled) return

        // Checked before lastUpdateTime is set, so the WebView path does not count toward
        // throttling.
        if (hasVisibleWebView(blurTarget)) {
            applyOverlayColorOnly()
            return
        }

        // Stamped before the capture, so attempts that return early still count toward the 32 ms
        // window.
        lastUpdateTime = System.currentTimeMillis()

        try {
            // 그 위치에 blurTarget에서 이쪽 영역 찾아오기

            // 위치 정보 계산
            val targetLocation = IntArray(2)
            val currentLocation = IntArray(2)
            blurTarget.getLocationOnScreen(targetLocation)
            getLocationOnScreen(currentLocation)
            val relativeX = currentLocation[0] - targetLocation[0]
            val relativeY = currentLocation[1] - targetLocation[1]

            // 배경 캡처에 필요한 크기 계산
            val scaledBgWidth = (blurTarget.width / sampleFactor).toInt()
            val scaledBgHeight = (blurTarget.height / sampleFactor).toInt()

            // Happens when the target is smaller than sampleFactor pixels along an axis.
            if (scaledBgWidth <= 0 || scaledBgHeight <= 0) return

            // 비트맵 재사용 확보
            ensureReusableBitmap(scaledBgWidth, scaledBgHeight)

            val bgBitmap = blurBitmap ?: return
            val bgCanvas = blurCanvas ?: return

            // 원래 알파값 저장 (나중에 복원)
            val originalAlpha = alpha

            // 내가 그려지면 안 되니까 잠깐 알파를 0으로. (나를 제외하고 캡처하기 위해)
            alpha = 0f

            // 배경을 캡처. 배경을 그린다
            bgCanvas.save()
            // Draws the full target at 1/sampleFactor scale into the reused buffer, whose size
            // matches that scale.
            bgCanvas.scale(1f / sampleFactor, 1f / sampleFactor)
            blurTarget.draw(bgCanvas)
            bgCanvas.restore()

            // 알파값 복구
            alpha = originalAlpha

            // 현재 뷰 위치에 해당하는 부분 잘라내기
            val scaledLeft = (relativeX / sampleFactor).toInt().coerceIn(0, scaledBgWidth - 1)
            val scaledTop = (relativeY / sampleFactor).toInt().coerceIn(0, scaledBgHeight - 1)
            val scaledWidth = (width / sampleFactor).toInt()
            val scaledHeight = (height / sampleFactor).toInt()

            // 안전한 너비와 높이 계산
            val safeWidth = scaledWidth.coerceAtMost(scaledBgWidth - scaledLeft)
            val safeHeight = scaledHeight.coerceAtMost(scaledBgHeight - scaledTop)

            if (safeWidth <= 0 || safeHeight <= 0) return

            // 비트맵 부분 추출
            val croppedBitmap =
                Bitmap.createBitmap(bgBitmap, scaledLeft, scaledTop, safeWidth, safeHeight)

            // 블러 효과 적용
            val blurred = BlurEngine.blur(croppedBitmap, blurRadius)

            // 추출한 비트맵 해제
            if (croppedBitmap != bgBitmap) {
                croppedBitmap.recycle()
            }

            // 오버레이 색상 적용
            if (overlayColor != Color.TRANSPARENT) {
                Canvas(blurred).drawColor(overlayColor) // 블러에 오버레이 직접 그림
            }

            // Releases the previous result only after the new one exists, so the ImageView is
            // swapped straight from the old bitmap to the new one.
            blurredBitmap?.let {
                if (!it.isRecycled) {
                    it.recycle()
                }
            }

            blurImageView.setImageBitmap(blurred)
            // Clears the tint that the WebView path may have set as the background.
            blurImageView.setBackgroundColor(Color.TRANSPARENT)
            blurredBitmap = blurred
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
