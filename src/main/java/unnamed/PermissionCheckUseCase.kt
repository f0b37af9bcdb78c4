/*
 * Answers whether the LoginSession holds a given permission by handing the check straight to it.
 */
package unnamed

import javax.inject.Inject

class PermissionCheckUseCase @Inject constructor(
    private val repository: LoginSession
) {
    operator fun invoke(
        permission: String
    ): Boolean =
        repository.hasPermission(permission)
}
