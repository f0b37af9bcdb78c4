package com.nf4.enums

/** NetFunnel broker response codes. */
enum class Code(val code: Int, val message: String) {
    // ── SUCCESS ─────────────────────────────────────────────
    /** Success. */
    SUCCESS(200, "Success"),
    /** Continue. */
    CONTINUE(201, "Continue"),
    /** Continue in debug mode. */
    CONTINUE_DEBUG(202, "Continue (Debug Mode)"),

    // ── BYPASS / BLOCK ──────────────────────────────────────
    /** Bypass. */
    BYPASS(300, "Bypass"),
    /** Service block. */
    BLOCK(301, "Service Block"),
    /** Service macro block. */
    MACRO_BLOCK(302, "Service Macro Block"),
    /** Service express number. */
    EXPRESS_NUMBER(303, "Service Express Number"),

    // ── CLOSED / CANCELED ───────────────────────────────────
    /** Closed post waiting room. */
    CLOSED_POST_WAIT(495, "Closed Post Waiting Room"),
    /** Closed pre waiting room. */
    CLOSED_PRE_WAIT(496, "Closed Pre Waiting Room"),
    /** Closed macro blocking room. */
    CLOSED_MACRO_BLOCK(497, "Closed Macro Blocking Room"),
    /** Closed blocking room. */
    CLOSED_BLOCK(498, "Closed Blocking Room"),
    /** Canceled waiting room. */
    CANCELED_WAIT(499, "Canceled Waiting Room"),

    // ── SERVER ERROR ────────────────────────────────────────
    /** Generic server error response. */
    SERVER_ERROR(500, "Server Error"),
    /** Segment does not exist. */
    NOT_EXISTS_SEG(501, "Segment Does Not Exist"),
    /** Expired key error. */
    EXPIRED_KEY(502, "Expired Key"),
    /** Key does not exist. */
    NOT_EXISTS_KEY(505, "Key Does Not Exist"),
    /** Invalid key. */
    INVALID_KEY(507, "Invalid Key"),
    /** Expired time. */
    EXPIRED_TIME(994, "Expired Time"),

    // ── NETWORK ─────────────────────────────────────────────
    /** Device is not connected to the network. */
    DEVICE_DISCONNECTED(1001, "Network Not Connected"),
    /** Network request timed out. */
    NETWORK_TIMEOUT(1002, "Network Timeout");

    /**
     * fromCode maps any unknown value to SERVER_ERROR, so fromCode(404) and fromCode(500) give the
     * same entry; call isDefinedCode first to tell them apart. Both lookups scan entries linearly.
     * isRepeatCode counts SUCCESS and BYPASS as well as the continue codes. isBlockCode covers
     * only 301 and 302, not CLOSED_BLOCK or CLOSED_MACRO_BLOCK.
     */
    companion object {
        /** Returns the [Code] matching the given [code], or [SERVER_ERROR] if no match. */
        fun fromCode(code: Int): Code =
            entries.firstOrNull { it.code == code } ?: SERVER_ERROR

        /** Returns true if [code] is one of the defined broker response codes. */
        fun isDefinedCode(code: Int): Boolean =
            entries.any { it.code == code }

        /** Returns true if [code] is a repeat request or pass-through code. */
        fun isRepeatCode(code: Int): Boolean =
            code == SUCCESS.code || code == CONTINUE.code || code == CONTINUE_DEBUG.code || code == BYPASS.code || code == EXPRESS_NUMBER.code

        /** Returns true if [code] indicates the service or macro is blocked. */
        fun isBlockCode(code: Int): Boolean =
            code == BLOCK.code || code == MACRO_BLOCK.code
    }
}
