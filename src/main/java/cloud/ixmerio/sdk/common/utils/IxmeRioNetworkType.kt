package cloud.ixmerio.sdk.common.utils

/**
 * Transport of the active network; NONE when there is no usable connection.
 */
enum class IxmeRioNetworkType {
    NONE,
    WIFI,
    CELLULAR,
    ETHERNET
}
