/*
 * Drives the screen where a user picks why they are cancelling a subscription. On creation it
 * loads the reasons from the repository, moves the "other" reason to the end and publishes them as
 * content through the state holder, falling back to an empty list on failure, while tracking the
 * screen view and survey start. A click marks one reason selected and stores it; continue then
 * tracks that answer and opens the feedback step. Later changes go through updateContentState, so
 * they land only once content is shown.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.reasons

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.getErrorMessage
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.playservices.MobileServicesManager
import com.dravivan.android.core.common.subscription.data.network.SubscriptionRepository
import com.dravivan.android.core.common.survey.QuestionFamily
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivitySurveyQuestion
import com.dravivan.android.core.common.tracking.events.contracts.SurveyName
import com.dravivan.android.core.common.tracking.events.contracts.SurveyQuestion
import com.dravivan.android.core.interfaces.Logger
import androidx.core.os.bundleOf
import com.dravivan.android.R
import unnamed.CancellationRedesignExperimentHelper as RedesignExperiment

/**
 * Matched case-insensitively against each reason's text, so "Other" or "OTHER" also sort last.
 */
internal const val DEFAULT_OTHER_REASON = "other"

/** The argument key of the picked reason, as the feedback and discount steps read it. */
const val CANCELLATION_REASON_KEY = "cancellationReason"

class SubscriptionCancellationReasonsViewModel(
    mindfulTracker: MindfulTracker,
    val stateHolder: CancellationReasonsStateHolder,
    subscriptionRepository: SubscriptionRepository,
    private val redesignExperiment: RedesignExperiment,
    private val mobileServicesManager: MobileServicesManager,
    private val logger: Logger
) : BaseViewModel(mindfulTracker) {

    init {
        viewModelScope.safeLaunch({
            val reasons = subscriptionRepository.getSubscriptionCancellationReasons()
            // The "other" reason is always sorted to the end of the list.
            val viewItems = reasons
                .map(::CancellationViewItem)
                .sortedWith { reason1, reason2 ->
                    when {
                        // Example: [Other, Price, Bugs] becomes [Price, Bugs, Other]; Price
                        // against Other hits the second branch and returns -1, and the stable sort
                        // keeps Price ahead of Bugs.
                        reason1.reason.reason.equals(DEFAULT_OTHER_REASON, ignoreCase = true) -> 1
                        reason2.reason.reason.equals(DEFAULT_OTHER_REASON, ignoreCase = true) -> -1
                        else -> 0
                    }
                }
            // Read once and used for both flags, so the paragraph shows at once under the redesign
            // and otherwise only after the first click.
            val isRedesignEnabled = redesignExperiment.isEnabled()
            stateHolder.updateState {
                it.copy(
                    viewState = CancellationReasonsViewState.Content(
                        reasons = viewItems,
                        showParagraph = isRedesignEnabled,
                        isRedesignEnabled = isRedesignEnabled
                    )
                )
            }
        }, errorBody = { throwable ->
            logger.error(
                throwable, throwable.getErrorMessage(
                    SubscriptionCancellationReasonsViewModel::class.java.simpleName
                )
            )
            stateHolder.updateState {
                // Still a Content state, so the screen leaves loading and shows no reasons; the
                // other fields take Content's defaults.
                it.copy(viewState = CancellationReasonsViewState.Content(reasons = emptyList()))
            }
        })

        // This tracking sits outside the launched block, so it runs whether or not loading
        // succeeds.
        val surveyName = SurveyName.CancellationReason
        fireScreenView(surveyName = surveyName)
        trackActivitySurveyStart(surveyName = surveyName.value)
        trackActivitySurveyQuestionEvent(
            EventName.SurveyQuestionView,
            createLeavingQuestion(questionIds = "")
        )
    }

    /**
     * The answer is empty for the question view and the picked reason's id on completion.
     */
    fun createLeavingQuestion(questionIds: String) =
        ActivitySurveyQuestion(
            surveyName = SurveyName.CancellationReason.value,
            surveyQuestion = SurveyQuestion.WhyAreYouLeaving.value,
            surveyQuestionType = QuestionFamily.SingleChoice.value,
            surveyAnswer = questionIds
        )

    fun onCancellationReasonClick(cancellationViewItem: CancellationViewItem) {
        updateContentState {
            copy(
                reasons = reasons.onEach {
                    // Mutates the items in place. With ids A and B and a click on B's own list
                    // instance, A gets false by id, and B compares its selected flag with itself
                    // before assignment, so it gets true.
                    it.selected = it.reason.id == cancellationViewItem.reason.id && it.selected == cancellationViewItem.selected
                },
                showParagraph = true,
                cancellationReason = cancellationViewItem.reason,
                isRedesignEnabled = redesignExperiment.isEnabled()
            )
        }
    }

    /**
     * Continue, once a reason is picked: the answer is tracked and the feedback step opens with the
     * reason in its arguments. Without a picked reason nothing happens.
     */
    fun onContinueClicked() {
        val content = stateHolder.state.value.viewState as? CancellationReasonsViewState.Content ?: return
        // Also returns when loading failed, since no reason can be picked from an empty list.
        val reason = content.cancellationReason ?: return
        trackActivitySurveyQuestionEvent(
            EventName.SurveyQuestionComplete,
            createLeavingQuestion(questionIds = reason.id.toString())
        )
        navigateWithId(
            R.id.action_subscriptionCancellationReasonsFragment_to_subscriptionCancellationFeedbackFragment,
            bundleOf(CANCELLATION_REASON_KEY to reason)
        )
    }

    // Applies the update only while the screen shows its content state.
    private fun updateContentState(
        update: CancellationReasonsViewState.Content.() -> CancellationReasonsViewState.Content
    ) {
        stateHolder.updateState { currentState ->
            val viewState = currentState.viewState
            if (viewState is CancellationReasonsViewState.Content) {
                currentState.copy(viewState = viewState.update())
            } else {
                // Returned unchanged, so clicks arriving before content is shown are dropped.
                currentState
            }
        }
    }

    override val screen: Screen
        get() = Screen.CancellationReasons
}
