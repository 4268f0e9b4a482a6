/*
 * Checks how WakeUpPlayerState picks its pages from the saved "contentItems" array and how a
 * WakeUpPlayerItemState decides whether to show captions. Each state is built straight from a
 * SavedStateHandle, so the keys "contentItems" and "ArgWakeUp" are the whole input. The player
 * test feeds a mixed array and then an empty handle. The page test changes LiveData inputs on an
 * observed state and reads the derived visibility after each change.
 */
package com.dravivan.android.player.wakeupplayer

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.mode.modules.wakeup.data.VideoSegment
import com.dravivan.android.player.models.WakeUp
import com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WakeUpPlayerStateTest {
    /**
     * Builds a WakeUp whose id-based fields all match, so a page made from wakeUp(1) reports
     * contentId "1". The type defaults to the WAKEUP tile.
     */
    private fun wakeUp(id: Int, type: ContentInfoSkeletonDb.ContentType? = ContentInfoSkeletonDb.ContentType.WAKEUP) =
        WakeUp(VideoSegment(id, "segment $id", id, 1000), id, "wake up", 2, null, id, type)

    /**
     * Wraps the items, nulls included, in an array under "contentItems", the key WakeUpPlayerState
     * reads its pages from.
     */
    private fun state(vararg items: Parcelable?) =
        WakeUpPlayerState(SavedStateHandle(mapOf("contentItems" to arrayOf(*items))))

    @Test
    fun thePagesAreTheWakeUpsAmongTheContentItemsAndOnlyWakeUpTilesCountAsAWakeUp() {
        // A null and a bare VideoSegment sit between the two wake-ups. Only the two WakeUp entries
        // become pages, in their order, so the ids read 1 then 2.
        val wakeUps = state(wakeUp(1), null, VideoSegment(9, "not a page", 9, 1000), wakeUp(2))
        assertEquals(listOf("1", "2"), wakeUps.wakeUps.map { it.contentId })
        assertTrue(wakeUps.isWakeUpPlayer)

        // A list made only of a ONEOFF item is not a wake-up player, even though that item is a
        // WakeUp.
        assertFalse(state(wakeUp(3, ContentInfoSkeletonDb.ContentType.ONEOFF)).isWakeUpPlayer)
        // A handle without "contentItems" gives an empty page list and no wake-up player, rather
        // than an error.
        assertEquals(emptyList<WakeUp>(), WakeUpPlayerState(SavedStateHandle()).wakeUps)
        assertFalse(WakeUpPlayerState(SavedStateHandle()).isWakeUpPlayer)
    }

    @Test
    fun aPageShowsCaptionsOnlyWhenTurnedOnWithTextAndNeverForAWakeUpTile() {
        fun page(type: ContentInfoSkeletonDb.ContentType) =
            WakeUpPlayerItemState(SavedStateHandle(mapOf("ArgWakeUp" to wakeUp(4, type)))).apply {
                // Observing keeps the derived isSubtitleVisible updating as subtitleText and
                // isSubtitleEnabled change below.
                isSubtitleVisible.observeForever {}
                isSubtitleEnabled.value = true
            }
        // On a ONEOFF page with captions turned on, the captions stay hidden until subtitleText
        // has text, and then they show.
        val video = page(ContentInfoSkeletonDb.ContentType.ONEOFF)
        assertEquals(false, video.isSubtitleVisible.value)
        video.subtitleText.value = "Breathe in"
        assertEquals(true, video.isSubtitleVisible.value)
        // A WAKEUP tile keeps its captions hidden even with captions turned on and text set.
        val wakeUpTile = page(ContentInfoSkeletonDb.ContentType.WAKEUP)
        wakeUpTile.subtitleText.value = "Breathe in"
        assertEquals(false, wakeUpTile.isSubtitleVisible.value)
    }
}
