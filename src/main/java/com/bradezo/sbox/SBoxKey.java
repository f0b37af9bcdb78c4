/*
 * Base type of every key wrapper, keeping the key type next to the native handle. newSBoxKey maps
 * a key type to the matching concrete wrapper class.
 */
package com.bradezo.sbox;

public abstract class SBoxKey extends SBoxNativeObject{
    SBoxKeyType keyType;

    SBoxKey(SBoxKeyType keyType, long pData)
    {
        super(pData);
        this.keyType = keyType;

    }

    /**
     * Secret types (AES and HMAC) give SBoxSecretKey, and RSA and EC types give the private or
     * public subclass for their family, so EC_PUBLIC_384 yields SBoxECPublicKey. Any other type,
     * null included, returns null. The handle is passed on unchecked.
     */
    static SBoxKey newSBoxKey(SBoxKeyType keyType, long pData)
    {
        if(keyType == SBoxKeyType.AES_128 ||
                keyType == SBoxKeyType.AES_192 ||
                keyType == SBoxKeyType.AES_256 ||
                keyType == SBoxKeyType.HMAC_SHA256 )
        {
            return new SBoxSecretKey(keyType, pData);
        } else if (keyType == SBoxKeyType.RSA_PRIVATE_1024 ||
                keyType == SBoxKeyType.RSA_PRIVATE_2048 ||
                keyType == SBoxKeyType.RSA_PRIVATE_4096 ) {
            return new SBoxRSAPrivateKey(keyType, pData);
        } else if( keyType == SBoxKeyType.RSA_PUBLIC_1024 ||
                keyType == SBoxKeyType.RSA_PUBLIC_2048 ||
                keyType == SBoxKeyType.RSA_PUBLIC_4096 ) {
            return new SBoxRSAPublicKey(keyType, pData);
        } else if( keyType == SBoxKeyType.EC_PRIVATE_256 ||
                keyType == SBoxKeyType.EC_PRIVATE_384 ||
                keyType == SBoxKeyType.EC_PRIVATE_512) {
            return new SBoxECPrivateKey(keyType, pData);
        } else if( keyType == SBoxKeyType.EC_PUBLIC_256 ||
                keyType == SBoxKeyType.EC_PUBLIC_384 ||
                keyType == SBoxKeyType.EC_PUBLIC_512 ) {
            return new SBoxECPublicKey(keyType, pData);
        } else {
            return null;
        }
    }

    SBoxKeyType getKeyType() {
        return keyType;
    }
}
