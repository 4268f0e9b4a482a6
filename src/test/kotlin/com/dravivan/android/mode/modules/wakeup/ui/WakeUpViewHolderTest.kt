package com.dravivan.android.mode.modules.wakeup.ui

import android.widget.FrameLayout
import android.widget.ImageView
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
import com.google.android.exoplayer2.ui.StyledPlayerView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WakeUpViewHolderTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val playerView = StyledPlayerView(context).apply { id = R.id.playerView }
    private val root = FrameLayout(context).apply {
        addView(playerView)
        addView(ImageView(context).apply { id = R.id.bottomMask })
    }
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }
    private val holder = WakeUpViewHolder(WakeUpModuleBinding(null, root), owner, DefaultMediaSourceFactory(context))

    @Test
    fun aBoundWakeUpPlaysItsPreviewOnTheModulesPlayerOnceThePageStarts() {
        holder.bind(ModeItem.WakeUpItem(WakeUp(1, "Wake Up", "", "", 7, MediaType.VIDEO, emptyList(), "https://example.invalid/wakeup.mp4", null)), null)
        assertNull(playerView.player)

        owner.registry.currentState = Lifecycle.State.STARTED

        assertNotNull(playerView.player)
    }

    @Test
    fun aModuleWithoutAWakeUpMakesNoPlayer() {
        holder.bind(ModeItem.WakeUpItem(null), null)
        owner.registry.currentState = Lifecycle.State.STARTED

        assertNull(playerView.player)
    }
}
