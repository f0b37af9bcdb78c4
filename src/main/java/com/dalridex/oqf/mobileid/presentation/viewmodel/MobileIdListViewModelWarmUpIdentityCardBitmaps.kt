/*
 * Reads each card's three bitmap properties and discards the values, so their getters run now.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import unnamed.VcDocument

internal fun warmUpIdentityCardBitmaps(identityCards: List<VcDocument>) {
    identityCards.forEach { identityCard ->
        identityCard.firstBitmap
        identityCard.secondBitmap
        identityCard.bitmap
    }
}
