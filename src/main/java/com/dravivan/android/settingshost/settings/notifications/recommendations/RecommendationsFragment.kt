package com.dravivan.android.settingshost.settings.notifications.recommendations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.BaseFragment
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
import unnamed.NotificationSettingsHelper

@AndroidEntryPoint
class RecommendationsFragment : BaseFragment<RecommendationsViewModel>(), NotificationSettingsHelper.Callback {
    override val viewModelClass: Class<RecommendationsViewModel>
        get() = RecommendationsViewModel::class.java
    /**
     * The helper is built with this fragment as its Callback, so it calls back into
     * onNotificationSettingsAction and onNotificationsEnabled.
     */
    private val notificationSettingsHelper: NotificationSettingsHelper = NotificationSettingsHelper(this)

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        HeadspaceTheme {
            val state = getViewModel().stateHolder.state.collectAsStateWithLifecycle()
            RecommendationsScreen(
                state = state.value,
                onBackClicked = { getViewModel().navigateBack() },
                onNotificationsClicked = { isChecked ->
                    with(getViewModel()) {
                        // The switch state is updated first, whichever save path follows.
                        updateNotificationsChecked(isChecked)
                        // On T or later, enabling does not save straight away. It emits
                        // RecommendationsEvent, which onViewLoad handles by checking system
                        // notification state. Disabling, or enabling on older versions, saves at
                        // once.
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
        // Observing with viewLifecycleOwner stops snackbars once the view is destroyed. view?.
        // still skips them if the view is already gone.
        getViewModel().navigationEvents.observe(viewLifecycleOwner) {
            when (it) {
                is RecommendationsSaved -> {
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
                    // The enabled value is saved here only while the helper reports notifications
                    // off. Otherwise nothing is saved on this path.
                    if (!notificationSettingsHelper.areNotificationsEnabled(requireContext())) {
                        getViewModel().saveNotificationsEnabled(true)
                    }
                }
            }
        }
    }

    override fun onNotificationSettingsAction() {
        getViewModel().apply {
            if (systemNotifications.isEnabled()) {
                notificationSettingsHelper.openSystemSettings(requireContext())
            } else {
                trackSystemSettingsUpdatedEvent(false, NotificationEntryPoint.Recommendations.name)
            }
            // Both branches leave the switch unchecked. Opening system settings does not turn it
            // on; onNotificationsEnabled saves true later.
            updateNotificationsChecked(false)
        }
    }

    override fun onNotificationsEnabled() {
        getViewModel().apply {
            trackSystemSettingsUpdatedEvent(isEnabled = true, entryPoint = NotificationEntryPoint.Recommendations.name)
            saveNotificationsEnabled(true)
        }
    }
}
