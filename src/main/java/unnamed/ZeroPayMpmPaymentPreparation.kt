/*
 * Holds a payment type, account balance and merchant together as one value.
 */
package unnamed

import com.dalridex.oqf.zeropay.domain.ZeroPayMpmPaymentType

/**
 * Equality and hashing compare all three properties, which cannot be reassigned.
 */
data class ZeroPayMpmPaymentPreparation(
    val type: ZeroPayMpmPaymentType,
    val accountBalance: Double,
    val merchant: Merchant
)
