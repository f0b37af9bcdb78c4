/*
 * Returns the activity's ViewModelStore on each call, so view models obtained through it are kept
 * in the activity's own store.
 */
package com.dalridex.oqf.victory.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class VideoChatConsultingViewModelStoreLambda(private val `$this_viewModels`: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (`$this_viewModels`.viewModelStore)
}
