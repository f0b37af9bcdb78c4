/*
 * Defines a one-method callback whose onResult carries no result value.
 */
package unnamed

interface PermissionCallback {
    fun onResult()
}
