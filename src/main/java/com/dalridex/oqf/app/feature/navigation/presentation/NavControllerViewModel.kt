/*
 * Keeps one back-stack key for the ViewModel's lifetime, drawn once when the ViewModel is created.
 */
package com.dalridex.oqf.app.feature.navigation.presentation

import androidx.lifecycle.ViewModel
import unnamed.BackStackManager

class NavControllerViewModel : ViewModel() {
    /**
     * nextKey() runs once per instance, so the same key survives configuration changes.
     */
    private val _currentBackStackId: String = BackStackManager.Companion.nextKey()
    val currentBackStackId: String get() = _currentBackStackId
}
