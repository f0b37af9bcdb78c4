/*
 * Converts a CA SDK RSA key into RsaKeyData, keeping both keys and the Base58 public key.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.local

import com.dalleria.omnione.ca.key.IWRSAKey
import unnamed.RsaKeyData
import java.security.PrivateKey
import java.security.PublicKey

/**
 * CA SDK의 RSA 키 객체를 RsaKeyData로 변환한다.
 */
fun IWRSAKey.toRsaKeyData(): RsaKeyData {
    // Each cast throws ClassCastException when the SDK value is not a PublicKey or PrivateKey.
    return RsaKeyData(
        publicKey = this.pubKey as PublicKey,
        privateKey = this.priKey as PrivateKey,
        base58PubKey = this.base58PubKey
    )
}
