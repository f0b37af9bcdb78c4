/*
 * Builds the initial home screen model by turning each module type in the given list into that
 * module's placeholder state. Output order and length match the input, so duplicates stay
 * duplicated.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.presentation.tab.home.model.HomeModuleTypes

fun toHomeListItems(moduleTypes: List<HomeModuleTypes>): List<HomeModuleProvider> =
    moduleTypes.map { type ->
        when (type) {
            HomeModuleTypes.MASS_MESSAGE -> MassMessageModule.Initial
            HomeModuleTypes.MAIN_ACCOUNT -> HomeModule.Initial
            HomeModuleTypes.ALL_ACCOUNT -> AllAccountModule.Initial
            HomeModuleTypes.MARKETING_BANNER -> MarketingBannerModule.Initial
            HomeModuleTypes.CUSTOM_RECOMMEND_BANNER -> CustomRecommendBannerModule.Initial
            HomeModuleTypes.FINANCIAL_SERVICES -> FinancialServicesModule.Initial
            HomeModuleTypes.MULTI_ACCOUNT_TRANSFER -> HomeInsightState.Initial
            HomeModuleTypes.PERSONAL_BANKER -> PersonalBankerModule.Initial
            // This type goes through its provider factory rather than being returned as its own
            // initial state.
            HomeModuleTypes.HANA_FINANCIAL_GROUP -> HanaFinancialGroupProvider.create(
                HanaFinancialGroupState.Initial()
            )
            HomeModuleTypes.MY_ASSETS -> MyAssetModuleState.Initial()
            HomeModuleTypes.SPENDING -> MyTransactionModuleState.Initial(
                MyTransactionModuleState.defaultTitle(),
            )
            HomeModuleTypes.INVESTMENT -> InvestmentModule.Initial()
            HomeModuleTypes.DEPOSIT -> DepositModule.Initial()
            HomeModuleTypes.CUSTOM_MENU -> HomeModuleEntry.Initial
            HomeModuleTypes.COMPACT_FIX_MODULE -> CompactFixModule.Initial
            HomeModuleTypes.COMPACT_SEARCH_MODULE -> HomeModuleItem.Initial
            // The settings entry starts with its checkbox hidden.
            HomeModuleTypes.HOME_SETTING -> HomeSettingModule(
                isCheckboxVisible = false,
            )
        }
    }
