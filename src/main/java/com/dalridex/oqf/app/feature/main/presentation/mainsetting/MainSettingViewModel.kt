/*
 * Keeps a background display state for the settings screen. It starts at Backdrop.Initial and,
 * from construction, is replaced by each resource the background resource use case emits, mapped
 * through BackdropMapper.
 */
package com.dalridex.oqf.app.feature.main.presentation.mainsetting

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.Backdrop
import unnamed.BackdropMapper
import unnamed.BackgroundImageUseCase
import unnamed.BackgroundResourceUseCase
import unnamed.LoginAuthDataSource

class MainSettingViewModel @Inject constructor(
    private val getBackgroundResourceUseCase: BackgroundResourceUseCase,
    private val getBackgroundImageUseCase: BackgroundImageUseCase,
    private val getBackgroundVideoUseCase: LoginAuthDataSource
) : BaseViewModel() {

    private val _backgroundState = MutableStateFlow<Backdrop>(Backdrop.Initial)
    /**
     * Read-only view for observers; only this class writes the mutable flow.
     */
    val backgroundUiState: StateFlow<Backdrop> = _backgroundState.asStateFlow()

    init {
        observeBackgroundResource()
    }


    private fun observeBackgroundResource() {
        // The collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            // Each emission overwrites the previous state, and StateFlow skips mapped values equal
            // to the current one.
            getBackgroundResourceUseCase.getState().collect { resource ->
               _backgroundState.value = BackdropMapper.toBackdrop(resource)
            }
        }
    }
}
