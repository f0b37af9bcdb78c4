package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response.WalletNonceDto

/**
 * [WalletNonceDto]를 도메인 [WalletNonceData]로 변환한다.
 * `txid`와 `txId` 중 값이 있는 쪽을 사용하고, 결과가 비어 있으면 예외를 던진다.
 */
fun toDomain(dto: WalletNonceDto): WalletNonceData {
    val txId = dto.txid
        ?: dto.txId
        ?: StringDecoder.decodeAfterKey(-368215346, byteArrayOf(), -298700066, 600702688, 159660455, false)

    require(txId.isNotBlank()) {
        StringDecoder.decodeAfterKeyPair(1469915361, -1901489402, byteArrayOf(), -466047130, -2121969477, false)
    }

    return WalletNonceData(txId, dto.nonce)
}
