/*
 * Runs a user type analysis in the background. It reads the logged-in user and fetches customer
 * info remotely. On success it stores the user type, home components and custom menu under that
 * user's id. userTypeAnalysisComplete starts false and becomes true when a run ends, whether it
 * stored data, failed, or found no logged-in user, so observers can treat it as a single
 * completion signal.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.analysis

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.usecase.GetLoginInfoUseCase
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.CustomMenuModel
import unnamed.CustomerInfoFetcher
import unnamed.HomeComponentPluginModel
import unnamed.SetHomeComponentToDeviceUseCase
import unnamed.SetLocalCustomMenuUseCase
import unnamed.SetUserTypeToLocalUseCase

class UserTypeAnalysisViewModel @Inject constructor(
    private val getLoginInfoUseCase: GetLoginInfoUseCase,
    private val getUserTypeFromRemoteUseCase: CustomerInfoFetcher,
    private val setUserTypeToLocalUseCase: SetUserTypeToLocalUseCase,
    private val setHomeComponentToDeviceUseCase: SetHomeComponentToDeviceUseCase,
    private val setLocalCustomMenuUseCase: SetLocalCustomMenuUseCase,
) : BaseViewModel() {

    /**
     * Once true, it stays true; calling analysisUserType again never resets it to false.
     */
    private val _userTypeAnalysisComplete = MutableStateFlow(false)
    val userTypeAnalysisComplete: StateFlow<Boolean> = _userTypeAnalysisComplete.asStateFlow()

    fun analysisUserType() {
        // Runs on the IO dispatcher within the view model scope; if that scope is cancelled first,
        // the flag can stay false.
        viewModelScope.launch(Dispatchers.IO) {
            val userId = getLoginInfoUseCase()?.userId

            // With no logged-in user there is nothing to fetch or store, so the run ends at once
            // but still signals completion.
            if (userId == null) {
                _userTypeAnalysisComplete.value = true
                return@launch
            }

            when (val customerTypeResult = getUserTypeFromRemoteUseCase.fetchCustomerInfo()) {
                is DomainResult.Success -> {
                    val customerTypeModel = customerTypeResult.data
                    Timber.d(customerTypeModel.toString())

                    // 사용자 유형 로컬 저장
                    setUserTypeToLocalUseCase.execute(userId, customerTypeModel.userTypeCode)

                    // 홈 컴포넌트 업데이트
                    setHomeComponentToDeviceUseCase.invokeUseCase(
                        HomeComponentPluginModel(
                            userId,
                            customerTypeModel.homeComponentItemList,
                        ),
                    )

                    // 카스텀 메뉴 업데이트
                    setLocalCustomMenuUseCase.invoke(
                        CustomMenuModel(
                            userId,
                            customerTypeModel.customMenuItemList,
                        ),
                    )
                    _userTypeAnalysisComplete.value = true
                }
                is DomainResult.Failure -> {
                    // A failure is only logged and nothing is saved locally, yet completion is
                    // still signaled so the caller is not left waiting.
                    Timber.e(customerTypeResult.error.message)
                    _userTypeAnalysisComplete.value = true
                }
            }
        }
    }
}
