/*
 * Shows a pattern-lock view inside a container, gives it a server public key, and turns its
 * listener callbacks into UnlockState events on a shared flow. updatePublicKey and
 * setPatternDrawVisible do not build the view directly: they post updatePattern to the container,
 * which adds the view sized from the container's measured width and height. The PatternLock is
 * created lazily on first access. Together, publicKey and patternAdded decide whether a later call
 * rebuilds the view. setPatternState recolors the drawing, and the Error state resets it after 500
 * ms on the given scope.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.ViewGroup

import androidx.annotation.ColorInt

import com.dalridex.oqf.patternlock.manager.PatternState
import com.dalridex.oqf.uicomponent.R
import com.melvivio.patternlock.PatternLock
import com.melvivio.patternlock.PatternLock.PatternLockErrorCode
import com.melvivio.patternlock.PatternLockListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.time.Duration.Companion.milliseconds

import timber.log.Timber

class PatternLockManager(
    private val scope: CoroutineScope,
    private val containerView: ViewGroup,
    private var isPatternDrawVisible: Boolean,
) {
    /**
     * Lazy creation keeps the PatternLock from being built until first used, which is after the
     * listener field below has been initialized.
     */
    private val patternLockLazy = lazy { createPatternLock(containerView.context) }
    private val patternLock get() = patternLockLazy.value

    /**
     * Read fresh on each access, so it follows isPatternDrawVisible. In the hidden style, lines
     * are transparent and selected dots match idle dots, so a drawn pattern leaves no visible
     * trace.
     */
    private val patternStyle get() = containerView.context.let { context ->
        if (isPatternDrawVisible) PatternStyle(
            name = STLbgcz.STLbgdv(-1937978190, 999739691, byteArrayOf(), -751248113, -1437551458, false),
            dotPointColor = context.colorOf(R.color.graphic_gray_gray_100_static),
            selectedPointColor = context.colorOf(R.color.graphic_teal_teal_400),
            selectLineColor = context.colorOf(R.color.ui_common_primary_04),
            errorLineColor = context.colorOf(R.color.ui_status_negative),
            errorDotPointColor = context.colorOf(R.color.ui_status_negative),
        ) else PatternStyle(
            name = STLbgcz.STLbgdq(-493581011, byteArrayOf(), 2014588899, 40584836, false),
            dotPointColor = context.colorOf(R.color.graphic_gray_gray_100_static),
            selectedPointColor = context.colorOf(R.color.graphic_gray_gray_100_static),
            selectLineColor = context.colorOf(R.color.transparent),
            errorLineColor = context.colorOf(R.color.transparent),
            errorDotPointColor = context.colorOf(R.color.graphic_gray_gray_100_static),
        )
    }

    /**
     * Set only from the result of addPatternLock. A failed add leaves it false, so the next
     * updatePublicKey call tries again.
     */
    private var patternAdded = false
    private var publicKey: String? = null

    private val hasPublicKey get() = publicKey != null

    private fun createPatternLock(context: Context): PatternLock {
        return PatternLock(context).apply {
            setListener(listener)
            setDotRadius(10.dpNumberToPx())
            setLineWidth(10.dpNumberToPx())
            setPointSpacing(50)
            setLineBoundary(8.dpNumberToPx())
        }
    }

    /**
     * Each callback launches into scope because emit suspends and the callbacks are not
     * coroutines.
     */
    private val listener = object : PatternLockListener{
        override fun onPatternLockStart() {}
        override fun onPatternLockDrawStart() {
            scope.launch {
                eventRelay.emit(UnlockState.Loading)
            }
        }
        override fun onPatternLockCompleted(usrPwCrypKey: String) {
            scope.launch {
                eventRelay.emit(UnlockState.Done(usrPwCrypKey))
            }
        }
        override fun onPatternLockDrawEnd() {}

        // Only the minimum-pattern error flashes the error colors and emits an event; every other
        // error code is ignored.
        override fun onPatternLockError(patternLockErrorCode: PatternLockErrorCode) {
            scope.launch {
                if (patternLockErrorCode == PatternLockErrorCode.kPatternLockMinPattern) {
                    setPatternState(PatternState.Error)
                    eventRelay.emit(UnlockState.MinPatternError)
                }
            }
        }
        override fun onPatternLockClose() {}
    }

    private val eventRelay = SharedFlowRelay<UnlockState>()
    val eventFlow = eventRelay.asFlowWrapper()

    /**
     * Returns early when no key has been set yet, or when the view is already added and nothing
     * forced a rebuild.
     */
    private fun updatePattern(isPublicKeyChanged: Boolean) {
        if (!hasPublicKey) return
        if (patternAdded && !isPublicKeyChanged) return

        patternLock.clearDrawing()

        val style = patternStyle
        patternLock.setDotPointColor(style.dotPointColor)
        patternLock.setSelectedPointColor(style.selectedPointColor)
        patternLock.setSelectLineColor(style.selectLineColor)
        patternLock.setErrorLineColor(style.selectLineColor)

        val parentWidth = containerView.width
        val parentHeight = containerView.height
        // The pattern view is larger than the container by this margin and shifted up by half of it
        val margin = 80.dpNumberToPx()
        // Example: a 300×400 px container with a 200 px margin gives size 500, left −100 and top
        // −100, so the rect is (−100, −100, 400, 400).
        val patternViewSize = minOf(parentWidth, parentHeight) + margin
        val left = (parentWidth - patternViewSize) / 2
        val bottomOffset = -(margin / 2)

        Timber.d("Make pattern : parent=${parentWidth}${parentHeight}, style=${style.name}")

        // The rect's top is bottomOffset and its height is patternViewSize, so the view keeps its
        // square shape.
        patternAdded = patternLock.addPatternLock(
                containerView,
                Rect(left, bottomOffset, left + patternViewSize, bottomOffset + patternViewSize)
            ) == PatternLockErrorCode.kPatternLockSuccess

        Timber.d("Make pattern result : $patternAdded")
    }

    fun updatePublicKey(publicKey: String) {
        // The first key never counts as changed because hasPublicKey is still false. updatePattern
        // still proceeds then, since patternAdded is false.
        val isPublicKeyChanged = hasPublicKey && publicKey != this.publicKey

        // Repeating the same key after a successful add does nothing.
        if (patternAdded && !isPublicKeyChanged) {
            Timber.d(STLbgcz.STLbgdv(-358680169, -504929826, byteArrayOf(), 583344145, 954449234, false))
            return
        }

        Timber.d("Make pattern lock view. isPublicKeyChanged=$isPublicKeyChanged, publicKey=$publicKey")
        // Passed to the view before being stored here. hasPublicKey only becomes true after this
        // line, which the posted update relies on.
        patternLock.setServerPublicKey(publicKey)

        this.publicKey = publicKey
        postUpdate(isPublicKeyChanged)
    }

    fun setPatternDrawVisible(visible: Boolean) {
        if (isPatternDrawVisible == visible) return
        isPatternDrawVisible = visible
        // Passes true so updatePattern skips its patternAdded guard and re-adds the view in the
        // new style.
        postUpdate(true)
    }

    fun resetPattern() {
        patternLock.reset()
        setPatternState(PatternState.Normal)
    }

    fun setPatternState(state: PatternState) {
        when (state) {
            PatternState.Normal -> {
                patternLock.setPatternColors(
                    true,
                    patternStyle.selectLineColor,
                    true,
                    patternStyle.selectedPointColor,
                )
            }

            PatternState.Error -> {
                patternLock.setPatternColors(
                    true,
                    patternStyle.errorLineColor,
                    true,
                    patternStyle.errorDotPointColor,
                )

                // resetPattern sets the Normal state, which schedules nothing, so there is no
                // repeating loop.
                scope.launch {
                    delay(500.milliseconds)
                    resetPattern()
                }
            }
        }
    }

    /**
     * post defers the work until the container's queue runs it, so width and height are read after
     * layout rather than as zero.
     */
    private fun postUpdate(isPublicKeyChanged: Boolean = false) {
        containerView.post { updatePattern(isPublicKeyChanged) }
    }

    data class PatternStyle(
        val name: String,
        @ColorInt val dotPointColor: Int,
        @ColorInt val selectedPointColor: Int,
        @ColorInt val selectLineColor: Int,
        @ColorInt val errorLineColor: Int,
        @ColorInt val errorDotPointColor: Int,
    )
}
