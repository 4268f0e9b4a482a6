package com.dravivan.android.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.navOptions
import com.dravivan.android.R
import com.dravivan.android.common.extensions.findNavController
import com.dravivan.android.databinding.ActivityPlayerBinding
import com.dravivan.android.player.models.ContentItem
import com.dravivan.android.player.models.GroupMeditation
import com.dravivan.android.player.models.PlayerMetadata
import com.dravivan.android.player.models.Sleepcast
import com.dravivan.android.player.models.Video
import com.dravivan.android.player.models.WakeUp
import dagger.hilt.android.AndroidEntryPoint

/**
 * Plays the content items of its intent ("contentItems", with "playerMetadata"). The
 * activity-scoped PlayerViewModel reads both from the saved state; the player graph's
 * NavHostFragment shows the player fragment for the first item's type, and the activity finishes
 * on a close event.
 */
@AndroidEntryPoint
class PlayerActivity : Hilt_PlayerActivity<PlayerViewModel, ActivityPlayerBinding>() {

    override val viewModelClass: Class<PlayerViewModel> = PlayerViewModel::class.java
    override val layoutResId: Int = R.layout.activity_player

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // The player fragments live in the NavHostFragment, whose graph starts at the player for
        // the first item's type (with the arguments its state reads); after a recreation the
        // controller restores the back stack it saved.
        val navController = findNavController(R.id.playerNavHostFragment)
        val graph = navController.navInflater.inflate(R.navigation.player_graph)
        val item = viewModel.playerState.contentItems.firstOrNull()
        graph.setStartDestination(
            when (item) {
                is Video -> if (item.isReadyToPlay) R.id.videoPlayerFragment else R.id.playerLoadingFragment
                is GroupMeditation -> R.id.groupMeditationPlayerFragment
                // Audio, sleepcasts, wake-ups and videos without a url resolve their media urls first.
                else -> R.id.playerLoadingFragment
            }
        )
        val args = when (item) {
            is Video -> intent.extras
            is GroupMeditation -> bundleOf("groupMeditation" to item)
            else -> null
        }
        navController.setGraph(graph, args)
        viewModel.playerState.closeEvents.observe(this) { finish() }
    }

    /**
     * The loading screen hands over here once the items' media urls are resolved: sleepcasts play
     * in the sleepcast player, wake-ups in the wake-up player, videos in the video player (given
     * the resolved items), other audio in the audio player. Nothing changes once the activity has
     * saved its state.
     */
    fun showContentPlayer() {
        if (supportFragmentManager.isStateSaved) return
        val items = viewModel.playerState.contentItems
        val destination = when (items.firstOrNull()) {
            is Sleepcast -> R.id.sleepcastPlayerFragment
            is WakeUp -> R.id.wakeUpPlayerFragment
            is Video -> R.id.videoPlayerFragment
            else -> R.id.audioPlayerFragment
        }
        findNavController(R.id.playerNavHostFragment).navigate(
            destination,
            bundleOf(CONTENT_ITEMS to items.toTypedArray()),
            navOptions { popUpTo(R.id.playerLoadingFragment) { inclusive = true } }
        )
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
