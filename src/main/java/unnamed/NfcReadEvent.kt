/*
 * Events from reading an NFC passport: two finish variants carry a result, two carry a message,
 * and one carries a state string.
 */
package unnamed

import com.dalridex.oqf.ufacenfcpassport.presentation.model.UFaceNfcPassportResult

/**
 * Being sealed, a when over these five subtypes can be exhaustive without an else branch.
 */
sealed interface NfcReadEvent {
    data class NfcReadFinish(
        val result: UFaceNfcPassportResult
    ) : NfcReadEvent

    data class NfcReadFinishAfter3Sec(
        val result: UFaceNfcPassportResult
    ) : NfcReadEvent

    data class NfcOnFail(
        val message: String
    ) : NfcReadEvent

    data class NfcInvalidParam(
        val message: String
    ) : NfcReadEvent
    data class NfcReadState(
        val state: String
    ) : NfcReadEvent
}
