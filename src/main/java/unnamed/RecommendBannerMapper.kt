package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.CustomRecommendBannerTemplateType
import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult

/**
 * 추천 배너 조회 결과를 렌더 상태로 변환합니다.
 *
 * @param result 배너 조회 결과입니다.
 * @return 배너가 있으면 배너 렌더 상태, 빈 응답이거나 실패이면 빈 상태입니다.
 */
fun mapBannerResult(result: DomainResult<RecommendBanner, out DomainError>): RecommendBannerUiState = when (result) {
    is DomainResult.Success -> when (val map = result.value) {
        is RecommendBanner.Success -> {
            // 일치하는 템플릿 유형이 없으면 기본 템플릿을 사용합니다.
            val template =
                CustomRecommendBannerTemplateType.entries.firstOrNull { it.type == map.templateType }
                    ?: CustomRecommendBannerTemplateType.BN_003_01

            RecommendBannerUiState.Success(
                templateType = template,
                bgImageModel = map.bannerImageUrl.toImageSource(),
                title = uiTextOf(value = map.title),
                description = uiTextOf(value = map.description),
                linkModel = map.bannerLinkModelValue.toLinkAction(),
                id = map.id,
                loggerExtraData = map.loggerExtraDataValue
            )
        }

        RecommendBanner.Empty -> RecommendBannerUiState.Empty.Default
    }

    is DomainResult.Failure -> {
        result.error
        RecommendBannerUiState.Empty.Default
    }
}
