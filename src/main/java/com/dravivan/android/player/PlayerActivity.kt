package com.dravivan.android.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dravivan.android.R
import com.dravivan.android.databinding.ActivityPlayerBinding
import com.dravivan.android.player.audioplayer.AudioPlayerFragment
import com.dravivan.android.player.groupmeditationplayer.GroupMeditationPlayerFragment
import com.dravivan.android.player.loading.PlayerLoadingFragment
import com.dravivan.android.player.models.ContentItem
import com.dravivan.android.player.models.GroupMeditation
import com.dravivan.android.player.models.PlayerMetadata
import com.dravivan.android.player.models.Sleepcast
import com.dravivan.android.player.models.Video
import com.dravivan.android.player.models.WakeUp
import com.dravivan.android.player.sleepcastplayer.SleepcastPlayerFragment
import com.dravivan.android.player.videoplayer.VideoPlayerFragment
import com.dravivan.android.player.wakeupplayer.WakeUpPlayerFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Plays the content items of its intent ("contentItems", with "playerMetadata"). The
 * activity-scoped PlayerViewModel reads both from the saved state; the player fragment for the
 * first item's type goes into the root layout (with the arguments its state reads), and the
 * activity finishes on a close event.
 */
@AndroidEntryPoint
class PlayerActivity : Hilt_PlayerActivity<PlayerViewModel, ActivityPlayerBinding>() {

    override val viewModelClass: Class<PlayerViewModel> = PlayerViewModel::class.java
    override val layoutResId: Int = R.layout.activity_player

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // After a recreation the fragment manager restores the fragment that was shown.
        if (savedInstanceState == null) {
            val fragment = when (val item = viewModel.playerState.contentItems.firstOrNull()) {
                is Video -> VideoPlayerFragment().apply { arguments = intent.extras }
                is WakeUp -> WakeUpPlayerFragment().apply { arguments = intent.extras }
                is GroupMeditation -> GroupMeditationPlayerFragment().apply { arguments = bundleOf("groupMeditation" to item) }
                // Audio and sleepcasts resolve their media urls before they play.
                else -> PlayerLoadingFragment()
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.rootLayout, fragment)
                .commit()
        }
        viewModel.playerState.closeEvents.observe(this) { finish() }
    }

    /**
     * The loading screen hands over here once the items' media urls are resolved: sleepcasts play
     * in the sleepcast player, other audio in the audio player. Nothing changes once the activity
     * has saved its state.
     */
    fun showContentPlayer() {
        if (supportFragmentManager.isStateSaved) return
        val fragment = when (viewModel.playerState.contentItems.firstOrNull()) {
            is Sleepcast -> SleepcastPlayerFragment()
            else -> AudioPlayerFragment()
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.rootLayout, fragment)
            .commit()
    }

    object PlayerIntents {
        fun createIntent(context: Context, bundle: Bundle): Intent =
            Intent(context, PlayerActivity::class.java).putExtras(bundle)

        fun createIntentWithContent(
            context: Context,
            contentItems: Array<out ContentItem?>,
            playerMetadata: PlayerMetadata?,
        ): Intent = Intent(context, PlayerActivity::class.java)
            .putExtra(CONTENT_ITEMS, contentItems)
            .putExtra(PLAYER_METADATA, playerMetadata)
    }

    companion object {
        const val CONTENT_ITEMS = "contentItems"
        const val PLAYER_METADATA = "playerMetadata"

        fun createIntent(context: Context, bundle: Bundle): Intent =
            PlayerIntents.createIntent(context, bundle)

        fun createIntent(
            context: Context,
            contentItems: Array<out ContentItem?>,
            playerMetadata: PlayerMetadata?,
        ): Intent = PlayerIntents.createIntentWithContent(context, contentItems, playerMetadata)
    }
}
