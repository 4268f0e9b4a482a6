/*
 * Shows the expanded image of a journey video and starts the player when VideoExpandedViewModel
 * asks. The activity only reacts to commands from the view model's stream. An image command loads
 * a rounded, screen-wide image into the media view. A launch command hands one content item to
 * PlayerActivity with profile metadata.
 */
package com.dravivan.android.profilehost.videoexpanded

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.dravivan.android.R
import com.dravivan.android.core.common.extensions.dpToPx
import com.dravivan.android.core.common.extensions.observe
import com.dravivan.android.core.common.ui.Corners
import com.dravivan.android.core.common.ui.DisplayHelper
import com.dravivan.android.core.common.ui.ImageConfig
import com.dravivan.android.core.common.ui.ImageUtils
import com.dravivan.android.player.PlayerActivity
import com.dravivan.android.player.models.PlayerMetadata
import com.dravivan.android.profilehost.videoexpanded.VideoExpandedState.ViewCommand
import com.dravivan.android.databinding.ActivityVideoExpandedBinding

class VideoExpandedActivity : Hilt_VideoExpandedActivity<VideoExpandedViewModel, ActivityVideoExpandedBinding>() {

    override val layoutResId: Int = R.layout.activity_video_expanded
    override val viewModelClass: Class<VideoExpandedViewModel> = VideoExpandedViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // The activity itself is the lifecycle owner, so this observer is removed when the
        // activity is destroyed.
        viewModel.state.viewCommandStream.observe(this) {
            handleStateCommand(it)
        }
    }

    private fun handleStateCommand(command: ViewCommand) {
        when (command) {
            is ViewCommand.SetExpandedMediaImage -> {
                val media = command.expandedImageMediaId
                // A null media id leaves the image view unchanged.
                if (media != null) {
                    val width = DisplayHelper.getScreenWidth()
                    // 4 dp is converted to pixels for this screen's density before it goes into
                    // the corner config.
                    val cornerRadius = dpToPx(4f, this)
                    // Top-left corner stays square, the others are rounded
                    val cornerConfig = Corners(0, cornerRadius, cornerRadius, cornerRadius)
                    val imageConfig = ImageConfig(corners = cornerConfig)
                    // The URL asks for the full screen width, with 0 passed as the height.
                    val imageUrl = ImageUtils.generateImageUrl(media, width, 0, imageConfig)
                    ImageUtils.loadImage(context = this, imageUrl = imageUrl, imageView = viewBinding.mediaImageView)
                }
            }
            is ViewCommand.LaunchVideoPlayer -> {
                // Both mode name and slug tag this playback as started from profile.
                val videoMetadata = PlayerMetadata(modeName = "profile", modeSlug = "profile")
                // The player takes an array, so the single item is wrapped in one; this compiles
                // only because ContentItem is Parcelable.
                val contentItems = arrayOf<Parcelable>(command.contentItem)
                val intent = Intent(this, PlayerActivity::class.java).apply {
                    putExtra("contentItems", contentItems)
                    putExtra("playerMetadata", videoMetadata)
                }
                startActivity(intent)
            }
        }
    }
}
