package unnamed

import android.view.View
import com.dravivan.android.player.videoplayer.VideoPlayerFragment
import com.dravivan.android.player.videoplayer.VideoPlayerState
import com.google.android.exoplayer2.ui.PlayerView

/**
 * The video player's settings button: pauses the video, hides the controls and opens the settings
 * drawer.
 */
class SettingsClickListener(
    private val fragment: VideoPlayerFragment,
    private val playerView: PlayerView,
) : View.OnClickListener {
    override fun onClick(view: View) {
        playerView.hideController()
        fragment.viewModel.isSettingsOpen = true
        fragment.viewModel.state.events.value = VideoPlayerState.Event.Pause
        fragment.viewModel.state.events.value = VideoPlayerState.Event.ShowSettings
    }
}
