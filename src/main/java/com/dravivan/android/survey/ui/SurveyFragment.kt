/*
 * Drives a survey screen from SurveyViewModel's shared state. A LiveData event stream swaps
 * question and note child fragments and opens dialogs. A LiveData screen state picks which Compose
 * screen fills the ComposeView. Fragment-result listeners route dialog button presses back to the
 * view model. Data goes one way: the view model posts events or screen states, this fragment
 * renders them, and user actions either call view-model methods or post new events into the same
 * stream. Each dialog is shown on childFragmentManager under a tag string, and the result listener
 * at the bottom is keyed by that same string.
 */
package com.dravivan.android.survey.ui

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_NEUTRAL
import android.content.DialogInterface.BUTTON_POSITIVE
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.navArgs
import com.dravivan.android.R
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.composeViewModelsArgs
import com.dravivan.android.core.common.extensions.handleBackButton
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.web.WebPage
import com.dravivan.android.databinding.FragmentSurveyBinding
import com.dravivan.android.memberoutcomes.note.SurveyNoteFragment
import com.dravivan.android.memberoutcomes.si.SurveySuicideIdeationViewModel
import com.dravivan.android.memberoutcomes.si.composables.SurveySuicideIdeationScreenStateless
import com.dravivan.android.survey.alert.SurveyAlertData
import com.dravivan.android.survey.alert.SurveyAlertDialogFragment
import com.dravivan.android.survey.error.SurveyErrorData
import com.dravivan.android.survey.error.SurveyErrorDialogFragment
import com.dravivan.android.survey.onboarding.SurveyOnboardingDialogFragment
import com.dravivan.android.survey.result.ui.SurveyResultContentStateless
import com.dravivan.android.survey.result.ui.SurveyResultViewModel
import com.dravivan.android.survey.singlechoice.SurveySingleChoiceFragment
import dagger.hilt.android.AndroidEntryPoint
import androidx.browser.customtabs.CustomTabsIntent
import de.belraria.composestateevents.consumed
import kotlinx.coroutines.flow.update

/**
 * A Hilt entry point on a generic base; viewBinding and viewModel used below are not declared here
 * and come from that base, configured by the two overrides that follow.
 */
@AndroidEntryPoint
class SurveyFragment : Hilt_SurveyFragment<SurveyViewModel, FragmentSurveyBinding>() {
    override val layoutResId: Int = R.layout.fragment_survey
    override val viewModelClass = SurveyViewModel::class.java
    /**
     * Read lazily from the navigation arguments; only surveyType is used, and it is forwarded to
     * every single-choice question fragment.
     */
    private val navArgs by navArgs<SurveyFragmentArgs>()

    /**
     * Wires four things in order: the event observer, the Compose content, back-press handling and
     * the four dialog result listeners.
     */
    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewBinding.titleTextView.visibility = View.VISIBLE
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // is attached again to the current events value when a new view is created.
        viewModel.state.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SurveyState.SurveyEvent.NavigateToNext -> {
                    val isFirst = event.isFirst
                    val isLast = event.isLast
                    val assessmentMetric = event.assessmentMetric
                    // The last step shows the note fragment and raises isLoading first. Every
                    // other step builds a question fragment for the current page.
                    val fragment: Fragment = if (isLast) {
                        viewModel.state.isLoading.value = true
                        SurveyNoteFragment().apply {
                            arguments = bundleOf("ARGS_ASSESSMENT_METRIC" to assessmentMetric)
                        }
                    } else {
                        // Pages are 1-based: page 1 maps to questions[0] and page 3 to
                        // questions[2]. A null page, a null or empty question list, or a page
                        // below 1 leaves the observer without starting any transaction.
                        val id = viewModel.state.currentPage.value ?: return@observe
                        val questions = viewModel.questions
                        if (!questions.isNullOrEmpty() && id >= 1) {
                            val question = questions[id - 1]
                            val surveyType = navArgs.surveyType
                            SurveySingleChoiceFragment().apply {
                                arguments = bundleOf(
                                    "ARG_NUMBER" to id,
                                    "ARG_QUESTION" to question,
                                    "ARG_SURVEY_TYPE" to surveyType,
                                    "ARG_ASSESSMENT_METRIC" to assessmentMetric
                                )
                            }
                        } else return@observe
                    }
                    // The slide-in-right and slide-out-left animation is set only when isFirst is
                    // true. replace swaps whatever sits in fragment_container, and no back-stack
                    // entry is added.
                    childFragmentManager.beginTransaction().apply {
                        if (isFirst) {
                            setCustomAnimations(
                                CommonR.anim.slide_in_right,
                                CommonR.anim.slide_out_left
                            )
                        }
                    }
                        .replace(R.id.fragment_container, fragment, null)
                        .commit()
                }

                is SurveyState.SurveyEvent.AssessmentSelected -> {
                    // Two-button confirmation; its result arrives on the closeConfirmationDialog
                    // listener, where only the positive button leaves the survey.
                    val assessmentMetric = event.assessmentMetric
                    SurveyAlertDialogFragment.Factory.newInstance(
                        SurveyAlertData(
                            title = getString(CommonR.string.are_you_sure),
                            message = getString(CommonR.string.survey_alert_not_save_progress),
                            buttonText = getString(CommonR.string.survey_im_sure),
                            secondButtonVisible = true,
                            assessmentMetric = assessmentMetric,
                            secondButtonText = getString(CommonR.string.survey_continue)
                        )
                    ).show(childFragmentManager, "closeConfirmationDialog")
                }

                is SurveyState.SurveyEvent.SubmitResponse -> {
                    // The onboarding dialog receives the response data. Its result is handled by
                    // the dialogTagSurveyOnboarding listener below, where positive starts the
                    // questions and neutral leaves.
                    val response = event.response
                    val assessmentMetric = event.assessmentMetric
                    SurveyOnboardingDialogFragment().apply {
                        arguments = bundleOf(
                            "ARGS_ONBOARDING_DATA" to response,
                            "ARGS_ASSESSMENT_METRIC" to assessmentMetric
                        )
                    }.show(
                        childFragmentManager,
                        "dialogTagSurveyOnboarding"
                    )
                }

                is SurveyState.SurveyEvent.ShowInfo -> {
                    // A single-button retry alert; a positive result on savingErrorDialogTag calls
                    // navigatePage(false) again.
                    val assessmentMetric = event.assessmentMetric
                    SurveyAlertDialogFragment.Factory.newInstance(
                        SurveyAlertData(
                            title = getString(CommonR.string.survey_error_weird_title),
                            message = getString(CommonR.string.survey_could_you_try_again),
                            buttonText = getString(CommonR.string.survey_retry),
                            secondButtonVisible = false,
                            assessmentMetric = assessmentMetric,
                            secondButtonText = ""
                        )
                    ).show(childFragmentManager, "savingErrorDialogTag")
                }

                is SurveyState.SurveyEvent.Dismissed -> {
                    // Inside apply the receiver is the new, not yet attached dialog fragment, so
                    // getString is qualified with this@SurveyFragment to read the host's
                    // resources.
                    SurveyErrorDialogFragment().apply {
                        arguments = bundleOf(
                            "ARGS_STATE_DATA" to SurveyErrorData(
                                title = this@SurveyFragment.getString(CommonR.string.survey_error_weird_title),
                                message = this@SurveyFragment.getString(CommonR.string.survey_error_weird_message),
                                buttonText = this@SurveyFragment.getString(CommonR.string.survey_retry)
                            )
                        )
                    }
                        .show(childFragmentManager, "loadingErrorDialogTag")
                }

                is SurveyState.SurveyEvent.SurveyCompleted -> {
                    // This event is posted by the intro screen's privacy-policy link. It opens the
                    // privacy policy URL in a Custom Tab; requireContext throws if the fragment is
                    // no longer attached.
                    CustomTabsIntent.Builder()
                        .build()
                        .launchUrl(requireContext(), Uri.parse(WebPage.PrivacyPolicy.url))
                }
            }
        }

        viewBinding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
            // Compose content lives exactly as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HeadspaceTheme {
                    // observeAsState recomposes this block on every new screenState value. The
                    // value stays null until the LiveData has been set, which renders nothing.
                    val screenState =
                        viewModel.state.screenState.observeAsState().value

                    when (screenState) {
                        is SurveyState.ScreenState.IntroScreen -> {
                            // Begin logs a CTA with the Survey screen name (the !! throws if that
                            // name is null). It then posts NavigateToNext straight into the event
                            // stream the observer above handles, with isFirst false, so no slide
                            // animation runs, and clears isSubmitting.
                            screenState.data.let {
                                SurveyIntroScreen(
                                    title = it.title,
                                    description = it.description,
                                    actionButtonTitle = it.actionButtonTitle,
                                    imageId = it.imageId,
                                    onButtonClick = {
                                        viewModel.trackActivityCta(
                                            ctaLabel = CtaLabel.Begin,
                                            additionalInfo = mapOf(
                                                "impression_source" to Screen.Survey.name!!
                                            )
                                        )
                                        viewModel.state.events.value =
                                            SurveyState.SurveyEvent.NavigateToNext(
                                                isFirst = false,
                                                isLast = false,
                                                assessmentMetric = viewModel.state.assessmentMetric
                                            )
                                        viewModel.state.isSubmitting.value = false
                                    },
                                    onCloseClick = viewModel::onCloseClicked,
                                    onPrivacyPolicyClick = {
                                        viewModel.trackActivityCta(
                                            ctaLabel = CtaLabel.PrivacyPolicy,
                                        )
                                        viewModel.state.events.value =
                                            SurveyState.SurveyEvent.SurveyCompleted
                                    }
                                )
                            }
                        }

                        // Obtains the suicide-ideation view model through the compose view-model
                        // factory from the view tree's ViewModelStoreOwner, so recompositions
                        // reuse one instance. Closing this screen asks the survey view model to
                        // show results with false.
                        SurveyState.ScreenState.Hidden -> {
                            val suicideIdeationViewModel: SurveySuicideIdeationViewModel =
                                viewModel(factory = this@SurveyFragment.composeViewModelsArgs().viewModelFactory)
                            val state =
                                suicideIdeationViewModel.stateHolder.state.collectAsStateWithLifecycle().value
                            SurveySuicideIdeationScreenStateless(
                                state = state,
                                onCloseButtonClick = { viewModel.showResults(false) },
                                onCallHotlineClick = suicideIdeationViewModel::onCallHotlineClick,
                                onCallPermissionGranted = suicideIdeationViewModel::onCallPermissionGranted
                            )
                        }

                        is SurveyState.ScreenState.IntermissionScreen -> {
                            // surveyInfo is copied with the safe-call operator, so a null
                            // surveyInfo stays null. isSubmitting is cleared before the next page
                            // is requested.
                            screenState.state.let {
                                SurveyIntermissionScreen(
                                    title = it.title,
                                    description = it.description,
                                    actionButtonTitle = it.actionButtonTitle,
                                    imageId = it.imageId,
                                    onButtonClick = {
                                        // The end text has been shown, so the next navigation
                                        // moves past it.
                                        viewModel.surveyInfo =
                                            viewModel.surveyInfo?.copy(showEndText = false)
                                        viewModel.state.isSubmitting.value = false
                                        viewModel.navigatePage(false)
                                    }
                                )
                            }
                        }

                        is SurveyState.ScreenState.ResultsScreen -> {
                            // Comes from the same factory and owner as the suicide-ideation view
                            // model; the ResultsScreen state carries the filter and assessments it
                            // parses.
                            val resultViewModel: SurveyResultViewModel =
                                viewModel(factory = this@SurveyFragment.composeViewModelsArgs().viewModelFactory)
                            // Called from the composable body, so it runs on each recomposition of
                            // this branch with the current screenState's filter and assessments.
                            resultViewModel.parseSurveyResults(
                                surveyIdFilter = screenState.surveyIdFilter,
                                assessments = screenState.assessments,
                            )
                            val state =
                                resultViewModel.stateHolder.state.collectAsStateWithLifecycle().value
                            // Navigation requests are one-shot state events; the two consumed
                            // callbacks below mark them consumed() so a later recomposition does
                            // not navigate again.
                            val event =
                                resultViewModel.stateHolder.events.collectAsStateWithLifecycle().value
                            SurveyResultContentStateless(
                                state = state,
                                events = event,
                                onNextResultsClick = { resultViewModel.onNextResultsButtonClicked() },
                                onPreviousResultsClick = { resultViewModel.onPrevResultsButtonClicked() },
                                onCloseClick = viewModel::onCloseClicked,
                                onCollectionCardClicked = resultViewModel::playContent,
                                onNavigationToPlayerConsumed = {
                                    resultViewModel.stateHolder.events
                                        .update { uiEvent ->
                                            uiEvent.copy(navigateToPlayer = consumed())
                                        }
                                },
                                onNavigationToContentInfoConsumed = {
                                    resultViewModel.stateHolder.events
                                        .update { uiEvent ->
                                            uiEvent.copy(navigateToContentInfo = consumed())
                                        }
                                },
                            )
                        }

                        // The initial state before screenState has a value; nothing is drawn.
                        null -> {}
                    }
                }
            }
        }

        // System back uses the same close path as the screens' close buttons, because the child
        // transactions add no back-stack entries.
        handleBackButton(viewModel::onCloseClicked)

        // Dialog results carry the pressed button under "dialogAction".
        childFragmentManager.setFragmentResultListener(
            "dialogTagSurveyOnboarding",
            this
        ) { _, result ->
            when (result.getInt("dialogAction")) {
                // Neutral leaves the survey. Positive records onboarding as completed and then
                // loads the questions, in that order. Any other value is ignored.
                BUTTON_NEUTRAL -> viewModel.navigateBack()
                BUTTON_POSITIVE -> {
                    viewModel.setOnboardingCompleted()
                    viewModel.initQuestions()
                }

                else -> null
            }
        }

        // Registered with the fragment rather than its view as lifecycle owner. Setting a listener
        // again for the same key on a new view replaces the earlier one.
        childFragmentManager.setFragmentResultListener(
            "loadingErrorDialogTag",
            this
        ) { _, result ->
            when (result.getInt("dialogAction")) {
                // Negative leaves the survey; the loading-error dialog offers no other way out.
                BUTTON_NEGATIVE -> viewModel.navigateBack()
                // Retry re-enables the next action before fetching the surveys again.
                BUTTON_POSITIVE -> viewModel.run {
                    state.isNextEnabled.value = true
                    getSurveys()
                }

                else -> null
            }
        }

        childFragmentManager.setFragmentResultListener(
            "closeConfirmationDialog",
            this
        ) { _, result ->
            when (result.getInt("dialogAction")) {
                // Only a confirmed close leaves; any other button keeps the user in the survey.
                BUTTON_POSITIVE -> viewModel.navigateBack()
                else -> null
            }
        }

        // After a save failure, retry calls navigatePage with isFirstQuestion false; any other
        // button is ignored.
        childFragmentManager.setFragmentResultListener("savingErrorDialogTag", this) { _, result ->
            if (result.getInt("dialogAction") == BUTTON_POSITIVE) {
                viewModel.navigatePage(isFirstQuestion = false)
            }
        }
    }
}
