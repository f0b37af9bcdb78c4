/*
 * Maps each InsightState variant to the HomeModuleState of the same name. Initial, Processing,
 * Expired and Failure each carry a fresh HomeModuleState.initialModule(), and Empty, Cancelled and
 * Unavailable carry nothing, while Success builds its content from the insight's own fields.
 */
package unnamed

/**
 * InsightState를 HomeModuleState로 변환
 */
fun InsightState.toHomeModuleState(): HomeModuleState {
    return when (this) {
        is InsightState.Initial -> {
            HomeModuleState.Initial(HomeModuleState.initialModule())
        }

        is InsightState.Processing -> {
            HomeModuleState.Processing(HomeModuleState.initialModule())
        }

        is InsightState.Expired -> {
            HomeModuleState.Expired(HomeModuleState.initialModule())
        }

        is InsightState.Failure -> {
            HomeModuleState.Failure(HomeModuleState.initialModule())
        }

        is InsightState.Success -> {
            // Success is the only branch that reads the state's data: the analysis text is
            // interpolated into a string, createdAt is stringified and then normalized, and the
            // box model becomes a chart model.
            HomeModuleState.Success(
                description = "$rawAnalysisText".textOf(),
                // 날짜 추출
                createdAt = DateStringNormalizer.extractDomain(createdAt.toString()).textOf(),
                // 차트 모델 변환
                chartModel = ChartMapper.toChartModel(insightBoxModel),
            )
        }

        InsightState.Empty -> {
            HomeModuleState.Empty()
        }

        InsightState.Cancelled -> {
            HomeModuleState.Cancelled()
        }

        InsightState.Unavailable -> {
            HomeModuleState.Unavailable()
        }
    }
}
