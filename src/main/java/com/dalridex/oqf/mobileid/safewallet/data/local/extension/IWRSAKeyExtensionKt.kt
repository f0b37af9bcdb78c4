/*
 * Copies an IWRSAKey's public key, private key and base58PubKey text into RsaKeyData.
 */
package com.dalridex.oqf.mobileid.safewallet.data.local.extension

import com.dalleria.omnione.ca.key.IWRSAKey

import java.security.PrivateKey
import java.security.PublicKey

import unnamed.RsaKeyData

/**
 * The casts fail at runtime if either key is not the expected java.security type.
 */
fun IWRSAKey.toData(): RsaKeyData {
    return RsaKeyData(
        pubKey = pubKey as PublicKey,
        priKey = priKey as PrivateKey,
        base58PubKey = base58PubKey,
    )
}
