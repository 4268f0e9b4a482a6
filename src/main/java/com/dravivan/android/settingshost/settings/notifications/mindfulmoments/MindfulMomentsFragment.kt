/*
 * The switch and spinner follow the view model's enabled and loading LiveData, observed in
 * Compose. A toggle goes to onCheckedChange, which either saves through viewModel.saveState or, on
 * Android 13 and later with notifications off, starts the permission request. The answer comes
 * back through the NotificationSettingsHelper.Callback methods. Granted tracks the update and
 * saves true. Refused tracks it and puts the switch back to off without saving. Save outcomes come
 * back as ShowMessage events and show as snackbars.
 */
package com.dravivan.android.settingshost.settings.notifications.mindfulmoments

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseComposeFragment
import com.dravivan.android.core.common.build.BuildVersionValidator
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.compose.widget.BackIconButton
import com.dravivan.android.core.common.compose.widget.HeadspaceAppBar
import com.dravivan.android.core.common.compose.widget.HeadspaceSwitch
import com.dravivan.android.core.common.extensions.showSnackBar
import com.dravivan.android.core.common.tracking.events.NotificationEntryPoint
import com.dravivan.android.settingshost.settings.notifications.NotificationSettingsHelper

/**
 * The mindful moments setting: one switch for the daily mindful moment notifications. Turning it on
 * where the system asks for the notification permission asks first, and saves once it is granted.
 */
class MindfulMomentsFragment : Hilt_MindfulMomentsFragment<MindfulMomentsViewModel>(), NotificationSettingsHelper.Callback {
    override val viewModelClass: Class<MindfulMomentsViewModel> = MindfulMomentsViewModel::class.java

    /**
     * The helper registers its permission request in its constructor, and AndroidX needs that
     * registration before the fragment is created. This field initializer runs during
     * construction, which meets that need, so the helper must not be created later, for example on
     * a click. Passing this works because the fragment implements the Callback.
     */
    private val notificationSettingsHelper = NotificationSettingsHelper(this)

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        HeadspaceTheme {
            // With observeAsState(false), the switch shows off and no spinner shows until the view
            // model has posted values.
            val enabled = viewModel.viewState.enabled.observeAsState(false).value
            val loading = viewModel.viewState.loading.observeAsState(false).value
            Box(modifier = Modifier.fillMaxSize()) {
                Column {
                    HeadspaceAppBar(
                        text = stringResource(R.string.mindful_moments),
                        backButton = { BackIconButton(onBackPressed = viewModel::navigateBack) }
                    )
                    Text(
                        text = stringResource(R.string.mindful_moments_header),
                        modifier = Modifier.padding(HeadspaceTheme.spacing.large),
                        style = HeadspaceTheme.typography.body_S
                    )
                    HeadspaceSwitch(
                        checked = enabled,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = HeadspaceTheme.spacing.large),
                        text = stringResource(R.string.notifications),
                        onCheckedChange = ::onCheckedChange
                    )
                }
                // The spinner is the Box's last child, so it is drawn over the column while
                // loading is true.
                if (loading) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = HeadspaceTheme.colors.foreground
                    )
                }
            }
        }
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        // The event is observed with viewLifecycleOwner, so the observer goes away with the view.
        // Only ShowMessage events are handled.
        viewModel.viewState.event.observe(viewLifecycleOwner) { event ->
            if (event is MindfulMomentsState.MindfulMomentsEvent.ShowMessage) {
                view?.showSnackBar(getString(event.messageResId), event.snackbarState)
            }
        }
    }

    private fun onCheckedChange(isChecked: Boolean) {
        // Turning on, on Android 13 or later, while notifications are off asks for the permission
        // and saves nothing yet. Every other case is saved at once: turning off, an older Android,
        // or notifications already on.
        if (isChecked && BuildVersionValidator.isTOrAfter() &&
            !notificationSettingsHelper.areNotificationsEnabled(requireContext())
        ) {
            // The switch stays bound to enabled, which nothing changes here, so it keeps its old
            // value until the callback answers.
            notificationSettingsHelper.requestPermission()
        } else {
            viewModel.saveState(isChecked)
        }
    }

    /**
     * Granted: the update is tracked as true for the MindfulMoments entry point, then the setting
     * is saved as on.
     */
    override fun onNotificationsEnabled() {
        viewModel.trackSystemSettingsUpdatedEvent(true, NotificationEntryPoint.MindfulMoments.name)
        viewModel.saveState(true)
    }

    override fun onNotificationSettingsAction() {
        viewModel.trackSystemSettingsUpdatedEvent(false, NotificationEntryPoint.MindfulMoments.name)
        // Refused: enabled is set directly, not through saveState, so the switch returns to off
        // and nothing is written.
        viewModel.viewState.enabled.value = false
    }
}
