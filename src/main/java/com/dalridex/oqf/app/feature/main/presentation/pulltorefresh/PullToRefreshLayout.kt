/*
 * A ViewGroup that turns a downward drag at the top of a nested RecyclerView into a
 * pull-to-refresh gesture. The first child is a header parked above the second child, the content.
 * pullOffset shifts the content down and slides the header into view, and each change re-lays out
 * and drives two Lottie views in the header. onInterceptTouchEvent claims the gesture once a
 * downward move passes the touch slop with the list at its top, and onTouchEvent then moves the
 * offset. A release past the threshold sets isRefreshing and calls onRefreshListener, and the
 * caller must call completeRefresh to snap back.
 */
package com.dalridex.oqf.app.feature.main.presentation.pulltorefresh

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.dalridex.oqf.R

/**
 * Children are taken by index in onFinishInflate, so the header must come first in XML and the
 * content second; any further children are neither measured nor laid out.
 */
class PullToRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private var headerView: View? = null
    private var contentView: View? = null

    /**
     * Downward shift of the content in pixels, kept between 0 and maxPullDistance by
     * moveToPosition; layout and the character frame are both derived from it.
     */
    private var pullOffset = 0
    private var isRefreshing = false
    private var isDragging = false

    private var lastTouchY = 0f
    /**
     * -1 means no tracked pointer; it is set on ACTION_DOWN and cleared by resetTouchState.
     */
    private var activePointerId = -1
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val velocityTracker = VelocityTracker.obtain()

    private val maxPullDistance = 180.dpToPx()
    /**
     * A refresh fires at 155dp of a 180dp cap; at density 2.0 that is 310px of 360px.
     */
    private val refreshThreshold = 155.dpToPx()
    private val headerPadding = 20.dpToPx()

    var onRefreshListener: (() -> Unit)? = null

    init {
        isClickable = true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount > 0) headerView = getChildAt(0)
        if (childCount > 1) contentView = getChildAt(1)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measured size is the raw spec size whatever the mode, so wrap_content still takes
        // all the space offered.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        headerView?.let { measureChild(it, widthMeasureSpec, heightMeasureSpec) }
        contentView?.let { measureChild(it, widthMeasureSpec, heightMeasureSpec) }

        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        val height = b - t

        val headerHeight = headerView?.measuredHeight ?: 0
        // The content keeps its full height while shifted, so its bottom runs pullOffset pixels
        // past this view's bottom.
        contentView?.layout(0, pullOffset, width, height + pullOffset)

        if (pullOffset > 0) {
            // Example at density 2.0: header 100px, padding 40px, offset 200 gives a header from
            // 140 to 240, so its lower 40px overlap the content top at 200.
            val top = pullOffset + headerPadding - headerHeight
            headerView?.layout(0, top, width, top + headerHeight)
        } else {
            headerView?.layout(0, -headerHeight, width, 0)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While refreshing, no gesture is stolen from the children.
        if (isRefreshing) return false

        return when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                initTouchEvent(ev)
                false
            }
            // Returning true here steals the rest of the gesture, so later events go to
            // onTouchEvent.
            MotionEvent.ACTION_MOVE -> handleTouchMove(ev)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                resetTouchState()
                false
            }
            else -> isDragging
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While idle and the list can still scroll up, events are declined so the list keeps
        // scrolling.
        if (!isRefreshing && canChildScrollUp()) return false

        velocityTracker.addMovement(event)

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> initTouchEvent(event)
            MotionEvent.ACTION_MOVE -> handleTouchDrag(event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> finishDrag()
        }
        return true
    }

    private fun handleTouchMove(event: MotionEvent): Boolean {
        if (activePointerId == -1) return false

        val pointerIndex = event.findPointerIndex(activePointerId)
        if (pointerIndex < 0) return false

        val y = event.getY(pointerIndex)
        // lastTouchY stays at the ACTION_DOWN position until dragging starts, so slow movement
        // adds up until it passes the slop.
        val dy = y - lastTouchY

        // If no RecyclerView is found, the comparison with true fails and a drag never starts.
        if (dy > touchSlop && !isDragging && !canChildScrollUp() &&
            findRecyclerView()?.let { isRecyclerViewAtTop(it) } == true
        ) {
            isDragging = true
            // Restarting from here keeps the slop distance out of the pull offset.
            lastTouchY = y
            return true
        }

        return false
    }

    private fun handleTouchDrag(event: MotionEvent) {
        val pointerIndex = event.findPointerIndex(activePointerId)
        if (pointerIndex < 0) return

        val y = event.getY(pointerIndex)
        val dy = y - lastTouchY
        lastTouchY = y

        if (isDragging) {
            // The offset moves at half the finger speed: 100px down adds 50px, and moving up
            // shrinks it toward 0.
            moveToPosition(pullOffset + (dy * 0.5f).toInt())
        }
    }

    private fun moveToPosition(position: Int) {
        val clamped = position.coerceIn(0, maxPullDistance)
        // Skips layout and animation work when clamping leaves the value as it was, e.g. when
        // dragging further at the cap.
        if (clamped != pullOffset) {
            pullOffset = clamped
            requestLayout()
            updateAnimations()
        }
    }

    private fun finishDrag() {
        if (isDragging) {
            isDragging = false
            // At density 2.0 a release at 320px refreshes, while one at 300px springs back to 0.
            if (pullOffset >= refreshThreshold && !isRefreshing) {
                startRefresh()
            } else {
                animateToPosition(0)
            }
        }
        resetTouchState()
    }

    private fun animateToPosition(targetY: Int, endAction: (() -> Unit)? = null) {
        val animator = ValueAnimator.ofInt(pullOffset, targetY)
        animator.duration = 300L
        val interpolator = DecelerateInterpolator()
        animator.interpolator = interpolator
        animator.addUpdateListener {
            // Each frame goes through moveToPosition, so clamping, layout and the Lottie updates
            // apply just as they do during a drag.
            moveToPosition(it.animatedValue as Int)
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                endAction?.invoke()
            }
        })
        animator.start()
    }

    private fun startRefresh() {
        // The flag is set first so that updateAnimations, called from the settle animation,
        // switches the header to its looping state.
        isRefreshing = true
        // startRefresh only runs at or past the threshold, so the else branch covers an offset
        // exactly at it; the listener is called once the header rests at the threshold.
        if (pullOffset > refreshThreshold) {
            animateToPosition(refreshThreshold) { onRefreshListener?.invoke() }
        } else {
            onRefreshListener?.invoke()
        }
    }

    /**
     * Does nothing unless a refresh is running; clearing the flag makes the return frames map the
     * character back to pull progress.
     */
    fun completeRefresh() {
        if (!isRefreshing) return
        isRefreshing = false
        animateToPosition(0)
        stopAllAnimations()
    }

    private fun stopAllAnimations() {
        headerView?.let {
            val lottieLoading = it.findViewById<LottieAnimationView>(R.id.lottieLoading)
            val lottieCharacter = it.findViewById<LottieAnimationView>(R.id.lottieCharacter)
            lottieLoading?.let { loading ->
                loading.cancelAnimation()
                loading.visibility = View.INVISIBLE
                loading.repeatCount = 0
            }
            lottieCharacter?.let { character ->
                character.cancelAnimation()
                // Restores the full 0..1 range that the refresh loop narrowed, so pull progress
                // below frame 36 is not clamped afterwards.
                character.setMinAndMaxProgress(0f, 1f)
                character.repeatCount = 0
                character.progress = 0f
            }
        }
    }

    private fun updateCharacterAnimation(header: View) {
        val character = header.findViewById<LottieAnimationView>(R.id.lottieCharacter)
        character?.let {
            if (isRefreshing) {
                // updateAnimations runs on every offset change, so playback starts only once
                // instead of restarting each frame.
                if (!it.isAnimating) {
                    // While refreshing, loop the character from frame 36 to the end
                    it.setMinAndMaxProgress(36f / it.maxFrame, 1f)
                    it.repeatCount = LottieDrawable.INFINITE
                    it.playAnimation()
                }
            } else {
                // While pulling, map the pull distance onto frames 0..36
                val maxFrame = it.maxFrame
                // Example: offset 180 of 360 gives 0.5 × 36 = frame 18, which is 0.25 of 72
                // frames; a full pull reaches frame 36, where the refresh loop begins.
                val progress = pullOffset.toFloat() / maxPullDistance * 36f / maxFrame
                if (it.isAnimating) it.cancelAnimation()
                it.progress = progress.coerceIn(0f, 1f)
            }
        }
    }

    private fun updateLoadingAnimation(header: View) {
        val loading = header.findViewById<LottieAnimationView>(R.id.lottieLoading)
        loading?.let {
            if (isRefreshing) {
                it.visibility = View.VISIBLE
                if (!it.isAnimating) {
                    it.repeatCount = LottieDrawable.INFINITE
                    it.playAnimation()
                }
            } else {
                it.visibility = View.INVISIBLE
                if (it.isAnimating) it.cancelAnimation()
            }
        }
    }

    private fun updateAnimations() {
        headerView?.let {
            updateLoadingAnimation(it)
            updateCharacterAnimation(it)
        }
    }

    private fun Int.dpToPx(): Int =
        (this * context.resources.displayMetrics.density + 0.5f).toInt()

    private fun initTouchEvent(event: MotionEvent) {
        // Only the first pointer is tracked, and later pointers are ignored.
        activePointerId = event.getPointerId(0)
        isDragging = false
        lastTouchY = event.y
        velocityTracker.clear()
        velocityTracker.addMovement(event)
    }

    private fun resetTouchState() {
        isDragging = false
        activePointerId = -1
    }

    private fun findRecyclerView(): RecyclerView? =
        contentView?.let { if (it is RecyclerView) it else findRecyclerViewRecursive(it) }

    private fun canChildScrollUp(): Boolean {
        val recycler = findRecyclerView()
        // With no RecyclerView, this reports that the child cannot scroll up.
        return recycler?.canScrollVertically(-1) ?: false
    }

    private fun isRecyclerViewAtTop(recyclerView: RecyclerView): Boolean {
        val layoutManager = recyclerView.layoutManager
        return if (layoutManager is LinearLayoutManager) {
            // With a LinearLayoutManager, the first item must also be the first visible one, in
            // addition to the list being unable to scroll up.
            layoutManager.findFirstVisibleItemPosition() == 0 &&
                    !recyclerView.canScrollVertically(-1)
        } else {
            !recyclerView.canScrollVertically(-1)
        }
    }

    /**
     * Searches depth-first in child index order and returns the first match, or null when none
     * exists.
     */
    private fun findRecyclerViewRecursive(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                findRecyclerViewRecursive(child)?.let { return it }
            }
        }
        return null
    }
}
