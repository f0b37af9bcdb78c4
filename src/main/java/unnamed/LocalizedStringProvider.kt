/*
 * Looks up text for a string resource id through an injected source.
 */
package unnamed

import javax.inject.Inject

class LocalizedStringProvider @Inject constructor(private val stringSource: StringResourceSource) {

    fun getStringById(stringId: Int): String = stringSource.getString(stringId)
}
