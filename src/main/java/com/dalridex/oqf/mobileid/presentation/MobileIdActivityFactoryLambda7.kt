/*
 * Returns the activity's default ViewModelProvider.Factory, read from the stored activity each
 * time this is invoked rather than cached.
 */
package com.dalridex.oqf.mobileid.presentation

import androidx.activity.ComponentActivity

class MobileIdActivityFactoryLambda7(
    activity: ComponentActivity,
) : Function0<androidx.lifecycle.ViewModelProvider.Factory> {

    @JvmField
    val activity: ComponentActivity = activity

    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
