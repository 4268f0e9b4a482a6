/*
 * Drives the signed-in app through Robolectric from the main screen to the content tile row and
 * then to content info, with API responses held in advance through SignedInProgram. The served
 * pages give a pill module whose FAVORITES tab is the default. The test checks that only that
 * tab's tiles are shown and that tapping one passes its contentId on. Started activities are only
 * captured as intents, so each step reads the captured intent and builds the next activity from it
 * by hand.
 */
package com.dravivan.android.rowcontenttile

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dravivan.android.common.HiltApp
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.core.common.widget.content.ContentTileView
import com.dravivan.android.main.MainActivity
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.api
import com.dravivan.android.splash.SignedInProgram.idleUntil
import com.dravivan.android.splash.SignedInProgram.signIn
import com.dravivan.android.splash.SignedInProgram.tap
import com.dravivan.android.splash.SignedInProgram.tappable
import com.dravivan.android.splash.SignedInProgram.texts
import com.dravivan.android.storehost.StoreHostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The row of content tiles, as Today's Favorites button opens it with the pill's favourite tiles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class RowContentTileActivityTest {

    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    /**
     * Builds one tile's JSON with the id spliced into every field, so tile(1, ...) gives contentId
     * "601" and imageMediaId "11".
     */
    private fun tile(id: Int, title: String) = """{"id":"c$id","contentId":"60$id","title":"$title","contentType":"ONEOFF","imageMediaId":"1$id"}"""

    /** The next screen started, past the store that the main screen opens for a free member. */
    private fun next(from: Activity) = idleUntil {
        // generateSequence stops at the first null, so this drains queued intents in order and
        // discards any StoreHostActivity intent on the way.
        generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className != StoreHostActivity::class.java.name }
    }

    @Test
    fun todaysFavoritesOpenTheRowOfTheFavouriteTilesAndATappedTileOpensItsContentInfo() {
        api.hold("/", """{"_id":"today","slug":"today","moduleDescriptors":[{"_id":"pill","layoutType":"PILLED_TAB_CONTENT",""" +
            """"title":"Pill","url":"today/tabs","analyticsId":"pill","marketingId":"pill"}]}""")
        api.hold("/today/tabs", """{"defaultSelected":"FAVORITES","tabs":[{"id":"FAVORITES","title":"Favorites","contentTiles":""" +
            """[${tile(1, "Breathe")},${tile(2, "Unwind")}]},{"id":"RECENT","title":"Recent","contentTiles":[${tile(3, "Focus")}]}]}""")
        signIn()
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(RuntimeEnvironment.getApplication()))
            .setup().get()
        // ContentDescription is a list of strings, so a node matches only if one entry equals
        // "Favorites". orEmpty lets a node with no description simply not match.
        tap(idleUntil { tappable(main).firstOrNull { "Favorites" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } })

        val opened = next(main)
        assertEquals(RowContentTileActivity::class.java.name, opened.component?.className)
        val row = Robolectric.buildActivity(RowContentTileActivity::class.java, opened).setup().get()
        // Waits for "Unwind" so the row has loaded before its texts are checked. "Focus" appears
        // only in the RECENT tab.
        val shown = idleUntil { texts(row).takeIf { "Unwind" in it } }
        assertTrue("Breathe" in shown && "Focus" !in shown)

        // Collects a view and all its descendants depth first, so the View-based tiles under the
        // decor view can be found.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
        views(row.window.decorView).filterIsInstance<ContentTileView>().first { "Breathe" in texts(it) }.performClick()
        val info = next(row)
        assertEquals(ContentInfoActivity::class.java.name, info.component?.className)
        // "601" is the contentId that tile(1, "Breathe") produced.
        assertEquals("601", info.getStringExtra("contentId"))
    }
}
