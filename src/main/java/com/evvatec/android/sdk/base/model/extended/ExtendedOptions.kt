/*
 * Keeps the set of ExtendedType values switched on; enable and disable change single entries, and
 * isEnabled checks membership.
 */
package com.evvatec.android.sdk.base.model.extended

class ExtendedOptions {
    /**
     * Being a set, enabling a type twice stores it once.
     */
    private val enabled = mutableSetOf<ExtendedType>()

    fun enable(type: ExtendedType) {
        enabled.add(type)
    }

    fun disable(type: ExtendedType) {
        enabled.remove(type)
    }

    fun enableAll() {
        enabled.addAll(ExtendedType.values().toList())
    }

    fun disableAll() = enabled.clear()

    fun isEnabled(type: ExtendedType) = enabled.contains(type)
}
