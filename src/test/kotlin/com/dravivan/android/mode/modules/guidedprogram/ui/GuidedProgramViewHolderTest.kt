/*
 * Renders a guided program holder's Compose content for a single section. Each test checks which
 * action, carrying which section, a tap sends to the handler.
 */
package com.dravivan.android.mode.modules.guidedprogram.ui

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.databinding.GuidedProgramComposeModuleBinding
import com.dravivan.android.mode.ModeAdapter
import com.dravivan.android.mode.ModeItem
import com.dravivan.android.mode.modules.collections.ui.models.ScrollableCollectionItem
import com.dravivan.android.mode.modules.guidedprogram.ui.GuidedProgramViewHolder.GuidedProgramModuleActions
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SampleData

@RunWith(RobolectricTestRunner::class)
class GuidedProgramViewHolderTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Each action the holder sends is recorded with its data, in order, so a test can compare the
     * whole list at once.
     */
    private val actions = mutableListOf<Pair<Any, Any?>>()
    private val handler = object : ModeAdapter.ModeActionHandler {
        // Viewed events are ignored, because only actions matter to these tests.
        override fun onScrollableCollectionItemViewed(item: ScrollableCollectionItem) {}
        override fun onAction(action: Any, data: Any?) {
            actions += action to data
        }
    }

    private fun show(section: GuidedProgramSectionItemViewItem) {
        // The ComposeView is only needed to build the binding. The holder's content is then set on
        // the rule's own composition, not on this view.
        val view = ComposeView(ApplicationProvider.getApplicationContext())
        val holder = GuidedProgramViewHolder(GuidedProgramComposeModuleBinding(null, view, view))
        val item = ModeItem.GuidedProgramItem(GuidedProgramListItemViewItem(listOf(section)))
        compose.setContent { holder.Content(item, handler) }
    }

    @Test
    fun aTapOnAnOptInSectionAsksToOptIntoThatProgram() {
        // The unchanged sample section is used as the opt-in case, with its card titled Get better
        // sleep.
        val section = SampleData.guidedProgramSectionItem()
        show(section)

        // The close button's view lies over the card here, so the card's click is run directly.
        compose.onNodeWithText("Get better sleep").performSemanticsAction(SemanticsActions.OnClick)

        assertEquals(listOf(GuidedProgramModuleActions.OnOptInClicked to section), actions)
    }

    @Test
    fun aTapOnAnInProgressSectionOpensItsModule() {
        // The same sample, marked in progress and opted in, should send the module action instead
        // of the opt-in one.
        val section = SampleData.guidedProgramSectionItem().copy(status = GuidedProgramStatus.IN_PROGRESS, isOptedIn = true)
        show(section)

        compose.onNodeWithText("Sleep").performClick()

        assertEquals(listOf(GuidedProgramModuleActions.OnModuleClicked to section), actions)
    }
}
