package unnamed

/**
 * 의존성을 제공하는 인터페이스
 */
interface LegalAgreementProvider {
    val walletApi: WalletApi3
}
