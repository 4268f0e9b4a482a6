/*
 * Tests the bottom-navigation state updaters applied through MainViewStateHolder. A tab click is
 * ignored while the state is still Loading and only changes the selected index once tabs are set.
 * The test also checks that ContentLoadedFilterFlow passes only states whose bottom content is
 * loaded.
 */
package com.dravivan.android.main

import com.dravivan.android.common.layoutservice.room.entity.TabLayoutEntity
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class MainBottomContentStateTest {

    /**
     * A Today tab whose layout entity repeats the id in several fields, leaving the rest null.
     */
    private fun tab(id: String) = BottomNavigationTab.Today(
        id, TabLayoutEntity(id, "tab", id, null, null, id, id, null, null, id)
    )

    private val tabs = listOf(tab("today"), tab("explore"), tab("profile"))

    @Test
    fun selectingATabChangesOnlyTheSelectedIndexAndOnlyOnceTheTabsAreLoaded() {
        val holder = MainViewStateHolder()
        // Clicking index 2 before any tabs are set leaves the state at Loading.
        holder.updateState(updateBottomContentStateUpdater(MainViewModelOnBottomItemClick1(2)))
        assertEquals(BottomContentState.Loading, holder.state.value.bottomContentState)

        // Sets the three tabs with index 0 selected.
        holder.updateState(setBottomContentStateUpdater(tabs, 0))
        holder.updateState(updateBottomContentStateUpdater(MainViewModelOnBottomItemClick1(2)))
        // The tab list stays the same, and only the index moves to 2.
        assertEquals(BottomContentState.Content(tabs, 2), holder.state.value.bottomContentState)
        // The selection updater, wrapped by the bottom-content updater, moves the index to 1.
        holder.updateState(updateBottomContentStateUpdater(setBottomTabItemSelectedUpdater(1)))
        assertEquals(BottomContentState.Content(tabs, 1), holder.state.value.bottomContentState)
    }

    @Test
    fun contentLoadedFlowPassesOnlyStatesWithLoadedTabs() = runBlocking {
        val loaded = MainState(BottomContentState.Content(tabs, 0))
        // Of three states, only the middle one has Content. The default MainState() values on
        // either side are dropped.
        val states = ContentLoadedFilterFlow(flowOf(MainState(), loaded, MainState())).toList()
        assertEquals(listOf(loaded), states)
    }
}
