/*
 * Checks how the captions text and the captionsEnabled flag combine into areCaptionsVisible,
 * recording every value the LiveData delivers.
 */
package com.dravivan.android.player.groupmeditationplayer

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.player.models.GroupMeditation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GroupMeditationPlayerStateTest {
    @Test
    fun captionsShowOnlyWhenEnabledAndNotBlank() {
        // Objenesis builds the GroupMeditation the state reads from the handle without running any
        // constructor.
        val state = GroupMeditationPlayerState(
            SavedStateHandle(mapOf("groupMeditation" to ObjenesisStd().newInstance(GroupMeditation::class.java)))
        )
        val shown = mutableListOf<Boolean>()
        state.areCaptionsVisible.observeForever { shown += it }

        state.captions.value = "Breathe in"
        state.captionsEnabled = true
        state.captions.value = " "
        state.captions.value = "Breathe out"

        // Text stays hidden while captions are off, and whitespace-only text stays hidden once
        // they are on; only non-blank text with captions on gives true.
        assertEquals(listOf(false, false, false, true), shown)
    }
}
