/*
 * Holds one immutable snapshot of the selfie camera screen: the guide texts, which direction and
 * blink icons are visible, step progress counters, the captured bitmaps, a loading flag and an
 * optional error. Every field has a default, so a bare constructor call gives the starting state.
 * Changes are made by building new instances, such as through the data class copy method.
 */
package unnamed

import android.graphics.Bitmap

/**
 * The two UiText defaults and the two String defaults all come from the same STLbgcz.STLbgdx call
 * with identical arguments. It runs again for each instance that omits them. The generated equals
 * and hashCode cover every field, including resultImages, whose Bitmaps are compared with Bitmap's
 * own equals. directionSteps starts as the two-element list 0, 3. The toString below replaces the
 * generated one.
 */
data class SelfieCaptureCameraUiState(
    val cameraText: UiText = UiTextFactory.fromString(
        STLbgcz.STLbgdx(-1333414090, -569153191, -1804992788, 937759057, ByteArray(0), false)
    ) as UiText,
    val cameraSubText: UiText = UiTextFactory.fromString(
        STLbgcz.STLbgdx(-1333414090, -569153191, -1804992788, 937759057, ByteArray(0), false)
    ) as UiText,
    val isVoiceGuideEnabled: Boolean = false,
    val isDetectFace: Boolean = false,
    val isFrontIconVisible: Boolean = false,
    val isLeftIconVisible: Boolean = false,
    val isRightIconVisible: Boolean = false,
    val isBlinkIconVisible: Boolean = false,
    val isYawLayoutVisible: Boolean = false,
    val iconType: String = STLbgcz.STLbgdx(-1333414090, -569153191, -1804992788, 937759057, ByteArray(0), false),
    val iconStat: String = STLbgcz.STLbgdx(-1333414090, -569153191, -1804992788, 937759057, ByteArray(0), false),
    val isStepActive: Boolean = false,
    val isStepCompleted: Boolean = false,
    val directionCount: Int = 0,
    val nowDirection: Int = 0,
    val currentStepIndex: Int = 0,
    val resultImages: List<Bitmap> = emptyList(),
    val directionSteps: List<Int> = listOf(0, 3),
    val completedIconTypes: List<String> = emptyList(),
    val isLoading: Boolean = false,
    val error: UiText? = null,
) {
    // isStepActive and isStepCompleted are printed without labels.
    override fun toString(): String =
        "SelfieCaptureCameraUiState(cameraText=" + cameraText + ", cameraSubText=" + cameraSubText +
            ", isVoiceGuideEnabled=" + isVoiceGuideEnabled + ", isDetectFace=" + isDetectFace +
            ", isFrontIconVisible=" + isFrontIconVisible + ", isLeftIconVisible=" + isLeftIconVisible +
            ", isRightIconVisible=" + isRightIconVisible + ", isBlinkIconVisible=" + isBlinkIconVisible +
            ", isYawLayoutVisible=" + isYawLayoutVisible + ", iconType=" + iconType + ", iconStat=" + iconStat +
            "" + isStepActive + "" + isStepCompleted + ", directionCount=" + directionCount +
            ", nowDirection=" + nowDirection + ", currentStepIndex=" + currentStepIndex +
            ", resultImages=" + resultImages + ", directionSteps=" + directionSteps +
            ", completedIconTypes=" + completedIconTypes + ", isLoading=" + isLoading +
            ", error=" + error + ")"
}
