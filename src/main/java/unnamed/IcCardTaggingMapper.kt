/*
 * Converts repository IC card tagging data into the domain model, copying the result and
 * transaction fields and translating the contact location value by value.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IcCardTaggingPosition
import com.dalridex.oqf.mobileid.domain.model.IcContactLocation
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.IcCardTaggingPositionData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.IcContactLocationData

/**
 * Fields are passed by position, so their order must match the IcCardTaggingPosition constructor;
 * a null contact location stays null.
 */
fun toIcCardTaggingPosition(data: IcCardTaggingPositionData): IcCardTaggingPosition {
    return IcCardTaggingPosition(
        data.resultCode,
        data.resultMessage,
        data.transactionId,
        data.icContactLocation?.toIcContactLocation()
    )
}

private fun IcContactLocationData.toIcContactLocation(): IcContactLocation {
    // With no else branch, this when must name every IcContactLocationData value, so a newly added
    // value will not compile until it is mapped here.
    return when(this) {
        IcContactLocationData.TAGGING_POSITION_TOP -> IcContactLocation.TAGGING_POSITION_TOP
        IcContactLocationData.TAGGING_POSITION_CENTER -> IcContactLocation.TAGGING_POSITION_CENTER
        IcContactLocationData.TAGGING_POSITION_BOTTOM -> IcContactLocation.TAGGING_POSITION_BOTTOM
    }
}
