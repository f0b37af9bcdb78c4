/*
 * Lists the three kinds ExtendedOptions can switch on.
 */
package com.evvatec.android.sdk.base.model.extended

enum class ExtendedType {
    VPN,
    CALL,
    VoIP
}
