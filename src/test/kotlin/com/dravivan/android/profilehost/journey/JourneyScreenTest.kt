/*
 * Runs the real journey fragment against the stub API of SignedInProgram. start and end bracket
 * each test, and signIn comes before the timeline response is held for the user's path. The
 * fragment is added to an EncouragementExpandedActivity that has already been set up. The test
 * waits with idleUntil until four rows are laid out, then checks the row view types, each row's
 * texts, and which child the view flipper shows.
 */
package com.dravivan.android.profilehost.journey

import android.content.Intent
import com.dravivan.android.R
import com.dravivan.android.common.HiltApp
import com.dravivan.android.profilehost.encouragementexpanded.EncouragementExpandedActivity
import com.dravivan.android.profilehost.journey.models.EncouragementTimelineModel
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.idleUntil
import com.dravivan.android.stubserver.ApiStubServer
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The journey tab, opened as the profile opens it, shows a row for each entry of the member's timeline from the API, with its title and date. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class JourneyScreenTest {

    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    @Test
    fun theTimelineShowsTheServedEntries() {
        SignedInProgram.signIn()
        // Builds one timeline entry in JSON:API form. formattedDate comes from the last character
        // of the id, so "t2" gives "May 2". relation names the relationship key whose data points
        // at an included view by id and type.
        fun entry(id: String, at: String, viewType: String, relation: String, viewId: String, viewKind: String) =
            """{"id":"$id","type":"userTimelineEntries","attributes":{"eventOccurredAt":"$at","viewType":"$viewType","formattedDate":"May ${id.last()}"},""" +
                """"relationships":{"$relation":{"data":{"id":"$viewId","type":"$viewKind"}}}}"""
        // t2 (May 2, encouragement) is served before t1 (May 1, session completion). The included
        // section holds both views, matched to the entries by id and type.
        SignedInProgram.api.hold(
            "/progression/v1/users/${ApiStubServer.USER_ID}/timeline-entries",
            """{"links":{},"data":[""" +
                entry("t2", "2024-05-02T10:00:00.000+0000", "ENCOURAGEMENT", "encouragementView", "e1", "encouragementTimelineEntryViews") + "," +
                entry("t1", "2024-05-01T10:00:00.000+0000", "SESSION_COMPLETION", "sessionCompletionView", "s1", "sessionCompletionTimelineEntryViews") +
                """],"included":[{"id":"e1","type":"encouragementTimelineEntryViews","attributes":{"title":"Keep going","description":"Ten days in",""" +
                """"isShareable":false,"highlightId":"h1"},"relationships":{}},{"id":"s1","type":"sessionCompletionTimelineEntryViews","attributes":{"title":"Breathe",""" +
                """"description":"Session done","primaryColor":"#112233","secondaryColor":"#445566","tertiaryColor":"#778899","quote":"Well done",""" +
                """"isFavorite":false},"relationships":{}}]}"""
        )
        val app = RuntimeEnvironment.getApplication()
        // A placeholder model is passed under the extra key the activity is started with. None of
        // its values appear in the asserted list rows.
        val model = EncouragementTimelineModel("e0", "Host", "", "", Date(0), null, null, null, false, "h0")
        // setup() drives the activity through create, start and resume before the fragment is
        // added.
        val host = Robolectric.buildActivity(
            EncouragementExpandedActivity::class.java,
            Intent(app, EncouragementExpandedActivity::class.java).putExtra("encouragementTimelineModel", model)
        ).setup().get()

        val screen = JourneyFragment.newInstance(null)
        // commitNow attaches the fragment synchronously, so viewBinding can be read on the next
        // line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        val list = screen.viewBinding.journeyContentLayout.recyclerView
        // idleUntil repeats until the lambda returns non-null. takeIf stays null until exactly
        // four children exist, so this waits for the fetched entries to be laid out.
        val rows = idleUntil { (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)).itemViewType }.takeIf { it.size == 4 } }
        // The header and timeline title rows come before the entries, and the entries keep their
        // served order.
        assertEquals(listOf(R.layout.journey_item_header_upsell, R.layout.journey_item_timeline_title, R.layout.journey_item_encouragement, R.layout.journey_item_session_completion), rows)
        assertEquals(
            listOf(listOf(app.getString(R.string.journey_upsell_header)), listOf(app.getString(R.string.journey_timeline_title)),
                listOf("May 2", "Keep going", "Ten days in"), listOf("May 1", "Breathe", "Session done", "Well done")),
            (0 until list.childCount).map { SignedInProgram.texts(list.getChildAt(it)) }
        )
        // displayedChild is an index. The child at that index must be the content layout, so the
        // flipper has left any other state.
        assertEquals(R.id.journeyContentLayout, screen.viewBinding.viewFlipper.getChildAt(screen.viewBinding.viewFlipper.displayedChild).id)
    }
}
