/*
 * Lists the key pair types, each tagged with an integer id from 0 to 2.
 */
package com.samsung.android.ssiframework.sdk.data

enum class SupportedKeypairType(val id: Int) {
    P256(0),
    RSA2048(1),
    RSA4096(2),
}
