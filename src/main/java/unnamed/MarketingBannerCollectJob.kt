package unnamed

/**
 * 뷰모델의 marketingBannerUiModel을 collect한다.
 *
 * - StateFlow는 완료되지 않으므로 collect는 취소될 때까지 이어진다.
 */
suspend fun MarketingBannerSection.collectMarketingBannerUiModel() {
    viewModel.marketingBannerUiModel
        .collect(MarketingBannerStateCollector(this))
}
