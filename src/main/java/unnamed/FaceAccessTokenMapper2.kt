/*
 * Copies the three fields of a FaceAccessTokenDto one-to-one into a FaceAccessTokenData, with no
 * defaults, checks or renaming.
 */
@file:JvmName("FaceAccessTokenMapper2")

package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.FaceAccessTokenDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.FaceAccessTokenData

fun toFaceAccessTokenData(dto: FaceAccessTokenDto): FaceAccessTokenData = dto.run {
    FaceAccessTokenData(
        result = result,
        didCas = didCas,
        encFaceAccessToken = encFaceAccessToken
    )
}
