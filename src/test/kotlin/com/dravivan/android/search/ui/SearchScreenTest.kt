package com.dravivan.android.search.ui

import android.view.View
import android.widget.EditText
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.R
import com.dravivan.android.common.HiltApp
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.explore.ui.ExploreLaunchSource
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

    @Test
    fun aTappedResultOpensItsContent() {
        SignedInProgram.signIn()
        fun tile(id: Int, title: String) = """{"id":"t$id","contentId":"70$id","title":"$title","contentType":"ONEOFF","entityId":"700$id"}"""
        SignedInProgram.api.hold("/search/search", """{"query":"sleep","results":[{"contentId":"701"},{"contentId":"702"}]}""")
        SignedInProgram.api.hold("/content/view-models/content-tiles", "[${tile(1, "Night Breath")},${tile(2, "Sleep Story Forest")}]")
        ShadowChoreographer.setPaused(true)
        val intent = SearchHostActivity.createIntent(RuntimeEnvironment.getApplication(), ExploreLaunchSource.Default)
        val host = Robolectric.buildActivity(SearchHostActivity::class.java, intent).setup().get()

        idleUntil { host.findViewById<View>(R.id.exploreSearchBar) }.performClick()
        idleUntil { host.findViewById<EditText>(R.id.searchQuery) }.setText("sleep")
        val results = idleUntil { host.findViewById<RecyclerView>(R.id.searchResults)?.takeIf { texts(it).containsAll(listOf("Night Breath", "Sleep Story Forest")) } }
        results.children.first { "Sleep Story Forest" in texts(it) }.performClick()
        val opened = idleUntil { shadowOf(host).nextStartedActivity }
        assertEquals(ContentInfoActivity::class.java.name, opened.component?.className)
        assertEquals("702", opened.getStringExtra("contentId"))
    }
}
