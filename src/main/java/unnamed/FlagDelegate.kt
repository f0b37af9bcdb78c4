/*
 * Exposes a FlagSource whose active state reads from and writes to the injected
 * PreferenceFlagStore, with no logic of its own.
 */
package unnamed

import javax.inject.Inject

class FlagDelegate @Inject constructor(@JvmField val delegate: PreferenceFlagStore) :
    FlagSource {
    override fun isActive(): Boolean = delegate.getFlag()

    override fun setActive(value: Boolean) {
        delegate.setFlag(value)
    }
}
