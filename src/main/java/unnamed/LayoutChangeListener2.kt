package unnamed

import android.view.View
import com.dravivan.android.player.videoplayer.VideoPlayerFragment

/**
 * Sets the video's subtitle margins once the player view has been laid out, then stops listening.
 */
class LayoutChangeListener2(private val fragment: VideoPlayerFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        view.removeOnLayoutChangeListener(this)
        fragment.updateSubtitleMargins(true)
    }
}
