/*
 * Sends the settings host on to the destination it was opened with, or backs out of it. On each
 * resume, the Redirection built from saved state is asked for its andReset value. A destination
 * leads to its screen, and null leads to navigateBack. Extra arguments such as screen title,
 * layout id and email are read from saved state only for the destinations that use them.
 */
package com.dravivan.android.feature.settings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.deeplinks.Redirection
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.interfaces.settings.SettingsDestination
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import unnamed.EmailChangeDirections
import unnamed.SettingsFeatureHostDirections

class SettingsFeatureHostViewModel(
    private val savedStateHandle: SavedStateHandle,
    mindfulTracker: MindfulTracker,
) : BaseViewModel(mindfulTracker) {

    val destinationRedirection = savedStateHandle.require<SettingsDestination>("settingsDestination")
        .let(::Redirection)

    override val screen = Screen.NotAScreen

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Navigates back only when there is no pending destination
        destinationRedirection.andReset
            ?.let { destination ->
                when (destination) {
                    // The three account destinations share one direction and differ only in the
                    // destination passed and the coaching flag.
                    SettingsDestination.ACCOUNT_SUBSCRIPTION_DETAILS,
                    SettingsDestination.ACCOUNT_DETAILS,
                    SettingsDestination.ACCOUNT_DETAILS_COACHING -> navigate(
                        SettingsFeatureHostDirections(
                            settingsDestination = destination,
                            screenTitle = savedStateHandle.require("screenTitle"),
                            fromCoaching = destination == SettingsDestination.ACCOUNT_DETAILS_COACHING
                        )
                    )

                    SettingsDestination.PERSONAL_DETAILS -> navigate(
                        NavigationAction(R.id.action_featureHost_to_personal_details)
                    )

                    // Reset password goes through the email-change direction and needs both
                    // "layoutId" and "email" present in saved state.
                    SettingsDestination.RESET_PASSWORD -> navigate(
                        EmailChangeDirections(
                            layoutId = savedStateHandle.require("layoutId"),
                            email = savedStateHandle.require("email")
                        )
                    )

                    SettingsDestination.PAYMENT_METHOD -> navigate(
                        NavigationAction(R.id.action_featureHost_to_payment_method)
                    )

                    SettingsDestination.ACCESSIBILITY -> navigate(
                        NavigationAction(R.id.action_featureHost_to_accessibility)
                    )

                    else -> Unit
                }
            }
            ?: navigateBack()
    }
}
