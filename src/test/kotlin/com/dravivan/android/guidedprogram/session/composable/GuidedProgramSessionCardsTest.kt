/*
 * Robolectric Compose tests for the guided-program session screen: two cover the content list and
 * one covers its menu bottom sheet. The first two tests render GuidedProgramSessionContent with a
 * group title at index 0 and an activity card at index 1. They collect every (item, index) pair
 * passed to onContentCompletionAnimationEnd. In one test the card is complete from the start, and
 * in the other it becomes complete after the first composition. The third test opens and then
 * hides a modal sheet and records each visibility flag that gets reported.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.junit4.createComposeRule
import com.dravivan.android.core.common.compose.HeadspaceTheme
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CardState

@RunWith(RobolectricTestRunner::class)
class GuidedProgramSessionCardsTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun aJustFinishedActivityReportsTheEndOfItsCompletionAnimationWithItsRow() {
        // The card is complete and animated, so its completion animation runs. The expected index
        // is 1 because the group title takes index 0.
        val finished = GuidedProgramListItem.AnimatedItem(CardState(title = "Breathe", isAvailable = true, isComplete = true, isAnimated = true))
        val ended = mutableListOf<Pair<GuidedProgramListItem.AnimatedItem, Int>>()
        compose.setContent {
            HeadspaceTheme {
                GuidedProgramSessionContent(
                    contentItems = listOf(GuidedProgramListItem.GroupTitleItem("Today"), finished),
                    onContentCompletionAnimationEnd = { item, index -> ended += item to index },
                )
            }
        }
        // Lets the composition and its animation finish before the check. The assertion needs
        // exactly one pair, so a callback fired twice or not at all fails.
        compose.waitForIdle()

        assertEquals(listOf(finished to 1), ended)
    }

    @Test
    fun anActivityFinishedWhileItsRowIsShownReportsTheEndOfItsCompletionAnimation() {
        val title = GuidedProgramListItem.GroupTitleItem("Today")
        val finished = GuidedProgramListItem.AnimatedItem(CardState(title = "Breathe", isAvailable = true, isComplete = true, isAnimated = true))
        // Held in Compose state so that assigning a new list recomposes the content. The first
        // card is available but not yet complete.
        var items by mutableStateOf(listOf(title, GuidedProgramListItem.AnimatedItem(CardState(title = "Breathe", isAvailable = true))))
        val ended = mutableListOf<Pair<GuidedProgramListItem.AnimatedItem, Int>>()
        compose.setContent {
            HeadspaceTheme {
                GuidedProgramSessionContent(
                    contentItems = items,
                    onContentCompletionAnimationEnd = { item, index -> ended += item to index },
                )
            }
        }
        compose.waitForIdle()
        // The write happens inside a mutable snapshot on the idle thread, so it is applied and the
        // composition sees the same card turn complete while its row is on screen.
        compose.runOnIdle { Snapshot.withMutableSnapshot { items = listOf(title, finished) } }
        compose.waitForIdle()

        assertEquals(listOf(finished to 1), ended)
    }

    @Test
    fun theMenuSheetReportsItsVisibilityOnceShownAndAgainOnceHidden() {
        val reported = mutableListOf<Boolean>()
        // Both lambdas are assigned inside the composition and called later from runOnIdle,
        // outside it.
        lateinit var open: () -> Unit
        lateinit var hide: () -> Unit
        compose.setContent {
            // skipHalfExpanded is true, so opening the sheet goes from Hidden straight to fully
            // expanded with no half step.
            val sheet = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
            val scope = rememberCoroutineScope()
            ModalBottomSheetLayout(sheetContent = { Text("Leave program") }, sheetState = sheet) { Text("Session") }
            // The opener is built from the composition's scope and sheet state; every flag it
            // reports is added to the reported list.
            open = GuidedProgramSessionScreenBottomSheetOpen(scope, sheet) { reported += it }
            // Hiding runs inside a coroutine launched on the composition's scope, and its flag
            // goes to the same list.
            hide = { scope.launch { HideBottomSheetAndNotify(sheet) { reported += it } } }
        }
        compose.runOnIdle { open() }
        compose.waitForIdle()
        compose.runOnIdle { hide() }
        compose.waitForIdle()

        // Order matters: shown (true) once, then hidden (false) once, with no repeats.
        assertEquals(listOf(true, false), reported)
    }
}
