/*
 * Converts a MainSessionResponse into a LoginEvent. When loginYn is false it takes the
 * not-logged-in branch; otherwise it builds a LoginInfoModel and a full LoginEvent.Login. Yes/no
 * code fields become booleans by comparison with a reference value decoded by StringDecoder, while
 * codes, ages and employee numbers pass through unchanged. Nothing is cached, so each call decodes
 * its reference values again.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.data.model.LoginInfoResponse
import com.dalridex.oqf.app.feature.main.data.model.MainSessionResponse

fun toLoginEvent(response: MainSessionResponse): LoginEvent {
    // When loginYn is false, only the two main icon message fields are carried over and
    // loginInfoResponse is never read.
    return if (!response.loginYn) {
        LoginEvent.NotLoggedIn(
            mainUptnIconMsgYn = response.mainUptnIconMsgYn,
            mainUptnIconMsgSntc = response.mainUptnIconMsgSntc,
        )
    } else {
        val loginInfo: LoginInfoResponse = response.loginInfoResponse
        // Flag fields arrive as codes and are compared against decoded code values
        val personalEnterprise = response.personalEnterpriseYn == StringDecoder.decodeX(-1197197080, -1852953965, 1443944271, -418815915, byteArrayOf(-22), false)
        val age = response.age
        val manAge = response.manAge
        val pbTarget = response.pbTargetYn == StringDecoder.decodeX(-1197197080, -1852953965, 1443944271, -418815915, byteArrayOf(-22), false)
        val officerCode = response.officerCode
        val officerEmployeeNumber = response.officerEmployeeNumber
        val subOfficerCode = response.subOfficerCode
        val subOfficerEmployeeNumber = response.subOfficerEmployeeNumber
        val drtm = response.drtm
        val echnlYnKindCd = response.echnlYnKindCd
        // Reads one entry from echnlYnKindCd using a decoded key and applies the shared reference
        // comparison. The whole map is still passed on unchanged as echnlYnKindCdMap.
        val echnlKindEnabled = echnlYnKindCd[StringDecoder.decodeQ(596696521, byteArrayOf(), 1145966063, 877908412, false)] ==
            StringDecoder.decodeX(-1197197080, -1852953965, 1443944271, -418815915, byteArrayOf(-22), false)
        // The domestic exception flag is compared with its own reference from decodeV, not the
        // shared one.
        val domesticException = loginInfo.domesticExceptionDivisionCode ==
            StringDecoder.decodeV(-901299003, 463267313, byteArrayOf(-10), -1970302260, 413936635, false)
        val loginMethodCode = loginInfo.loginMethodCode
        val customerGradeCode = loginInfo.customerGradeCode
        val openBanking = loginInfo.openBankingYn == StringDecoder.decodeX(-1197197080, -1852953965, 1443944271, -418815915, byteArrayOf(-22), false)
        val assetManagement = loginInfo.assetManagementYn == StringDecoder.decodeX(-1197197080, -1852953965, 1443944271, -418815915, byteArrayOf(-22), false)
        val memberQueuePlus = loginInfo.memberQueuePlusYn == StringDecoder.decodeX(-1197197080, -1852953965, 1443944271, -418815915, byteArrayOf(-22), false)
        val extendedCertificateMember = loginInfo.extendedCertificateMemberYn ==
            StringDecoder.decodeX(-1197197080, -1852953965, 1443944271, -418815915, byteArrayOf(-22), false)
        // The arguments are positional, so their order must match the LoginInfoModel constructor.
        // The first seven come from the locals above, five of them converted to booleans, and the
        // rest are copied straight from loginInfo.
        val loginInfoModel = LoginInfoModel(
            domesticException,
            loginMethodCode,
            customerGradeCode,
            openBanking,
            assetManagement,
            memberQueuePlus,
            extendedCertificateMember,
            loginInfo.residentRegistrationNumber,
            loginInfo.userName,
            loginInfo.zeroPayRegistrationYn,
            loginInfo.zeroPayRegistrationYn,
            loginInfo.isGeneralMember,
            loginInfo.isInquiryMember,
            loginInfo.isBankingMember,
            loginInfo.pbTargetYn,
            loginInfo.officerChargeYn,
            loginInfo.personalEnterpriseYn,
            loginInfo.customerNumber,
            loginInfo.isHanaCertLginYn,
            loginInfo.isOtpChangeRequired
        )
        val echnlYnKindCdMap = response.echnlYnKindCd
        val mainUptnIconMsgYn = response.mainUptnIconMsgYn
        val mainUptnIconMsgSntc = response.mainUptnIconMsgSntc
        // These arguments are also positional, so the order must match the parameters of
        // LoginEvent.Login.
        LoginEvent.Login(
            personalEnterprise,
            age,
            manAge,
            pbTarget,
            officerCode,
            officerEmployeeNumber,
            subOfficerCode,
            subOfficerEmployeeNumber,
            drtm,
            echnlKindEnabled,
            loginInfoModel,
            echnlYnKindCdMap,
            mainUptnIconMsgYn,
            mainUptnIconMsgSntc
        )
    }
}
