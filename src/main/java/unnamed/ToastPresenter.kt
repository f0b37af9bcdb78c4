/*
 * Overlays a temporary toast made of text, an icon and a blurred backdrop onto the decor view of
 * either an activity window or a DialogFragment's dialog window. Each target has its own
 * ToastState, so an activity toast and a dialog toast can be on screen together. Every toast fades
 * in, and a runnable on the main handler fades it out after SHOW_DURATION_MS and then dismisses
 * it, which runs onDismiss and resets the state. The activity toast keeps its text, icon, anchor
 * id and start time, so when its activity pauses the callbacks registered by init can remove the
 * view and later rebuild it in a resumed activity for the time left. init must be called once for
 * that pause and resume handling to happen.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.dalridex.oqf.uicomponent.R
import java.lang.ref.WeakReference
import timber.log.Timber

object ToastPresenter {
    /**
     * Names the activity that owns the activity toast; the pause and destroy callbacks act only
     * when their activity equals it.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Guards init so the lifecycle callbacks are registered at most once.
     */
    private var callbacksRegistered = false

    const val SHOW_DURATION_MS = 3000L

    const val ANIM_DURATION_MS = 300L

    const val BLUR_RADIUS = 10

    const val BLUR_SAMPLE_FACTOR = 4f

    const val DEFAULT_OFFSET = 100

    /**
     * All hide runnables go through this one main-looper handler, so removeCallbacks on it cancels
     * any pending hide.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val toastState = ToastState()
    private val dialogState = ToastState()

    /**
     * Text, icon, anchor id and margin are kept apart from the view so a new view can be built
     * later; the anchor is kept as an id because a view from one activity cannot be reused in
     * another.
     */
    private class ToastState {
        var viewRef: WeakReference<View>? = null
        var layout: ToastLayout? = null
        var text: String? = null
        var iconRes: Int? = null
        var anchorViewId: Int? = null
        var bottomMarginDp: Int = 100
        var shownAtMillis: Long = 0L
        var hideRunnable: Runnable? = null
        var onDismiss: (() -> Unit)? = null

        fun reset() {
            viewRef = null
            layout = null
            text = null
            iconRes = null
            anchorViewId = null
            bottomMarginDp = 100
            shownAtMillis = 0L
            hideRunnable = null
            onDismiss = null
        }
    }

    /**
     * Clears any earlier dialog toast before the window checks, so an earlier toast is removed
     * even when a fragment without a dialog window shows nothing new. Text is not stored in
     * dialogState, so tryShow never restores a dialog toast.
     */
    fun show(
        fragment: DialogFragment,
        text: String,
        iconRes: Int? = R.drawable.icon_system_complete_02,
        anchorView: View? = null,
        bottomMarginDp: Int? = UnitConverter.pxToDp(ScreenSize.heightPx(fragment.requireContext())) + 100,
        onDismiss: (() -> Unit)? = null,
    ) {
        dismissDialog()

        val resolvedIconRes = iconRes ?: R.drawable.icon_system_complete_02
        val resolvedBottomMarginDp = bottomMarginDp ?: (UnitConverter.pxToDp(ScreenSize.heightPx(fragment.requireContext())) + 100)

        val dialogWindow = fragment.dialog?.window ?: return
        val rootView = dialogWindow.decorView as? ViewGroup ?: return

        val context = fragment.requireContext()
        val state = dialogState
        state.onDismiss = onDismiss

        val layout = createToastLayout(context, rootView, text, resolvedIconRes)
        rootView.addView(layout.root, createLayoutParams(context, anchorView, resolvedBottomMarginDp, layout.root))

        // Keep the toast above the dialog content
        layout.root.bringToFront()
        layout.root.elevation = 100f
        val rootView2 = layout.root
        state.viewRef = WeakReference(rootView2)
        state.layout = layout

        animateIn(rootView2)
        scheduleHide(state, rootView2, SHOW_DURATION_MS) { dismissDialog() }

        // Dismisses the toast when the fragment is destroyed, then removes the observer from the
        // lifecycle.
        val fragmentLifecycle = fragment.lifecycle
        val observer = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                dismissDialog()
                fragment.lifecycle.removeObserver(this)
            }
        }
        fragmentLifecycle.addObserver(observer)
    }
    fun showToast(
        activity: Activity,
        text: String,
        iconRes: Int? = R.drawable.icon_system_complete_02,
        anchorView: View? = null,
        bottomMarginDp: Int? = UnitConverter.pxToDp(ScreenSize.heightPx(activity)) + 100,
        onDismiss: (() -> Unit)? = null,
    ) {
        dismissToast()

        val resolvedIconRes = iconRes ?: R.drawable.icon_system_complete_02
        val resolvedBottomMarginDp = bottomMarginDp ?: (UnitConverter.pxToDp(ScreenSize.heightPx(activity)) + 100)

        val state = toastState
        state.text = text
        state.iconRes = resolvedIconRes
        // NO_ID is dropped so a later findViewById is never asked for an unset id.
        state.anchorViewId = anchorView?.id?.takeIf { it != View.NO_ID }
        state.bottomMarginDp = resolvedBottomMarginDp
        state.onDismiss = onDismiss
        // Wall-clock start time that tryShow uses to work out how much showing time is left after
        // the toast moves to another activity.
        state.shownAtMillis = System.currentTimeMillis()
        activityRef = WeakReference(activity)

        attachToast(activity, SHOW_DURATION_MS, anchorView)
    }

    /**
     * Order matters: the view is removed and timers stopped first, then the callback runs while it
     * is still set, then reset clears it. If nothing was shown, onDismiss is already null and no
     * callback runs.
     */
    fun dismissToast() {
        val state = toastState
        hideState(state)
        state.onDismiss?.invoke()
        state.reset()
        activityRef = null
    }

    fun dismissDialog() {
        val state = dialogState
        hideState(state)
        state.onDismiss?.invoke()
        state.reset()
    }

    /**
     * False while the activity is paused: the view has been removed but the text is still kept for
     * re-attachment.
     */
    val isToastShowing: Boolean
        get() {
            val state = toastState
            val view = state.viewRef?.get()
            return view != null && state.text != null
        }

    val isDialogShowing: Boolean
        get() {
            val state = dialogState
            val view = state.viewRef?.get()
            return view != null
        }

    private fun attachToast(
        activity: Activity,
        durationMs: Long,
        anchorView: View? = null,
    ) {
        val rootView = activity.window?.decorView as? ViewGroup ?: return
        val context = activity
        val state = toastState
        // Nothing is attached if dismissToast has already cleared the text.
        val text = state.text ?: return

        val layout = createToastLayout(context, rootView, text, state.iconRes)
        val layoutParams = createLayoutParams(context, anchorView, state.bottomMarginDp, layout.root)
        rootView.addView(layout.root, layoutParams)
        layout.root.bringToFront()

        state.viewRef = WeakReference(layout.root)
        state.layout = layout

        animateIn(layout.root)
        scheduleHide(state, layout.root, durationMs) { dismissToast() }
    }

    /**
     * The blur samples the target root view and keeps updating automatically until hideState turns
     * that off. The post runs one more blur once the view has been laid out.
     */
    private fun createToastLayout(
        context: Context,
        rootView: ViewGroup,
        text: String,
        iconRes: Int?,
    ): ToastLayout {
        val inflater = LayoutInflater.from(context)
        val layout = ToastLayout.inflateStandalone(inflater)

        layout.blurView.setupWith(rootView)
            .setBlurRadius(BLUR_RADIUS)
            .setSampleFactor(BLUR_SAMPLE_FACTOR)
            .setOverlayColor(ContextCompat.getColor(context, R.color.ui_bg_black_opacity_01))
            .enableAutoUpdate()
        layout.root.post { layout.blurView.updateBlur() }

        layout.textView.text = text

        val iconView = layout.iconView
        if (iconRes != null) {
            iconView.visibility = View.VISIBLE
            // Glide is bound to the toast's own view, so the image load is tied to that view.
            Glide.with(layout.root).load(iconRes).into(iconView)
        } else {
            iconView.visibility = View.GONE
        }

        return layout
    }

    /**
     * With an anchor, the toast is measured unattached with UNSPECIFIED specs so its height is
     * known before layout. Example: anchor top at 800 px, density 2, measured height 120 px gives
     * topMargin 800 - 24 - 120 = 656.
     */
    private fun createLayoutParams(
        context: Context,
        anchorView: View?,
        bottomMarginDp: Int,
        rootView: View,
    ): FrameLayout.LayoutParams {
        val metrics = context.resources.displayMetrics
        val margin = 20.dp
        return FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            marginStart = margin
            marginEnd = margin

            if (anchorView != null) {
                // Place the toast just above the anchor view
                val location = IntArray(2)
                anchorView.getLocationOnScreen(location)
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                val toastWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val toastHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                rootView.measure(toastWidth, toastHeight)
                val toastHeightPx = rootView.measuredHeight
                topMargin = location[1] - (12 * metrics.density).toInt() - toastHeightPx
            } else {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                // Example: 100 dp at density 3 gives a bottom margin of 300 px.
                bottomMargin = (bottomMarginDp * metrics.density).toInt()
            }
        }
    }

    private fun animateIn(view: View) {
        view.alpha = 0f
        view.animate()
            .alpha(1f)
            .setDuration(ANIM_DURATION_MS)
            .start()
    }

    /**
     * Removes the state's previous runnable so each state has at most one hide pending. The
     * runnable holds the view strongly and calls onHidden only when the fade-out ends.
     */
    private fun scheduleHide(
        state: ToastState,
        view: View,
        durationMs: Long,
        onHidden: () -> Unit,
    ) {
        state.hideRunnable?.let { mainHandler.removeCallbacks(it) }
        state.hideRunnable = Runnable {
            view.animate()
                .alpha(0f)
                .setDuration(ANIM_DURATION_MS)
                .withEndAction { onHidden() }
                .start()
        }
        mainHandler.postDelayed(state.hideRunnable!!, durationMs)
    }

    /**
     * Stops the pending hide and the blur updates, then cancels any running fade. A cancelled
     * ViewPropertyAnimator does not run withEndAction, so a fade-out in progress never triggers a
     * second dismissal. Only view-related fields are cleared here.
     */
    private fun hideState(state: ToastState) {
        state.hideRunnable?.let { mainHandler.removeCallbacks(it) }
        state.layout?.blurView?.disableAutoUpdate()
        state.layout = null

        val view = state.viewRef?.get()
        if (view != null) {
            view.animate().cancel()

            val parent = view.parent as? ViewGroup
            parent?.removeView(view)
        }
        state.viewRef = null
    }

    // Dialog-like activities (wrap-content windows) and matching activity classes are ignored
    private fun shouldSkip(activity: Activity): Boolean {
        // Used by the resume, pause and destroy callbacks, so these activities neither receive the
        // toast nor remove it.
        return activity.window?.attributes?.width == ViewGroup.LayoutParams.WRAP_CONTENT ||
            activity.window?.attributes?.height == ViewGroup.LayoutParams.WRAP_CONTENT ||
            activity.javaClass.name.contains(
                STLbgcz.STLbgds(-1377281610, 2022721596, -1530451855, byteArrayOf(), false),
                ignoreCase = true,
            )
    }

    // Re-attaches a pending toast to the resumed activity for its remaining time
    private fun tryShow(activity: Activity) {
        val state = toastState
        if (state.text == null) return

        val pendingActivity = activityRef?.get()
        // The owning activity already shows a live view, so there is nothing to re-attach.
        if (pendingActivity == activity && state.viewRef?.get() != null) return

        val elapsed = System.currentTimeMillis() - state.shownAtMillis
        // Example: shown 1200 ms ago gives 1800 ms left; after more than 2900 ms the value is
        // raised to 100 ms, so the toast briefly reappears and then fades.
        val remaining = (SHOW_DURATION_MS - elapsed).coerceAtLeast(100)
        if (remaining < 100) {
            dismissToast()
            return
        }

        activityRef = WeakReference(activity)
        // If the new activity has no view with that id, the anchor is null and the toast falls
        // back to bottom placement.
        val anchorView = state.anchorViewId?.let { activity.findViewById<View>(it) }
        attachToast(activity, remaining, anchorView)
    }

    /**
     * Call with the application before toasts must survive activity switches; later calls do
     * nothing.
     */
    fun init(application: Application) {
        if (callbacksRegistered) return
        callbacksRegistered = true

        val callbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {}

            // Exceptions from re-attaching are logged and not passed on to the activity lifecycle.
            override fun onActivityResumed(activity: Activity) {
                if (shouldSkip(activity)) return
                try {
                    tryShow(activity)
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }

            // The pending hide is removed with the view, but the time left is later worked out
            // from the wall-clock start, so time keeps passing while the activity is paused.
            override fun onActivityPaused(activity: Activity) {
                if (shouldSkip(activity)) return
                if (activityRef?.get() == activity) {
                    hideToastState()
                }
            }

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            // Destroying the owning activity ends the toast and runs its onDismiss.
            override fun onActivityDestroyed(activity: Activity) {
                if (shouldSkip(activity)) return
                if (activityRef?.get() == activity) {
                    dismissToast()
                }
            }
        }

        application.registerActivityLifecycleCallbacks(callbacks)
    }

    // Removes the toast view but keeps its state so it can be shown again on resume
    private fun hideToastState() {
        val state = toastState
        hideState(state)
    }
}
