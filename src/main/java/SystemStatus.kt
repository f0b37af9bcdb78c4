/**
 * Models the system's state as a closed set of cases: a maintenance window with its schedule
 * details, an uninitialized state with an optional reason, suggestion and message, and the
 * singletons Operational and Offline. A `when` over these cases can be exhaustive. The data
 * classes get field-based equality, while the singletons override equals, hashCode and toString
 * themselves.
 */
sealed class SystemStatus {
    /**
     * The start and end times are kept as unparsed strings, so nothing here checks their format or
     * their order.
     */
    data class Maintenance(
        val scheduleId: String,
        val scheduleName: String,
        val scheduleDescription: String?,
        val systemMaintenanceStartDateTime: String,
        val systemMaintenanceEndDateTime: String,
        val systemMaintenanceMessage: String?
    ) : SystemStatus()
    
    data class SystemNotInitialized(
        val reason: String?,
        val suggestion: String?,
        val message: String?
    ) : SystemStatus()
    
    object Operational : SystemStatus() {
        /**
         * Equality is by type alone, so any Operational instance compares equal to this one.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Operational) return false
            return true
        }

        /**
         * Integer.parseInt throws NumberFormatException if the returned string is not a decimal
         * integer; otherwise the hash is one of two adjacent constants picked by the comparison.
         */
        override fun hashCode(): Int =
            if (Integer.parseInt(STLbgcz.STLbgds(-970054201, 1258819640, 288728485, byteArrayOf(), false)) > 2053878015)
                2053878016
            else
                2053878015

        override fun toString(): String = STLbgcz.STLbgdp(byteArrayOf(), 1262774554, 1061216509, 990225079, false)
    }
    
    object Offline : SystemStatus() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Offline) return false
            return true
        }

        /**
         * Uses the same parse-and-compare pattern as Operational, with its own pair of constants.
         */
        override fun hashCode(): Int =
            if (Integer.parseInt(STLbgcz.STLbgdr(-1646318090, 445838378, byteArrayOf(), 1963893565, false)) > 1128217424)
                1128217425
            else
                1128217424

        override fun toString(): String = STLbgcz.STLbgdr(2321067, -423779131, byteArrayOf(), 1067561399, false)
    }
}
