/*
 * Runs the reason screen's view model and the teaser view model under Robolectric, with real
 * preferences and a real user repository. Choices enter through onMultiSelectClick. submitAnswers
 * then posts the chosen topics to TopicsService under the stored user id, stores them in
 * preferences and sends one navigation command to the teaser fragment, carrying a "section"
 * argument. The teaser view model is built from a SavedStateHandle holding that same key, so the
 * two halves meet through the section's enum name.
 */
package com.dravivan.android.onboarding.reason

import android.app.Application
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.user.UserApi
import com.dravivan.android.core.common.user.UserLocalDataSource
import com.dravivan.android.core.common.user.UserLocalRepository
import com.dravivan.android.core.common.user.UserRemoteDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.user.mappers.EntityToRequestMapper
import com.dravivan.android.core.common.user.mappers.ResponseToEntityMapper
import com.dravivan.android.core.common.user.room.UserSettingDao
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.onboarding.model.OnboardingTopicsPayload
import com.dravivan.android.onboarding.teaser.TeaserSection
import com.dravivan.android.onboarding.teaser.TeaserState
import com.dravivan.android.onboarding.teaser.TeaserViewModel
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.OnboardingExperiment4Api
import unnamed.OnboardingExperiment4Repository
import unnamed.ReasonViewModelExperimentHelper
import unnamed.TeaserStateHelper

/** The onboarding reason screen and the teaser it leads to, through their view models. */
@RunWith(RobolectricTestRunner::class)
class ReasonViewModelTest {
    /**
     * Implements interface T with a dynamic proxy that answers null to every call, for
     * collaborators whose answers these tests don't read.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Records each posted user id and payload pair in call order, so a test can check both what
     * was sent and for whom.
     */
    private class TopicsService : OnboardingExperiment4Api {
        val posted = mutableListOf<Pair<String, OnboardingTopicsPayload>>()
        override suspend fun postOnboardingTopics(userId: String, payload: OnboardingTopicsPayload) {
            posted += userId to payload
        }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The user id is written at construction, before any submission, and the posted topics are
     * expected to carry "u1".
     */
    private val prefs = SharedPrefsDataSource(
        app.getSharedPreferences("reason-test", Application.MODE_PRIVATE), ObjectMapper(Gson(), unused<Logger>())
    ).apply { write(Preferences.UserId, "u1") }
    private val userRepository = UserRepository(
        prefs, UserLocalDataSource(unused<UserSettingDao>()),
        UserRemoteDataSource(unused<UserApi>(), ErrorManager(Gson(), unused<Logger>())),
        EntityToRequestMapper(), ResponseToEntityMapper(), UserLocalRepository(prefs),
        app.getSystemService(TelephonyManager::class.java)
    )
    /**
     * The LogCatcher object overrides nothing, which compiles only because LogCatcher declares no
     * abstract members.
     */
    private val tracker = MindfulTracker(unused<MindfulFirer>(), object : LogCatcher {})
    private val service = TopicsService()
    /**
     * Built on first access; JUnit makes a new test class instance per test, so each test gets its
     * own view model and state.
     */
    private val viewModel by lazy {
        ReasonViewModel(tracker, ReasonViewModelExperimentHelper(userRepository, OnboardingExperiment4Repository(service)), ReasonState(), unused<Logger>())
    }

    /**
     * Clicks each section with the flag false, that is as a not yet selected button, so each click
     * selects it. It then observes navigation, submits, and drains the main looper so the posting
     * and navigation finish. single() fails unless exactly one command arrived.
     */
    private fun submit(vararg sections: ReasonSection): NavigationCommand.To {
        sections.forEach { viewModel.onMultiSelectClick(MultiSelectButton(it, false)) }
        val commands = mutableListOf<NavigationCommand>()
        viewModel.navigationCommands.observeForever { commands += it }
        viewModel.submitAnswers()
        shadowOf(Looper.getMainLooper()).idle()
        return commands.single() as NavigationCommand.To
    }

    @Test
    fun twoReasonsArePostedAsTopicsAndLeadToTheRelaxedTeaser() {
        // Seven reason buttons, with SOMETHING_ELSE last; nothing is selected yet, so continue is
        // off.
        assertEquals(7, viewModel.state.items.value!!.size)
        assertEquals(ReasonSection.SOMETHING_ELSE, viewModel.state.items.value!!.last().section)
        assertFalse(viewModel.state.canContinue.value!!)

        val route = submit(ReasonSection.ANXIETY, ReasonSection.SLEEP_VARIANT)

        assertEquals(listOf(ReasonSection.ANXIETY, ReasonSection.SLEEP_VARIANT), viewModel.state.selected)
        assertTrue(viewModel.state.canContinue.value!!)
        // Topic names are lowercase and a variant posts its base name, so SLEEP_VARIANT becomes
        // "sleep". Preferences keep the same names joined with commas, giving "anxiety,sleep".
        assertEquals(listOf("u1" to OnboardingTopicsPayload(listOf("anxiety", "sleep"))), service.posted)
        assertEquals("anxiety,sleep", prefs.read(Preferences.OnBoardingReason))
        assertEquals(R.id.teaserFragment, route.directions.actionId)
        // Two reasons together lead to the RELAXED_VARIANT teaser rather than to either reason's
        // own teaser.
        assertEquals(TeaserSection.RELAXED_VARIANT.name, route.directions.arguments.getString("section"))
    }

    @Test
    fun somethingElseWinsAndDeselectingTheOnlyReasonBlocksContinue() {
        // Selecting RELAXED and then clicking it again with the flag true deselects it. Nothing is
        // left chosen, so continue goes off and the selected section becomes MULTI_UNSELECTED.
        viewModel.onMultiSelectClick(MultiSelectButton(ReasonSection.RELAXED, false))
        viewModel.onMultiSelectClick(MultiSelectButton(ReasonSection.RELAXED, true))
        assertFalse(viewModel.state.canContinue.value!!)
        assertEquals(ReasonSection.MULTI_UNSELECTED, viewModel.state.selectedSection)

        // With SOMETHING_ELSE among the choices, its own teaser is chosen even though
        // STRESS_VARIANT is selected first.
        val route = submit(ReasonSection.STRESS_VARIANT, ReasonSection.SOMETHING_ELSE)
        assertEquals(TeaserSection.SOMETHING_ELSE.name, route.directions.arguments.getString("section"))
    }

    @Test
    fun theTeaserShowsItsSectionAndContinueOpensItsTab() {
        // The section key holds the enum name "SLEEP", which is the form the reason screen's route
        // puts in its arguments.
        val teaser = TeaserViewModel(TeaserState(SavedStateHandle(mapOf("section" to "SLEEP"))), TeaserStateHelper(), tracker)
        assertEquals(TeaserSection.SLEEP.titleId, teaser.state.item1.value)
        assertEquals(TeaserSection.SLEEP.descriptionId, teaser.state.item2.value)

        // Continue hands the section itself to openMain; ReasonSectionTest checks how a section
        // maps to its tab.
        teaser.onContinueClick()
        assertEquals(TeaserSection.SLEEP, teaser.state.openMain.value)
    }
}
