/*
 * Holds an integer width and height, compared by value as a data class.
 */
package cloud.ixmerio.sdk.common.extension

internal data class IxmeRioSize(
    val width: Int,
    val height: Int
)
