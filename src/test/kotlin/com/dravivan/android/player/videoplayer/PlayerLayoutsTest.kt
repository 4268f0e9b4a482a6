/*
 * Inflates both player fragment layouts through data binding on a themed inflater and requires one
 * named control inside each binding's player view; a missing id leaves the lookup null and fails
 * the test.
 */
package com.dravivan.android.player.videoplayer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.databinding.FragmentVideoPlayerBinding
import com.dravivan.android.databinding.FragmentWakeUpPlayerItemBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The video and wake-up players' ExoPlayer views inflate with the controls their fragments look up. */
@RunWith(RobolectricTestRunner::class)
class PlayerLayoutsTest {

    /**
     * AppCompat views read attributes from an AppCompat theme, so the application context is
     * wrapped in one before inflating.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Context>(), androidx.appcompat.R.style.Theme_AppCompat))

    @Test
    fun bothPlayerLayoutsInflateWithTheirControls() {
        // With no parent and no attaching, the binding holds a detached view tree.
        val video = DataBindingUtil.inflate<FragmentVideoPlayerBinding>(inflater, R.layout.fragment_video_player, null, false)
        // The lookup goes through playerView, so the control must sit inside the player view's own
        // hierarchy.
        assertNotNull(video.playerView.findViewById<View>(R.id.exoNextBtn))
        val wakeUp = DataBindingUtil.inflate<FragmentWakeUpPlayerItemBinding>(inflater, R.layout.fragment_wake_up_player_item, null, false)
        assertNotNull(wakeUp.playerView.findViewById<View>(R.id.exo_settings))
    }
}
