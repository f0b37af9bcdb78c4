/*
 * Gson model pairing a command with the transaction id from "transId".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AddressVcStartResultData(
    @SerializedName("command")
    val command: String,

    @SerializedName("transId")
    val transactionId: String
)
