package unnamed

object ItemListCopier {

    private fun copyItems(list: List<ListItem>?): List<ListItem>? {
        if (list == null) return null
        if (list.isEmpty()) return list

        // If any item already passes the check, the original list is returned as-is
        if (list.any { it.needsCopy() }) return list

        val result = ArrayList<ListItem>(list.size)
        for (item in list) {
            result.add(ListItem.copyWithDefaults(item, null, null, false, true, false, 7, null))
        }
        return result
    }

    @JvmStatic
    fun copyList(list: List<ListItem>?): List<ListItem>? = copyItems(list)
}
