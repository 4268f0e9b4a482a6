/*
 * Checks the column count of ZmStudioEffectFragment's effect grid: three in portrait and four
 * under the land qualifier. Each call hosts a new fragment in a fresh activity. It then reads the
 * span count of the RecyclerView that is the first child of the fragment's root FrameLayout.
 */
package us.zoom.feature.videoeffects.ui.studioeffect

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ZmStudioEffectFragmentTest {
    private fun spanCount(): Int {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ZmStudioEffectFragment()
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val grid = (fragment.requireView() as FrameLayout).getChildAt(0) as RecyclerView
        assertEquals("ZmVideoFilterFragment", fragment.logName)
        return (grid.layoutManager as GridLayoutManager).spanCount
    }

    @Test
    fun portraitShowsThreeEffectsARow() = assertEquals(3, spanCount())

    @Test
    @Config(qualifiers = "land")
    fun landscapeShowsFourEffectsARow() = assertEquals(4, spanCount())
}
