/*
 * Lists three phone call states: idle, ringing and off hook.
 */
package com.dalridex.oqf.core.domain.model

enum class TelephonyCallState {
    IDLE,
    RINGING,
    OFF_HOOK
}
