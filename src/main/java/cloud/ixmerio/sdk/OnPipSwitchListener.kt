/*
 * Single-callback interface whose onSwitch defaults to doing nothing, so implementers may skip it.
 */
package cloud.ixmerio.sdk

interface OnPipSwitchListener {
    fun onSwitch() {}
}
