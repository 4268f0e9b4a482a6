package unnamed

import android.view.View
import com.dravivan.android.player.videoplayer.VideoPlayerFragment
import com.google.android.exoplayer2.ui.PlayerControlView

/**
 * Moves the video's subtitles above the player controls while they show, and tells the view
 * model whether they show.
 */
class ControllerVisibilityListener(private val fragment: VideoPlayerFragment) : PlayerControlView.VisibilityListener {
    override fun onVisibilityChange(visibility: Int) {
        fragment.updateSubtitleMargins(visibility == View.VISIBLE)
        fragment.viewModel.onVisibilityChange(visibility)
    }
}
