/*
 * Builds VpOptionalClaimFlags from two nullable include flags and the CI and phone number loaded
 * from LocalDataSource. When a load yields no value, a shared decoded default takes its place, and
 * lengths and proc types are computed from whichever string results.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource

object VpOptionalClaimResolver {

    @JvmStatic
    suspend fun resolveVpOptionalClaimFlags(
        birthInclude: Boolean?,
        cellPhoneInclude: Boolean?,
        localDataSource: LocalDataSource
    ): VpOptionalClaimFlags {
        val verifiedCi = localDataSource.loadVerifiedCi()
        val ci = verifiedCi.getOrDefault(StringDecoder.decodeTwoKeysBytesFirst(byteArrayOf(), -1823515780, -599733801, false))

        val verifiedPhone = localDataSource.loadVerifiedPhoneNumber()
        val phoneNumber = verifiedPhone.getOrDefault(StringDecoder.decodeTwoKeysBytesFirst(byteArrayOf(), -1823515780, -599733801, false))

        // Null and false both exclude; only an explicit true includes. The include flags do not
        // depend on whether a CI or phone number was found.
        val shouldIncludeCi = birthInclude == true
        val shouldIncludePhoneNumber = cellPhoneInclude == true

        // Lengths count characters of the loaded or default string, including whitespace.
        val ciLength = ci.length
        val phoneNumberLength = phoneNumber.length
        // The first decoded value is chosen only when ci has a non-whitespace character; for
        // example, a ci of two spaces gives ciLength 2 but the second value.
        val ciProcType = if (ci.isNotBlank()) StringDecoder.decodeFourKeysBytesThird(2142733215, 385236128, byteArrayOf(), -513794504, -1927553921, false) else StringDecoder.decodeStringA(-1873811718, -1738281002, byteArrayOf(), false)
        val cellPhoneProcType = if (phoneNumber.isNotBlank()) StringDecoder.decodeFourKeysBytesThird(2142733215, 385236128, byteArrayOf(), -513794504, -1927553921, false) else StringDecoder.decodeStringA(-1873811718, -1738281002, byteArrayOf(), false)
        return VpOptionalClaimFlags(
            shouldIncludeBirthday = shouldIncludeCi,
            shouldIncludeCellPhone = shouldIncludePhoneNumber,
            ciLength = ciLength,
            phoneNumberLength = phoneNumberLength,
            ciProcType = ciProcType,
            cellPhoneProcType = cellPhoneProcType
        )
    }
}
