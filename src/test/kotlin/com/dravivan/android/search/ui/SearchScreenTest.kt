/*
 * Runs the search flow through Robolectric in the signed-in app. It starts the search host, taps
 * the Explore search bar, types "sleep" and taps the second result. The held responses map the
 * query to contents 701 and 702 and describe their tiles, and the helper returns the intent that
 * the tap starts. The first test holds nothing more and expects content info. The second test also
 * holds activity data and expects the started intent to carry the items to play.
 */
package com.dravivan.android.search.ui

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.R
import com.dravivan.android.common.HiltApp
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.explore.ui.ExploreLaunchSource
import com.dravivan.android.player.models.ActivityVariation
import com.dravivan.android.searchhost.SearchHostActivity
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.idleUntil
import com.dravivan.android.splash.SignedInProgram.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The search page opened from Explore's search field lists a query's results; a tapped result opens its content. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class SearchScreenTest {

    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    /** Searches "sleep", whose results are contents 701 and 702, and taps 702's; gives the screen the tap starts. */
    private fun tapSecondResult(): Intent {
        SignedInProgram.signIn()
        // tile(2, ...) gives contentId "702" and entityId "7002", the group id that the playback
        // test expects.
        fun tile(id: Int, title: String) = """{"id":"t$id","contentId":"70$id","title":"$title","contentType":"ONEOFF","entityId":"700$id"}"""
        SignedInProgram.api.hold("/search/search", """{"query":"sleep","results":[{"contentId":"701"},{"contentId":"702"}]}""")
        SignedInProgram.api.hold("/content/view-models/content-tiles", "[${tile(1, "Night Breath")},${tile(2, "Sleep Story Forest")}]")
        ShadowChoreographer.setPaused(true)
        val intent = SearchHostActivity.createIntent(RuntimeEnvironment.getApplication(), ExploreLaunchSource.Default)
        val host = Robolectric.buildActivity(SearchHostActivity::class.java, intent).setup().get()

        // Each lookup is retried through idleUntil until the view exists.
        idleUntil { host.findViewById<View>(R.id.exploreSearchBar) }.performClick()
        idleUntil { host.findViewById<EditText>(R.id.searchQuery) }.setText("sleep")
        // Waits until both titles show in the list, so the tap below does not land on a list that
        // is still loading.
        val results = idleUntil { host.findViewById<RecyclerView>(R.id.searchResults)?.takeIf { texts(it).containsAll(listOf("Night Breath", "Sleep Story Forest")) } }
        results.children.first { "Sleep Story Forest" in texts(it) }.performClick()
        // Only the first started intent is returned; any later ones stay queued.
        return idleUntil { shadowOf(host).nextStartedActivity }
    }

    @Test
    fun aTappedResultOpensItsContent() {
        val opened = tapSecondResult()
        assertEquals(ContentInfoActivity::class.java.name, opened.component?.className)
        assertEquals("702", opened.getStringExtra("contentId"))
    }

    /** A result plays as itself: the second of two results plays its own content's activity, not the first's. */
    @Test
    fun theSecondResultPlaysItsOwnContent() {
        // For id 2, this holds group "7002" with activity 7021, and activity 7021 with one
        // variation: id 2, media 2, file "2.mp3", duration 600.
        for (id in 1..2) {
            SignedInProgram.api.hold("/content/activity-groups/700$id", """{"id":"700$id","name":"g$id","description":"","primaryColor":"#3F7FBF",""" +
                """"secondaryColor":"#3F7FBF","tertiaryColor":"#3F7FBF","colorTheme":"LIGHT","numSessions":1,"i18nSourceName":"g$id","orderedActivities":""" +
                """[{"activityId":70${id}1,"activityGroupId":"700$id","ordinalNumber":0,"activity":{"format":"AUDIO","name":"a$id"}}],"orderedTechniques":[]}""")
            SignedInProgram.api.hold("/content/activities/70${id}1", """{"id":70${id}1,"primaryActivityGroupId":700$id,"format":"AUDIO","name":"a$id",""" +
                """"activityVariations":[{"id":$id,"activityId":70${id}1,"mediaItemId":$id,"filename":"$id.mp3","locale":"en","duration":600,""" +
                """"ordinalNumber":1,"authorId":1}],"activityCards":[]}""")
        }
        val player = tapSecondResult()
        // Exactly one item to play is expected, and it must belong to group 7002, the second
        // tile's entityId, not 7001.
        assertEquals(listOf(7002), player.getParcelableArrayExtra("contentItems")!!.map { (it as ActivityVariation).activityGroupId })
    }
}
