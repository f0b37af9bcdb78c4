/*
 * Holds a wallet's auth number, ID, user ID, signed CI, encrypted certificate and CI hash, all
 * public.
 */
package com.dalleria.omnione.wallet.data.database.entity;

public class WalletTokenBasicInfoEntity {
    public String walletAuthNo;
    public String walletId;
    public String userId;
    public String signedCi;
    public String encCert;
    public String sha256Ci; // CI의 SHA256 값
}
