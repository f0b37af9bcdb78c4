package unnamed

/**
 * Only setPinSignEnabled carries a value; the other two callbacks take none.
 */
interface PinSign25Listener {
    fun setPinSignEnabled(enabled: Boolean)

    fun clearPinSignState()

    fun notifyPinSignChanged()
}
