/*
 * The row model bound and mapped by WalletTokenTempInfoDao_Impl; purpose defaults to 0 when unset.
 */
package com.dalleria.omnione.wallet.data.database.entity;

public class WalletTokenTempInfoEntity {
    public String hWalletToken;

    public int purpose;
    public String expiresIn;
    public String nonce;
    public String walletToken;
}
