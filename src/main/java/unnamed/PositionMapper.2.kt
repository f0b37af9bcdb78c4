/*
 * Converts a HomeModuleResult into a HomeModuleItem2, keeping Marker and mapping Success2
 * positions to items.
 */
package unnamed

fun HomeModuleResult.mapPositions(): HomeModuleItem2 {
    return when (this) {
        HomeModuleResult.Marker -> {
            HomeModuleItem2.Marker
        }
        is HomeModuleResult.Success2 -> {
            if (positions.isEmpty()) {
                HomeModuleItem2.Empty
            } else {
                // Positions whose toItem returns null are dropped, so Success2 can end up with no
                // items.
                val items = positions
                    .mapNotNull(InsightBoxMapper::toItem)
                HomeModuleItem2.Success2(
                    items = items
                )
            }
        }
    }
}
