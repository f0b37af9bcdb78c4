/*
 * Converts banner records into TodayTodoItem values, renaming fields and building each item's
 * button settings and link action.
 */
package unnamed

object VcListMapper {

    fun convertList(
        response: List<BannerData>,
    ): List<TodayTodoItem> {

        // Maps one to one in input order; an empty list yields an empty list.
        val nativeConfig = response.map {
            // isUseButton is true only when the lowercased buttonUseYn equals the string that
            // STLbgcz.STLbgdn returns.
            TodayTodoItem(
                id = it.id,
                darkThemeTagImageUrl = it.darkThemeTagImageUrl,
                bannerImageUrl = it.bannerImage,
                title = it.title,
                description = it.subTitle,
                tagNameText = it.tagName,
                lightThemeTagColor = it.lightThemeColor,
                darkThemeTagColor = it.darkThemeColor,
                buttonConfig = TodoButtonConfig(
                    isUseButton = (it.buttonUseYn.lowercase() == STLbgcz.STLbgdn(572145189, byteArrayOf(), -734816265, false)),
                    buttonText = it.buttonNameText,
                    linkAction = LinkActionMapper.buildLinkAction(it.linkData)
                ),
            )
        }

        return nativeConfig
    }
}
