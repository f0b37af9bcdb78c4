/*
 * Converts the IC card tagging position response into repository data, copying the coordinates as
 * they are and translating the contact location enum value by value.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response.IcCardTaggingPositionDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response.IcContactLocationDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.IcCardTaggingPositionData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.IcContactLocationData

/**
 * A null transactionId is replaced by the value returned from STLbgcz.STLbgdo, and a null contact
 * location stays null.
 */
fun toPositionData(dto: IcCardTaggingPositionDto): IcCardTaggingPositionData =
    IcCardTaggingPositionData(
        taggingX = dto.taggingX,
        taggingY = dto.taggingY,
        transactionId = dto.transactionId ?: STLbgcz.STLbgdo(-2036918821, -297600736, ByteArray(0), false),
        icContactLocation = dto.icContactLocation?.toContactLocationData(),
    )

/**
 * The when has no else, so a new DTO constant fails compilation until it gets a branch here.
 */
private fun IcContactLocationDto.toContactLocationData(): IcContactLocationData = when (this) {
    IcContactLocationDto.TAGGING_POSITION_TOP -> IcContactLocationData.TAGGING_POSITION_TOP
    IcContactLocationDto.TAGGING_POSITION_CENTER -> IcContactLocationData.TAGGING_POSITION_CENTER
    IcContactLocationDto.TAGGING_POSITION_BOTTOM -> IcContactLocationData.TAGGING_POSITION_BOTTOM
}
