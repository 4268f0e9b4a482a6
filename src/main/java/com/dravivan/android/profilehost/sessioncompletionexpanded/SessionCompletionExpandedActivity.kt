/*
 * Shows the expanded session-completion screen and loads its pictures. onViewLoad subscribes to
 * the view model's command stream, and handleStateCommand routes each command to setImage, which
 * builds a width-sized URL through ImageUtils and loads it into the bound view. A background
 * command fills viewBinding.image at screen width, and an icon command fills viewBinding.icon at
 * 64 dp converted to pixels.
 */
package com.dravivan.android.profilehost.sessioncompletionexpanded

import android.os.Bundle
import android.widget.ImageView

import com.dravivan.android.core.common.extensions.dpToPx
import com.dravivan.android.core.common.ui.DisplayHelper
import com.dravivan.android.core.common.ui.ImageUtils
import com.dravivan.android.databinding.ActivitySessioncompletionExpandedBinding
import com.dravivan.android.R

class SessionCompletionExpandedActivity : Hilt_SessionCompletionExpandedActivity<SessionCompletionExpandedViewModel, ActivitySessioncompletionExpandedBinding>() {

    override val layoutResId = R.layout.activity_sessioncompletion_expanded
    override val viewModelClass = SessionCompletionExpandedViewModel::class.java

    /**
     * A command whose media id is null is dropped, so nothing is loaded into that view.
     */
    private fun handleStateCommand(command: SessionCompletionExpandedState.ViewCommand) {
        when (command) {
            is SessionCompletionExpandedState.ViewCommand.SetBackgroundImage -> {
                command.backgroundMediaId?.let { backgroundMediaId ->
                    setImage(DisplayHelper.getScreenWidth(), backgroundMediaId, viewBinding.image)
                }
            }
            is SessionCompletionExpandedState.ViewCommand.SetIconImage -> {
                command.iconMediaId?.let { iconMediaId ->
                    setImage(
                        dpToPx(64f, this),
                        iconMediaId,
                        viewBinding.icon
                    )
                }
            }
        }
    }

    /**
     * imageWidth is in pixels, and the same number goes into the URL, so the requested image is
     * sized to the view it fills.
     */
    private fun setImage(imageWidth: Int, mediaId: String, imageView: ImageView) {
        ImageUtils.loadImage(
            context = this,
            imageUrl = ImageUtils.generateImageUrl(
                mediaId,
                imageWidth,
                0
            ),
            imageView = imageView
        )
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewModel.state.viewCommandStream.observe(this) { command ->
            handleStateCommand(command)
        }
    }
}
