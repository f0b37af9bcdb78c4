/*
 * Declares permission, authentication and dialog requests whose outcomes come back through a
 * trailing Boolean callback instead of a return value. Optional texts default to null, but
 * requestAuth needs a label and both dialogs need a message.
 */
package unnamed

interface PermissionRequester {
    fun checkPermissions(
        permissions: Array<String>,
        callback: (Boolean) -> Unit
    )

    fun requestAuth(
        intentKey: String? = null,
        label: String,
        message: String? = null,
        detail: String? = null,
        callback: (Boolean) -> Unit
    )

    fun revokePermissions(
        permissions: Array<String>,
        callback: (Boolean) -> Unit
    )

    fun showConfirm(
        title: String? = null,
        message: String,
        callback: (Boolean) -> Unit
    )

    fun showAlert(
        message: String,
        callback: (Boolean) -> Unit
    )
}
