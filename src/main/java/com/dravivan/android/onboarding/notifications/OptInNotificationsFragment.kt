/*
 * Shows the notifications opt-in screen in Compose and turns the view model's one-shot events into
 * platform actions: a permission prompt or closing the host activity. Switch and button callbacks
 * go straight to OptInNotificationsViewModel, whose uiState drives what is drawn. The permission
 * answer goes back to the view model through onPermissionResult, which either saves or records the
 * denial and then asks for Finish.
 */
package com.dravivan.android.onboarding.notifications

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.extensions.observe
import com.dravivan.android.onboarding.notifications.OptInNotificationsState.OptInNotificationsEvent
import com.dravivan.android.onboarding.notifications.ui.OptInNotificationsScreen

/**
 * The store flow's notifications opt-in step (its navigation graph's optInNotificationsFragment).
 */
class OptInNotificationsFragment : Hilt_OptInNotificationsFragment<OptInNotificationsViewModel>() {
    /**
     * Hands the base class the view model type it should supply as viewModel.
     */
    override val viewModelClass: Class<OptInNotificationsViewModel> = OptInNotificationsViewModel::class.java

    /**
     * Registered as a property initializer, during construction, because AndroidX requires result
     * launchers to be registered before the fragment is created. The grant result is forwarded as
     * it is.
     */
    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            viewModel.onPermissionResult(isGranted)
        }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        observe(viewModel.state.event) { event ->
            when (event) {
                // Before Android 13 there is no permission to ask for: notifications switched off
                // for the app count as denied.
                OptInNotificationsEvent.RequestPermission ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        viewModel.onPermissionResult(false)
                    }
                // Closes the whole host activity, not only this fragment. When the fragment is
                // detached, activity is null and the event has no effect.
                OptInNotificationsEvent.Finish -> activity?.finish()
            }
        }
    }

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        HeadspaceTheme {
            // collectAsState recomposes the screen each time the StateFlow emits a new ui state,
            // such as isLoading going true and then false around a save.
            val uiState by viewModel.state.uiState.collectAsState()
            OptInNotificationsScreen(
                uiState = uiState,
                onStayMotivatedChecked = viewModel::onStayMotivatedChecked,
                onMindfulMomentsChecked = viewModel::onMindfulMomentsChecked,
                onSaveClicked = viewModel::onSaveClicked,
                onNotNowClicked = viewModel::onNotNowClicked,
            )
        }
    }
}
