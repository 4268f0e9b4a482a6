/*
 * Drives JourneyDetailNoPaginationViewModel through its real mapper, repository and data source.
 * Only the API is replaced, by a lambda that returns a list or throws. loadFullHistory returns a
 * Flow, which toList collects fully inside runBlocking, so every emitted state can be checked in
 * order and the last one compared with stateFlow.
 */
package com.dravivan.android.profilehost.journeydetail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.profilehost.journeydetail.data.domain.JourneyDetailViewState
import com.dravivan.android.profilehost.journeydetail.data.domain.JourneyDetailViewStateHolder
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailApi
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailDataSource
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailEntryNetwork
import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JourneyDetailNoPaginationViewModelTest {

    /** The player helper is only made, never reached, by loading the history. */
    private val directToPlay = object : DirectToPlayHelper.Factory {
        // Objenesis creates the helper without running its constructor, so none of its
        // dependencies are needed.
        override fun create(coroutineScope: CoroutineScope, onContentReady: (NavDirections) -> Unit, onContentInfoReady: (Bundle) -> Unit) =
            ObjenesisStd().newInstance(DirectToPlayHelper::class.java)
    }

    /**
     * history runs on every API call, whatever limit and page are asked for.
     */
    private fun viewModel(history: () -> List<JourneyDetailEntryNetwork>) = JourneyDetailNoPaginationViewModel(
        ActivityHistoryMapper(JourneyDetailRepository(JourneyDetailDataSource(object : JourneyDetailApi {
            override suspend fun getFullActivityHistory(limit: Int, page: Int) = history()
        }))),
        JourneyDetailViewStateHolder(),
        MindfulTracker(mock(MindfulFirer::class.java), object : LogCatcher {}),
        directToPlay
    )

    /**
     * Content id 1 and image id 2 are fixed; only title, year and day matter to the grouping.
     */
    private fun entry(title: String, year: String, day: String) = JourneyDetailEntryNetwork(title, 1, "Meditation", 2, "5 min", year, day)

    @Test
    fun `the history loads grouped by year and day, after a loading state`() = runBlocking {
        // a and b share 2024 and May 2, while c is in 2023.
        val viewModel = viewModel { listOf(entry("a", "2024", "May 2"), entry("b", "2024", "May 2"), entry("c", "2023", "Jan 1")) }

        val states = viewModel.loadFullHistory().toList()

        // Loading is emitted before any result.
        assertEquals(JourneyDetailViewState.Loading, states.first())
        val years = (states.last() as JourneyDetailViewState.FullHistoryLoaded).historyList
        // Years keep the order in which they first appear in the served list.
        assertEquals(listOf("2024", "2023"), years.map { it.year })
        // The 2024 year holds one day, which holds a then b.
        assertEquals(listOf(listOf("a", "b")), years[0].days.map { day -> day.entries.map { it.title } })
        assertTrue(viewModel.stateFlow.value is JourneyDetailViewState.FullHistoryLoaded)
    }

    @Test
    fun `a failed load ends in the error state`() = runBlocking {
        val viewModel = viewModel { throw IllegalStateException("offline") }

        // toList returns normally even though the API throws, so the failure ends up as a state
        // rather than an exception.
        viewModel.loadFullHistory().toList()

        assertTrue(viewModel.stateFlow.value is JourneyDetailViewState.Error)
    }
}
