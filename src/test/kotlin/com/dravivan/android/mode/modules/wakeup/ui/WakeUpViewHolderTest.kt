/*
 * Checks that WakeUpViewHolder gives the module's PlayerView a player only after its lifecycle
 * owner reaches STARTED, and never when the item carries no wake-up. The test owns a
 * LifecycleRegistry so it can move the lifecycle by hand after bind.
 */
package com.dravivan.android.mode.modules.wakeup.ui

import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.databinding.WakeUpModuleBinding
import com.dravivan.android.mode.ModeItem
import com.dravivan.android.mode.modules.wakeup.data.MediaType
import com.dravivan.android.mode.modules.wakeup.data.WakeUp
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WakeUpViewHolderTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Inflates the real module layout, so the holder works on an actual PlayerView.
     */
    private val binding = WakeUpModuleBinding(null, LayoutInflater.from(context).inflate(R.layout.wake_up_module, null))
    private val playerView = binding.playerView
    /**
     * A LifecycleRegistry starts in INITIALIZED, so nothing tied to the started state runs until a
     * test sets currentState.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }
    private val holder = WakeUpViewHolder(binding, owner, DefaultMediaSourceFactory(context))

    @Test
    fun aBoundWakeUpPlaysItsPreviewOnTheModulesPlayerOnceThePageStarts() {
        holder.bind(ModeItem.WakeUpItem(WakeUp(1, "Wake Up", "", "", 7, MediaType.VIDEO, emptyList(), "https://example.invalid/wakeup.mp4", null)), null)
        // Binding alone creates no player, because the page has not started yet.
        assertNull(playerView.player)

        owner.registry.currentState = Lifecycle.State.STARTED

        assertNotNull(playerView.player)
    }

    @Test
    fun aModuleWithoutAWakeUpMakesNoPlayer() {
        // A WakeUpItem with a null wake-up. Starting the lifecycle afterwards must still leave the
        // view without a player.
        holder.bind(ModeItem.WakeUpItem(null), null)
        owner.registry.currentState = Lifecycle.State.STARTED

        assertNull(playerView.player)
    }
}
