/*
 * Checks the hero row holder and the hero layout it binds. The first test builds a row with the
 * two ids the holder uses and binds a module holding one locked tile with progress counts. It
 * checks which icons, labels and progress bar show, and that tapping the image reports the tile
 * with the module type. The second test binds one hero view twice, checking that a subtitle
 * arriving on the second bind is shown.
 */
package com.dravivan.android.ui.feature.homescreen.modules

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.enableButterKnifeClicks
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.foundation.domain.common.ContentModuleDataObject
import com.dravivan.android.foundation.domain.library.ContentTileObject
import com.dravivan.android.ui.feature.homescreen.modules.layouttypes.HeroTypeModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeroViewHolderTest {

    @Test
    fun aLockedTileWithoutSubtitleShowsTheLockDropsTheBulletAndReportsItsTileWithTheModuleType() {
        enableButterKnifeClicks()
        val context = ApplicationProvider.getApplicationContext<Context>().also { Globals.iApplicationContext = it }
        val row = FrameLayout(context)
        row.addView(HeroTypeModule(context).apply { id = R.id.heroTypeModule })
        row.addView(View(context).apply { id = R.id.translucentLayerView })
        val clicks = mutableListOf<Pair<ContentTileObject, String>>()
        val holder = HeroViewHolder(row) { tile, module -> clicks.add(tile to module) }
        val tile = ContentTileObject().apply {
            title = "Focus"; setLocked(true); contentTypeDisplayValue = "Course"
            // Three of twelve items are done, and with these counts the progress bar is expected
            // to be VISIBLE.
            setItemCountCompleted(3); setItemCountTotal(12)
        }
        // The module has an empty subtitle string and the type HERO.
        val module = ContentModuleDataObject("m", "Today", "", "HERO", null).apply { addContentTile(tile) }

        holder.bindData(module)

        val hero = holder.heroTypeModule
        assertEquals(View.VISIBLE, hero.lockImageView.visibility)
        assertEquals(View.INVISIBLE, hero.playImageView.visibility)
        assertEquals(View.GONE, hero.bulletTextView.visibility)
        // For a locked tile with no subtitle, the lock is visible, play is INVISIBLE, and both the
        // bullet and the subtitle are GONE.
        assertEquals(View.GONE, hero.subtitleTextView.visibility)
        assertEquals(View.VISIBLE, hero.contentProgressBar.visibility)
        hero.contentImageView.performClick()
        // Compares the captured pairs by value first, then the tile by identity.
        assertEquals(listOf(tile to "HERO"), clicks.map { it.first to it.second })
        assertSame(tile, clicks[0].first)
    }

    @Test
    fun aSubtextArrivingOnRebindIsShown() {
        val context = ApplicationProvider.getApplicationContext<Context>().also { Globals.iApplicationContext = it }
        val hero = HeroTypeModule(context).apply { setContentListener { } }
        val tile = ContentTileObject().apply { title = "Focus"; contentTypeDisplayValue = "Course" }
        // The first bind carries an empty subtitle. The second bind, on the same view, must make
        // the subtitle VISIBLE with the new text.
        hero.bindModule(ContentModuleDataObject("m", "Today", "", "HERO", null).apply { addContentTile(tile) })

        hero.bindModule(ContentModuleDataObject("m", "Today", "New for you", "HERO", null).apply { addContentTile(tile) })

        assertEquals(View.VISIBLE, hero.subtitleTextView.visibility)
        assertEquals("New for you", hero.subtitleTextView.text.toString())
    }
}
