/*
 * Declares three resize modes: automatic, center-crop and fit.
 */
package cloud.ixmerio.sdk.common

enum class IxmeRioResizeMode {
    AUTO,
    CENTER_CROP,
    FIT,
}
