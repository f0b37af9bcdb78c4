/*
 * Converts an items result into home module state: Loading becomes a loading placeholder, an empty
 * success becomes Empty, and otherwise each item maps to a banner.
 */
package unnamed

object TabStateMapper {
    @JvmStatic
    fun mapToTabState(result: ItemsResult): HomeModuleState2 {
        return when {
            result == ItemsResult.Loading -> HomeModuleState2.Placeholder.Loading
            // Any result other than Loading or Success2 throws, so a new result kind needs its own
            // branch here.
            result !is ItemsResult.Success2 -> throw NoWhenBranchMatchedException()
            else -> {
                val items = result.items
                when {
                    // An empty list yields the shared Empty instance rather than a SuccessState
                    // with no banners.
                    items.isEmpty() -> HomeModuleState2.Empty.instance
                    else -> HomeModuleState2.SuccessState(
                        items = items.map { item ->
                            HomeModuleState2.SuccessState.BannerItem(
                                resourceType = ResourceTypeMapper.toResourceType(item.resourceType),
                                resourceUrl = item.resourceUrlValue,
                                darkResourceUrl = item.darkResourceUrlValue,
                                subText = item.subText.textOf(),
                                mainText = item.mainText.textOf(),
                                link = item.bannerLinkModelValue.buildLinkAction(),
                            )
                        },
                    )
                }
            }
        }
    }
}
