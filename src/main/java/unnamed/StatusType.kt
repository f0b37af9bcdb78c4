/*
 * Models a status as one of three singleton states, each overriding toString with text returned by
 * an STLbgcz call instead of the data object's own name.
 */
package unnamed

/**
 * Being sealed, a when over StatusType covers every case with these three branches and needs no
 * else.
 */
internal sealed class StatusType {
    data object Idle : StatusType() {
        override fun toString(): String =
            STLbgcz.STLbgdq(-1798571178, byteArrayOf(), -325241041, 73121643, false)
    }

    data object Pending : StatusType() {
        override fun toString(): String =
            STLbgcz.STLbgdx(1892883826, 1324944696, -328416646, 1252223659, byteArrayOf(), false)
    }

    data object Finished : StatusType() {
        override fun toString(): String =
            STLbgcz.STLbgdq(234672286, byteArrayOf(), -327194744, -1307704742, false)
    }
}
