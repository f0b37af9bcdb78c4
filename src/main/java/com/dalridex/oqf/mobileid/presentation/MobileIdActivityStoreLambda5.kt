/*
 * Returns the activity's ViewModelStore, read from the stored activity each time this is invoked
 * rather than cached.
 */
package com.dalridex.oqf.mobileid.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MobileIdActivityStoreLambda5(
    activity: ComponentActivity,
) : Function0<ViewModelStore> {

    @JvmField
    val activity: ComponentActivity = activity

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
