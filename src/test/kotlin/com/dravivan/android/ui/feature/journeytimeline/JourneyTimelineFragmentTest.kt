/*
 * Checks the journey timeline fragment in two phases. First it is added to a plain activity, where
 * it must finish its own load with the empty view shown. Then a presenter built over a mocked
 * database must turn the stored entries into a header plus one encouragement row. Rx schedulers
 * run on trampoline so loads finish inside the call, and they are reset after each test. entry
 * builds a timeline row with a fixed date and one encouragement view id derived from the entry's
 * own id.
 */
package com.dravivan.android.ui.feature.journeytimeline

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.core.base.ui.screens.timeline.EncouragementTimelineModel
import app.core.base.ui.screens.timeline.TimelineHeaderItem
import com.dravivan.android.Globals
import com.dravivan.android.app.HsApplication
import com.dravivan.android.app.analytics.AnalyticsTracker
import com.dravivan.android.foundation.database.DatabaseHelper
import com.dravivan.android.foundation.database.HeadspaceRoomDatabase
import com.dravivan.android.foundation.models.TypeId
import com.dravivan.android.foundation.models.room.EncouragementTimelineEntryView
import com.dravivan.android.foundation.models.room.UserTimelineEntry
import io.reactivex.Maybe
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.RETURNS_DEEP_STUBS
import org.mockito.Mockito.`when`
import org.mockito.Mockito.mock
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class JourneyTimelineFragmentTest {

    @Before
    fun trampoline() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun entry(id: String, viewType: String?) = UserTimelineEntry().apply {
        this.id = id
        this.viewType = viewType
        formattedDate = "May 1"
        eventOccurredAt = Date(0)
        // The view id is view- plus the entry id, so entry e1 matches the findById stub for
        // view-e1.
        encouragementView = listOf(TypeId().apply { this.id = "view-$id" })
    }

    @Test
    fun theTimelineOpensOnTheV2ComponentAndShowsTheSavedEntriesUnderAHeader() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iApplicationContext = activity.applicationContext
        val fragment = JourneyTimelineFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // nothing saved: the empty view stays and the spinner is gone once the load ends
        assertEquals(View.VISIBLE, fragment.timelineEmptyView.visibility)
        assertEquals(View.GONE, fragment.loadingSpinner.visibility)

        val database = mock(DatabaseHelper::class.java)
        // Deep stubs let the DAO calls chain off the mock without a separate stub for each DAO
        // getter.
        val room = mock(HeadspaceRoomDatabase::class.java, RETURNS_DEEP_STUBS)
        `when`(database.roomDb).thenReturn(room)
        `when`(room.userTimelineEntryDao().findAll())
            .thenReturn(Maybe.just(listOf(entry("e1", "ENCOURAGEMENT"), entry("c1", "CHART"), entry("n1", null))))
        val view = EncouragementTimelineEntryView().apply { title = "Ten days in a row" }
        `when`(room.encouragementTimelineEntryViewDao().findById("view-e1")).thenReturn(Maybe.just(view))
        // The presenter gets the fragment as its view, the mocked database and the
        // AnalyticsTracker object, with null for every other argument.
        fragment.presenter = JourneyTimelinePresenter(fragment, null, null, null, database, AnalyticsTracker,
            null, null, null, null)
        // Under trampoline this load completes before the call returns, so the assertions below
        // already see its result.
        fragment.presenter.onLoadFirstPage(null, false)

        assertEquals(View.VISIBLE, fragment.journeyRecyclerView.visibility)
        assertEquals(View.GONE, fragment.timelineEmptyView.visibility)
        // the chart and the untyped entry are left out
        val items = fragment.adapter.items
        assertEquals(2, items.size)
        assertTrue(items[0] is TimelineHeaderItem)
        assertEquals("Ten days in a row", (items[1] as EncouragementTimelineModel).title)
        // RecyclerView creates and binds its view holders only during layout, so measuring and
        // laying it out is needed before findViewHolderForAdapterPosition can return a row.
        fragment.journeyRecyclerView.measure(0, 0)
        fragment.journeyRecyclerView.layout(0, 0, 1080, 1920)
        // Position 0 is the header and position 1 is the encouragement row.
        val row = fragment.journeyRecyclerView.findViewHolderForAdapterPosition(1) as EncouragementTimelineViewHolder
        assertEquals("May 1", row.completedDate.text.toString())
    }
}
