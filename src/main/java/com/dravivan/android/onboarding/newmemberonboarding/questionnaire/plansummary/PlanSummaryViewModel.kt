/*
 * Loads the plan summary into the shared PlanSummaryState when the view model is created, and
 * decides where the main button leads. A load clears the error, shows loading, fetches the
 * summary, then sets statsBlur to whether the user is not a subscriber. A failure shows the error
 * and clears loading instead, and onRetryClicked runs the same load again. Subscribers get the
 * survey results submitted before going to the main screen, while others go to the store. The
 * screen value is read again on each access.
 */
package com.dravivan.android.onboarding.newmemberonboarding.questionnaire.plansummary

import androidx.lifecycle.viewModelScope
import com.dravivan.android.common.base.BaseViewModel
import com.dravivan.android.common.extensions.safeLaunch
import com.dravivan.android.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.Screen
import com.dravivan.android.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.common.user.UserRepository
import com.dravivan.android.common.utils.StringProvider
import com.dravivan.android.common.widget.states.RetryHandler
import com.dravivan.android.onboarding.newmemberonboarding.questionnaire.plansummary.data.PlanSummaryRepository
import com.calretix.android.logger.Logger
import unnamed.OnboardingQuestionnaireRepository
import unnamed.PlanSummaryState
import unnamed.PlanSummaryState.Action

class PlanSummaryViewModel(
    val state: PlanSummaryState,
    private val planSummaryRepository: PlanSummaryRepository,
    private val userRepository: UserRepository,
    mindfulTracker: MindfulTracker,
    stringProvider: StringProvider,
    private val onboardingQuestionnaireRepository: OnboardingQuestionnaireRepository
) : BaseViewModel(mindfulTracker), RetryHandler {

    override val screen: Screen
        get() = if (!userRepository.isSubscriber) Screen.PlanSummaryPreUpsell else Screen.PlanSummary

    init {
        // Loading starts during construction, so the fragment's observers may first see values set
        // before they attach.
        loadPlanSummary()
    }

    fun onGetStartedButtonClicked() {
        if (userRepository.isSubscriber) {
            trackActivityCta(
                ctaLabel = CtaLabel.GetStarted,
                status = ActivityStatus.Complete
            )

            // Submits the questionnaire answers; the main screen opens whether or not this succeeds.
            safeLaunch(
                viewModelScope,
                {
                    onboardingQuestionnaireRepository.submitSurveyResult()
                    state.navigationEvent.value = Action.NavigateToMain
                },
                { throwable ->
                    Logger.d(throwable, throwable.toString())
                    state.navigationEvent.value = Action.NavigateToMain
                }
            )
        } else {
            trackActivityCta(
                ctaLabel = CtaLabel.ViewMyPlan,
                status = ActivityStatus.Complete
            )
            // Non-subscribers go to the store without the survey being submitted.
            state.navigationEvent.value = Action.NavigateToStore
        }
    }

    override fun onRetryClicked() {
        loadPlanSummary()
    }

    fun loadPlanSummary() {
        safeLaunch(
            viewModelScope,
            {
                // The error from an earlier attempt is cleared first, so a retry shows loading
                // instead of the old error.
                state.showError.value = false
                state.isLoading.value = true
                state.planSummary.value = planSummaryRepository.getPlanSummary()
                state.isLoading.value = false
                // Set only after a successful fetch; for a non-subscriber it becomes true and the
                // fragment blurs the stats. A failure leaves both it and the previous summary as
                // they were.
                state.statsBlur.value = !userRepository.isSubscriber
            },
            { throwable ->
                state.showError.value = true
                // Loading is also cleared on failure, so the loading state doesn't stay on beside
                // the error.
                state.isLoading.value = false
                Logger.e(throwable.toString())
            }
        )
    }
}
