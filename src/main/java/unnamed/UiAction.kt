/*
 * Models UI events as a sealed set of actions that each flatten their field groups into one string
 * map. Every toMap fills a new HashMap in a fixed order: default fields, then extra fields, then
 * click fields where present. A key repeated in a later group replaces the earlier value.
 */
package unnamed

sealed interface UiAction {
    /**
     * Each call builds and returns a new map, so a caller may change it without affecting the
     * action.
     */
    fun toMap(): HashMap<String, String>

    data class PageIn(val defaultField: EventDefaultField, val extraField: EventExtraField) : UiAction {
        override fun toMap(): HashMap<String, String> {
            val map = HashMap<String, String>()//Map output
            map.putAll(defaultField.toMap())
            // PageIn has no click fields, so its map holds only the two shared groups.
            map.putAll(extraField.toMap())
            return map
        }
    }

    data class Scroll(
        val defaultField: EventDefaultField,
        val extraField: EventExtraField,
        val clickOwnField: ClickOwnField,
        val scrollRateField: Int,
    ) : UiAction {
        override fun toMap(): HashMap<String, String> {
            val map = HashMap<String, String>()//Map output
            map.putAll(defaultField.toMap())
            map.putAll(extraField.toMap())
            map.putAll(clickOwnField.toMap())
            // The scroll rate is stored as decimal text under the key returned by STLbgcz.STLbgdx.
            // It is written last, so it replaces any same-named key from the groups above.
            map[STLbgcz.STLbgdx(-1204831077, 1238456151, -793466024, -1006227804, byteArrayOf(), false)] =
                scrollRateField.toString()
            return map
        }
    }

    data class Click(
        val defaultField: EventDefaultField,
        val extraField: EventExtraField,
        val clickOwnField: ClickOwnField,
    ) : UiAction {
        override fun toMap(): HashMap<String, String> {
            val map = HashMap<String, String>()//Map output
            map.putAll(defaultField.toMap())
            map.putAll(extraField.toMap())
            map.putAll(clickOwnField.toMap())
            return map
        }
    }

    data class Swipe(
        val defaultField: EventDefaultField,
        val extraField: EventExtraField,
        val clickOwnField: ClickOwnField,
    ) : UiAction {
        override fun toMap(): HashMap<String, String> {
            val map = HashMap<String, String>()//Map output
            map.putAll(defaultField.toMap())
            map.putAll(extraField.toMap())
            map.putAll(clickOwnField.toMap())
            return map
        }
    }
}
