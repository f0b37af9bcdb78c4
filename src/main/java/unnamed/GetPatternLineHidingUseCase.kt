/*
 * Injectable use case that reports a Boolean from ToggleSetting.checkEnabled().
 */
package unnamed

import javax.inject.Inject

class GetPatternLineHidingUseCase @Inject constructor(
    private val toggleSetting: ToggleSetting
) {
    suspend operator fun invoke(): Boolean {
        return toggleSetting.checkEnabled()
    }
}
