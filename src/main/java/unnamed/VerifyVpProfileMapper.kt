/*
 * Maps a VerifyVpProfileDto to VerifyVpProfileMessageData. authCode is copied directly, and the
 * nested m200 VpRequestMessageDto is converted field by field into M200MessageData.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.VerifyVpProfileDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.VpRequestMessageDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.casp.M200MessageData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.casp.VerifyVpProfileMessageData

fun toVerifyMessageData(dto: VerifyVpProfileDto): VerifyVpProfileMessageData {
    return VerifyVpProfileMessageData(
        m200 = dto.m200.toM200Data(),
        authCode = dto.authCode
    )
}

/**
 * Each of the ten fields is assigned by name. A field added to either type is not carried over
 * unless it is listed here.
 */
private fun VpRequestMessageDto.toM200Data(): M200MessageData = M200MessageData(
    type = type,
    version = version,
    command = command,
    transactionCode = transactionCode,
    mode = mode,
    profile = profile,
    image = image,
    ci = ci,
    telNumber = telNumber,
    host = host
)
