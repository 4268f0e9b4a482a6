/*
 * Checks the ToolbarVisibilityState flows that ToolbarVisibilityControllerUseCase emits for taps,
 * switches, hides and refreshes. A fake repository supplies the state, and the tests set its
 * visibility, show permission, auto hide and whiteboard flags directly. Each emitted state pairs
 * the new visibility with the previous one, and an empty flow means no change is requested.
 */
package us.zoom.meeting.toolbar.controller.usecase

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.zoom.proguard.HideIntent
import us.zoom.proguard.SwitchVisibilityIntent
import us.zoom.proguard.ToolbarIntent
import us.zoom.proguard.ToolbarVisibilityRepository
import us.zoom.proguard.ToolbarVisibilityState

@RunWith(RobolectricTestRunner::class)
class ToolbarVisibilityControllerUseCaseTest {
    /**
     * isVisible and isToolbarShown both read visible. The answers no test changes are fixed:
     * toolbar allowed, no skipped delay, no drive scene and no screen share.
     */
    private class Repo : ToolbarVisibilityRepository {
        var visible = false
        var canShow = true
        var autoHide = true
        var whiteboard = false
        override fun isVisible() = visible
        override fun isToolbarShown() = visible
        override fun canShowToolbar() = canShow
        override fun isToolbarAllowed() = true
        override fun isAutoHideEnabled() = autoHide
        override fun shouldSkipDelayHide() = false
        override fun isInWhiteboard() = whiteboard
        override fun isInDriveScene() = false
        override fun isScreenSharing() = false
        override fun attachToActivity(activity: FragmentActivity) {}
    }

    private val repo = Repo()
    private val useCase = ToolbarVisibilityControllerUseCase(repo)

    @Test
    fun tapShowsTheToolbarOnlyWhenItMayBeShown() = runBlocking {
        // The toolbar is hidden and canShow is true, so a single tap asks to show it.
        assertEquals(listOf(ToolbarVisibilityState(isVisible = true, wasVisible = false)), useCase.showToolbar(ToolbarIntent.SingleTap).toList())
        repo.canShow = false
        // With canShow false the same tap emits nothing.
        assertEquals(emptyList<ToolbarVisibilityState>(), useCase.showToolbar(ToolbarIntent.SingleTap).toList())
    }

    @Test
    fun switchShowsThenSchedulesAnAutoHide() = runBlocking {
        // Auto hide is on, so the switch to visible is followed by a hide that carries the
        // intent's 3000 ms delay. The first state is marked isSwitch.
        assertEquals(
            listOf(
                ToolbarVisibilityState(isVisible = true, wasVisible = false, isSwitch = true),
                ToolbarVisibilityState(isVisible = false, wasVisible = true, delayMillis = 3000L),
            ),
            useCase.switchToolbarVisibility(SwitchVisibilityIntent(3000L)).toList()
        )
    }

    @Test
    fun onlyAForcedHideHidesAHiddenToolbarAgain() = runBlocking {
        repo.visible = true
        // A visible toolbar is hidden on user idle.
        assertEquals(listOf(ToolbarVisibilityState(isVisible = false, wasVisible = true)), useCase.hideToolbar(HideIntent.UserIdle).toList())
        repo.visible = false
        // A user-idle hide of a toolbar that is already hidden is dropped.
        assertEquals(emptyList<ToolbarVisibilityState>(), useCase.hideToolbar(HideIntent.UserIdle).toList())
        // Force hides anyway, so both visible and was-visible are false.
        assertEquals(listOf(ToolbarVisibilityState(isVisible = false, wasVisible = false)), useCase.hideToolbar(HideIntent.Force).toList())
    }

    @Test
    fun refreshHidesTheToolbarInAWhiteboard() = runBlocking {
        repo.visible = true
        repo.whiteboard = true
        // In a whiteboard, a refresh hides a visible toolbar.
        assertEquals(listOf(ToolbarVisibilityState(isVisible = false, wasVisible = true)), useCase.refreshToolbar().toList())
    }
}
