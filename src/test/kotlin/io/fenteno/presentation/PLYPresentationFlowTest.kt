/*
 * Drives the SDK's presentation tier under Robolectric with no backing service: preloading, the
 * flow container fragments, the debug overlay, PLYFlowManager's step queue and saved state,
 * session awaiting and metadata typing. PLYFlowManager is a shared singleton, so stopFlow runs
 * after each test and leaves no queue behind. The step helper builds a loaded presentation whose
 * flow is always "flow" at version "1", with a step id equal to the screen id, so every step it
 * makes belongs to the same flow.
 */
package io.fenteno.presentation

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import io.fenteno.ext.presentation.PLYPresentation
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.ext.presentation.PLYPresentationMetadata
import io.fenteno.ext.presentation.PLYPresentationOutcome
import io.fenteno.ext.presentation.PLYPresentationSession
import io.fenteno.ext.presentation.PLYPresentationState
import io.fenteno.ext.presentation.preload
import io.fenteno.internal.contracts.NetworkConfigurationPort
import io.fenteno.internal.contracts.PortHolder
import io.fenteno.managers.PLYSessionManager
import io.fenteno.models.Flow
import io.fenteno.models.PLYError
import io.fenteno.views.debug.DebugFabButton
import io.fenteno.views.debug.DebugTrashBin
import io.fenteno.views.flows.PLYFlowManager
import io.fenteno.views.flows.fragments.PLYFlowBasicFragment
import io.fenteno.views.flows.fragments.PLYFlowParentFragment
import io.fenteno.views.presentation.PLYPresentationView
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The paywall SDK's presentation tier, without a paywall service. */
@RunWith(RobolectricTestRunner::class)
class PLYPresentationFlowTest {

    private fun step(id: String) = PLYPresentationBase.Loaded(screenId = id, flow = Flow(id = "flow", version = "1", stepId = id))

    @After
    fun stopFlow() {
        // stop() clears only a running flow; a paused one is resumed first so no steps reach the next test.
        PLYFlowManager.update(step("end"))
        PLYFlowManager.stop()
    }

    @Test
    fun aPlacementFetchFailsWithNoServiceAndLeavesThePresentationInError() {
        // Whitespace around the placement id is expected to be trimmed when it is set.
        val prepared = PLYPresentation { placementId("  home ") }
        assertEquals("home", prepared.placementId)

        // runCatching around runBlocking captures what preload throws, so the test can check both
        // the thrown error and the state it leaves behind.
        val error = runCatching { runBlocking { prepared.preload() } }.exceptionOrNull()

        assertSame(PLYError.NoService, error)
        // The failure is also published as state, as an Error that carries the same NoService
        // error.
        assertEquals(PLYPresentationState.Error(PLYError.NoService), prepared.state.value)
    }

    @Test
    fun theFlowContainerShowsALoadedStepInAPresentationView() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, PLYFlowParentFragment.newInstance(step("s1"), null)).commitNow()
        // Runs whatever the parent posted to the main looper, so the child fragment and its view
        // are in place before they are read.
        ShadowLooper.idleMainLooper()

        val parent = activity.supportFragmentManager.fragments.single() as PLYFlowParentFragment
        val child = parent.childFragmentManager.fragments.single()
        assertTrue(child is PLYFlowBasicFragment)
        // The basic fragment's root view is expected to hold the presentation view as its first
        // child.
        assertTrue((child.view as android.view.ViewGroup).getChildAt(0) is PLYPresentationView)
    }

    @Test
    fun aFlowInDebugModeShowsTheDebugButtonUntilItsSheetTurnsTheModeOff() {
        val configuration = PortHolder.networkConfiguration
        // Delegating to the current port with by changes only the debug feature flag and keeps
        // every other setting as it was.
        PortHolder.networkConfiguration = object : NetworkConfigurationPort by configuration {
            override val presentationDebugFeatureEnabled = true
        }
        // Both the port flag and the session's debug mode are turned on, and the finally block
        // restores both so this shared state does not reach other tests.
        PLYSessionManager.debugModeEnabled = true
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, PLYFlowParentFragment.newInstance(step("s1"), null)).commitNow()
            val root = activity.supportFragmentManager.fragments.single().view as ViewGroup
            // This is a lambda rather than a list, so each call scans the root's children again
            // and sees views added or removed since the last call.
            val overlay = { (0 until root.childCount).map { root.getChildAt(it) }.filter { it is DebugFabButton || it is DebugTrashBin } }
            // The debug button and the trash bin are both expected directly under the parent
            // fragment's root view.
            assertEquals(2, overlay().size)

            (overlay().single { it is DebugFabButton } as DebugFabButton).onDebugModeChanged(false)

            assertFalse(PLYSessionManager.debugModeEnabled)
            assertTrue(overlay().isEmpty())
        } finally {
            PortHolder.networkConfiguration = configuration
            PLYSessionManager.debugModeEnabled = false
        }
    }

    @Test
    fun backingOutOfTheLastStepUsesUpTheStepsDroppedFromTheSavedQueue() {
        // This adds twenty-two steps, s0 to s21.
        repeat(22) { PLYFlowManager.update(step("s$it")) }
        val saved = Bundle().also { PLYFlowManager.saveState(it) }
        PLYFlowManager.stop()

        PLYFlowManager.restoreState(saved)

        // The restored queue holds 20 entries starting at s2, so s0 and s1 are the ones left out
        // of the saved bundle.
        assertEquals(20, PLYFlowManager.queue.size)
        assertEquals("s2", PLYFlowManager.queue.first().screenId)
        // Nineteen pops bring the 20-entry queue down to s2. The next two pops still succeed, one
        // for each of the two steps left out on save, and the one after that has nothing left to
        // pop.
        repeat(19) { assertTrue(PLYFlowManager.popLastStep()) }
        assertTrue(PLYFlowManager.popLastStep())
        assertTrue(PLYFlowManager.popLastStep())
        assertFalse(PLYFlowManager.popLastStep())
    }

    @Test
    fun aStepWithoutAFlowPausesTheFlow() {
        PLYFlowManager.update(step("s1"))
        // A Loaded with no flow arrives while the flow is running. The flow is expected to pause
        // rather than stop, and its one step stays in the queue.
        PLYFlowManager.update(PLYPresentationBase.Loaded(screenId = "plain"))

        assertFalse(PLYFlowManager.isRunning)
        assertNull(PLYFlowManager.runningFlow)
        assertEquals(1, PLYFlowManager.queue.size)
    }

    @Test
    fun aSessionIgnoresTheTerminalStateHeldWhenItWasOpened() = runBlocking {
        val loaded = PLYPresentationBase.Loaded(screenId = "s1")
        // This terminal state is emitted before the session exists, so the session has to treat it
        // as stale.
        loaded.emitState(PLYPresentationState.Error(PLYError.Network))
        val session = PLYPresentationSession(loaded)

        val outcome = async { session.await() }
        // yield lets the async block start and suspend inside await, which shows that the earlier
        // Error did not complete it.
        yield()
        assertFalse(outcome.isCompleted)
        val dismissed = PLYPresentationOutcome(presentation = loaded)
        // Only a terminal state emitted after the session opened completes it, and it completes
        // with this same outcome object.
        loaded.emitState(PLYPresentationState.Dismissed(dismissed))

        assertSame(dismissed, outcome.await())
    }

    @Test
    fun metadataValuesComeBackAsTheirJsonType() {
        val metadata = PLYPresentationMetadata(
            Json.parseToJsonElement("""{"flag":"true","count":5,"big":3000000000,"title":"Hi"}""") as JsonObject
        )

        // The quoted string "true" comes back as Boolean true.
        assertEquals(true, metadata.get("flag"))
        assertEquals(5, metadata.get("count"))
        // 3000000000 is above Int.MAX_VALUE (2147483647), so it comes back as a Long, while 5 fits
        // in an Int and comes back as an Int.
        assertEquals(3000000000L, metadata.get("big"))
        assertEquals("Hi", runBlocking { metadata.getString("title") })
        // A missing key yields null rather than throwing.
        assertNull(metadata.get("missing"))
    }
}
