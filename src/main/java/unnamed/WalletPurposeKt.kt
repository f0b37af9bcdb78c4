/*
 * Decides for each WalletPurpose whether its token is kept or discarded after use, and resolves a
 * purpose from an integer code. Only ISSUE_DID and ISSUE_VC map to KEEP; every other purpose,
 * OTHER included, maps to DISCARD_AFTER_USE. The when expression has no else branch, so adding a
 * WalletPurpose entry fails to compile until it is mapped here.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.PurposeTokenStorePolicy
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

fun WalletPurpose.getTokenStorePolicy(): PurposeTokenStorePolicy {
    return when (this) {
        WalletPurpose.ISSUE_DID -> PurposeTokenStorePolicy.KEEP
        WalletPurpose.ISSUE_VC -> PurposeTokenStorePolicy.KEEP
        WalletPurpose.BINDING_VC -> PurposeTokenStorePolicy.DISCARD_AFTER_USE
        WalletPurpose.WALLET_VC_LIST -> PurposeTokenStorePolicy.DISCARD_AFTER_USE
        WalletPurpose.WALLET_VC_DETAIL -> PurposeTokenStorePolicy.DISCARD_AFTER_USE
        WalletPurpose.AVAILABLE_VC_LIST -> PurposeTokenStorePolicy.DISCARD_AFTER_USE
        WalletPurpose.VC_UPDATE_OR_STATUS_CHANGE -> PurposeTokenStorePolicy.DISCARD_AFTER_USE
        WalletPurpose.VC_UNBINDING -> PurposeTokenStorePolicy.DISCARD_AFTER_USE
        WalletPurpose.WALLET_CONNECTION -> PurposeTokenStorePolicy.DISCARD_AFTER_USE
        WalletPurpose.UPDATE_DID -> PurposeTokenStorePolicy.DISCARD_AFTER_USE
        WalletPurpose.SUBMIT_VP -> PurposeTokenStorePolicy.DISCARD_AFTER_USE
        WalletPurpose.INQUIRY_VC_STATUS -> PurposeTokenStorePolicy.DISCARD_AFTER_USE
        WalletPurpose.OTHER -> PurposeTokenStorePolicy.DISCARD_AFTER_USE
    }
}

/**
 * Returns true only for ISSUE_DID and ISSUE_VC, following the mapping in getTokenStorePolicy.
 */
fun WalletPurpose.isTokenKept(): Boolean {
    return getTokenStorePolicy() == PurposeTokenStorePolicy.KEEP
}

// Unknown codes fall back to OTHER.
fun findPurposeByCode(purpose: Int): WalletPurpose {
    // Entries are scanned in declaration order, so if two entries share a code, the one declared
    // first wins.
    return WalletPurpose.entries.firstOrNull { it.purpose == purpose } ?: WalletPurpose.OTHER
}
