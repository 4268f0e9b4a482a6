/*
 * Exercises the highlights screen: its start helper, the pager fragment fed from the helper's
 * intent extras, the single-page content fragment, and the activity across a recreation. host
 * returns a created support activity and sets the global context that the text views read for
 * their font. openHighlights captures the intent the helper started for a result and hands its
 * extras straight to a new HighlightsFragment, so the fragment gets exactly what the activity
 * would pass. Work runs on the paused main looper, so tests idle it before reading started
 * screens.
 */
package com.dravivan.android.ui.feature.highlights

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.client.core.ui.feature.highlights.HighlightContent
import com.dravivan.android.Globals
import com.dravivan.android.app.HsApplication
import com.dravivan.android.splash.SignedInProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HsApplication::class)
class HighlightsScreenTest {

    private fun host(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Globals.iApplicationContext = activity.applicationContext // the text views' font
        return activity
    }

    private fun openHighlights(activity: FragmentActivity, primaryColor: Int?): HighlightsFragment {
        val page = HighlightContent("Title", "Text", "media-1", null)
        // Under Robolectric the start is only recorded on the shadow and nothing is launched, so
        // the intent is read back from there.
        HighlightsActivity.start(activity, arrayListOf(page), primaryColor, true)
        val started = shadowOf(activity).nextStartedActivityForResult
        // Pins the request code the helper starts with.
        assertEquals(22, started.requestCode)
        val fragment = HighlightsFragment()
        fragment.arguments = started.intent.extras
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun theShareButtonTakesThePrimaryColourOnlyWhenOneIsPassed() {
        val activity = host()
        // The Long literal is narrowed with toInt, which keeps the ARGB bits and gives a negative
        // Int.
        val coloured = openHighlights(activity, 0xFF00AA00.toInt())
        assertTrue(coloured.launchedPostSession)
        assertEquals(1, coloured.highlights.size)
        assertNotNull(coloured.shareImageView.colorFilter)

        val plain = openHighlights(activity, null)
        // With no colour passed, the fragment holds -1 and the share icon gets no colour filter.
        assertEquals(-1, plain.primaryColor)
        assertNull(plain.shareImageView.colorFilter)
    }

    @Test
    fun onlyAVideoPageShowsThePlaySymbolAndTakesTaps() {
        val activity = host()
        // Sets the page directly on the field rather than through arguments. Each call adds
        // another fragment to the same container.
        fun page(videoUrl: String?): HighlightContentFragment {
            val fragment = HighlightContentFragment()
            fragment.highlightContent = HighlightContent("Title", "Text", "media-1", videoUrl)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            return fragment
        }
        val video = page("https://video")
        assertEquals("Title", video.titleTextView.text.toString())
        assertEquals(View.VISIBLE, video.highlightPlaySymbol.visibility)
        // A video URL makes the image frame clickable. With a null URL the frame is not clickable
        // and the play symbol is GONE, not merely INVISIBLE.
        assertTrue(video.highlightImageFrameLayout.isClickable)

        val still = page(null)
        assertEquals(View.GONE, still.highlightPlaySymbol.visibility)
        assertEquals(false, still.highlightImageFrameLayout.isClickable)
    }

    @Test
    fun theStartedScreenShowsItsFirstHighlight() {
        val activity = host()
        HighlightsActivity.start(activity, arrayListOf(HighlightContent("Title", "Text", "media-1", null),
            HighlightContent("Second", "More", "media-2", null)), null, true)
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        // A non-null resolve means the activity is declared in the manifest Robolectric loads, so
        // the intent can really start the screen.
        assertNotNull(activity.packageManager.resolveActivity(intent, 0))

        val screen = Robolectric.buildActivity(HighlightsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The first argument is the failure message, built from the same texts the check runs on,
        // so a failure shows what was on screen.
        assertTrue(SignedInProgram.texts(screen).toString(), SignedInProgram.texts(screen).containsAll(listOf("Title", "Text")))
    }

    @Test
    fun aRecreatedScreenHoldsOneHighlightsPagerWhoseVideoPageStillReportsTaps() {
        val activity = host()
        HighlightsActivity.start(activity, arrayListOf(HighlightContent("Title", "Text", "media-1", "https://video")), null, true)
        val intent = shadowOf(activity).nextStartedActivityForResult.intent

        // recreate rebuilds the activity from saved state. The test then expects exactly one
        // pager, so the restored fragment must not be joined by a second one.
        val screen = Robolectric.buildActivity(HighlightsActivity::class.java, intent).setup().recreate().get()
        shadowOf(Looper.getMainLooper()).idle()

        val pagers = screen.supportFragmentManager.fragments.filterIsInstance<HighlightsFragment>()
        assertEquals(1, pagers.size)
        val page = pagers[0].childFragmentManager.fragments.filterIsInstance<HighlightContentFragment>().single()
        // The restored video page's listener must be the restored pager itself, so taps still
        // reach it after recreation.
        assertSame(pagers[0], page.listener)
    }
}
