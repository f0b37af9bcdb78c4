/*
 * Closed event set; its single variant stores a continuation callback for its receiver to run.
 */
package unnamed

sealed interface ServerSettingNav {
    data class ShowServerSettingIfNeed(val onContinue: () -> Unit) : ServerSettingNav
}
