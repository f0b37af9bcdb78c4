/*
 * Holds the main screen's selected tab and the dock bar's menu data, and sends one-shot dock bar
 * events to the UI. The selected tab lives in one state flow, and five per-tab selection flows are
 * mapped from it. When a tab is chosen, its full web URL is stored in a map, and click logging
 * later reads that map. The dock menu list is built from favorite menus first and then topped up
 * with recent menus, up to five entries, and is sent as an UpdateMenuList event. Language lookup,
 * storage and logging are all handed to the injected use cases.
 */
package com.dalridex.oqf.app.feature.main.presentation.dockbar

import android.content.Context
import android.os.LocaleList
import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.app.feature.main.presentation.MainTabType
import com.dalridex.oqf.core.domain.model.LanguageType
import com.dalridex.oqf.core.domain.usecase.GetLanguageUseCase
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.json.JSONArray
import unnamed.AddRecentMenuUseCase
import unnamed.AppConfig
import unnamed.DockBarEvent
import unnamed.DockMenuItem
import unnamed.EventFlow
import unnamed.GetAllMenuUseCase
import unnamed.GetFavoriteMenuUseCase
import unnamed.GetRecentMenuUseCase
import unnamed.GetWebMainEnabledUseCase
import unnamed.MutableEventFlow
import unnamed.NLoggerClickCode
import unnamed.NavItemModel
import unnamed.PublishNLoggerUseCase
import unnamed.STLbgcz
import unnamed.asEventFlow

/**
 * 파일명 : DockBarViewModel
 * 설명 : 메뉴 ViewModel
 */
@HiltViewModel
class DockBarViewModel @Inject constructor(
    private val addRecentMenuUseCase: AddRecentMenuUseCase,
    private val getRecentMenuUseCase: GetRecentMenuUseCase,
    private val getFavoriteMenuUseCase: GetFavoriteMenuUseCase,
    private val getAllMenuUseCase: GetAllMenuUseCase,
    private val getWebMainEnabledUseCase: GetWebMainEnabledUseCase,
    private val getLanguageUseCase: GetLanguageUseCase,
    private val publishNLoggerUseCase: PublishNLoggerUseCase,
) : BaseViewModel() {

    /**
     * Visibility events have their own stream, separate from the other dock bar events, and they
     * are always emitted on the Main dispatcher by sendDockBarVisibleEvent.
     */
    private val _dockBarVisibleEvent: MutableEventFlow<DockBarEvent.Visibility> = MutableEventFlow()
    val dockBarVisibleEvent: EventFlow<DockBarEvent.Visibility> = _dockBarVisibleEvent.asEventFlow()

    /**
     * Carries the ChangeMode, ClickTab and UpdateMenuList events emitted by the methods below.
     */
    private val _dockBarEvent: MutableEventFlow<DockBarEvent> = MutableEventFlow()
    val dockBarEvent: EventFlow<DockBarEvent> = _dockBarEvent.asEventFlow()

    /**
     * Starts at HOME, and every tab's selection flag is derived from it; appLanguageChanged also
     * reads it directly.
     */
    private val _selectedTabState: MutableStateFlow<MainTabType> = MutableStateFlow(MainTabType.HOME)
    val selectedTabState = _selectedTabState.asStateFlow()

    /**
     * The current tab's type string, the same value that is sent as menuCd when logging.
     */
    val selectedTabType: String
        get() = selectedTabState.value.type

    // 홈
    private val homeNavItemModel : StateFlow<NavItemModel> =
        selectedTabState.map { tabType ->
            NavItemModel(isSelected = tabType == MainTabType.HOME)
        }.stateIn(viewModelScope, SharingStarted.Lazily, NavItemModel(isSelected = true))

    // 자산
    private val assetNavItemModel : StateFlow<NavItemModel> =
        _selectedTabState.map { tabType ->
            NavItemModel(isSelected = tabType == MainTabType.ASSET)
        }.stateIn(viewModelScope, SharingStarted.Lazily, NavItemModel(isSelected = false))

    // 상품
    private val productNavItemModel : StateFlow<NavItemModel> =
        _selectedTabState.map { tabType ->
            NavItemModel(isSelected = tabType == MainTabType.PRODUCT)
        }.stateIn(viewModelScope, SharingStarted.Lazily, NavItemModel(isSelected = false))

    // 투자
    private val investmentNavItemModel : StateFlow<NavItemModel> =
        _selectedTabState.map { tabType ->
            NavItemModel(isSelected = tabType == MainTabType.INVESTMENT)
        }.stateIn(viewModelScope, SharingStarted.Lazily, NavItemModel(isSelected = false))

    // 전체
    private val fullMenuNavItemModel : StateFlow<NavItemModel> =
        _selectedTabState.map { tabType ->
            NavItemModel(isSelected = tabType == MainTabType.FULL_MENU)
        }.stateIn(viewModelScope, SharingStarted.Lazily, NavItemModel(isSelected = false))

    /**
     * Written only by changeSelectedTab, so a tab has no entry until it has been selected at least
     * once.
     */
    private val _tabUrlMap = mutableMapOf<MainTabType, String>()

    /**
     * toMap returns a new read-only copy, so callers get a snapshot and cannot change the internal
     * map.
     */
    fun getTabUrlMap() = run { _tabUrlMap.toMap() }

    /**
     * 현재 사용중인 언어와 앱 언어가 달라졌는지 확인
     *
     * @param contextLocales currentConfiguration(Configuration)
     * @return true - 언어가 다름, false - 같은 언어 또는 홈탭이 아님
     */
    fun appLanguageChanged(contextLocales: LocaleList): Boolean {
        // 홈탭이 아니면 언어 상관없이 false 처리
        if (selectedTabState.value != MainTabType.HOME) return false

        // Only the first locale of the configuration is compared, by exact string equality with
        // the stored language type's string form.
        val languageType = getLanguageUseCase.getLanguage()
        return !(contextLocales.get(0).toString().equals(languageType.toString()))
    }

    /**
     * 최근 사용한 메뉴 저장 처리
     *
     */
    fun saveRecentMenuInfo(menu: DockMenuItem) {
        // The language is read inside the coroutine, so the recent menu is saved under the
        // language in use when it runs, not when it was called.
        viewModelScope.launch {
            val languageType = getLanguageUseCase.getLanguage()
            addRecentMenuUseCase.invoke(languageType.toString(), menu)
        }
    }

    /**
     * 메뉴 CLICK - N Logger 전송
     *
     */
    fun publishNLogger(clickCode: NLoggerClickCode, tabType: MainTabType) {
        // If the tab was never selected through changeSelectedTab, the map has no URL for it and
        // an empty string is logged instead.
        viewModelScope.launch {
            publishNLoggerUseCase.clickMenu(
                menuCd = tabType.type,
                menuUrl = _tabUrlMap[tabType] ?: "",
                clickCode = clickCode,
            )
        }
    }

    /**
     * 전체 메뉴 데이터 받아오기 이뤄짐
     *
     */
    fun getAllMenuInfoListData(done: (arr: JSONArray) -> Unit) {
        // The language is always KOREAN here, whatever the current app language. The done callback
        // runs from inside the coroutine after parsing; if getMenuJson is not a valid JSON array,
        // the JSONArray constructor throws and done is never called.
        viewModelScope.launch {
            val languageString = LanguageType.KOREAN.toString()
            val allMenuVo = getAllMenuUseCase(languageString)
            val jArr = JSONArray(allMenuVo.getMenuJson())
            done(jArr)
        }
    }

    /**
     * dockBar 모드 변경 처리
     *
     * @param isReorderMode 순서 변경 모드 여부
     */
    fun changeDockBarMode(isReorderMode: Boolean) {
        // emit is a suspend call, so it is launched in viewModelScope rather than called directly.
        viewModelScope.launch {
            _dockBarEvent.emit(DockBarEvent.ChangeMode(isReorderMode))
        }
    }

    /**
     * 최근 사용한 메뉴 클릭
     *
     * @param clickMenu 클릭한 메뉴 정보
     */
    fun clickRecentMenu(clickMenu: DockMenuItem) {
        // saveRecentMenuInfo launches its own coroutine, so this only starts the save and does not
        // wait for it to finish.
        viewModelScope.launch {
            // 최근 사용한 메뉴 저장
            saveRecentMenuInfo(clickMenu)
        }
    }

    fun sendDockBarVisibleEvent(type: DockBarEvent.Visibility) {
        viewModelScope.launch(Dispatchers.Main) {
            _dockBarVisibleEvent.emit(type)
        }
    }

    /**
     * 메뉴 선택
     *
     * @param tabType
     * @param menuName 메뉴명
     * @param urlPath 메뉴 URL 경로
     * @param screenId 화면ID
     */
    fun changeSelectedTab(tabType: MainTabType, menuName: String, urlPath: String, screenId: String) {
        val curTabType = tabType
        // The stored URL is the configured web base URL with urlPath appended. It is written
        // before the state changes, so anything that reacts to the new tab can already read that
        // tab's URL.
        _tabUrlMap[curTabType] = AppConfig.Companion.getInstance().getDalriDexWebUrl() + urlPath
        _selectedTabState.value = curTabType

        viewModelScope.launch {
        }
    }

    /**
     * 탭바 선택
     *
     * @param tabType
     */
    fun clickDockBarTab(tabType: MainTabType) {
        viewModelScope.launch {
            _dockBarEvent.emit(DockBarEvent.ClickTab(tabType))
        }
    }

    /**
     * Linear scan by getMenuIdNo that stops at the first match; the list it checks is built by
     * getFavoriteAndRecentMenuListData and stays capped at five in practice.
     */
    private fun checkAlreadyExistMenu(dockItemList: ArrayList<DockMenuItem>, item: DockMenuItem): Boolean {
        var check = false
        for (menus in dockItemList) {
            if (menus.getMenuIdNo() == item.getMenuIdNo()) {
                check = true
                break
            }
        }
        return check
    }

    /**
     * 즐겨찾기 메뉴와 최근 사용한 메뉴로 최대 5개의 목록 생성
     *
     */
    fun getFavoriteAndRecentMenuListData() {
        // Example: with 3 favorites and recents [A, B, C, D], where A has the same menu ID as a
        // favorite, A is skipped, B and C are added, and the loop stops at 5 items. Favorites keep
        // their stored order and always come before recent menus.
        viewModelScope.launch {
            val tmpList = arrayListOf<DockMenuItem>()

            // Each favorite is copied into a new DockMenuItem that keeps only its menu ID, name
            // and URL.
            val getFavoriteMenuListResult = getFavoriteMenuUseCase.invoke()
            for (favorite in getFavoriteMenuListResult) {
                tmpList.add(DockMenuItem(favorite.getMenuIdNo(), favorite.getMenuNm(), favorite.getMenuUrl()))
            }

            // Exactly five favorites already fill the dock, so the recent menus are not looked up
            // at all.
            if (tmpList.size == 5) {
                _dockBarEvent.emit(DockBarEvent.UpdateMenuList(tmpList))
            } else {
                val languageType = getLanguageUseCase.getLanguage()

                val getRecentMenuListResult = getRecentMenuUseCase.invoke(languageType.toString())
                for (item in getRecentMenuListResult.getMenuList()) {
                    // A recent menu whose name equals one STLbgcz value has its name replaced by
                    // another STLbgcz value before it is added.
                    if (item.getMenuNm() == STLbgcz.STLbgdo(165192802, -626031714, byteArrayOf(), false)) {
                        item.setMenuNm(STLbgcz.STLbgdv(-937676548, 1267400390, byteArrayOf(), 1229518315, -34949190, false))
                    }
                    if (tmpList.size < 5 && !checkAlreadyExistMenu(tmpList, item)) {
                        tmpList.add(item)
                    }
                    // Stops reading recent menus once the list reaches five items.
                    if (tmpList.size == 5) break
                }
                _dockBarEvent.emit(DockBarEvent.UpdateMenuList(tmpList))
            }
        }
    }

    /**
     * Each nav item flow is mapped from the selected tab and started Lazily, so it only begins
     * collecting when first subscribed. Before that, its initial value is used: selected only for
     * HOME, matching the tab's starting value.
     */
    fun getHomeNavItemModel(): StateFlow<NavItemModel> {
        return homeNavItemModel
    }

    fun getAssetNavItemModel(): StateFlow<NavItemModel> {
        return assetNavItemModel
    }

    fun getProductNavItemModel(): StateFlow<NavItemModel> {
        return productNavItemModel
    }

    fun getInvestmentNavItemModel(): StateFlow<NavItemModel> {
        return investmentNavItemModel
    }

    fun getFullMenuNavItemModel(): StateFlow<NavItemModel> {
        return fullMenuNavItemModel
    }

    /**
     *  Web-Main 사용여부 조회
     */
    fun getWebMainEnabled(context: Context): Boolean {
        // The result comes entirely from the use case.
        return getWebMainEnabledUseCase.invoke()
    }
}
