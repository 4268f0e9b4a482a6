/*
 * Walks the stress program's weekly reflection through its view models one screen at a time: the
 * challenges question, the boosts rating, the intro interstitial and the recap. Answers live in
 * StressProgramWeeklyReflectionItem objects that the test creates and passes in, so it can preload
 * selections and read back what each screen wrote. Each screen takes its saved state from a map
 * that holds the program metadata and the reflection type by name. Navigation is read by observing
 * the command LiveData and idling the main looper.
 */
package com.dravivan.android.stress.survey

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import com.dravivan.android.core.common.utils.StringArrayProvider
import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData
import com.dravivan.android.guidedprogram.data.GuidedProgramRepository
import com.dravivan.android.guidedprogram.interfacefetcher.GuidedProgramContentModulesFetcher
import com.dravivan.android.stress.survey.interstitial.StressProgramSurveyInterstitialEvent
import com.dravivan.android.stress.survey.interstitial.StressProgramSurveyInterstitialStateHolder
import com.dravivan.android.stress.survey.interstitial.StressProgramSurveyInterstitialViewModel
import com.dravivan.android.stress.survey.interstitial.models.StressProgramSurveyInterstitialScreenContent
import com.dravivan.android.stress.survey.question.StressProgramSurveyQuestionViewModel
import com.dravivan.android.stress.survey.rating.StressProgramSurveyRatingViewModel
import com.dravivan.android.stress.survey.recap.StressProgramWeeklyRecapState
import com.dravivan.android.stress.survey.recap.StressProgramWeeklyRecapState.SurveyItem.SurveyBody
import com.dravivan.android.stress.survey.recap.StressProgramWeeklyRecapViewModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.StressProgramNavigationHelper
import unnamed.StressProgramSurveyQuestionResources
import unnamed.StressProgramSurveyQuestionStateHolder
import unnamed.StressProgramSurveyRatingScreenResources
import unnamed.StressProgramSurveyRatingStateHolder
import unnamed.StressProgramWeeklyRecapStateHolder
import unnamed.StressProgramWeeklyReflectionViewModelsModule

@RunWith(RobolectricTestRunner::class)
class StressProgramWeeklyReflectionFlowTest {
    /**
     * Tracking calls end in the two overrides that do nothing. The proxied firer answers any other
     * call with null.
     */
    private val tracker = object : MindfulTracker(
        Proxy.newProxyInstance(MindfulFirer::class.java.classLoader, arrayOf(MindfulFirer::class.java)) { _, _, _ -> null } as MindfulFirer,
        object : LogCatcher {}
    ) {
        override fun fireEvent(eventName: String, eventData: ContractObject) = Unit
        override fun fireEvent(eventName: String, eventData: List<ContractObject>) = Unit
    }
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val strings = StringProvider(app)
    private val program = GuidedProgramMetaData(programSlug = "stress", currentSegment = "week 1", segmentSlug = "week-1")

    /**
     * The type is stored by its enum name, the same text the navigation bundles carry.
     */
    private fun handle(type: StressProgramWeeklyReflectionType) =
        SavedStateHandle(mapOf("guidedProgramMetaData" to program, "weeklyReflectionType" to type.name))

    /**
     * Subscribes before the action and idles after it, so commands posted during the action are
     * captured. The last one must be a ToId, or the cast fails the test.
     */
    private fun BaseViewModel.navigationAfter(action: () -> Unit): NavigationCommand.ToId {
        val commands = mutableListOf<NavigationCommand>()
        navigationCommands.observeForever { commands += it }
        action()
        shadowOf(Looper.getMainLooper()).idle()
        return commands.last() as NavigationCommand.ToId
    }

    @Test
    fun `the none option excludes the others and choosing only it skips the challenges' rating`() {
        val type = StressProgramWeeklyReflectionType.CHALLENGES
        // The same item goes to the view model and stays with the test, so selections made by
        // clicks can be read from it directly.
        val item = StressProgramWeeklyReflectionItem(strings)
        val viewModel = StressProgramSurveyQuestionViewModel(
            tracker, StressProgramSurveyQuestionStateHolder(handle(type)), strings, StringArrayProvider(app), item,
            StressProgramSurveyQuestionResources(
                R.drawable.stress_program_challenges_question_header,
                R.string.stress_program_survey_challenges_question,
                R.array.stress_program_challenges_options
            ),
            type, StressProgramNavigationHelper(handle(type), type)
        )

        viewModel.onOptionClicked("Health")
        viewModel.onOptionClicked("News")
        // Picking None clears Health and News, so None excludes every other option.
        viewModel.onOptionClicked("None")
        assertEquals(setOf("None"), item.selectedOptions)
        // The screen state mirrors the item, with only None marked true.
        assertEquals(listOf("None"), viewModel.stateHolder.state.value.options.filterValues { it }.keys.toList())
        // Picking another option after None replaces None, so selection is not simply added to.
        viewModel.onOptionClicked("Health")
        assertEquals(setOf("Health"), item.selectedOptions)
        // The selection is back to None alone, the case in which the challenges rating is skipped.
        viewModel.onOptionClicked("None")

        // With only None chosen, continuing leads to the interstitial instead of a challenges
        // rating. It is set up for the AWARENESS screen and hands the flow on to the boosts
        // section.
        val next = viewModel.navigationAfter(viewModel::onContinueClick)
        assertEquals(com.dravivan.android.R.id.stressProgramSurveyInterstitialFragment, next.id)
        assertEquals("AWARENESS", next.bundle?.getString("screenType"))
        assertEquals("BOOSTS", next.bundle?.getString("weeklyReflectionType"))
    }

    @Test
    fun `each chosen boost is rated on its own page and the last rating leads to the recap`() {
        val type = StressProgramWeeklyReflectionType.BOOSTS
        // Two boosts are preselected with a rating of 0. The screen asks about them in insertion
        // order.
        val item = StressProgramWeeklyReflectionItem(strings).apply {
            selections["Exercise"] = 0
            selections["Sleep"] = 0
        }
        val viewModel = StressProgramSurveyRatingViewModel(
            tracker, StressProgramSurveyRatingStateHolder(handle(type)), strings, StringArrayProvider(app), item,
            StressProgramSurveyRatingScreenResources(
                R.drawable.stress_program_boosts_rating_header, R.string.stress_program_boosts_rating_title,
                R.string.stress_program_boosts_rating_body, R.array.stress_program_boosts_rating_options, true
            ),
            StressProgramNavigationHelper(handle(type), type)
        )
        // The question is the option name followed by a question mark, and progress shows the
        // current page over the total, here 1/2.
        assertEquals("Exercise?" to "1/2", viewModel.stateHolder.state.value.let { it.question to it.progress })

        // Rating 3 is stored for Exercise, and the screen moves to Sleep, page 2/2.
        viewModel.onOptionClick(3)
        assertEquals("Sleep?" to "2/2", viewModel.stateHolder.state.value.let { it.question to it.progress })
        // Rating the last boost ends the pages and navigates.
        val next = viewModel.navigationAfter { viewModel.onOptionClick(2) }

        assertEquals(com.dravivan.android.R.id.stressProgramWeeklyRecapFragment, next.id)
        // Each rating replaced its boost's 0 under the same key.
        assertEquals(mapOf("Exercise" to 3, "Sleep" to 2), item.selections.toMap())
        // The score is the mean of the ratings: (3 + 2) / 2 = 2.5.
        assertEquals(2.5, item.score, 0.0)
    }

    @Test
    fun `the reflection starts with the challenges and the interstitial leads on to its questions`() {
        // With no type in saved state, the module defaults to CHALLENGES, so the reflection opens
        // on the challenges question.
        assertEquals(
            StressProgramWeeklyReflectionType.CHALLENGES,
            StressProgramWeeklyReflectionViewModelsModule().provideWeeklyReflectionType(SavedStateHandle())
        )
        // The INTRO content and the screenType entry name the same screen.
        val viewModel = StressProgramSurveyInterstitialViewModel(
            tracker,
            StressProgramSurveyInterstitialStateHolder(SavedStateHandle(mapOf("screenType" to "INTRO"))),
            StressProgramSurveyInterstitialScreenContent.INTRO
        )
        val events = mutableListOf<StressProgramSurveyInterstitialEvent>()
        viewModel.events.observeForever { events += it }
        viewModel.onPrimaryButtonClick()
        // The primary button emits exactly one Continue event and nothing else.
        assertEquals(listOf<StressProgramSurveyInterstitialEvent>(StressProgramSurveyInterstitialEvent.Continue), events)
    }

    @Test
    fun `the recap shows the boosts first with their average and says when no challenge was chosen`() {
        val boosts = StressProgramWeeklyReflectionItem(strings).apply {
            selections["Exercise"] = 3
            selections["Sleep"] = 2
        }
        // A challenges item whose only choice is None, which the recap treats as no challenge
        // chosen.
        val challenges = StressProgramWeeklyReflectionItem(strings).apply { selections["None"] = 0 }
        val objenesis = ObjenesisStd()
        val viewModel = StressProgramWeeklyRecapViewModel(
            tracker,
            StressProgramWeeklyRecapStateHolder(StressProgramWeeklyRecapState()),
            mapOf(StressProgramWeeklyReflectionType.CHALLENGES to challenges, StressProgramWeeklyReflectionType.BOOSTS to boosts),
            strings,
            objenesis.newInstance(GuidedProgramRepository::class.java),
            objenesis.newInstance(GuidedProgramContentModulesFetcher::class.java)
        )
        // Idling lets the recap's loading run before its state is read.
        shadowOf(Looper.getMainLooper()).idle()

        // Order is part of the check: boosts come first even though the map lists challenges
        // first.
        val (first, second) = viewModel.stateStore.state.value.surveyItems
        // The boosts score is the mean of 3 and 2, given as the text 2.5.
        assertEquals("Boosts" to "2.5", first.title to first.score)
        assertEquals(listOf("Exercise", "Sleep"), (first.body as SurveyBody.ListBody).listItems)
        // A None-only answer gives the score text 0 and an EmptyAnswer body instead of a list.
        assertEquals("0", second.score)
        assertEquals(SurveyBody.EmptyAnswer("You did not choose any challenges this week."), second.body)
    }
}
