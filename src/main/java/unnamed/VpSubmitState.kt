/*
 * Models an idle or active status as a sealed set of two singletons, so a when over it can be
 * exhaustive.
 */
package unnamed

sealed interface VpSubmitState {
  data object Idle : VpSubmitState {
    /**
     * Each state's text comes from STLbgcz, not from the object name.
     */
    override fun toString(): String =
      STLbgcz.STLbgdr(-2088558712, -1368571521, byteArrayOf(), -209535582, false)
  }

  data object Active : VpSubmitState {
    override fun toString(): String =
      STLbgcz.STLbgdx(994802860, 1778957722, -1239125099, -1427766240, byteArrayOf(), false)
  }
}
