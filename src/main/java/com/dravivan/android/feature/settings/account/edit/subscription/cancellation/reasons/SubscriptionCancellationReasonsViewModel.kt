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
import unnamed.CancellationViewItem
import unnamed.RedesignExperiment

internal const val DEFAULT_OTHER_REASON = "other"

class SubscriptionCancellationReasonsViewModel(
    mindfulTracker: MindfulTracker,
    private val stateHolder: CancellationReasonsStateHolder,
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
                        // Returning 0 for every other pair keeps the repository order, because
                        // sortedWith is a stable sort.
                        reason1.reason.reason.equals(DEFAULT_OTHER_REASON, ignoreCase = true) -> 1
                        reason2.reason.reason.equals(DEFAULT_OTHER_REASON, ignoreCase = true) -> -1
                        else -> 0
                    }
                }
            // Read once so that showParagraph and isRedesignEnabled always agree in the first
            // content state.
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
        }, onError = { throwable ->
            logger.error(
                throwable = throwable, message = throwable.getErrorMessage(
                    SubscriptionCancellationReasonsViewModel::class.java.simpleName
                )
            )
            stateHolder.updateState {
                // A failed load still ends in the content state with no reasons, so later clicks
                // go through updateContentState.
                it.copy(viewState = CancellationReasonsViewState.Content(reasons = emptyList()))
            }
        })

        val surveyName = SurveyName.CancellationReason
        fireScreenView(surveyName = surveyName)
        trackActivitySurveyStart(formId = surveyName.value)
        // At view time no answer is chosen yet, so the question goes out with empty questionIds.
        trackActivitySurveyQuestionEvent(
            EventName.SurveyQuestionView,
            createLeavingQuestion(questionIds = "")
        )
    }

    /**
     * The questionIds value is passed through unchanged. The form, question and family are fixed
     * for this survey.
     */
    fun createLeavingQuestion(questionIds: String) =
        ActivitySurveyQuestion(
            formId = SurveyName.CancellationReason.value,
            localeQuestionId = SurveyQuestion.WhyAreYouLeaving.value,
            questionFamily = QuestionFamily.SingleChoice.value,
            questionIds = questionIds
        )

    fun onCancellationReasonClick(cancellationViewItem: CancellationViewItem) {
        // A click does nothing unless content is shown. Once it applies, the paragraph is shown
        // whatever the experiment says.
        updateContentState {
            copy(
                reasons = reasons.onEach {
                    // onEach changes the items in place and returns the same list. An item stays
                    // selected only if its id matches the clicked one and its flag equals the
                    // clicked item's flag. Items with any other id are cleared.
                    it.selected = it.reason.id == cancellationViewItem.reason.id && it.selected == cancellationViewItem.selected
                },
                showParagraph = true,
                cancellationReason = cancellationViewItem.reason,
                isRedesignEnabled = redesignExperiment.isEnabled()
            )
        }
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
                // Returning the current state unchanged leaves a non-content view as it is.
                currentState
            }
        }
    }

    override val screen: Screen
        get() = Screen.CancellationReasons
}
