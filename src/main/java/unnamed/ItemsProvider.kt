package unnamed

import javax.inject.Inject

class ItemsProvider @Inject constructor(private val itemSource : ItemSource) {

    /**
     * Returns the items the source lists for [startIndex].
     */
    fun getItems(startIndex: Int): List<String> {
        return itemSource.listItems(startIndex)
    }
}
