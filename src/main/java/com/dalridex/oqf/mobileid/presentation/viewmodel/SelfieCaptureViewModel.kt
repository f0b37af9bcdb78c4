/*
 * Drives a step-by-step face capture screen by holding one CaptureUiState in a StateFlow; each
 * method that changes the screen publishes an updated copy. A session builds an ordered list of
 * step codes (front, left, right, blink) from the front-only flag and the FaceAuthType. It starts
 * at index 0 and moves to index 1 when onFrontImageCaptured delivers the front image. After that
 * it advances one step at a time, driven by head yaw in detectPitchYawRoll or by the blink and
 * closing-front capture calls. Captured bitmaps accumulate in resultImages until
 * clearCapturedImageData recycles them, and helper methods map the current step or a detector
 * state to a VoiceGuide.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.FaceAuthType
import com.dalterio.ufacedetector.model.UFaceState
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AppLogger
import unnamed.CaptureUiState
import unnamed.STLbgcz
import unnamed.UiText
import unnamed.UiTextFactory
import unnamed.VoiceGuide

class SelfieCaptureViewModel @Inject constructor() : ViewModel() {

    /**
     * Step codes are the values stored in directionSteps and currentDirection, and the keys that
     * getGuideText, getIconType and hasReachedDirection switch on.
     */
    companion object {
        const val STEP_BLINK = 3
        const val STEP_FRONT = 0
        const val STEP_LEFT = 1
        const val STEP_RIGHT = 2
    }

    /**
     * Starts on the front guide text before any configure or init call, so the screen has a valid
     * state even if the UI collects immediately.
     */
    private val _uiState = MutableStateFlow(
        CaptureUiState(
            guideText = getGuideText(STEP_FRONT),
            cameraSubText = UiTextFactory.dynamicString(STLbgcz.STLbgdm(byteArrayOf(), 1024640574, -207908973, false))
        )
    )
    val uiState: StateFlow<CaptureUiState> = _uiState.asStateFlow()
    /**
     * True after the last isDetectFace call reported no face; clearFaceRecognitionTimerText reads
     * it to decide whether to restore the not-detected message.
     */
    private var hasFaceNotDetectedState = false
    /**
     * While true, a lost face shows the countdown text instead of the not-detected message.
     */
    private var isFaceRecognitionEndingSoon = false
    /**
     * Selects the four-step front-only sequence in createDirectionSteps and enables
     * captureSpinalFrontStep.
     */
    private var frontOnlyFaceCapture = false
    /**
     * Chooses the step list when front-only capture is off; null input from configureFaceAuthType
     * falls back to VERIFY.
     */
    private var faceAuthType: FaceAuthType = FaceAuthType.VERIFY
    /**
     * Cached countdown text, rebuilt on each showFaceRecognitionEndingSoonText call so
     * isDetectFace can reuse it without the seconds value.
     */
    private var faceRecognitionEndingSoonText: UiText =
        UiTextFactory.dynamicString(STLbgcz.STLbgdm(byteArrayOf(), 1024640574, -207908973, false))
    /**
     * When set to 0, initDetector and initView mark the sequence as already completed.
     */
    var DIRECTION_MAX: Int = 1

    /**
     * Sets the countdown flag and shows the text at once, whether or not a face is currently
     * detected.
     */
    fun showFaceRecognitionEndingSoonText(remainingSeconds: Int) {
        isFaceRecognitionEndingSoon = true
        faceRecognitionEndingSoonText = buildFaceRecognitionEndingSoonText(remainingSeconds)
        _uiState.value = _uiState.value.copy(
            cameraSubText = faceRecognitionEndingSoonText
        )
    }

    /**
     * Restores the not-detected message only when the face is still missing; otherwise the
     * sub-text takes the STLbgcz.STLbgdm value used elsewhere for a detected face.
     */
    fun clearFaceRecognitionTimerText() {
        isFaceRecognitionEndingSoon = false
        faceRecognitionEndingSoonText =
            UiTextFactory.dynamicString(STLbgcz.STLbgdm(byteArrayOf(), 1024640574, -207908973, false))
        val currentState = _uiState.value
        _uiState.value = currentState.copy(
            cameraSubText = if (!currentState.isFaceDetected && hasFaceNotDetectedState) {
                getDefaultCameraSubText()
            } else {
                UiTextFactory.dynamicString(STLbgcz.STLbgdm(byteArrayOf(), 1024640574, -207908973, false))
            }
        )
    }

    /**
     * Changing the flag rebuilds the step list, which resets progress to step 0 if the list
     * differs.
     */
    fun configureFrontOnlyFaceCapture(enabled: Boolean) {
        frontOnlyFaceCapture = enabled
        synchronizeDirectionSteps()
    }

    /**
     * Same reset rule as configureFrontOnlyFaceCapture, applied after the auth type changes.
     */
    fun configureFaceAuthType(faceAuthType: FaceAuthType?) {
        this.faceAuthType = faceAuthType ?: FaceAuthType.VERIFY
        synchronizeDirectionSteps()
    }

    /**
     * Builds a brand-new state, so only isVoiceGuideEnabled survives. resultImages, isFaceDetected
     * and the guide flags take the CaptureUiState defaults, and the bitmaps are not recycled here.
     */
    fun initDetector() {
        val currentState = _uiState.value
        val directionSteps = createDirectionSteps()
        hasFaceNotDetectedState = false
        _uiState.value = CaptureUiState(
            guideText = getGuideText(STEP_FRONT),
            cameraSubText = UiTextFactory.dynamicString(STLbgcz.STLbgdm(byteArrayOf(), 1024640574, -207908973, false)),
            isVoiceGuideEnabled = currentState.isVoiceGuideEnabled,
            currentStepIcon = STLbgcz.STLbgdq(159586909, byteArrayOf(), -422954463, -1136179945, false),
            currentGuideIcon = STLbgcz.STLbgdq(159586909, byteArrayOf(), -422954463, -1136179945, false),
            isSequenceStarted = false,
            isSequenceCompleted = DIRECTION_MAX == 0,
            completeSequenceCount = 0,
            currentDirection = directionSteps.first(),
            currentStepIndex = 0,
            directionSteps = directionSteps,
            completedStepIcons = emptyList()
        )
    }

    /**
     * Unlike initDetector, this copies the current state, so resultImages, isFaceDetected and the
     * voice flag are kept while step progress and the direction guides are reset.
     */
    fun initView() {
        val currentState = _uiState.value
        val directionSteps = createDirectionSteps()
        hasFaceNotDetectedState = false
        _uiState.value = currentState.copy(
            guideText = getGuideText(STEP_FRONT),
            cameraSubText = UiTextFactory.dynamicString(STLbgcz.STLbgdm(byteArrayOf(), 1024640574, -207908973, false)),
            showFrontGuide = false,
            showLeftGuide = false,
            showRightGuide = false,
            currentStepIcon = STLbgcz.STLbgdq(159586909, byteArrayOf(), -422954463, -1136179945, false),
            currentGuideIcon = STLbgcz.STLbgdq(159586909, byteArrayOf(), -422954463, -1136179945, false),
            isSequenceStarted = false,
            isSequenceCompleted = DIRECTION_MAX == 0,
            completeSequenceCount = 0,
            currentDirection = directionSteps.first(),
            currentStepIndex = 0,
            directionSteps = directionSteps,
            completedStepIcons = emptyList()
        )
        // Recomputes showDirectionProgress from the flags just written; it is false after this
        // reset because isSequenceStarted is false.
        updateViewCondition()
        logFaceStepState(STLbgcz.STLbgdx(1048173669, 1788901800, 322836878, 903047809, byteArrayOf(), false))
    }

    /**
     * Called for each detector result. Before the sequence starts it shows the front guide only
     * while a face is seen. After the sequence starts it keeps the step's guide text and
     * front-guide visibility and shows the current direction's icon.
     */
    fun isDetectFace(isDetectFace: Boolean) {
        val currentState = _uiState.value
        hasFaceNotDetectedState = !isDetectFace

        val nextGuideText =
            when {
                currentState.isSequenceStarted -> currentState.guideText
                else -> getGuideText(STEP_FRONT)
            }
        val nextCameraSubText =
            when {
                // The countdown text takes priority over the not-detected message, but only while
                // no face is seen.
                isFaceRecognitionEndingSoon && !isDetectFace -> faceRecognitionEndingSoonText
                isDetectFace -> UiTextFactory.dynamicString(STLbgcz.STLbgdm(byteArrayOf(), 1024640574, -207908973, false))
                else -> getDefaultCameraSubText()
            }
        val nextFrontGuideVisible =
            if (currentState.isSequenceStarted) {
                currentState.showFrontGuide
            } else {
                isDetectFace
            }
        val nextGuideIcon =
            if (currentState.isSequenceStarted) {
                getIconType(currentState.currentDirection)
            } else {
                STLbgcz.STLbgdq(159586909, byteArrayOf(), -422954463, -1136179945, false)
            }

        val nextState = currentState.copy(
            guideText = nextGuideText,
            cameraSubText = nextCameraSubText,
            isFaceDetected = isDetectFace,
            showFrontGuide = nextFrontGuideVisible,
            currentGuideIcon = nextGuideIcon
        )
        // Publishes only when something changed, so repeated identical detector results do not
        // re-emit.
        if (nextState != currentState) {
            _uiState.value = nextState
        }
    }

    /**
     * Progress shows only between the start and the end of the sequence, for example true after
     * startDirectionSequence and false once advanceCurrentStep reaches the last step.
     */
    fun updateViewCondition() {
        val currentState = _uiState.value
        _uiState.value = currentState.copy(
            showDirectionProgress = currentState.isSequenceStarted && !currentState.isSequenceCompleted
        )
    }

    /**
     * previousState is read before the image is added and the sequence starts, so the log reports
     * the pre-capture step index.
     */
    fun onFrontImageCaptured(bitmap: android.graphics.Bitmap) {
        val previousState = _uiState.value
        addResultImage(bitmap)
        startDirectionSequence()
        logFaceStepTransition(STEP_FRONT, _uiState.value.currentDirection, previousState)
    }

    /**
     * Only yaw decides progress; a pose that matches the current step advances exactly one step
     * per call.
     */
    fun detectPitchYawRoll(pitch: Float, yaw: Float, bitmap: android.graphics.Bitmap) {
        var state = _uiState.value
        // Once the sequence is started and completed, further pose frames are ignored.
        if (state.isSequenceStarted && state.isSequenceCompleted) {
            return
        }
        val sequence = state.directionSteps.ifEmpty { createDirectionSteps() }
        // Returns early for blink steps, which hasReachedDirection never accepts; those advance
        // through captureBlinkStep instead.
        if (!hasReachedDirection(state.currentDirection, yaw)) {
            return
        }
        advanceCurrentStep(state)
    }

    /**
     * Recycles every bitmap not already recycled before emptying the list, so any holder of those
     * bitmaps must not draw them afterwards.
     */
    fun clearCapturedImageData() {
        val state = _uiState.value
        state.resultImages.forEach { image -> if (!image.isRecycled) image.recycle() }
        resetResultImages()
    }

    /**
     * Unknown codes fall back to the front guide text.
     */
    private fun getGuideText(direction: Int): UiText =
        when (direction) {
            STEP_FRONT -> UiTextFactory.stringResource(R.string.uface_guide_front)
            STEP_LEFT -> UiTextFactory.stringResource(R.string.uface_guide_left)
            STEP_RIGHT -> UiTextFactory.stringResource(R.string.uface_guide_right)
            STEP_BLINK -> UiTextFactory.stringResource(R.string.uface_guide_blink)
            else -> UiTextFactory.stringResource(R.string.uface_guide_front)
        }

    private fun getDefaultCameraSubText(): UiText =
        UiTextFactory.stringResource(R.string.uface_error_not_detected)

    /**
     * Returns the icon key for a step; completedStepIcons and currentGuideIcon are built from
     * these values.
     */
    private fun getIconType(direction: Int): String =
        when (direction) {
            STEP_FRONT -> STLbgcz.STLbgdq(159586909, byteArrayOf(), -422954463, -1136179945, false)
            STEP_LEFT -> STLbgcz.STLbgdo(9772348, 1877098742, byteArrayOf(), false)
            STEP_RIGHT -> STLbgcz.STLbgdq(764204135, byteArrayOf(), -1178963948, -225283521, false)
            STEP_BLINK -> STLbgcz.STLbgdr(822948864, 310333975, byteArrayOf(), -828881445, false)
            else -> STLbgcz.STLbgdm(byteArrayOf(), 1024640574, -207908973, false)
        }

    /**
     * Examples: VERIFY gives [0, 3]; REG gives front, left and right in random order, then blink,
     * such as [0, 2, 1, 3]; any other type gives [0, 1, 2, 3]. No branch returns an empty list, so
     * the first() calls elsewhere always find an element.
     */
    private fun createDirectionSteps(): List<Int> {
        // Front-only list has four entries ending in a second front step; its second entry is 4 or
        // 3, depending on the STLbgcz.STLbgds value compared against 4, the same rule
        // captureBlinkStep uses.
        if (frontOnlyFaceCapture) {
            return listOf(
                STEP_FRONT,
                if (STLbgcz.STLbgds(1296359147, -761131479, 215855123, byteArrayOf(), false).toInt() > 4) 4 else 3,
                STEP_BLINK,
                STEP_FRONT
            )
        }

        if (faceAuthType == FaceAuthType.VERIFY) {
            return listOf(
                STEP_FRONT,
                STEP_BLINK
            )
        }

        // Under REG the shuffle can produce a different order on each call, so
        // synchronizeDirectionSteps may see a changed list and reset progress.
        val directionSequence = listOf(
            STEP_LEFT,
            STEP_RIGHT
        ).let { list ->
            if (faceAuthType == FaceAuthType.REG) list.shuffled() else list
        }

        val front = listOf(
            STEP_FRONT
        )
        return front + directionSequence + STEP_BLINK
    }

    /**
     * Icons for the steps before currentStepIndex, such as index 2 over [0, 1, 2, 3], which gives
     * the icons of front and left; a negative index yields an empty list.
     */
    private fun getCompletedIconTypes(
        directionSteps: List<Int>,
        currentStepIndex: Int
    ): List<String> =
        directionSteps.take(currentStepIndex.coerceAtLeast(0)).map(::getIconType)

    /**
     * Thresholds in degrees: front needs |yaw| < 10, left needs yaw < -20, right needs yaw > 20.
     * For example, yaw = -25 satisfies left but not front; blink and other codes always return
     * false.
     */
    private fun hasReachedDirection(direction: Int, yaw: Float): Boolean =
        when (direction) {
            STEP_FRONT -> abs(yaw) < 10.0f
            STEP_LEFT -> yaw < -20.0f
            STEP_RIGHT -> yaw > 20.0f
            else -> false
        }

    /**
     * Leaves the state untouched when the rebuilt list equals the current one, so repeating the
     * same configuration keeps progress.
     */
    private fun synchronizeDirectionSteps() {
        val directionSteps = createDirectionSteps()
        val currentState = _uiState.value
        val currentSteps = currentState.directionSteps

        if (currentSteps == directionSteps) {
            return
        }

        // Points the screen at the new first step with index 0 and no completed icons, without
        // changing isSequenceStarted or resultImages.
        val firstDirection = directionSteps.first()
        _uiState.value = currentState.copy(
            guideText = getGuideText(firstDirection),
            currentStepIcon = getIconType(firstDirection),
            currentGuideIcon = getIconType(firstDirection),
            currentDirection = firstDirection,
            currentStepIndex = 0,
            directionSteps = directionSteps,
            completedStepIcons = emptyList()
        )
    }

    /**
     * Assumes the front step (index 0) is done and moves to index 1. For [0, 1, 2, 3] the next
     * direction is left, one icon is completed, and completeSequenceCount is 1.
     */
    fun startDirectionSequence() {
        val state = _uiState.value
        val directionSteps = state.directionSteps.ifEmpty { createDirectionSteps() }
        // A single-step list stays at index 0 instead of running past its end.
        val nextStepIndex = if (directionSteps.size > 1) 1 else 0
        val nextDirection =
            if (nextStepIndex in directionSteps.indices) {
                directionSteps[nextStepIndex]
            } else {
                STEP_FRONT
            }
        val completedIconTypes = getCompletedIconTypes(directionSteps, nextStepIndex)

        _uiState.value = state.copy(
            guideText = getGuideText(nextDirection),
            cameraSubText = UiTextFactory.dynamicString(STLbgcz.STLbgdm(byteArrayOf(), 1024640574, -207908973, false)),
            showFrontGuide = nextDirection == STEP_FRONT,
            showLeftGuide = nextDirection == STEP_LEFT,
            showRightGuide = nextDirection == STEP_RIGHT,
            showBlinkGuide = nextDirection == STEP_BLINK,
            currentGuideIcon = getIconType(nextDirection),
            isSequenceStarted = true,
            isSequenceCompleted = false,
            completeSequenceCount = completedIconTypes.size,
            currentDirection = nextDirection,
            currentStepIndex = nextStepIndex,
            completedStepIcons = completedIconTypes
        )
        // Run after the copy so showDirectionProgress sees isSequenceStarted = true.
        updateViewCondition()
    }

    /**
     * Marks the current step done and moves to the next; returns true when the step just finished
     * was the last one.
     */
    private fun advanceCurrentStep(state: CaptureUiState): Boolean {
        val directionSteps = state.directionSteps.ifEmpty { createDirectionSteps() }
        // Clamps an out-of-range stored index into the list before adding one; the list is never
        // empty here because createDirectionSteps always returns elements.
        val currentIndex = state.currentStepIndex.coerceIn(directionSteps.indices)
        val nextIndex = currentIndex + 1
        // For [0, 3] at index 1, nextIndex is 2 and equals the size, so the sequence completes.
        val isLastStep = nextIndex >= directionSteps.size
        val nextDirection =
            if (nextIndex in directionSteps.indices) {
                directionSteps[nextIndex]
            } else {
                // On the last step the direction stays as it was, so the completed state still
                // shows a valid icon.
                state.currentDirection
            }
        // Completion counts every step, for example 2 for [0, 3]; otherwise the count equals the
        // index of the step now shown.
        val completedCount = if (isLastStep) directionSteps.size else nextIndex
        val futureStepIcons = directionSteps.take(completedCount).map(::getIconType)

        // On the last step currentStepIndex stays at the final index, so hasNextCaptureStep
        // returns false and the step logs stay within the list size.
        _uiState.value = state.copy(
            guideText = if (isLastStep) {
                UiTextFactory.stringResource(R.string.uface_complete_detected)
            } else {
                getGuideText(nextDirection)
            },
            cameraSubText = UiTextFactory.dynamicString(STLbgcz.STLbgdm(byteArrayOf(), 1024640574, -207908973, false)),
            showFrontGuide = !isLastStep && nextDirection == STEP_FRONT,
            showLeftGuide = !isLastStep && nextDirection == STEP_LEFT,
            showRightGuide = !isLastStep && nextDirection == STEP_RIGHT,
            showBlinkGuide = !isLastStep && nextDirection == STEP_BLINK,
            currentGuideIcon = getIconType(nextDirection),
            isSequenceStarted = true,
            isSequenceCompleted = isLastStep,
            completeSequenceCount = completedCount,
            currentDirection = nextDirection,
            currentStepIndex = if (isLastStep) currentIndex else nextIndex,
            completedStepIcons = futureStepIcons
        )
        // Run after the copy so progress hides once isSequenceCompleted becomes true.
        updateViewCondition()

        // Completion logs the final state; otherwise the log uses the pre-advance state to report
        // the finished and next directions.
        if (isLastStep) {
            logFaceStepState(STLbgcz.STLbgdu(1900351320, byteArrayOf(), -2119620052, -316977147, 771120726, false))
        } else {
            logFaceStepTransition(state.currentDirection, nextDirection, state)
        }
        return isLastStep
    }

    /**
     * Copies the list before adding so the previous state's list is not altered and the StateFlow
     * sees a new value.
     */
    private fun addResultImage(bitmap: android.graphics.Bitmap) {
        val currentState = _uiState.value
        val newList = currentState.resultImages.toMutableList()
        newList.add(bitmap)
        _uiState.value = currentState.copy(
            resultImages = newList
        )
    }

    /**
     * Clears images and icons and the started flag, but keeps currentStepIndex, directionSteps and
     * the completion flag.
     */
    fun resetResultImages() {
        val currentState = _uiState.value
        _uiState.value = currentState.copy(
            currentStepIcon = STLbgcz.STLbgdq(159586909, byteArrayOf(), -422954463, -1136179945, false),
            currentGuideIcon = STLbgcz.STLbgdq(159586909, byteArrayOf(), -422954463, -1136179945, false),
            isSequenceStarted = false,
            resultImages = emptyList(),
            completedStepIcons = emptyList()
        )
    }

    private fun logFaceStepState(status: String) {
        val currentState = _uiState.value
        AppLogger.log(
            STLbgcz.STLbgds(843582596, 750955900, 772543222, byteArrayOf(), false),
            "[FACE step] $status${currentState.currentStepIndex + 1}단계, direction=${currentState.currentDirection}"
        )
    }

    /**
     * completeCount is the 1-based finished step and totalCount is the next one, capped at the
     * list size. For example, index 0 in a four-step list logs 1 and 2.
     */
    private fun logFaceStepTransition(completedDirection: Int, nextDirection: Int, state: CaptureUiState) {
        val completeCount = state.currentStepIndex + 1
        val totalCount = (completeCount + 1).coerceAtMost(state.directionSteps.size)
        AppLogger.log(
            STLbgcz.STLbgds(843582596, 750955900, 772543222, byteArrayOf(), false),
            "[FACE step] ${completeCount}${totalCount}단계 인식중, completedDirection=$completedDirection nextDirection=$nextDirection"
        )
    }

    /**
     * True while a step exists after the current index; after completion this is false because the
     * index stays on the final step.
     */
    fun hasNextCaptureStep(): Boolean {
        val state = _uiState.value
        return state.currentStepIndex + 1 < state.directionSteps.size
    }

    /**
     * Handles the closing front step of the front-only sequence: it applies only at a front step
     * other than index 0, adds the image, and returns whether this finished the sequence.
     */
    fun captureSpinalFrontStep(bitmap: android.graphics.Bitmap): Boolean {
        var state = _uiState.value
        if (frontOnlyFaceCapture && state.currentDirection == STEP_FRONT && state.currentStepIndex != 0) {
            addResultImage(bitmap)
            return advanceCurrentStep(_uiState.value)
        }
        return false
    }

    /**
     * Advances only when the current direction equals the blink code computed below and the
     * sequence is not yet complete; returns false without storing the bitmap otherwise.
     */
    fun captureBlinkStep(bitmap: android.graphics.Bitmap): Boolean {
        var state = _uiState.value
        // Same 4-or-3 rule as the second entry of the front-only list in createDirectionSteps.
        val blinkDirection =
            if (STLbgcz.STLbgds(1296359147, -761131479, 215855123, byteArrayOf(), false).toInt() > 4) 4 else 3
        if (state.currentDirection == blinkDirection && !state.isSequenceCompleted) {
            addResultImage(bitmap)
            var currentState = _uiState.value
            return advanceCurrentStep(currentState)
        }
        return false
    }

    /**
     * Shows the step-advance message and clears the sub-text, leaving step progress unchanged.
     */
    fun showCapturedFeedbackText() {
        val currentState = _uiState.value
        _uiState.value = currentState.copy(
            guideText = UiTextFactory.stringResource(R.string.uface_voice_step_advance),
            cameraSubText = UiTextFactory.dynamicString(STLbgcz.STLbgdm(byteArrayOf(), 1024640574, -207908973, false))
        )
    }

    /**
     * Skips publishing when the wrapped text equals the current sub-text.
     */
    fun updateCameraSubText(text: String) {
        val currentState = _uiState.value
        val nextState = currentState.copy(cameraSubText = UiTextFactory.dynamicString(text))
        if (nextState != currentState) {
            _uiState.value = nextState
        }
    }

    fun isSpinalCaptureFlow(): Boolean =
        frontOnlyFaceCapture

    /**
     * Order matters: the countdown flag is cleared first, initDetector rebuilds the state,
     * resetResultImages empties the images, and updateViewCondition recomputes progress last. The
     * previous bitmaps are dropped without being recycled.
     */
    fun resetDetectionSession() {
        isFaceRecognitionEndingSoon = false
        initDetector()
        resetResultImages()
        updateViewCondition()
    }

    /**
     * Negative seconds are clamped, for example -3 becomes "0".
     */
    private fun buildFaceRecognitionEndingSoonText(remainingSeconds: Int): UiText =
        UiTextFactory.stringResource(
            R.string.uface_voice_file_capture_ends_soon_format,
            remainingSeconds.coerceAtLeast(0).toString()
        )

    fun setVoiceGuideEnabled(isEnabled: Boolean) {
        _uiState.value = _uiState.value.copy(isVoiceGuideEnabled = isEnabled)
    }

    /**
     * Maps five detector error states to a voice key, a displayed text and a resource id; any
     * other state yields null, which means no voice guide.
     */
    fun getErrorVoiceGuide(state: UFaceState): VoiceGuide? =
        when (state) {
            UFaceState.UFACE_STATE_FACE_NOT_DETECTED -> VoiceGuide(
                STLbgcz.STLbgdq(1983587589, byteArrayOf(), -116958279, -1062238368, false),
                UiTextFactory.stringResource(R.string.uface_error_not_detected),
                R.string.uface_error_not_detected
            )

            UFaceState.UFACE_STATE_FACE_SMALL -> VoiceGuide(
                STLbgcz.STLbgdu(1747661760, byteArrayOf(), 1891861093, -60145245, 1113553985, false),
                UiTextFactory.stringResource(R.string.uface_error_too_small),
                R.string.uface_error_too_small
            )

            UFaceState.UFACE_STATE_FACE_LARGE -> VoiceGuide(
                STLbgcz.STLbgdn(1130737532, byteArrayOf(), 587685417, false),
                UiTextFactory.stringResource(R.string.uface_error_too_large),
                R.string.uface_error_too_large
            )

            UFaceState.UFACE_STATE_FACE_BLUR -> VoiceGuide(
                STLbgcz.STLbgdn(-2117569909, byteArrayOf(), 439601719, false),
                UiTextFactory.stringResource(R.string.uface_error_too_blur),
                R.string.uface_error_too_blur
            )

            UFaceState.UFACE_STATE_FACE_OUT_OF_FRAME -> VoiceGuide(
                STLbgcz.STLbgdu(643551149, byteArrayOf(), -832542094, 1734600265, 158226205, false),
                UiTextFactory.stringResource(R.string.uface_error_out_of_frame),
                R.string.uface_error_out_of_frame
            )

            else -> null
        }

    /**
     * A completed sequence always gets the completion guide, whatever the current direction is.
     */
    fun getCurrentStepVoiceGuide(state: CaptureUiState = _uiState.value): VoiceGuide? {
        if (state.isSequenceCompleted) {
            return getCompletionVoiceGuide()
        }
        return when (state.currentDirection) {
            // For the front step the voice resource id differs from the displayed guide text's
            // resource.
            STEP_FRONT -> VoiceGuide(
                STLbgcz.STLbgdx(-779123050, -340665982, 685157459, -1721886066, byteArrayOf(), false),
                UiTextFactory.stringResource(R.string.uface_guide_front),
                R.string.uface_voice_file_face_fit_in_frame
            )

            STEP_LEFT -> {
                VoiceGuide(
                    STLbgcz.STLbgdv(810286778, 1370675361, byteArrayOf(), 2006005521, 967166978, false),
                    UiTextFactory.stringResource(R.string.uface_guide_left),
                    R.string.uface_guide_left
                )
            }

            STEP_RIGHT -> VoiceGuide(
                STLbgcz.STLbgdn(1259756322, byteArrayOf(), -913237371, false),
                UiTextFactory.stringResource(R.string.uface_guide_right),
                R.string.uface_guide_right
            )

            // The blink step displays the face-forward text but passes the blink guide resource
            // id.
            STEP_BLINK -> VoiceGuide(
                STLbgcz.STLbgdx(1918352612, -956058266, 328961951, -191433424, byteArrayOf(), false),
                UiTextFactory.stringResource(R.string.uface_voice_file_face_forward),
                R.string.uface_guide_blink
            )

            else -> null
        }
    }

    /**
     * Uses the capture-ends-soon resource for both the text and the id.
     */
    fun getCompletionVoiceGuide(): VoiceGuide =
        VoiceGuide(
            STLbgcz.STLbgdm(byteArrayOf(), -1396673551, -335774576, false),
            UiTextFactory.stringResource(R.string.uface_voice_file_capture_ends_soon),
            R.string.uface_voice_file_capture_ends_soon
        )
}
