/*
 * Turns module responses into presentation state for the screen. A full success becomes Success2
 * with its quick links and, when present, a banner built by toBanner. A partial response becomes
 * Fallback with quick links only. In both branches each item keeps its target screen, description
 * and icon URL as given, while its label passes through toProviderText.
 */
package unnamed

internal fun ModuleResponse.toPresentationState(): ModuleState {
    // Because this when is used as an expression, each response subtype must be handled. The map
    // calls keep the items in their original order.
    return when (this) {
        is ModuleResponse.Success2 -> {
            ModuleState.Success2(
                quickLinks =
                    this.items.map { model ->
                        ModuleState.Success2.Item(
                            label = model.label.toProviderText(),
                            targetScreenId = model.targetScreenId,
                            description = model.description,
                            iconUrl = model.iconUrl,
                        )
                    },
                banner = this.banner?.toBanner(),
            )
        }

        is ModuleResponse.Partial -> {
            // Partial responses reuse the success item type but carry no banner
            ModuleState.Fallback(
                quickLinks =
                    this.items.map { model ->
                        ModuleState.Success2.Item(
                            label = model.label.toProviderText(),
                            targetScreenId = model.targetScreenId,
                            description = model.description,
                            iconUrl = model.iconUrl,
                        )
                    },
            )
        }
    }
}

/**
 * A null review text stays null through the safe call. The other texts and the link model are
 * always converted.
 */
fun BannerModel.toBanner(): ModuleState.Success2.Banner {
    return ModuleState.Success2.Banner(
        backgroundImage = ImageSource.Remote(
            lightUrl = this.bannerImageUrl,
            darkUrl = this.darkBannerImageUrl,
        ),
        labelText = this.labelText.toProviderText(),
        mainText = this.bannerTextMain.toProviderText(),
        subText = this.bannerTextSub.toProviderText(),
        reviewText = this.reviewedText?.toProviderText(),
        linkAction = this.bannerLinkModel.toLinkAction(),
    )
}
