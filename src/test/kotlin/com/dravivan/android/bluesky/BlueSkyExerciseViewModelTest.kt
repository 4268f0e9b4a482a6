/*
 * Covers the haptic breathing exercise view model: steps alternating between two animation hosts,
 * the grouping of steps into haptic patterns, where a session ends, and the begin button. Each
 * test builds a fresh view model through viewModel(), which seeds saved state from the given
 * extras and records every event the state emits. The tracker subclass keeps event names in a
 * list, and interfaces the tests do not exercise are null-returning proxies.
 */
package com.dravivan.android.bluesky

import android.app.Application
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.bluesky.exercise.BlueSkyAccessibility
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseState
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseState.Event
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseViewModel
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import com.dravivan.android.core.common.utils.AccessibilityServiceAvailable
import com.dravivan.android.core.common.utils.HeadspaceVibrator
import com.dravivan.android.core.interfaces.auth.AuthRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlueSkyExerciseViewModelTest {
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val tracked = mutableListOf<String>()
    /**
     * Only the single-object fireEvent overload is overridden, and each call appends its event
     * name to tracked.
     */
    private val tracker = object : MindfulTracker(unused<MindfulFirer>(), object : LogCatcher {}) {
        override fun fireEvent(eventName: String, eventData: ContractObject) { tracked += eventName }
    }

    /**
     * The extras become SavedStateHandle entries read by BlueSkyExerciseState; calling with no
     * extras gives the default state.
     */
    private fun viewModel(vararg extras: Pair<String, Any?>): Pair<BlueSkyExerciseViewModel, MutableList<Event>> {
        val viewModel = BlueSkyExerciseViewModel(
            BlueSkyExerciseState(SavedStateHandle(mapOf(*extras))), tracker, HeadspaceVibrator(app), unused<AuthRepository>(),
            BlueSkyAccessibility(StringProvider(app), AccessibilityServiceAvailable(app.getSystemService(AccessibilityManager::class.java))),
            CoroutineScope(Dispatchers.Unconfined)
        )
        val events = mutableListOf<Event>()
        // observeForever needs no lifecycle owner, and the observer stays attached for the test's
        // lifetime.
        viewModel.state.events.observeForever { events += it }
        return viewModel to events
    }

    @Test
    fun stepsPlayInTurnOnTheTwoHostsWhileTheNextOneLoads() {
        val (viewModel, events) = viewModel()
        val steps = BlueSkyExerciseViewModel.steps
        // Before any step, host 1 shows the ready animation while host 2 already holds step 0's
        // animation.
        assertEquals(R.raw.blue_sky_ready, viewModel.state.lottieAnimation1.value)
        assertEquals(steps[0].animationRes, viewModel.state.lottieAnimation2.value)

        viewModel.beginStep()
        viewModel.finishStep()
        // Finishing step 0 plays host 2, which holds step 0, and loads step 1 into host 1.
        // Finishing step 1 then plays host 1 and loads step 2 into host 2, so one host plays while
        // the other is refilled.
        assertEquals(Event.PlayLottieHost2, events.last())
        assertEquals(steps[1].animationRes, viewModel.state.lottieAnimation1.value)

        viewModel.beginStep()
        viewModel.finishStep()
        assertEquals(Event.PlayLottieHost1, events.last())
        assertEquals(steps[2].animationRes, viewModel.state.lottieAnimation2.value)
        assertEquals(R.string.blue_sky_exercise_hold, viewModel.state.breathingInstruction.value)
        assertEquals("1 / 3", viewModel.state.breathingCount.value)
    }

    @Test
    fun everyStepHasExactlyOneHapticsPattern() {
        val sets = listOf(BlueSkyExerciseViewModel.breathInSteps, BlueSkyExerciseViewModel.holdSteps, BlueSkyExerciseViewModel.breathOutSteps)
        // Flattening and sorting the three groups must give exactly the step indices, so no step
        // is missing and none is in two groups.
        assertEquals(BlueSkyExerciseViewModel.steps.indices.toList(), sets.flatten().sorted())
        // Pins the first step to breathing in and the third to breathing out.
        assertTrue(0 in BlueSkyExerciseViewModel.breathInSteps && 2 in BlueSkyExerciseViewModel.breathOutSteps)
    }

    @Test
    fun sessionsEndOnTheScreenTheirOpenerAsked() {
        // The same extra leads to two endings: a back press opens main, while a completed session
        // opens the reflection screen after the fade.
        val (skipped, skippedEvents) = viewModel("shouldDisplaySurvey" to true)
        skipped.onBackPressed()
        assertEquals(Event.OpenMain, skippedEvents.single())

        val (completed, completedEvents) = viewModel("shouldDisplaySurvey" to true)
        completed.endSession(false)
        (completedEvents.last() as Event.AlphaFade).onEnd()
        assertEquals(Event.OpenReflection, completedEvents.last())

        val (forResult, resultEvents) = viewModel("shouldFinishActivity" to true)
        forResult.onBackPressed()
        // With shouldFinishActivity, the back press emits only a finish event, and the test checks
        // the content name that event carries.
        assertEquals("haptic breathing exercise", (resultEvents.single() as Event.FinishWithSkipped).contentDetailsName)
    }

    @Test
    fun beginLeavesTheIntroAndTracksTheStart() {
        val (viewModel, events) = viewModel()
        viewModel.onBeginClicked()
        assertEquals(false, viewModel.state.introVisible.value)
        // single() also requires that exactly one event was emitted.
        assertTrue(events.single() is Event.AnimateIntro)
        assertEquals(listOf("content start"), tracked)
    }
}
