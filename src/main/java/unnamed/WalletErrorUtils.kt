package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.WalletErrorCode

/**
 * [WalletErrorCode] 가 토큰 만료 상태인지 판정.
 */
fun isTokenExpired(code: WalletErrorCode): Boolean {
    return code == WalletErrorCode.ERROR_WALLET_TOKEN_EXPIRED
}
