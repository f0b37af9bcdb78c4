/*
 * Face-flow state is either Ready or Canceled, both singleton data objects.
 */
package unnamed

sealed class FaceState {
    data object Ready : FaceState()
    data object Canceled : FaceState()
}
