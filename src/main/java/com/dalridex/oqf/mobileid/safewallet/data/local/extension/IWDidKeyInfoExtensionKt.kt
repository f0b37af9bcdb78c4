/*
 * A DID key info counts as valid only when its status exactly equals "valid".
 */
package com.dalridex.oqf.mobileid.safewallet.data.local.extension

import com.dalleria.omnione.ca.key.IWDidKeyInfo

fun IWDidKeyInfo.isValid(): Boolean {
    return status == IW_DID_KEY_INFO_VALID
}

const val IW_DID_KEY_INFO_VALID = "valid"
