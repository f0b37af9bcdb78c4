/*
 * Represents a navigation result as a closed set of cases: go to a path, do nothing, or a request
 * carrying a string value, so a `when` over it can be exhaustive.
 */
package unnamed

sealed class Navigation {
    data class GoToNavigation(val path: String): Navigation()
    object NoNavigation: Navigation() {
        /**
         * Any `NoNavigation` instance counts as equal, and the identity check only short-circuits
         * the common case.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is NoNavigation
        }
        override fun hashCode(): Int {
            return if (STLbgcz.STLbgdp(byteArrayOf(), -1014042237, -1363424516, 1528876923, false).toInt() > 945039836) {
                945039837
            } else {
                945039836
            }
        }
        override fun toString(): String {
            return STLbgcz.STLbgdo(-1217662593, 1447232017, byteArrayOf(), false)
        }
    }

    data class RequestOneSignAuth(val value: String): Navigation() {}
}
