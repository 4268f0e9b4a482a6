/*
 * Hosts a Compose screen with a recommendations notification toggle and ties turning it on to the
 * system notification permission. On Android T or later, checking the toggle does not save
 * straight away. The fragment puts RecommendationsEvent into navigationEvents, and the observer
 * set up in onViewLoad either saves at once or asks NotificationSettingsHelper for the permission.
 * The helper answers through the Callback methods: onNotificationsEnabled tracks and saves true,
 * while onNotificationSettingsAction unchecks the toggle. Saved and failed events from the view
 * model are shown as snackbars.
 */
package com.dravivan.android.settingshost.settings.notifications.recommendations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.BaseComposeFragment
import com.dravivan.android.core.common.build.BuildVersionValidator
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.extensions.showSnackBar
import com.dravivan.android.core.common.tracking.events.NotificationEntryPoint
import com.dravivan.android.core.common.widget.HeadspaceSnackbar
import com.dravivan.android.settingshost.settings.notifications.recommendations.RecommendationsUiEvent.RecommendationsEvent
import com.dravivan.android.settingshost.settings.notifications.recommendations.RecommendationsUiEvent.RecommendationsFailed
import com.dravivan.android.settingshost.settings.notifications.recommendations.RecommendationsUiEvent.RecommendationsSaved
import com.dravivan.android.settingshost.settings.notifications.recommendations.ui.RecommendationsScreen
import dagger.hilt.android.AndroidEntryPoint
import com.dravivan.android.settingshost.settings.notifications.NotificationSettingsHelper

@AndroidEntryPoint
class RecommendationsFragment : Hilt_RecommendationsFragment<RecommendationsViewModel>(), NotificationSettingsHelper.Callback {
    override val viewModelClass: Class<RecommendationsViewModel>
        get() = RecommendationsViewModel::class.java
    /**
     * Built with this fragment as its callback, so permission results come back to
     * onNotificationSettingsAction and onNotificationsEnabled below.
     */
    private val notificationSettingsHelper: NotificationSettingsHelper = NotificationSettingsHelper(this)

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        HeadspaceTheme {
            val state = viewModel.stateHolder.state.collectAsStateWithLifecycle()
            RecommendationsScreen(
                uiState = state.value,
                onBackClicked = { viewModel.navigateBack() },
                onNotificationsChecked = { isChecked ->
                    with(viewModel) {
                        // The checked state changes before any save or permission request, so the
                        // toggle shows the choice while the request is pending; the callbacks may
                        // reset it to false.
                        updateNotificationsChecked(isChecked)
                        // Checking the toggle on T or later goes through RecommendationsEvent.
                        // Unchecking, or checking on an earlier version, saves isChecked directly,
                        // since only turning notifications on can need the permission.
                        if (isChecked && BuildVersionValidator.isTOrAfter()) {
                            navigationEvents.value = RecommendationsEvent
                        } else {
                            saveNotificationsEnabled(isChecked)
                        }
                    }
                }
            )
        }
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        // Observed with viewLifecycleOwner, so events stop being delivered once the view is
        // destroyed.
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            when (it) {
                is RecommendationsSaved -> {
                    // A safe call, so the snackbar is skipped when the view is already gone.
                    view?.showSnackBar(
                        getString(R.string.saved),
                        HeadspaceSnackbar.SnackbarState.SUCCESS
                    )
                }
                is RecommendationsFailed -> {
                    view?.showSnackBar(
                        getString(R.string.something_went_wrong),
                        HeadspaceSnackbar.SnackbarState.LIGHT_MODE_ERROR
                    )
                }
                is RecommendationsEvent -> {
                    // Saved at once while the system lets the app post notifications; otherwise the
                    // permission is asked for and the answer comes back through the callbacks.
                    if (notificationSettingsHelper.areNotificationsEnabled(requireContext())) {
                        viewModel.saveNotificationsEnabled(true)
                    } else {
                        notificationSettingsHelper.requestPermission()
                    }
                }
            }
        }
    }

    override fun onNotificationSettingsAction() {
        viewModel.apply {
            // If the permission is granted but notifications still need action, the system
            // settings screen opens; otherwise only a tracking event with false is sent.
            if (systemNotifications.isPermissionGranted()) {
                notificationSettingsHelper.openSystemSettings(requireContext())
            } else {
                trackSystemSettingsUpdatedEvent(false, NotificationEntryPoint.Recommendations.name)
            }
            // Unchecked on both branches because nothing has been saved here; saving true happens
            // only in onNotificationsEnabled.
            updateNotificationsChecked(false)
        }
    }

    override fun onNotificationsEnabled() {
        viewModel.apply {
            // Tracked with the Recommendations entry point before saving, the same name used for
            // the declined case above.
            trackSystemSettingsUpdatedEvent(true, NotificationEntryPoint.Recommendations.name)
            saveNotificationsEnabled(true)
        }
    }
}
