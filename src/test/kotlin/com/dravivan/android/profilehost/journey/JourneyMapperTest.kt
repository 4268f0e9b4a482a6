/*
 * Checks that JourneyMapper turns raw timeline entries into display models. The mapper sits on a
 * real ProgressionRepository whose local data source reads through mocked DAOs, so each entry's
 * view is looked up by the id in its relationship list. Only the session and video DAOs are
 * stubbed, per id. The remote data source and user repository are Objenesis instances built
 * without running their constructors; this test stubs only the local side. Mockito mocks that are
 * not stubbed answer null.
 */
package com.dravivan.android.profilehost.journey

import com.dravivan.android.R
import com.dravivan.android.core.common.database.TypeId
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.profilehost.journey.data.EncouragementTimelineEntryViewDao
import com.dravivan.android.profilehost.journey.data.ProgressionLocalDataSource
import com.dravivan.android.profilehost.journey.data.ProgressionRemoteDataSource
import com.dravivan.android.profilehost.journey.data.ProgressionRepository
import com.dravivan.android.profilehost.journey.data.SessionCompletionTimelineEntryDao
import com.dravivan.android.profilehost.journey.data.SessionCompletionTimelineEntryView
import com.dravivan.android.profilehost.journey.data.UserTimelineEntry
import com.dravivan.android.profilehost.journey.data.UserTimelineEntryDao
import com.dravivan.android.profilehost.journey.data.VideoTimelineEntryView
import com.dravivan.android.profilehost.journey.data.VideoTimelineEntryViewDao
import com.dravivan.android.profilehost.journey.models.SessionCompletionTimelineModel
import com.dravivan.android.profilehost.journey.models.VideoTimelineModel
import io.reactivex.Maybe
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.`when`
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JourneyMapperTest {
    /**
     * Stubbed per view id inside the test; the same mock is passed into the local data source, so
     * stubs added later still apply.
     */
    private val sessions = mock(SessionCompletionTimelineEntryDao::class.java)
    private val videos = mock(VideoTimelineEntryViewDao::class.java)
    /**
     * The mapper is created once per test instance. TimeUtils gets a mocked logger, so anything it
     * logs is dropped.
     */
    private val mapper = JourneyMapper(
        ProgressionRepository(
            ProgressionLocalDataSource(mock(UserTimelineEntryDao::class.java), sessions, mock(EncouragementTimelineEntryViewDao::class.java), videos),
            ObjenesisStd().newInstance(ProgressionRemoteDataSource::class.java),
            ObjenesisStd().newInstance(com.dravivan.android.core.common.user.UserRepository::class.java)
        ),
        TimeUtils(mock(Logger::class.java))
    )

    /**
     * The view id goes into the relationship list that matches the type, and the other lists stay
     * empty. The day string is the formattedDate that entries are grouped and stacked by.
     */
    private fun entry(id: String, type: UserTimelineEntry.ViewType, viewId: String, day: String) = UserTimelineEntry(
        id, "timelineEntry", Date(), type, day,
        sessionCompletionView = if (type == UserTimelineEntry.ViewType.SESSION_COMPLETION) listOf(TypeId(viewId, "view")) else emptyList(),
        encouragementView = emptyList(),
        videoView = if (type == UserTimelineEntry.ViewType.VIDEO) listOf(TypeId(viewId, "view")) else emptyList()
    )

    @Test
    fun entriesAreJoinedWithTheirViewsAndSameDayEntriesAreStacked() {
        // The only pattern-media id, p1, is what the mapper later reports as backgroundMediaId.
        `when`(sessions.findById("s1")).thenReturn(
            Maybe.just(
                SessionCompletionTimelineEntryView(
                    "s1", "view", "Calm", "10 min", "#fff", "#000", "#111", "Breathe", null, null, false,
                    listOf(TypeId("p1", "media")), emptyList(), null
                )
            )
        )
        // An empty Maybe stands for a view that is absent from local storage; the mapper drops the
        // entry that points at it.
        `when`(sessions.findById("gone")).thenReturn(Maybe.empty())
        // One stub serves both e3 and e4, since both point at v1.
        `when`(videos.findById("v1")).thenReturn(
            Maybe.just(VideoTimelineEntryView("v1", "view", "Intro", "2 min", "Welcome", emptyList(), emptyList(), emptyList(), emptyList()))
        )

        // Input order is e1 on May 2, followed by e2, e3 and e4 on May 3.
        val models = mapper.map(
            listOf(
                entry("e1", UserTimelineEntry.ViewType.SESSION_COMPLETION, "s1", "May 2"),
                entry("e2", UserTimelineEntry.ViewType.SESSION_COMPLETION, "gone", "May 3"),
                entry("e3", UserTimelineEntry.ViewType.VIDEO, "v1", "May 3"),
                entry("e4", UserTimelineEntry.ViewType.VIDEO, "v1", "May 3")
            )
        )

        // The entry whose view is missing is left out, so the video after it is the first drawn of
        // its day and only the next one of that day is stacked.
        assertEquals(listOf("e1", "e3", "e4"), models.map { it.id })
        val session = models[0] as SessionCompletionTimelineModel
        assertEquals("Calm", session.title)
        assertEquals("p1", session.backgroundMediaId)
        // e1 is alone on May 2, so it gets the plain session layout rather than a stacked one.
        assertEquals(R.layout.journey_item_session_completion, session.layoutId)
        assertEquals(R.layout.journey_item_video, (models[1] as VideoTimelineModel).layoutId)
        // e4 shares May 3 with e3, which comes before it, so e4 alone gets the stacked video
        // layout.
        assertEquals(R.layout.journey_item_video_stacked, (models[2] as VideoTimelineModel).layoutId)
    }
}
