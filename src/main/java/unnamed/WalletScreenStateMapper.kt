/*
 * Maps each InsightBoxState case onto its HomeInsightState counterpart. The insight box model is
 * converted with toInsightBoxItem, Mode maps to a Mode with no data, and each Success2 transfer
 * group becomes one Entry2.
 */
package unnamed

import com.dalridex.oqf.uicomponent.R

fun toHomeInsightState(insightBoxState: InsightBoxState): HomeInsightState {
    return when (insightBoxState) {
        InsightBoxState.Mode -> HomeInsightState.Mode
        is InsightBoxState.Loading -> HomeInsightState.Loading(
            insightBoxModel = insightBoxState.insightBoxModel.toInsightBoxItem(),
        )
        is InsightBoxState.Success2 -> HomeInsightState.Success2(
            transferGroups = insightBoxState.transferGroups.map { group ->
                HomeInsightState.Success2.Entry2(
                    id = group.groupId,
                    icon = R.drawable.icon_bank_bank_01_32.toDefaultImageSource(),
                    title = textOf(group.groupTitle),
                    amount = textOf(
                        buildString {
                            // The amount text is groupOrder() converted by append, and every entry
                            // reuses the same bank drawable as its icon.
                            append(group.groupOrder())
                        },
                    ),
                )
            },
            insightBoxModel = insightBoxState.insightBoxModel.toInsightBoxItem(),
        )
    }
}
