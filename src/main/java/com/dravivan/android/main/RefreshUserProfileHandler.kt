/*
 * Used as a String callback: each call runs LaunchSaveUserProfileStep for the value inside
 * safeLaunchLogError on the model's viewModelScope.
 */
package com.dravivan.android.main

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.extensions.safeLaunchLogError

class RefreshUserProfileHandler(
    private val model: MainViewModel
) : (String) -> Unit {
    override fun invoke(value: String) {
        model.viewModelScope.safeLaunchLogError(model.logger) {
            LaunchSaveUserProfileStep(model, value).execute()
        }
    }
}
