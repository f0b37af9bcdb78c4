/*
 * Maps a mass-message domain result to screen state: an empty response gives the EMPTY kind, a
 * success gives a list of items, and a failure gives the loading state.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult

/**
 * For each item, both resource URLs go to createKeyPair together, and linkAction stays null when
 * the item has no link model.
 */
fun DomainResult<MassMessageResponse, DomainError>.mapResult(): MassMessageState = when (this) {
    is DomainResult.Success -> when (val response = value) {
        MassMessageResponse.Empty -> MassMessageState.Kind.EMPTY

        is MassMessageResponse.Success -> MassMessageState.Success(
            items = response.items.map { item ->
                MassMessageState.Success.MassMessageItem(
                    itemId = item.itemId,
                    imageSource = createKeyPair(
                        Pair(item.resourceUrlValue, item.darkResourceUrlValue),
                    ),
                    message = item.message,
                    linkAction = item.bannerLinkModelValue?.buildLinkAction(),
                )
            },
        )
    }

    is DomainResult.Failure -> {
        // The error is read but not used; any failure maps to the same state
        error
        MassMessageState.Loading
    }
}
