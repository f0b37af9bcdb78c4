/*
 * Reads and writes a line-hiding flag through a local source. Writes turn any thrown exception
 * into a failed Result instead of throwing.
 */
package unnamed

import javax.inject.Inject

class PatternLineHidingRepository @Inject constructor(
    private val localSource: LineHidingLocalSource
) : ToggleSetting {
    override suspend fun checkEnabled(): Boolean {
        return localSource.getLineHiding()
    }

    override suspend fun setPatternLineHiding(isOpen: Boolean): Result<Unit> {
        return runCatching { localSource.setLineHiding(isOpen) }
    }
}
