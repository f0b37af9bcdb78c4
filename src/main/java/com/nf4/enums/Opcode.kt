package com.nf4.enums

/** NetFunnel opcode constants. */
enum class Opcode(val code: Int) {
    /** Initial entry. */
    INITIAL_ENTRY(5101),

    /** Re-entry. */
    RE_ENTRY(5002),

    /** Refresh issued keys. */
    REFRESH_KEY(5003),

    /** Return issued keys. */
    RETURN_KEY(5004)
}
