package com.dalleria.omnione.wallet.data.database.entity;

/**
 * <pre>
 * 임시 토큰값 정보를 담은 Entity
 * </pre>
 */
public class WalletTempTokenEntity {

    public String nonce; // 난수
    public String walletId; // Wallet ID
    public String expiresIn; // 유지 시간
    public int purpose; // tempToken의 사용처
    public String userId;
}
