package unnamed

import com.dalridex.oqf.mobileid.domain.model.RealNameVerification

// Combines the response fields with the given name and number into a RealNameVerification.
fun VerificationResponse.build(name: String, number: String): RealNameVerification {
    return RealNameVerification(resultCode, transactionId, transactionId2, authType, balance, command, name, number)
}
