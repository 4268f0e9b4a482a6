/*
 * Decides where the user goes after the email opt-in screen, and handles toolbar back by
 * navigating back. navigateToNextScreen has three exits, checked in order. During onboarding it
 * goes to the main activity. Otherwise, when neither BlueSky feature is on, it sends Finish
 * through the shared state so the fragment closes its activity. When either feature is on, it goes
 * to the BlueSky exercise activity.
 */
package com.dravivan.android.onboarding.gdpr

import com.dravivan.android.R
import com.dravivan.android.common.base.BaseViewModel
import com.dravivan.android.common.experimenter.ExperimenterManager
import com.dravivan.android.common.experimenter.Feature
import com.dravivan.android.common.locale.LocaleRepository
import com.dravivan.android.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.Screen
import com.dravivan.android.common.user.UserRepository
import com.dravivan.android.common.user.settings.UserSettingsProvider
import com.dravivan.android.common.widget.toolbar.ToolbarHandler
import com.dravivan.android.messagingoptimizer.MessagingOptimizerRepository
import unnamed.ActionDirections
import unnamed.EmailSettingsState

class EmailSettingsViewModel(
    val state: EmailSettingsState,
    mindfulTracker: MindfulTracker,
    val experimenterManager: ExperimenterManager,
    val messagingOptimizerRepository: MessagingOptimizerRepository,
    val localeRepository: LocaleRepository,
    val userSettingsProvider: UserSettingsProvider,
    val userRepository: UserRepository,
) : BaseViewModel(mindfulTracker), ToolbarHandler {

    /**
     * Reports this model as the GDPR opt-in screen.
     */
    override val screen: Screen
        get() = Screen.GdprOptIn

    override fun onBackClick() {
        navigateBack()
    }

    fun navigateToNextScreen() {
        // The onboarding flag is cleared before navigating, so a later call does not send the user
        // to the main activity again.
        if (messagingOptimizerRepository.isOnboarding) {
            messagingOptimizerRepository.isOnboarding = false
            navigate(ActionDirections(R.id.action_emailSettingsFragment_to_mainActivity))
        } else if (!(
                experimenterManager.fetchFeatureState(Feature.BlueSky) ||
                    experimenterManager.fetchFeatureState(Feature.BlueSkyLocalized)
                )
        ) {
            // This model has no activity access, so it posts Finish for the observing fragment to
            // act on.
            state.uiCommand.value = EmailSettingsState.UiCommand.Finish
        } else {
            // Reached only when at least one of the two BlueSky features is on.
            navigate(
                ActionDirections(R.id.action_emailSettingsFragment_to_blueSkyExerciseActivity),
            )
        }
    }
}
