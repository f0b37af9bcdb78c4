/*
 * Converts a domain load result into a home module entry: a NONE flag yields the empty flag, while
 * an empty item list or a failure falls back to the custom menu. Any other items become module
 * items with a name, a light/dark icon pair and a link action.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult
import timber.log.Timber

fun fromResult(
    result: DomainResult<LoadResult2, DomainError>,
): HomeModuleEntry {
    return when (result) {
        is DomainResult.Success -> {
            val loadResult = result.value
            when (loadResult) {
                LoadResult2.Flag.NONE -> HomeModuleEntry.Flag.EMPTY
                is LoadResult2.Success2 -> {
                    val items = loadResult.items
                    when {
                        // An empty list takes the same custom-menu fallback as a failure instead
                        // of producing an empty Success2.
                        items.isEmpty() -> HomeModuleEntry.CustomMenu
                        else -> HomeModuleEntry.Success2(
                            items.map { item ->
                                HomeModuleEntry.Success2.ModuleItem(
                                    name = item.menuName.textOf(),
                                    iconSource = (item.lightIconUrl to item.darkIconUrl).createKeyPair(),
                                    linkAction = LinkActionMapper.buildLinkAction(item.linkModel),
                                )
                            },
                        )
                    }
                }
            }
        }

        is DomainResult.Failure -> {
            // The error is only logged, so callers see just the fallback entry.
            Timber.e(result.error.message)
            HomeModuleEntry.CustomMenu
        }
    }
}
