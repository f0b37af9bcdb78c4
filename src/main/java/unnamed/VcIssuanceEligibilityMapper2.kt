/*
 * Converts the government eligibility response DTO into the repository VcIssuanceEligibility
 * model, walking down through the issuable VC entries, their verifiable VC lists and the optional
 * disability info. Only the top-level function is public, and it reaches the three private mappers
 * through function references. Nulls at the top level are replaced: command by a decoded string
 * and issuableVcList by an empty list. Nested nullable values stay null, and every field is copied
 * one-to-one without validation.
 */
@file:JvmName("VcIssuanceEligibilityMapper2")

package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response.DisabilityInfoDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response.IssuableVcDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response.VcIssuanceEligibilityDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response.VerifiableVcDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.DisabilityInfoData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.IssuableVcData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VerifiableVcData

/**
 * resultCode and resultMessage pass through unchanged. Because the Elvis operator is lazy,
 * decodeStringE runs only when dto.command is null. A DTO whose issuableVcList is null yields an
 * empty list, so consumers can iterate it without a null check.
 */
fun toVcIssuanceEligibility(dto: VcIssuanceEligibilityDto): VcIssuanceEligibility {
    return VcIssuanceEligibility(
        resultCode = dto.resultCode,
        resultMessage = dto.resultMessage,
        command = dto.command ?: StringDecoder.decodeStringE(
            -1030905369,
            byteArrayOf(),
            442059946,
            1766736086,
            false
        ),
        issuableVcList = dto.issuableVcList?.map(::toIssuableVcData) ?: emptyList()
    )
}

/**
 * verifiableVcList uses ?.map, so a null list stays null, unlike the top-level list.
 * disabilityInfo uses ?.let, so its mapper runs only when a value is present.
 */
private fun toIssuableVcData(dto: IssuableVcDto): IssuableVcData {
    return IssuableVcData(
        vcTypeCode = dto.vcTypeCode,
        issueTypeOrDefault = dto.issueTypeOrDefault,
        messageCode = dto.messageCode,
        etc = dto.etc,
        verifiableVcList = dto.verifiableVcList?.map(::toVerifiableVcData),
        requestUrl = dto.requestUrl,
        disabilityInfo = dto.disabilityInfo?.let(::toDisabilityInfoData)
    )
}

private fun toVerifiableVcData(dto: VerifiableVcDto): VerifiableVcData {
    return VerifiableVcData(
        vcTypeCode = dto.vcTypeCode,
        vcTypeName = dto.vcTypeName
    )
}

/**
 * All nine fields are copied by identical name, so a field added to either class needs a matching
 * line here.
 */
private fun toDisabilityInfoData(dto: DisabilityInfoDto): DisabilityInfoData {
    return DisabilityInfoData(
        tothndgrd = dto.tothndgrd,
        rephndtype = dto.rephndtype,
        rephndgrd = dto.rephndgrd,
        rephndjgdate = dto.rephndjgdate,
        subhndtype = dto.subhndtype,
        subhndgrd = dto.subhndgrd,
        subhndjgdate = dto.subhndjgdate,
        subhndlist = dto.subhndlist,
        walkdisinfo = dto.walkdisinfo
    )
}
