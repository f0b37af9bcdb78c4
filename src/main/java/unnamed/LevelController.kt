/*
 * Forwards a requested level straight to the level repository.
 */
package unnamed

import javax.inject.Inject

class LevelController @Inject constructor(
		private val levelRepository: LevelRepository
) {
	fun setLevel(level: Int) {
		levelRepository.setLevel(level)
	}
}
