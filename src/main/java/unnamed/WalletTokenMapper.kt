/*
 * Converts a WalletTokenDto into a WalletTokenResult, first passing the DTO and a decoded tag to a
 * call looked up in ConstantTable by code, then copying the DTO's token and DID into the result.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.WalletTokenDto

object WalletTokenMapper {
    /**
     * Exposes map as a static method to Java callers.
     */
    @JvmStatic
    fun map(dto: WalletTokenDto): WalletTokenResult {
        val tag = StringDecoder.decodeTwoKeysFirst(-265342718, 1810664073, byteArrayOf(0x2C, -42, -111, 30, 99, -100), 1082364586, -2003305227, false)
        val code = ConstantTable.code
        // Argument array size and slot positions are derived from decoded values
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decodeBytesFirst(byteArrayOf(-80), -1395606454, -557653907, -299003296, false).toInt() <= 3) 2 else 3
        )
        // The DTO's slot is index 1 when the decoded value exceeds 1, otherwise index 0.
        args[if (StringDecoder.decodeTwoKeysFirst(-968943660, -1665718325, byteArrayOf(-69), -1355481356, -541534237, false).toInt() > 1) 1 else 0] = dto
        args[if (StringDecoder.decodeOneKeyFirst(-1120969719, byteArrayOf(79), 236066562, 356423718, 293264999, false).toInt() <= 0) 0 else 1] = tag
        // The call is made with a null receiver, and its return value is discarded.
        ConstantTable.invokeByCode(null, code, args)
        // The result holds only the two DTO fields, so it does not depend on the call above.
        return WalletTokenResult(
            dto.walletToken,
            dto.casDID
        )
    }
}
