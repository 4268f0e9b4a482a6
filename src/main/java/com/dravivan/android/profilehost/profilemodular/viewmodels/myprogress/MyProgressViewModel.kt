/*
 * Loads the member's assessments for today as soon as the view model is built. It keeps the list,
 * a not-ready flag, the selected metric and a check-in state per metric in MyProgressStateHolder.
 * The composable collects that state. Selecting a metric only changes the selection, while a
 * check-in click reads the latest state and navigates to the member outcomes survey when the
 * selected metric's check-in is enabled.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.PluralsProvider
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository
import com.dravivan.android.memberoutcomes.data.domain.Assessment
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.memberoutcomes.data.getSurveyDateAsString
import com.dravivan.android.profilehost.profilemodular.ProfileModularFragmentDirections
import com.dravivan.android.survey.data.MemberOutcomesSurveyCommandRepositoryImpl
import com.dravivan.android.survey.ui.SurveyType
import java.util.Date

/**
 * The My progress section: today's assessments of the member, one metric selected at a time, and a
 * check-in that opens the survey of the selected metric while it is open to take.
 */
class MyProgressViewModel(
    val stateHolder: MyProgressStateHolder,
    mindfulTracker: MindfulTracker,
    userRepository: UserRepository,
    timeUtils: TimeUtils,
    private val memberOutcomesRepository: MemberOutcomesRepository,
    surveyCommandRepository: MemberOutcomesSurveyCommandRepositoryImpl,
    private val stringProvider: StringProvider,
    pluralsProvider: PluralsProvider,
    private val logger: Logger,
    experimenterManager: ExperimenterManager
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.NotAScreen

    init {
        // Runs from init, so the fetch starts on construction with no call from the UI.
        loadAssessments()
    }

    private fun loadAssessments() = safeLaunchLogError(viewModelScope, logger) {
        // isNotReady is raised before the fetch; if getAssessments throws, the second update is
        // skipped and the flag stays true.
        stateHolder.updateState { it.copy(isNotReady = true) }
        val assessments = memberOutcomesRepository.getAssessments(getSurveyDateAsString(Date()))
        // associate keys the check-in states by metric, so if two assessments share a metric, the
        // later one's state wins.
        stateHolder.updateState { state ->
            state.copy(
                assessments = assessments,
                isNotReady = false,
                checkInState = assessments.associate { it.metric to checkInState(it) }
            )
        }
    }

    /**
     * An assessment open to take (available, not completed) enables the check-in; one not available
     * yet hides the button.
     */
    internal fun checkInState(assessment: Assessment) = MyProgress.CheckInState(
        isCheckInEnabled = assessment.isAvailable && !assessment.isCompleted,
        checkInLabelText = stringProvider(R.string.my_progress_check_in),
        toHideCheckInButton = !assessment.isAvailable
    )

    fun onMetricSelected(metric: Metric) {
        // The metric is stored as given, even when no assessment has it.
        stateHolder.updateState { it.copy(selectedMetric = metric) }
    }

    fun onCheckInClick() {
        val state = stateHolder.state.value
        val assessment = state.getSelectedAssessment() ?: return
        // A null state and a disabled check-in both stop here, because only true passes; for
        // example, an assessment that is available but completed gives false.
        if (state.selectedMetricState()?.isCheckInEnabled != true) return
        navigate(
            ProfileModularFragmentDirections.actionProfileFragmentModularToSurveyFragment(
                assessment.surveyId,
                SurveyType.MEMBER_OUTCOMES,
                assessment.metric
            )
        )
    }
}
