/*
 * Builds the audio player's views in code and adds them to the binding's root. Two view models
 * cooperate here. AudioPlayerViewModel's state feeds the text, visibility, colour and icon
 * observers. The activity-scoped PlayerViewModel handles playback, and its media state and events
 * drive the play/pause icon and the move to the stats card. Every observer is tied to
 * viewLifecycleOwner, so none of them outlives the view.
 */
package com.dravivan.android.player.audioplayer

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dravivan.android.R
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.core.common.accessibility.player.PlayerScrubberAccessibilityDelegate
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.databinding.FragmentAudioPlayerBinding
import com.dravivan.android.player.PlayerState
import com.dravivan.android.player.PlayerViewModel
import com.dravivan.android.player.models.ActivityVariation
import com.dravivan.android.player.playerstatscard.PlayerStatsCardState
import com.dravivan.android.postcontent.PostContentCompleteReflectionHostActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Plays audio content in PlayerActivity once its media url is resolved: title and subtitle, the
 * play/pause, rewind and forward buttons (playback goes through the activity's PlayerViewModel),
 * captions with haptic assistance, sharing, and the reflection after a finished session.
 */
@AndroidEntryPoint
class AudioPlayerFragment : Hilt_AudioPlayerFragment<AudioPlayerViewModel, FragmentAudioPlayerBinding>() {

    /** Set by the Hilt component; reads the playback position aloud for the progress controls. */
    lateinit var playerScrubberAccessibilityDelegate: PlayerScrubberAccessibilityDelegate

    override val layoutResId: Int = R.layout.fragment_audio_player
    override val viewModelClass: Class<AudioPlayerViewModel> = AudioPlayerViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // Scoping to the activity returns the same PlayerViewModel instance that PlayerActivity
        // and the other player fragments use.
        val playerViewModel = ViewModelProvider(requireActivity())[PlayerViewModel::class.java]
        val state = viewModel.state
        val context = requireContext()
        val title = TextView(context)
        val subtitle = TextView(context)
        val captions = TextView(context)
        val rewind = ImageButton(context).apply { setOnClickListener { playerViewModel.rewindContent() } }
        val playPause = ImageButton(context).apply {
            // Play/pause acts on the player's current item, or on this screen's content when the
            // player has none yet.
            setOnClickListener { playerViewModel.playContentItem(playerViewModel.getCurrentItem() ?: state.content) }
        }
        val forward = ImageButton(context).apply { setOnClickListener { playerViewModel.fastForwardContent() } }
        val captionsToggle = CheckBox(context).apply {
            // The CheckBox has already toggled when the click listener runs, so isChecked is the
            // new value.
            setOnClickListener { viewModel.setCaptionsEnabled(isChecked) }
        }
        val share = ImageButton(context).apply {
            setImageResource(R.drawable.ic_share)
            setOnClickListener { viewModel.onShareClicked() }
        }
        (viewBinding.root as ViewGroup).addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(subtitle)
            addView(LinearLayout(context).apply {
                addView(rewind)
                addView(playPause)
                addView(forward)
            })
            addView(captionsToggle)
            addView(share)
            addView(captions)
        })

        state.title.observe(viewLifecycleOwner) { title.text = it }
        state.subtitle.observe(viewLifecycleOwner) { subtitle.text = it }
        // A null value counts as false here and in the other visibility observers, and GONE frees
        // the subtitle's space in the column.
        state.subtitleVisible.observe(viewLifecycleOwner) { subtitle.visibility = if (it == true) View.VISIBLE else View.GONE }
        // A null colour leaves the current background unchanged.
        state.backgroundColor.observe(viewLifecycleOwner) { color -> color?.let { viewBinding.root.setBackgroundColor(it) } }
        state.captionsEnabled.observe(viewLifecycleOwner) {
            captionsToggle.isChecked = it == true
            captions.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        state.captions.observe(viewLifecycleOwner) {
            captions.text = it
            // Each caption update copies the player's current timestamp into this screen's
            // positionMs.
            state.positionMs = playerViewModel.playerState.timestamp
        }
        // The content's skip periods go to the player, whose forward and rewind send them.
        state.forwardPeriodInSec.observe(viewLifecycleOwner) { playerViewModel.playerState.pageIndex = it }
        state.rewindPeriodInSec.observe(viewLifecycleOwner) { playerViewModel.playerState.selectedIndex = it }
        state.shareVisible.observe(viewLifecycleOwner) { share.visibility = if (it == true) View.VISIBLE else View.GONE }
        state.playPauseIcon.observe(viewLifecycleOwner) { icon -> icon?.let { playPause.setImageResource(it) } }
        rewind.setImageResource(com.dravivan.android.core.common.R.drawable.ic_play_24dp)
        forward.setImageResource(com.dravivan.android.core.common.R.drawable.ic_play_24dp)
        // PLAYING gives the pause icon, and any other media state, null included, gives the play
        // icon. The result is written to state.playPauseIcon rather than straight to the button,
        // and the observer above applies it.
        playerViewModel.playerState.mediaState.observe(viewLifecycleOwner) { mediaState ->
            state.playPauseIcon.value = if (mediaState == PlayerState.MediaState.PLAYING) {
                com.dravivan.android.core.common.R.drawable.ic_pause_24dp
            } else {
                com.dravivan.android.core.common.R.drawable.ic_play_24dp
            }
        }
        // Only FinishedEvent is handled. The move to the stats card happens only when the player
        // has an activity group.
        playerViewModel.playerState.stateEvent.observe(viewLifecycleOwner) { event ->
            if (event == PlayerState.PlayerEvent.FinishedEvent) {
                viewModel.onPlaybackCompleted()
                // The player goes on to the session's stats card, which the reflection opens over;
                // the card shows the activity group the loading screen handed to the player, and
                // shares and favourites the finished session (its activity and its content).
                playerViewModel.playerState.contentActivityGroup?.let { group ->
                    val item = playerViewModel.getCurrentItem()
                    // activityId is null when the current item is not an ActivityVariation, and
                    // then contentId is null too.
                    val activityId = (item as? ActivityVariation)?.activityVariation?.activityId
                    // metadata is null when the player has no current item.
                    val metadata = item?.let { PlayerStatsCardState.Metadata(it.rootContentId, false, playerViewModel.playerState.playerMetadata.toMediaContentAnalytics()) }
                    findNavController().navigate(
                        R.id.action_audioPlayer_to_playerStatsCard,
                        bundleOf("contentType" to item?.realContentType, "content" to group, "contentId" to activityId?.toString(),
                            "activityId" to activityId, "metadata" to metadata)
                    )
                }
            }
        }

        // Handles this screen's one-shot events: content info, the reflection, sharing and share
        // errors. Any other event is ignored.
        state.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is AudioPlayerState.Event.PlayerInfo -> startActivity(
                    ContentInfoActivity.createIntent(requireContext(), event.content.contentId)
                )
                is AudioPlayerState.Event.ShowReflection -> startActivity(
                    PostContentCompleteReflectionHostActivity.createIntent(requireContext(), event.pccrType)
                )
                is AudioPlayerState.Event.ShareLink -> try {
                    // The link is sent as plain text through a chooser titled with the share
                    // label.
                    startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, event.link),
                            getString(R.string.share_via_label)
                        )
                    )
                    // The share listener runs only when the chooser started without throwing.
                    viewModel.contentShareListener()
                } catch (error: android.content.ActivityNotFoundException) {
                    // When no activity can take the intent, the listener is skipped and the error
                    // goes to the event's own callback. Other exceptions are not caught here.
                    event.onError(error)
                }
                is AudioPlayerState.Event.ShareError ->
                    Toast.makeText(requireContext(), R.string.content_sharing_error, Toast.LENGTH_SHORT).show()
                else -> Unit
            }
        }
    }
}
