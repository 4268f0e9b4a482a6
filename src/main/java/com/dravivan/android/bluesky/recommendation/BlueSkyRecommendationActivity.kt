/*
 * Shows the content recommended after a reflection answer and turns one-off state events into
 * navigation. performStart launches the activity with the chosen ReflectionOption as an extra.
 * onViewLoad gives the list adapter the view model, then observes state.events and maps each Event
 * to going home, opening the player, opening the store for an upsell, or showing an error
 * snackbar.
 */
package com.dravivan.android.bluesky.recommendation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import com.dravivan.android.R
import com.dravivan.android.bluesky.reflection.BlueSkyReflectionState
import com.dravivan.android.core.common.extensions.observe
import com.dravivan.android.core.common.widget.HeadspaceSnackbar
import com.dravivan.android.databinding.ActivityBlueSkyRecommendationBinding
import com.dravivan.android.main.MainActivity
import com.dravivan.android.player.PlayerActivity
import com.dravivan.android.storehost.StoreHostActivity
import com.dravivan.android.storehost.store.RedirectTo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlueSkyRecommendationActivity : Hilt_BlueSkyRecommendationActivity<BlueSkyRecommendationViewModel, ActivityBlueSkyRecommendationBinding>() {

    //region BaseActivity

    override val layoutResId get() = R.layout.activity_blue_sky_recommendation
    override val viewModelClass = BlueSkyRecommendationViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {

        viewBinding.recommendationsRv.adapter = BlueSkyRecommendationAdapter(viewModel)

        // Each Event subclass has its own branch here, so adding a subclass to the sealed class
        // needs a matching branch.
        observe(viewModel.state.events) { event ->
            when(event) {
                BlueSkyRecommendationState.Event.NavigateHome -> startActivity(Intent(this, MainActivity::class.java).apply {
                    // NEW_TASK together with CLEAR_TASK clears the existing task, so MainActivity
                    // becomes its root and Back cannot return to this flow.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
                is BlueSkyRecommendationState.Event.OpenPlayer -> startActivity(PlayerActivity.PlayerIntents.createIntentWithContent(
                    context = this,
                    contentItems = event.contentItems,
                    playerMetadata = event.metadata
                ))
                is BlueSkyRecommendationState.Event.ShowError -> showError(event.messageId)
                is BlueSkyRecommendationState.Event.LaunchUpsell -> {
                    // Opens the store host with a ContentInfo redirect for the event's content id;
                    // the second argument is passed as false.
                    startActivity(
                        StoreHostActivity.StoreHostIntents.createIntentForUpsell(
                            this,
                            RedirectTo.ContentInfo(
                                event.contentId,
                                false
                            )
                        )
                    )
                }
            }
        }
    }

    private fun showError(@StringRes messageId: Int) {
        // Skips the snackbar while the activity is finishing, because its root view may already be
        // torn down.
        if (!isFinishing) {
            HeadspaceSnackbar(viewBinding.rootConstraintLayout)
                .setText(getString(messageId))
                .setState(HeadspaceSnackbar.SnackbarState.LIGHT_MODE_ERROR)
                .setCloseButton()
                .show()
        }
    }

    //endregion

    companion object {
        /** The recommendations for the answer of the reflection, read by the state as selectedReflectionOption. */
        fun performStart(context: Context, selectedReflectionOption: BlueSkyReflectionState.ReflectionOption) {
            // The extra key must match the one BlueSkyRecommendationState reads through
            // savedStateHandle.require, or the state cannot find the option.
            context.startActivity(
                Intent(context, BlueSkyRecommendationActivity::class.java)
                    .putExtra("selectedReflectionOption", selectedReflectionOption)
            )
        }
    }
}
