/*
 * Converts a remote agree response into the repository result model. First it passes the dto and a
 * decoded string through a ConstantTable call whose result is discarded. The array size and slot
 * indexes come from parsing decoded strings as integers. A non-numeric decoded value makes
 * Integer.parseInt throw NumberFormatException before any result is built.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.LegalRepresentativeAgreeDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.LegalRepresentativeAgreeResultData

object LegalRepresentativeAgreeMapper {
    @JvmStatic
    fun toResultData(dto: LegalRepresentativeAgreeDto): LegalRepresentativeAgreeResultData {
        val dtoName = StringDecoder.decodeSlot1(
            -1242405776,
            byteArrayOf(),
            -575401982,
            false
        )
        // The array holds two slots when the parsed value exceeds 1 and one slot otherwise. With
        // one slot, a write below that resolves to index 1 throws ArrayIndexOutOfBoundsException.
        val dtoArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeSlot2(
                        byteArrayOf(97),
                        -122603875,
                        1038677907,
                        -2038359576,
                        1701707010,
                        false
                    )
                ) > 1
            ) 2 else 1
        )
        dtoArgs[
            if (Integer.parseInt(
                    StringDecoder.decodeAroundBytes(
                        -969417130,
                        51325790,
                        1366707597,
                        byteArrayOf(-89),
                        370765192,
                        false
                    )
                ) > 1
            ) 1 else 0
        ] = dto
        dtoArgs[
            if (Integer.parseInt(
                    StringDecoder.decodeAroundBytes(
                        -1795570306,
                        -1414120962,
                        1006774137,
                        byteArrayOf(-76),
                        1688821164,
                        false
                    )
                ) > 0
            ) 1 else 0
        ] = dtoName
        ConstantTable.invokeByCode(
            null,
            ConstantTable.tagCode,
            dtoArgs
        )
        // The four dto fields are passed by position, so their order must match the result
        // constructor's parameters.
        return LegalRepresentativeAgreeResultData(
            dto.resultCode,
            dto.resultMessage,
            dto.messageCode,
            dto.message
        )
    }
}
