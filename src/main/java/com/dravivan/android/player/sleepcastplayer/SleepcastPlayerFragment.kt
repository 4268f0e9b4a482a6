/*
 * Builds the sleepcast player in code over the layout's root and wires it to two view models. This
 * screen's own view model supplies the art, title, tint, captions and one-off events through its
 * state. The activity's PlayerViewModel plays content and reports media state and position. The
 * play/pause icon is worked out from that media state and stored in this screen's state before it
 * is shown. Events start autoplay, open the content info screen or a share chooser, and a share
 * error event shows a toast.
 */
package com.dravivan.android.player.sleepcastplayer

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.dravivan.android.R
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.core.common.ui.ImageUtils
import com.dravivan.android.databinding.FragmentSleepcastPlayerBinding
import com.dravivan.android.player.PlayerState
import com.dravivan.android.player.PlayerViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Plays a sleepcast in PlayerActivity once its two media urls are resolved: its background art,
 * its title, the play/pause button (playback goes through the activity's PlayerViewModel), the
 * crossfade between its two tracks, sharing, the player info (the sleepcast's content info) and
 * captions, the controls in the state's tint.
 */
@AndroidEntryPoint
class SleepcastPlayerFragment : Hilt_SleepcastPlayerFragment<SleepcastPlayerViewModel, FragmentSleepcastPlayerBinding>() {

    override val layoutResId: Int = R.layout.fragment_sleepcast_player
    override val viewModelClass: Class<SleepcastPlayerViewModel> = SleepcastPlayerViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // Scoped to the activity, so this is the instance shared with anything else that asks the
        // activity's ViewModelProvider for PlayerViewModel.
        val playerViewModel = ViewModelProvider(requireActivity())[PlayerViewModel::class.java]
        val state = viewModel.state
        val context = requireContext()
        // The art is the media item's image; a plain placeholder shows where it can't be had.
        val placeholder = ColorDrawable(Color.BLACK)
        // Added to the root before the control column, so it is drawn beneath the controls.
        val background = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageDrawable(placeholder)
        }
        val title = TextView(context)
        val captions = TextView(context)
        val playPause = ImageButton(context).apply {
            // A tap hands the state's content to playContentItem whatever the current media state
            // is; the icon is set separately, from mediaState below.
            setOnClickListener { playerViewModel.playContentItem(state.content) }
        }
        val crossfade = SeekBar(context).apply {
            // Positions run from 0 to 100. Only changes made by the user reach the view model, so
            // progress set from code is not sent back.
            max = 100
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    if (fromUser) viewModel.onProgressChanged(progress)
                }
                override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
                override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
            })
        }
        val share = ImageButton(context).apply {
            setImageResource(R.drawable.ic_share)
            setOnClickListener { viewModel.onShareClicked() }
        }
        val info = ImageButton(context).apply {
            setImageResource(R.drawable.ic_info)
            contentDescription = getString(R.string.player_info)
            setOnClickListener { viewModel.onPlayerInfoClicked() }
        }
        (viewBinding.root as ViewGroup).addView(background, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        (viewBinding.root as ViewGroup).addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(playPause)
            addView(crossfade)
            addView(share)
            addView(info)
            addView(captions)
        })

        state.backgroundMediaId.observe(viewLifecycleOwner) { mediaId ->
            mediaId?.let {
                // A null media id leaves the current image in place. Otherwise the image url is
                // requested at the display's width in pixels, so a 1080-pixel-wide screen asks for
                // 1080.
                ImageUtils.loadImage(
                    fragment = this,
                    imageUrl = ImageUtils.generateImageUrl(it.toString(), resources.displayMetrics.widthPixels, 0),
                    imageView = background,
                    placeholder = placeholder
                )
            }
        }
        state.tintColor.observe(viewLifecycleOwner) { tint ->
            title.setTextColor(tint)
            // Only the title and the three image buttons follow tintColor; the captions text and
            // the background keep their own colours.
            listOf(playPause, share, info).forEach { it.imageTintList = ColorStateList.valueOf(tint) }
        }

        state.title.observe(viewLifecycleOwner) { title.text = it }
        state.captions.observe(viewLifecycleOwner) {
            captions.text = it
            // The player reports its position through the activity's state; the next caption's haptics read it.
            state.positionMs = playerViewModel.playerState.timestamp
        }
        state.captionsEnabled.observe(viewLifecycleOwner) { captions.visibility = if (it == true) android.view.View.VISIBLE else android.view.View.GONE }
        state.shareVisible.observe(viewLifecycleOwner) { share.visibility = if (it == true) android.view.View.VISIBLE else android.view.View.GONE }
        // A null icon leaves the button's current image in place.
        state.playPauseIcon.observe(viewLifecycleOwner) { icon -> icon?.let { playPause.setImageResource(it) } }
        // Only PLAYING maps to the pause icon; any other media state, null included, shows play.
        playerViewModel.playerState.mediaState.observe(viewLifecycleOwner) { mediaState ->
            state.playPauseIcon.value = if (mediaState == PlayerState.MediaState.PLAYING) {
                com.dravivan.android.core.common.R.drawable.ic_pause_24dp
            } else {
                com.dravivan.android.core.common.R.drawable.ic_play_24dp
            }
        }

        // Each event is handled by its type, and any type not listed falls to else and is ignored.
        state.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SleepcastPlayerState.Event.AutoPlay -> playerViewModel.playContentItem(event.content)
                is SleepcastPlayerState.Event.PlayerInfo -> startActivity(
                    ContentInfoActivity.createIntent(requireContext(), event.content.contentId)
                )
                is SleepcastPlayerState.Event.ShareLink -> try {
                    // contentShareListener runs only if the chooser starts. If no activity can
                    // take the intent, the exception goes to the event's onError and the listener
                    // is skipped.
                    startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, event.link),
                            getString(R.string.share_via_label)
                        )
                    )
                    viewModel.contentShareListener()
                } catch (error: android.content.ActivityNotFoundException) {
                    event.onError(error)
                }
                is SleepcastPlayerState.Event.ShareError ->
                    Toast.makeText(requireContext(), R.string.content_sharing_error, Toast.LENGTH_SHORT).show()
                else -> Unit
            }
        }
    }
}
