/*
 * Binds a live event to the group meditation entry point and checks the title, start time and
 * extra-user badge that the view shows.
 */
package com.dravivan.android.mode.modules.groupmeditation.ui

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.databinding.GroupMeditationEntryPointModuleBinding
import com.dravivan.android.mode.ModeItem
import com.dravivan.android.player.groupmeditationplayer.data.domain.LiveEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GroupMeditationEntryPointViewHolderTest {

    @Test
    fun liveEventShowsItsGuideStartAndTheOthersJoined() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val binding = GroupMeditationEntryPointModuleBinding(
            null, LayoutInflater.from(context).inflate(R.layout.group_meditation_entry_point_module, null)
        )
        // Start 1,000, end 5,000 and server time 2,000 put the event inside its window, so the
        // view shows it as already started.
        val event = LiveEvent(
            "1", 1_000L, 5_000L, "", "", "", "", "", "", "", "", serverTime = 2_000L, userCount = 7L,
            authorName = "eve", authorImageId = "9"
        )
        val holder = GroupMeditationEntryPointViewHolder(binding)

        holder.bind(ModeItem.LiveEventItem(event), null)
        // Runs any work pending on the main looper, then recycles the holder. The texts are read
        // after recycling, so recycling must leave them in place.
        shadowOf(Looper.getMainLooper()).idle()
        holder.onViewRecycled()

        // The author name eve is shown capitalised, the start time as its raw number, and seven
        // users give a visible +3 badge.
        assertEquals("Meditate live with Eve", binding.eventTitle.text.toString())
        assertEquals("Started at 1000", binding.eventTime.text.toString())
        assertEquals(View.VISIBLE to "+3", binding.additionalUserCount.visibility to binding.additionalUserCount.text.toString())
    }
}
